/*
 * Touch handler for the idle scene's base sprite (id 12): plays the button sound, buys a hammer
 * via PiggyBankManager, reports PIGGY_BUY to both analytics helpers and returns true.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateCallback;

class BuyTouchCallback implements AnimateCallback {
	
	final PiggyBankPanel panel;
	
	BuyTouchCallback(PiggyBankPanel panel) {
		super();

		this.panel = panel;
	}

	@Override
	public boolean touch(int aniId) {
		SoundManager.playButtonSound();
		PiggyBankManager.getInstance().buyHammer();
		ThranReportHelper.onEvent(OGWorld.instance, "PIGGY_BUY");
		UmengAnalyticsHelper.onEvent(OGWorld.instance, "PIGGY_BUY");
		return true;
	}
}
