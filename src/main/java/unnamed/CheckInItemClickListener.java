/*
 * Reacts to a tap on a check-in grid cell. After the button sound and a network check, it stores
 * the tapped position in CheckInView.selectedIndex. It then uses the cell's RowItem.index and
 * HallController.isCheckedToday to either post check-in request 1114182 or show a confirmation
 * box. Boxes are throttled to one per second through the view's shared lastClickTime.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.widget.AdapterView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class CheckInItemClickListener implements AdapterView.OnItemClickListener {
    final CheckInView compatRef;

    CheckInItemClickListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int value, long id) {
        int idx;
        SoundManager.playButtonSound();
        // With no network the tap stops here, and selectedIndex keeps its previous value.
        if (!GameUtils.checkNetworkAndWarn()) {
            return;
        }
        Object obj = HallController.checkinList.get(value);
        CheckInView.selectedIndex = value;
        // A cell with index 1 before today's check-in goes to the else branch and posts 1114182;
        // in every other case only cells with index 2 react.
        if ((HallController.isCheckedToday || ((RowItem)obj).index != 1)) {
            if (((RowItem)obj).index == 2) {
                Logger.log("sssss111111");
                if (HallController.isCheckedToday) {
                    idx = CheckInView.findCurrentIndex();
                    if (idx == value) {
                        if (System.currentTimeMillis() - compatRef.lastClickTime > (1000)) {
                            compatRef.lastClickTime = System.currentTimeMillis();
                            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.info_text), OGWorld.instance.getString(R.string.today_is_checkin), 1114295);
                        }
                    } else if (idx != -1) {
                        // findCurrentIndex returns the first index-2 row, so a different index-2
                        // cell lies after it. Example: first index-2 row at 3, tap at 5, idx
                        // becomes -2 and the box shows 1 - (-2) = 3.
                        idx = (idx - value);
                        if (System.currentTimeMillis() - compatRef.lastClickTime > (1000)) {
                            compatRef.lastClickTime = System.currentTimeMillis();
                            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.info_text), GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.makeup_days), String.valueOf(1-idx)}), 1114296);
                        }
                    }
                } else {
                    GameEvent gameEvent = new GameEvent(1114182);
                    EventBus.getInstance().addEvent(gameEvent);
                }
            }
        } else {
            Logger.log("sssss");
            GameEvent gameEvent = new GameEvent(1114182);
            EventBus.getInstance().addEvent(gameEvent);
        }
        return;
    }
}
