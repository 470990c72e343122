/*
 * Submit button handler: it rejects an empty code or a missing network with a message on the
 * result line. Otherwise it posts the code as a bind or unbind submit event, chosen by the page's
 * isBinding flag.
 */
package unnamed;

import android.view.View;

class SubmitVerifyCodeClick implements View.OnClickListener {
   final PhoneBindPage page;

   SubmitVerifyCodeClick(PhoneBindPage page) {
      this.page = page;
   }

   public void onClick(View view) {
      SoundManager.playButtonSound();
      // Emptiness is checked before the network here, while the send button checks the network
      // first.
      if(this.page.codeEdit.getText().toString().equalsIgnoreCase("")) {
         this.page.resultText.setTextColor(-65536);
         this.page.resultText.setText("验证码不能为空");
      } else if(!GameUtils.isNetworkAvailable()) {
         this.page.resultText.setTextColor(-65536);
         this.page.resultText.setText("网络信号不佳，请稍后再试。");
      } else if(this.page.isBinding) {
         GameEvent bindEvent = new GameEvent(1114239);
         bindEvent.setString(this.page.codeEdit.getText().toString());
         EventBus.getInstance().addEvent(bindEvent);
      } else {
         GameEvent unbindEvent = new GameEvent(1114258);
         unbindEvent.setString(this.page.codeEdit.getText().toString());
         EventBus.getInstance().addEvent(unbindEvent);
      }
   }
}
