/*
 * Chains two animations: when the watched animation finishes, it starts an Animation2 from the
 * target sprite's current position, and that animation's end is handled by HighlightCallback.
 */
package unnamed;

import android.graphics.Point;

// Starts a tween on the board's target sprite once the previous animation ends
class HostRoundCallback implements AnimationCallback {
    final SelectedCardCallback host;

    HostRoundCallback(SelectedCardCallback param) {
        host = param;
    }

    @Override
    public void onFinish(int animId) {
        Animation2 tweenAnim = new Animation2(0, host.owner.targetSprite, 60);
        // Coordinates are truncated to int, so 12.7 becomes 12.
        tweenAnim.configure(new Point((int) host.owner.targetSprite.getX(), (int) host.owner.targetSprite.getY()), 1.0f, 0.0f, 1.0f);
        tweenAnim.setCallback(new HighlightCallback(this));
        tweenAnim.start();
    }

    @Override
    public void onProgress(int animId, int step) {
    }
}
