/*
 * CountDownTimer behind the page's send-code cooldown; its ticks and finish act on the page's send
 * button and tip line.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

class VerifyCodeCountDown extends CountDownTimer {
   final PhoneBindPage page;

   public VerifyCodeCountDown(PhoneBindPage page, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.page = page;
   }

   /**
    * When time runs out, sending is allowed again and the tip line is cleared.
    */
   public void onFinish() {
      this.page.enableSendButton();
      this.page.tipText.setTextColor(-65536);
      this.page.tipText.setText("");
   }

   /**
    * Each tick disables the send button if it is still clickable. Once a code has been reported
    * sent, the tip line shows whole seconds left, rounded down: 45900 ms shows 45.
    */
   public void onTick(long millisUntilFinished) {
      if(this.page.sendCodeButton != null && this.page.sendCodeButton.isClickable()) {
         this.page.disableSendButton();
      }

      if(this.page.codeSent) {
         this.page.tipText.setTextColor(-10404352);
         TextView tipView = this.page.tipText;
         long seconds = millisUntilFinished / 1000L;
         String secondsText = String.valueOf(seconds);
         tipView.setText("验证码下发中，剩余" + secondsText + "秒");
      }

   }
}
