/*
 * Empty handler for the page's root panel. Attaching it makes the panel clickable, so taps stop
 * there.
 */
package unnamed;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final PasswordChangePage owner;

    PanelClickListener(PasswordChangePage param) {
        owner = param;
    }

    @Override
    public void onClick(View param) {
    }
}
