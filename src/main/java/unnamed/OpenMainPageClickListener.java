/*
 * Top-up panel handler: plays the button sound and opens the recharge page through NewHallView;
 * the held panel is not used.
 */
package unnamed;

import android.view.View;

class OpenMainPageClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   OpenMainPageClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      NewHallView.openRechargePage();
   }
}
