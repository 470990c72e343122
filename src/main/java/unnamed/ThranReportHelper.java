/*
 * Wraps ThranReport setup and event calls. init starts the SDK, then applies settings one at a
 * time by reading the current setting, changing one field and writing it back: logging off, role
 * name sending on, and the URL from ServerConfig.reportSdkUrl, which is also written to the
 * ValvaNix log. configureUrl applies the current URL again. setRoleName2 sets the role name, and
 * also a time value of 120 when UserData.isSoundMuted is true.
 */
package unnamed;

import android.content.Context;

import com.og.base.log.ValvaNix;
import com.og.unite.datareport.ThranReport;

import java.util.HashMap;

public class ThranReportHelper {
	public static void init(final Context context) {
		ThranReport.init(context);
		ThranReport.setSetting(ThranReport.getSetting().setShowLog(false));
		ThranReport.setSetting(ThranReport.getSetting().setRoleNameSentData(true));
		final String t_url = ServerConfig.reportSdkUrl;
		ThranReport.setSetting(ThranReport.getSetting().setUrl(t_url));
		ValvaNix.writeLog1("ThranReportUrl=" + ServerConfig.reportSdkUrl, false);
	}
	public static void configureUrl() {
		ThranReport.setSetting(ThranReport.getSetting().setUrl(ServerConfig.reportSdkUrl));
	}
	public static void onEvent(final Context context, final String eventName) {
		ThranReport.onEvent(context, eventName);
	}
	public static void onEventWithParams(final Context context, final String eventName, final String lable, final HashMap hashMap) {
		ThranReport.onEvent(context, eventName, lable, hashMap);
	}
	public static void setRoleName2(final String roleName) {
		ThranReport.setSetting(ThranReport.getSetting().setRoleName(roleName));
		if (UserData.isSoundMuted()) {
			ThranReport.setSetting(ThranReport.getSetting().setTime(120));
		}
	}
}
