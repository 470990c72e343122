/*
 * Grid-tab handler: it plays the button sound and switches the exchange page to the gift grid.
 */
package unnamed;

import android.view.View;

class ExchangeShowGridClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeShowGridClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        owner.switchView(true);
    }
}
