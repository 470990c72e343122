/*
 * Home button handler: plays the button sound, resets the wait state in GameData, then calls
 * NewHallView.onQuickStartClick(true); the reset comes before the quick start.
 */
package unnamed;

import android.view.View;

class ReturnHomeClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   ReturnHomeClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      GameData.getInstance().resetWaitState();
      NewHallView.onQuickStartClick(true);
   }
}
