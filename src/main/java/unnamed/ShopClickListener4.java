package unnamed;

import android.view.View;

/**
 * Plays the click sound, then opens the exchange screen via ExchangeController.
 */
class ShopClickListener4 implements View.OnClickListener {
   final LobbyPanel roomPage;

   ShopClickListener4(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      SoundManager.playButtonSound();
      ExchangeController.getInstance().open();
   }
}
