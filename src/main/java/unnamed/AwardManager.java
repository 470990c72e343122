/*
 * Single shared coordinator for the award popup. showAward stores the award type in a static field
 * and posts message 67 with the item code to the world's load handler, and notifyAwardClosed posts
 * message 68. The view is created lazily by getAwardView, and release removes the popup group and
 * drops the view.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

/**
 * 报奖 管理器
 */
public class AwardManager {
	private static AwardManager instance = null;

	public static AwardManager getInstance() {
		if (instance == null) {
			instance = new AwardManager();
		}
		return instance;
	}

	/**
	 * 显示 报奖 ビューのLoad処理
	 * 
	 * @param type
	 * @param code
	 */
	public void showAward(int type, String code) {
		// Set before the message is posted, because AwardView.show reads this static to choose
		// which text to build.
		AwardManager.awardType = type;
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("code", code);
		msg.setData(b);
		msg.what = 67;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * 报奖 画面
	 */
	private AwardView awardView;

	public AwardView getAwardView() {
		if (awardView == null) {
			awardView = new AwardView();
		}
		return awardView;
	}

	/**
	 * 报奖 画面が終わった
	 */
	public void notifyAwardClosed() {
		Message msg = new Message();
		msg.what = 68;
		OGWorld.instance.loadHandler.sendMessage(msg);

	}

	public void release() {
		GameUtils.removeChildInD(R.id.layout_task_award_group);
		// With the reference dropped, the next getAwardView builds a new view, so its flipper and
		// animations load again.
		awardView = null;
	}

	/**
	 * 任务奖励里type参数：字段值的含义
	 */
	public static int awardType;
}
