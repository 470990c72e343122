/*
 * Plays the button sound and calls GiftModule.requestProductInfo(); PlayerInfoPage.setup()
 * attaches it to btn_opengame.
 */
package unnamed;

import android.view.View;

class GameClickListener implements View.OnClickListener {
    final PlayerInfoPage owner;

    GameClickListener(PlayerInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        GiftModule.requestProductInfo();
    }
}
