/*
 * Sends the code, phone number and new password as one event once the code field is non-empty and
 * the network is up; failures show in statusText.
 */
package unnamed;

import android.view.View;

class SubmitCodeClickListener implements View.OnClickListener {

	final PhoneVerifyPage page;

	SubmitCodeClickListener(PhoneVerifyPage page) {
		this.page = page;
	}

	public void onClick(View v) {
		SoundManager.playButtonSound();
		if (page.codeInput.getText().toString().equalsIgnoreCase("")) {
			page.statusText.setTextColor(-65536);
			page.statusText.setText("验证码不能为空");
			return;
		}
		if (!GameUtils.isNetworkAvailable()) {
			page.statusText.setTextColor(-65536);
			page.statusText.setText("网络信号不佳，请稍后再试。");
			return;
		} else {
			// Fields are joined with "####", e.g. code 1234, phone 12345678901 and password abc
			// give "1234####12345678901####abc".
			String ccodestr = page.codeInput.getText().toString() + "####"
					+ page.phoneInput.getText().toString() + "####"
					+ page.newPasswordInput.getText().toString();

			GameEvent e = new GameEvent(1114250);
			e.setString(ccodestr);
			EventBus.getInstance().addEvent(e);
			return;
		}
	}
}
