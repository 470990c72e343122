/*
 * Runs the send-code cooldown on PhoneVerifyPage. Each tick keeps the send button disabled and,
 * once codeSent is set, shows the seconds left; finishing re-enables the button and clears the
 * message.
 */
package unnamed;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
	final PhoneVerifyPage page;

	public CodeCountDownTimer(PhoneVerifyPage phoneVerifyPage, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		page = phoneVerifyPage;
	}

	public void onFinish() {
		page.enableSendButton();
		page.messageText.setTextColor(-65536);
		page.messageText.setText("");
	}

	public void onTick(long millisUntilFinished) {
		if (page.sendCodeButton != null) {
			if (page.sendCodeButton.isClickable())
				page.disableSendButton();
		}
		if (page.codeSent) {
			page.messageText.setTextColor(-10404352);
			// Integer division truncates, so 42700 ms left shows 42.
			page.messageText.setText("验证码下发中，剩余"
					+ String.valueOf(millisUntilFinished / 1000L) + "秒");
		}
	}
}
