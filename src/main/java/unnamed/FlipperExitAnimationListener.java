/*
 * Finishes closing the level detail window once its exit animation ends. It stops the flipper,
 * drops the flipper and both animations, and plays the button sound. If toHall was set by flipOut,
 * it starts a game for the current level. In both cases it then posts the window's close event.
 */
package unnamed;

import android.view.animation.Animation;

class FlipperExitAnimationListener implements Animation.AnimationListener {
	final LevelDetailView levelView;
	final boolean toHall;
	
	FlipperExitAnimationListener(LevelDetailView view, boolean join) {
		levelView = view;
		toHall = join;
	}
	
	public void onAnimationEnd(Animation animation) {
		if (animation == levelView.exitAnimation) {
			levelView.flipper.stopFlipping();
			levelView.flipper.clearAnimation();
			// Nulling these three fields makes the next initFlipper look up the flipper and load
			// both animations again.
			levelView.flipper = null;
			levelView.enterAnimation = null;
			levelView.exitAnimation = null;
			
			SoundManager.playButtonSound();
			
			if (toHall) {
				NewHallView.announceFlag = true;
				
				// The level id and start mode are stored before onQuickStartClick runs, so they
				// are already set when the game start begins.
				LevelStore.setCurrentLevelId(LevelDetailView.levelId);
				LevelStore.setStartMode(1);
				GameData.getInstance().resetWaitState();
				NewHallView.onQuickStartClick(false);
			}
			
			levelView.requestExit();
			
			Logger.b("[onAnimationEnd].mBottomOut");
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
