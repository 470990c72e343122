/*
 * Handler for a hall button that sends taps to NewHallView's static recharge entry point; the call
 * is static, so it does not go through the stored owner.
 */
package unnamed;

import android.view.View;

class HallRefreshClickListener implements View.OnClickListener {
    final NewHallView owner;

    HallRefreshClickListener(NewHallView fragment) {
        this.owner = fragment;
    }

    /**
     * Clicking plays the sound, then calls NewHallView.onRechargeClick.
     */
    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        NewHallView.onRechargeClick();
    }
}
