/*
 * Runs loading-overlay commands on the main thread, keyed by msg.what. Codes 1, 6 and 7 inflate
 * og_loading_layout into OGWorld's buttonLayout when OGLoading reports none shown and then set up
 * one of three view variants. Codes 2 and 3 refresh the view, codes 4 and 5 close it with true or
 * false, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;

import com.elteria.main.OGWorld;
import com.elteria.main.R;
import com.elteria.view.OGLoading;

public class LoadingMessageHandler extends Handler {
	final OGLoading loading;

	public LoadingMessageHandler(OGLoading loading) {
		// The main looper: the views are touched here, while the calls come from any thread.
		super(Looper.getMainLooper());
		this.loading = loading;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Inflating only when nothing is shown keeps repeated show messages from adding a
			// second layout; the view is set up again either way.
			if (!loading.hasLoadingShow()) {
				LayoutInflater.from(OGWorld.instance.appContext).inflate(
						R.layout.og_loading_layout,
						OGWorld.instance.buttonLayout);

				loading.initView();
			} else {
				loading.initView();
			}
			break;

		// Codes 2 and 3 take the same path.
		case 2:
			// 获取消息，并显示进度
			loading.updateView();
			break;

		case 3:
			loading.updateView();
			break;

		case 4:
			// 获取消息，关闭进度显示
			loading.closeView(true);
			break;

		case 5:
			// 获取消息，关闭进度显示
			loading.closeView(false);
			break;
		// Codes 6 and 7 follow the pattern of code 1 but call the no-loading setup methods instead
		// of initView.
		case 6:
			if (!loading.hasLoadingShow()) {
				LayoutInflater.from(OGWorld.instance.appContext).inflate(
						R.layout.og_loading_layout,
						OGWorld.instance.buttonLayout);
				loading.initViewNoLoading();
			} else {
				loading.initViewNoLoading();
			}
			break;
		case 7:
			if (!loading.hasLoadingShow()) {
				LayoutInflater.from(OGWorld.instance.appContext).inflate(
						R.layout.og_loading_layout,
						OGWorld.instance.buttonLayout);
				loading.initViewNoLoadingTick();
			} else {
				loading.initViewNoLoadingTick();
			}
			break;
		}

	}
}
