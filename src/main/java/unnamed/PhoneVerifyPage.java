/*
 * Runs a phone verification panel that sends a code and then submits a new password. setup
 * inflates it once, pushes panel id 12 onto HallController.pendingPanelStack and wires the send,
 * submit and close listeners; the password fields and submit start disabled. The public methods
 * move it through its states: startCountDown begins a 60-second send cooldown, enableFields sets
 * codeSent and unlocks the inputs, showError rolls both back, and showSuccess or closePage pop the
 * panel. codeSent is shared with CodeCountDownTimer, which shows countdown text only while it is
 * true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;

public class PhoneVerifyPage extends BaseLayer implements OGIProgressDlgTimeOutListener {

	TextView statusText;
	TextView messageText;
	EditText codeInput;
	EditText phoneInput;
	EditText newPasswordInput;
	private TextView labelText;
	private TextView hintText;
	private EditText passwordInput;
	private ImageButton submitButton;
	ImageButton sendCodeButton;
	/**
	 * Created lazily by startCountDown and set to null by resetCountDown, so each reset gives the
	 * next countdown a fresh timer.
	 */
	private CodeCountDownTimer countDownTimer;
	private boolean pendingFlag;
	/**
	 * Set by enableFields and cleared by startCountDown, resetCountDown and showError.
	 */
	public boolean codeSent = false;
	/**
	 * Phone field text read by SendCodeClickListener on each press, before it validates.
	 */
	String phoneNumber = "";

	public PhoneVerifyPage() {
		pendingFlag = false;
	}

	public void showFailure() {
		statusText.setTextColor(-65536);
		statusText.setText("修改失败");
	}

	/**
	 * Posts two game events and then calls closePage, which acts only while id 12 is on top of the
	 * stack.
	 */
	public void showSuccess() {
		statusText.setTextColor(-256);
		GameEvent gameevent = new GameEvent(65540);
		EventBus.getInstance().addEvent(gameevent);
		statusText.setText("修改成功");
		GameEvent e = new GameEvent(1114248);
		EventBus.getInstance().addEvent(e);
		closePage();
		
		
	}

	/**
	 * Clears codeSent, re-enables the send button and cancels the timer before showing the
	 * message, so a later onFinish cannot wipe it.
	 */
	public void showError(String msg) {
		codeSent = false;
		enableSendButton();
		resetCountDown();
		messageText.setTextColor(-65536);
		messageText.setText(msg);
	}

	/**
	 * Unlocks the inputs that setup disabled. Each view is null-checked, so a call before setup
	 * only sets codeSent.
	 */
	public void enableFields() {
		codeSent = true;
		if (newPasswordInput != null) {
			newPasswordInput.setEnabled(true);
		}

		if (passwordInput != null) {
			passwordInput.setEnabled(true);
		}

		if (submitButton != null) {
			submitButton.setEnabled(true);
		}
	}

	/**
	 * Clearing codeSent first means ticks show no text until enableFields runs. The timer runs
	 * 60000 ms with 1000 ms ticks.
	 */
	public void startCountDown() {
		codeSent = false;
		if (countDownTimer == null) {
			countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
		}
		countDownTimer.start();
	}

	private void resetCountDown() {
		codeSent = false;
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = null;
	}

	/**
	 * Acts only when the id 12 pushed by setup is on top of pendingPanelStack: it stops the timer,
	 * pops the id and posts a close event. An empty stack, a null top or another id leaves
	 * everything unchanged.
	 */
	public void closePage() {
		if (HallController.pendingPanelStack.size() != 0) {
			if (HallController.pendingPanelStack.get(HallController.pendingPanelStack
					.size() - 1) != null) {
				int storedValue = ((Integer) HallController.pendingPanelStack
						.get(HallController.pendingPanelStack.size() - 1))
						.intValue();
				if (storedValue == 12) {
					resetCountDown();
					HallController.pendingPanelStack
							.remove(HallController.pendingPanelStack.size() - 1);
					GameEvent gameevent = new GameEvent(1114242);
					EventBus.getInstance().addEvent(gameevent);
				}
			}
		}
	}

	/**
	 * Background and clickability change together; onTick reads isClickable to decide whether to
	 * call disableSendButton.
	 */
	final void enableSendButton() {
		if (sendCodeButton != null) {
			sendCodeButton.setBackgroundDrawable(OGWorld.instance
					.getResources().getDrawable(2130838173));

			sendCodeButton.setClickable(true);
		}
	}

	final void disableSendButton() {
		if (sendCodeButton != null) {
			sendCodeButton.setBackgroundDrawable(OGWorld.instance
					.getResources().getDrawable(2130838171));

			sendCodeButton.setClickable(false);
		}
	}

	@Override
	public void setup() {
		// Does nothing, including the stack push, unless GameUtils.indexOfChildById returns -1, so
		// a repeat call neither inflates the layout twice nor pushes 12 again.
		if (GameUtils.indexOfChildById(2131298239) == -1) {
			LayoutInflater layoutinflater = LayoutInflater
					.from(OGWorld.instance.appContext);

			layoutinflater.inflate(2130903088,
					OGWorld.instance.buttonLayout);

			HallController.pendingPanelStack.add(Integer
					.valueOf(12));

			TextView textview = (TextView) OGWorld.instance
					.findViewById(2131298248);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			textview = (TextView) OGWorld.instance.findViewById(2131298247);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			textview = (TextView) OGWorld.instance.findViewById(2131298269);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			messageText = (TextView) OGWorld.instance.findViewById(2131298266);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(messageText);
			textview = (TextView) OGWorld.instance.findViewById(2131298265);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			statusText = (TextView) OGWorld.instance.findViewById(2131298262);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(statusText);

			RelativeLayout relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298223);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298224);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298239);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298240);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298243);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298244);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298245);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298246);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298267);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			relativelayout = (RelativeLayout) OGWorld.instance
					.findViewById(2131298263);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout);
			codeInput = (EditText) OGWorld.instance.findViewById(2131298264);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(codeInput);
			phoneInput = (EditText) OGWorld.instance.findViewById(2131298268);
			if (phoneInput != null) {
				// Pre-fills the phone field only when UserData.getCurrentTitle returns a non-null,
				// non-empty string.
				String phone = UserData.getCurrentTitle();
				if (phone != null && !phone.equals("")) {
					phoneInput.setText(phone);
				}
			}
			if (OGWorld.isScaled)
				GameUtils.resetLayout(phoneInput);

			RelativeLayout relativelayout1 = (RelativeLayout) OGWorld.instance
					.findViewById(2131298259);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout1);
			relativelayout1 = (RelativeLayout) OGWorld.instance
					.findViewById(2131298255);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(relativelayout1);
			textview = (TextView) OGWorld.instance.findViewById(2131298261);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			textview = (TextView) OGWorld.instance.findViewById(2131298257);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			labelText = (TextView) OGWorld.instance.findViewById(2131298254);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(labelText);
			hintText = (TextView) OGWorld.instance.findViewById(2131298258);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(hintText);
			passwordInput = (EditText) OGWorld.instance
					.findViewById(2131298256);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(passwordInput);
			// Both password inputs and submit stay disabled until enableFields.
			passwordInput.setEnabled(false);
			newPasswordInput = (EditText) OGWorld.instance
					.findViewById(2131298260);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(newPasswordInput);
			newPasswordInput.setEnabled(false);
			ImageButton imagebutton = (ImageButton) OGWorld.instance
					.findViewById(2131298242);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(imagebutton);
			imagebutton.setOnClickListener(new CloseClickListener5(this));
			sendCodeButton = (ImageButton) OGWorld.instance
					.findViewById(2131298270);
			// The send button is made clickable before its listener is attached.
			this.enableSendButton();
			sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
			if (OGWorld.isScaled)
				GameUtils.resetLayout(sendCodeButton);
			submitButton = (ImageButton) OGWorld.instance
					.findViewById(2131298252);
			submitButton.setOnClickListener(new SubmitCodeClickListener(this));
			if (OGWorld.isScaled)
				GameUtils.resetLayout(submitButton);
			submitButton.setEnabled(false);
		}
	}

	@Override
	public void teardown() {
	}

	@Override
	public void onTimeOut() {
	}

}
