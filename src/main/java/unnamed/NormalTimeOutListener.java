/*
 * Runs when the normal tab's timed loading dialog expires: hides the loading indicator and shows a
 * message box with a string resource's text.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class NormalTimeOutListener implements OGIProgressDlgTimeOutListener {
	NormalTimeOutListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131100020));
	}

	final TaskPanel taskPanel;
}
