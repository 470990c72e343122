/*
 * Runnable that ends a light frame animation between two table positions: it stops the drawable,
 * shows prop effect 6 between the players seated at those positions when both exist, then calls
 * flashLight with true.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

class LightAnimRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final AnimationDrawable drawable;
    final int fromPosition;
    final int toPosition;

    LightAnimRunnable(ChatInfoView view, AnimationDrawable animationDrawable, int fromPosition, int toPosition) {
        this.chatInfoView = view;
        this.drawable = animationDrawable;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override // java.lang.Runnable
    public void run() {
        GamePlayer player1;
        this.drawable.stop();
        int seatIndex = GameData.getInstance().indexOfPlayerByPosition(this.fromPosition);
        GamePlayer player0 = (GamePlayer) GameData.getInstance().getPlayers().get(seatIndex);
        // The second player is looked up only when the first is non-null; if either lookup yields
        // null the effect is skipped, but flashLight still runs.
        if (!(player0 == null || (player1 = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(this.toPosition))) == null)) {
            GameController.getInstance().getGameView().showPropEffect(6, player0.getSeatId(), player1.getSeatId());
        }
        this.chatInfoView.flashLight(this.fromPosition, this.toPosition, true);
    }
}
