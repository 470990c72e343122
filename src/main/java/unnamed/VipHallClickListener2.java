/*
 * Click handler that plays the button sound and posts GameEvent 1114216, carrying the string
 * "vip_hall", to the event bus.
 */
package unnamed;

import android.view.View;

// 触发 VIP 事件
class VipHallClickListener2 implements View.OnClickListener {
    final NewHallView owner;
    VipHallClickListener2(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        GameEvent msg = new GameEvent(1114216);
        msg.setString("vip_hall");
        EventBus.getInstance().addEvent(msg);
    }
}
