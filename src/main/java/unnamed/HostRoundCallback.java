package unnamed;

import android.graphics.Point;

// Starts a tween on the board's target sprite once the previous animation ends
class HostRoundCallback implements AnimationCallback {
    final SelectedCardCallback host;

    HostRoundCallback(SelectedCardCallback param) {
        host = param;
    }

    @Override
    public void onAnimationEnd(int animId) {
        TweenAnimation tweenAnim = new TweenAnimation(0, host.board.targetSprite, 60);
        tweenAnim.setParams(new Point((int) host.board.targetSprite.getX(), (int) host.board.targetSprite.getY()), 1.0f, 0.0f, 1.0f);
        tweenAnim.setListener(new HighlightCallback(this));
        tweenAnim.start();
    }

    @Override
    public void onAnimationStep(int animId, int step) {
    }
}
