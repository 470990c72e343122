/*
 * Runnable that asks the current game view to update the given position, so the update can be
 * posted to a thread and run later.
 */
package unnamed;

class PositionRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final int position;

    PositionRunnable(ChatInfoView view, int position) {
        this.chatInfoView = view;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public void run() {
        GameController.getInstance().getGameView().updatePosition(this.position);
    }
}
