/*
 * Fetches remote game configuration by key over HTTP and hands string results to callbacks.
 * initGameParamsByKey stores the app id and allowed keys and clears both loaded flags. If the
 * inputs and network are present, it then starts a state request and a params request with no
 * callback; their threads cache the raw bodies in stateResponse and paramsResponse and then set
 * stateLoaded and paramsLoaded. The two getters answer an allowed key from that cache, poll
 * through a timer until the preload finishes, or start a live request. Keys outside the list are
 * never served from the cache, and "error" signals any failure.
 */
package solrator;

import android.content.Context;

import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.sdk.util.common.OGSdkShareDataUtil;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;
import com.og.unite.data.OGSdkUser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class GameConfigCenter {

	/**
	 * Shared request address, also read by the timer tasks; while it is empty, initGameParamsByKey
	 * skips preloading and the getters report error.
	 */
	public static String url;
	private String appId;
	private static GameConfigCenter instance;
	/**
	 * Caller entries merged last into every request map, so they replace built-in entries with the
	 * same name.
	 */
	private Map extraParams;
	/**
	 * Pipe-separated list of keys that were preloaded; isKeyAllowed matches against it.
	 */
	private String gameKey;
	/**
	 * Raw bodies cached by preload threads started without a callback; null means the preload
	 * produced nothing.
	 */
	String stateResponse;
	String paramsResponse;

	/**
	 * Returns the value under key only when the status field is 1: a JSON object string for
	 * parameter loads, a plain string for state loads. Another status, a parse failure or a
	 * missing key yields "error". For example, {"status":1,"sound":"on"} with key sound and
	 * isParamLoad false gives on.
	 */
	String filterJson(String response, String key, boolean isParamLoad) {
		String resultJson = "error";
		try {
			JSONObject jsonObject = new JSONObject(response);
			int status = jsonObject.getInt("status");
			OGSdkLogUtil.d("OGGameConfigCenter-->filterJson  status = " + status+"  isExt = "+isParamLoad);
			if (status == 1) {
				if (isParamLoad) {
					resultJson = jsonObject.getJSONObject(key).toString();
				} else {
					resultJson = jsonObject.getString(key);
				}
			}
		} catch (JSONException e) {
			OGSdkLogUtil.w("OGGameConfigCenter-->filterJson  JsonException!");
			resultJson = "error";
			e.printStackTrace();
		}
		return resultJson;
	}

	/**
	 * Builds the POST form for one request. It holds app, channel, version and package identity,
	 * the requested key as qTypes, isExt 1 for parameter loads and 0 for state loads, and phone
	 * and SIM identifiers. It also adds the stored SMS center, provider, role name and a header
	 * entry, followed by any extras.
	 */
	private Map buildParams(Context context, String q, boolean isExt) {
		Map map = new HashMap();
		String defaultChannelId = PhoneInfoUtil.getChannelId(
				context, PhoneInfoUtil.defaultChannel);
		String defaultPackageId = PhoneInfoUtil.getPackageId(context);
		String defaultVerId = PhoneInfoUtil.getVersionId(context);
		String imei = PhoneInfoUtil.getImei(context);
		String imsi = PhoneInfoUtil.getImsi(context);
		String iccId = PhoneInfoUtil.getIccid(context);
		String phoneNumber = PhoneInfoUtil.getPhoneNumber(context);
		map.put("appId", appId);
		map.put("channelId", defaultChannelId);
		map.put("verId", defaultVerId);
		map.put("packageId", defaultPackageId);
		map.put("qTypes", q);
		if (isExt) {
			map.put("isExt", "1");
		} else {
			map.put("isExt", "0");
		}
		map.put("imei", imei);
		map.put("imsi", imsi);
		map.put("phoneNum", phoneNumber);
		map.put("iccid", iccId);
		map.put("smsCenter",
				OGSdkShareDataUtil.getString(context, "SmsCenter", ""));
		map.put("provider", "" + LoginReporter.getProvider(context));
		map.put("userId", OGSdkUser.getInstance().getRolename());
		map.put("headers", "Accept-Encoding,gzip");
		if (extraParams != null) {
			Set mapSet = extraParams.entrySet();
			for (Iterator it = mapSet.iterator(); it.hasNext();) {
				Entry entry = (Entry) it.next();
				map.put(entry.getKey(), entry.getValue());
			}
		}
		return map;
	}

	/**
	 * Creates the single instance on first call; the null check is not synchronized.
	 */
	public static GameConfigCenter getInstance() {
		if (instance == null) {
			instance = new GameConfigCenter();
		}
		return instance;
	}

	/**
	 * 请求网络地址获得开关状态 单个key
	 * 
	 * @param context
	 * @param q
	 * @param address
	 * @param callBack
	 */
	void loadState(Context context, String q, String address,
			final OGLoadParamsCallBack callBack) {
		Map map = buildParams(context, q, false);
		Thread netThread = new StateLoadThread(this, address, map, callBack,
				q);
		netThread.start();
	}

	/**
	 * Set by the load threads when a request ends, whether or not it succeeded, and reset by
	 * initGameParamsByKey; the check tasks poll them from timer threads.
	 */
	boolean stateLoaded;
	boolean paramsLoaded;

	/**
	 * True when q equals one of the pipe-separated entries of gameKey, ignoring case. For example,
	 * gameKey "a|B" allows "b" but not "c". It returns false when gameKey is unset; the pipe is
	 * escaped because split takes a regex.
	 */
	private boolean isKeyAllowed(String q) {
		try {
			if (gameKey != null) {

				String[] keyArray = gameKey.split("\\|");
				OGSdkLogUtil.v("OGGameConfigCenter-->containsKey\t:"
						+ gameKey + "--Q\t:" + q);
				for (String key : keyArray) {
					if (key.equalsIgnoreCase(q)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			OGSdkLogUtil.w("OGGameConfigCenter-->containsKey Exception!");
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 请求网络地址获得参数值，多个key
	 */
	final void loadParams(Context context, String q, String address,
			final OGLoadParamsCallBack callBack) {
		Map map = buildParams(context, q, true);
		Thread netThread = new ParamLoadThread(this, address, map, callBack,
				q);
		netThread.start();
	}

	/**
	 * 检查开关是否打开
	 * 
	 * @param context
	 * @param key
	 * @param callBack
	 */
	public void getGameParamStateByKey(final Context context, String key,
			final OGLoadParamsCallBack callBack) {
		// callBack is used without a null check here and on every later path.
		if (OGSdkStringUtil.isEmpty(key)) {
			callBack.onLoad("error");
			OGSdkLogUtil
					.w("OGGameConfigCenter-->getGameParamStateByKey  key cant't be null");
			return;
		}
		// Only preloaded keys can be answered from stateResponse; any other key skips the cache.
		if (isKeyAllowed(key)) {
			OGSdkLogUtil.d("OGGameConfigCenter-->getGameParamStateByKey  isLoadStateFinish == "+stateLoaded);
			if (stateLoaded) {
				// The preload finished but cached nothing, so a live request is made that reports
				// straight to this callback.
				if (stateResponse == null) {
					if (PhoneInfoUtil.getNetType(context) == 0) {
						OGSdkLogUtil
								.w("OGGameConfigCenter-->getGameParamStateByKey  No Network! (1)");
						callBack.onLoad("error");
						return;
					} else {
						if (!OGSdkStringUtil.isEmpty(url)) {
							loadState(context, key, url, callBack);
						} else {
							callBack.onLoad("error");
							OGSdkLogUtil
									.w("OGGameConfigCenter-->getGameParamStateBykey  url cant't be null!(1)");
							return;
						}
					}
				} else {
					String result = filterJson(stateResponse, key, false);
					if (result == null) {
						callBack.onLoad("error");
					} else {
						callBack.onLoad(result);
					}
				}
			} else {
				// The preload is still running: the task first runs after 100 ms, then every 500
				// ms, until StateCheckTask sees stateLoaded and cancels this timer.
				Timer timer = new Timer();
				timer.schedule(
						new StateCheckTask(this, timer, context, callBack,
								key), 100, 500);
			}
		} else {
			// A key outside gameKey goes straight to a live request when network and url allow it.
			if (PhoneInfoUtil.getNetType(context) == 0) {
				OGSdkLogUtil
						.w("OGGameConfigCenter-->getGameParamStateByKey  No NetWork !(3)");
				callBack.onLoad("error");
				return;
			} else {
				if (!OGSdkStringUtil.isEmpty(url)) {
					loadState(context, key, url, callBack);
				} else {
					callBack.onLoad("error");
					OGSdkLogUtil
							.w("OGGameConfigCenter-->getGameParamStateBykey  url cant't be null!(3)");
					return;
				}
			}
		}

	}

	/**
	 * 初始化 参数
	 * 
	 * @param context
	 * @param appId
	 * @param key
	 */
	public void initGameParamsByKey(final Context context, String appId,
			String key) {
		this.appId = appId;
		// Both flags are reset before any check, so even a call that returns early starts a new
		// load cycle.
		stateLoaded = false;
		paramsLoaded = false;
		if (OGSdkStringUtil.isEmpty(key)) {
			OGSdkLogUtil
					.w("OGGameConfigCenter-->initGameParamsByKey  gameconfig key cant't be null");
			return;
		}
		// gameKey is stored before the appId, url and network checks, so those early returns still
		// mark the key as allowed.
		this.gameKey = key;
		if (OGSdkStringUtil.isEmpty(appId)) {
			OGSdkLogUtil
					.w("OGGameConfigCenter-->initGameParamsByKey  gameconfig appId cant be null !");
			return;
		}
		if (OGSdkStringUtil.isEmpty(url)) {
			OGSdkLogUtil
					.w("OGGameConfigCenter-->initGameParamsByKey  gameconfig url cant't be null");
			return;
		}
		if (PhoneInfoUtil.getNetType(context) == 0) {
			OGSdkLogUtil
					.w("OGGameConfigCenter-->initGameParamsByKey  gameconfig net type = 0");
			return;
		}
		// Both preloads pass a null callback, which makes their threads cache the raw bodies
		// instead of reporting them.
		loadState(context, key, url, null);
		loadParams(context, key, url, null);
	}

	public void initGameParamsWithExtras(final Context context, String appId,
			String key, final Map extraMap) {
		// Stored before init so both preload requests carry these entries; they stay for later
		// requests too.
		this.extraParams = extraMap;
		initGameParamsByKey(context, appId, key);
	}

	/**
	 * 获取参数信息
	 * 
	 * @param context
	 * @param gameKey
	 * @param callBack
	 */
	public void getGameParamByKey(final Context context, String gameKey,
			final OGLoadParamsCallBack callBack) {
		if (OGSdkStringUtil.isEmpty(gameKey)) {
			callBack.onLoad("error");
			OGSdkLogUtil
					.w("OGGameConfigCenter-->getGameParamByKey  key cant't be null");
			return;
		}
		// Same cache, poll or fetch choice as getGameParamStateByKey, but using paramsLoaded and
		// paramsResponse and returning JSON object strings.
		if (isKeyAllowed(gameKey)) {
			OGSdkLogUtil.d("OGGameConfigCenter-->getGameParamByKey  isLoadParamFinish == "+paramsLoaded);
			if (paramsLoaded) {
				if (paramsResponse == null) {
					if (PhoneInfoUtil.getNetType(context) == 0) {
						OGSdkLogUtil
								.w("OGGameConfigCenter-->getGameParamByKey  No NetWork!(1)");
						callBack.onLoad("error");
						return;
					} else {
						if (!OGSdkStringUtil.isEmpty(url)) {
							loadParams(context, gameKey, url,
									callBack);
						} else {
							callBack.onLoad("error");
							OGSdkLogUtil
									.w("OGGameConfigCenter-->getGameParamByKey  url cant't be null!(1)");
							return;
						}
					}
				} else {
					String result = filterJson(paramsResponse, gameKey, true);
					if (result == null) {
						callBack.onLoad("error");
					} else {
						callBack.onLoad(result);
					}
				}
			} else {
				Timer timer = new Timer();
				timer.schedule(new ParamCheckTask(this, timer, context,
						callBack, gameKey), 100, 500);
			}
		} else {
			if (PhoneInfoUtil.getNetType(context) == 0) {
				OGSdkLogUtil
						.w("OGGameConfigCenter-->getGameParamByKey  No NetWork!(3)");
				callBack.onLoad("error");
				return;
			} else {
				if (!OGSdkStringUtil.isEmpty(url)) {
					loadParams(context, gameKey, url, callBack);
				} else {
					callBack.onLoad("error");
					OGSdkLogUtil
							.w("OGGameConfigCenter-->getGameParamByKey  url cant't be null(3)");
					return;
				}
			}
		}

	}
}
