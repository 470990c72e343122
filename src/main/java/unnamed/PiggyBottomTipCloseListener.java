/*
 * Click handler that asks the bottom tip view it was built with to play its hide animation.
 */
package unnamed;

import android.view.View;

class PiggyBottomTipCloseListener implements View.OnClickListener {
    final PiggyBottomTipView tipView;

    PiggyBottomTipCloseListener(PiggyBottomTipView piggyBottomTipView) {
        tipView = piggyBottomTipView;
    }

    @Override
    public void onClick(View v) {
		tipView.hide();
    }
}
