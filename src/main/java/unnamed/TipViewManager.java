/*
 * Shared entry point for the tip popup. showTip posts message 65 and notifyHide posts message 66
 * to the world's load handler. getTipView creates the view lazily, and release removes the tip
 * group from the layout and drops the view, so the next getTipView starts with no animations
 * loaded.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;

import com.elteria.main.OGWorld;

public class TipViewManager {
	private static TipViewManager instance = null;

	public static TipViewManager getInstance() {
		if (instance == null) {
			instance = new TipViewManager();
		}
		return instance;
	}

	/**
	 * 显示 提示 ビューのLoad処理
	 */
	public void showTip() {
		Message msg = new Message();
		msg.what = 65;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	private TipView tipView;

	public TipView getTipView() {
		if (tipView == null) {
			tipView = new TipView();
		}
		return tipView;
	}

	public void notifyHide() {
		Message msg = new Message();
		msg.what = 66;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void release() {
		GameUtils.removeChildInD(R.id.layout_tip_group);
		if (tipView != null) {
			tipView = null;
		}
		Logger.log("[releaseView]");
	}
}
