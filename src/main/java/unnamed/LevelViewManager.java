/*
 * Lazily created singleton that owns the level number banner. sendLevel and sendClose post
 * messages with what codes 86 and 87 to OGWorld's load handler. closeLevelView removes the banner
 * and drops the LevelNumberView, so the next getLevelView builds a fresh one with no flipper
 * loaded.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

/**
 * 管理关卡数字界面
 */
public class LevelViewManager {
	private static LevelViewManager instance;
	
	public static LevelViewManager getInstance() {
		if (instance == null) {
			instance = new LevelViewManager();
		}
		
		return (instance);
	}
	
	public void sendLevel(int level) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		// The level travels in the bundle under the key "level", which the receiving handler must
		// read.
		bundle.putInt("level", level);
		message.setData(bundle);
		message.what = 86;
		OGWorld.instance.loadHandler.sendMessage(message);
	}

	private LevelNumberView levelView;
	
	public LevelNumberView getLevelView() {
		if (levelView == null) {
			levelView = new LevelNumberView();
		}
		
		return (levelView);
	}
	
	public void sendClose() {
		Message message = new Message();
		message.what = 87;
		OGWorld.instance.loadHandler.sendMessage(message);
	}
	
	public void closeLevelView() {
		GameUtils.removeChildInD(R.id.main_new_round_x);
		
		levelView = null;
	}
}
