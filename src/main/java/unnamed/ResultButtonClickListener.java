/*
 * Handles a result button tap. It ignores taps within one second of the last accepted one, tracked
 * in owner.lastClickTime. It then clears the game view's resultActive flag, records the draw state
 * with the self player's experience and posts the refresh message.
 */
package unnamed;

import android.view.View;

class ResultButtonClickListener implements View.OnClickListener {
    final GameResultView owner;

    ResultButtonClickListener(GameResultView r) {
        this.owner = r;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.lastClickTime == 0L || System.currentTimeMillis() - this.owner.lastClickTime >= 1000L) {
            this.owner.lastClickTime = System.currentTimeMillis();
            GameController.getInstance().getGameView().resultActive = false;
            DrawBoxDataManager.getInstance().setDrawState(DrawBoxDataManager.getCurrentTier(), GameData.getInstance().getSelfPlayer().getExperience(), 1);
            this.owner.sendRefreshMessage();
        }

    }
}
