/*
 * Send-code button handler: it copies the phone field into the page, then checks network,
 * emptiness and length, showing a tip at the first failure. Only an 11-character number goes on,
 * posted as a bind or unbind code-request event according to the page's isBinding flag.
 */
package unnamed;

import android.view.View;

class SendVerifyCodeClick implements View.OnClickListener {
   final PhoneBindPage page;

   SendVerifyCodeClick(PhoneBindPage page) {
      this.page = page;
   }

   public void onClick(View view) {
      SoundManager.playButtonSound();
      // Stored before the checks run, so the page holds the typed value even when a check rejects
      // it.
      this.page.phoneNumber = this.page.phoneEdit.getText().toString();
      if(!GameUtils.isNetworkAvailable()) {
         this.page.tipText.setTextColor(-65536);
         this.page.tipText.setText("网络信号不佳，请稍后再试。");
      } else {
         // Comparing with an empty string tests for emptiness only; surrounding spaces are not
         // trimmed and count toward the length checks.
         if(this.page.phoneNumber.equalsIgnoreCase("")) {
            this.page.tipText.setTextColor(-65536);
            this.page.tipText.setText("手机号码不能为空");
            return;
         }

         if(this.page.phoneNumber.length() > 11) {
            this.page.tipText.setTextColor(-65536);
            this.page.tipText.setText("手机号码不能大于11位");
            return;
         }

         if(this.page.phoneNumber.length() < 11) {
            this.page.tipText.setTextColor(-65536);
            this.page.tipText.setText("手机号码不能小于11位");
            return;
         }

         if(this.page.isBinding) {
            GameEvent bindEvent = new GameEvent(1114238);
            bindEvent.setString(this.page.phoneNumber);
            EventBus.getInstance().addEvent(bindEvent);
            return;
         }

         GameEvent unbindEvent = new GameEvent(1114257);
         unbindEvent.setString(this.page.phoneNumber);
         EventBus.getInstance().addEvent(unbindEvent);
         return;
      }

   }
}
