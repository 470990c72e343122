/*
 * Runnable that calls fullScroll on the owner's contentScroll, so the scroll can be posted to run
 * later.
 */
package unnamed;

class ScrollToTopRunnable implements Runnable {

	final AnnounceView owner;

	ScrollToTopRunnable(AnnounceView announceview) {
		owner = announceview;

	}

	@Override
	public void run() {
		owner.contentScroll.fullScroll(33);
	}
}
