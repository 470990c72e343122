/*
 * Timer task that waits for the parameter preload and then answers one pending getGameParamByKey
 * call. Each run does nothing until paramsLoaded is true. The first run that sees the flag cancels
 * its timer, then filters the cached paramsResponse for key q. If nothing was cached, it starts a
 * live loadParams with the same callback, or reports error when there is no network or url.
 */
package solrator;

import android.content.Context;

import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;

import java.util.Timer;
import java.util.TimerTask;

class ParamCheckTask extends TimerTask {

	ParamCheckTask(GameConfigCenter game, Timer timer, Context context,
			OGLoadParamsCallBack callBack, String q) {
		this.game = game;
		this.timer = timer;
		this.context = context;
		this.callBack = callBack;
		this.q = q;
	}

	public void run() {
		if (game.paramsLoaded) {
			// Cancelling first stops further runs, so the callback is answered once; the current
			// run still completes.
			timer.cancel();
			if (game.paramsResponse == null) {
				if (PhoneInfoUtil.getNetType(context) == 0) {
					OGSdkLogUtil
							.w("OGGameConfigCenter-->getGameParamByKey  No NetWork!(2)");
					callBack.onLoad("error");
					return;
				} else {
					if (!OGSdkStringUtil.isEmpty(GameConfigCenter.url)) {
						game.loadParams(context, q,
								GameConfigCenter.url, callBack);
					} else {
						callBack.onLoad("error");
						OGSdkLogUtil
								.w("OGGameConfigCenter-->getGameParamByKey  url cant't be null!(2)");
						return;
					}
				}
			} else {
				String result = game.filterJson(game.paramsResponse, q, true);
				if (result == null) {
					callBack.onLoad("error");
				} else {
					callBack.onLoad(result);
				}
			}
		}
	}

	final GameConfigCenter game;
	final Timer timer;
	final Context context;
	final OGLoadParamsCallBack callBack;
	final String q;
}
