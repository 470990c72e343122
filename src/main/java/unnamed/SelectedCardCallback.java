/*
 * When the first selection animation ends, it starts a second Animation2 on selectedSprite at its
 * current position, with 120 and configure values 1, 15, 1. It hands that animation's end to
 * HostRoundCallback.
 */
package unnamed;

import android.graphics.Point;

class SelectedCardCallback implements AnimationCallback {
    final BattleBoard owner;

    SelectedCardCallback(BattleBoard owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int animationId, int frame) {
    }

    @Override
    public void onFinish(int animationId) {
        Animation2 animation = new Animation2(0, this.owner.selectedSprite, 120);
        animation.configure(new Point((int)this.owner.selectedSprite.getX(), (int)this.owner.selectedSprite.getY()), 1.0F, 15.0F, 1.0F);
        animation.setCallback(new HostRoundCallback(this));
        animation.start();
    }
}
