package unnamed;

/**
 * Broadcast screen (state 3211264). It keeps the state to return to and ticks the event bus for
 * the broadcast events (3211265 …).
 */
public class BroadcastModule extends AbstractGameState {

    private static BroadcastModule instance;

    private int viewId;

    public static BroadcastModule getInstance() {
        if (instance == null) {
            instance = new BroadcastModule();
        }
        return instance;
    }

    @Override
    public void update(float delta) {
        EventBus.getInstance().tick(delta, this);
    }

    @Override
    public void onResponse(GameEvent evt) {
    }

    @Override
    protected void onActivated() {
        viewId = StateMachine.getPreviousState();
    }

    @Override
    protected void onDeactivated() {
    }

    @Override
    public int getLayerId() {
        return 3211264;
    }

    @Override
    public int getStateId() {
        return viewId;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResumeGame() {
    }
}
