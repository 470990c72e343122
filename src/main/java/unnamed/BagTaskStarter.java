/*
 * Runnable that launches a fresh BagLoadTask for the view's current request type.
 */
package unnamed;

class BagTaskStarter implements Runnable {

	final BagView view;

	BagTaskStarter(BagView view) {
		this.view = view;
	}

	@Override
	public void run() {
		BagLoadTask loadTask = new BagLoadTask(this.view, this.view.requestType);
		loadTask.execute();
	}
}
