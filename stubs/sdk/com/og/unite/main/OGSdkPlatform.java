// Stand-in for the publisher SDK's entry point OGSdkPlatform (com.og.unite.main): sign-in, account services,
// server info, shop list, pay and remote parameters. The publisher's servers can't be had here:
// - sign-in answers this device's account (kept in the SDK's own preferences, made on first use with an
//   all-digit id as platform guest ids are; "new_vivo" answers the VIVO account, loginType 344);
//   loginPlatform with an account handed in answers that account when its password is the book's,
//   else refuses (error 5 wrong password, 6 unknown account);
// - server info answers the common server's address from the game's settings (the ini resource, else the
//   stored preferences; the system property game.common.port, set by the test host, names the port),
//   or "" when neither holds it;
// - remote parameters: the SDK's own parameter client solrator.GameConfigCenter, its url the settings'
//   "gameconfig" address (the HTTP stand-in); no address or no answer gives "error";
// - pay answers "cancelled" (24); only a test may set another answer (setPayResultForTest);
// - verify codes, phone binding and password changes: an account book in the SDK's preferences; a code
//   is issued to a phone (getLastIdentifyCode lets a test read it, as the phone would), accepted once,
//   a wrong one refused. The game hands accounts and passwords DES-encrypted (GameUtils.encryptDes: the
//   same key and IV as DES_KEY/DES_IV here); passwords are kept in the form the game hands them (the
//   login page's digest, or the SDK's own answer from a saved row); a change needs the old password;
// - special products answer a failure;
// - shop list and orders: the publisher's shop server at the settings' "og_sdk" address (OGSdkShopServer);
//   an order goes to the channel pay handler its pay type names, whose billing answers "cancelled".
package com.og.unite.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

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

import solrator.GameConfigCenter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OGSdkPlatform {
	/** Pay result codes as OGSdkIPayCenter callers read them. */
	public static final int PAY_CANCELLED = 24;
	/** Sign-in error code for a call without an activity or user. */
	public static final int LOGIN_ERROR_NO_USER = 1;
	/** Sign-in error codes for a wrong password and an unknown account (the game shows both as its account/password box). */
	public static final int LOGIN_ERROR_PASSWORD = 5;
	public static final int LOGIN_ERROR_NO_ACCOUNT = 6;
	/** loginType of the guest account answered to login(Activity, String, ...). */
	public static final int LOGIN_TYPE_GUEST = 0;
	/** loginType of the VIVO account SDK's sign-in (login with platform "new_vivo"). */
	public static final int LOGIN_TYPE_VIVO = 344;

	private static final String SDK_VERSION = "OGSdk stand-in 1.0";
	private static final String GUEST_PREFS = "og_sdk_guest";
	private static final String GAME_PREFS = "announment_name";
	private static final String INI_PATH = "res/drawable/ini";
	private static final String FAIL_TIP = "服务暂不可用";
	private static final byte[] DES_KEY = { 0x45, 0x6c, 0x74, 0x65, 0x72, 0x69, 0x61, 0x2b };
	private static final byte[] DES_IV = { 0x13, 0x5b, 0x2e, 0x71, 0x0d, 0x66, 0x39, 0x4a };

	private static boolean connectLog;
	private static Context appContext;
	/** Codes issued and not yet used: type + ":" + phone -> code. */
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static String lastCode;
	private static int payResult = PAY_CANCELLED;

	public static void initSDK(Activity activity) {
		OGSdkLogUtil.d("OGSdkPlatform-->initSDK connectLog=" + connectLog);
		appContext = activity.getApplicationContext();
		GameConfigCenter.url = setting(activity, "gameconfig");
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

	/** The answer the billing stand-ins give: cancelled (24) unless a test set another. */
	public static int payResultSetByTest() {
		return payResult;
	}

	public static void initGameParamsByKey(Activity activity, String appId, String key) {
		GameConfigCenter.getInstance().initGameParamsByKey(activity, appId, key);
	}

	public static void getGameParamByKey(Activity activity, String key, OGLoadParamsCallBack callBack) {
		GameConfigCenter.getInstance().getGameParamByKey(activity, key, callBack);
	}

	/** For a test's own call only: the last verify code issued, as the phone it went to receives it. */
	public static synchronized String getLastIdentifyCode() {
		return lastCode;
	}

	// ---- sign-in ----

	public static void login(Activity activity, String platform, OGSdkIUCenter center) {
		OGSdkLogUtil.d("OGSdkPlatform-->login platform=" + platform + ", answered by this device's account");
		boolean vivo = "new_vivo".equals(platform);
		answerGuest(activity, OGSdkUser.getInstance(), vivo ? LOGIN_TYPE_VIVO : LOGIN_TYPE_GUEST,
				vivo ? "vivoName" : "roleName", center, null);
	}

	/** No account handed in: this device's account; an account: that one, if the password is the book's. */
	public static void loginPlatform(Activity activity, OGSdkUser user, int loginType, OGSdkIUCenter center) {
		String account = user == null ? null : des(user.getUsername());
		if (activity != null && account != null) {
			String pw = activity.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE).getString("password." + account, null);
			if (pw == null || !pw.equals(des(user.getPassword()))) {
				center.onError(pw == null ? LOGIN_ERROR_NO_ACCOUNT : LOGIN_ERROR_PASSWORD);
				return;
			}
		}
		answerGuest(activity, user, loginType, "roleName", center, account);
	}

	/** Signs in as account, or (null) as the device's account under key, made when there is none. */
	private static void answerGuest(final Activity activity, final OGSdkUser user, final int loginType,
			String key, final OGSdkIUCenter center, String account) {
		if (activity == null || user == null) {
			center.onError(LOGIN_ERROR_NO_USER);
			return;
		}
		SharedPreferences prefs = activity.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE);
		boolean newCreate = account == null && !prefs.contains(key);
		if (newCreate) {
			// A numeric name: the game sends the account's user id (UserData.getUserId, the name) as a number.
			SecureRandom random = new SecureRandom();
			String id = String.valueOf(10000000 + random.nextInt(90000000));
			prefs.edit().putString(key, id)
					.putString("password." + id, Long.toString(random.nextLong() & Long.MAX_VALUE, 36)).commit();
		}
		String roleName = account != null ? account : prefs.getString(key, "");
		prefs.edit().putString("session", roleName).commit();
		JSONObject msg = new JSONObject();
		try {
			msg.put("loginType", loginType);
			msg.put("roleName", roleName);
			msg.put("password", prefs.getString("password." + roleName, ""));
			msg.put("token", UUID.randomUUID().toString());
			msg.put("phone", prefs.getString("phone." + roleName, ""));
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

	// ---- account services: the account book (SDK preferences) and the codes issued ----
	// result 0 done; 1 refused (tip says why); 8 the phone is bound already; 9 the phone is bound to no account.

	private static String answer(int result, String tip) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("result", result);
			obj.put("tip", tip);
		} catch (JSONException e) {
			// put with a non-null key and plain values does not throw
		}
		return obj.toString();
	}

	private static SharedPreferences book() {
		return appContext.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE);
	}

	/** Sends a code to phone for type 2 (reset password), 3 (bind) or 4 (unbind). */
	public static synchronized void getIdentify(String phone, int type, int serverType, OGSdkIdentify identify) {
		if (isBlank(phone)) {
			identify.onIdentifyResult(answer(1, "\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a"));
			return;
		}
		String owner = book().getString("owner." + phone, null);
		if (type == 3 && owner != null) {
			identify.onIdentifyResult(answer(8, "\u8be5\u624b\u673a\u53f7\u7801\u5df2\u7ecf\u7ed1\u5b9a\u8d26\u53f7"));
			return;
		}
		if (type != 3 && owner == null) {
			identify.onIdentifyResult(answer(9, "\u8be5\u624b\u673a\u53f7\u7801\u5c1a\u672a\u4e0e\u4efb\u4f55\u8d26\u53f7\u7ed1\u5b9a"));
			return;
		}
		lastCode = String.valueOf(100000 + new SecureRandom().nextInt(900000));
		codes.put(type + ":" + phone, lastCode);
		identify.onIdentifyResult(answer(0, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001"));
	}

	/** The phone a code of this type was issued to, the code used up; null for a wrong code. */
	private static String useCode(int type, String code) {
		for (Iterator<Map.Entry<String, String>> it = codes.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> e = it.next();
			if (e.getKey().startsWith(type + ":") && e.getValue().equals(code)) {
				it.remove();
				return e.getKey().substring(e.getKey().indexOf(':') + 1);
			}
		}
		return null;
	}

	private static final String WRONG_CODE = "\u9a8c\u8bc1\u7801\u9519\u8bef";

	public static synchronized void bindingPhone(Activity activity, String userId, String account, String verifyCode,
			int serverType, OGSdkIBindingCenter center) {
		String phone = useCode(3, verifyCode);
		if (phone == null || isBlank(account)) {
			center.onBindingResult(answer(1, phone == null ? WRONG_CODE : FAIL_TIP));
			return;
		}
		book().edit().putString("phone." + account, phone).putString("owner." + phone, account).commit();
		center.onBindingResult(answer(0, "\u7ed1\u5b9a\u6210\u529f"));
	}

	public static synchronized void unbindingPhone(Activity activity, String userId, String account, String verifyCode,
			int serverType, OGSdkIBindingCenter center) {
		String phone = useCode(4, verifyCode);
		if (phone == null || !phone.equals(book().getString("phone." + account, null))) {
			center.onBindingResult(answer(1, phone == null ? WRONG_CODE : FAIL_TIP));
			return;
		}
		book().edit().remove("phone." + account).remove("owner." + phone).commit();
		center.onBindingResult(answer(0, "\u89e3\u9664\u7ed1\u5b9a\u6210\u529f"));
	}

	/** Sets the account's password (DES as the game hands it); the answer carries a new token, the account and that password. */
	private static void setPassword(String account, String password, OGSdkIChangePasswordCenter center) {
		String plain = des(password);
		String pw = plain == null ? "" : plain;
		book().edit().putString("password." + account, pw).commit();
		JSONObject obj = new JSONObject();
		try {
			obj.put("result", 0).put("tip", "").put("token", UUID.randomUUID().toString()).put("roleName", account)
					.put("password", pw);
		} catch (JSONException e) {
			// plain values, cannot throw
		}
		center.onChangeResult(obj.toString());
	}

	/** account (DES; none handed: the account signed in here last) and its old password as the book holds it. */
	public static synchronized void changePassword(Activity activity, String account, String oldPassword,
			String newPassword, int serverType, OGSdkIChangePasswordCenter center) {
		String handed = des(account);
		String name = isBlank(handed) ? book().getString("session", null) : handed;
		String pw = name == null ? null : book().getString("password." + name, null);
		if (pw == null || !pw.equals(des(oldPassword))) {
			center.onChangeResult(answer(1, pw == null ? FAIL_TIP : "\u65e7\u5bc6\u7801\u9519\u8bef"));
			return;
		}
		setPassword(name, newPassword, center);
	}

	/** The account is the one the code's phone is bound to. */
	public static synchronized void changePasswordByPhone(Activity activity, String account, String password,
			String verifyCode, int serverType, OGSdkIChangePasswordCenter center) {
		String phone = useCode(2, verifyCode);
		String owner = phone == null ? null : book().getString("owner." + phone, null);
		if (owner == null) {
			center.onChangeResult(answer(1, phone == null ? WRONG_CODE : FAIL_TIP));
			return;
		}
		setPassword(owner, password, center);
	}

	public static void changePasswordByUserId(Activity activity, String userId, String oldPassword,
			String newPassword, int serverType, OGSdkIChangePasswordCenter center) {
		changePassword(activity, userId, oldPassword, newPassword, serverType, center);
	}

	public static void getShopList(Activity activity, String account, String version, OGSdkIShopCenter center) {
		OGSdkShopServer.shopList(activity, account, center);
	}

	public static void getSpecialProductInfo(Activity activity, String productId, String account,
			OGSdkCallback callback) {
		callback.onFinished(answer(-1, FAIL_TIP));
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
		port = System.getProperty("game.common.port", port); // the host's stand-in, when it runs on another port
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

	/** A string entry of the game's settings (the plain ini resource), or null. */
	static String setting(Activity activity, String key) {
		String ini = readIni(activity);
		if (ini != null && ini.startsWith("0")) {
			try {
				String v = new JSONObject(ini.substring(1)).optString(key, null);
				return isBlank(v) ? null : v;
			} catch (JSONException e) {
				return null;
			}
		}
		return null;
	}

	/** The text the game's GameUtils.encryptDes made (Base64 of DES/CBC with DES_KEY, DES_IV), or null. */
	private static String des(String text) {
		if (text == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY)),
					new IvParameterSpec(DES_IV));
			return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			return null;
		}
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
	 * A pay type that names a channel goes to its pay handler (OGSdkShopServer.pay). Any other is
	 * answered as the pay screen does when the user closes it: result 24 (cancelled), with the order
	 * fields echoed in the message. A test may set another result first.
	 */
	public static void payUI(Activity activity, String payType, String roleName, String pid, String reserved,
			String extendData, String payJson, final OGSdkIPayCenter center) {
		solrator.BaseSdkHandler handler = OGSdkShopServer.channel(payType);
		if (handler != null) {
			OGSdkShopServer.pay(activity, handler, payType, roleName, pid, extendData, payJson, center);
			return;
		}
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
