/*
 * Tab click handler: asks RoomPageController to show page LobbyPanel.TAB_ONE (0); it plays no
 * sound and makes no LobbyPanel call.
 */
package unnamed;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   TabOneClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      RoomPageController.getInstance().setCurrentPage(LobbyPanel.TAB_ONE);
   }
}
