/*
 * Back-arrow handler: plays the button sound, then calls LobbyPanel.exitRoom, which leaves only
 * when its stack marker is on top.
 */
package unnamed;

import android.view.View;

class ExitRoomClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   ExitRoomClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      this.roomPage.exitRoom();
   }
}
