/*
 * Click handler that plays the button sound and asks the owning hall view to request gifts of the
 * LobbyPanel.TAB_TWO type.
 */
package unnamed;

import android.view.View;

// 按 TAB_TWO 请求
class ModeClickListenerD implements View.OnClickListener {
    final NewHallView owner;
    ModeClickListenerD(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.requestGiftByType(LobbyPanel.TAB_TWO);
    }
}
