package evvato;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 描述: Device ID相关
 */
public class DeviceIdHelper {
	static TelephonyManager telephonyManager;
	static String deviceId;

	private static final Pattern macPattern = Pattern
			.compile("^([0-9A-F]{2}:){5}([0-9A-F]{2})$");
	private static String sensorSignature = null;

	/**
	 * 读根目录
	 */
	private static String readCookieFromRoot() {
		String deviceId = null;
		File root = new File("/"); // 根目录
		final File[] rootfiles = root.listFiles();
		for (File rootfile : rootfiles) {
			if (rootfile.isDirectory()) {
				if (rootfile.canWrite()) {
					File file = new File(rootfile, ".tcookieid");
					deviceId = readCookieFile(file);
					if (!PermissionChecker.isEmpty(deviceId)) {
						return deviceId;
					}
				}
				final File[] subfiles = rootfile.listFiles();
				if (subfiles != null) {
					for (File subfile : subfiles) {
						if (subfile.isDirectory()) {
							File file = new File(subfile, ".tcookieid");
							deviceId = readCookieFile(file);
							if (!PermissionChecker.isEmpty(deviceId)) {
								return deviceId;
							}
						}
					}
				}
			}
		}
		return deviceId;
	}

	private static String readExternalCookie(final Context context,
			boolean isInternalStorageFixed) {
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File file = new File(
					Environment.getExternalStorageDirectory(),
					".tcookieid" + getSensorSignature(context));
			return readCookieFile(file);
		} else {
			return "";
		}
	}

	private static String readCookieFile(File file) {
		try {
			if (file.exists() && file.canRead()) {
				FileInputStream fis = new FileInputStream(file);
				byte[] bytes = new byte[128];
				int len = fis.read(bytes);
				fis.close();
				String deviceId = new String(bytes, 0, len);
				return deviceId;
			}
		} catch (Exception e) {
		}
		return null;
	}

	public static void initTelephony(Context context) {
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 写根目录
	 */
	private static void writeCookieToRoot(Context context, String deviceId) {
		File root = new File("/"); // 根目录
		final File[] rootfiles = root.listFiles();
		for (File rootfile : rootfiles) {
			if (rootfile.isDirectory()) {
				if (rootfile.canWrite()) {
					File file = new File(rootfile, "");
					 if (!file.exists())
						writeCookieFile(
								new File(rootfile, ".tcookieid"),
								deviceId);
				}
				final File[] subfiles = rootfile.listFiles();
				if (subfiles != null) {
					for (File subfile : subfiles) {
						if (subfile.isDirectory() && subfile.canWrite()) {
							File file = new File(subfile, ".tcookieid"
									+ getSensorSignature(context));
							if (!file.exists())
								writeCookieFile(
										new File(rootfile, ".tcookieid"),
										deviceId);
						}
					}
				}
			}
		}
	}

	private static void writeExternalCookie(Context context, String deviceId,
			boolean isInternalStorageFixed) {
			File file = new File(
					Environment.getExternalStorageDirectory(),
					".tcookieid" + getSensorSignature(context));
			writeCookieFile(file, deviceId);
	}

	private static void writeCookieFile(File file, String deviceId) {
		try {
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(deviceId.getBytes());
			fos.close();
			if (Build.VERSION.SDK_INT < 9) {
				Runtime.getRuntime().exec(
						"chmod 444 " + file.getAbsolutePath());
			} else {
				file.getClass()
						.getMethod("setReadable", boolean.class, boolean.class)
						.invoke(file, true, false);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 获取设备ID
	 */
	public static synchronized String getDeviceId2(final Context context) {
		if (deviceId == null) {
			deviceId = resolveDeviceId(context);
		}
		return deviceId;
	}

	/**
	 * 保存设备ID
	 */
	private static void saveDeviceIdToPrefs(Context context, String deviceId) {
		SharedPreferences tdPrefs = context.getSharedPreferences("tdid",
				Context.MODE_PRIVATE);
		if (tdPrefs != null) {
			SharedPreferences.Editor edit = tdPrefs.edit();
			edit.putString("pref.deviceid.key", deviceId);
			edit.commit();
		}
	}

	/**
	 * 外部存储是否不可移除；低于9或出错时返回false
	 */
	private static boolean isStorageFixed() {
		boolean isRemovable = true;
		try {
			if (Build.VERSION.SDK_INT >= 9) {
				Method isRemovableMd = Environment.class
						.getMethod("isExternalStorageRemovable");
				isRemovable = (Boolean) isRemovableMd
						.invoke((Object) null, (Object[]) null);
			}
		} catch (Exception e) {
		}
		return !isRemovable;
	}

	/**
	 * android_id
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * 需要android.permission.READ_PHONE_STATE权限
	 */
	public static String getSimSerial(Context context) {
		String ret = "";
		// 权限已申请
		if (PermissionChecker.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
			if (telephonyManager == null) {
				initTelephony(context);
			}
			ret = telephonyManager.getSimSerialNumber();
		}
		return ret;
	}

	/**
	 * 需要android.permission.READ_PHONE_STATE权限
	 */
	public static String getImei(Context context) {
		String ret = "";
		try {
			ret = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (ret == null)
				ret = "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 需要android.permission.READ_PHONE_STATE权限
	 */
	public static String getSubscriberId2(Context context) {
		String ret = null;
		String subscriberId = "";
		try {
			ret = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE))
					.getSubscriberId();
			if (ret == null) {
				ret = subscriberId;
			}
		} catch (Exception e) {
			ret = subscriberId;
		}
		return ret;
	}
	
	/**
	 * 有权限才获取imsi
	 */
	public static String getSubscriberIdWithPermission(Context context) {
		String ret = "";
		// 权限已申请
		if (PermissionChecker.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
			if (telephonyManager == null) {
				initTelephony(context);
			}
			ret = telephonyManager.getSubscriberId();
		}
		return ret;
	}

	/**
	 * 需要android.permission.ACCESS_WIFI_STATE权限
	 */
	public static String getMacAddress(Context context) {
		String ret = "";
		// 权限已申请
		if (PermissionChecker.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
			WifiManager wm = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			if (wm.isWifiEnabled()) {
				WifiInfo wi = wm.getConnectionInfo();
				if (wi != null) {
					String mac = wi.getMacAddress().toUpperCase().trim();
					if (!"00:00:00:00:00:00".equals(mac)
							&& macPattern.matcher(mac).matches()) {
						ret = mac;
					}
				}
			}
		}
		return ret;
	}
	
	private static String resolveDeviceId(final Context context) {
		String cacheId = loadDeviceIdFromPrefs(context);
		String rootId = readCookieFromRoot();

		boolean isInternalStorageFixed = isStorageFixed();
		String sdCardId = readExternalCookie(context, isInternalStorageFixed);
		// 取第一个非空的ID
		String id = null;
		for (String curDeviceId : new String[] { cacheId, rootId, sdCardId }) {
			if (!PermissionChecker.isEmpty(curDeviceId)) {
				id = curDeviceId;
				break;
			}
		}

		if (PermissionChecker.isEmpty(id)) {
			//生成新的deviceId
			id = generateDeviceId(context);
		}

		if (PermissionChecker.isEmpty(cacheId)) {
			saveDeviceIdToPrefs(context, id);
		}

		if(PermissionChecker.isEmpty(sdCardId)) {
			writeExternalCookie(context, id, isInternalStorageFixed);
		}

		if (PermissionChecker.isEmpty(rootId)) {
			writeCookieToRoot(context, id);
		}
		return id;
	}

	/**
	 * 读取设备ID
	 */
	private static String loadDeviceIdFromPrefs(Context context) {
		SharedPreferences tdPrefs = context.getSharedPreferences("tdid",
				Context.MODE_PRIVATE);
		return tdPrefs.getString("pref.deviceid.key", null);
	}

	private static String generateDeviceId(Context context) {
		String deviceId = "2" + PermissionChecker.hash(UUID.randomUUID()
				.toString());
		return deviceId;
	}

	private static String getSensorSignature(Context context) {
		if (sensorSignature == null) {
			SensorManager sm = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			List<Sensor> l = sm.getSensorList(Sensor.TYPE_ALL);
			Sensor[] sensors = new Sensor[64];
			for (Sensor s : l) {
				if (s.getType() < sensors.length && s.getType() >= 0) {
					sensors[s.getType()] = s;
				}
			}
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < sensors.length; i++) {
				if (sensors[i] != null) {
					sb.append(i).append('.').append(sensors[i].getVendor())
							.append('-').append(sensors[i].getName())
							.append('-').append(sensors[i].getVersion())
							.append('\n');
				}
			}
			sensorSignature = String.valueOf(sb.toString().hashCode());
		}
		return sensorSignature;
	}
	
}
