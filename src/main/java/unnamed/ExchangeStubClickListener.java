/*
 * Click handler for the messages button; it only plays the button sound and does nothing else.
 */
package unnamed;

import android.view.View;

class ExchangeStubClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeStubClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
    }
}
