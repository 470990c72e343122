/*
 * Ends a prohibit animation by hiding frame 4 and showing the image through ShowImageRunnable.
 * Only type 1 goes further: it checks whether the player can get an unlock card, then either shows
 * a not-enough-beans message or opens UnlockController with pid and type.
 */
package unnamed;

import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class ProhibitPurchaseCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;
	final ImageView image;
	final int type;
	final int pid;

	ProhibitPurchaseCallback(ChatInfoView chatInfoView, AnimateView animateView,
			ImageView img, int typeValue, int pidValue) {
		owner = chatInfoView;
		animView = animateView;
		image = img;
		type = typeValue;
		pid = pidValue;
	}

	@Override
	public void finish(int index) {
		animView.getAnimate(4).setVisible(false);
		OGWorld.instance.runOnUiThread(new ShowImageRunnable(this));
		if (this.type == 1) {
			// Index 9 picks both the bag pid string and the prop key used for the owned count.
			String tmp = GameData.getLocalizedStringByIndex(9);
			int price = GameUtils.getBagDataByPid(tmp).getPriceCents();
			long bean = UserData.getLuckScore();
			int num = GameUtils
					.getPropCount(GameData.getKeyByIndex(9));
			GameUtils.logMessage("animProhibit pid=" + tmp + " price=" + price
					+ " bean=" + bean + "  count=" + num);
			// The purchase is refused only when the player owns none and the price exceeds the
			// luck score. For example, count 0, price 500 and score 300 shows the message, while
			// count 1 opens UnlockController at any price.
			if ((num <= 0) && (price > bean)) {
				GameController.getInstance()
						.getGameView().showMessage("金豆不足，无法购买解禁卡");
			} else {
				UnlockController.getInstance()
						.open(this.pid, this.type);
			}
		}
	}
}
