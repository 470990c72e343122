/*
 * Asynchronous task whose background step does nothing. Its only effect comes after completion on
 * the UI thread, where it asks the bag view to request the item list for the type given at
 * construction.
 */
package unnamed;

import android.os.AsyncTask;

class BagLoadTask extends AsyncTask<Void, Void, Void> {
	final BagView view;

	private int viewType = 0;

	protected Void runBackground(Void... params) {
		return null;
	}

	public BagLoadTask(BagView view, int type) {
		this.view = view;
		Logger.log(" new BagTask type=" + type);
		this.viewType = type;
	}

	protected void finishLoad(Void result) {
		super.onPostExecute(result);
		Logger.log("onPostExecute reqItemList mViewType="
				+ this.viewType);
		// Uses the same arguments that TableSelectClickListener passes when a tab is clicked.
		this.view.reqItemList(this.viewType, true, false);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return runBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishLoad(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
