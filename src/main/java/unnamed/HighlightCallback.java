package unnamed;

// Callback after the tween, tints the board's highlight yellow
class HighlightCallback implements AnimationCallback {
    final HostRoundCallback parent;

    HighlightCallback(HostRoundCallback param) {
        parent = param;
    }

    @Override
    public void onAnimationEnd(int animId) {
        parent.host.board.highlight.setColor(1.0f, 1.0f, 0.0f);
    }

    @Override
    public void onAnimationStep(int animId, int step) {
    }
}
