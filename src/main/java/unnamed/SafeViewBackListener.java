/*
 * On click, plays the button sound and closes the safe view through the panel.
 */
package unnamed;

import android.view.View;

class SafeViewBackListener
    implements View.OnClickListener
{
    final SafeViewPanel panel;

    SafeViewBackListener(SafeViewPanel panel)
    {
        this.panel = panel;
    }

    public void onClick(View v)
    {
        SoundManager.playButtonSound();
        panel.closeSafeView();
    }
}
