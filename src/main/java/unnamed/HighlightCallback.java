package unnamed;

// Callback after the tween, tints the board's highlight yellow
class HighlightCallback implements AnimationCallback {
    final HostRoundCallback parent;

    HighlightCallback(HostRoundCallback param) {
        parent = param;
    }

    @Override
    public void onFinish(int animId) {
        parent.host.owner.highlightSprite.setColor(1.0f, 1.0f, 0.0f);
    }

    @Override
    public void onProgress(int animId, int step) {
    }
}
