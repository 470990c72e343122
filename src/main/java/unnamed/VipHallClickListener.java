/*
 * Plays the button sound and posts GameEvent 1114216 carrying "vip_hall"; PlayerInfoPage.setup()
 * attaches it to the vip_text badge.
 */
package unnamed;

import android.view.View;

class VipHallClickListener implements View.OnClickListener {
    final PlayerInfoPage owner;

    VipHallClickListener(PlayerInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        GameEvent event = new GameEvent(1114216);
        event.setString("vip_hall");
        EventBus.getInstance().addEvent(event);
    }
}
