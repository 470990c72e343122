/*
 * Plays the button sound, then calls closeMenu, which pops the page's entry from the exit history
 * when that entry is on top.
 */
package unnamed;

import android.view.View;

// Closes the PasswordChangePage
class CloseClickListener2 implements View.OnClickListener {
    final PasswordChangePage owner;

    CloseClickListener2(PasswordChangePage param) {
        owner = param;
    }

    @Override
    public void onClick(View param) {
        SoundManager.playButtonSound();
        owner.closeMenu();
    }
}
