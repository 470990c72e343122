/*
 * Tab click handler: asks RoomPageController to show page LobbyPanel.TAB_TWO (1); it plays no
 * sound and makes no LobbyPanel call.
 */
package unnamed;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   TabTwoClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      RoomPageController.getInstance().setCurrentPage(LobbyPanel.TAB_TWO);
   }
}
