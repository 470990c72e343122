/*
 * Receives a finished image load. When the result is a Drawable for the hall_card_bg request id,
 * it stores the drawable in the panel's drawableCache and posts code 135 carrying that id.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

class CardIconLoadCallbackAlt implements ImageCallback {
	final ChatInfoView panel;

	CardIconLoadCallbackAlt(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public void onImageLoaded(String result, ImageRequest request) {
		// A null request, a null result or a result that is not a Drawable returns without caching
		// or posting.
		if (request == null || request.result == null || !(request.result instanceof Drawable)) {
			return;
		}
		Drawable drawable = (Drawable) request.result;
		if (drawable != null && R.id.hall_card_bg == request.requestId) {
			// Storing comes first, so the drawable is in the cache before the message is queued.
			panel.drawableCache.put(Integer.valueOf(R.id.hall_card_bg), drawable);
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putInt("id", R.id.hall_card_bg);
			msg.setData(data);
			msg.what = 135;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}
}
