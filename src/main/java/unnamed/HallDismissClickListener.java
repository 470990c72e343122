/*
 * Click handler that plays the button sound, clears the game data's wait state, then calls
 * NewHallView's quick-start handler with false.
 */
package unnamed;

import android.view.View;

// 关闭等待
class HallDismissClickListener implements View.OnClickListener {
    final NewHallView owner;
    HallDismissClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        GameData.getInstance().resetWaitState();
        NewHallView.onQuickStartClick(false);
    }
}
