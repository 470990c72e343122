/*
 * Cancel-button handler: plays the button sound, then closes the owning bind page.
 */
package unnamed;

import android.view.View;

class PhoneBindCancelClick implements View.OnClickListener {
   final PhoneBindPage page;

   PhoneBindCancelClick(PhoneBindPage page) {
      this.page = page;
   }

   public void onClick(View view) {
      SoundManager.playButtonSound();
      this.page.closePage();
   }
}
