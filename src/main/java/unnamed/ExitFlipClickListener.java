/*
 * Click handler for the flip panel's exit button: it plays the button sound, then starts the
 * panel's flip-out animation.
 */
package unnamed;

import android.view.View;

class ExitFlipClickListener implements View.OnClickListener {
    final FlipperPanel owner;

    ExitFlipClickListener(FlipperPanel panel) {
        owner = panel;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.flipOut();
    }
}
