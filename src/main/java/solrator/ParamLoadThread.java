/*
 * Background thread that runs one parameter request and sends the body either into the shared
 * cache or to a callback.
 */
package solrator;

import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;

import java.util.Map;

class ParamLoadThread extends Thread {

	ParamLoadThread(GameConfigCenter game, String address, Map map,
			OGLoadParamsCallBack callBack, String q) {
		this.game = game;
		this.address = address;
		this.map = map;
		this.callBack = callBack;
		this.q = q;
	}

	public void run() {
		String response = HttpUtil.request(address,
				map, "post_header");
		OGSdkLogUtil.d("OGGameConfigCenter-->LoadParam  response = "+response);
		// Without a callback this is the preload, so the raw body is cached for later filtering.
		// With a callback, the body is filtered for q as a JSON object. An empty body gives
		// "error" to a callback and leaves the cache untouched.
		if (!OGSdkStringUtil.isEmpty(response)) {
			if (callBack == null) {
				OGSdkLogUtil.w("OGGameConfigCenter-->loadParams  callback is null!");
				game.paramsResponse = response;
			} else {
				callBack.onLoad(game.filterJson(response, q, true));
			}
		} else {
			if (callBack != null) {
				callBack.onLoad("error");
			}
		}
		// Set in every outcome, so waiting check tasks stop polling even after a failed request.
		game.paramsLoaded = true;
	}

	final GameConfigCenter game;
	final String address;
	final Map map;
	final OGLoadParamsCallBack callBack;
	final String q;
}
