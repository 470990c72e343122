/*
 * Click handler that plays the button sound and asks the owning hall view to request gifts of the
 * LobbyPanel.TAB_THREE type.
 */
package unnamed;

import android.view.View;

// 按 TAB_THREE 请求
class DigClickListener implements View.OnClickListener {
    final NewHallView owner;
    DigClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.requestGiftByType(LobbyPanel.TAB_THREE);
    }
}
