/*
 * Handles the enter button. It stores the level's targetId as the default room level, then closes
 * the window so the exit handler starts a game.
 */
package unnamed;

import android.view.View;

class LevelDetailEnterListener implements View.OnClickListener {
	final LevelInfo info;
	final LevelDetailView levelView;

	LevelDetailEnterListener(LevelDetailView view, LevelInfo levelInfo) {
		levelView = view;
		info = levelInfo;
	}

	@Override
	public void onClick(View v) {
		GameState2.defaultRoomLevel = info.targetId;
		levelView.flipOut(true);
	}
}
