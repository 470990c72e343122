/*
 * Tab click handler: asks RoomPageController to show page LobbyPanel.TAB_THREE (2); it plays no
 * sound and makes no LobbyPanel call.
 */
package unnamed;

import android.view.View;

class TabThreeClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   TabThreeClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      RoomPageController.getInstance().setCurrentPage(LobbyPanel.TAB_THREE);
   }
}
