/*
 * Click listener that plays the button sound and then posts a GameEvent with a fixed code to the
 * shared EventBus.
 */
package unnamed;

import android.view.View;

class SendEventClickListener implements View.OnClickListener {

    final BagView parent;

    SendEventClickListener(BagView bagview) {
        parent = bagview;
    }

    public void onClick(View v) {
        SoundManager.playButtonSound();

        GameEvent gameevent = new GameEvent(0x300003);
        EventBus.getInstance().addEvent(gameevent);
    }
}
