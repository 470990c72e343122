package unnamed;

import android.view.View;

class ClickTypeListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  ClickTypeListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    // Always selects the home tag, whichever view was clicked.
    panel.selectTag(PlayerInfoPage.TAG_HOME);
  }
}
