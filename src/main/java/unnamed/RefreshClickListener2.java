/*
 * Handles the click on TaskPage's task-event area. After the click sound, it does nothing when
 * panel id 9 is on top of HallController.pendingPanelStack; otherwise it calls requestRefresh,
 * which posts event 1114153.
 */
package unnamed;

import android.view.View;

class RefreshClickListener2 implements View.OnClickListener {
    final TaskPage panel;

    RefreshClickListener2(TaskPage taskpage) {
        panel = taskpage;
    }

    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (HallController.pendingPanelStack.size() > 0 && HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) != null
                && ((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() == 9) {
            return;
        } else {
            panel.requestRefresh();
            return;
        }
    }
}
