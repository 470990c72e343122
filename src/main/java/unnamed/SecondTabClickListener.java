/*
 * Click handler for the second tab: plays the button sound, selects tab 1, then refreshes the
 * panel.
 */
package unnamed;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
    final ChatPanel panel;

    SecondTabClickListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        panel.selectTab(1);
        panel.refreshInfo();
    }
}
