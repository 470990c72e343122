/*
 * Click handler that asks its PiggyTipView to play the hide animation.
 */
package unnamed;

import android.view.View;

class PiggyTipHideListener implements View.OnClickListener {
    final PiggyTipView tipView;

    PiggyTipHideListener(PiggyTipView piggyTipView) {
        tipView = piggyTipView;
    }

    @Override
    public void onClick(View v) {
		tipView.hide();
    }
}
