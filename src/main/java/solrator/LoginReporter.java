package solrator;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.og.sdk.util.log.OGSdkLogUtil;

/**
 * Keeps the channel sign-in result and tells the carrier of the SIM: 1 China Mobile, 2 China Unicom,
 * 3 China Telecom, 0 unknown or no SIM.
 */
public class LoginReporter {
	private static String openId;

	public static void onLogin(String id) {
		openId = id;
		OGSdkLogUtil.d("LoginReporter --> onLogin --> openId = " + id);
	}

	public static int getProvider(Context context) {
		String op = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			op = tm == null ? null : tm.getSimOperator();
		} catch (Exception e) {
			op = null;
		}
		if (op == null) {
			return 0;
		}
		if (op.equals("46000") || op.equals("46002") || op.equals("46004") || op.equals("46007")) {
			return 1;
		}
		if (op.equals("46001") || op.equals("46006") || op.equals("46009")) {
			return 2;
		}
		if (op.equals("46003") || op.equals("46005") || op.equals("46011")) {
			return 3;
		}
		return 0;
	}
}
