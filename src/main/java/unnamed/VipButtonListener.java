/*
 * Starts the default VIP flow tagged with the source "vip_checkin", then pops the check-in panel
 * marker through clearPendingState without playing the exit flip.
 */
package unnamed;

import android.view.View;

class VipButtonListener implements View.OnClickListener {
    final CheckInView compatRef;

    VipButtonListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        VipManager.vipSource = "vip_checkin";
        VipManager.startDefaultVip();
        this.compatRef.clearPendingState();
        return;
    }
}
