/*
 * Last UI step of the prohibit animation, posted by ProhibitAnimFinishCallback. It hides the
 * views, then either sends pair action 9 for the card's seat or shows a "cannot play this round"
 * message.
 */
package unnamed;

class ProhibitAnimEndRunnable implements Runnable {
	final ProhibitAnimFinishCallback parent;

	ProhibitAnimEndRunnable(ProhibitAnimFinishCallback finishCallback) {
		parent = finishCallback;
	}

	@Override
	public void run() {
		// The value 8 is View.GONE and 4 is View.INVISIBLE, so the image keeps its layout space
		// while the other two views collapse.
		this.parent.animView.setVisibility(8);
		this.parent.view.setVisibility(8);
		this.parent.image.setVisibility(4);
		if (this.parent.visible) {
			GameController.getInstance().getGameView()
					.sendPairAction(9, parent.card.getSeatId(),
							parent.card.getSeatId());
		} else {
			GamePlayer seatPlayer = GameData.getInstance()
					.findPlayerBySeat(parent.card.getSeatId());
			String name = "";
			if (seatPlayer != null) {
				name = seatPlayer.getPlayerName();
			}
			// When the current seat is the local player's own, a second-person message is shown
			// and event 12 is sent. Otherwise the message names the affected player.
			if (GameData.getInstance().currentSeat == GameData
					.getInstance().getSelfSeatId()) {
				GameController
						.getInstance()
						.getGameView()
						.showMessage(
								new StringBuilder("你被").append(name)
										.append("使用禁手卡生效，本轮不能出牌")
										.toString());
				GameController.getInstance().getGameView().sendEvent(12);
			} else {
				GameController.getInstance().getGameView()
						.showMessage(new StringBuilder(parent.card.getPlayerName()).append("被").append(name).append("使用禁手卡生效，本轮不能出牌").toString());
			}
		}
	}
}
