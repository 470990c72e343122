/*
 * Checks the phone number before asking for a code: it copies the field into page.phoneNumber,
 * then checks the network, emptiness and length, showing the first failing reason in messageText.
 */
package unnamed;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {

	final PhoneVerifyPage page;

	SendCodeClickListener(PhoneVerifyPage page) {
		this.page = page;
	}

	public void onClick(View v) {
		SoundManager.playButtonSound();

		page.phoneNumber = page.phoneInput.getText().toString();
		if (!GameUtils.isNetworkAvailable()) {
			page.messageText.setTextColor(-65536);
			page.messageText.setText("网络信号不佳，请稍后再试。");
			return;
		}
		if (page.phoneNumber.equalsIgnoreCase("")) {
			page.messageText.setTextColor(-65536);
			page.messageText.setText("手机号码不能为空");
			return;
		}
		if (page.phoneNumber.length() > 11) {
			page.messageText.setTextColor(-65536);
			page.messageText.setText("手机号码不能大于11位");
			return;
		}
		if (page.phoneNumber.length() < 11) {
			page.messageText.setTextColor(-65536);
			page.messageText.setText("手机号码不能小于11位");
			return;
		} else {
			// Only an exactly 11-character number reaches here, and it is posted as the event's
			// string.
			GameEvent e = new GameEvent(1114249);
			e.setString(page.phoneNumber + "");
			EventBus.getInstance().addEvent(e);
			return;
		}
	}
}
