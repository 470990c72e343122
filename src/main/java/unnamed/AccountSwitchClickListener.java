/*
 * Click handler for the lobby's level-icon layout: plays the button sound, sets the info page's
 * tag to its home alias, then opens player info for the current account.
 */
package unnamed;

import android.view.View;

class AccountSwitchClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   AccountSwitchClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME_ALIAS);
      GamePlayerInfoController.getInstance().openInfo(UserData.getAccountName(), false);
   }
}
