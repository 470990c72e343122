/*
 * Click handler that plays the button sound, sets the "qcharge_hall" pay type on the order
 * manager, and then opens the recharge page.
 */
package unnamed;

import android.view.View;

// 记录支付入口并打开充值界面
class QChargeHallClickListener implements View.OnClickListener {
    final NewHallView owner;
    QChargeHallClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        ShopOrderManager.getInstance().setPayType("qcharge_hall");
        NewHallView.openRechargePage();
    }
}
