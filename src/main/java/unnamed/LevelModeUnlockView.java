/*
 * Shows the unlock prompt for a level. setup picks the level just before
 * LevelStore.finishedLevelId, inflates the unlock panel with that level's bean cost, and wires the
 * close and confirm buttons. Confirming compares the luck score with the cost. It then either
 * posts an unlock event under a ten-second loading indicator or opens the gift window. The cost
 * and index are static fields that the listeners read.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

/**
 * 解锁关卡窗口
 */
public class LevelModeUnlockView extends BaseLayer {
	/**
	 * Stays -1 until setup finds a level. Because it is static, it keeps the last level's cost
	 * across instances.
	 */
	public static long unlockCost = -1;
	public static int levelIndex = 0;
	
	final void checkUnlock(long cost) {
		// The comparison is strict. Example: with cost 500, a score of 500 opens the gift window,
		// while 501 shows the loading indicator and posts the unlock event.
		if (UserData.getLuckScore() > cost) {
			// 显示进度
			GameUtils.showTimeLoading(OGWorld.instance, false, OGWorld.instance.getString(R.string.loading), 
								10000, new UnlockTimeOutMessageListener(this));
			
			// Posted after the loading indicator appears. That indicator's timeout listener only
			// hides it and shows a message.
			GameEvent event = new GameEvent(4390920);
			EventBus.getInstance().addEvent(event);
		} else {
			NewHallView.openGiftWindow("bean_rank");
		}
	}
	
	/**
	 * UnlockConfirmListener calls this right after checkUnlock, so the close event is posted while
	 * any unlock request is still pending.
	 */
	public void exitView() {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(4390919);
		EventBus.getInstance().addEvent(event);
	}
	
	@Override
	protected void setup() {
		// Example: finishedLevelId 4 looks up level 3, and 3 is also the number placed in the
		// message.
		levelIndex = LevelStore.finishedLevelId - 1;
		LevelInfo levelInfo = LevelStore.getLevelInfo(levelIndex);
		// With no level, nothing is inflated and the buttons stay unwired.
		if (levelInfo == null) {
			Logger.a(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"LevelModeUnlockView.openView[level_info is null]");
		} else {
			GameUtils.removeChildInD(R.id.main_alert_level_unlock);
			
			LayoutInflater inflater = LayoutInflater.from(OGWorld.instance.appContext);
			inflater.inflate(R.layout.main_alert_level_unlock, OGWorld.instance.buttonLayout);
			
			LevelModeUnlockView.unlockCost = levelInfo.beanReward;
			TextView msgTitle = (TextView)OGWorld.instance.findViewById(R.id.main_alert_level_unlock_msg);
			
			String unlockInfo[] = new String[3];
			unlockInfo[0] = OGWorld.instance.getString(R.string.level_unlock_info);
			unlockInfo[1] = String.valueOf(levelIndex);
			unlockInfo[2] = String.valueOf(LevelModeUnlockView.unlockCost);
			msgTitle.setText(GameUtils.formatPlaceholders(unlockInfo));
			ImageButton closeBtn = (ImageButton)OGWorld.instance.findViewById(R.id.main_alert_level_unlock_back);
			closeBtn.setOnClickListener(new UnlockViewCloseListener(this));
			
			ImageButton okBtn = (ImageButton)OGWorld.instance.findViewById(R.id.main_alert_level_unlock_ok);
			okBtn.setOnClickListener( new UnlockConfirmListener(this));
		}
	}
	
	@Override
	protected void teardown() {
		
	}
}
