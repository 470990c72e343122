/*
 * Closes its RechargeView on any click; RechargeView.show attaches it to the panel's plain Button,
 * beside the back button.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RechargeView rechargeView;
    CancelClickListener(RechargeView resultview)
    {
        rechargeView = resultview;
    }

    @Override
    public void onClick(View view)
    {
        rechargeView.close();
    }
}
