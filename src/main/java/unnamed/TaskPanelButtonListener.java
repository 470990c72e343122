package unnamed;

import android.view.View;

class TaskPanelButtonListener implements View.OnClickListener {
    final TaskPanelView panel;

    /**
     * @param view
     */
    TaskPanelButtonListener(TaskPanelView view) {
        this.panel = view;
    }

    @Override
    public void onClick(View v) {
        // The salon button makes the hall the current state again directly, without an event.
        HallController.getInstance().start2();
    }
}
