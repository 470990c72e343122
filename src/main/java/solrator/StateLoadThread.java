/*
 * Background thread that runs one state request and sends the body either into the shared cache or
 * to a callback, then marks the state load finished.
 */
package solrator;

import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;

import java.util.Map;

class StateLoadThread extends Thread {

	StateLoadThread(GameConfigCenter game, String address, Map map,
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
		OGSdkLogUtil.d("OGGameConfigCenter-->loadState  response = "+response);
		if (!OGSdkStringUtil.isEmpty(response)) {
			// A null callback marks the preload started by initGameParamsByKey, whose raw body is
			// cached in stateResponse.
			if (callBack == null) {
				OGSdkLogUtil.w("OGGameConfigCenter-->loadSate  callback is null!");
				game.stateResponse = response;
			} else {
				// The body is run through filterJson for q, and the callback receives the whole
				// raw response unless that result is empty.
				String result = game.filterJson(response, q, false);
				if (OGSdkStringUtil.isEmpty(result)) {
					callBack.onLoad("error");
				} else {
					callBack.onLoad(response);
				}
			}
		} else {
			if (callBack != null) {
				callBack.onLoad("error");
			}
		}
		// Set in every outcome, so waiting check tasks stop polling even after a failed request.
		game.stateLoaded = true;
	}

	final GameConfigCenter game;
	final String address;
	final Map map;
	final OGLoadParamsCallBack callBack;
	final String q;
}
