/*
 * Bound to TaskPage's daoju tab button; plays the click sound and switches the page to TAB_FIRST.
 */
package unnamed;

import android.view.View;

class TabClickListener2 implements View.OnClickListener {
    final TaskPage panel;

    TabClickListener2(TaskPage taskpage) {
        panel = taskpage;
    }

    public void onClick(View view) {
        SoundManager.playButtonSound();
        panel.showTab(TaskPage.TAB_FIRST);
    }
}
