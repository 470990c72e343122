/*
 * On a timeout while fetching a reward, it hides the loading indicator and shows a long toast with
 * a fixed timeout message.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class RewardTimeOutListener implements OGIProgressDlgTimeOutListener {
    final HallController compatRef;

    RewardTimeOutListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showLongToast("获取奖励超时");
    }
}
