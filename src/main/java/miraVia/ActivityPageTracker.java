/*
 * Reports page visits to AMAgent as activities change state: a resume opens a page, a pause closes
 * it, and a destroy reports its disposal. Each page is keyed by the activity's class name relative
 * to the app package. The callbacks run only once this is registered with the Application, and the
 * other callbacks do nothing.
 */
package miraVia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.og.thran.AMAgent;

public class ActivityPageTracker implements Application.ActivityLifecycleCallbacks{
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		AMAgent.onPageStart(activity, activity.getLocalClassName());
	}

	@Override
	public void onActivityPaused(Activity activity) {
		AMAgent.onPageEnd(activity, activity.getLocalClassName());
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Log.e(" thran  ", "activity  ... destroy");
		// The destroy report uses the same name as the resume and pause reports, so all three
		// calls for one activity share a key.
		AMAgent.onPageDestroy(activity, activity.getLocalClassName());
	}
}
