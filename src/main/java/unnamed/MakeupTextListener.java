/*
 * Handles a tap on the makeup link. With at least one check-in card and today already checked in,
 * it shows a confirm box carrying 1114295; otherwise it posts 1114289.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class MakeupTextListener implements View.OnClickListener {
    final CheckInView compatRef;

    MakeupTextListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (UserData.getLuckBagCount(BagView.checkInCardCode) > 0 && HallController.isCheckedToday) {
            // The 1000 ms window uses the view's lastClickTime, which the grid listener also
            // updates, so a box from either one briefly blocks the other.
            if ((System.currentTimeMillis() - compatRef.lastClickTime) > (1000)) {
                compatRef.lastClickTime = System.currentTimeMillis();
                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.info_text), OGWorld.instance.getString(R.string.item_exchange), 1114295);
            }
        } else {
            GameEvent gameEvent = new GameEvent(1114289);
            EventBus.getInstance().addEvent(gameEvent);
        }
        return;
    }
}
