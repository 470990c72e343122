/*
 * Click handler that plays the button sound and then calls sendLoginRequest on the LoginPanel it
 * was built with.
 */
package unnamed;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoginPanel panel;

    DismissClickListener(LoginPanel loginPanel) {
        panel = loginPanel;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        panel.sendLoginRequest();
    }
}
