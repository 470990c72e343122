package unnamed;

import android.view.View;

// 按 TAB_THREE 请求
class DigClickListener implements View.OnClickListener {
    final GameState2 owner;
    DigClickListener(GameState2 fragment) { owner = fragment; }

    /**
     * Requests the gift list for the TAB_THREE type.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        owner.requestGiftByType(LobbyPanel.TAB_THREE);
    }
}
