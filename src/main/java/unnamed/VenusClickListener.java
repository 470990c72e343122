package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Sends the selected pid and defaultRoomLevel, the game type of the tab that was current when
 * setup ran.
 */
class VenusClickListener implements View.OnClickListener {
   final LobbyPanel roomPage;

   VenusClickListener(LobbyPanel lobbyPanel) {
      this.roomPage = lobbyPanel;
   }

   @Override
   public void onClick(View v) {
      ClickHelper.playButtonSound();
      GameEvent lEvent = new GameEvent(1114311);
      Bundle b = new Bundle();
      b.putString("pid", ImageLoader2.selectedPid);
      b.putInt("venus", GameState.defaultRoomLevel);
      lEvent.setBundle(b);
      EventBus.getInstance().post(lEvent);
   }
}
