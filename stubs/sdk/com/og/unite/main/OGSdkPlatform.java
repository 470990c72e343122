// Stand-in for the publisher SDK's entry point OGSdkPlatform (com.og.unite.main): sign-in, account services,
// server info, shop list, pay and remote parameters. The publisher's servers can't be had here:
// - sign-in answers this device's guest account (kept in the SDK's own preferences) through onSuccess;
// - server info answers the common server's address from the game's settings (the ini resource, else the
//   stored preferences), or "" when neither holds it;
// - remote parameters: the parameter server can't be had, so every key answers "error";
// - pay answers "cancelled" (24); only a test may set another answer (setPayResultForTest);
// - verify codes, phone binding, password changes, shop list and special products answer a failure.
package com.og.unite.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.binding.OGSdkIBindingCenter;
import com.og.unite.charge.OGSdkIPayCenter;
import com.og.unite.data.OGSdkUser;
import com.og.unite.identify.OGSdkIdentify;
import com.og.unite.login.OGSdkIUCenter;
import com.og.unite.password.OGSdkIChangePasswordCenter;
import com.og.unite.serverInfo.OGSdkServerInfo;
import com.og.unite.shop.OGSdkIShopCenter;
import com.og.unite.shop.bean.OGSDKShopData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OGSdkPlatform {
	/** Pay result codes as OGSdkIPayCenter callers read them. */
	public static final int PAY_CANCELLED = 24;
	/** Sign-in error code for a call without an activity or user. */
	public static final int LOGIN_ERROR_NO_USER = 1;
	/** loginType of the guest account answered to login(Activity, String, ...). */
	public static final int LOGIN_TYPE_GUEST = 0;

	private static final String SDK_VERSION = "OGSdk stand-in 1.0";
	private static final String GUEST_PREFS = "og_sdk_guest";
	private static final String GAME_PREFS = "announment_name";
	private static final String INI_PATH = "res/drawable/ini";
	private static final String FAIL_TIP = "服务暂不可用";

	private static boolean connectLog;
	private static int payResult = PAY_CANCELLED;

	public static void initSDK(Activity activity) {
		OGSdkLogUtil.d("OGSdkPlatform-->initSDK connectLog=" + connectLog);
	}

	public static void setConnectLog(boolean enabled) {
		connectLog = enabled;
	}

	public static String getSdkVersion() {
		return SDK_VERSION;
	}

	/** For tests only: the result code that payUI answers from now on. */
	public static void setPayResultForTest(int result) {
		payResult = result;
	}

	public static void initGameParamsByKey(Activity activity, String appId, String key) {
		OGSdkLogUtil.d("OGSdkPlatform-->initGameParamsByKey keys=" + key + ", no parameter server");
	}

	/** The parameter server can't be reached: every key answers "error". */
	public static void getGameParamByKey(Activity activity, String key, OGLoadParamsCallBack callBack) {
		callBack.onLoad("error");
	}

	// ---- sign-in ----

	public static void login(Activity activity, String platform, OGSdkIUCenter center) {
		OGSdkLogUtil.d("OGSdkPlatform-->login platform=" + platform + ", answered by the guest account");
		answerGuest(activity, OGSdkUser.getInstance(), LOGIN_TYPE_GUEST, center);
	}

	public static void loginPlatform(Activity activity, OGSdkUser user, int loginType, OGSdkIUCenter center) {
		answerGuest(activity, user, loginType, center);
	}

	private static void answerGuest(final Activity activity, final OGSdkUser user, final int loginType,
			final OGSdkIUCenter center) {
		if (activity == null || user == null) {
			center.onError(LOGIN_ERROR_NO_USER);
			return;
		}
		SharedPreferences prefs = activity.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE);
		boolean newCreate = !prefs.contains("roleName");
		if (newCreate) {
			SecureRandom random = new SecureRandom();
			prefs.edit().putString("roleName", "guest" + (10000000 + random.nextInt(90000000)))
					.putString("password", Long.toString(random.nextLong() & Long.MAX_VALUE, 36)).commit();
		}
		String roleName = prefs.getString("roleName", "");
		JSONObject msg = new JSONObject();
		try {
			msg.put("loginType", loginType);
			msg.put("roleName", roleName);
			msg.put("password", prefs.getString("password", ""));
			msg.put("token", UUID.randomUUID().toString());
			msg.put("phone", "");
			msg.put("newCreate", newCreate);
		} catch (JSONException e) {
			center.onError(LOGIN_ERROR_NO_USER);
			return;
		}
		user.setLoginType(loginType);
		user.setRolename(roleName);
		user.setResult(0);
		user.setMsg(msg.toString());
		activity.runOnUiThread(new Runnable() {
			public void run() {
				center.onSuccess(user);
			}
		});
	}

	// ---- account services: no account server here, every request is refused ----

	private static String refusal(Object result) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("result", result);
			obj.put("tip", FAIL_TIP);
		} catch (JSONException e) {
			// put with a non-null key and plain values does not throw
		}
		return obj.toString();
	}

	public static void getIdentify(String phone, int type, int serverType, OGSdkIdentify identify) {
		identify.onIdentifyResult(refusal(1));
	}

	public static void bindingPhone(Activity activity, String userId, String account, String verifyCode,
			int serverType, OGSdkIBindingCenter center) {
		center.onBindingResult(refusal(1));
	}

	public static void unbindingPhone(Activity activity, String userId, String account, String verifyCode,
			int serverType, OGSdkIBindingCenter center) {
		center.onBindingResult(refusal(1));
	}

	public static void changePassword(Activity activity, String account, String oldPassword, String newPassword,
			int serverType, OGSdkIChangePasswordCenter center) {
		center.onChangeResult(refusal(1));
	}

	public static void changePasswordByPhone(Activity activity, String account, String password,
			String verifyCode, int serverType, OGSdkIChangePasswordCenter center) {
		center.onChangeResult(refusal(1));
	}

	public static void changePasswordByUserId(Activity activity, String userId, String oldPassword,
			String newPassword, int serverType, OGSdkIChangePasswordCenter center) {
		center.onChangeResult(refusal(1));
	}

	public static void getShopList(Activity activity, String account, String version, OGSdkIShopCenter center) {
		center.onGetShopListResult(new OGSDKShopData(0, null));
	}

	public static void getSpecialProductInfo(Activity activity, String productId, String account,
			OGSdkCallback callback) {
		callback.onFinished(refusal(-1));
	}

	// ---- server info ----

	/**
	 * Answers {"data":[{"propName":"common_ip",...},{"propName":"common_port",...}]} from the game's
	 * settings: the plain ini resource (flag "0" then JSON), else the stored preferences. "" when
	 * neither holds the address.
	 */
	public static void getServerInfo(Activity activity, String appId, OGSdkServerInfo info) {
		String ip = null;
		String port = null;
		String ini = readIni(activity);
		if (ini != null && ini.startsWith("0")) {
			try {
				JSONObject obj = new JSONObject(ini.substring(1));
				ip = obj.optString("common_ip", null);
				port = obj.has("common_port") ? String.valueOf(obj.get("common_port")) : null;
			} catch (JSONException e) {
				OGSdkLogUtil.w("OGSdkPlatform-->getServerInfo ini is not JSON");
			}
		}
		if (isBlank(ip) || isBlank(port)) {
			SharedPreferences prefs = activity.getSharedPreferences(GAME_PREFS, Context.MODE_PRIVATE);
			ip = prefs.getString("common_ip", null);
			port = prefs.getString("common_port", null);
		}
		String answer = "";
		if (!isBlank(ip) && !isBlank(port)) {
			try {
				JSONArray data = new JSONArray();
				data.put(new JSONObject().put("propName", "common_ip").put("propValue", ip));
				data.put(new JSONObject().put("propName", "common_port").put("propValue", port));
				answer = new JSONObject().put("data", data).toString();
			} catch (JSONException e) {
				answer = "";
			}
		}
		info.onIdentifyResult(answer);
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String readIni(Activity activity) {
		InputStream in = null;
		try {
			in = activity.getApplicationContext().getClassLoader().getResourceAsStream(INI_PATH);
			if (in == null) {
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8").trim();
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				// nothing to do
			}
		}
	}

	// ---- pay ----

	/**
	 * Answers the payment as the pay screen does when the user closes it: result 24 (cancelled),
	 * with the order fields echoed in the message. A test may set another result first.
	 */
	public static void payUI(Activity activity, String payType, String roleName, String pid, String reserved,
			String extendData, String payJson, final OGSdkIPayCenter center) {
		final int result = payResult;
		JSONObject msg = new JSONObject();
		try {
			msg.put("result", result);
			msg.put("payType", payType);
			msg.put("roleName", roleName);
			msg.put("pid", pid);
			msg.put("extendData", extendData == null ? "" : extendData);
		} catch (JSONException e) {
			// plain values, cannot throw
		}
		final String text = msg.toString();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				center.onPayResult(result, text);
			}
		});
	}
}
