package evvato;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The report agent's worker thread and its Handler. Message 0 carries AgentStartRunnable's
 * ReportFlags (first flag: send what is stored); any other message sends a package now and is
 * repeated when setInterval gave it an interval.
 */
public final class HandlerHolder {
	private static Handler handler;
	private static final Map<Integer, Long> intervals = new HashMap<Integer, Long>();

	public static synchronized Handler getHandler() {
		if (handler == null) {
			HandlerThread thread = new HandlerThread("ReportAgent");
			thread.start();
			handler = new Handler(thread.getLooper()) {
				@Override
				public void handleMessage(Message msg) {
					HandlerHolder.handle(msg);
				}
			};
		}
		return handler;
	}

	static void setInterval(int what, long intervalMillis) {
		Handler h = getHandler();
		synchronized (intervals) {
			intervals.put(what, intervalMillis);
		}
		h.removeMessages(what);
		if (intervalMillis > 0) {
			h.sendEmptyMessageDelayed(what, intervalMillis);
		}
	}

	private static void handle(Message msg) {
		if (msg.what == 0) {
			if (msg.obj instanceof ReportFlags && ((ReportFlags) msg.obj).getFirstFlag()) {
				flush(0);
			}
			return;
		}
		flush(msg.what);
		Long every;
		synchronized (intervals) {
			every = intervals.get(msg.what);
		}
		if (every != null && every > 0 && !handler.hasMessages(msg.what)) {
			handler.sendEmptyMessageDelayed(msg.what, every);
		}
	}

	/** The device the package comes from (type 1 entry): build, screen and ids. */
	static DeviceProfileEntry deviceProfile(Context context) {
		DeviceProfileEntry p = new DeviceProfileEntry();
		p.mHardware = android.os.Build.HARDWARE;
		p.mManufacturer = android.os.Build.MANUFACTURER;
		p.mModel = android.os.Build.MODEL;
		p.mProduct = android.os.Build.PRODUCT;
		p.mBrand = android.os.Build.BRAND;
		p.mBuildDisplay = android.os.Build.DISPLAY;
		p.mFirmware = android.os.Build.VERSION.RELEASE;
		android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
		p.mScreenWidth = dm.widthPixels;
		p.mScreenHeight = dm.heightPixels;
		p.mDpi = dm.densityDpi;
		p.mAndroidId = DeviceIdHelper.getAndroidId(context);
		return p;
	}

	/**
	 * Sends the device profile, the stored sessions that have activities or events and the error
	 * reports as one package; once the server accepts it, what it carried is cleared.
	 */
	static synchronized void flush(int reason) {
		Context context = ReportConfig.getContext();
		if (context == null) {
			return;
		}
		ReportDatabase.openDatabase(context);
		try {
			LogMessageData data = new LogMessageData();
			data.deviceKey = DeviceIdHelper.getDeviceId2(context);
			data.appId = ReportConfig.getAppId();
			data.roleName = ReportConfig.getRoleName();
			data.channel = ReportConfig.getChannel();
			for (Iterator it = ReportDatabase.querySessions().iterator(); it.hasNext();) {
				SessionEntry session = (SessionEntry) it.next();
				session.mActivityEntryList = ReportDatabase.queryActivities(session.mSessionId, 0);
				session.mAppEventEntryList = ReportDatabase.queryAppEventsBySession(session.mSessionId, 0);
				if (session.mActivityEntryList.isEmpty() && session.mAppEventEntryList.isEmpty()) {
					continue;
				}
				EntryWrapper entry = new EntryWrapper();
				entry.setType(2);
				entry.sessionEntry = session;
				data.entryList.add(entry);
			}
			for (Iterator it = ReportDatabase.queryErrorReports().iterator(); it.hasNext();) {
				EntryWrapper entry = new EntryWrapper();
				entry.setType(3);
				entry.errorReportEntry = (ErrorReportEntry) it.next();
				data.entryList.add(entry);
			}
			if (data.entryList.isEmpty()) {
				return;
			}
			EntryWrapper profile = new EntryWrapper();
			profile.setType(1);
			profile.profileEntry = deviceProfile(context);
			data.entryList.add(0, profile);
			ReportLogger.printLog("flush reason=" + reason + " entries=" + data.entryList.size());
			if (ReportSender.sendPackage(data)) {
				ReportDatabase.clearAppEvents();
				ReportDatabase.clearSentData(ReportConfig.getSessionId());
			}
		} finally {
			ReportDatabase.closeDatabase();
		}
	}
}
