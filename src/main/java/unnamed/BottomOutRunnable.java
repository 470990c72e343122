package unnamed;

class BottomOutRunnable implements Runnable {

	final BottomOutAnimationListener2 listener;
	
	BottomOutRunnable(BottomOutAnimationListener2 bottomoutanimationlistener) {
		listener = bottomoutanimationlistener;
	}

	@Override
	public void run() {
		// The game view is told the result closed before the child is removed.
		GameController.getInstance().getGameView().onResultClosed();
		GameUtils.removeChildInD(2131297906);
		Logger.debug("[onAnimationEnd].mBottomOut2");
	}
}
