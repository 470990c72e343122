/*
 * At the end of the release-fail animation, finds the player at the stored position and tells the
 * local player that this player's ban card stops them playing this round.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;

class ReleaseFailCallback implements ActionCallback {
	final ChatInfoView owner;
	final int cardId;

	ReleaseFailCallback(ChatInfoView chatInfoView, int idx) {
		this.owner = chatInfoView;
		this.cardId = idx;
	}

	@Override
	public void finish(int i) {
		Logger.log("[PRD][animReleaseFail].finish");
		// The message is skipped when the list holds null at the resolved index.
		GamePlayer cardInfo = (GamePlayer) GameData.getInstance()
				.getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(cardId));
		if (cardInfo != null) {
			StringBuffer buf = new StringBuffer("您被");
			buf.append(cardInfo.getPlayerName()).append("使用")
					.append(BagView.banCardName).append("，本轮无法出牌");
			GameController.getInstance().getGameView()
					.showMessage(buf.toString());
		}
	}
}
