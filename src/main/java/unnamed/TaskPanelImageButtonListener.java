/*
 * Close button handler for the task panel: it queues event 2621443, which TaskPanelModule handles
 * by stopping its state.
 */
package unnamed;

import android.view.View;

class TaskPanelImageButtonListener implements View.OnClickListener {
    final TaskPanelView panel;

    /**
     * @param view
     */
    TaskPanelImageButtonListener(TaskPanelView view) {
        this.panel = view;
    }

    @Override
    public void onClick(View v) {
        GameEvent evt = new GameEvent(2621443);
        EventBus.getInstance().addEvent(evt);
    }
}
