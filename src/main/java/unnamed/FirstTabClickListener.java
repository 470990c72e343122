/*
 * Click handler for the first tab: plays the button sound, selects tab 0, then refreshes the
 * panel.
 */
package unnamed;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final ChatPanel panel;

    FirstTabClickListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        panel.selectTab(0);
        panel.refreshInfo();
    }
}
