/*
 * Plays the button sound, sets VipManager.vipSource to "vip_userinfo" and starts the default VIP
 * flow, taking these steps whichever way UserData.isRoomOpen() answers; setup() attaches it to
 * btn_start_vip.
 */
package unnamed;

import android.view.View;

class UserInfoClickListener implements View.OnClickListener {
    final PlayerInfoPage owner;

    UserInfoClickListener(PlayerInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (UserData.isRoomOpen()) {
            VipManager.vipSource = "vip_userinfo";
            VipManager.getInstance();
            VipManager.startDefaultVip();
        } else {
            VipManager.vipSource = "vip_userinfo";
            VipManager.getInstance();
            VipManager.startDefaultVip();
        }

    }
}
