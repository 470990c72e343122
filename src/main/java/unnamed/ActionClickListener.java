/*
 * Handles taps on a task row's action button: plays the button sound, then dispatches the view's
 * tagged TaskItem to the registry.
 */
package unnamed;

import android.view.View;

class ActionClickListener
  implements View.OnClickListener
{
  ActionClickListener(TaskAdapter taskAdapter)
  {
    this.adapter = taskAdapter;
  }

  @Override
  public void onClick(View view)
  {
    SoundManager.playButtonSound();
    TaskItem taskItem = (TaskItem)view.getTag();
    ChallengeTaskModule.getInstance().getTaskRegistry().dispatchTask(taskItem);
  }

  final TaskAdapter adapter;
}
