/*
 * Handles taps on a daily row's reward button: plays the button sound, then dispatches the tagged
 * TaskItem to the task registry.
 */
package unnamed;

import android.view.View;

class ButtonClickListener
  implements View.OnClickListener
{
  ButtonClickListener(TaskAdapter taskAdapter)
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
