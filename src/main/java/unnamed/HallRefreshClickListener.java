package unnamed;

import android.view.View;

class HallRefreshClickListener implements View.OnClickListener {
    final GameState2 owner;

    HallRefreshClickListener(GameState2 fragment) {
        this.owner = fragment;
    }

    /**
     * Clicking plays the sound, then calls GameState2.onRechargeClick.
     */
    @Override
    public void onClick(View view) {
        ClickHelper.playButtonSound();
        GameState2.onRechargeClick();
    }
}
