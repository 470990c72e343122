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
      SoundManager.playButtonSound();
      GameEvent lEvent = new GameEvent(1114311);
      Bundle b = new Bundle();
      b.putString("pid", BagView.clearScoreItem); // the match button shows while the total score is negative: the clear-score card
      b.putInt("venus", GameState2.defaultRoomLevel);
      lEvent.setBundle(b);
      EventBus.getInstance().addEvent(lEvent);
   }
}
