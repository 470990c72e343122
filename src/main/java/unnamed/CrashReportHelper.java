/*
 * Starts the crash-report SDK for a context, with a user strategy whose app channel comes from
 * GameUtils.getChannelId.
 */
package unnamed;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportHelper {
	public static void init(Context context) {
		CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
		userStrategy.setAppChannel(GameUtils.getChannelId());
		CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);
	}
}
