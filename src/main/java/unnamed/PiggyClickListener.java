package unnamed;

import android.view.View;

// 存钱罐点击
class PiggyClickListener implements View.OnClickListener {
    final GameState2 owner;
    PiggyClickListener(GameState2 fragment) { owner = fragment; }

    /**
     * Unlike the other listeners, this click plays no button sound.
     */
    @Override
    public void onClick(View v) {
        DebugLog.log("[Piggy][NewHallView.newhall_imageview_piggy.onClick]");
        PiggyBankSession.getInstance().showMain();
    }
}
