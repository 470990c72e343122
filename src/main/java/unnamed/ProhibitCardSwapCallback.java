/*
 * On finish, looks up the players at two stored positions. If both are found, it sends pair action
 * 8 with their seat ids. Frame 4 of the animation is shown in either case.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class ProhibitCardSwapCallback implements ActionCallback {
	final ChatInfoView owner;
	final int cardIdA;
	final int cardIdB;
	final AnimateView animView;

	ProhibitCardSwapCallback(ChatInfoView chatInfoView, int idA, int idB,
			AnimateView animateView) {
		this.owner = chatInfoView;
		this.cardIdA = idA;
		this.cardIdB = idB;
		this.animView = animateView;
	}

	@Override
	public void finish(int index) {
		Logger.log("[PRD][animProhibit].finish-3");
		// Each position is turned into a list index by indexOfPlayerByPosition. The second lookup
		// runs only once the first player is non-null.
		GamePlayer cardA = (GamePlayer)GameData.getInstance().getPlayers()
				.get(GameData.getInstance().indexOfPlayerByPosition(cardIdA));
		if (cardA != null) {
			GamePlayer cardB = (GamePlayer)GameData.getInstance()
					.getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(cardIdB));
			if (cardB != null) {
				GameController.getInstance().getGameView()
						.sendPairAction(8, cardA.getSeatId(), cardB.getSeatId());
			}
		}
		// This line runs even when a lookup finds no player, so the animation continues without
		// the pair action.
		animView.getAnimate(4).setVisible(true);
	}
}
