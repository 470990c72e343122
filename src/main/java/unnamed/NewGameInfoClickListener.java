/*
 * Avatar tap handler: plays the button sound, then, only when the network check passes and the
 * current state is not 4259840, sets PhotoController's body size to 140 by 140 and calls start2().
 */
package unnamed;

import android.view.View;

class NewGameInfoClickListener implements View.OnClickListener {
    final PlayerInfoPage owner;

    NewGameInfoClickListener(PlayerInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (GameUtils.checkNetworkAndWarn() && 4259840 != StateMachine.getCurrentState()) {
            Logger.log("viewlist NewGamePlayerInfo startup");
            PhotoController.bodyDipX = 140;
            PhotoController.bodyDipY = 140;
            PhotoController.getInstance().start2();
        }

    }
}
