/*
 * Handles the progress dialog's timeout message: notifies the listener first, if any, then closes
 * the dialog, ignoring any exception from close.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.elteria.view.OGProgressDialog;

public class ProgressDialogHandler extends Handler {
	final OGProgressDialog dialog;

	public ProgressDialogHandler(OGProgressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public void handleMessage(Message msg) {
		if (dialog.mListener != null) {
			dialog.mListener.onTimeOut();
		}

		try {
			OGProgressDialog.close();
		} catch (Exception e) {
		}
	}
}
