/*
 * List-tab handler: it plays the button sound and switches to the record list, which may request
 * page 1.
 */
package unnamed;

import android.view.View;

class ExchangeShowListClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeShowListClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        owner.switchView(false);
    }
}
