package solrator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The game's app id as the SDK reads it: the "OG_APPID" meta-data of the application the attached
 * pay handler runs in; "" when there is none.
 */
public class AppInfoManager {
	private static AppInfoManager instance;

	public static synchronized AppInfoManager getInstance() {
		if (instance == null) {
			instance = new AppInfoManager();
		}
		return instance;
	}

	public String getAppId() {
		Context context = SdkCore.getInstance().getContext();
		if (context == null) {
			return "";
		}
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get("OG_APPID");
			return value == null ? "" : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
