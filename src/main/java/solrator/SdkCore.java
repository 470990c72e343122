package solrator;

import android.content.Context;
import android.os.Handler;

/**
 * Shared SDK state: the pay handler attached last and the application it runs in. Its Handler
 * receives the SMS send results that OGSMSReceiver forwards; there is none until a handler is
 * attached.
 */
public class SdkCore {
	private static SdkCore instance;
	private BaseSdkHandler currentHandler;

	public static synchronized SdkCore getInstance() {
		if (instance == null) {
			instance = new SdkCore();
		}
		return instance;
	}

	void setCurrentHandler(BaseSdkHandler handler) {
		currentHandler = handler;
	}

	Context getContext() {
		return currentHandler == null || currentHandler.activity == null ? null
				: currentHandler.activity.getApplicationContext();
	}

	public Handler getHandler() {
		return currentHandler == null ? null : currentHandler.handler;
	}
}
