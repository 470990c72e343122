/*
 * Handles each timer tick for the level number view. It asks LevelViewManager to post the close
 * message, then resets the view's timer.
 */
package unnamed;

class LevelNumberTimerCallback implements TickListener {
	final LevelNumberAnimationListener listener;
	
	LevelNumberTimerCallback(LevelNumberAnimationListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onTick(int what) {
		// 关闭关卡界面
		LevelViewManager.getInstance().sendClose();
		listener.levelView.timer.reset();
	}

}
