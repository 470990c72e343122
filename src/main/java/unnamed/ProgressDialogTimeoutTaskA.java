/*
 * Fired on the Timer's thread, it sends an empty message to the dialog's handler so the timeout is
 * handled on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.elteria.view.OGProgressDialog;

import java.util.TimerTask;

public class ProgressDialogTimeoutTaskA extends TimerTask {
	final OGProgressDialog dialog;

	public ProgressDialogTimeoutTaskA(OGProgressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public void run() {
		Message message = dialog.mHeadler.obtainMessage();
		dialog.mHeadler.sendMessage(message);
	}
}
