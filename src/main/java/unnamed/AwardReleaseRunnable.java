/*
 * Posted after the award exit animation ends; when it runs, it reports the popup as closed to
 * AwardManager, which posts message 68, and logs a second marker.
 */
package unnamed;

class AwardReleaseRunnable implements Runnable {
		final AwardOutAnimationListener listener;

		/**
		 * @param onAnimationListener
		 */
		AwardReleaseRunnable(AwardOutAnimationListener onAnimationListener) {
			this.listener = onAnimationListener;
		}

		@Override
		public void run() {
			AwardManager.getInstance().notifyAwardClosed();
			Logger.log("[onAnimationEnd].mBottomOut2");

		}
	}
