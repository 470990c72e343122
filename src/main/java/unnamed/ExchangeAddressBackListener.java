/*
 * Back-button handler that delegates to the page's requestCloseAddressPage, which plays a sound
 * and queues the close event.
 */
package unnamed;

import android.view.View;

class ExchangeAddressBackListener implements View.OnClickListener {
    final ExchangeAddressPage page;

    ExchangeAddressBackListener(ExchangeAddressPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.requestCloseAddressPage();
    }
}
