/*
 * Shows the tip popup and runs its animation chain. show inflates the tip layout unless it is
 * already attached, aligns the flipper's right margin to the game area, fills the tip text and
 * starts the in-animation. Each end callback starts the next step: in, then alpha, then out, and
 * the end of out posts the hide notification. A click closes the tip early by cancelling the
 * pending animations and notifying TipViewManager at once.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Rect;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

public class TipView implements Animation.AnimationListener {
	private Animation inAnimation;
	private Animation alphaAnimation;
	private Animation outAnimation;
	private ViewFlipper flipper;

	private void updateTipText() {
		TextView tiptext = (TextView) OGWorld.instance
				.findViewById(R.id.layout_tip_text);

		String context = OGWorld.instance.getString(R.string.base_tip_text);

		// The base tip string is the template, and cardSlotY is its single argument.
		String[] args = { context,
				String.valueOf(GameData.getInstance().cardSlotY) };

		String formatText = GameUtils.formatPlaceholders(args);

		Spanned sp = GameUtils.convertMetaToHtml(formatText);
		tiptext.setText(sp);

		if (OGWorld.isScaled) {
			GameUtils.resetLayout(tiptext);
		}
	}

	/**
	 * The flipper and the three animations load once per TipView; TipViewManager.release drops the
	 * view, so the next one loads them again.
	 */
	private void initFlipper() {
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance
					.findViewById(R.id.layout_tip_flipper);
			inAnimation = AnimationUtils.loadAnimation(OGWorld.instance,
					R.anim.right_in_animation);
			outAnimation = AnimationUtils.loadAnimation(OGWorld.instance,
					R.anim.top_out_animation);
			alphaAnimation = AnimationUtils.loadAnimation(OGWorld.instance,
					R.anim.alpha_out_animation);
			inAnimation.setAnimationListener(this);
			alphaAnimation.setAnimationListener(this);
			outAnimation.setAnimationListener(this);
		}
		flipIn();
	}

	private void flipIn() {
		if (inAnimation != null) {
			flipper.setInAnimation(inAnimation);
			flipper.startFlipping();
			Logger.log("[flipperUp]");
		}
	}

	/**
	 * 显示对象
	 */
	public void show() {
		if (GameUtils.indexOfChildById(R.id.layout_tip_group) != -1) {
			return;
		}

		LayoutInflater.from(OGWorld.instance.appContext).inflate(
				R.layout.layout_tip, OGWorld.instance.buttonLayout);

		RelativeLayout gameLayout = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.mainPart);
		int[] location = new int[2];
		gameLayout.getLocationOnScreen(location);
		int screenTop = location[1];

		Rect outRect = new Rect();
		gameLayout.getLocalVisibleRect(outRect);

		RelativeLayout tipgroup = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.layout_tip_group);
		tipgroup.setOnClickListener(new TipViewClickListener(this));

		// This local lookup only adjusts layout params; the flipper field used by the animation
		// chain is set in initFlipper.
		ViewFlipper flipper = (ViewFlipper) OGWorld.instance
				.findViewById(R.id.layout_tip_flipper);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flipper
				.getLayoutParams();
		// The margin comes from the game area's on-screen left edge, so a screen width of 1280
		// with the area at x 160 gives a right margin of 1120.
		params.rightMargin = OGWorld.screenWidth - location[0];

		flipper.setLayoutParams(params);
		
		updateTipText();

		if (OGWorld.isScaled) {
			GameUtils.resetLayout(tipgroup);
		}
		initFlipper();
	}

	public void close() {
		hideTip();
	}

	protected void hideTip() {
		Logger.log("[flipperDown]" + outAnimation);
		// The cancels run only once initFlipper has loaded the animations, and the out animation
		// itself is not cancelled.
		if (outAnimation != null) {
			if (inAnimation != null) {
				inAnimation.cancel();
			}
			if (alphaAnimation != null) {
				alphaAnimation.cancel();
			}
		}
		// The hide message is posted whether or not the chain finished; if the out animation ends
		// as well, message 66 is posted a second time.
		TipViewManager.getInstance().notifyHide();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The identity checks decide the next step: the in-animation hands off to alpha, and alpha
		// hands off to out.
		if (animation == inAnimation) {
			flipper.setInAnimation(alphaAnimation);
			flipper.startFlipping();
			Logger.log("[onAnimationEnd].mBottomIn");
		} else if (animation == outAnimation) {
			TipViewManager.getInstance().notifyHide();
			Logger.log("[onAnimationEnd].mBottomOut");
		} else if (animation == alphaAnimation) {
			flipper.setInAnimation(outAnimation);
			flipper.startFlipping();
			Logger.log("[onAnimationEnd].mAniAlpha");
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
