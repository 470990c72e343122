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
	 * Read through the application class loader as a resource, not from the file system.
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
	 * Stored preferences take priority; the bundled file is read only when a stored key is missing
	 * or empty. Any exception gives false, and fields assigned before it keep their new values.
	 */
	public static boolean loadConfig() {
		try {

			boolean b = loadLocalConfig();
			if (!b) {
				InputStream cfgInput = OGWorld.instance.getApplicationContext()
						.getClassLoader()
						.getResourceAsStream(configPath);
				String infos = AppUtil.readStreamAsString(cfgInput);
				if(infos!=null){
					// The first character is a flag: "0" means the rest is plain JSON, anything
					// else goes through AppUtil.decryptDes. An empty file throws here and yields
					// false.
					String substring = infos.substring(0, 1);
					String resultInfo =null; 
					if(substring.compareTo("0")!=0){
						infos=infos.substring(1);
						resultInfo=AppUtil.decryptDes(infos);
					}else{
						resultInfo=infos.substring(1);
					}
					Logger.debug("[initData]"+resultInfo);
					JSONObject obj = new JSONObject(resultInfo);
					// Keys are read by position in configKeys, which the save code and
					// ServerInfoCallback share; reordering the array affects all three. Every key
					// must be present or getString throws.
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
					// checkinUrl and bagAwardUrl are each assigned twice; the later values, from
					// indices 20 and 22, win.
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
					return false;
				}
			}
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
		// Asynchronous; the result arrives in ServerInfoCallback, which updates the fields and
		// persists them.
		OGSdkPlatform.getServerInfo(OGWorld.instance,
				AppUtil.getAppId(), new ServerInfoCallback());
	}

	/**
	 * 加载服务器本地持久化数据
	 * 
	 **/
	private static boolean loadLocalConfig() {
		boolean result=false;
		// All or nothing: any null or empty key returns false before a field changes.
		for (int i = 0; i < configKeys.length; i++) {
			if(AppUtil.getPrefString(configKeys[i])==null||AppUtil.getPrefString(configKeys[i]).length()==0){
				return result;
			}
		}
		try {			
			serverIp = AppUtil.getPrefString(configKeys[0]);
			// A non-numeric port throws here and returns false, but serverIp has already been
			// overwritten.
			serverPort = Integer.parseInt(AppUtil
					.getPrefString(configKeys[1]));
			payDetailUrl = AppUtil.getPrefString(configKeys[2]);
			itemListUrl = AppUtil.getPrefString(configKeys[3]);
			buyItemUrl = AppUtil.getPrefString(configKeys[4]);
			quickChargeUrl = AppUtil.getPrefString(configKeys[5]);
			noticeUrl =AppUtil.getPrefString(configKeys[6]);
			rankUrl =AppUtil.getPrefString(configKeys[7]);
			checkinUrl =AppUtil.getPrefString(configKeys[8]);
			projectUrl =AppUtil.getPrefString(configKeys[9]);
			activityUrl =AppUtil.getPrefString(configKeys[10]);
			activityAwardUrl =AppUtil.getPrefString(configKeys[11]);
			updateInfoUrl =AppUtil.getPrefString(configKeys[12]);
			updateAwardUrl =AppUtil.getPrefString(configKeys[13]);
			bagNameUrl =AppUtil.getPrefString(configKeys[14]);
			bagListUrl =AppUtil.getPrefString(configKeys[15]);
			bagAwardUrl =AppUtil.getPrefString(configKeys[16]);
			reportUrl =AppUtil.getPrefString(configKeys[17]);
			useItemUrl =AppUtil.getPrefString(configKeys[18]);
			matchModuleUrl =AppUtil.getPrefString(configKeys[19]);
			// As in loadConfig, index 20 overrides checkinUrl from index 8 and index 22 overrides
			// bagAwardUrl from index 16.
			checkinUrl =AppUtil.getPrefString(configKeys[20]);
			bagFreeUrl =AppUtil.getPrefString(configKeys[21]);
			bagAwardUrl =AppUtil.getPrefString(configKeys[22]);
			spreadUrl =AppUtil.getPrefString(configKeys[23]);
			uploadHeadUrl =AppUtil.getPrefString(configKeys[24]);
			playerInfoListUrl =AppUtil.getPrefString(configKeys[25]);
			rankAwardUrl =AppUtil.getPrefString(configKeys[26]);
			uploadHeadImageUrl = AppUtil.getPrefString(configKeys[27]);
			reportSdkUrl = AppUtil.getPrefString(configKeys[28]);
			rewardUrl = AppUtil.getPrefString(configKeys[29]);
			monthCardInfoUrl = AppUtil.getPrefString(configKeys[30]);
				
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
		// The port is stored as a decimal string and parsed back in loadLocalConfig.
		AppUtil.saveStringPref(configKeys[0], serverIp);
		AppUtil.saveStringPref(configKeys[1], String.valueOf(serverPort)); 
		AppUtil.saveStringPref(configKeys[2], payDetailUrl);
		AppUtil.saveStringPref(configKeys[3], itemListUrl);
		AppUtil.saveStringPref(configKeys[4], buyItemUrl);
		AppUtil.saveStringPref(configKeys[5], quickChargeUrl);
		AppUtil.saveStringPref(configKeys[6], noticeUrl);
		AppUtil.saveStringPref(configKeys[7], rankUrl);
		AppUtil.saveStringPref(configKeys[8], checkinUrl);
		AppUtil.saveStringPref(configKeys[9], projectUrl);
		AppUtil.saveStringPref(configKeys[10], activityUrl);
		AppUtil.saveStringPref(configKeys[11], activityAwardUrl);
		AppUtil.saveStringPref(configKeys[12], updateInfoUrl);
		AppUtil.saveStringPref(configKeys[13], updateAwardUrl);
		AppUtil.saveStringPref(configKeys[14], bagNameUrl);
		AppUtil.saveStringPref(configKeys[15], bagListUrl);
		AppUtil.saveStringPref(configKeys[16], bagAwardUrl);
		AppUtil.saveStringPref(configKeys[17], reportUrl);
		AppUtil.saveStringPref(configKeys[18], useItemUrl);
		AppUtil.saveStringPref(configKeys[19], matchModuleUrl);
		AppUtil.saveStringPref(configKeys[21], bagFreeUrl);
		AppUtil.saveStringPref(configKeys[22], bagAwardUrl);
		AppUtil.saveStringPref(configKeys[23], spreadUrl);
		AppUtil.saveStringPref(configKeys[24], uploadHeadUrl);
		AppUtil.saveStringPref(configKeys[25], playerInfoListUrl);
		AppUtil.saveStringPref(configKeys[26], rankAwardUrl);
		AppUtil.saveStringPref(configKeys[27], uploadHeadImageUrl);
		AppUtil.saveStringPref(configKeys[28],reportSdkUrl);
		AppUtil.saveStringPref(configKeys[29],rewardUrl);
		AppUtil.saveStringPref(configKeys[30], monthCardInfoUrl);

		
	}
}
