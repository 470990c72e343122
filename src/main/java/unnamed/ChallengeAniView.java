/*
 * Plays the challenge announcement in three steps. show inflates the challenge layout, fills in
 * the description and slides the flipper in. When the slide-in ends, the icon frame animations
 * start, and after one pass of the main frame animation a delayed AniEndRunnable calls
 * moveToCorner, which shrinks the flipper and translates the base layout toward the game panel.
 * The end of that move reports the challenge as finished to ChallengeManager. The class listens to
 * both the slide-in and the move animation and tells them apart by identity; the fields hold one
 * showing's state until reset clears them.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

public class ChallengeAniView implements Animation.AnimationListener
{
	/**
	 * Set by show; while it is null, startFlipping ends the challenge at once instead of
	 * animating.
	 */
	private ViewFlipper					flipper;
	private Animation					slideInAnimation;
	private Animation					scaleAnimation;
	/**
	 * moveAnimation and scaleAnimation are built on the first moveToCorner call and reused until
	 * reset nulls them.
	 */
	private Animation					moveAnimation;
	/**
	 * The base layout's right margin as inflated; it is recorded in show but not read again here.
	 */
	private int							originalMargin;
	/**
	 * Width the flipper is given for the slide-in, derived in show as the negated original margin.
	 */
	private int							flipperWidth;
	/**
	 * Guards against restarting the slide-in while one is already running; only reset clears it.
	 */
	private boolean						animating	= false;

	private void startFlipping()
	{
		Logger.debug("[aniEnter]" + this.flipper + "/" + this.animating);
		// With no flipper there is nothing to show, so the challenge is reported as ended right
		// away.
		if (this.flipper == null)
		{
			ChallengeManager.getInstance().notifyChallengeEnd();
		}
		else if (!this.animating)
		{
			this.animating = true;
			RelativeLayout localRelativeLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.oc_layoutbase_main);
			FrameLayout.LayoutParams localLayoutParams1 = (FrameLayout.LayoutParams) localRelativeLayout
					.getLayoutParams();
			// Centres the base layout horizontally; for example, a screen 800 wide and a layout
			// 400 wide give a right margin of (800 - 400) / 2 = 200.
			localLayoutParams1.rightMargin = ((OGWorld.screenWidth - localLayoutParams1.width) / 2);
			localRelativeLayout.setLayoutParams(localLayoutParams1);
			android.widget.RelativeLayout.LayoutParams localLayoutParams2 = (android.widget.RelativeLayout.LayoutParams) flipper
					.getLayoutParams();
			localLayoutParams2.width = flipperWidth;
			flipper.setLayoutParams(localLayoutParams2);
			// The listener was set on slideInAnimation in show, so its end brings control back to
			// onAnimationEnd.
			flipper.setInAnimation(slideInAnimation);
			flipper.startFlipping();
		}
	}

	/**
	 * Starts the main challenge frame animation and the six icon frame animations, then schedules
	 * moveToCorner for when one pass of the main animation has played.
	 */
	private void playIconAnimations()
	{
		AnimationDrawable localAnimationDrawable = (AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.challenge_ani))
				.getBackground();
		localAnimationDrawable.start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01)).getBackground()).start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_2))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01_2)).getBackground()).start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_3))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01_3)).getBackground()).start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_4))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01_4)).getBackground()).start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_5))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01_5)).getBackground()).start();
		((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_6))
				.setVisibility(View.VISIBLE);
		((AnimationDrawable) ((ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01_6)).getBackground()).start();

		// total duration of one pass through the main animation
		int i = 0;
		// Adds up the frame durations; for example, 10 frames of 100 ms each give a delay of 1000
		// ms.
		for (int j = 0; j < localAnimationDrawable.getNumberOfFrames(); j++)
		{
			i += localAnimationDrawable.getDuration(j);
		}
		// The Handler is created on the calling thread's looper, so moveToCorner runs on that
		// thread.
		new Handler().postDelayed(new AniEndRunnable(this), i);
	}

	/**
	 * Hides the icons, expands the flipper to full screen, then shrinks the flipper to 0.36 of its
	 * size while translating the base layout toward the game panel, both over 500 ms.
	 */
	final void moveToCorner()
	{
		ImageView localImageView = (ImageView) OGWorld.instance
				.findViewById(R.id.ga_anipic_01);
		// If the first icon is no longer in the view tree, the whole step is skipped, and with it
		// the end notification that moveAnimation would trigger.
		if (localImageView != null)
		{
			localImageView.setVisibility(View.GONE);
			((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_2))
					.setVisibility(View.GONE);
			((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_3))
					.setVisibility(View.GONE);
			((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_4))
					.setVisibility(View.GONE);
			((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_5))
					.setVisibility(View.GONE);
			((ImageView) OGWorld.instance.findViewById(R.id.ga_anipic_01_6))
					.setVisibility(View.GONE);
			android.widget.RelativeLayout.LayoutParams localLayoutParams1 = (android.widget.RelativeLayout.LayoutParams) flipper
					.getLayoutParams();
			localLayoutParams1.width = OGWorld.screenWidth;
			localLayoutParams1.height = OGWorld.screenHeight;
			// Target x is one third of the panel width plus the panel x, scaled; for example,
			// width 300, x 50 and scaleX 1.5 give (100 + 50) * 1.5 = 225. The cast applies to
			// getWidth, so the division by 3 is integer division.
			int targetX = (int) (((int) GameController.getInstance()
					.getGameView().panel.getWidth() / 3 + GameController.getInstance()
					.getGameView().panel.getX()) * OGWorld.scaleX);
			// Target y sits 10 units above the panel's top, scaled by scaleY.
			int targetY = (int) ((GameController.getInstance().getGameView().panel.getY() - 10.0F)
					* OGWorld.scaleY);
			// The full-screen size is applied before the on-screen position is read, and that
			// position becomes the start of the translation.
			flipper.setLayoutParams(localLayoutParams1);
			int[] location = new int[2];
			flipper.getLocationOnScreen(location);
			float startX = location[0];
			float startY = location[1];
			if (moveAnimation == null)
			{
				// TranslateAnimation treats these four floats as deltas from the view's own
				// position, going from (startX, startY) to (targetX, targetY).
				moveAnimation = new TranslateAnimation(startX, targetX, startY, targetY);
				moveAnimation.setDuration(500L);
				moveAnimation.setRepeatCount(0);
				moveAnimation.setFillAfter(true);
				moveAnimation.setInterpolator(new AccelerateInterpolator());
				// Only the move animation reports back here; its end is what finishes the
				// challenge.
				moveAnimation.setAnimationListener(this);
			}
			if (scaleAnimation == null)
			{
				// Pivot type 0 is Animation.ABSOLUTE, so the shrink is anchored at x = targetX +
				// 10 and y = 0 in the flipper's own coordinates.
				scaleAnimation = new ScaleAnimation(1.0F, 0.36F, 1.0F, 0.36F,
						0, targetX + 10, 0, 0.0F);
				scaleAnimation.setDuration(500L);
				scaleAnimation.setRepeatCount(0);
				// fillAfter keeps the shrunken, moved state on screen after the 500 ms instead of
				// snapping back.
				scaleAnimation.setFillAfter(true);
			}
			((RelativeLayout) OGWorld.instance.findViewById(R.id.oc_layoutbase_main))
					.startAnimation(moveAnimation);
			// Both animations share the same duration, so the move and the shrink finish together.
			flipper.startAnimation(scaleAnimation);
		}
	}

	/**
	 * Drops all per-showing state so a later show starts with fresh animations and a cleared
	 * animating flag.
	 */
	protected void reset()
	{
		this.flipper = null;
		this.slideInAnimation = null;
		this.scaleAnimation = null;
		this.moveAnimation = null;
		this.animating = false;
	}

	public void show(String paramString)
	{
		Logger.debug("[OGChallengeAniView].openView"
				+ GameUtils.indexOfChildById(2131297879));
		// If a child with this id is already present, the layout is not inflated a second time.
		if (GameUtils.indexOfChildById(2131297879) != -1)
		{
			return;
		}
		LayoutInflater localLayoutInflater = LayoutInflater
				.from(OGWorld.instance.appContext);
		localLayoutInflater.inflate(
				R.layout.oc_challenge_aniview,
				OGWorld.instance.buttonLayout);
		RelativeLayout localRelativeLayout = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.oc_layoutbase_main);
		FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) localRelativeLayout
				.getLayoutParams();
		originalMargin = localLayoutParams.rightMargin;
		// For example, an inflated right margin of -300 gives a flipper width of 300.
		flipperWidth = -originalMargin;
		TextView localTextView = (TextView) OGWorld.instance
				.findViewById(R.id.challenge_desc);
		localTextView.setText(paramString);
		flipper = ((ViewFlipper) OGWorld.instance
				.findViewById(R.id.challenge_viewflipper));
		slideInAnimation = AnimationUtils.loadAnimation(OGWorld.instance,
				R.anim.phone_slide_in);
		slideInAnimation.setAnimationListener(this);
		// startFlipping must come last, because it needs the flipper, its width and the slide-in
		// animation set above.
		startFlipping();
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation)
	{
		if (paramAnimation == slideInAnimation)
		{
			// Stops the flipper so the slide-in does not repeat, then locks its width and centres
			// it with a right margin of (screenWidth - flipperWidth) / 2.
			flipper.stopFlipping();
			flipper.clearAnimation();
			RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) flipper
					.getLayoutParams();
			localLayoutParams.width = flipperWidth;
			localLayoutParams.rightMargin = ((OGWorld.screenWidth - flipperWidth) / 2);
			flipper.setLayoutParams(localLayoutParams);
			playIconAnimations();
		}
		else if (paramAnimation == moveAnimation)
		{
			// Cancelling both animations after the move ends keeps the scale from running on
			// before the challenge is reported finished.
			moveAnimation.cancel();
			scaleAnimation.cancel();
			ChallengeManager.getInstance().notifyChallengeEnd();
		}
	}

	@Override
	public void onAnimationRepeat(Animation paramAnimation)
	{

	}

	@Override
	public void onAnimationStart(Animation paramAnimation)
	{

	}
}
