/*
 * Click handler that logs the tap and opens the piggy bank's main view through its manager
 * singleton; unlike most hall buttons, it plays no sound.
 */
package unnamed;

import android.view.View;

// 存钱罐点击
class PiggyClickListener implements View.OnClickListener {
    final NewHallView owner;
    PiggyClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        Logger.log("[Piggy][NewHallView.newhall_imageview_piggy.onClick]");
        PiggyViewManager.getInstance().showMain();
    }
}
