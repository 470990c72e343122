/*
 * Panel for binding a phone number to the account, or for unbinding it when the account already
 * has a bound phone. setup inflates the layout once, pushes marker 11 onto
 * HallController.pendingPanelStack and wires the cancel, send and submit buttons. The send and
 * submit handlers only post request events; onVerifyCodeSent, showVerifyError, showError and
 * onBindResult report back the outcomes. startTimeCount runs a 60-second countdown that keeps the
 * send button disabled. codeSent is shared with that countdown, which prints the seconds left only
 * while the flag is true. onBindResult and closePage end the flow by popping the marker and
 * posting events.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

public class PhoneBindPage extends BaseLayer implements OGIProgressDlgTimeOutListener {
   /**
    * Created lazily by startTimeCount and reused; stopTimeCount cancels it and drops it, so the
    * next start builds a new one.
    */
   private VerifyCodeCountDown countDownTimer;
   /**
    * Read by VerifyCodeCountDown on every tick; set only by onVerifyCodeSent and cleared when a
    * countdown starts, stops or fails.
    */
   public boolean codeSent = false;
   /**
    * Filled from phoneEdit by SendVerifyCodeClick before any validation runs.
    */
   String phoneNumber = "";
   ImageButton sendCodeButton;
   TextView tipText;
   private ImageButton submitButton;
   TextView resultText;
   private boolean pending = false;
   EditText phoneEdit;
   EditText codeEdit;
   /**
    * Set in setup to true when the account has no bound phone; both click handlers choose bind or
    * unbind event codes from it.
    */
   public boolean isBinding = true;

   /**
    * Android's CountDownTimer.cancel does not call onFinish, so this leaves the send button as it
    * is; showVerifyError enables it explicitly first.
    */
   private void stopTimeCount() {
      Logger.debug("xixixi closeTimeCount");
      this.codeSent = false;
      if(this.countDownTimer != null) {
         this.countDownTimer.cancel();
      }

      this.countDownTimer = null;
   }

   /**
    * Sets the enabled background and makes the button clickable; the countdown's onTick treats
    * isClickable as the cue to disable it again.
    */
   final void enableSendButton() {
      if(this.sendCodeButton != null) {
         this.sendCodeButton.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(2130838174));
         this.sendCodeButton.setClickable(true);
      }

   }

   /**
    * Once the button is not clickable, later countdown ticks skip it until onFinish or
    * enableSendButton restores it.
    */
   final void disableSendButton() {
      if(this.sendCodeButton != null) {
         this.sendCodeButton.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(2130838175));
         this.sendCodeButton.setClickable(false);
      }

   }

   public void onTimeOut() {
   }

   /**
    * When OGWorld.isScaled is set, each view looked up after inflating is passed through
    * GameUtils.resetLayout. The views are found through OGWorld.instance because the layout is
    * inflated into its button layout.
    */
   public void setup() {
      // only build the page if it is not shown yet
      if(GameUtils.indexOfChildById(2131298218) == -1) {
         // An account without a bound phone binds; one with a bound phone unbinds.
         this.isBinding = !UserData.isPhoneBound();
         LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903087, OGWorld.instance.buttonLayout);
         // Pushed once per build; closePage pops it only while it is still the top entry.
         HallController.pendingPanelStack.add(Integer.valueOf(11));
         TextView titleText = (TextView)OGWorld.instance.findViewById(2131298230);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(titleText);
         }

         if(this.isBinding) {
            titleText.setText("绑定本账号");
         } else {
            titleText.setText("解除绑定");
         }

         TextView headerText = (TextView)OGWorld.instance.findViewById(2131298221);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(headerText);
         }

         TextView hintText = (TextView)OGWorld.instance.findViewById(2131298237);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(hintText);
         }

         TextView phoneLabel = (TextView)OGWorld.instance.findViewById(2131298234);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(phoneLabel);
         }

         this.tipText = (TextView)OGWorld.instance.findViewById(2131298231);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.tipText);
         }

         TextView codeLabel = (TextView)OGWorld.instance.findViewById(2131298228);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(codeLabel);
         }

         this.resultText = (TextView)OGWorld.instance.findViewById(2131298225);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.resultText);
         }

         RelativeLayout layout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298223);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout1);
         }

         RelativeLayout layout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298224);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout2);
         }

         RelativeLayout rootLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298218);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(rootLayout);
         }

         RelativeLayout layout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298219);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout3);
         }

         RelativeLayout layout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298220);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout4);
         }

         RelativeLayout layout5 = (RelativeLayout)OGWorld.instance.findViewById(2131298232);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout5);
         }

         RelativeLayout layout6 = (RelativeLayout)OGWorld.instance.findViewById(2131298226);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(layout6);
         }

         this.codeEdit = (EditText)OGWorld.instance.findViewById(2131298227);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.codeEdit);
         }

         // Code entry stays locked until onVerifyCodeSent reports that a code went out.
         this.codeEdit.setEnabled(false);
         this.phoneEdit = (EditText)OGWorld.instance.findViewById(2131298233);
         // Prefills the number that the last successful code request stored, when there is one.
         if(this.phoneEdit != null && UserData.lastSource != null && !UserData.lastSource.equals("")) {
            this.phoneEdit.setText(UserData.lastSource);
         }

         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.phoneEdit);
         }

         // The binding hint appends UserData.lastTag to a resource string, while the unbind hint
         // is the resource string alone; either text goes through the meta-to-HTML converter.
         StringBuilder hintBuilder = new StringBuilder();
         StringBuilder hint;
         if(this.isBinding) {
            hint = hintBuilder.append(OGWorld.instance.getString(2131099935)).append(UserData.lastTag);
         } else {
            hint = hintBuilder.append(OGWorld.instance.getString(2131099936));
         }

         hintText.setText(GameUtils.convertMetaToHtml(hint.toString()));
         ImageButton cancelButton = (ImageButton)OGWorld.instance.findViewById(2131298238);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(cancelButton);
         }

         cancelButton.setOnClickListener(new PhoneBindCancelClick(this));
         this.sendCodeButton = (ImageButton)OGWorld.instance.findViewById(2131298235);
         // Starts clickable; a running countdown disables it on its first tick.
         this.enableSendButton();
         this.sendCodeButton.setOnClickListener(new SendVerifyCodeClick(this));
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.sendCodeButton);
         }

         this.submitButton = (ImageButton)OGWorld.instance.findViewById(2131298229);
         this.submitButton.setOnClickListener(new SubmitVerifyCodeClick(this));
         // Submit stays disabled until onVerifyCodeSent enables it.
         this.submitButton.setEnabled(false);
         if(OGWorld.isScaled) {
            GameUtils.resetLayout(this.submitButton);
         }

         if(this.isBinding) {
            headerText.setText("手机账号绑定");
         } else {
            headerText.setText("手机账号解绑");
         }

      }
   }

   /**
    * Resets the send flow after a failed code request: sending is allowed again, the countdown
    * stops, and the message replaces the countdown text on the tip line.
    */
   public void showVerifyError(String message) {
      Logger.debug("xixixi onResultfaildGetVerfiyCode=" + message);
      this.codeSent = false;
      this.enableSendButton();
      this.stopTimeCount();
      this.tipText.setTextColor(-65536);
      this.tipText.setText(message);
   }

   /**
    * True means a bind finished and false an unbind. Either way the phone-bound flag is updated, an event
    * is posted and the page closes.
    */
   public void onBindResult(boolean bound) {
      this.resultText.setTextColor(-256);
      if(bound) {
         UserData.setPhoneBound(true);
         this.resultText.setText("绑定成功！");
         String title = OGWorld.instance.getString(2131099882);
         StringBuilder messageBuilder = new StringBuilder();
         String message = messageBuilder.append("[meta fontColor=\"0x613e00\" /]").append("恭喜您成功为本账号绑定手机号码").append(UserData.lastNote).append(" 以后就可以用手机号码登录游戏啦！").toString();
         // If the account's password was already changed, the dialog shows only the success text
         // with one resource-string button. Otherwise it adds a change-password reminder with a
         // button that raises a fixed event, and shows no dialog at all while GameUtils.isExiting
         // is set.
         if(GameUtils.hasChangedPassword(UserData.getAccountName())) {
            OGMSGBox.getInstance().showMsg(title, message, 0, 0, "none", -1, OGWorld.instance.getString(2131099736), -1, "none", -1, true, -1);
         } else if(!GameUtils.isExiting) {
            OGMSGBox.getInstance().showMsg(title, message + "[meta fontColor=\"0xFF005A\" /]\n温馨提示：您还没有重置过密码，为了保护您的账号安全，方便地使用手机账号登录游戏，建议您及时修改初始密码！", 0, 0, "none", -1, "去修改", 1114197, "none", -1, true, -1);
         }
      } else {
         UserData.setPhoneBound(false);
         this.resultText.setText("解除绑定成功！");
         OGMSGBox.getInstance().showMsg("解除绑定成功！");
      }

      // Posted after either outcome and before closePage, so listeners see the updated phone-bound
      // flag.
      GameEvent event = new GameEvent(65540);
      EventBus.getInstance().addEvent(event);
      this.closePage();
   }

   public void teardown() {
   }

   /**
    * Writes to the result line only; unlike showVerifyError, it leaves the countdown and the send
    * button untouched.
    */
   public void showError(String message) {
      this.resultText.setTextColor(-65536);
      this.resultText.setText(message);
   }

   /**
    * Counts 60 seconds in 1-second ticks. Clearing codeSent keeps the tip line free of seconds
    * until onVerifyCodeSent, and an existing timer is started again instead of creating a second
    * one.
    */
   public void startTimeCount() {
      Logger.debug("xixixi startTimeCount");
      this.codeSent = false;
      if(this.countDownTimer == null) {
         this.countDownTimer = new VerifyCodeCountDown(this, 60000L, 1000L);
      }

      this.countDownTimer.start();
   }

   /**
    * Does nothing on an empty stack or when another panel's marker is on top; on a match it stops
    * the countdown, pops the marker and posts a close event.
    */
   public void closePage() {
      // 11 marks this page on the panel stack
      if(HallController.pendingPanelStack.size() != 0) {
         if(HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) != null) {
            if(((Integer)HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() == 11) {
               this.stopTimeCount();
               HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size() - 1);
               GameEvent event = new GameEvent(1114231);
               EventBus.getInstance().addEvent(event);
            }
         }
      }
   }

   /**
    * Lets countdown ticks show the seconds left, and unlocks code entry and the submit button;
    * each is null-checked in case setup has not run.
    */
   public void onVerifyCodeSent() {
      Logger.debug("xixixi onResultSuccessGetVerfiyCode");
      this.codeSent = true;
      if(this.submitButton != null) {
         this.submitButton.setEnabled(true);
      }

      if(this.codeEdit != null) {
         this.codeEdit.setEnabled(true);
      }

   }
}
