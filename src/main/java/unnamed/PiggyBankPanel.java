/*
 * Runs the piggy-bank popup: openView inflates the panel, starts entrance animations on two
 * ViewFlippers and builds an idle sprite scene on an AnimateView, which updateView and
 * playRewardAnimation later change. Sprites are addressed by integer id, so the ids set in
 * setupIdleAnimates are the ones updateView toggles and playRewardAnimation hides. The panel
 * listens to its own flipper animations: the end of the top entrance registers the sensor, and the
 * end of the top exit hides the main view. The reward scene advances through chained action
 * callbacks, starting with RewardBurstCallback.
 */
package unnamed;

import com.elteria.main.R;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionAlpha;
import com.elteria.view.animate.ActionClip;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.ActionRotate;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.ActionStretch;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateResManager;
import com.elteria.view.animate.AnimateRun;
import com.elteria.view.animate.AnimateView;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;

/**
 * Listens to all four flipper animations, and onAnimationEnd tells them apart by reference.
 */
public class PiggyBankPanel implements Animation.AnimationListener{

	/**
	 * Flippers and their animations are looked up and loaded while the flipper field is still
	 * null, then reused on later opens.
	 */
	private ViewFlipper					mTopFlipper;
	private ViewFlipper					mBottomFlipper;

	private Animation						mTopIn;
	private Animation						mTopOut;

	private Animation						mBottomIn;
	private Animation						mBottomOut;


	/**
	 * Public so EmitParticlesRunnable2 can store the particle system it creates at the end of the
	 * reward chain; this class never assigns it.
	 */
	public ParticleSystem					particleSystem;

	/**
	 * Frames handed, together with a coin count, to GameUtils.buildNumberBitmap to render that
	 * count for sprite 100 in both scenes.
	 */
	private static final int[]	FRAMES_COIN									= {
		R.drawable.mini_coin0000,
		R.drawable.mini_coin0001,
		R.drawable.mini_coin0002,
		R.drawable.mini_coin0003,
		R.drawable.mini_coin0004,
		R.drawable.mini_coin0005,
		R.drawable.mini_coin0006,
		R.drawable.mini_coin0007,
		R.drawable.mini_coin0008,
		R.drawable.mini_coin0009 };

	private Bitmap renderCoinBitmap(Activity act, long coin) {
		return GameUtils.buildNumberBitmap(act, coin, FRAMES_COIN);
	}
		
	/**
	 * Loads each flipper pair only while its field is null and registers this panel on every
	 * animation so onAnimationEnd can stop the flippers. It then always restarts the entrance
	 * through startFlippers. The top pair comes from AnimationLoader, the bottom pair from the
	 * fade resources.
	 */
	private void initFlippers() {

		if (mTopFlipper == null) {
			mTopFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.shop_main_top_flipper);
			mTopIn = AnimationLoader.getScaleInAnimation();
			mTopOut = AnimationLoader.getScaleOutAnimation();
			mTopIn.setAnimationListener(this);
			mTopOut.setAnimationListener(this);
		}

		if (mBottomFlipper == null) {
			mBottomFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.shop_main_bottom_flipper);
			mBottomIn = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.item_panel_fade_in);
			mBottomOut = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.item_panel_fade_out);
			mBottomIn.setAnimationListener(this);
			mBottomOut.setAnimationListener(this);
		}

		startFlippers();
	}

	/**
	 * Installs the entrance animations as in-animations and starts flipping; onAnimationEnd stops
	 * each flipper when its entrance ends. The null checks make this a no-op until initFlippers
	 * has loaded the animations.
	 */
	private void startFlippers() {
		if (mTopIn != null) {
			mTopFlipper.setInAnimation(mTopIn);
			mTopFlipper.startFlipping();

			Logger.log("[flipperEnter]");
		}

		if (mBottomIn != null) {
			mBottomFlipper.setInAnimation(mBottomIn);
			mBottomFlipper.startFlipping();

			Logger.log("[Piggy][flipperEnter.mTopIn]");
		}
	}

	/**
	 * Exit reuses the entrance mechanism: the out-animations are installed as in-animations and
	 * both flippers flip again. Nothing happens if initFlippers never ran, and the teardown waits
	 * until mTopOut ends in onAnimationEnd.
	 */
	final void flipOut() {
		if (mTopOut != null) {
			mTopFlipper.setInAnimation(mTopOut);
			mTopFlipper.startFlipping();
			mBottomFlipper.setInAnimation(mBottomOut);
			mBottomFlipper.startFlipping();

			Logger.log("[flipperExit]");
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Example: the close button calls flipOut, then mTopOut ends here, so the top flipper is
	 * stopped, cleared and set GONE before PiggyViewManager.hideMain runs. The sensor is
	 * registered only when the top entrance ends, not when openView returns.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		if (animation == mTopIn) {
			mTopFlipper.stopFlipping();
			mTopFlipper.clearAnimation();
			
			Logger.log("[onAnimationEnd].mBottomIn");
			PiggyBankManager.getInstance().registerSensor();
		} else if (animation == mTopOut) {
			mTopFlipper.stopFlipping();
			mTopFlipper.clearAnimation();
			mTopFlipper.setVisibility(View.GONE);

			PiggyViewManager.getInstance().hideMain();
			
			Logger.log("[onAnimationEnd].mBottomOut");
		} else if (animation == mBottomIn || animation == mBottomOut) {
			mBottomFlipper.stopFlipping();
			mBottomFlipper.clearAnimation();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Idle scene view, assigned in setupIdleAnimates. It stays null until openView first
	 * completes, which makes updateView a no-op before then. playRewardAnimation reads it as
	 * this.animateView to hide idle sprites.
	 */
	private AnimateView	animateView;
	/**
	 * Set in openView before setupIdleAnimates reads it; it picks the hammer's x position and
	 * whether price text sprite 16 is added at all.
	 */
	boolean	hasHammer	= false;

	/**
	 * Builds the idle scene: background and two lights, title, stars, a shaking coin, the
	 * touchable base, piggy, weight, hammer, optional price text and the coin count. Each sprite
	 * is added under an id and its actions are appended to that same id; enable() runs once the
	 * whole scene is in place.
	 */
	private void setupIdleAnimates() {
		animateView = (AnimateView) OGWorld.instance.findViewById(R.id.shop_sprite_main);
		animateView.setVisibility(View.VISIBLE);
		animateView.setResScale(0.82f);
		{// 背景
			animateView.addAnimate(new AnimateObj(
					40, R.drawable.shop_big_bg, 1f, 0, 400, 240));

			animateView.addAnimate(new AnimateObj(
					38, R.drawable.shop_common_light, 1f, 0, 400, 200));
			animateView.addAnimate(new AnimateObj(
					39, R.drawable.shop_common_light, 1f, 0, 400, 200));

			// Lights 38 and 39 get the same action types with swapped ranges: rotation -30..0
			// against 0..30, and alpha 0..255 against 255..0.
			animateView.appendAnimate(38, new ActionRotate(
					38, -30, 0, 0, 1000, -1, 1, 0.5f, 0.88f));
			animateView.appendAnimate(39, new ActionRotate(
					39, 0, 30, 0, 1000, -1, 1, 0.5f, 0.88f));

			animateView.appendAnimate(38, new ActionAlpha(
					38, 0, 255, 0, 1000, -1, 1));
			animateView.appendAnimate(39, new ActionAlpha(
					39, 255, 0, 0, 1000, -1, 1));

			animateView.addAnimate(new AnimateObj(
					1, R.drawable.shop_small_title, 1f, 90, 268,
					72));

			animateView.addAnimate(new AnimateObj(
					2, R.drawable.shop_common_light2, 1f, 0, 131,
					220));
		}

		{
			animateView.addAnimate(new AnimateObj(
					3, R.drawable.shop_small_star, 1f, 0, 245, 360));
			animateView.addAnimate(new AnimateObj(
					4, R.drawable.shop_small_star, 1f, 0, 510, 399));
			animateView.addAnimate(new AnimateObj(
					5, R.drawable.shop_small_star, 1f, 0, 564, 411));
			animateView.addAnimate(new AnimateObj(
					6, R.drawable.shop_small_star, 1f, 0, 178, 111));
			animateView.addAnimate(new AnimateObj(
					7, R.drawable.shop_small_star, 1f, 0, 162, 401));
			animateView.addAnimate(new AnimateObj(
					8, R.drawable.shop_small_star, 1f, 0, 574, 121));
			animateView.addAnimate(new AnimateObj(
					9, R.drawable.shop_small_star, 1f, 0, 634, 211));
			animateView.addAnimate(new AnimateObj(
					10, R.drawable.shop_small_star, 1f, 0, 604, 368));
			animateView.addAnimate(new AnimateObj(
					11, R.drawable.shop_small_coin, 1f, 0, 555, 170));
			animateView.addAnimate(new AnimateObj(
					12, R.drawable.shop_small_base, 1f, 0, 400, 240));
			// Only the base sprite 12 gets a touch callback, and touching it runs
			// BuyTouchCallback.
			animateView.getAnimate(12).setTouchCallback(
					new BuyTouchCallback(this));

			animateView.addAnimate(new AnimateObj(
					13, R.drawable.shop_small_piggy, 1f, 0, 403, 215));

			animateView.addAnimate(new AnimateObj(
					14, R.drawable.shop_small_weight, 1f, 0, 400, 332));

			// With a hammer, it sits at x 400. Without one, it shifts to x 335 and sprite 16 shows
			// the price beside it, so id 16 exists only in the no-hammer case and updateView
			// null-checks it.
			if (hasHammer) {
				animateView.addAnimate(new AnimateObj(
						15, R.drawable.shop_small_hammer, 1.2f, 0, 400, 332));
			} else {
				animateView.addAnimate(new AnimateObj(
						15, R.drawable.shop_small_hammer, 1.2f, 0, 335, 332));
				// The label is getMoney() divided by 100 as a float plus a fixed suffix; for
				// example, getMoney() 600 gives 6.0 followed by the suffix. The second argument is
				// 20 dp converted to pixels.
				Bitmap textBitmap = AnimateResManager.genBitmapFormText(
						PiggyBankManager.getInstance().getMoney() / 100f
								+ "元敲开",
						GameUtils.dpToPxByDensity(OGWorld.instance, 20f), Color.WHITE, 0);
				animateView.addAnimate(new AnimateObj(
						16, textBitmap, 1f, 0, 414, 330));
			}
			animateView.addAnimate(new AnimateObj(
					17, R.drawable.shop_small_sound, 0.25f, 0, 414,
					331));

			// Coin total at build time; updateView swaps in a fresh bitmap under this id when the
			// total changes.
			animateView.addAnimate(new AnimateObj(
					100, renderCoinBitmap(OGWorld.instance, PiggyBankManager.getInstance().getCoin()), 0.82f, 0, 400, 270));

		}

		{// 动画部分
			animateView.appendAnimate(17,
					new ActionMove(17, new Point(300, 331), new Point(500, 331), 0, 1000, 0f, -1, 1));

			animateView.appendAnimate(17, new ActionClip(
					17, 0, Integer.MAX_VALUE, 14, 140, 10));

			animateView.appendAnimate(1, new ActionRotate(
					1, 90, 0, 300, 200, 1, -1, 0.5f, 0.5f));
			animateView.appendAnimate(1, new ActionAlpha(
					1, 0, 255, 0, 500, 1, -1));

			animateView.appendAnimate(2, new ActionScale(
					2, 0f, 1.1f, 500, 200, 1, -1));

			// Coin 11 gets three rotations with shrinking ranges: 0..10, 0..5 and 0..2.
			animateView.appendAnimate(11, new ActionRotate(
					11, 0, 10, 700, 150, 2, -1, 0.2f, 0.8f));
			animateView.appendAnimate(11, new ActionRotate(
					11, 0, 5, 0, 1000 / 12, 2, -1, 0.2f, 0.8f));
			animateView.appendAnimate(11, new ActionRotate(
					11, 0, 2, 0, 1000 / 12, 2, -1, 0.2f, 0.8f));

			// Each star 3–10 gets one scale action with its own values; for example, star 6 goes
			// from 1.5 to 0.5 and star 3 from 1.0 to 0.5.
			animateView.appendAnimate(3, new ActionScale(
					3, 1.0f, 0.5f, 700, 200, -1, -1));
			animateView.appendAnimate(4, new ActionScale(
					4, 1.0f, 0.5f, 700, 240, -1, -1));
			animateView.appendAnimate(5, new ActionScale(
					5, 1.0f, 0.5f, 700, 460, -1, -1));
			animateView.appendAnimate(6, new ActionScale(
					6, 1.5f, 0.5f, 700, 360, -1, -1));
			animateView.appendAnimate(7, new ActionScale(
					7, 1.2f, 0.7f, 700, 260, -1, -1));
			animateView.appendAnimate(8, new ActionScale(
					8, 1.0f, 0.7f, 700, 420, -1, -1));
			animateView.appendAnimate(9, new ActionScale(
					9, 1.0f, 0.7f, 700, 220, -1, -1));
			animateView.appendAnimate(10, new ActionScale(
					10, 1.3f, 0.6f, 700, 260, -1, -1));
		}
		animateView.enable();
	}
	
	/**
	 * Returns at once if a child with id main_piggy_bank_panel already exists, so repeated calls
	 * don't stack a second layout. Otherwise it inflates into OGWorld's buttonLayout, wires the
	 * close button, fills the buy description and decides hasHammer. It then requests data, starts
	 * the flippers and builds the idle scene, and setupIdleAnimates must come after hasHammer is
	 * set.
	 */
	public void openView() {
		
		Logger.log("[Piggy][PiggyBankView.openView]");
		if (GameUtils.indexOfChildById(R.id.main_piggy_bank_panel) != -1) {
			return;
		}
		LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.view_piggy_bank, OGWorld.instance.buttonLayout);
		
		ImageButton closeButton = (ImageButton) OGWorld.instance.findViewById(R.id.piggy_bank_close);
		closeButton.setOnClickListener(new CloseClickListener6(this));
		
		Logger.log("[Piggy][PiggyBankView.openView]" + (PiggyBankManager.getInstance() == null ? "null" : PiggyBankManager.getInstance().getMoney()));
		TextView buyDesc = (TextView) OGWorld.instance.findViewById(R.id.piggy_bank_buy_desc);
		buyDesc.setText(PiggyBankManager.getInstance().getBuyDesc());
		
		// hasHammer is true only when the hammer product is found and its getPosition() is above
		// zero. A missing product or zero both mean no hammer, and then the buy description stays
		// visible.
		Product hammer = GameUtils.findPropAnyList(BagView.hammerItem);

		if (hammer != null && hammer.getPosition() > 0) {
			Logger.log("hammer.getItemCount()=" + hammer.getPosition());
			hasHammer = true;
		} else {
			hasHammer = false;
		}

		if (hasHammer) {
			buyDesc.setVisibility(View.GONE);
		} else {
			buyDesc.setVisibility(View.VISIBLE);
		}
		
		PiggyBankManager.getInstance().reqData();
		initFlippers();
		setupIdleAnimates();
	}

	/**
	 * Refreshes the idle scene from PiggyBankManager.getCoin(). It does nothing before openView
	 * has built the scene, and nothing while the reward view is visible, so the reward scene keeps
	 * its state. Example: coin 0 hides weight 14, hammer 15 and text 16; coin 250 shows them and
	 * redraws sprite 100 as 250.
	 */
	public void updateView() {
		if (animateView != null) {
			AnimateView animateView1 = (AnimateView) OGWorld.instance.findViewById(R.id.shop_sprite_reward);
			if (animateView1 != null && animateView1.getVisibility() == View.VISIBLE) {
				return;
			}

			long coin = PiggyBankManager.getInstance().getCoin();
			if (coin > 0) {
				Logger.log("[piggy]updateView");
				animateView.getAnimate(14).setVisible(true);
				animateView.getAnimate(15).setVisible(true);
				if (animateView.getAnimate(16) != null) {
					animateView.getAnimate(16).setVisible(true);
				}

				// Sprite 100 holds a fixed bitmap, so a new count means removing it and adding a
				// new object under the same id.
				animateView.removeAnimate(100);
				animateView.addAnimate(new AnimateObj(
						100, renderCoinBitmap(OGWorld.instance, coin), 0.82f, 0, 400, 270));
			} else {
				animateView.getAnimate(14).setVisible(false);
				animateView.getAnimate(15).setVisible(false);
				if (animateView.getAnimate(16) != null) {
					animateView.getAnimate(16).setVisible(false);
				}
			}
		}
	}

	/**
	 * Switches to the reward scene on the shop_sprite_reward view; if that view isn't found,
	 * nothing happens. The local animateView shadows the field: this.animateView is the idle
	 * scene, whose sprites 1, 2, 11–17 and 100 are hidden, while the plain name refers to the
	 * reward view built below.
	 */
	public void playRewardAnimation() {
		AnimateView animateView = (AnimateView) OGWorld.instance.findViewById(R.id.shop_sprite_reward);
		if (animateView != null) {			
			animateView.setVisibility(View.VISIBLE);

			for (int i = 0; i < this.animateView.getAnimateList().size(); i++) {
				AnimateRun run = (AnimateRun) this.animateView.getAnimateList().get(i);
				if (run.getId() == 1 || run.getId() == 2 || run.getId() == 11
						|| run.getId() == 12 || run.getId() == 13
						|| run.getId() == 14 || run.getId() == 15
						|| run.getId() == 16 || run.getId() == 17
						|| run.getId() == 100) {
					run.setVisible(false);
				}
			}

			TextView textView = (TextView) OGWorld.instance.findViewById(R.id.piggy_bank_buy_desc);
			textView.setVisibility(View.GONE);
			TextView title = (TextView) OGWorld.instance.findViewById(R.id.piggy_bank_title);
			title.setVisibility(View.GONE);

			RelativeLayout particleContainer = (RelativeLayout)OGWorld.instance.findViewById(R.id.particle_container);
			
			// The reward amount comes from getCoinAtOpen, not getCoin, and is drawn into reward
			// sprite 100.
			long coinReward = PiggyBankManager.getInstance().getCoinAtOpen();

			animateView.setResScale(0.82f);
			int w = animateView.mGameDesignWidth;
			int h = animateView.mGameDesignHeight;

			{// 背景
				animateView.addAnimate(new AnimateObj(
						5, R.drawable.shop_small_coin, 1f, 0, 555, 170));

				animateView.addAnimate(new AnimateObj(
						0, R.drawable.shop_small_base, 1f, 0, w / 2, h / 2));

				// Soot sprite 21's actions come in four segments, each a scale, a rotate and a
				// move, travelling 388,309 to 554,100 to 590,75 to 501,117 to 836,-57.
				ArrayList sootActions = new ArrayList<>();

				sootActions.add((new ActionScale(21, 1.2f, 1.5f, 0, 208, 1, -1)));
				sootActions.add((new ActionRotate(21, -40, 21, 0, 208, 1, -1)));
				sootActions.add((new ActionMove(21, new Point(388, 309),
						new Point(554, 100), 0, 208, 0f)));

				sootActions.add((new ActionScale(21, 1.5f, 1.6f, 0, 385, 1, -1)));
				sootActions.add((new ActionRotate(21, 21, 30, 0, 385, 1, -1)));
				sootActions.add((new ActionMove(21, new Point(554, 100),
						new Point(590, 75), 0, 385, 0f)));

				sootActions.add((new ActionScale(21, 1.6f, 0.7f, 0, 84, 1, -1)));
				sootActions.add((new ActionRotate(21, 30, 0, 0, 84, 1, -1)));

				// RewardBurstCallback is hooked to the third move, the one ending at 501,117, so
				// the break effects and the coin chain hang on that segment rather than on the
				// final move toward 836,-57.
				ActionMove soot = new ActionMove(21, new Point(590, 75),
						new Point(501, 117), 0, 84, 0f);
				{
					soot.setRunCallback(new RewardBurstCallback(this,
							animateView, w, h, particleContainer));
				}
				sootActions.add(soot);
				sootActions.add((new ActionScale(21, 0.7f, 1.0f, 0, 461, 1, -1)));
				sootActions.add((new ActionRotate(21, 0, 360, 0, 461, 1, -1)));
				sootActions.add((new ActionMove(21, new Point(501, 117),
						new Point(836, -57), 0, 461, 0f, false)));

				animateView.addAnimate(
						new AnimateObj(21, R.drawable.shop_small_sooth, 1.2f, -40,
								388, 309), sootActions);

				// Sprites 27–37 and 100 form the revealed reward; they are added now, hidden by
				// the loop at the end and shown by RevealRewardCallback.
				animateView.addAnimate(new AnimateObj(
						27, R.drawable.shop_small_fish_head, 1f, 0, w / 2, 325));
				animateView.addAnimate(new AnimateObj(
						28, R.drawable.shop_small_eye, 1f, 0, 220, 330));
				animateView.addAnimate(new AnimateObj(
						29, R.drawable.shop_small_eye_right, 1f, 0, 540, 340));
				animateView.addAnimate(new AnimateObj(
						30, R.drawable.shop_small_fish_tail, 1f, 0, 425, 410));
				animateView.addAnimate(new AnimateObj(
						31, R.drawable.shop_small_fish_tail_left, 1f, 0, 225, 390));
				animateView.addAnimate(new AnimateObj(
						32, R.drawable.shop_small_fish_body, 1f, 0, 470, 380));

				animateView.addAnimate(new AnimateObj(
						33, R.drawable.shop_small_circle, 1f, 0, w / 2, 100));

				animateView.addAnimate(new AnimateObj(
						34, R.drawable.shop_small_glint, 1f, 0, 405, 360),
						new ActionScale(34, 0f, 1f, 240, 500, -1, 0));
				animateView.addAnimate(new AnimateObj(
						35, R.drawable.shop_small_glint, 1f, 0, 490, 270),
						new ActionScale(35, 0f, 1f, 250, 520, -1, 0));
				animateView.addAnimate(new AnimateObj(
						36, R.drawable.shop_small_glint, 1f, 0, 290, 395),
						new ActionScale(36, 0f, 1f, 360, 740, -1, 0));
				animateView.addAnimate(new AnimateObj(
						37, R.drawable.shop_small_glint, 1f, 0, 325, 290),
						new ActionScale(37, 0f, 1f, 370, 760, -1, 0));

				animateView.addAnimate(new AnimateObj(
						100, renderCoinBitmap(OGWorld.instance, coinReward), 1f, 0, w / 2, 190));

			}

			{// 动画部分
				animateView.appendAnimate(5, new ActionRotate(
						5, 0, 10, 0, 1000 / 6, 2, -1, 0.2f, 0.8f));
				animateView.appendAnimate(5, new ActionRotate(
						5, 0, 5, 0, 1000 / 12, 2, -1, 0.2f, 0.8f));
				animateView.appendAnimate(5, new ActionRotate(
						5, 0, 2, 0, 1000 / 12, 2, -1, 0.2f, 0.8f));

				// Each fish part 27–32 gets a move ending at the position it was added at; for
				// example, eye 28 moves from 220,260 to 220,330 and tail 31 from 200,290 to
				// 225,390.
				animateView.appendAnimate(27, new ActionMove(
						27, new Point(w / 2, 290), new Point(w / 2, 325),
						0, 1000 / 12, 0f));
				animateView.appendAnimate(27, new ActionStretch(
						27, 1f, 1.07f, 1000 / 12, 1000 / 12, 2, 0, 2));

				animateView.appendAnimate(28, new ActionMove(
						28, new Point(220, 260), new Point(220, 330), 0, 1000 / 6, 0f));
				animateView.appendAnimate(28, new ActionRotate(
						28, 4, -10, 0, 1000 / 6, 1, -1));
				animateView.appendAnimate(28, new ActionRotate(
						28, -10, 4, 0, 1000 / 12, 1, -1));
				animateView.appendAnimate(28, new ActionRotate(
						28, 4, -5, 0, 167, 1, -1));
				animateView.appendAnimate(28, new ActionRotate(
						28, -5, 2, 0, 1000 / 3, 1, -1));
				animateView.appendAnimate(28, new ActionRotate(
						28, 2, 0, 0, 146 * 2, 1, -1));

				animateView.appendAnimate(29, new ActionMove(
						29, new Point(540, 260), new Point(540, 340), 0, 1000 / 6, 0f));
				animateView.appendAnimate(29, new ActionRotate(
						29, -4, 12, 0, 1000 / 6, 1, -1));
				animateView.appendAnimate(29, new ActionRotate(
						29, 12, -4, 0, 1000 / 12, 1, -1));
				animateView.appendAnimate(29, new ActionRotate(
						29, -4, 6, 0, 167, 1, -1));
				animateView.appendAnimate(29, new ActionRotate(
						29, 6, -2, 0, 1000 / 3, 1, -1));
				animateView.appendAnimate(29, new ActionRotate(
						29, -2, 0, 0, 146 * 2, 1, -1));

				animateView.appendAnimate(30, new ActionMove(
						30, new Point(490, 350), new Point(425, 410), 0, 1000 / 6, 0f));
				animateView.appendAnimate(30, new ActionRotate(
						30, 360, 0, 0, 1000 / 6, 1, -1));
				animateView.appendAnimate(30, new ActionRotate(
						30, 0, -10, 0, 250 / 2, 1, -1));
				animateView.appendAnimate(30, new ActionRotate(
						30, -10, 0, 0, 1000 / 12, 1, -1));

				animateView.appendAnimate(31, new ActionMove(
						31, new Point(200, 290), new Point(225, 390), 0, 1000 / 6, 0f));

				animateView.appendAnimate(31, new ActionRotate(
						31, -360, 0, 0, 1000 / 6, 1, -1));
				animateView.appendAnimate(31, new ActionRotate(
						31, 0, -10, 0, 1000 / 12, 1, -1));
				animateView.appendAnimate(31, new ActionRotate(
						31, -10, 0, 0, 1000 / 12, 1, -1));

				animateView.appendAnimate(32, new ActionMove(
						32, new Point(470, 310), new Point(470, 380), 0, 100, 0f));

				// Circle 33 and amount 100 share the same three scales: 1.2 to 1, 1 to 1.05, and
				// 1.05 to 1.
				animateView.appendAnimate(33, new ActionScale(
						33, 1.2f, 1f, 1000 / 6, 1000 / 6, 1, -1));
				animateView.appendAnimate(33, new ActionScale(
						33, 1.00f, 1.05f, 0, 1000 / 8, 1, -1));
				animateView.appendAnimate(33, new ActionScale(
						33, 1.05f, 1f, 0, 1000 / 12, 1, -1));
				
				animateView.appendAnimate(100, new ActionScale(
						100, 1.2f, 1f, 250, 1000 / 6, 1, -1));
				animateView.appendAnimate(100, new ActionScale(
						100, 1.00f, 1.05f, 0, 1000 / 8, 1, -1));
				animateView.appendAnimate(100, new ActionScale(
						100, 1.05f, 1f, 0, 1000 / 12, 1, -1));
			}

			// Hides every reward sprite added above until RevealRewardCallback shows the same id
			// set. An id added here but missing from that list would stay hidden.
			for (int i = 0; i < animateView.getAnimateList().size(); i++) {
				AnimateRun run = (AnimateRun) animateView.getAnimateList().get(i);
				if (run.getId() == 27 || run.getId() == 28 || run.getId() == 29
						|| run.getId() == 30 || run.getId() == 31
						|| run.getId() == 32 || run.getId() == 33
						|| run.getId() == 34 || run.getId() == 35
						|| run.getId() == 36 || run.getId() == 37
						|| run.getId() == 100) {
					run.setVisible(false);
				}
			}

			animateView.enable();
		}
	}

}
