/*
 * Handles TaskPage's task-event button. After the click sound, it ignores the click while panel id
 * 8 is on top of HallController.pendingPanelStack; otherwise it calls the page's refresh, whose
 * body is empty, then posts event 1114119.
 */
package unnamed;

import android.view.View;

class TaskEventClickListener implements View.OnClickListener {
    final TaskPage panel;

    TaskEventClickListener(TaskPage taskpage) {
        panel = taskpage;
    }

    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (HallController.pendingPanelStack.size() > 0 && HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) != null
                && ((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() == 8) {
            return;
        } else {
            panel.refresh();
            final GameEvent fd = new GameEvent(1114119);
            EventBus.getInstance().addEvent(fd);
            return;
        }
    }
}
