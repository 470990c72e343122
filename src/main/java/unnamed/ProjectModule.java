/*
 * Singleton game state that opens a web view for the URL stored in its ProjectData. On activation
 * it records the previous state id and posts event 2162689 through ProjectView.sendCloseMessage.
 * update passes this module to EventBus.tick. onResponse calls setup for 2162689 and deactivates
 * on 2162692, which is the event setup posts after showing the web view.
 */
package unnamed;

public class ProjectModule extends AbstractGameState {
    /**
     * 单例模式，唯一的实例
     */
    private static ProjectModule instance;
    /**
     * View 模块绘制
     */
    private ProjectView view;
    /** Data模块 数据 */
    private ProjectData data;
    private int stateId;

    /**
     * Public static flag read through isEnabled; nothing in this class changes it.
     */
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * @return the instance
     */
    public static ProjectModule getInstance() {
        if (instance == null) {
            instance = new ProjectModule();
        }
        return instance;
    }

    /** 帧循环 */
    @Override
    public void update(final float deltaTime) {
        EventBus.getInstance().tick(deltaTime, this);
    }

    @Override
    public void onResponse(final GameEvent e) {
        switch (e.eventId) {
        case 2162689:
            ProjectModule.getInstance().getView().setup();
            break;
        case 2162692:
            this.deactivate();
            break;
        default:
            break;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResumeGame() {
    }

    @Override
    public void onActivated() {
        this.getView().sendCloseMessage();

        // getStateId returns this recorded previous state instead of a fixed id, so it is valid
        // only after activation.
        this.stateId = StateMachine.getPreviousState();
    }

    @Override
    public void onDeactivated() {
        Logger.debug("[shutDownFunction]__________");
    }

    @Override
    public int getLayerId() {
        return 2162688;
    }

    @Override
    public int getStateId() {
        return this.stateId;
    }

    /**
     * @return the view
     */
    public ProjectView getView() {
        if (this.view == null) {
            this.view = new ProjectView();
        }
        return this.view;
    }

    /**
     * @return the data
     */
    public ProjectData getData() {
        if (this.data == null) {
            this.data = new ProjectData();
        }
        return this.data;
    }

}
