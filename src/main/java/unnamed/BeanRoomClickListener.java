/*
 * Click handler for the lobby's bean panel: plays the button sound and opens the gift window with
 * the "bean_room" key.
 */
package unnamed;

import android.view.View;

class BeanRoomClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   BeanRoomClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      NewHallView.openGiftWindow("bean_room");
   }
}
