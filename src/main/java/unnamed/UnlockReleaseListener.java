/*
 * The release button on the unlock panel stops the countdown and plays the out animation. It then
 * uses a card if the player held any when the panel opened, or otherwise tries to buy one.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class UnlockReleaseListener implements View.OnClickListener {
	/**
	 * The card count is read once when the panel opens and is not refreshed afterwards.
	 */
	final int releaseCard;
	final UnlockView view;

	UnlockReleaseListener(UnlockView view, int releaseCard) {
		super();
		this.view = view;
		this.releaseCard = releaseCard;
	}

	@Override
	public void onClick(View v) {
		view.cancelTimer();
		// When the out animation ends, UnlockView calls UnlockController.close.
		view.flipOut();
		if (releaseCard > 0) {
			GameController.getInstance().playCardAction(9, 1);
			UmengAnalyticsHelper.onEventWithLabel(
					OGWorld.instance, "TABLE_RELEASE", "USE");
		} else {
			// Analytics records a purchase only when buyPropInGameNotUse returns true.
			boolean isTimeout = GameUtils
					.buyPropInGameNotUse(GameData
							.getLocalizedStringByIndex(9));

			if (isTimeout) {
				UmengAnalyticsHelper.onEventWithLabel(
						OGWorld.instance, "TABLE_RELEASE", "BUY");
			}
		}

	}
};
