/*
 * Plays the button sound and starts the panel's exit flip; ExitAnimationListener does the cleanup
 * once that animation ends.
 */
package unnamed;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    final CheckInView compatRef;

    CloseButtonListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        this.compatRef.flipOut();
        return;
    }
}
