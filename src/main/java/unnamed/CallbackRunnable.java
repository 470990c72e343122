/*
 * SwitchAnimView posts this runnable with a delay during the enter animation. When it runs, it
 * calls the callback's onEnterEnd.
 */
package unnamed;

class CallbackRunnable implements Runnable {
	final SwitchAnimView owner;
	final SwitchCallback callback;

	CallbackRunnable(SwitchAnimView animview, SwitchCallback switchCallback) {
		this.owner = animview;
		this.callback = switchCallback;
	}

	@Override
	public void run() {
		callback.onEnterEnd();
	}
}
