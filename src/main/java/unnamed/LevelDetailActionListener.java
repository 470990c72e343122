/*
 * Shows a tip message box when the level detail action button is clicked. Clicks are throttled
 * through the view's shared lastClickTime field.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class LevelDetailActionListener implements View.OnClickListener {
	final LevelDetailView levelView;
	
	LevelDetailActionListener(LevelDetailView view) {
		levelView = view;
	}
	
	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		// Example: clicks at 0 ms and 600 ms show one box, and a click at 1200 ms shows another.
		// Ignored clicks leave lastClickTime unchanged.
		if (now - levelView.lastClickTime > 1000) {
			levelView.lastClickTime = now;
			SoundManager.playButtonSound();
			OGMSGBox.getInstance().showMsg(
					OGWorld.instance.getString(R.string.tip),
					OGWorld.instance
							.getString(R.string.alert_level_des_battle),
					4390916,
					4390917);
		}
	}
}
