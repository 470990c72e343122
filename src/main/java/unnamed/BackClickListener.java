/*
 * Closes its RechargeView on any click; RechargeView.show attaches it to the panel's image back
 * button.
 */
package unnamed;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
    final RechargeView rechargeView;

    BackClickListener(RechargeView rechargeView)
    {
        this.rechargeView = rechargeView;
    }

    @Override
    public void onClick(View view)
    {
        rechargeView.close();
    }
}
