/*
 * Counts down the unlock panel's time limit. Each tick posts message 179 with the whole seconds
 * left, and finishing follows the same release path as the cancel button.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;

import com.elteria.main.OGWorld;

class UnlockCountdownTimer extends CountDownTimer {
	final UnlockView owner;
	public UnlockCountdownTimer(UnlockView owner, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner=owner;
	}

	// 计时结束
	@Override
	public void onFinish() {
		owner.cancelTimer();
		owner.finishRelease();
	}

	// 每计时一次触发
	@Override
	public void onTick(long millisUntilFinished) {
		// Truncates to whole seconds, so 5400 ms left gives 5.
		int i = (int) (millisUntilFinished / 1000);
		Logger.log("[ReleaseView]:" + i);
		Message msg=new Message();
		msg.what = 179;
		Bundle bundle = new Bundle();
		bundle.putInt("second",i);
		msg.setData(bundle);
		// The seconds travel in the bundle under the key "second".
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
}
