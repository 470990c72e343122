/*
 * Click handler that plays the button sound and switches the owning task page to its TAB_THIRD
 * tab.
 */
package unnamed;

import android.view.View;

// 切换到 TAB_THIRD
class ModeClickListenerC implements View.OnClickListener {
    final TaskPage owner;
    ModeClickListenerC(TaskPage fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.showTab(TaskPage.TAB_THIRD);
    }
}
