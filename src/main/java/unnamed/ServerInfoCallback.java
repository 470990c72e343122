/*
 * Receives the SDK's server-info reply and merges it into ServerConfig's static fields through the
 * static import. The reply is a JSON object whose data array holds propName and propValue pairs.
 * Each name equal to a configKeys entry overwrites the matching field, unknown names are skipped,
 * and a repeated name keeps its last value. After the whole array is read, saveLocalConfig
 * persists all fields, including ones the reply did not mention.
 */
package unnamed;

import static unnamed.ServerConfig.*;

import com.og.base.log.ValvaNix;
import com.og.unite.serverInfo.OGSdkServerInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ServerInfoCallback implements OGSdkServerInfo {
	@Override
	public void onIdentifyResult(String resultInfo) {
		ValvaNix.writeLog1("[getServInfo].resultInfo="+resultInfo,false);
		Logger.debug("[getServInfo].resultInfo="+resultInfo);
		// A null or empty reply changes nothing and saves nothing.
		if (resultInfo != null && resultInfo.length() > 0) {
			try {
				JSONObject obj = new JSONObject(resultInfo);
				JSONArray arr =obj.getJSONArray("data");
				// Entries are applied in array order, so when both checkin keys or both bag-award
				// keys are present, whichever comes later sets the shared field.
				for(int i = 0;i < arr.length();i++){
					if(arr.getJSONObject(i).getString("propName").equals(configKeys[0])){
						serverIp = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[1])){
						// Integer.parseInt throws NumberFormatException, which the JSONException
						// catch below does not handle, so a non-numeric port propagates out of
						// this callback.
						serverPort = Integer.parseInt(arr.getJSONObject(i).getString("propValue"));
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[2])){
						payDetailUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[3])){
						itemListUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[4])){
						buyItemUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[5])){
						quickChargeUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[6])){
						noticeUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[7])){
						rankUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[8])){
						checkinUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[9])){
						projectUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[10])){
						activityUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[11])){
						activityAwardUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[12])){
						updateInfoUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[13])){
						updateAwardUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[14])){
						bagNameUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[15])){
						bagListUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[16])){
						bagAwardUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[17])){
						reportUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[18])){
						useItemUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[19])){
						matchModuleUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[20])){
						checkinUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[21])){
						bagFreeUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[22])){
						bagAwardUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[23])){
						spreadUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[24])){
						uploadHeadUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[25])){
						playerInfoListUrl =arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[26])){
						rankAwardUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[27])){
						uploadHeadImageUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[28])){
						// The report component is reconfigured as soon as this field changes,
						// before the rest of the array is read; the new value is persisted only
						// after the loop.
						reportSdkUrl = arr.getJSONObject(i).getString("propValue");
						// 上报地址更新后重新配置上报组件
						ThranReportHelper.configureUrl();
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[29])){
						rewardUrl = arr.getJSONObject(i).getString("propValue");
					}else if(arr.getJSONObject(i).getString("propName").equals(configKeys[30])){
						monthCardInfoUrl = arr.getJSONObject(i).getString("propValue");
					}
					
				}
				
				Logger.debug("[CHECKIN_URL]="+checkinUrl+"/"+configKeys[20]);
				// Runs only if the whole array parsed; a JSONException partway through keeps the
				// fields already set in memory but skips saving them.
				saveLocalConfig();
			} catch (JSONException e) {
				ValvaNix.writeLog1("[getServInfo].err="+e.toString(),false);
			}

		}
	}

}
