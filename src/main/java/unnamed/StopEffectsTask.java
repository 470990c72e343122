/*
 * For each of four view ids, looks the view up with GameUtils.indexOfChildById and, when it is
 * found (not -1), closes the matching controller. Chat is shut down, setup is dismissed, the draw
 * box gets a refresh and the piggy main view is hidden.
 */
package unnamed;

class StopEffectsTask implements Runnable {
    final BattleBoard table;

    StopEffectsTask(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void run() {
        int s = GameUtils.indexOfChildById(2131297668);
        if (s != -1) {
            ChatController2.getInstance().shutDown();
        }
        s = GameUtils.indexOfChildById(2131298963);
        if (s != -1) {
            SetupController.getInstance().dismissView();
        }
        s = GameUtils.indexOfChildById(2131297696);
        if (s != -1) {
            DrawBox.getInstance().sendRefresh();
        }
        s = GameUtils.indexOfChildById(2131298989);
        if (s != -1) {
            PiggyViewManager.getInstance().hideMain();
        }
    }
}
