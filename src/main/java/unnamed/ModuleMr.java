package unnamed;

/**
 * Hands the in-game effect events (0xFF00xx) of a bought card to the running game module through
 * the event bus.
 */
class ModuleMr {

    private static ModuleMr instance;

    static ModuleMr getInstance() {
        if (instance == null) {
            instance = new ModuleMr();
        }
        return instance;
    }

    void showEffect(int eventId) {
        EventBus.getInstance().addEvent(new GameEvent(eventId));
    }
}
