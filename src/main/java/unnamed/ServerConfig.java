/*
 * Holds the game server host, port and endpoint URLs as static fields that both ServerConfig and
 * ServerInfoCallback write. loadConfig fills them from saved preferences when every key is
 * present, and otherwise from a bundled resource holding JSON that is either plain or
 * DES-encrypted. fetchServerInfo asks the SDK for fresh values; its callback overwrites the fields
 * and calls saveLocalConfig, so the next loadConfig takes the preference path. route rewrites any
 * URL onto httpHost.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.og.unite.main.OGSdkPlatform;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * 
 * 服务器主配置文件
 *
 */
public class ServerConfig  {

	public static int serverPort;
	public static String serverIp;
	public static String payDetailUrl;
	public static String quickChargeUrl;
	public static String reportUrl;
	public static String bagListUrl;
	public static String bagFreeUrl;
	public static String bagAwardUrl;
	public static String bagNameUrl;
	public static String buyItemUrl;
	public static String useItemUrl;
	public static String itemListUrl;
	public static String matchModuleUrl;
	public static String rankUrl;
	public static String activityUrl;
	public static String activityAwardUrl;
	public static String noticeUrl;
	public static String spreadUrl;
	public static String checkinUrl;
	public static String projectUrl;
	public static String uploadHeadUrl;
	public static String uploadHeadImageUrl;
	public static String rankAwardUrl;
	public static String playerInfoListUrl;
	public static String updateInfoUrl;
	public static String updateAwardUrl;
	public static String reportSdkUrl;
	public static String rewardUrl;
	public static String monthCardInfoUrl;

	/**
	 * Host and port that every HTTP request goes to, whatever host its URL names (the stand-in
	 * servers on this machine); system property "game.http.host" sets another one.
	 */
	public static String httpHost = System.getProperty("game.http.host", "127.0.0.1:19080");

	/** url with its scheme and host replaced by http://httpHost; path and query stay. */
	public static String route(String url) {
		return url == null ? null : url.replaceFirst("^[A-Za-z]+://[^/?#]*", "http://" + httpHost);
	}

	/**
	 * Class-path resource that loadConfig reads when the saved preferences are incomplete.
	 */
	private static String configPath = "res/drawable/ini";
	/** 系统参数 **/
	static String[] configKeys = { "common_ip", "common_port", "pay_detail",
		"item_list","buy_item","quick_charge", "notice", "rank", "checkin",
		"project", "activity", "activity_award", "update_info",
		"update_award","get_bag_name","get_bag_list","get_bag_award",
		"jubao","use_item","match_module","checkin_new","get_bag_free",
		"get_bag_award_new","spread","upload_head_url","get_playerinfo_list",
		"rank_award","upload_headurl_url","reportsdk_url","get_reward_url",
		"monthcard_info_url"};

	/**
	 * Returns true when either source filled the fields. Each key's position in configKeys binds
	 * it to one field here, in loadLocalConfig, in saveLocalConfig and in ServerInfoCallback, so
	 * any reordering of configKeys must be mirrored in all four. Any exception, such as a missing
	 * JSON key, returns false but leaves the fields assigned before the failure in place.
	 */
	public static boolean loadConfig() {
		try {

			boolean b = loadLocalConfig();
			if (!b) {
				InputStream cfgInput = OGWorld.instance.getApplicationContext()
						.getClassLoader()
						.getResourceAsStream(configPath);
				String infos = GameUtils.readStreamAsString(cfgInput);
				if(infos!=null){
					// The first character is a format flag: '0' means the rest is plain JSON, and
					// any other character means the rest goes through GameUtils.decryptDes. An
					// empty string throws here and ends in false.
					String substring = infos.substring(0, 1);
					String resultInfo =null; 
					if(substring.compareTo("0")!=0){
						infos=infos.substring(1);
						resultInfo=GameUtils.decryptDes(infos);
					}else{
						resultInfo=infos.substring(1);
					}
					Logger.debug("[initData]"+resultInfo);
					JSONObject obj = new JSONObject(resultInfo);
					serverIp = obj.getString(configKeys[0]);
					serverPort = obj.getInt(configKeys[1]);
					payDetailUrl = obj.getString(configKeys[2]);
					itemListUrl = obj.getString(configKeys[3]);
					buyItemUrl = obj.getString(configKeys[4]);
					quickChargeUrl = obj.getString(configKeys[5]);
					noticeUrl =obj.getString(configKeys[6]);
					rankUrl =obj.getString(configKeys[7]);
					checkinUrl =obj.getString(configKeys[8]);
					projectUrl =obj.getString(configKeys[9]);
					activityUrl =obj.getString(configKeys[10]);
					activityAwardUrl =obj.getString(configKeys[11]);
					updateInfoUrl =obj.getString(configKeys[12]);
					updateAwardUrl =obj.getString(configKeys[13]);
					bagNameUrl =obj.getString(configKeys[14]);
					bagListUrl =obj.getString(configKeys[15]);
					bagAwardUrl =obj.getString(configKeys[16]);
					reportUrl =obj.getString(configKeys[17]);
					useItemUrl =obj.getString(configKeys[18]);
					matchModuleUrl =obj.getString(configKeys[19]);
					bagFreeUrl =obj.getString(configKeys[21]);
					// checkin_new (index 20) overwrites checkin (8), and get_bag_award_new (22)
					// overwrites get_bag_award (16), so the newer keys decide checkinUrl and
					// bagAwardUrl; reading 21 before 20 here does not change that.
					checkinUrl =obj.getString(configKeys[20]);
					bagAwardUrl =obj.getString(configKeys[22]);
					spreadUrl =obj.getString(configKeys[23]);
					uploadHeadUrl =obj.getString(configKeys[24]);
					playerInfoListUrl =obj.getString(configKeys[25]);
					rankAwardUrl =obj.getString(configKeys[26]);
					uploadHeadImageUrl =obj.getString(configKeys[27]);
					reportSdkUrl =obj.getString(configKeys[28]);
					rewardUrl =obj.getString(configKeys[29]);
					monthCardInfoUrl =obj.getString(configKeys[30]);
					
				}else{
					// A null stream read gives failure without touching any field.
					return false;
				}
			}
			// Also reached when loadLocalConfig succeeded; in that case the resource is never
			// opened.
			return true;
		} catch (Exception e) {
			Logger.debug("________________________"+e.toString());
		}
		
		return false;
	}
	
	
	public static void init(){
	}
	
	/** 从服务器获取配置 */
	public static void fetchServerInfo(){
		// The reply goes to ServerInfoCallback.onIdentifyResult, which updates the fields and
		// persists them.
		OGSdkPlatform.getServerInfo(OGWorld.instance,
				GameUtils.getAppId(), new ServerInfoCallback());
	}

	/**
	 * 加载服务器本地持久化数据
	 * 
	 **/
	private static boolean loadLocalConfig() {
		boolean result=false;
		// Every one of the 31 keys must hold a non-empty string; the first missing one returns
		// false before any field is assigned.
		for (int i = 0; i < configKeys.length; i++) {
			if(GameUtils.getPrefString(configKeys[i])==null||GameUtils.getPrefString(configKeys[i]).length()==0){
				return result;
			}
		}
		try {			
			serverIp = GameUtils.getPrefString(configKeys[0]);
			// A non-numeric port throws here after serverIp is already set; the catch turns this
			// into false, and loadConfig then reassigns every field from the resource.
			serverPort = Integer.parseInt(GameUtils
					.getPrefString(configKeys[1]));
			payDetailUrl = GameUtils.getPrefString(configKeys[2]);
			itemListUrl = GameUtils.getPrefString(configKeys[3]);
			buyItemUrl = GameUtils.getPrefString(configKeys[4]);
			quickChargeUrl = GameUtils.getPrefString(configKeys[5]);
			noticeUrl =GameUtils.getPrefString(configKeys[6]);
			rankUrl =GameUtils.getPrefString(configKeys[7]);
			checkinUrl =GameUtils.getPrefString(configKeys[8]);
			projectUrl =GameUtils.getPrefString(configKeys[9]);
			activityUrl =GameUtils.getPrefString(configKeys[10]);
			activityAwardUrl =GameUtils.getPrefString(configKeys[11]);
			updateInfoUrl =GameUtils.getPrefString(configKeys[12]);
			updateAwardUrl =GameUtils.getPrefString(configKeys[13]);
			bagNameUrl =GameUtils.getPrefString(configKeys[14]);
			bagListUrl =GameUtils.getPrefString(configKeys[15]);
			bagAwardUrl =GameUtils.getPrefString(configKeys[16]);
			reportUrl =GameUtils.getPrefString(configKeys[17]);
			useItemUrl =GameUtils.getPrefString(configKeys[18]);
			matchModuleUrl =GameUtils.getPrefString(configKeys[19]);
			checkinUrl =GameUtils.getPrefString(configKeys[20]);
			bagFreeUrl =GameUtils.getPrefString(configKeys[21]);
			bagAwardUrl =GameUtils.getPrefString(configKeys[22]);
			spreadUrl =GameUtils.getPrefString(configKeys[23]);
			uploadHeadUrl =GameUtils.getPrefString(configKeys[24]);
			playerInfoListUrl =GameUtils.getPrefString(configKeys[25]);
			rankAwardUrl =GameUtils.getPrefString(configKeys[26]);
			uploadHeadImageUrl = GameUtils.getPrefString(configKeys[27]);
			reportSdkUrl = GameUtils.getPrefString(configKeys[28]);
			rewardUrl = GameUtils.getPrefString(configKeys[29]);
			monthCardInfoUrl = GameUtils.getPrefString(configKeys[30]);
				
			Logger.debug("loadLocalServInfo.[CHECKIN_URL]="+checkinUrl+"/"+configKeys[20]);		
						
			result=true;
		} catch (Exception e) {
			Logger.debug("loadLocalServInfo.e" + e.toString());
		}
		
		return result;
	}

	/**
	 * 服务器端信息刷新后，持久化数据
	 **/
	static void saveLocalConfig() {
		// Writes each field under its key index. checkinUrl lands under both checkin keys and
		// bagAwardUrl under both bag-award keys, so each pair matches after a save. A field saved
		// empty makes the next loadLocalConfig fail and fall back to the resource.
		GameUtils.saveStringPref(configKeys[0], serverIp);
		GameUtils.saveStringPref(configKeys[1], String.valueOf(serverPort)); 
		GameUtils.saveStringPref(configKeys[2], payDetailUrl);
		GameUtils.saveStringPref(configKeys[3], itemListUrl);
		GameUtils.saveStringPref(configKeys[4], buyItemUrl);
		GameUtils.saveStringPref(configKeys[5], quickChargeUrl);
		GameUtils.saveStringPref(configKeys[6], noticeUrl);
		GameUtils.saveStringPref(configKeys[7], rankUrl);
		GameUtils.saveStringPref(configKeys[8], checkinUrl);
		GameUtils.saveStringPref(configKeys[9], projectUrl);
		GameUtils.saveStringPref(configKeys[10], activityUrl);
		GameUtils.saveStringPref(configKeys[11], activityAwardUrl);
		GameUtils.saveStringPref(configKeys[12], updateInfoUrl);
		GameUtils.saveStringPref(configKeys[13], updateAwardUrl);
		GameUtils.saveStringPref(configKeys[14], bagNameUrl);
		GameUtils.saveStringPref(configKeys[15], bagListUrl);
		GameUtils.saveStringPref(configKeys[16], bagAwardUrl);
		GameUtils.saveStringPref(configKeys[17], reportUrl);
		GameUtils.saveStringPref(configKeys[18], useItemUrl);
		GameUtils.saveStringPref(configKeys[19], matchModuleUrl);
		GameUtils.saveStringPref(configKeys[20], checkinUrl);
		GameUtils.saveStringPref(configKeys[21], bagFreeUrl);
		GameUtils.saveStringPref(configKeys[22], bagAwardUrl);
		GameUtils.saveStringPref(configKeys[23], spreadUrl);
		GameUtils.saveStringPref(configKeys[24], uploadHeadUrl);
		GameUtils.saveStringPref(configKeys[25], playerInfoListUrl);
		GameUtils.saveStringPref(configKeys[26], rankAwardUrl);
		GameUtils.saveStringPref(configKeys[27], uploadHeadImageUrl);
		GameUtils.saveStringPref(configKeys[28],reportSdkUrl);
		GameUtils.saveStringPref(configKeys[29],rewardUrl);
		GameUtils.saveStringPref(configKeys[30], monthCardInfoUrl);

		
	}
}
