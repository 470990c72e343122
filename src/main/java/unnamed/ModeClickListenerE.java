/*
 * Click handler that plays the button sound and asks the owning hall view to request gifts of the
 * LobbyPanel.TAB_ONE type.
 */
package unnamed;

import android.view.View;

// 按 TAB_ONE 请求
class ModeClickListenerE implements View.OnClickListener {
    final NewHallView owner;
    ModeClickListenerE(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.requestGiftByType(LobbyPanel.TAB_ONE);
    }
}
