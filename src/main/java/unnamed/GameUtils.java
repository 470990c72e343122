/*
 * Static helper hub for the game client built around the OGWorld activity. It holds shared static
 * state: cached product lists, the propMap of registered props, screen scale factors and many UI
 * and session flags. It also reads and writes the single SharedPreferences file behind daily
 * check-in and quick-start unlocking, and wraps device queries, bitmap and text formatting, layout
 * rescaling, and DES and MD5 helpers. Purchases start at getBagDataByPid, then become either a
 * direct coin-balance order or a quick-pay order built with ShopProductHelper and sent by
 * ShopOrderManager. Most methods reach OGWorld.instance directly, so that activity must already
 * exist. initScreenScale and detectDeviceType must run before scaleLayout, and loadUmengParams
 * before tryCheckin or tryQuickStart.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGLoadingNoBGTimer;
import com.elteria.view.OGMSGBox;
import com.elteria.widget.AlwaysMarqueeTextView;
import com.og.base.log.ValvaNix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class GameUtils {
	/**
	 * Filled lazily by the first call to getPhoneNumber, getSimSerial, getDeviceId,
	 * getSubscriberId or getSimSerialOrEmpty, then shared by all five.
	 */
	public static TelephonyManager telephonyManager = null;
	public static ViewState[] slots = new ViewState[4];
	public static List pendingList = new ArrayList();
	public static Product firstProp = null;
	public static Product secondProp = null;
	public static Product thirdProp = null;
	public static Product fourthProp = null;
	public static Product fifthProp = null;
	public static List cachedBags = new ArrayList();
	public static List cachedProps = new ArrayList();
	public static List cachedItems = new ArrayList();
	public static List cachedGifts = new ArrayList();
	public static List byteBuffer = new ArrayList();
	private static boolean muteMatch = false;
	public static String pendingMsg = "";
	public static String pendingTag = "";
	public static int selectedIndex = -1;
	public static int lastIndex = -1;
	public static int counter = 0;
	public static int pendingCount = 0;
	public static long lastCheckTime = 0;
	public static String serverMessage = "";
	public static String userKey = "";
	public static int retryCount = 0;
	public static List rewardList = new ArrayList();
	public static List chatList = new ArrayList();
	public static List noticeList = new ArrayList();
	public static int loadState = 0;
	public static int pendingCode = -1;
	public static int scrollOffset = 0;
	public static long startMillis = 0;
	public static long endMillis = 0;
	public static int stepCount = 0;
	public static int tryCount = 0;
	public static int pendingAction = 0;
	public static List historyList = new ArrayList();
	public static boolean isSending = false;
	public static String firstEnterDate = "";
	public static String enterGameDate = "";
	public static long refreshTime = 0;
	public static int selectedPid = -1;
	public static String lastPid = "";
	public static boolean isLogging = false;
	public static boolean isRequesting = false;
	public static int tabIndex = 0;
	public static int tabCount = 0;
	public static boolean autoStart = true;
	public static boolean isLoading = false;
	public static boolean isRunning = false;
	public static int timeoutMillis = 5000;
	private static boolean screenInited;
	public static boolean isPaused = false;
	public static boolean isWaiting = false;
	/** Offline (no server) play; nothing sets it yet, so the table runs online. */
	public static boolean isOfflineMode = false;
	public static int stateUnset = -1;
	public static int stateZero = 0;
	public static int stateOne = 1;
	public static int stateTwo = 2;
	public static boolean isJipaiOne = false;
	public static boolean isJipaiTwo = false;
	public static int jifenType = -1;
	public static int huikanType = 0;
	public static int labaType = 1;
	public static int jinyanType = -1;
	public static boolean isMember = false;
	public static String bulemberTag = "";
	public static boolean isExiting = false;
	public static boolean hasVivoField = false;
	/** Set while the signed-in account came from the vivo SDK (HallController.loginVivo). */
	public static boolean vivoLoggedIn = false;
	/**
	 * Columns read by hasChangedPassword when hasVivoField is set; index 3 is the changed-password
	 * column here and in loginUserColumns.
	 */
	public static String[] loginUserColumnsAll = { "id", "account", "password",
			"ischanpas", "headurl", "autologin", "remeberpas", "isvisiablepas",
			"acmentnum", "isvivo" };
	/**
	 * The same columns as loginUserColumnsAll without the last one, used while hasVivoField is
	 * false.
	 */
	public static String[] loginUserColumns = { "id", "account", "password",
			"ischanpas", "headurl", "autologin", "remeberpas", "isvisiablepas",
			"acmentnum" };
	public static boolean isBusy = false;
	public static boolean isReady = false;
	/**
	 * Shop product list searched by getBagDataByPid, findBestBag and findCoinPropId; while it is
	 * null those lookups find nothing.
	 */
	public static List bagList = null;
	/**
	 * Registered props keyed by Product.getName(). registerProp fills it, getPropById reads it,
	 * and sendPendingMessage uses it to skip pids that are already known locally.
	 */
	private static HashMap propMap = new HashMap();
	public static final int msgTypeA = GiftModule.valueOne;
	public static final int msgTypeB = GiftModule.valueTwo;
	public static final int msgTypeC = GiftModule.valueThree;
	/**
	 * Ten drawable ids indexed by digit value 0 to 9, used by createCountBitmap; digitIdsB plays
	 * the same role for createCountBitmapAlt.
	 */
	private static final int[] digitIdsA = { 2130837814, 2130837815,
			2130837816, 2130837817, 2130837818, 2130837819, 2130837820,
			2130837821, 2130837822, 2130837823 };
	private static final int[] digitIdsB = { 2130837804, 2130837805,
			2130837806, 2130837807, 2130837808, 2130837809, 2130837810,
			2130837811, 2130837812, 2130837813 };
	private static final int[] digitIdsC = { 2130837840, 2130837841,
			2130837842, 2130837843, 2130837844, 2130837845, 2130837846,
			2130837847, 2130837848, 2130837849 };
	private static final int[] digitIdsD = { 2130837827, 2130837828,
			2130837829, 2130837830, 2130837831, 2130837832, 2130837833,
			2130837834, 2130837835, 2130837836 };
	/**
	 * Design canvas of 480 by 800 that initScreenScale measures the real screen against; 480 / 800
	 * = 0.6 is the reference aspect.
	 */
	private static float designWidth = 480;
	private static float designHeight = 800;
	/**
	 * Leftover screen space computed by initScreenScale: marginV when width decides the scale,
	 * marginH when height does.
	 */
	private static float marginV;
	private static float marginH;
	/**
	 * Factor applied by scaleLayout; it stays 1 until initScreenScale changes it.
	 */
	private static float scale = 1;
	/**
	 * Set by detectDeviceType; scaleLayout does nothing unless it is true.
	 */
	private static boolean isPad;
	/**
	 * When non-blank, getAppVersionName returns appVersionOverride and getChannelId returns
	 * channelOverride, instead of package info and manifest meta-data.
	 */
	private static String appVersionOverride;
	private static String channelOverride = null;
	/**
	 * One ProgressDialog reused by showProgress and closed by dismissLoading; it stays tied to the
	 * activity passed when it was first created.
	 */
	private static ProgressDialog loadingDialog;
	static OGLoadingNoBGTimer loadingTimer;
	/**
	 * Remote config values filled by loadUmengParams, with each missing one replaced by a default;
	 * tryCheckin and tryQuickStart parse the day and times values as integers.
	 */
	public static String umengSwitch;
	public static String bbgStartTime;
	public static String bbgFinishTime;
	public static String checkinDay;
	public static String checkinTimes;
	public static String quickStartDay;
	public static String quickStartTimes;
	public static long elapsedTime;

	public static void sendSyncRequest() {
		GameEvent newGE = new GameEvent(65544);
		EventBus.getInstance().addEvent(newGE);
	}

	/**
	 * Reverses buildMobclickString by splitting everything after the first colon on commas, so
	 * "mobclick:a,b,3,hi" gives {"a","b","3","hi"}. A tip that itself contains commas yields extra
	 * elements, and text without "mobclick" gives null.
	 */
	public static String[] parseMobclickArgs(String tip) {
		String[] mobKeys = null;
		if (tip != null && tip.contains("mobclick")) {
			int idx = tip.indexOf(":");
			String strFullName = tip.substring(idx + 1);
			mobKeys = strFullName.split(",");
		}
		return mobKeys;
	}

	/**
	 * Reads the per-account entry written by savePrefWithUser, stored under the account name
	 * followed by key. A missing or blank entry reads as "0".
	 */
	public static String getUserPrefOrDefault(String key) {
		String userKey = UserData.getAccountName();
		String s = getPrefString(userKey + key);
		if (s == null || s.trim().length() == 0) {
			s = "0";
		}
		return s;
	}

	/**
	 * Reports a low-end device when the average of CpuInfo's minimum and maximum frequency is at
	 * most 600 * 1000 in CpuInfo's units. For example, 300000 and 800000 average 550000, which
	 * counts as low end. A CpuInfoException leaves the result false.
	 */
	public static boolean isLowEndDevice() {
		boolean result = false;
		try {
			int cpu = CpuInfo.getCurFreq();
			int cpuaver1 = CpuInfo.getMinFreq();
			int cpuaver2 = CpuInfo.getMaxFreq();
			int cpuaver3 = CpuInfo.getCoreCount();
			final String logStr = " " + getDeviceModel() + ": cpuaver="
					+ (int) ((cpuaver1 + cpuaver2) / 2) + " cpumax=" + cpuaver2
					+ " cpumin=" + cpuaver1 + " cpu=" + cpu + "" + cpuaver3
					+ " width=" + OGWorld.screenWidth;
			if ((int) ((cpuaver1 + cpuaver2) / 2) <= (600 * 1000))
				result = true;
			Logger.debug("logStr=" + logStr);
			ValvaNix.writeLog2(logStr, false);
		} catch (CpuInfoException cpuException) {
			cpuException.printStackTrace();
		}
		return result;
	}

	/**
	 * Fits the 480x800 design into the real screen. scaleW is the design ratio 0.6 and scaleH is
	 * the screen's height-to-width ratio. When scaleH is larger, width sets the scale and the
	 * vertical surplus goes to marginV; otherwise height sets it and the horizontal surplus goes
	 * to marginH. For a 1280x720 screen, scaleH is 0.5625, so scale = 720 / 480 = 1.5 and marginH
	 * = 1280 - 720 / 0.6 = 80. The cap below then lowers scale to 1.3.
	 */
	public static void initScreenScale() {
		screenInited = true;
		ValvaNix.writeLog1("[initScreen]", false);
		float scaleW = designWidth / designHeight;
		float scaleH = (float) OGWorld.screenHeight / OGWorld.screenWidth;
		// A screen height equal to the design width of 480 leaves scale and both margins as they
		// were.
		if (OGWorld.screenHeight != designWidth) {
			if (scaleH > scaleW) {
				scale = (float) OGWorld.screenWidth / designHeight;
				marginV = OGWorld.screenHeight
						- (float) scaleW * OGWorld.screenWidth;
			} else {
				scale = (float) OGWorld.screenHeight / designWidth;
				marginH = OGWorld.screenWidth
						- (float) OGWorld.screenHeight / scaleW;
			}
		}
		// A scale above 1.2 is reduced by 0.2 once, so 1.5 becomes 1.3 while 1.1 stays 1.1.
		if (scale > 1.2) {
			scale -= 0.2;
		}
		ValvaNix.writeLog1("[mMarginV]=" + marginV + "/mMarginH=" + marginH
				+ "/mScale=" + scale + "/mTrueHeight=" + OGWorld.screenHeight,
				false);
	}

	/**
	 * Stores the value getAppVersion reads back; it is separate from the package version returned
	 * by getAppVersionName.
	 */
	public static void saveAppVersion(String version) {
		String key = "app_version";
		saveStringPref(key, version);
	}

	/**
	 * A null id and an unregistered id both give null.
	 */
	public static Product getPropById(String id) {
		if (id == null) {
			return null;
		}
		return (Product) propMap.get(id);
	}

	/**
	 * Sets isPad for scaleLayout. xSize is the pixel diagonal divided by 160 times
	 * OGWorld.scaleFactor. A device that reports no phone radio is always treated as a pad; any
	 * other device only when xSize exceeds 6.5.
	 */
	public static void detectDeviceType() {
		double xSize = Math.sqrt(Math.pow(OGWorld.screenWidth, 2)
				+ Math.pow(OGWorld.screenHeight, 2))
				/ (160.0f * OGWorld.scaleFactor);
		TelephonyManager tm = (TelephonyManager) OGWorld.instance
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
			isPad = true;
		} else {
			isPad = xSize > 6.5;
		}
		Logger.debug("[getDeviceType].mPad=" + isPad + "/" + "screenSize="
				+ xSize);
		ValvaNix.writeLog1("[getDeviceType].mPad=" + isPad + "/" + "screenSize="
				+ xSize, false);
	}

	/**
	 * Sorts UserData.luckBagList in place with BaIndexComparator, which fixes the order in which
	 * findPropInList and findPropAnyList meet entries.
	 */
	public static void sortCoinList() {
		if (UserData.luckBagList != null) {
			BaIndexComparator comp = new BaIndexComparator();
			Collections.sort(UserData.luckBagList, comp);
		}
	}

	/**
	 * Sends msg to both ValvaNix and Logger; the string concatenation turns a null msg into the
	 * text "null".
	 */
	public static void logMessage(String msg) {
		ValvaNix.writeLog1(msg + "", false);
		Logger.debug(msg + "");
	}

	// reads a file as a string
	private static String readFileAsString(String filePath) throws IOException {
		// Reads the whole file in 1024-character chunks using the platform default charset; a
		// missing file throws FileNotFoundException to the caller.
		StringBuffer fileData = new StringBuffer(1024);
		BufferedReader reader = new BufferedReader(new FileReader(filePath));
		char[] buf = new char[1024];
		int numRead = 0;
		while ((numRead = reader.read(buf)) != -1) {
			String readData = String.valueOf(buf, 0, numRead);
			fileData.append(readData);
		}
		Logger.debug("[loadFileAsString]=" + fileData.toString());
		reader.close();
		return fileData.toString();
	}

	/**
	 * Sorts UserData.pendingGoods in place with BaIndexLogComparator, which sets the order
	 * findInBagList searches.
	 */
	public static void sortItemList() {
		if (UserData.pendingGoods != null) {
			BaIndexLogComparator comp = new BaIndexLogComparator();
			Collections.sort(UserData.pendingGoods, comp);
		}
	}

	public static void onPrepareExit() {
	}

	/**
	 * Pulls remote config through UmengAnalyticsHelper.getConfigParams and fills every missing or
	 * empty value with a default. The defaults are switch "1", a window from 00:00 to 08:00,
	 * check-in after day 2 and 4 entries, and quick start after day 3 and 5 entries. This must run
	 * before tryCheckin or tryQuickStart, which parse these strings.
	 */
	public static void loadUmengParams() {
		umengSwitch = UmengAnalyticsHelper.getConfigParams(OGWorld.instance,"");
		bbgStartTime = UmengAnalyticsHelper.getConfigParams(
				OGWorld.instance, "bbg_start_time");
		bbgFinishTime = UmengAnalyticsHelper.getConfigParams(
				OGWorld.instance, "bbg_finish_time");
		checkinDay = UmengAnalyticsHelper.getConfigParams(
				OGWorld.instance, "bbg_checkin_day");
		checkinTimes = UmengAnalyticsHelper.getConfigParams(OGWorld.instance,
				"bbg_checkin_times");
		quickStartDay = UmengAnalyticsHelper.getConfigParams(OGWorld.instance,
				"bbg_quickstart_day");
		quickStartTimes = UmengAnalyticsHelper.getConfigParams(
				OGWorld.instance, "bbg_quickstart_times");
		if (umengSwitch == null || umengSwitch.length() == 0) {
			ValvaNix.writeLog1("", false);
			umengSwitch = "1";
		}
		if (bbgStartTime == null || bbgStartTime.length() == 0)
			bbgStartTime = "00:00";
		if (bbgFinishTime == null || bbgFinishTime.length() == 0)
			bbgFinishTime = "08:00";
		if (checkinDay == null || checkinDay.length() == 0)
			checkinDay = "2";
		if (checkinTimes == null || checkinTimes.length() == 0)
			checkinTimes = "4";
		if (quickStartDay == null || quickStartDay.length() == 0)
			quickStartDay = "3";
		if (quickStartTimes == null || quickStartTimes.length() == 0)
			quickStartTimes = "5";
		ValvaNix.writeLog1("umengpara = " + umengSwitch + " " + bbgStartTime
				+ " " + bbgFinishTime + " " + checkinDay + " " + checkinTimes
				+ " " + quickStartDay + " " + quickStartTimes, false);
	}

	/**
	 * Returns the check-in unlock flag written by saveCheckinAllow. An empty entry means 0, and
	 * non-numeric text makes parseInt throw NumberFormatException.
	 */
	public static int getCheckinAllowFlag() {
		String key = "bbg_checkin_allow";
		String s = getPrefString(key);
		if (s == null || s.length() == 0)
			return 0;
		return Integer.parseInt(s);
	}

	public static int getQuickAllowFlag() {
		String key = "bbg_quick_allow";
		String s = getPrefString(key);
		if (s == null || s.length() == 0)
			return 0;
		return Integer.parseInt(s);
	}

	/**
	 * Returns the entry count stored by saveEnterTimes, or 0 when nothing has been saved.
	 */
	public static int getEnterTimesToday() {
		String key = "enter_times_day";
		String s = getPrefString(key);
		if (s == null || s.length() == 0)
			return 0;
		return Integer.parseInt(s);
	}

	/**
	 * Both date getters return the saved formatDateTime text, or null when nothing was saved;
	 * getPrefString gives "" for a missing key, and that empty text is turned into null here.
	 */
	public static String getFirstEnterDate() {
		String key = "first_enter_date";
		String s = getPrefString(key);
		if (s == null || s.length() == 0)
			return null;
		return s;
	}

	public static String getEnterGameDate() {
		String key = "enter_game_date";
		String s = getPrefString(key);
		if (s == null || s.length() == 0)
			return null;
		return s;
	}

	/**
	 * Unlocks check-in once: after saveCheckinAllow(1), later calls return at once. The day
	 * difference compares the calendar days of the first entry date and OGWorld.sessionKey, both
	 * read as yyyy-MM-dd HH:mm:ss text. With the defaults of day 2 and times 4, a player on the
	 * day after the first entry (difference 1 >= 2 - 1) who has entered 4 times today is unlocked.
	 */
	public static void tryCheckin() {
		if (getCheckinAllowFlag() == 1)
			return;
		// Integer.parseInt throws NumberFormatException when these fields are still null, which is
		// why loadUmengParams has to run first.
		int checkDay = Integer.parseInt(checkinDay);
		int checkTimes = Integer.parseInt(checkinTimes);
		String firstDate = getFirstEnterDate();
		String currDate = OGWorld.sessionKey;
		Long daydiff = dayDiffOf(parseDate(firstDate), parseDate(currDate));
		ValvaNix.writeLog1("checkin daydiff = " + daydiff, false);
		int timesdiff = getEnterTimesToday();
		ValvaNix.writeLog1("checkin timesdiff = " + timesdiff, false);
		if (daydiff.longValue() >= checkDay - 1 && timesdiff >= checkTimes) {
			saveCheckinAllow(1);
		}
	}

	/**
	 * Uses the same rule as tryCheckin with quickStartDay and quickStartTimes, defaults 3 and 5. A
	 * day difference of at least 2 plus 5 entries today sets the quick-start flag permanently.
	 */
	public static void tryQuickStart() {
		if (getQuickAllowFlag() == 1)
			return;
		int quickDay = Integer.parseInt(quickStartDay);
		int quickTimes = Integer.parseInt(quickStartTimes);
		String firstDate = getFirstEnterDate();
		String currDate = OGWorld.sessionKey;
		Long daydiff = dayDiffOf(parseDate(firstDate), parseDate(currDate));
		ValvaNix.writeLog1("quick daydiff = " + daydiff, false);
		int timesdiff = getEnterTimesToday();
		ValvaNix.writeLog1("quick timesdiff = " + timesdiff, false);
		if (daydiff.longValue() >= quickDay - 1 && timesdiff >= quickTimes) {
			saveQuickAllow(1);
		}
	}

	/**
	 * Returns the version stored by saveAppVersion, or "" when none is stored.
	 */
	public static String getAppVersion() {
		String key = "app_version";
		String version = getPrefString(key);
		if (version == null || version.trim().length() == 0) {
			version = "";
		}
		return version;
	}

	/**
	 * Starts the frame animations set as backgrounds of up to three star views. A view missing
	 * from the current layout is skipped, but the background of a found view is cast to
	 * AnimationDrawable.
	 */
	public static void startLoadingAnimations() {
		ImageView starOne = (ImageView) OGWorld.instance
				.findViewById(2131297256);
		if (starOne != null) {
			AnimationDrawable drawable = (AnimationDrawable) starOne
					.getBackground();
			drawable.start();
		}
		ImageView starTwo = (ImageView) OGWorld.instance
				.findViewById(2131297250);
		if (starTwo != null) {
			AnimationDrawable drawable = (AnimationDrawable) starTwo
					.getBackground();
			drawable.start();
		}
		ImageView starThree = (ImageView) OGWorld.instance
				.findViewById(2131297251);
		if (starThree != null) {
			AnimationDrawable drawable = (AnimationDrawable) starThree
					.getBackground();
			drawable.start();
		}
	}

	/**
	 * Fallback MAC source for getMacAddress2. It walks the entries under /sys/class/net and
	 * returns the first "address" file it finds, uppercased and cut to 17 characters, the length
	 * of six colon-separated hex pairs. Any exception, or no address file, gives null.
	 */
	private static String readMacFromSysNet() {
		try {
			List fileDir = listFiles2("/sys/class/net");
			if (fileDir != null) {
				for (int l = 0; l < fileDir.size(); l++) {
					File f = new File("/sys/class/net/"
							+ (String) fileDir.get(l));
					if (f != null && f.isDirectory()) {
						File[] files = f.listFiles();
						if (files != null) {
							for (int q = 0; q < files.length; q++) {
								Logger.debug("[getMacAddress]." + files[q].getName());
								if (files[q].getName().toLowerCase()
										.compareTo("address") == 0) {
									String result = readFileAsString("/sys/class/net/"
											+ (String) fileDir.get(l)
											+ "/address").toUpperCase();
									return result.substring(0, 17);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Returns the position of the first buttonLayout child with this id, or -1; null children are
	 * skipped.
	 */
	public static int indexOfChildById(int id) {
		for (int k = 0; k < OGWorld.instance.buttonLayout.getChildCount(); k++) {
			if (OGWorld.instance.buttonLayout.getChildAt(k) != null
					&& id == OGWorld.instance.buttonLayout.getChildAt(k)
							.getId()) {
				return k;
			}
		}
		return -1;
	}

	/**
	 * Returns the first position in group whose child has this id, or -1; removeChildById relies
	 * on the -1.
	 */
	public static int indexOfChildInGroup(int id, ViewGroup group) {
		for (int k = 0; k < group.getChildCount(); k++) {
			if (group.getChildAt(k) != null
					&& id == group.getChildAt(k).getId()) {
				return k;
			}
		}
		return -1;
	}

	/**
	 * Classifies the active connection: 0 means none, 1 means Wi-Fi or any other non-mobile type.
	 * For mobile it returns the generation 2, 3 or 4 from getMobileNetworkGen. checkNetworkAndWarn
	 * treats 0 as offline.
	 */
	public static int getNetworkKind(Activity activity) {
		ConnectivityManager connMgr = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
			if (activeInfo != null) {
				switch (activeInfo.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
					return getMobileNetworkGen(activity);
				case ConnectivityManager.TYPE_WIFI:
					return 1;
				default:
					return 1;
				}
			}
		}
		return 0;
	}

	/**
	 * Ignores context and display density and multiplies by OGWorld.scaleFactor, rounding to the
	 * nearest integer. For example, 10 dp at factor 1.5 gives (int) 15.5 = 15.
	 */
	public static int dpToPx(Context context, float dpValue) {
		return (int) (OGWorld.scaleFactor * dpValue + 0.5f);
	}

	/**
	 * Returns an angle in degrees from the difference x, y of p1 minus p2. x = 0 gives 270 when y
	 * > 0 and otherwise 90, so identical points give 90. y = 0 gives 180 when x > 0 and 0 when x <
	 * 0. Other cases use the rounded arctangent of y / x, plus 180 when x > 0 and the result is
	 * negative: (1,1) from (0,0) gives 45, and (1,-1) gives 135. A null point gives 0.
	 */
	public static int getPointAngle(Point p1, Point p2) {
		int pAngle = 0;
		double x = 0;
		double y = 0;
		if (p1 != null && p2 != null) {
			x = p1.x - p2.x;
			y = p1.y - p2.y;
			if (x == 0) {
				if (y > 0) {
					pAngle = 270;
				} else {
					pAngle = 90;
				}
			} else if (y == 0) {
				if (x > 0) {
					pAngle = 180;
				}
			} else {
				pAngle = (int) Math.round(Math.atan(y / x) * 180 / Math.PI);
				if (x > 0 && pAngle < 0) {
					pAngle = 180 + pAngle;
				}
			}
			Logger.debug("[getPointAngle]" + pAngle);
		}
		return pAngle;
	}

	/**
	 * Returns the first Product whose name and subtitle both match exactly, or -1; a null or empty
	 * list also gives -1.
	 */
	public static int indexOfItem(String subtitle, String name, List al) {
		int len = 0;
		if (al != null && (len = al.size()) > 0) {
			for (int k = 0; k < len; k++) {
				Product bd = (Product) al.get(k);
				if (bd.getName().compareTo(name) == 0
						&& bd.getSubtitle().compareTo(subtitle) == 0)
					return k;
			}
		}
		return -1;
	}

	/**
	 * Works like indexOfItem but compares only the name against id.
	 */
	public static int indexOfItemByCode(String id, List al) {
		int len = 0;
		if (al != null && (len = al.size()) > 0) {
			for (int k = 0; k < len; k++) {
				Product bd = (Product) al.get(k);
				if (bd.getName().compareTo(id) == 0)
					return k;
			}
		}
		return -1;
	}

	/**
	 * Renders number with no decimals as a strip of digit glyphs; String.format rounds first, so
	 * 1234.6f is drawn as 1235.
	 */
	public static Bitmap buildNumberBitmap(Activity activity, float number,
			int[] idArray) {
		return buildNumberBitmapWithDecimals(activity, number, idArray, 0);
	}

	/**
	 * Builds one image from per-character drawables: digit c picks idArray[c - '0'] and a decimal
	 * point picks idArray[10]. The strip's height is the smallest glyph height and its width is
	 * the sum of glyph widths. Each glyph is copied at its x offset and cut to that height, so
	 * glyphs of 20x30 and 22x32 give a 42x30 bitmap.
	 */
	private static Bitmap buildNumberBitmapWithDecimals(Activity activity,
			float number, int[] idArray, int decimalPlaces) {
		StringBuffer sb = new StringBuffer();
		sb.append(String.format("%." + decimalPlaces + "f", number));
		int sl = sb.length();
		Bitmap[] bm = new Bitmap[sl];
		// Starts above any normal glyph height so that the first glyph always sets h.
		int h = 0xffff;
		int w = 0;
		for (int j = 0; j < sl; j++) {
			if (sb.charAt(j) == '.') {
				bm[j] = ((BitmapDrawable) activity.getResources().getDrawable(
						idArray[10])).getBitmap();
			} else {
				bm[j] = ((BitmapDrawable) activity.getResources().getDrawable(
						idArray[sb.charAt(j) - 48])).getBitmap();
			}
			if (bm[j].getHeight() < h) {
				h = bm[j].getHeight();
			}
			w += bm[j].getWidth();
		}
		int p = 0;
		int[] pixels = new int[w * h];
		for (int j = 0; j < sl; j++) {
			// A stride of w lays each glyph's rows side by side in the shared pixel array,
			// starting at column p.
			bm[j].getPixels(pixels, p, w, 0, 0, bm[j].getWidth(), h);
			p += bm[j].getWidth();
		}
		return Bitmap.createBitmap(pixels, 0, w, w, h,
				Bitmap.Config.ARGB_8888);
	}

	/**
	 * Renders count with the digitIdsA glyphs; createCountBitmapAlt does the same with digitIdsB.
	 */
	public static Bitmap createCountBitmap(Activity activity, long count) {
		return buildNumberBitmap(activity, (float) count, digitIdsA);
	}

	/** Decodes a raw resource with opt, closing its stream. */
	public static Bitmap decodeRaw(Context context, int resId, BitmapFactory.Options opt) {
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Scales and then rotates map about its origin, and draws the result stretched back into a new
	 * bitmap of the original size with the given alpha. The output always keeps map's width and
	 * height.
	 */
	public static Bitmap rotateScaleBitmap(Bitmap map, float rotate,
			float scaleX, float scaleY, int alpha) {
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		int width = map.getWidth();
		int height = map.getHeight();
		Bitmap targetBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(targetBitmap);
		Matrix matrix = new Matrix();
		matrix.postScale(scaleX, scaleY);
		matrix.postRotate(rotate);
		Bitmap resizeBmp = Bitmap.createBitmap(map, 0, 0, width, height,
				matrix, true);
		canvas.drawBitmap(resizeBmp,
				new Rect(0, 0, resizeBmp.getWidth(), resizeBmp.getHeight()),
				new Rect(0, 0, width, height), paint);
		return targetBitmap;
	}

	/**
	 * Turns the server's [meta ...] markup into HTML for Html.fromHtml. The first fontColor opens
	 * a font tag, and each later one closes the previous font first. [meta /] closes a font,
	 * linkTo opens an anchor, and link/] is dropped. Both must be replaced before the generic "/]"
	 * step, or they would turn into "[meta >" text. So "[meta fontColor=#ff0000/]Hi[meta /]"
	 * becomes "<font color=#ff0000>Hi</font></font>". Newlines are removed and one closing font
	 * tag is always appended.
	 */
	public static Spanned convertMetaToHtml(String tip) {
		String htmlString = tip.replaceFirst("\\[meta fontColor", "<font color");// start font
		htmlString = htmlString.replaceAll("\\[meta fontColor",
				"</font><font color");// start font, end font
		htmlString = htmlString.replaceAll("\\[meta /]", "</font>");// end font
		htmlString = htmlString.replaceAll("\\[meta linkTo", "<a href=");// start link
		htmlString = htmlString.replaceAll("\\[meta link/]", "");// end link
		htmlString = htmlString.replaceAll("/]", ">");// end of start tag
		htmlString = htmlString.replaceAll("\n", "");// strip newlines
		htmlString += "</font>";
		return Html.fromHtml(htmlString);
	}

	/**
	 * Returns a JPEG copy of the drawable as an in-memory stream, or null when drawableToBitmap
	 * cannot render it.
	 */
	public static InputStream drawableToStream(Drawable item) {
		Bitmap bm = drawableToBitmap(item);
		if (bm == null)
			return null;
		else
			return bitmapToStream(bm);
	}

	/**
	 * Returns whole calendar days from oldDate to currDate. Times of day are ignored because
	 * dayDiffOfStrings parses only the date part, so 23:59 on one day and 00:01 on the next differ
	 * by 1. A null date on either side gives 0.
	 */
	public static Long dayDiffOf(Date oldDate, Date currDate) {
		if (oldDate == null)
			return 0l;
		if (currDate == null)
			return 0l;
		String day1 = formatDateTime(oldDate);
		String day2 = formatDateTime(currDate);
		return dayDiffOfStrings(day1, day2);
	}

	/**
	 * Shortens orig to about lineCharCount characters by keeping its head and tail around sep.
	 * With lineCharCount 10 and sep "...", the 7 kept characters split 4 + 3, so the 14-character
	 * "abcdefghijklmn" becomes "abcd...lmn". Text shorter than lineCharCount comes back unchanged,
	 * and null gives null.
	 */
	public static String fitText(int lineCharCount, String orig, String sep) {
		String result = null;
		if (orig != null) {
			if (orig.length() < lineCharCount) {
				return orig;
			}
			int start = (lineCharCount - sep.length()) % 2 == 0 ? (lineCharCount - sep
					.length()) / 2 : 1 + (lineCharCount - sep.length()) / 2;
			int end = orig.length() - (lineCharCount - sep.length()) / 2;
			result = orig.substring(0, start) + sep + orig.substring(end);
		}
		Logger.debug("[getFitText]" + lineCharCount + "/" + orig + "/" + sep + "/"
				+ result);
		return result;
	}

	/**
	 * Shows a coin amount with Chinese units, 亿 for 10^8 and 万 for 10^4. 123456789 gives 1亿2345万,
	 * dropping the last four digits, and 56789 gives 5万6789. Values under 10000 stay plain digits.
	 */
	public static String formatCoinCount(long coin) {
		long residual = 0;
		String result = "";
		if (coin >= 100000000l) {
			residual = (coin - (coin / 100000000) * 100000000) / 10000;
			result = String.valueOf(coin / 100000000) + "亿";
			if (residual > 0) {
				result += String.valueOf(residual) + "万";
			}
		} else if (coin >= 10000l) {
			residual = coin - (coin / 10000) * 10000;
			result = String.valueOf(coin / 10000) + "万";
			if (residual > 0) {
				result += String.valueOf(residual);
			}
		} else {
			result = String.valueOf(coin);
		}
		return result;
	}

	/**
	 * Reads an application meta-data value from the manifest and returns it as String.valueOf
	 * text, so a numeric value comes back as its decimal string. A missing key or any exception
	 * gives null.
	 */
	public static String getMetaData(Activity activity, String name) {
		String result = null;
		try {
			String pkgName = activity.getPackageName();
			PackageManager pm = activity.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(pkgName,
					PackageManager.GET_META_DATA);
			if (ai != null && ai.metaData != null) {
				Object value = ai.metaData.get(name);
				if (value != null) {
					result = String.valueOf(value);
				}
			}
		} catch (Exception e) {
		}
		return result;
	}

	// get inputstream as string
	public static String readStreamAsString(InputStream stream)
			throws IOException {
		// Reads the whole stream as text in the platform default charset and closes it; a null
		// stream gives null.
		String result = null;
		if (stream != null) {
			StringBuffer fileData = new StringBuffer(1024);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					stream));
			char[] buf = new char[1024];
			int numRead = 0;
			while ((numRead = reader.read(buf)) != -1) {
				String readData = String.valueOf(buf, 0, numRead);
				fileData.append(readData);
			}
			reader.close();
			result = fileData.toString();
			stream.close();
		}
		return result;
	}

	/**
	 * Joins the parts that parseMobclickArgs splits apart: "mobclick:" followed by msg1, msg2,
	 * type and tip separated by commas.
	 */
	public static String buildMobclickString(String msg1, String msg2,
			int type, String tip) {
		String result = null;
		result = "mobclick" + ":" + msg1 + "," + msg2 + "," + type + "," + tip;
		return result;
	}

	/**
	 * Formats local time as yyyy-MM-dd HH:mm:ss, the form used by parseDate, dayDiffOf and the
	 * saved enter dates.
	 */
	public static String formatDateTime(Date date) {
		String result = null;
		String pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		result = format.format(date);
		return result;
	}

	/**
	 * Returns the MD5 of data as 32 lowercase hex characters. Masking each nibble with 0xf stops
	 * negative bytes from indexing outside hexDigits. Any exception leaves the result null.
	 */
	public static String digestHex(byte[] data) {
		String result = null;
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(data);
			byte[] byteArray = digest.digest();
			char str[] = new char[16 * 2];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte byte0 = byteArray[i];
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			result = new String(str);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Fills %1$, %2$ and so on in placeholders[0] with the following arguments by plain text
	 * replacement. "%1$ coins for %2$" with "5" and "hat" gives "5 coins for hat". Placeholders
	 * without a matching argument stay in the text.
	 */
	public static String formatPlaceholders(String... placeholders) {
		String result = placeholders[0];
		for (int j = 1; j < placeholders.length; j++) {
			result = result.replace("%" + j + "$", placeholders[j]);
		}
		return result;
	}

	/**
	 * Leaves the dialog showing while LevelModeController.closingMap is set.
	 */
	public static void dismissLoading() {
		if (!LevelModeController.closingMap) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
		}
	}

	/**
	 * Appends one byte to the shared byteBuffer list, boxed as a Byte.
	 */
	public static void addByte(byte ch) {
		byteBuffer.add(ch);
	}

	/**
	 * Reports a login failure with the error code, the current H:mm time, the timeout, the device
	 * build and the game version with channel. The same map goes to UmengAnalyticsHelper and
	 * ThranReportHelper, each under its own event name.
	 */
	public static void reportLoginError(int errCode, int timeout) {
		HashMap params = new HashMap();
		params.put("sdkErrID", String.valueOf(errCode));
		params.put("time", currentTimeString());
		params.put("timeout", String.valueOf(timeout));
		params.put("device", "sdk:" + Build.VERSION.SDK + ", model:" + Build.MODEL + ", release:" + Build.VERSION.RELEASE);
		String gameStr = getAppVersionName() + ", " + getChannelId();
		params.put("game", gameStr);
		UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "UMENG_GAME_LOGIN_ERR", params);
		ThranReportHelper.onEventWithParams(OGWorld.instance, "LOGIN_ERR", "", params);
	}

	/**
	 * Requests item info only for pids not yet in propMap. The pids list passed in is changed:
	 * known pids are removed from it. If none remain, no request is sent, and a non-zero next is
	 * posted directly to OGWorld's loadHandler as the message code; next = 0 posts nothing.
	 */
	public static void sendPendingMessage(int next, ArrayList pids) {
		for (String pid : (Set<String>) propMap.keySet()) {
			if (pids.contains(pid)) {
				pids.remove(pid);
			}
		}
		String[] strPid2 = null;
		if (pids.size() > 0) {
			strPid2 = new String[pids.size()];
			pids.toArray(strPid2);
			CommonRequestSender.getInstance().sendNewItemGoodsInfoReq(next, strPid2);
		} else {
			if (next != 0) { // send pending message
				Message msg = new Message();
				msg.what = next;
				OGWorld.instance.loadHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * Posts a GameEvent carrying the action code and the showloading flag in its bundle.
	 */
	public static void sendLoadingAction(int action, boolean b) {
		Bundle bun = new Bundle();
		bun.putInt("action", action);
		bun.putBoolean("showloading", b);
		GameEvent ge = new GameEvent(65543);
		ge.setBundle(bun);
		EventBus.getInstance().addEvent(ge);
	}

	/**
	 * Creates the shared dialog on first use and afterwards reuses it, updating the message and
	 * cancelability before each show.
	 */
	public static void showProgress(Activity activity, String msg, Boolean flag) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(activity);
		}
		loadingDialog.setMessage(msg);
		loadingDialog.setCancelable(flag);
		loadingDialog.show();
	}

	/**
	 * Posts ShowLoadingLayoutRunnable to the UI thread, so callers on any thread can use it;
	 * showTimeoutLoading does the same with ShowLoadingNoLayoutRunnable.
	 */
	public static void showTimeLoading(Activity activity, boolean flag,
			String msg, long timeOut, OGIProgressDlgTimeOutListener listener) {
		OGWorld.instance.runOnUiThread(new ShowLoadingLayoutRunnable(flag,
				timeOut, msg, listener));
	}

	/**
	 * Calls adjustLayout without the screen offsets and without touching the bottom margin.
	 */
	public static void resetLayout(View obj) {
		adjustLayout(obj, false, false);
	}

	/**
	 * Rescales a RelativeLayout child, whose layout params must be RelativeLayout.LayoutParams. ll
	 * and lt say whether the left and top margins get rewritten; any rule that positions the view
	 * on that axis, or a zero margin, turns them off. When OGWorld.isScaled, size, margins and
	 * text size are multiplied by OGWorld.scaleFactor, b adds OGWorld.offsetX and offsetY to the
	 * margins, and b1 also scales the bottom margin plus offsetY. Otherwise only the offsets are
	 * added.
	 */
	public static void adjustLayout(View obj, boolean b, boolean b1) {
		Logger.debug("in  setLayoutObject: " + obj.getId()
				+ " OGWorld.mRangeLeft = " + OGWorld.offsetX
				+ " OGWorld.mRangeTop=" + OGWorld.offsetY);

		int newW = 0;
		int newH = 0;
		int newLeft = 0;
		int newTop = 0;
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) obj.getLayoutParams();
		int[] rules = lp.getRules();
		boolean ll = true;
		boolean lt = true;
		boolean lw = true;
		boolean lh = true;
		if (rules[RelativeLayout.LEFT_OF] != 0)
			ll = false;
		if (rules[RelativeLayout.RIGHT_OF] != 0)
			ll = false;
		if (rules[RelativeLayout.ABOVE] != 0)
			lt = false;
		if (rules[RelativeLayout.BELOW] != 0)
			lt = false;
		if (rules[RelativeLayout.ALIGN_BASELINE] != 0)
			lt = false;
		if (rules[RelativeLayout.ALIGN_LEFT] != 0)
			ll = false;
		if (rules[RelativeLayout.ALIGN_TOP] != 0)
			lt = false;
		if (rules[RelativeLayout.ALIGN_RIGHT] != 0)
			ll = false;
		if (rules[RelativeLayout.ALIGN_BOTTOM] != 0)
			lt = false;
		if (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0)
			ll = false;
		if (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0)
			lt = false;
		if (rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0)
			ll = false;
		if (rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0)
			lt = false;
		if (rules[RelativeLayout.CENTER_IN_PARENT] != 0) {
			ll = false;
			lt = false;
		}
		if (rules[RelativeLayout.CENTER_HORIZONTAL] != 0)
			ll = false;
		if (rules[RelativeLayout.CENTER_VERTICAL] != 0)
			lt = false;
		// A zero margin is never rewritten, in either branch.
		if (lp.leftMargin == 0)
			ll = false;
		if (lp.topMargin == 0)
			lt = false;
		if (OGWorld.isScaled) {
			newW = Math.round(lp.width * OGWorld.scaleFactor);
			newH = Math.round(lp.height * OGWorld.scaleFactor);
			newLeft = OGWorld.offsetX
					+ (int) (lp.leftMargin * OGWorld.scaleFactor);
			newTop = (int) (lp.topMargin * OGWorld.scaleFactor)
					+ OGWorld.offsetY;
			if (!b) {
				newLeft = (int) (lp.leftMargin * OGWorld.scaleFactor);
				newTop = (int) (lp.topMargin * OGWorld.scaleFactor);
			}
			// Text size is multiplied by half the scale factor. getTextSize returns pixels while
			// setTextSize(float) takes scaled-pixel units, so the final size also depends on
			// display density. An AlwaysMarqueeTextView also keeps its height, because lh is
			// cleared.
			if (obj instanceof AlwaysMarqueeTextView) {
				((AlwaysMarqueeTextView) obj)
						.setTextSize(((AlwaysMarqueeTextView) obj)
								.getTextSize()
								* (OGWorld.scaleFactor / (float) 2));
				Logger.debug("com.og.widget.AlwaysMarqueeTextView");
				lh = false;
			} else if (obj instanceof TextView) {
				Logger.debug("TextView");
				((TextView) obj).setTextSize(((TextView) obj)
						.getTextSize() * (OGWorld.scaleFactor / (float) 2));
			}
			// For WRAP_CONTENT the width is estimated. An image uses its drawable's minimum width
			// times the factor; text uses the character count times (text size + 1), so 5
			// characters at size 20 give 105.
			if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				if (obj instanceof ImageView) {
					newW = (int) (((ImageView) obj).getDrawable()
							.getMinimumWidth() * OGWorld.scaleFactor);
				} else if (obj instanceof TextView) {
					Logger.debug("((TextView) view).getTextSize()="
							+ ((TextView) obj).getTextSize());
					float sz = ((TextView) obj).getTextSize() + 1;
					newW = (int) (((TextView) obj).getText().length() * sz);
					Logger.debug("((TextView) view).getTextSize()="
							+ ((TextView) obj).getTextSize());
					Logger.debug("newW=" + newW);
				}
			}
			// -9000 is a marker width that this method turns into WRAP_CONTENT.
			if (lp.width == -9000)
				newW = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
				if (obj instanceof ImageView) {
					newH = (int) (((ImageView) obj).getDrawable()
							.getMinimumHeight() * OGWorld.scaleFactor);
				} else if (obj instanceof TextView) {
					// Wrapped text gets a height of text size + 6 per line, with lines counted by
					// newline. "a\nb\nc" is cut after each newline until none is left, giving 3
					// lines. A newline at index 0 is not counted, because brPos must be above 0.
					int lineheight = (int) (((TextView) obj).getTextSize() + 10);
					newH = (int) (((TextView) obj).getTextSize() + 6);
					int brPos = ((TextView) obj).getText().toString()
							.indexOf("\n");
					if (brPos > 0) {
						int lineCount = 1;
						boolean isFinish = true;
						String temStr = ((TextView) obj).getText()
								.toString();
						while (isFinish) {
							brPos = temStr.indexOf("\n");
							if (brPos > 0) {
								lineCount++;
								if (temStr.indexOf("\n") >= temStr.length() - 1) {
									isFinish = false;
								} else {
									temStr = temStr.substring(temStr
											.indexOf("\n") + 1);
								}
							} else {
								isFinish = false;
							}
						}
						newH = newH * lineCount;
					}
				}
			}
			// Sizes set to MATCH_PARENT are kept as they are.
			if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
				lw = false;
			if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
				lh = false;
			if (lt)
				lp.topMargin = newTop;
			if (ll)
				lp.leftMargin = newLeft;
			if (lw)
				lp.width = newW;
			if (lh)
				lp.height = newH;
			if (b1)
				lp.bottomMargin = (int) (lp.bottomMargin * OGWorld.scaleFactor)
						+ OGWorld.offsetY;
		} else {
			// On an unscaled screen, sizes are kept and only non-zero margins are shifted by the
			// offsets, and only when b is true.
			newLeft = OGWorld.offsetX + lp.leftMargin;
			newTop = lp.topMargin + OGWorld.offsetY;
			if (!b) {
				newLeft = lp.leftMargin;
				newTop = lp.topMargin;
			}
			if (lp.leftMargin == 0)
				newLeft = 0;
			if (lp.topMargin == 0)
				newTop = 0;
			if (lt)
				lp.topMargin = newTop;
			if (ll)
				lp.leftMargin = newLeft;
		}
		obj.setLayoutParams(lp);
	}

	/**
	 * Stores the prop under its name, so a later product with the same name replaces the earlier
	 * one.
	 */
	public static void registerProp(Product product) {
		if (propMap == null) {
			propMap = new HashMap();
		}
		propMap.put(product.getName(), product);
	}

	/**
	 * Uses a prop the player already holds: when UserData.luckBagList has an entry with the same
	 * unit, an event asks to use tag's pid with retType. Otherwise useCoinProp tries to buy the
	 * prop with coins.
	 */
	public static void useProp(Product tag, int retType) {
		Product prop = findPropInList(tag.getUnit());
		if (prop != null) {
			GameEvent ge = new GameEvent(1114313);
			Bundle bg = new Bundle();
			bg.putString("pid", tag.getName());
			bg.putInt("venus", retType);
			bg.putInt("opertype", 1);
			bg.putInt("operreason", 0);
			ge.setBundle(bg);
			EventBus.getInstance().addEvent(ge);
		} else {
			useCoinProp(tag, retType);
		}
	}

	/**
	 * Handles a received item. With remove, it drops the host's id and item key from GiftManager
	 * and the item's extra from the scene resource cache; that path needs ah to be non-null. With
	 * enterFlag a ScenePostRunnable is posted for the scene, otherwise a SceneAttachRunnable for
	 * ah, both on the UI thread. Nothing happens when ah is null and enterFlag is false.
	 */
	public static void onItemReceived(Scene sg, boolean enterFlag,
			AnimationHost ah, boolean remove) {
		if (ah != null || enterFlag) {
			if (remove) {
				GiftManager.getInstance().remove(ah.getId());
				GiftManager.getInstance().remove(ah.getItem().getKey());
				if (ah.getItem().getExtra() != null)
					OGWorld.instance.getSceneManager().getResourceCache()
							.remove(ah.getItem().getExtra());
			}
			if (enterFlag) {
				// The scene's loading flag is cleared only while the runnable is created and
				// posted, then restored to its earlier value.
				boolean wasLoading = sg.isLoading();
				sg.setLoading(false);
				OGWorld.instance.runOnUiThread(new ScenePostRunnable(sg));
				sg.setLoading(wasLoading);
			} else
				OGWorld.instance.runOnUiThread(new SceneAttachRunnable(sg, ah));
		}
	}

	// prefrence
	public static void saveIntPref(String key, int value) {
		// All preference helpers share the file "announment_name" opened in mode 0, private to the
		// app, and they commit synchronously.
		SharedPreferences setting = OGWorld.instance.getSharedPreferences(
				"announment_name", 0);
		SharedPreferences.Editor PE = setting.edit();
		PE.putInt(key, value);
		PE.commit();
	}

	// prefrence
	public static void saveLongPref(String key, long value) {
		SharedPreferences setting = OGWorld.instance.getSharedPreferences(
				"announment_name", 0);
		SharedPreferences.Editor PE = setting.edit();
		PE.putLong(key, value);
		PE.commit();
	}

	// prefrence
	public static void saveStringPref(String key, String value) {
		SharedPreferences setting = OGWorld.instance.getSharedPreferences(
				"announment_name", 0);
		// A null value is ignored rather than stored, so any earlier entry survives.
		if (value != null) {
			SharedPreferences.Editor PE = setting.edit();
			PE.putString(key, value);
			PE.commit();
		}
	}

	/**
	 * Buys coin pack pid. If the coin balance covers its price, a direct order is sent, described
	 * by the price and the pack's coin count. Otherwise getVipQuickPayString quotes the shortfall
	 * and a quick-pay order for that product is sent, recording subType and pid first. If the
	 * quote is "loading" or "[]", retType 65560 starts a free-coin request and any other retType
	 * shows a message. An unknown pid requests free coins only for 65560.
	 */
	public static void buyCoinMulti(String pid, String subType, int retType) {
		Logger.debug("[buyCoinMutil].pid=" + pid + "/" + "pos=" + subType);
		Product bd = getBagDataByPid(pid);
		if (bd != null) {
			UserData.setCurrentTitle(subType);
			double price = bd.getPriceCents();
			bd.getPosition();
			long cc = UserData.getLuckScore();
			if (price <= cc) {
				String code = pid;
				String binInvoke = "";
				int coinScore = bd.getPosition();
				String desc = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131099968),
								String.valueOf(price), String.valueOf(coinScore) });
				double salePrice = bd.getPriceCents();
				String badge = bd.getBadge();
				String subtitle = bd.getSubtitle();
				bd.getSendFree();
				bd.getIconResId();
				ShopOrderManager.getInstance().sendOrder(true, code,
						salePrice, 0, binInvoke, desc, badge, subtitle);
			} else {
				// The shortfall in coins is truncated to a whole number: a price of 1500 with 1200
				// coins gives 300.
				long ct = (long) (price - cc);
				int countType = 1;
				String dbJson = ShopProductHelper.getVipQuickPayString(2, ct, 0,
						countType, "");
				if (dbJson.equals("loading") || dbJson.equals("[]")) {
					if (retType == 65560) {
						GameController.getInstance().needFreeCoin = true;
						GameController.getInstance().requestFreeCoin();
					} else
						OGMSGBox.getInstance().showMsg(
								OGWorld.instance.getString(2131099967));
				} else {
					String pidDb = ShopProductHelper
							.getQuickProductName(dbJson);
					double pc = ShopProductHelper.getQuickProductPrice(dbJson);
					String desc = ShopProductHelper.getQuickProductDesc(dbJson);
					String code2 = ShopProductHelper.getQuickProductId(dbJson);
					int pv = bd.getMinAge();
					String binInvoke = ShopProductHelper.buildOrderJson(pid,
							1, getEmptyId(), UserData.getAccountName(), pv,
							105, 0, null);
					ShopOrderManager.getInstance().setPayType(subType);
					ShopOrderManager.getInstance().setPid(pid);
					long chargeNum = ShopProductHelper
							.getQuickChargeNum(dbJson);
					String subtitle = formatPlaceholders(
							new String[] {
									OGWorld.instance.getString(2131100083),
									String.valueOf(pc),
									String.valueOf(chargeNum),
									bd.getSubtitle() });
					ShopOrderManager.getInstance().sendOrder(false, code2,
							pc, ct, binInvoke, subtitle, desc, pidDb);
				}
			}
		} else {
			if (retType == 65560) {
				GameController.getInstance().needFreeCoin = true;
				GameController.getInstance().requestFreeCoin();
			}
		}
	}

	/**
	 * Sends one ITEM_POP event with the same map to ThranReportHelper and UmengAnalyticsHelper,
	 * and logs it to ValvaNix and Logger.
	 */
	public static void reportItemPop(String step, String pid,
			String pos, int giftType, String itemType) {
		HashMap map = new HashMap();
		map.put("pid", pid);
		map.put("pos", pos);
		map.put("gifttype", String.valueOf(giftType));
		map.put("step", step);
		map.put("itemtype", itemType);
		ThranReportHelper.onEventWithParams(OGWorld.instance, "ITEM_POP", "", map);
		ValvaNix.writeLog1("[VendorReport].ITEM_POP=" + pid + pos + giftType
				+ step + itemType, false);
		Logger.debug("[VendorReport].ITEM_POP=" + pid + pos + giftType
				+ step + itemType);

		UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "ITEM_POP", map);
	}

	public static void setMuteMatch(boolean isMatch) {
		Logger.debug("setMuteMatch=" + isMatch);
		muteMatch = isMatch;
	}

	/**
	 * Sends check-in analytics only to UmengAnalyticsHelper: the day number, the current H:mm
	 * time, and state under the retroactive key.
	 */
	public static void reportCheckin(boolean state, int num) {
		HashMap map = new HashMap();
		map.put("day", String.valueOf(num));
		map.put("time", currentTimeString());
		map.put("retroactive", String.valueOf(state));
		UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "CHECKIN", map);
	}

	/**
	 * Copies stream into a private file from createDataFile in 1024-byte chunks and returns true
	 * only when the copy finished. Once a target file exists, the input stream is closed whether
	 * or not the copy succeeded.
	 */
	public static boolean saveStreamToFile(String fileName, InputStream stream) {
		boolean result = false;
		if (stream != null) {
			File target = createDataFile(fileName);
			if (target != null) {
				try {
					FileOutputStream fis = new FileOutputStream(target);
					byte[] buffer = new byte[1024];
					int count = 0;
					while ((count = stream.read(buffer)) != -1) {
						fis.write(buffer, 0, count);
					}
					fis.close();
					result = true;
				} catch (Exception e) {
				} finally {
					try {
						stream.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * Tests whether the clock time in currTimeString falls inside an HH:mm window, both ends
	 * inclusive. The hour must lie between the two hours, and minutes are checked only at the
	 * start hour or the end hour. With the defaults 00:00 and 08:00, 07:59 and 08:00 are inside
	 * and 08:01 is not. Empty bounds give false, and currTimeString must be yyyy-MM-dd HH:mm:ss
	 * text.
	 */
	public static boolean isInTimeRange(String startTime, String endTime,
			String currTimeString) {
		if (startTime == null || startTime.length() == 0)
			return false;
		if (endTime == null || endTime.length() == 0)
			return false;
		String[] start = StringSplitUtil.split(startTime, ':');
		String[] end = StringSplitUtil.split(endTime, ':');
		int startHour = Integer.parseInt(start[0]);
		int startMin = Integer.parseInt(start[1]);
		int endHour = Integer.parseInt(end[0]);
		int endMin = Integer.parseInt(end[1]);
		Date currDate = parseDate(currTimeString);
		int currHour = currDate.getHours();
		int currMin = currDate.getMinutes();
		if (currHour >= startHour && currHour <= endHour) {
			// same hour, check minute
			if (currHour == startHour) {
				if (currMin < startMin)
					return false;
			} else if (currHour == endHour) {
				if (currMin > endMin)
					return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Writes data into a file from createDataFile, replacing its contents; returns false when the
	 * file cannot be prepared or written.
	 */
	public static boolean saveBytesToFile(String fileName, byte[] data) {
		boolean result = false;
		File target = createDataFile(fileName);
		if (target != null) {
			FileOutputStream fis;
			try {
				fis = new FileOutputStream(target);
				fis.write(data, 0, data.length);
				fis.close();
				result = true;
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Returns JPEG bytes at quality 90; bitmapToStream uses quality 100 instead.
	 */
	public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
		return baos.toByteArray();
	}

	/**
	 * Works like indexOfChildById but searches topLayout, with no null check on its children.
	 */
	public static int indexOfChildInTopLayout(int id) {
		for (int k = 0; k < OGWorld.instance.topLayout.getChildCount(); k++) {
			if (id == OGWorld.instance.topLayout.getChildAt(k).getId()) {
				return k;
			}
		}
		return -1;
	}

	/**
	 * Maps the radio technology to a generation: unknown and the 2G types in the switch give 2,
	 * and the 3G types in it give 3. Codes outside the switch are checked by raw value against the
	 * API level, and anything that still matches nothing counts as 2.
	 */
	private static int getMobileNetworkGen(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		switch (tm.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
			return 2;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			return 2;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			return 2;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			return 2;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			return 3;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			return 3;
		case TelephonyManager.NETWORK_TYPE_GPRS:
			return 2;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			return 3;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			return 3;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			return 3;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			return 3;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return 2;
		default:
			break;
		}
		// newer network types are only checked on matching API levels
		if (Build.VERSION.SDK_INT > 12) {
			if (tm.getNetworkType() == 15) {
				return 3;
			} else if (tm.getNetworkType() == 13) {
				return 4;
			}
		} else {
			if (Build.VERSION.SDK_INT > 10) {
				if (tm.getNetworkType() == 14 || tm.getNetworkType() == 13) {
					return 3;
				}
			} else if (Build.VERSION.SDK_INT == 9) {
				if (tm.getNetworkType() == 12) {
					return 3;
				}
			}
		}
		return 2;
	}

	/**
	 * Converts dp using the context's display density, unlike dpToPx, which uses
	 * OGWorld.scaleFactor; 10 dp at density 2 gives 20.
	 */
	public static int dpToPxByDensity(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (scale * dpValue + 0.5f);
	}

	/**
	 * Reads from the same preference file as saveIntPref and returns defaultValue when the key is
	 * absent.
	 */
	public static int getIntPref(String key, int defaultValue) {
		SharedPreferences setting = OGWorld.instance.getSharedPreferences(
				"announment_name", 0);
		return setting.getInt(key, defaultValue);
	}

	public static long getLongPref(String key, long defaultValue) {
		SharedPreferences setting = OGWorld.instance.getSharedPreferences(
				"announment_name", 0);
		return setting.getLong(key, defaultValue);
	}

	public static Bitmap createCountBitmapAlt(Activity activity, long count) {
		return buildNumberBitmap(activity, (float) count, digitIdsB);
	}

	/**
	 * Compresses bm as a quality-100 JPEG into memory and returns a stream over those bytes; JPEG
	 * drops any transparency.
	 */
	public static InputStream bitmapToStream(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] buffer = baos.toByteArray();
		return new ByteArrayInputStream(buffer);
	}

	/**
	 * Posts HideLoadingRunnable to the UI thread, pairing with showTimeLoading and
	 * showTimeoutLoading.
	 */
	public static void hideTimeLoading() {
		Logger.debug("hideTimeLoading");
		OGWorld.instance.runOnUiThread(new HideLoadingRunnable());
	}

	/**
	 * Removes the first child of group with this id; nothing happens when no child matches.
	 */
	public static void removeChildById(int id, ViewGroup group) {
		int index = indexOfChildInGroup(id, group);
		if (index != -1) {
			int count = group.getChildCount();
			if (index < count) {
				group.removeViewAt(index);
			}
		}
	}

	/**
	 * Starts the system dial action with phoneNum parsed as the intent's data URI, in a new task.
	 */
	public static void dialPhone(Activity activity, String phoneNum) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNum));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	public static void showTimeoutLoading(Activity activity, boolean flag,
			String msg, long timeOut, OGIProgressDlgTimeOutListener listener) {
		OGWorld.instance.runOnUiThread(new ShowLoadingNoLayoutRunnable(flag,
				timeOut, msg, listener));
	}

	/**
	 * Resizes a view on a pad only, by the factor from initScreenScale. Width and height become
	 * round(size * scale), so 200 at 1.3 gives 260, and a product of 0 leaves that size unchanged.
	 * Margins are not assigned here.
	 */
	public static void scaleLayout(View ob) {
		if (isPad) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ob.getLayoutParams();
			if (scale != 1) {
				int newW = Math.round(lp.width * scale);
				int newH = Math.round(lp.height * scale);
				int newLeft = (int) (lp.leftMargin * scale) + OGWorld.offsetX;
				int newTop = (int) (lp.topMargin * scale) + OGWorld.offsetY;
				Math.round(lp.rightMargin * scale);
				if (newW != 0)
					lp.width = newW;
				if (newH != 0)
					lp.height = newH;

				ValvaNix.writeLog1("newW=" + newW + "/" + newH + "/" + lp.width
						* scale + "/" + "mScale=" + scale + "/" + "newLeft="
						+ newLeft + "/newTop=" + newTop, false);
			}
			ob.setLayoutParams(lp);
		}
	}

	/**
	 * Buys tag with coins. Enough balance sends a direct order with retType. Otherwise
	 * getVipQuickPayString quotes the shortfall, and when a named quick-pay product comes back, an
	 * order for it is sent with a payload from buildOrderJson. A "loading" or "[]" quote, or a
	 * blank product name, shows a message instead. A null tag does nothing.
	 */
	public static void useCoinProp(Product tag, int retType) {
		if (tag != null) {
			long coin = UserData.getLuckScore();
			long price = tag.getPriceCents();
			int nowPrice = tag.getMinAge();
			String subtitleInfo = tag.getSubtitle();
			String badge = tag.getBadge();
			String pid = tag.getName();
			if (coin >= price) {
				String code = tag.getName();
				String desc = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131099972),
								String.valueOf(price), subtitleInfo });
				ShopOrderManager.getInstance().sendOrder(true, code, price, 0,
						"", desc, badge, subtitleInfo, retType);
			} else {
				String pid2 = tag.getName();
				long value = UserData.getLuckScore();
				long ct = price - value;
				int countType = 1;
				String dbJson = ShopProductHelper.getVipQuickPayString(2, ct, 0,
						countType, "");
				if (dbJson.equals("loading") || dbJson.equals("[]")) {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(2131099967));
				} else {
					String pidDb = ShopProductHelper.getQuickProductId(dbJson);
					String pidMsg = ShopProductHelper
							.getQuickProductName(dbJson);
					double pc = ShopProductHelper.getQuickProductPrice(dbJson);
					String desc = ShopProductHelper.getQuickProductDesc(dbJson);
					String binInvoke = ShopProductHelper.buildOrderJson(pid2,
							1, getEmptyId(), UserData.getAccountName(), nowPrice,
							105, 1, null);
					String tips = formatPlaceholders(
							new String[] {
									OGWorld.instance.getString(2131099973),
									String.valueOf(value), String.valueOf(ct),
									pidMsg, subtitleInfo });
					if (pidMsg.trim().length() == 0) {
						OGMSGBox.getInstance().showMsg("",
								OGWorld.instance.getString(2131099967));
					} else {
						ShopOrderManager.getInstance().setPid(pid2);
						long chargeNum = ShopProductHelper
								.getQuickChargeNum(dbJson);
						double salePrice = ShopProductHelper
								.getQuickProductPrice(dbJson);
						String subtitle = formatPlaceholders(
								new String[] {
										OGWorld.instance.getString(2131100083),
										String.valueOf(salePrice),
										String.valueOf(chargeNum),
										subtitleInfo });
						ShopOrderManager.getInstance().sendOrder(false,
								pidDb, pc, ct, binInvoke, subtitle,
								desc, pidMsg, retType);
					}
				}
			}
		}
	}

	/**
	 * Reads a whole file into memory with a 1024-byte buffer. A missing file returns null, and a
	 * read error is logged and rethrown after the stream is closed.
	 */
	public static byte[] readFileBytes(String filename) throws IOException {
		byte[] result = null;
		File file = new File(filename);
		if (file.exists()) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(
					(int) file.length());
			BufferedInputStream in = null;
			try {
				in = new BufferedInputStream(new FileInputStream(file));
				int buf_size = 1024;
				byte[] buffer = new byte[buf_size];
				int len = 0;
				while (-1 != (len = in.read(buffer, 0, buf_size))) {
					baos.write(buffer, 0, len);
				}
				result = baos.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				baos.close();
			}
		}
		return result;
	}

	/**
	 * Splits the number into groups of 10^8 and 10^4 and appends them with empty unit text;
	 * 123456789 gives "1", then "2345", then "6789", joined as "123456789".
	 */
	public static String formatLargeNumber(long coin) {
		long residual = 0;
		String result = "";
		if (coin >= 100000000) {
			result = String.valueOf(coin / 100000000l) + "";
			residual = coin - (coin / 100000000l) * 100000000l;
			if (residual > 0) {
				if (residual > 10000) {
					result += String.valueOf(residual / 10000l) + "";
					long reslong = residual - (residual / 10000l) * 10000l;
					if (reslong > 0) {
						result += String.valueOf(reslong);
					}
				} else {
					result += String.valueOf(residual);
				}
			}
		} else if (coin >= 10000) {
			residual = coin - (coin / 10000l) * 10000l;
			result = String.valueOf(coin / 10000l) + "";
			if (residual > 0) {
				result += String.valueOf(residual);
			}
		} else {
			result = String.valueOf(coin);
		}
		return result;
	}

	/**
	 * Returns uppercase hex, two characters per byte: 0x0A gives "0A" and -1 gives "FF", because
	 * masking with 0xFF removes the sign extension.
	 */
	public static String bytesToHex(byte[] b) {
		StringBuffer buf = new StringBuffer(b.length);
		for (int j = 0; j < b.length; j++) {
			String tmp = Integer.toHexString(0xFF & b[j]);
			if (tmp.length() < 2) {
				buf.append(0);
			}
			buf.append(tmp.toUpperCase());
		}
		return buf.toString();
	}

	/**
	 * Stores the first-entry timestamp that getFirstEnterDate, tryCheckin and tryQuickStart read.
	 */
	public static void saveFirstEnterDate(Date time) {
		String key = "first_enter_date";
		String value = formatDateTime(time);
		GameUtils.saveStringPref(key, value);
	}

	/**
	 * Returns true when the two dates fall in different calendar months or years, ignoring day and
	 * time. A null date or a parse failure gives false.
	 */
	public static boolean isDifferentMonth(Date oldDate, Date currDate) {
		if (oldDate == null)
			return false;
		if (currDate == null)
			return false;
		String day1 = formatDateTime(oldDate);
		String day2 = formatDateTime(currDate);
		if (day1 == null || day1.length() == 0)
			return false;
		if (day2 == null || day2.length() == 0)
			return false;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			int year1 = df.parse(day1).getYear();
			int year2 = df.parse(day2).getYear();
			int month1 = df.parse(day1).getMonth();
			int month2 = df.parse(day2).getMonth();
			if (year1 != year2)
				return true;
			if (month1 != month2)
				return true;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Renders the drawable at its intrinsic size. A drawable without a positive intrinsic width
	 * and height, such as a plain color, gives null. Opaque drawables get RGB_565 and others
	 * ARGB_8888.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable != null) {
			int iw = drawable.getIntrinsicWidth();
			int ih = drawable.getIntrinsicHeight();
			if (iw > 0 && ih > 0) {
				// -1 is an opaque drawable
				bitmap = Bitmap.createBitmap(iw, ih,
						drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888
								: Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, iw, ih);
				drawable.draw(canvas);
			}
		}
		return bitmap;
	}

	/**
	 * Returns whole days from date1 to date2 using only the leading yyyy-MM-dd of each string,
	 * because DateFormat.parse ignores trailing text. The result is negative when date2 is
	 * earlier. Empty input gives 0, and unparseable input gives null.
	 */
	public static Long dayDiffOfStrings(String date1, String date2) {
		if (date1 == null || date1.length() == 0) {
			return 0l;
		}
		if (date2 == null || date2.length() == 0) {
			return 0l;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Long diffDay = 0l;
		try {
			diffDay = (df.parse(date2).getTime() - df.parse(date1).getTime())
					/ (24 * 60 * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
			diffDay = null;
		}
		return diffDay;
	}

	/**
	 * Picks a coin pack for needScore from bagList. Among products whose name contains
	 * BagView.coinShopTab, it takes the smallest getPosition value that is at least needScore,
	 * otherwise the largest one. With packs of 1000, 5000 and 20000, a need of 3000 picks 5000 and
	 * a need of 30000 picks 20000. No coin pack, or a null bagList, gives "".
	 */
	public static String findCoinPropId(long needScore) {
		Logger.debug("[findRightCoinProp].coinNum=" + needScore);
		String findPid = "";
		long min = -1;
		if (bagList != null) {
			for (int p = 0; p < bagList.size(); p++) {
				Product found = (Product) bagList.get(p);
				Logger.debug("[findRightCoinProp].BagData.id=" + p + "/"
						+ found.getName() + "/" + found.getPosition());
				if (found.getName().contains(BagView.coinShopTab)) {
					int value = found.getPosition();
					if (value >= needScore) {
						if (value < min || min == -1) {
							min = value;
							findPid = found.getName();
						}
					}
				}
			}
		}
		if (bagList != null && findPid.compareTo("") == 0) {
			int max = 0;
			for (int p = 0; p < bagList.size(); p++) {
				Product found = (Product) bagList.get(p);
				Logger.debug("[findRightCoinProp biggest].BagData.id=" + p + "/"
						+ found.getName() + "/" + found.getPosition());
				if (found.getName().contains(BagView.coinShopTab)) {
					int value = found.getPosition();
					// Because of >=, a tie in this fallback goes to the later pack.
					if (value >= max) {
						max = value;
						findPid = found.getName();
					}
				}
			}
		}
		return findPid;
	}

	/**
	 * Returns the names of the entries in dirPath, or null when dirPath is not a readable
	 * directory; an empty directory gives an empty list.
	 */
	public static List listFiles2(String dirPath) {
		Logger.debug("[getFileDir].filePath=" + dirPath);
		List result = null;
		try {
			File f = new File(dirPath);
			File[] fileList = f.listFiles();
			Logger.debug("[getFileDir].files=" + fileList);
			if (fileList != null) {
				result = new ArrayList();
				List al = new ArrayList();
				Logger.debug("[getFileDir].size=" + fileList.length);
				if (fileList.length > 0) {
					File file;
					for (int k = 0; k < fileList.length; k++) {
						file = fileList[k];
						result.add(file.getName());
						al.add(file.getPath());
					}
					for (int k = 0; k < result.size(); k++) {
						Logger.debug("[getFileDir]" + (String) result.get(k) + "/"
								+ (String) al.get(k));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** Removes the child with this id from OGWorld's buttonLayout, where the panels are inflated. */
	public static void removeChildInD(int id) {
		removeChildFromButtonLayout(id);
	}

	/**
	 * Removes from OGWorld's buttonLayout through the group version.
	 */
	public static void removeChildById(int id) {
		removeChildById(id, OGWorld.instance.buttonLayout);
	}

	public static void removeChildFromButtonLayout(int id) {
		int index = indexOfChildById(id);
		if (index != -1) {
			OGWorld.instance.buttonLayout.removeViewAt(index);
		}
	}

	/**
	 * Writes value as text under the account name followed by key, the per-account entry that
	 * getUserPrefOrDefault reads.
	 */
	public static void savePrefWithUser(String key, int value) {
		String userKey = UserData.getAccountName();
		saveStringPref(userKey + key, String.valueOf(value));
	}

	public static void saveEnterGameDate(Date time) {
		String key = "enter_game_date";
		String value = formatDateTime(time);
		saveStringPref(key, value);
	}

	/**
	 * Returns true only when an active network exists and reports itself available.
	 */
	public static boolean isNetworkAvailable() {
		ConnectivityManager connMgr = (ConnectivityManager) OGWorld.instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
		return activeInfo != null ? activeInfo.isAvailable() : false;
	}

	/**
	 * Returns true when date2's calendar day is strictly after date1's, comparing year, then
	 * month, then day and ignoring the time. The same day gives false, and so does an empty date1.
	 */
	public static boolean isDateBefore(String date1, String date2) {
		boolean result = false;
		if (date1 == null || date1.length() == 0)
			return false;
		Calendar pre1 = Calendar.getInstance();
		pre1.setTime(parseDate(date1));
		int y1 = pre1.get(Calendar.YEAR);
		int m1 = pre1.get(Calendar.MONTH);
		int d1 = pre1.get(Calendar.DAY_OF_MONTH);
		pre1.setTime(parseDate(date2));
		int y2 = pre1.get(Calendar.YEAR);
		int m2 = pre1.get(Calendar.MONTH);
		int d2 = pre1.get(Calendar.DAY_OF_MONTH);
		if (y2 > y1) {
			result = true;
		} else if (y2 == y1) {
			if (m2 > m1) {
				result = true;
			} else if (m2 == m1) {
				if (d2 > d1) {
					result = true;
				}
			}
		}
		return result;
	}

	/** The same zlib decompression as InflateUtil.inflate: on an error the input itself is returned. */
	public static byte[] inflateBytes(byte[] data) {
		return InflateUtil.inflate(data);
	}

	/**
	 * Converts seconds to days, rounding any part of a day up: 90000 s is 25 hours, giving 2;
	 * 86400 gives 1 and 0 gives 0.
	 */
	public static int toDaysCeil(long diff) {
		int days = 0;
		double hr = diff / 3600.0;
		days = (int) Math.ceil(hr / 24.0);
		return days;
	}

	/**
	 * Returns the text after the last "/", or after the last "\" when there is no "/"; "img/a.png"
	 * gives "a.png" and a bare name comes back unchanged.
	 */
	public static String getFileName(String filePath) {
		String result = "";
		int index = filePath.lastIndexOf("/");
		if (filePath.lastIndexOf("/") == -1) {
			index = filePath.lastIndexOf("\\");
		}
		if (index != -1) {
			result = filePath.substring(index + 1);
		} else {
			result = filePath;
		}
		return result;
	}

	public static void saveCheckinAllow(int i) {
		String key = "bbg_checkin_allow";
		String value = String.valueOf(i);
		saveStringPref(key, value);
	}

	/**
	 * Shows the no-network dialog and returns false when getNetworkKind reports 0; otherwise
	 * returns true.
	 */
	public static boolean checkNetworkAndWarn() {
		boolean flag = true;
		if (getNetworkKind(OGWorld.instance) == 0) {
			OGMSGBox.getInstance().showMsg(
					OGWorld.instance.getString(2131099765),
					OGWorld.instance.getString(2131099827), 280,
					220, "none", -1, OGWorld.instance.getString(2131099736), -1,
					"none", -1, true, -1);
			flag = false;
		}
		return flag;
	}

	/**
	 * Returns a file in the app's private getDir directory, creating it when absent and starting
	 * chmod 600 on it. Creation failure or failure to start the chmod process gives null. Existing
	 * content is kept; callers that open a FileOutputStream on the file replace it.
	 */
	public static File createDataFile(String fileName) {
		File target = null;
		File fd = OGWorld.instance.getDir("", Context.MODE_PRIVATE);
		File pf = new File(fd.getPath() + "/" + fileName);
		if (pf.exists() == false) {
			try {
				pf.createNewFile();
			} catch (Exception e) {
				return target;
			}
		}
		String cmd[] = { "chmod", "600", fd.getPath() + "/" + fileName };
		ProcessBuilder pb = new ProcessBuilder(cmd);
		try {
			pb.start();
		} catch (Exception e) {
			return target;
		}
		target = pf;
		return target;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * Splits a duration in milliseconds into days, hours, minutes, seconds and milliseconds, but
	 * the returned text holds only the minutes and seconds within the hour; 3725000 ms (1 h 2 min
	 * 5 s) gives "02:05".
	 */
	public static String formatDuration(long dt) {
		String result = "";
		String m_hour = "";
		String m_min = "";
		String m_sec = "";
		String m_msec = "";
		long day = dt / (1000 * 60 * 60 * 24);
		long hour = (dt - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long min = (dt - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
				/ (1000 * 60);
		long sec = (dt - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min
				* (1000 * 60))
				/ 1000;
		long msec = (dt - day * (1000 * 60 * 60 * 24) - hour
				* (1000 * 60 * 60) - min * (1000 * 60) - sec * (1000));
		if (day < 10) {
			result = "0" + day;
		} else {
			result = day + "";
		}
		if (hour < 10) {
			m_hour = "0" + hour;
		} else {
			m_hour = hour + "";
		}
		if (min < 10) {
			m_min = "0" + min;
		} else {
			m_min = min + "";
		}
		if (sec < 10) {
			m_sec = "0" + sec;
		} else {
			m_sec = sec + "";
		}
		if (msec < 10) {
			m_msec = "0" + msec;
		} else {
			m_msec = msec + "";
		}
		if (msec < 100) {
			m_msec = "0" + m_msec;
		} else {
			m_msec = "" + m_msec;
		}
		result = m_min + ":" + m_sec;
		return result;
	}

	public static void saveQuickAllow(int i) {
		String key = "bbg_quick_allow";
		String value = String.valueOf(i);
		saveStringPref(key, value);
	}

	/**
	 * Decodes an image from the private directory into a BitmapDrawable; a missing file or
	 * undecodable content gives null.
	 */
	public static Drawable loadDrawableFromFile(String name) {
		Drawable result = null;
		File fd = OGWorld.instance.getDir("", Context.MODE_PRIVATE);
		File pf = new File(fd.getPath() + "/" + name);
		if (pf.exists() && pf.isFile()) {
			Logger.debug("[getDrawableFromFile].name=" + name);
			try {
				InputStream inputStream = new BufferedInputStream(
						new FileInputStream(pf));
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				if (bitmap != null) {
					BitmapDrawable bd = new BitmapDrawable(bitmap);
					result = bd;
					inputStream.close();
				}
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
		return result;
	}

	/**
	 * Returns the package name from PackageManager, or "" when the lookup throws
	 * NameNotFoundException.
	 */
	public static String getPackageNameSafe() {
		String packageName = "";
		try {
			packageName = OGWorld.instance.getPackageManager().getPackageInfo(
					OGWorld.instance.getPackageName(), 0).packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageName;
	}

	/**
	 * Stores the count that getEnterTimesToday returns and that the unlock checks compare against.
	 */
	public static void saveEnterTimes(int i) {
		String key = "enter_times_day";
		String value = String.valueOf(i);
		saveStringPref(key, value);
	}

	public static String getEmptyId() {
		return "";
	}

	/**
	 * Returns true unless a regular file of that name exists in the private directory, so a
	 * directory of that name also counts as missing.
	 */
	public static boolean fileNotExists(String name) {
		boolean result = false;
		File fd = OGWorld.instance.getDir("", Context.MODE_PRIVATE);
		File pf = new File(fd.getPath() + "/" + name);
		if (pf.exists() && pf.isFile()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public static String getEmptyKey() {
		return "";
	}

	/**
	 * Encrypts content as UTF-8 with DES in CBC mode with PKCS5 padding, using the key and IV
	 * bytes fixed in this method, and returns HexCodec text. decryptDes holds the same bytes and
	 * reverses it. Null or empty content, or any exception, gives null.
	 */
	public static String encryptDes(String content) {
		String result = null;
		try {
			byte[] iv = { 0x13, 0x5b, 0x2e, 0x71, 0x0d, 0x66, 0x39, 0x4a };
			byte[] bx = { 0x45, 0x6c, 0x74, 0x65, 0x72, 0x69, 0x61, 0x2b };
			if (content != null && content.length() > 0) {
				byte[] byteMi = null;
				byte[] byteMing = null;
				byteMing = content.getBytes("utf-8");
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
				SecretKey key = keyFactory.generateSecret(new DESKeySpec(bx));
				IvParameterSpec spec = new IvParameterSpec(iv);
				Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, key, spec);
				byteMi = cipher.doFinal(byteMing);
				if (byteMi != null) {
					result = HexCodec.encode(byteMi, 2);
				}
			}
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Reads the MAC address from WifiManager and falls back to readMacFromSysNet when that is
	 * null. A fallback made only of "00" groups is rejected. When nothing usable is found the text
	 * "nomac" is returned, so the result is never null.
	 */
	public static String getMacAddress2() {
		String result = null;
		WifiManager wifiManager = (WifiManager) OGWorld.instance
				.getSystemService(Context.WIFI_SERVICE);
		String mac = wifiManager.getConnectionInfo().getMacAddress();
		boolean isTrue = false;
		if (mac == null) {
			String tmpMac = readMacFromSysNet();
			Logger.debug("[tmpMac]=" + tmpMac);
			if (tmpMac != null) {
				String tmpBlocks[] = tmpMac.split(":");
				for (int k = 0; k < tmpBlocks.length; k++) {
					if (tmpBlocks[k].compareTo("00") != 0) {
						isTrue = true;
						break;
					}
				}
				if (isTrue == false) {
					tmpMac = mac;
				}
			} else {
				tmpMac = mac;
			}
			mac = tmpMac;
		}
		if (mac == null) {
			mac = "nomac";
		}
		result = mac;
		Logger.info("[mac: " + mac + "]");
		return result;
	}

	/**
	 * Reverses encryptDes: decodes the HexCodec text, decrypts with the same key and IV, and reads
	 * the bytes as UTF-8. Null input, bad hex, wrong padding or any other exception gives null.
	 */
	public static String decryptDes(String content) {
		String result = null;
		if (content != null) {
			try {
				byte[] strbyte = HexCodec.decode(content, 2);
				byte[] iv = { 0x13, 0x5b, 0x2e, 0x71, 0x0d, 0x66, 0x39, 0x4a };
				byte[] jx = { 0x45, 0x6c, 0x74, 0x65, 0x72, 0x69, 0x61, 0x2b };
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
				SecretKey key = keyFactory.generateSecret(new DESKeySpec(jx));
				IvParameterSpec spec = new IvParameterSpec(iv);
				Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, key, spec);
				byte[] dec = cipher.doFinal(strbyte);
				if (dec != null) {
					result = new String(dec, "utf-8");
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Returns the override first, then the package versionName; any exception returns a fixed
	 * fallback version string.
	 */
	public static String getAppVersionName() {
		String result;
		try {
			if (appVersionOverride != null && appVersionOverride.trim().length() != 0) {
				result = appVersionOverride;
			} else {
				result = OGWorld.instance.getPackageManager().getPackageInfo(
						OGWorld.instance.getPackageName(), 0).versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "2.7.3.0";
		}
		return result;
	}

	/**
	 * Read side of the shared preference file; a missing key gives "" rather than null.
	 */
	public static String getPrefString(String key) {
		SharedPreferences setting = OGWorld.instance.getSharedPreferences("announment_name", 0);
		return setting.getString(key, "");
	}

	/**
	 * Returns channelOverride when it is set, else the CHANNEL_ID meta-data, else "vendor";
	 * getUmengChannel and getOgChannel follow the same fallback with their own meta-data keys.
	 */
	public static String getChannelId() {
		String result = "vendor";
		try {
			if (channelOverride != null && channelOverride.trim().length() != 0) {
				result = channelOverride;
			} else {
				String temp = getMetaData(OGWorld.instance, "CHANNEL_ID");
				if (temp != null) {
					result = temp;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Checks the saved login row for acct in login_user_table. The last matching row is used, and
	 * its column 3, ischanpas in both column lists, must equal "YES" ignoring case. An empty
	 * account, no row, or a row with fewer than four columns gives false. hasVivoField picks which
	 * column list the query uses.
	 */
	public static boolean hasChangedPassword(String acct) {
		Logger.debug("hasChangePW un=" + acct);
		boolean result = false;
		if (acct != null && !acct.equals("")) {
			List tempLab;
			if (!hasVivoField)
				tempLab = DatabaseUtil.queryTableData("login_user_table",
						loginUserColumns, new String[] { "account" },
						new String[] { acct });
			else
				tempLab = DatabaseUtil.queryTableData("login_user_table",
						loginUserColumnsAll, new String[] { "account" },
						new String[] { acct });
			String tempStrings[] = null;
			if (tempLab != null && tempLab.size() > 0) {
				Logger.debug("tempStrings");
				tempStrings = (String[]) tempLab.get(tempLab.size() - 1);
				if (tempStrings == null || tempStrings.length < 4) {
					result = false;
				} else {
					Logger.debug("tempStrings = " + tempStrings[3]);
					if (tempStrings[3].equalsIgnoreCase("YES"))
						result = true;
					else
						result = false;
				}
			} else {
				result = false;
			}
		} else {
			result = false;
		}
		Logger.debug("hasChangePW un=" + acct + "/result=" + result);
		return result;
	}

	public static String getUmengChannel() {
		String result = "vendor";
		try {
			String temp = getMetaData(OGWorld.instance, "UMENG_CHANNEL");
			if (temp != null) {
				result = temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Posts a GameParamRequestRunnable for key to the UI thread and returns at once.
	 */
	public static void getGameParam(String key) {
		Logger.debug("getGameParamByKey key = " + key);
		OGWorld.instance.runOnUiThread(
				new GameParamRequestRunnable(key));
	}

	public static String getOgChannel() {
		String result = "vendor";
		try {
			String temp = getMetaData(OGWorld.instance, "OG_APPCHANNEL");
			if (temp != null) {
				result = temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Parses yyyy-MM-dd HH:mm:ss text; "" or text that does not parse gives null.
	 */
	public static Date parseDate(String dateStr) {
		Date result = null;
		String pattern = "yyyy-MM-dd HH:mm:ss";
		if (dateStr.compareTo("") != 0) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			try {
				Date date = dateFormat.parse(dateStr);
				result = date;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static String getAppId() {
		String result = "";
		try {
			String temp = getMetaData(OGWorld.instance, "OG_APPID");
			if (temp != null) {
				result = temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void showToast(String string) {
		OGMSGBox.getInstance().showLongToast(string);
	}

	/**
	 * Returns the current local time as H:mm with a zero-padded minute, such as 9:05 or 14:30; the
	 * hour is not padded.
	 */
	public static String currentTimeString() {
		Calendar now = Calendar.getInstance(Locale.getDefault());
		String timeStr = "";
		if (now.get(Calendar.MINUTE) < 10) {
			timeStr = now.get(Calendar.HOUR_OF_DAY) + ":0" + now.get(Calendar.MINUTE);
		} else {
			timeStr = now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE);
		}
		return timeStr;
	}

	/**
	 * Returns the first bagList product whose name equals pid exactly; a blank pid or a null
	 * bagList gives null.
	 */
	public static Product getBagDataByPid(String pid) {
		Logger.debug("[getBagDataFromPid].pid=" + pid);
		if (pid != null && pid.trim().length() != 0) {
			if (bagList != null) {
				int len = bagList.size();
				for (int q = 0; q < len; q++) {
					Product result = (Product) bagList.get(q);
					if (result.getName().compareTo(pid) == 0) {
						return result;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the line number from TelephonyManager, with "" in place of null; the SIM, device and
	 * subscriber getters below follow the same pattern.
	 */
	public static String getPhoneNumber() {
		String result = null;
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) OGWorld.instance
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (telephonyManager != null) {
			result = telephonyManager.getLine1Number();
		} else {
			result = "";
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	/**
	 * Buys pid without using it. With enough coins it posts event 1114294 with the pid and account
	 * name; otherwise it sends a quick-pay order for the shortfall with the extra arguments true,
	 * 0, 2. It returns false, after showing a message, when pid is unknown, the quote is "loading"
	 * or "[]", or the quote has no product name. It returns true once an event or order has been
	 * sent.
	 */
	public static boolean buyPropInGameNotUse(String pid) {
		boolean result = true;
		Logger.debug("buyPropInGameNotUse goodCode=" + pid);
		Product bd = getBagDataByPid(pid);
		if (bd != null) {
			long price = bd.getPriceCents();
			String subtitleInfo = bd.getSubtitle();
			String badge = bd.getBadge();
			int nowPrice = bd.getMinAge();
			if (price <= UserData.getLuckScore()) {
				GameEvent ge = new GameEvent(1114294);
				Bundle bg = new Bundle();
				bg.putString("goodCode", pid);
				bg.putString("name1", UserData.getAccountName());
				bg.putString("name2", "");
				ge.setBundle(bg);
				EventBus.getInstance().addEvent(ge);
			} else {
				long value = UserData.getLuckScore();
				long ct = price - value;
				int countType = 1;
				String dbJson = ShopProductHelper.getVipQuickPayString(2, ct, 0,
						countType, "");
				if (dbJson.equals("loading") || dbJson.equals("[]")) {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(2131099967));
					return false;
				}
				String pidMsg = ShopProductHelper
						.getQuickProductName(dbJson);
				double pc = ShopProductHelper.getQuickProductPrice(dbJson);
				String desc = ShopProductHelper.getQuickProductDesc(dbJson);
				String pid2 = ShopProductHelper.getQuickProductId(dbJson);
				String binInvoke = ShopProductHelper.buildOrderJson(pid,
						1, getEmptyId(), UserData.getAccountName(), nowPrice,
						105, 0, null);
				String tips = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131099973),
								String.valueOf(value), String.valueOf(ct),
								pidMsg, subtitleInfo });
				if (pidMsg.trim().length() == 0) {
					OGMSGBox.getInstance().showMsg("",
							OGWorld.instance.getString(2131099967));
					return false;
				}
				ShopOrderManager.getInstance().setPid(pid);
				long chargeNum = ShopProductHelper
						.getQuickChargeNum(dbJson);
				String subtitle = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131100083),
								String.valueOf(pc),
								String.valueOf(chargeNum),
								subtitleInfo });
				ShopOrderManager.getInstance().sendOrder(false, pid2,
						pc, ct, binInvoke, subtitle, desc,
						pidMsg, true, 0, 2);
			}
		} else {
			OGMSGBox.getInstance().showMsg(
					OGWorld.instance.getString(2131099987));
			result = false;
		}
		return result;
	}

	public static String getSimSerial() {
		String result = null;
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) OGWorld.instance
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (telephonyManager != null) {
			result = telephonyManager.getSimSerialNumber();
		} else {
			result = "";
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	/**
	 * Follows the same purchase path as buyPropInGameNotUse with no result value: an affordable
	 * pid goes straight to a coin order, otherwise to a quick-pay order for the shortfall.
	 */
	public static void useOrBuyProp(String pid) {
		Product bd = getBagDataByPid(pid);
		if (bd != null) {
			long price = bd.getPriceCents();
			String subtitleInfo = bd.getSubtitle();
			String badge = bd.getBadge();
			int nowPrice = bd.getMinAge();
			if (price <= UserData.getLuckScore()) {
				String code = pid;
				String desc = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131099972),
								String.valueOf(price), subtitleInfo });
				ShopOrderManager.getInstance().sendOrder(true, code, price, 0,
						"", desc, badge, subtitleInfo);
			} else {
				long value = UserData.getLuckScore();
				long ct = price - value;
				int countType = 1;
				String dbJson = ShopProductHelper.getVipQuickPayString(2, ct, 0,
						countType, "");
				if (dbJson.equals("loading") || dbJson.equals("[]")) {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(2131099967));
				} else {
					String pidMsg = ShopProductHelper
							.getQuickProductName(dbJson);
					double pc = ShopProductHelper.getQuickProductPrice(dbJson);
					String desc = ShopProductHelper.getQuickProductDesc(dbJson);
					String pid2 = ShopProductHelper.getQuickProductId(dbJson);
					String binInvoke = ShopProductHelper.buildOrderJson(pid,
							1, getEmptyId(), UserData.getAccountName(), nowPrice,
							105, 0, null);
					String tips = formatPlaceholders(
							new String[] {
									OGWorld.instance.getString(2131099973),
									String.valueOf(value), String.valueOf(ct),
									pidMsg, subtitleInfo });
					if (pidMsg.trim().length() == 0) {
						OGMSGBox.getInstance().showMsg("",
								OGWorld.instance.getString(2131099967));
					} else {
						ShopOrderManager.getInstance().setPid(pid);
						long chargeNum = ShopProductHelper
								.getQuickChargeNum(dbJson);
						String subtitle = formatPlaceholders(
								new String[] {
										OGWorld.instance.getString(2131100083),
										String.valueOf(pc),
										String.valueOf(chargeNum),
										subtitleInfo });
						ShopOrderManager.getInstance().sendOrder(false, pid2,
								pc, ct, binInvoke, subtitle, desc,
								pidMsg);
					}
				}
			}
		} else {
			OGMSGBox.getInstance().showMsg(
					OGWorld.instance.getString(2131099987));
		}
	}

	public static String getDeviceId() {
		String result = "";
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) OGWorld.instance
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (telephonyManager != null) {
			result = telephonyManager.getDeviceId();
		} else {
			result = "";
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	/**
	 * Works like buyCoinMulti without the pay type or retType handling: a shortfall with no quote
	 * only shows a message, and an unknown pid does nothing.
	 */
	public static void buyCoin(String pid) {
		Logger.debug("[buyCoin].pid=" + pid);
		Product bd = getBagDataByPid(pid);
		if (bd != null) {
			double price = bd.getPriceCents();
			bd.getPosition();
			long cc = UserData.getLuckScore();
			if (price <= cc) {
				String code = pid;
				String binInvoke = "";
				int coinScore = bd.getPosition();
				String desc = formatPlaceholders(
						new String[] {
								OGWorld.instance.getString(2131099968),
								String.valueOf(price), String.valueOf(coinScore) });
				double salePrice = bd.getPriceCents();
				String badge = bd.getBadge();
				String subtitle = bd.getSubtitle();
				ShopOrderManager.getInstance().sendOrder(true, code,
						salePrice, 0, binInvoke, desc, badge, subtitle);
			} else {
				long ct = (long) (price - cc);
				int countType = 1;
				String dbJson = ShopProductHelper.getVipQuickPayString(2, ct, 0,
						countType, "");
				if (dbJson.equals("loading") || dbJson.equals("[]")) {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(2131099967));
				} else {
					String pidMsg = ShopProductHelper
							.getQuickProductName(dbJson);
					double pc = ShopProductHelper.getQuickProductPrice(dbJson);
					String desc = ShopProductHelper.getQuickProductDesc(dbJson);
					String code2 = ShopProductHelper.getQuickProductId(dbJson);
					int pv = bd.getMinAge();
					String binInvoke = ShopProductHelper.buildOrderJson(pid,
							1, getEmptyId(), UserData.getAccountName(), pv,
							105, 0, null);
					ShopOrderManager.getInstance().setPid(pid);
					long chargeNum = ShopProductHelper
							.getQuickChargeNum(dbJson);
					String subtitle = formatPlaceholders(
							new String[] {
									OGWorld.instance.getString(2131100083),
									String.valueOf(pc),
									String.valueOf(chargeNum),
									bd.getSubtitle() });
					ShopOrderManager.getInstance().sendOrder(false, code2, pc,
							ct, binInvoke, subtitle, desc, pidMsg);
				}
			}
		}
	}

	public static String getSubscriberId() {
		String result = null;
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) OGWorld.instance
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (telephonyManager != null) {
			result = telephonyManager.getSubscriberId();
		} else {
			result = "";
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	/**
	 * Returns the cheapest bagList product for this unit by getPriceCents, skipping any whose name
	 * contains "exchange". A tie keeps the earlier product, and an empty unit gives null.
	 */
	public static Product findBestBag(String unit) {
		Product result = null;
		if (unit.compareTo("") != 0 && bagList != null) {
			int total = bagList.size();
			for (int k = 0; k < total; k++) {
				Product temp = (Product) bagList.get(k);
				if (temp.getUnit().compareTo(unit) == 0) {
					if (temp.getName().contains("exchange")) {
						continue;
					}
					if (result == null)
						result = temp;
					else if (result.getPriceCents() > temp.getPriceCents())
						result = temp;
				}
			}
		}
		return result;
	}

	/**
	 * Returns the first prop the player holds in UserData.luckBagList with this unit, in the order
	 * left by sortCoinList.
	 */
	public static Product findPropInList(String unit) {
		if (UserData.luckBagList != null) {
			int len = UserData.luckBagList.size();
			for (int k = 0; k < len; k++) {
				Product bd = (Product) UserData.luckBagList.get(k);
				if (bd.getUnit().compareTo(unit) == 0)
					return bd;
			}
		}
		return null;
	}

	public static String getSimSerialOrEmpty() {
		String result = "";
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) OGWorld.instance
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (telephonyManager != null) {
			result = telephonyManager.getSimSerialNumber();
		} else {
			result = "";
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	/**
	 * Runs the same search over UserData.pendingGoods, in the order set by sortItemList.
	 */
	public static Product findInBagList(String unit) {
		if (UserData.pendingGoods != null) {
			int len = UserData.pendingGoods.size();
			for (int k = 0; k < len; k++) {
				Product bd = (Product) UserData.pendingGoods.get(k);
				if (bd.getUnit().compareTo(unit) == 0)
					return bd;
			}
		}
		return null;
	}

	/**
	 * Shuts down in this order: clears databases, marks the tutorial done, tells
	 * UmengAnalyticsHelper the process is ending, runs the activity's onDestroy, then kills the
	 * process.
	 */
	public static void exitApp() {
		onPrepareExit();
		Logger.debug("[exitApp]");
		GameUtils.clearDatabases();
		UserData.isTutorialDone = true;
		UmengAnalyticsHelper.onKillProcess(OGWorld.instance);
		OGWorld.instance.onDestroy();
		int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
		System.exit(0);
	}

	/**
	 * Searches held props first, then the pending goods list.
	 */
	public static Product findPropAnyList(String unit) {
		Product result = findPropInList(unit);
		if (result == null) {
			result = findInBagList(unit);
		}
		return result;
	}

	public static void clearDatabases() {
		OGWorld.instance.deleteDatabase("");
		OGWorld.instance.deleteDatabase("");
	}

	/**
	 * Returns the count held for the unit, read from the prop's getPosition; 0 when the player
	 * holds none.
	 */
	public static int getPropCount(String unit) {
		int result = 0;
		Product tag = findPropInList(unit);
		if (tag != null) {
			result = tag.getPosition();
		}
		return result;
	}

	public static boolean hasPropList() {
		return UserData.luckBagList != null;
	}

	/**
	 * Maps an item name to a LOCAL: icon tag by testing for each BagView marker in turn, with the
	 * first match winning, so a name containing two markers takes the earlier one. No match gives
	 * "". getLocalIcon turns the tag into a drawable.
	 */
	public static String getLocalTag(String bagItem) {
		String tag = "";
		if (bagItem.contains(BagView.muteItemType))
			tag = "LOCAL:JINYAN";
		else if (bagItem.contains(BagView.reviewType))
			tag = "LOCAL:HUIKAN";
		else if (bagItem.contains(BagView.clearScoreType))
			tag = "LOCAL:JIFEN";
		else if ((bagItem.contains(BagView.recordCardType)) || (bagItem.contains(BagView.limitedRecordCardType)))
			tag = "LOCAL:JIPAI";
		else if (bagItem.contains(BagView.blueMemberType))
			tag = "LOCAL:MEMBER";
		else if (bagItem.contains(BagView.loudspeakerType))
			tag = "LOCAL:LABA";
		else if (bagItem.contains(BagView.redMemberType))
			tag = "LOCAL:BULEMEMBER";
		else if (bagItem.contains(BagView.coinType))
			tag = "LOCAL:COIN";
		else if (bagItem.contains(BagView.checkInPrefix))
			tag = "LOCAL:CHECKIN";
		else if (bagItem.contains(BagView.luckBagPrefix))
			tag = "LOCAL:LUCKBAG";
		return tag;
	}

	public static void sendPopupAction() {
		GameEvent ge = new GameEvent(65545);
		EventBus.getInstance().addEvent(ge);
	}

	/**
	 * Returns a built-in drawable for each known LOCAL: tag, the check-in icon from
	 * ItemImageCache, and for anything else a stored image file named by the tag's last path
	 * segment. LOCAL:LUCKBAG has no branch of its own, so it is looked up as a file of that name.
	 */
	public static Drawable getLocalIcon(String tag) {
		Drawable image = null;
		if (tag.equals("LOCAL:MEMBER")) {
			image = OGWorld.instance.getResources().getDrawable(2130838701);
		} else if (tag.equals("LOCAL:BULEMEMBER")) {
			image = OGWorld.instance.getResources().getDrawable(2130838698);
		} else if (tag.equals("LOCAL:JINYAN")) {
			image = OGWorld.instance.getResources().getDrawable(2130837988);
		} else if (tag.equals("LOCAL:HUIKAN")) {
			image = OGWorld.instance.getResources().getDrawable(2130837731);
		} else if (tag.equals("LOCAL:JIFEN")) {
			image = OGWorld.instance.getResources().getDrawable(2130837724);
		} else if (tag.equals("LOCAL:JIPAI")) {
			image = OGWorld.instance.getResources().getDrawable(2130837723);
		} else if (tag.equals("LOCAL:LABA")) {
			image = OGWorld.instance.getResources().getDrawable(2130837733);
		} else if (tag.equals("LOCAL:COIN")) {
			image = OGWorld.instance.getResources().getDrawable(2130837725);
		} else if (tag.equals("LOCAL:CHECKIN")) {
			image = ItemImageCache.getInstance().loadDrawable(600, "fd_checkin", null, true, 0);
		} else if (tag != null) {
			image = loadDrawableFromFile(getFileName(tag));
		}
		return image;
	}

	public static void sendAnotherAction() {
		GameEvent ge = new GameEvent(65553);
		EventBus.getInstance().addEvent(ge);
	}

	public static void reportUmengEvent(String event) {
		UmengAnalyticsHelper.onEvent(OGWorld.instance, event);
	}

	public static boolean hasPendingGoodsList() {
		return UserData.pendingGoods != null;
	}

	// Set (to matchUserStatusRequest) by the common login ack when the socket flag asks for the
	// user's match status.
	public static int matchUserStatus = 0;
	public static int matchUserStatusRequest = 1;

	// Ids the common server's item and goods requests carry, read from the manifest like getAppId.
	public static String getProjectId() {
		String temp = getMetaData(OGWorld.instance, "OG_PROJECTID");
		return temp == null ? "" : temp;
	}

	public static String getPlatformId() {
		String temp = getMetaData(OGWorld.instance, "OG_PLATFORMID");
		return temp == null ? "" : temp;
	}

	public static String getSourceId() {
		String temp = getMetaData(OGWorld.instance, "OG_SOURCEID");
		return temp == null ? "" : temp;
	}

	// A common-server request that could not be written: the same network-error event (703) the
	// other senders post.
	public static void onRequestFailed() {
		EventBus.getInstance().sendMessage(703);
	}

	/**
	 * Posts the same network-error message 703 as onRequestFailed.
	 */
	public static void onNetworkError() {
		EventBus.getInstance().sendMessage(703);
	}
}
