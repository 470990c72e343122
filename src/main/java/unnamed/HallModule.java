package unnamed;

/**
 * The hall's service flag, cleared by stop(). StopServicesTask stops it before it closes the room
 * and position connections. (Nothing in the tree starts it.)
 */
class HallModule {

    private static HallModule instance;

    private boolean active = false;

    static HallModule getInstance() {
        if (instance == null) {
            instance = new HallModule();
        }
        return instance;
    }

    boolean isActive() {
        return active;
    }

    void stop() {
        active = false;
    }
}
