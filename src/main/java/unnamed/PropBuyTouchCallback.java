/*
 * Touch handler for a result-view prop: it plays the button sound, buys the prop named by text
 * without using it, and logs a RESULT_PROP event.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateCallback;

import java.util.HashMap;

class PropBuyTouchCallback implements AnimateCallback {

	final GameResultView resultView;
	final String text;
	
	PropBuyTouchCallback(GameResultView gameresultview, String s) {
		resultView=gameresultview;
		text=s;
	}
	
	@Override
	public boolean touch(int i) {
		Logger.debug("[ResultProp] onTouch");
		SoundManager.playButtonSound();
		GameUtils.buyPropInGameNotUse(text);
		HashMap eventParams = new HashMap();
		eventParams.put("label", "BUY");
		eventParams.put("id", text);
		UmengAnalyticsHelper.onEventWithMap(OGWorld.instance,
				"RESULT_PROP", eventParams);
		// Returns true on every touch.
		return true;
	}
}
