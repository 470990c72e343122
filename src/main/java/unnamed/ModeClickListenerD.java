package unnamed;

import android.view.View;

// 按 TAB_TWO 请求
class ModeClickListenerD implements View.OnClickListener {
    final GameState2 owner;
    ModeClickListenerD(GameState2 fragment) { owner = fragment; }

    /**
     * Requests the gift list for the TAB_TWO type.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        owner.requestGiftByType(LobbyPanel.TAB_TWO);
    }
}
