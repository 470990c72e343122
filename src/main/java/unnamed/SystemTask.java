package unnamed;

/**
 * One entry of GameData.eventQueue: a system task with its type, state (0 = open) and detail.
 */
class SystemTask {

    private final int type;

    private final int state;

    private final String detail;

    SystemTask(int type, int state, String detail) {
        this.type = type;
        this.state = state;
        this.detail = detail;
    }

    int getType() {
        return type;
    }

    int getState() {
        return state;
    }

    String getDetail() {
        return detail;
    }
}
