/*
 * Refresh-button handler that plays the button sound and calls the page's requestRefresh, whose
 * event closes the record page.
 */
package unnamed;

import android.view.View;

class ExchangeRecordPageClickListener implements View.OnClickListener {
 final ExchangeRecordPage page;
 
 ExchangeRecordPageClickListener (ExchangeRecordPage page) {
  this.page = page;
 }

 @Override
 public void onClick(View v) {
  SoundManager.playButtonSound();
  page.requestRefresh();
 }

}
