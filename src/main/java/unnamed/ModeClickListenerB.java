/*
 * Click handler that plays the button sound and switches the owning task page to its TAB_SECOND
 * tab.
 */
package unnamed;

import android.view.View;

// 切换到 TAB_SECOND
class ModeClickListenerB implements View.OnClickListener {
    final TaskPage owner;
    ModeClickListenerB(TaskPage fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.showTab(TaskPage.TAB_SECOND);
    }
}
