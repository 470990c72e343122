/*
 * Cancel-trust click handler. It logs the click, queues a GameEvent with code 16711706 on the
 * EventBus, and records the UMENG_TRUST analytics event.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class TrustCancelClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	TrustCancelClickListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		Logger.log("[ChatinofView.loadUI]click canel trust");
		GameEvent event = new GameEvent(16711706);
		EventBus.getInstance().addEvent(event);
		UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TRUST");
	}
}
