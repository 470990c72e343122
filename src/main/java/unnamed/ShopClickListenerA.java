/*
 * Click handler that plays the button sound and posts a GameEvent with code 1114302 to the event
 * bus singleton.
 */
package unnamed;

import android.view.View;

class ShopClickListenerA implements View.OnClickListener {
    final NewHallView owner;
    ShopClickListenerA(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        GameEvent msg = new GameEvent(1114302);
        EventBus.getInstance().addEvent(msg);
    }
}
