/*
 * On tap, sends a free coin request and records an analytics event, at most once per second per
 * panel.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class QuickRechargeClickListener implements View.OnClickListener {
	final ChatInfoView panel;

	QuickRechargeClickListener(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		// Ignore repeated taps within one second.
		if (System.currentTimeMillis() - panel.lastUpdateTime > 1000L) {
			// The window is strictly over 1000 ms: with a last tap at 5000, a tap at 6000 is
			// ignored and one at 6001 is sent.
			panel.lastUpdateTime = System.currentTimeMillis();
			HallRoomSocketConn.getInstance().sendDrawFreeCoinInfoReq();
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_QUICK_RECHARGE");
		}
	}
}
