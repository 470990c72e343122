/*
 * Handles the end of the award popup's exit animation. It stops and clears the flipper, then posts
 * the close notification to run later instead of inside this callback.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

class AwardOutAnimationListener implements Animation.AnimationListener {
		final AwardView awardView;

		/**
		 * @param awardView
		 */
		AwardOutAnimationListener(AwardView awardView) {
			this.awardView = awardView;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (animation == awardView.bottomOut) {
				awardView.flipper.stopFlipping();
				awardView.flipper.clearAnimation();
				// A Handler built without a looper binds to the current thread's looper, so
				// AwardReleaseRunnable runs after this callback has returned.
				Handler handler = new Handler();
				handler.post(new AwardReleaseRunnable(this));
					
				Logger.log("[onAnimationEnd].mBottomOut");
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
	}
