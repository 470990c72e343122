package unnamed;

/**
 * Layout state of the round result panel. With compactLayout the prop animation is placed under
 * the linear layout, otherwise under the main panel.
 */
class ResultPanelState {

    private static ResultPanelState instance;

    boolean compactLayout = false;

    static ResultPanelState getInstance() {
        if (instance == null) {
            instance = new ResultPanelState();
        }
        return instance;
    }
}
