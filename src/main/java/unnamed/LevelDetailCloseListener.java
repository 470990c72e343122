/*
 * Closes the level detail window through its exit animation without starting a game.
 */
package unnamed;

import android.view.View;

class LevelDetailCloseListener implements View.OnClickListener {
	final LevelDetailView levelView;
	
	LevelDetailCloseListener(LevelDetailView view) {
		levelView = view;
	}
	
	@Override
	public void onClick(View v) {
		levelView.flipOut(false);
	}
}
