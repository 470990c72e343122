package unnamed;

/**
 * Posted to the UI thread once the slide ends, it hides that slot's nickname and side buttons.
 */
class ResetSlideRunnable implements Runnable {
    final SlideInListener2 inListener;

    ResetSlideRunnable(SlideInListener2 listener) {
        this.inListener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.inListener.outListener.chatInfoView.hideNickName(this.inListener.outListener.index);
        this.inListener.outListener.chatInfoView.setActionButtonsVisible(false, this.inListener.outListener.index);
    }
}
