/*
 * Record-button handler: it plays the button sound and shows the record page that
 * ExchangeController returns.
 */
package unnamed;

import android.view.View;

class ExchangeRecordClickListener implements View.OnClickListener {
    final ExchangePage owner;

    ExchangeRecordClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        ExchangeController.getInstance().getRecordPage().show();
    }
}
