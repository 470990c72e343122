/*
 * Builds and shows the award popup. show inflates the award layout unless it is already attached,
 * wires both close buttons, sets the item icon and congratulation text from the static award type
 * and value, then starts the flipper with a scale-in animation. An icon that is not ready right
 * away arrives through onImageLoaded, and every close path goes through notifyClosed to
 * AwardManager.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

/**
 * 报奖
 */
public class AwardView implements ImageCallback {
	/**
	 * Amount appended after "*" in the type-0 text and included in the logged title.
	 */
	public static long awardValue;

	public static String congratsText = "恭喜获得";

	ViewFlipper flipper;
	Animation bottomIn;
	Animation bottomOut;

	/**
	 * The flipper and both animations load once per view; later calls only restart the
	 * in-animation.
	 */
	private void setupFlipper() {
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance
					.findViewById(R.id.layout_task_award_flipper);
			bottomIn = AnimationLoader.getScaleInAnimation();
			bottomOut = AnimationLoader.getScaleOutAnimation();
			bottomIn.setAnimationListener(new AwardInAnimationListener(this));
			bottomOut.setAnimationListener(new AwardOutAnimationListener(this));
		}
		flipIn();
	}

	private void flipIn() {
		if (bottomIn != null) {
			flipper.setInAnimation(bottomIn);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}

	final void notifyClosed() {
		AwardManager.getInstance().notifyAwardClosed();
	}

	/**
	 * 显示对象
	 * 
	 * @param code
	 */
	public void show(String code) {
		// A popup already in the layout makes this return at once, so repeated calls never stack a
		// second copy.
		if (GameUtils.indexOfChildById(R.id.layout_task_award_group) != -1) {
			return;
		}

		LayoutInflater.from(OGWorld.instance.appContext).inflate(
				R.layout.layout_task_award,
				OGWorld.instance.buttonLayout);
		ImageButton close = (ImageButton) OGWorld.instance
				.findViewById(R.id.layout_task_award_close);
		close.setOnClickListener(new AwardCloseClickListener(this));
		
		ImageButton close_btn = (ImageButton) OGWorld.instance
				.findViewById(R.id.layout_task_award_close_btn);
		close_btn.setOnClickListener(new AwardCloseButtonListener(this));

		String title = "[TaskAwardView]/奖励" + code + "/" + awardValue;
		ValvaNix.writeLog1(title, false);

		Logger.log(title);

		ImageView iv = (ImageView) OGWorld.instance
				.findViewById(R.id.layout_task_award_icon);
		// Passing this lets BagView deliver the icon later through onImageLoaded; when the result
		// is null, the icon view is left as the layout defines it.
		Drawable itemDrawable = BagView.getItemDrawable(code, this,
				2131298637);
		if (itemDrawable != null) {
			iv.setImageDrawable(itemDrawable);
			iv.setVisibility(View.VISIBLE);
			if (BagView.getItemName(code).equals("金币")) {
				SoundManager.playGoldSound();
			}
		}
		TextView valueText = (TextView) OGWorld.instance
				.findViewById(R.id.layout_task_award_value);
		// Type 0 joins the prefix, item name, "*" and awardValue, so an awardValue of 500 ends the
		// text with "*500". Type 1 uses congratsText, and any other type keeps the layout's text.
		if (AwardManager.awardType == 0) {
			valueText.setText("恭喜获得" + BagView.getItemName(code) + "*"
					+ awardValue);
		} else if (AwardManager.awardType == 1) {
			valueText.setText(congratsText);
		}
		setupFlipper();
	}

	@Override
	public void onImageLoaded(String imagePath, ImageRequest img) {
		ImageView iv = (ImageView) OGWorld.instance
				.findViewById(R.id.layout_task_award_icon);
		// The icon view is looked up again and null-checked because the popup may already be gone
		// when the image arrives.
		if (iv != null) {
			iv.setImageDrawable((Drawable) img.result);
		}
	}
}
