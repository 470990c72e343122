/*
 * Builds and runs the red-packet screen. setOpen(true) inflates the layout into the game's top
 * layer, looks up its views, scales margins to the screen and registers numbered sprites on an
 * AnimateView. It then plays the enter flip. setStage writes the stage into the shared
 * RedPackManager state, reloads the reward list, shows or hides the banner, rank, list and result
 * panels, and finally calls applyStageVisibility to toggle sprites by id. Sprite ids link
 * everything: addStaticAnimates creates them, later methods append actions or look them up by the
 * same ids, and touch() handles taps on ids 5 and 6. setOpen(true) must run before setStage, show
 * or the list methods, because they use the views and list it creates.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.ActionMoveParabola;
import com.elteria.view.animate.ActionRotate;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.AnimateCallback;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateRun;
import com.elteria.view.animate.AnimateView;
import com.elteria.widget.PullToRefreshView;
import com.elteria.widget.PullToRefreshView.OnFooterRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 红包UI
 * 
 */
public class RedPacketView implements AnimateCallback,
		OnFooterRefreshListener {

	/**
	 * Looked up in initFlipper; startFlipperEnter and hideFlipper swap enterAnimation or
	 * exitAnimation onto it as the in-animation before flipping.
	 */
	ViewFlipper flipper;
	Animation enterAnimation;
	Animation exitAnimation;
	/**
	 * Wraps the reward list. reloadList shows it when finished rewards exist or forceShow is set,
	 * and shows emptyLayout in its place otherwise.
	 */
	PullToRefreshView refreshView;
	private ListView listView;
	/**
	 * Bound to items in setOpen. reloadList replaces the contents of items and then notifies this
	 * adapter.
	 */
	private ItemAdapter adapter;

	private RelativeLayout bannerLayout;
	private LinearLayout rankLayout;
	private RelativeLayout firstAwardLayout;
	private RelativeLayout secondAwardLayout;
	/**
	 * Rank rows one and two take their amount and description from awardList entries 0 and 1 in
	 * setOpen's stage 0/1 branch of setStage.
	 */
	private TextView firstAwardName;
	TextView firstAwardAmount;
	private TextView secondAwardName;
	TextView secondAwardAmount;
	private RelativeLayout titleLayout;
	private TextView titleText;
	private TextView awardText1;
	private TextView awardText2;
	private RelativeLayout emptyLayout;
	TextView headerText;
	/**
	 * Four parallel slot arrays; index 0..3 holds the views red_one through red_four, filled in
	 * setOpen.
	 */
	private RelativeLayout[] slotLayouts = new RelativeLayout[4];
	TextView[] slotNames = new TextView[4];
	TextView[] slotAmounts = new TextView[4];

	private RelativeLayout centerLayout;
	/**
	 * Shared with the adapter and null until setOpen(true) creates it, so reloadList(2, ...) needs
	 * setOpen to have run first.
	 */
	private List items;

	LinearLayout bottomLayout;
	ScrollView scrollView;

	/**
	 * currentPage, maxPages and loading are reset on each open to 0, 3 and false; loading gates
	 * scrollToBottomIfReady.
	 */
	int currentPage;
	int maxPages;
	boolean loading;
	int lastIndex;
	/**
	 * Ratio of screen size to the AnimateView design size, set in setOpen and used to scale
	 * margins and the close button offset. Example: a 1280-wide screen over an 800-wide design
	 * gives 1.6, which setOpen clamps to 1.5.
	 */
	private float scaleX = 1.0F;
	private float scaleY = 1.0F;
	/**
	 * The sprite surface inside the inflated layout; it owns every numbered sprite and is null
	 * until setOpen(true).
	 */
	AnimateView animateView;

	/**
	 * 飘奖品的动画（钱/道具）
	 * 
	 * @param payType
	 * @param payloadValue
	 */
	private void addAwardAnimate(int payType, int payloadValue) {
		// The actions run as one ordered list on sprite 100: grow from 1.0 to 1.5 over 200, rise
		// from (400,180) to a side point over 200, then fall to y 480 over 1500.
		ArrayList actions = new ArrayList();
		int resID = 0;
		// payType 1 picks the money icon; any other value picks the prop icon. The bitmap comes
		// from RedPackManager with payloadValue drawn in.
		if (payType == 1) { // 钱
			resID = R.drawable.icon_money;
		} else { // 道具
			resID = R.drawable.icon_prop;
		}
		// A coin flip picks the side. Below 0.5 the sprite heads right to x 600 with rotation -30;
		// otherwise it heads left to x 200 with rotation 30.
		if (new Random().nextFloat() < 0.5F) {
			actions.add(new ActionScale(100, 1.0f, 1.5f, 0, 200, 2, -1));
			actions.add(new ActionMove(100, new Point(400, 180), new Point(600,
					100), 0, 200, 0f, false));
			actions.add(new ActionMove(100, new Point(600, 100), new Point(600,
					480), 0, 1500, 0f, false));
			animateView
					.addAnimate(
							new AnimateObj(
									100,
									RedPackManager.getInstance()
											.getAwardBitmap(resID, payloadValue),
									1.0f, -30, 400, 180), actions);
		} else {
			// Mirror of the right-hand path, with the same timings but x 200 instead of 600.
			actions.add(new ActionScale(100, 1.0f, 1.5f, 0, 200, 2, -1));
			actions.add(new ActionMove(100, new Point(400, 180), new Point(200,
					100), 0, 200, 0f, false));
			actions.add(new ActionMove(100, new Point(200, 100), new Point(200,
					480), 0, 1500, 0f, false));
			animateView
					.addAnimate(
							new AnimateObj(
									100,
									RedPackManager.getInstance()
											.getAwardBitmap(resID, payloadValue),
									1.0f, 30, 400, 180), actions);
		}
	}
	
	

	/**
	 * 该红包出现后，会不断重复的动画图片
	 * 
	 */
	private void addStaticAnimates() {

		// Design-space size of the AnimateView; dividing it by 2 centers sprites 0 to 3 and 5
		// horizontally.
		int mGameDesignWidth = animateView.mGameDesignWidth;
		int mGameDesignHeight = animateView.mGameDesignHeight;

		// 中间的飞币背景
		animateView.addAnimate(new AnimateObj(0, R.drawable.red_bg, 1.7f, 0,
				mGameDesignWidth / 2, mGameDesignHeight / 2),
				new ActionRotate(0, 0, 360, 0, 3000, -1, 1));
		// 中间领取钱币图标
		animateView
				.addAnimate(new AnimateObj(1, R.drawable.r_fei, 2.0f, 0, mGameDesignWidth / 2, 270),
						new ActionScale(1, 1.1f, 0.8f, 0, 800, -1, -1));
		// 铁
		animateView.addAnimate(new AnimateObj(2, R.drawable.r_t,
				1.0f, 0, mGameDesignWidth / 2, 280));
		// 铜
		animateView.addAnimate(new AnimateObj(3, R.drawable.r_tong, 1.0f, 0,
				mGameDesignWidth / 2, 168));
		// 银
		animateView.addAnimate(new AnimateObj(4, R.drawable.r_yin, 1.0f, 0,
				mGameDesignWidth / 2, 138));
		// Coin sprite 7 sits at a fixed design position; applyStageVisibility hides it in stages 0
		// and 1 and shows it in stage 2.
		animateView.addAnimate(new AnimateObj(7, R.drawable.r_coin, 1.0f, 0,
				320, 60));
		// 领取奖励奖杯图标动画
		animateView.addAnimate(new AnimateObj(11, R.drawable.awards_trophy_3,
				1.0f, 0, 270, 422));
		// Trophy sprites 11 and 12 are later slid sideways by the moveLeft and moveRight actions
		// in addFlyingAnimates.
		animateView.addAnimate(new AnimateObj(12,
				R.drawable.awards_trophy_4, 1.0f, 0, 500, 430));
		// 领取奖励奖杯背景动画
		animateView
				.addAnimate(new AnimateObj(8,
						R.drawable.red_eff, 1.0f, 0, 285, 360),
						new ActionScale(8, 2.0f, 0.5f, 0, 200, -1, -1));
		// Glow sprites 8 to 10 share one drawable and pulse with different scale ranges and
		// periods so they do not beat in step.
		animateView
				.addAnimate(new AnimateObj(9,
						R.drawable.red_eff, 1.0f, 0, 510, 390),
						new ActionScale(9, 1.0f, 0.5f, 0, 240, -1, -1));
		animateView
				.addAnimate(new AnimateObj(10,
						R.drawable.red_eff, 1.0f, 0, 564, 411),
						new ActionScale(10, 2.0f, 0.5f, 0, 460, -1, -1));

		// --飞动物
		// 兔子
		animateView.addAnimate(new AnimateObj(37, R.drawable.r_t1, 1.0f, 0,
				111, 451));
		// Animal sprites 37 to 40 and cloud sprites 13 to 36 start at these spots; each parabola
		// in addFlyingAnimates repeats the same spot as its second point.
		animateView.addAnimate(new AnimateObj(38, R.drawable.r_t1, 0.5f, 90,
				174, 442));

		// 鸭子
		animateView.addAnimate(new AnimateObj(39, R.drawable.r_y1, 1.0f, 0,
				669, 419));
		animateView.addAnimate(new AnimateObj(40, R.drawable.r_y1, 0.5f, 0,
				777, 465));

		// 云1
		animateView.addAnimate(new AnimateObj(13, R.drawable.r_yun1, 1.2f, -30,
				6, 454));

		// Identical cloud drawables differ only in scale and start angle, so one bitmap yields
		// varied shapes.
		animateView.addAnimate(new AnimateObj(14, R.drawable.r_yun1, 0.5f, 180,
				570, 450));
		animateView.addAnimate(new AnimateObj(15, R.drawable.r_yun1, 0.5f, 180,
				22, 436));

		// 云
		animateView.addAnimate(new AnimateObj(16, R.drawable.r_yun1, 1.0f, 10,
				632, 462));
		animateView.addAnimate(new AnimateObj(17, R.drawable.r_yun2, 1.0f, 30,
				610, 420));

		animateView.addAnimate(new AnimateObj(18, R.drawable.r_yun2, 0.5f, 0,
				784, 440));

		// 云3
		animateView.addAnimate(new AnimateObj(19, R.drawable.r_yun3, 1.0f, 0,
				515, 456));

		animateView.addAnimate(new AnimateObj(20, R.drawable.r_yun3, 1.0f, 0,
				685, 424));

		// 云4
		animateView.addAnimate(new AnimateObj(21, R.drawable.r_yun4, 1.0f, 120,
				630, 425));

		// Ids need not follow list order. Visibility and appended actions always find a sprite by
		// id, so keep each id unique.
		animateView.addAnimate(new AnimateObj(22, R.drawable.r_yun4, 1.0f, 0,
				714, 457));

		// 云5
		animateView.addAnimate(new AnimateObj(23, R.drawable.r_yun5, 1.0f, 0,
				132, 424));

		animateView.addAnimate(new AnimateObj(24, R.drawable.r_yun5, 1.0f, -90,
				550, 425));

		animateView.addAnimate(new AnimateObj(25, R.drawable.r_yun5, 1.0f, 0,
				750, 425));

		// 云
		animateView.addAnimate(new AnimateObj(26, R.drawable.r_yun5, 0.5f, 0,
				205, 418));

		animateView.addAnimate(new AnimateObj(27, R.drawable.r_yun7, 0.5f, 0,
				30, 418));

		// 云7
		animateView.addAnimate(new AnimateObj(28, R.drawable.r_yun7, 1.0f, -90,
				194, 446));

		animateView.addAnimate(new AnimateObj(29, R.drawable.r_yun7, 0.5f, 180,
				654, 456));

		animateView.addAnimate(new AnimateObj(30, R.drawable.r_yun7, 1.0f, -10,
				705, 424));

		// 云8
		animateView.addAnimate(new AnimateObj(31, R.drawable.r_yun8, 1.0f, 0,
				74, 440));

		// Sprite 32 overlaps sprite 31 at half scale and rotated 180 to thicken the cloud bank.
		animateView.addAnimate(new AnimateObj(32, R.drawable.r_yun8, 0.5f, 180,
				58, 435));

		// 云9
		animateView.addAnimate(new AnimateObj(33, R.drawable.r_yun9, 1.0f, 0,
				40, 450));

		animateView.addAnimate(new AnimateObj(34, R.drawable.r_yun9, 0.5f, 0,
				98, 428));

		// 云10
		animateView.addAnimate(new AnimateObj(35, R.drawable.r_yun10, 1.0f, 0,
				157, 453));

		// Last cloud sprite; the animals 37 to 40 and clouds 13 to 36 together make the 28 sprites
		// that addFlyingAnimates moves.
		animateView.addAnimate(new AnimateObj(36, R.drawable.r_yun10, 0.5f, 90,
				152, 419));

		// --------------

		// Grab硬币按钮
		animateView.addAnimate(new AnimateObj(5, R.drawable.r_an, 1.0f, 0,
				mGameDesignWidth / 2, 300));
		// Taps on sprite 5 reach touch(5), which grants an award only in stage 1.
		animateView.setTouchCallback(5, this);

		// Close Btn
		animateView.addAnimate(new AnimateObj(6,
				R.drawable.layername_quit, 1.0f, 0, 492, 143));
		// Taps on the close sprite 6 reach touch(6), which closes the whole view.
		animateView.setTouchCallback(6, this);

		// 只显示 0、1、2、3、5 号图标，其余先隐藏
		ArrayList animates = animateView.getAnimateList();
		// Start-up visibility only. show() and setStage later call applyStageVisibility, which
		// makes every sprite visible except the two hidden for the current stage.
		if (animates != null) {
			Iterator iterator = animates.iterator();
			while (iterator.hasNext()) {
				AnimateRun run = (AnimateRun) iterator.next();
				if ((run.getId() != 0) && (run.getId() != 1) &&
						(run.getId() != 2) && (run.getId() != 3) && (run.getId() != 5)) {
					run.setVisible(false);
				} else {
					run.setVisible(true);
				}
			}
		}
	}

	/**
	 * Each call appends a fresh round of pulses, slides and flights to the sprites, so repeated
	 * calls stack extra actions.
	 */
	final void show() {
		animateView.enable();
		applyStageVisibility();
		addFlyingAnimates();
	}

	/**
	 * 通过当前阶段，显示/隐藏 图标
	 */
	private void applyStageVisibility() {
		ArrayList animates;
		Iterator iterator;
		AnimateRun run;

		// Each state hides two ids and shows all others, which reveals the clouds and animals
		// hidden at start-up. State 0 hides 4 and 7, state 1 hides 3 and 7, and state 2 hides 3
		// and 5. Any other state leaves visibility unchanged.
		switch (RedPackManager.getInstance().state) {
		case 0:
			animates = animateView.getAnimateList();
			if (animates != null) {
				iterator = animates.iterator();
				while (iterator.hasNext()) {
					run = (AnimateRun) iterator.next();
					if (run.getId() == 4 || run.getId() == 7) {
						run.setVisible(false);
					} else {
						run.setVisible(true);
					}
				}
			}
			break;
		case 1:
			animates = animateView.getAnimateList();
			if (animates != null) {
				iterator = animates.iterator();
				while (iterator.hasNext()) {
					run = (AnimateRun) iterator.next();
					if (run.getId() == 3 || run.getId() == 7) {
						run.setVisible(false);
					} else {
						run.setVisible(true);
					}
				}
			}
			break;
		case 2:
			animates = animateView.getAnimateList();
			if (animates != null) {
				iterator = animates.iterator();
				while (iterator.hasNext()) {
					run = (AnimateRun) iterator.next();
					if (run.getId() == 3 || run.getId() == 5) {
						run.setVisible(false);
					} else {
						run.setVisible(true);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 在点击”领取奖励”时，对play（领取奖励按钮图标跳动）做效果
	 */
	private void pulseGrabButton() {
		// A short press effect on sprite 5, shrinking to 0.85 and back to 1.0 over 60. Because it
		// uses appendAnimateNotStay, it runs as an extra action on that sprite.
		ActionScale scale = new ActionScale(5, 0.85f, 
				1.0f, 0, 60, 1, 1);
		animateView.appendAnimateNotStay(5, scale);
	}

	/**
	 * 无奖励展现效果
	 */
	private void addDefaultAwardAnimate() {
		// Same left-hand path as addAwardAnimate on sprite 100, but with the plain coin bitmap
		// loaded straight from resources instead of one carrying a value.
		ArrayList actions = new ArrayList();
		actions.add(new ActionScale(100, 1.0f, 1.5f, 0, 200, 2, -1));
		actions.add(new ActionMove(100, new Point(400, 180), new Point(200,
				100), 0, 200, 0f, false));
		actions.add(new ActionMove(100, new Point(200, 100), new Point(200,
				480), 0, 1500, 0f, false));
		Bitmap bitmap = ((BitmapDrawable) OGWorld.instance.getResources()
				.getDrawable(R.drawable.icon_coin)).getBitmap();
		animateView
				.addAnimate(new AnimateObj(100, bitmap, 1.0f, 30, 400, 180),
						actions);
	}

	/**
	 * 添加飞的动物的效果
	 */
	private void addFlyingAnimates() {
		// 设置中间drawable动画
		Random r = new Random();
		// Sprites 2 and 3 get a quick pulse from 1.0 to 1.1.
		ActionScale scale2 = new ActionScale(2, 1.0f, 1.1f, 0, 50, 2, -1);
		animateView.appendAnimateNotStay(2, scale2);
		ActionScale scale3 = new ActionScale(3, 1.0f, 1.1f, 0, 50, 2, -1);
		animateView.appendAnimateNotStay(3, scale3);
		// 设置中间grab按钮动画
		ActionScale scaleAnimate5 = new ActionScale(5, 
				1.0f, 1.1f, 500, 50, 10, -1);
		scaleAnimate5.setRunCallback(new ScaleStepCallback(this));
		animateView.appendAnimateNotStay(5, scaleAnimate5);

		// Trophy 11 slides from x 320 to 270, its static spot, over 200; MoveAwardLeftCallback
		// receives its progress.
		ActionMove moveLeft = new ActionMove(11, new Point(320, 422),
				new Point(270, 422), 0, 200, 0f);
		moveLeft.setRunCallback(new MoveAwardLeftCallback(this));
		animateView.appendAnimate(11, moveLeft);
		
		// Trophy 12 slides from x 450 to 490 over 200, with MoveAwardRightCallback attached.
		ActionMove moveRight = new ActionMove(12, new Point(450, 430),
				new Point(490, 430), 0, 200, 0f);
		moveRight.setRunCallback(new MoveAwardRightCallback(this));
		animateView.appendAnimate(12, moveRight);

		// 动物飞
		int duration1 = 0;
		int duration2 = 0;

		// Each sprite's duration1 and duration2 come to 500 plus nextInt(500), so both fall in 500
		// to 999. Example: draws of 120 and 340 give 620 and 840.
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);

		// 兔子
		animateView
				.appendAnimate(
						37,
						new ActionMoveParabola(37, new Point(400, 300),new Point(111, 451),
								new Point(221, 207), duration1, duration2,
								0));
		// The rotate gets the same duration1 and duration2 as the parabola, so the spin keeps pace
		// with the flight.
		animateView.appendAnimate(37, new ActionRotate(37, 0, 360, duration1,
				duration2, 1, 1));
		
		// Both values are reset and redrawn for every sprite so each one launches on its own
		// timing.
		duration1 = 0;
		duration2 = 0;

		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView
				.appendAnimate(
						38,
						new ActionMoveParabola(38, new Point(400, 300),new Point(174, 442),
								new Point(234, 350), duration1, duration2,
								0));
		// Rabbit 38 turns only to 90 degrees, so it lands tilted rather than after a full turn.
		animateView.appendAnimate(38, new ActionRotate(38, 0, 90, duration1,
				duration2, 1, 1));
		// 鸭子
		
		duration1 = 0;
		duration2 = 0;

		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		animateView
				.appendAnimate(
						39,
						new ActionMoveParabola(39, new Point(400, 300),new Point(669, 419),
								new Point(590, 206), duration1, duration2,
								0));
		animateView.appendAnimate(39, new ActionRotate(39, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;

		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		animateView
				.appendAnimate(
						40,
						new ActionMoveParabola(40, new Point(400, 300),new Point(777, 465),
								new Point(668, 114), duration1, duration2,
								0));
		// A negative end angle makes duck 40 turn the other way from the positive-angle sprites.
		animateView.appendAnimate(40, new ActionRotate(40, 0, -120, duration1,
				duration2, 1, 1));

		

		// 云1
		duration1 = 0;
		// The 24 clouds 13 to 36 follow the same pattern: a parabola through (400,300), their
		// static spot and a third point, plus a rotate to their own end angle.
		duration2 = 0;

		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);

		animateView
				.appendAnimate(
						13,
						new ActionMoveParabola(13, new Point(400, 300),new Point(6, 454),
								new Point(205, 180), duration1, duration2, 0));
		animateView.appendAnimate(13, new ActionRotate(13, 0, 330, duration1,
				duration2, 1, 1));

		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(14,
				new ActionMoveParabola(14, new Point(400, 300),new Point(570, 450),
						new Point(522, 185), duration1, duration2, 0));
		animateView.appendAnimate(14, new ActionRotate(14, 0, 180, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);

		animateView.appendAnimate(15,
				new ActionMoveParabola(15, new Point(400, 300),new Point(22, 436),
						new Point(164, 172), duration1, duration2, 0));
		animateView.appendAnimate(15, new ActionRotate(15, 0, 180, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);

		animateView.appendAnimate(16,
				new ActionMoveParabola(16, new Point(400, 300),new Point(632, 462),
						new Point(560, 100), duration1, duration2, 0));
		animateView.appendAnimate(16, new ActionRotate(16, 0, 170, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);

		animateView.appendAnimate(17,
				new ActionMoveParabola(17, new Point(400, 300),new Point(610, 420),
						new Point(540, 192), duration1, duration2, 0));
		animateView.appendAnimate(17, new ActionRotate(17, 0, 330, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		animateView.appendAnimate(18,
				new ActionMoveParabola(18, new Point(400, 300),new Point(784, 440),
						new Point(586, 104), duration1, duration2, 0));
		animateView.appendAnimate(18, new ActionRotate(18, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		// From here each cloud's parabola and rotate are appended on one statement per action,
		// with fresh random timing.
		animateView.appendAnimate(19, new ActionMoveParabola(19, new Point(400, 300),
				new Point(515, 456), new Point(507, 170), duration1, duration2, 0));
		animateView.appendAnimate(19, new ActionRotate(19, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(20, new ActionMoveParabola(20, new Point(400, 300),
				new Point(685, 424), new Point(586, 177), duration1, duration2, 0));
		animateView.appendAnimate(20, new ActionRotate(20, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(21, new ActionMoveParabola(21, new Point(400, 300),
				new Point(630, 425), new Point(536, 177), duration1, duration2, 0));
		animateView.appendAnimate(21, new ActionRotate(21, 0, 120, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(22, new ActionMoveParabola(22, new Point(400, 300),
				new Point(714, 457), new Point(590, 158), duration1, duration2, 0));
		animateView.appendAnimate(22, new ActionRotate(22, 0, 120, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(23, new ActionMoveParabola(23, new Point(400, 300),
				new Point(132, 424), new Point(220, 202), duration1, duration2, 0));
		animateView.appendAnimate(23, new ActionRotate(23, 0, 120, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(24, new ActionMoveParabola(24, new Point(400, 300),
				new Point(550, 425), new Point(503, 193), duration1, duration2, 0));
		// A -90 end angle turns cloud 24 back toward upright, since it starts at -90.
		animateView.appendAnimate(24, new ActionRotate(24, 0, -90, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(25, new ActionMoveParabola(25, new Point(400, 300),
				new Point(750, 425), new Point(627, 109), duration1, duration2, 0));
		animateView.appendAnimate(25, new ActionRotate(25, 0, -360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(26, new ActionMoveParabola(26, new Point(400, 300),
				new Point(205, 418), new Point(278, 275), duration1, duration2, 0));
		animateView.appendAnimate(26, new ActionRotate(26, 0, -360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(27, new ActionMoveParabola(27, new Point(400, 300),
				new Point(30, 418), new Point(135, 200), duration1, duration2, 0));
		animateView.appendAnimate(27, new ActionRotate(27, 0, -360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(28, new ActionMoveParabola(28, new Point(400, 300),
				new Point(194, 446), new Point(269, 255), duration1, duration2, 0));
		animateView.appendAnimate(28, new ActionRotate(28, 0, -90, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(29, new ActionMoveParabola(29, new Point(400, 300),
				new Point(654, 456), new Point(590, 190), duration1, duration2, 0));
		animateView.appendAnimate(29, new ActionRotate(29, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(30, new ActionMoveParabola(30, new Point(400, 300),
				new Point(705, 424), new Point(623, 87), duration1, duration2, 0));
		// Cloud 30 starts at -10 and turns to 350.
		animateView.appendAnimate(30, new ActionRotate(30, 0, 350, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(31, new ActionMoveParabola(31, new Point(400, 300),
				new Point(74, 440), new Point(143, 336), duration1, duration2, 0));
		animateView.appendAnimate(31, new ActionRotate(31, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(32, new ActionMoveParabola(32, new Point(400, 300),
				new Point(58, 435), new Point(140, 300), duration1, duration2, 0));
		animateView.appendAnimate(32, new ActionRotate(32, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(33, new ActionMoveParabola(33, new Point(400, 300),
				new Point(40, 450), new Point(121, 251), duration1, duration2, 0));
		animateView.appendAnimate(33, new ActionRotate(33, 0, -360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(34, new ActionMoveParabola(34, new Point(400, 300),
				new Point(98, 428), new Point(147, 386), duration1, duration2, 0));
		animateView.appendAnimate(34, new ActionRotate(34, 0, -360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(35, new ActionMoveParabola(35, new Point(400, 300),
				new Point(157, 453), new Point(230, 283), duration1, duration2, 0));
		animateView.appendAnimate(35, new ActionRotate(35, 0, 360, duration1,
				duration2, 1, 1));
		
		duration1 = 0;
		duration2 = 0;
		
		duration1 += 500;
		duration2 += 500;

		duration1 += r.nextInt(500);
		duration2 += r.nextInt(500);
		
		animateView.appendAnimate(36, new ActionMoveParabola(36, new Point(400, 300),
				new Point(152, 419), new Point(221, 377), duration1, duration2, 0));
		// Cloud 36 starts at 90 and ends at 90 as well.
		animateView.appendAnimate(36, new ActionRotate(36, 0, 90, duration1,
				duration2, 1, 1));
	}

	private void initFlipper() {
		// Logged before the lookup, so it prints the previous flipper, which is null on the first
		// open.
		RedPackManager.log("flipperInit mFlipper=" + flipper);
		flipper = (ViewFlipper) OGWorld.instance
				.findViewById(R.id.red_packet_flipper);
		// Scale-in and scale-out animations; the listeners receive this view so they can react
		// when an animation starts or ends.
		enterAnimation = AnimationLoader.getScaleInAnimation();
		exitAnimation = AnimationLoader.getScaleOutAnimation();
		enterAnimation.setAnimationListener(new BottomInAnimationListener(this));
		exitAnimation.setAnimationListener(new BottomOutAnimationListener(this));
		startFlipperEnter();
	}
	
	private void startFlipperEnter() {
		// Skipped when no enter animation was loaded, leaving the flipper still.
		if(enterAnimation != null) {
			flipper.setInAnimation(enterAnimation);
			flipper.startFlipping();
			RedPackManager.log("[flipperEnter]");
		}
	}

	public void postRefreshData() {
		// Posted to the UI thread through OGWorld so the coin text task may be requested from any
		// thread.
		OGWorld.instance.runOnUiThread(new UpdateCoinTextTask(this));
	}

	/**
	 * 更新红包列表数据
	 */
	public void reloadList(int stage, boolean forceShow) {
		// Only stage 2 rebuilds the list; every other stage falls through to break and leaves
		// items and visibility as they were.
		switch (stage) {
	    default:
	    case 1:
	      break;
	    case 2:
	      List rewards = new ArrayList();
	      RedPackManager.log("reloadView listsize"+RedPacketManager2.getInstance().finishedRewards.size());
	      // Each finished RedPacketRecord is wrapped in a ProductItem for the adapter.
	      for (RedPacketRecord item : (ArrayList<RedPacketRecord>) RedPacketManager2.getInstance().finishedRewards) {
	        ProductItem productItem = new ProductItem(item);
	        rewards.add(productItem);
	        RedPackManager.log("reloadView list "+productItem);
	      }
	      // Clearing and refilling the same list object keeps the adapter's reference valid.
	      items.clear();
	      items.addAll(rewards);
	      adapter.notifyDataSetChanged();
	      
	      // Example: zero records with forceShow false hides the list and shows emptyLayout; zero
	      // records with forceShow true still shows the empty list.
	      if ((rewards.size() > 0)||forceShow) {
	        refreshView.setVisibility(View.VISIBLE);
	        emptyLayout.setVisibility(View.GONE);
	        break;
	      }
	      refreshView.setVisibility(View.GONE);
	      emptyLayout.setVisibility(View.VISIBLE);
	      return;
		}
	}

	/**
	 * on/off 红包界面
	 */
	public void setOpen(boolean open) {
		// Paging state restarts on every open: page 0, at most 3 pages, not loading.
		if (open) {
			loading = false;
			currentPage = 0;
			maxPages = 3;
			// Any floating red_fly_block view is removed before the panel is inflated, and
			// closeFlyView then runs, so both are never on screen together.
			int indexOfRedFlyView = GameUtils.indexOfChildInGroup( R.id.red_fly_block, OGWorld.instance.topLayout);
			if (indexOfRedFlyView != -1) {
				OGWorld.instance.topLayout.removeViewAt(indexOfRedFlyView);
			}
			// Passing topLayout as root attaches the inflated panel to it, which is why the
			// findViewById calls below can find its views.
			LayoutInflater.from(OGWorld.instance.appContext).inflate( R.layout.red_main_block, OGWorld.instance.topLayout);
			RedPackManager.getInstance().closeFlyView();
			bannerLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.red_banner);
			headerText = (TextView) OGWorld.instance.findViewById(R.id.red_header);
			rankLayout = (LinearLayout) OGWorld.instance.findViewById(R.id.red_rank);
			
			firstAwardLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.red_sub_rank1);
			firstAwardAmount = (TextView) OGWorld.instance.findViewById(R.id.red_rank1_money);
			firstAwardName = (TextView) OGWorld.instance.findViewById(R.id.red_rank1_text);
			secondAwardLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.red_sub_rank2);
			secondAwardAmount = (TextView) OGWorld.instance.findViewById(R.id.red_rank2_money);
			secondAwardName = (TextView) OGWorld.instance.findViewById(R.id.red_rank2_text);
			scrollView = (ScrollView) OGWorld.instance.findViewById(R.id.red_scrollview);
			
			bottomLayout = (LinearLayout) OGWorld.instance.findViewById(R.id.red_bottom);

			scrollView.setOnTouchListener(new ConsumeTouchListener(this));

			slotLayouts[0] = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.red_one);
			slotNames[0] = (TextView) OGWorld.instance.findViewById(R.id.red_one_name);
			slotAmounts[0] = (TextView) OGWorld.instance.findViewById(R.id.red_one_number);
			slotLayouts[1] = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.red_two);
			slotNames[1] = (TextView) OGWorld.instance.findViewById(R.id.red_two_name);
			slotAmounts[1] = (TextView) OGWorld.instance.findViewById(R.id.red_two_number);
			slotLayouts[2] = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.red_three);
			slotNames[2] = (TextView) OGWorld.instance.findViewById(R.id.red_three_name);
			slotAmounts[2] = (TextView) OGWorld.instance.findViewById(R.id.red_three_number);
			slotLayouts[3] = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.red_four);
			slotNames[3] = (TextView) OGWorld.instance.findViewById(R.id.red_four_name);
			slotAmounts[3] = (TextView) OGWorld.instance.findViewById(R.id.red_four_number);
			centerLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.red_layer_block);

			refreshView = ((PullToRefreshView) OGWorld.instance.findViewById(R.id.red_content_list_view));
			listView = ((ListView) OGWorld.instance.findViewById(R.id.red_list));

			emptyLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.red_empty);
			titleLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.red_layer_title);
			titleText = (TextView) OGWorld.instance.findViewById(R.id.red_layer_title_text);
			awardText1 = (TextView) OGWorld.instance.findViewById(R.id.red_layer_text1);
			awardText2 = (TextView) OGWorld.instance.findViewById(R.id.red_layer_text2);
			
			animateView = (AnimateView) OGWorld.instance.findViewById(R.id.red_center_front);
			
			//放大资源
			animateView.setResScale(0.75f);
			// Screen over design size per axis. The float cast keeps the fraction, for example 720
			// / 480 gives 1.5.
			this.scaleX = (float) OGWorld.screenWidth / animateView.mGameDesignWidth;
			this.scaleY = (float) OGWorld.screenHeight / animateView.mGameDesignHeight;

			// A zero width ratio falls back to 1.0, and anything above 1.5 is clamped to 1.5; the
			// height ratio only gets the zero fallback.
			if (this.scaleX == 0.0F) {
				this.scaleX = 1.0F;
			} else if (this.scaleX > 1.5F) {
				this.scaleX = 1.5F;
			}

			if (this.scaleY == 0.0F) {
				this.scaleY = 1.0F;
			}
			
			// Sprites must be registered before setStage and show look them up by id.
			this.addStaticAnimates();
			RelativeLayout.LayoutParams rankParams = (RelativeLayout.LayoutParams) rankLayout.getLayoutParams();
			// Design margins are multiplied by scaleY. Example: scaleY 1.2 gives a rank margin of
			// 156 and a banner margin of 451.
			rankParams.topMargin = (int) (130.0F * this.scaleY);
			
			rankLayout.setLayoutParams(rankParams);
			
			
			RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
			titleLayoutParams.topMargin = (int) (105.0F * this.scaleY);
			titleLayout.setLayoutParams(titleLayoutParams);
			
			RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) centerLayout.getLayoutParams();
			// The center block is a square sized from scaleY alone, for example 300 by 300 at
			// scaleY 1.5, with its top margin at 307.
			centerParams.topMargin = (int) (205.0F * this.scaleY);
			centerParams.width = (int) (200.0F * this.scaleY);
			centerParams.height = (int) (200.0F * this.scaleY);
			centerLayout.setLayoutParams(centerParams);
			
			//金币位置
			RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
			bannerParams.topMargin = (int) (376.0F * this.scaleY);
			bannerLayout.setLayoutParams(bannerParams);
			
			
			// A new list and adapter are created on every open, so data from an earlier open is
			// dropped.
			items = new ArrayList();
			adapter = new ItemAdapter(OGWorld.instance, items);
			listView.setAdapter(adapter);
			refreshView.setOnFooterRefreshListener(this);
			refreshView.setTipTextSize(10);
			// isUpdating is set before the two UI-thread tasks are posted.
			RedPackManager.getInstance().isUpdating = true;
			this.postRefreshData();
			postRefreshView();
			initFlipper();
			// Starts in stage 0, the layout with banner and rank rows only, and then enables the
			// sprite surface.
			setStage(0, false);
			animateView.enable();
		} else {
			// Closing reports an event and runs the exit flip; hideFlipper releases the manager
			// directly only when there is no exit animation.
			GameUtils.reportUmengEvent("RED_PACKET_CLOSE");
			hideFlipper();
		}
	}

	public void postRefreshView() {
		// Runs UpdateRewardTextTask on the UI thread, as postRefreshData does for the coin text.
		OGWorld.instance.runOnUiThread(new UpdateRewardTextTask(this));
	}

	/**
	 * 设置阶段：领奖(按钮)/开奖（显示金额）
	 * 
	 * @param stage
	 * @param forceShow
	 */
	public void setStage(int stage, boolean forceShow) {
		// The shared state is written first because reloadList's callers, the switch below and
		// applyStageVisibility all read it.
		RedPackManager.getInstance().state = stage;
		reloadList(stage, forceShow);
		// Every stage-dependent panel is hidden first, and the switch re-shows only those for the
		// new stage; stages other than 0, 1 and 2 leave them all hidden.
		bannerLayout.setVisibility(View.GONE);// 金币栏
		rankLayout.setVisibility(View.GONE);// 奖励一、二
		
		bottomLayout.setVisibility(View.GONE);
		centerLayout.setVisibility(View.GONE);//领取奖励栏
		titleLayout.setVisibility(View.GONE);
		switch (RedPackManager.getInstance().state) {
		
		case 0:
		case 1:
			bannerLayout.setVisibility(View.VISIBLE);
			rankLayout.setVisibility(View.VISIBLE);//加奖励一/二
			
			firstAwardLayout.setVisibility(View.GONE);
			secondAwardLayout.setVisibility(View.GONE);
			
			// Only entries 0 and 1 fill the two rank rows; later entries are read but not shown. A
			// null entry keeps its row hidden, and a null desc keeps the row's old name text.
			if (RedPackManager.getInstance().awardList.size() > 0) {
				for (int i = 0; i < RedPackManager.getInstance().awardList
						.size(); ++i) {
					RedPacketAward rankAward = (RedPacketAward) RedPackManager
							.getInstance().awardList.get(i);
					if ((i == 0) && (rankAward != null)) {
						firstAwardLayout.setVisibility(View.VISIBLE);
						firstAwardAmount.setText(String.valueOf(rankAward.count));
						if (rankAward.desc != null) {
							firstAwardName.setText(rankAward.desc);
						}
					}else if ((i == 1) && (rankAward != null)) {
						secondAwardLayout.setVisibility(View.VISIBLE);
						secondAwardAmount.setText(String.valueOf(rankAward.count));
						if (rankAward.desc != null) {
							secondAwardName.setText(rankAward.desc);
						}
					}
				}
				
				
			}
		
			// Stage 0 ends here with banner and ranks. Stage 1 goes on to add the bottom list and
			// raise the ranks.
			if (RedPackManager.getInstance().state == 0) {
				break;
			}
			if (RedPackManager.getInstance().state != 1) {
				break;
			}
			bottomLayout.setVisibility(View.VISIBLE);//加列表
			RelativeLayout.LayoutParams rankParams = (RelativeLayout.LayoutParams)rankLayout.getLayoutParams();
			// Stage 1 lifts the rank block from 130 to 95 design units, for example 114 px at
			// scaleY 1.2, to make room for the list below.
			rankParams.topMargin = (int)(95.0F * scaleY);
			
			rankLayout.setLayoutParams(rankParams);
			
			LinearLayout.LayoutParams secondLayoutParams = (LinearLayout.LayoutParams)secondAwardLayout.getLayoutParams();
			secondLayoutParams.topMargin = 0;
			
			secondAwardLayout.setLayoutParams(secondLayoutParams);
			// Close sprite 6 is shown and shifted by (492 * scaleX, 113), for example 738 at
			// scaleX 1.5.
			AnimateRun run = this.animateView.getAnimate(6);
			if (run != null) {
		        run.setVisible(true);
		        run.layoutMoveDiff((int)(492.0F * this.scaleX), 113);
		    }
			
			break;
		case 2://开奖后显示信息、加载列表
			// Stage 2 shows the result panel. On success it shows a fixed title; otherwise it
			// lists up to two pending rewards as "value name", using genAwardDesc for the name.
			centerLayout.setVisibility(View.VISIBLE);
			titleLayout.setVisibility(View.VISIBLE);
			awardText1.setVisibility(View.GONE);
			awardText2.setVisibility(View.GONE);
			if(RedPackManager.getInstance().isResultSuccess){
				titleText.setText(R.string.red_packet_reward_ok);
			}
			else
			{
				if(RedPacketManager2.getInstance().pendingRewards.size()>0)
				{
					titleText.setText(R.string.red_packet_reward_error);
					for (int i = 0; i < RedPacketManager2.getInstance().pendingRewards.size(); ++i) {
						LabeledValue award = (LabeledValue) RedPacketManager2.getInstance().pendingRewards.get(i);
						String tmpName=RedPackManager.getInstance().genAwardDesc(award.name);
						if (i == 0)
						{
							awardText1.setVisibility(View.VISIBLE);
							awardText1.setText(award.value+" "+tmpName);
						}			
						else if (i == 1) {
							awardText2.setVisibility(View.VISIBLE);
							awardText2.setText(award.value+" "+tmpName);
						}
					}
				}
				else
				{
					// No success and no pending rewards leaves the title blank.
					titleText.setText("");
					RedPackManager.log("refreshView RedPacketDataManager.getInstance().mArrayAward.size()<=0");
				}
			}
			run = animateView.getAnimate(6);
			if (run != null) {
				run.setVisible(true);
				run.layoutMoveDiff((int) (492.0F * scaleX), 113);
			}
			// Ends any footer refresh in progress, since the stage 2 list has just been reloaded.
			refreshView.onFooterRefreshComplete();
			break;
		}
		// 按当前阶段显示/隐藏动画图标
		this.applyStageVisibility();
	}

	public void scrollToBottom() {
		if(bottomLayout !=null){
		// Does nothing before setOpen has found bottomLayout; otherwise AwardFlipTask runs on the
		// view's message queue after the current layout pass.
		bottomLayout.post(new AwardFlipTask(this));
		}
	}

	public void scrollToBottomIfReady() {
		// Posts a scroll step only while a load is flagged in progress.
		if (loading) {
			bottomLayout.post(new ScrollStepTask(this));
		}
	}

	/**
	 * 禁用领取按钮
	 */
	public void disableGrabButton() {
		// Makes the grab sprite 5 ignore taps. It is guarded only on animateView existing, so
		// sprite 5 must have been added.
		if(animateView!=null){
			AnimateRun run = animateView.getAnimate(5);
			run.setTouchable(false);
		}
		

	}

	/**
	 * 退出动画
	 */
	public void hideFlipper() {
		// With an exit animation, the flipper plays it. Without one, the manager is released at
		// once.
		if(exitAnimation != null){
			flipper.setInAnimation(exitAnimation);
			flipper.startFlipping();
			RedPackManager.log("[flipperExit]");
		}else {
			RedPackManager.getInstance().release();
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Grabbing ends the footer refresh at once. When isVisible is set, a toast is shown before
		// ending it. Otherwise a loading dialog with a 3000 ms timeout is shown and
		// DeferredRefreshTask is posted to run after this callback returns.
		if (RedPackManager.getInstance().isGrabbing) {
			refreshView.onFooterRefreshComplete();
		} else if (RedPackManager.getInstance().isVisible) {
			OGMSGBox.getInstance().showToast("\u5DF2\u7ECF\u5230\u6700\u540E\u4E00\u9875");
			refreshView.onFooterRefreshComplete();
		} else {
			GameUtils.showTimeoutLoading(OGWorld.instance, false, "", 3000L, new RefreshTimeOutListener(this));
			refreshView.postDelayed(new DeferredRefreshTask(this), 0L);
		}
	}

	@Override
	public boolean touch(int id) {
		// Returns true for ids 5 and 6 even when id 5 does nothing outside stage 1; any other id
		// returns false.
		boolean handled = true;
		if (id == 5) {
			if (RedPackManager.getInstance().state == 1) {
				GameUtils.reportUmengEvent("RED_PACKET_GRAB");
				// Each accepted tap raises the manager's stage count by one before the award is
				// generated.
				RedPackManager.getInstance().stage += 1;
				pulseGrabButton();
				// A null award plays the plain coin flight; otherwise the award is recorded and
				// flown.
				LabeledValue award = RedPackManager.getInstance().genSelfClickAward(true);
				if (award != null) {
					RedPackManager.getInstance().addAward(award);
					// Names containing "dhj" fly with payType 1, the money icon; all others use
					// the prop icon. The value is cast to int for the bitmap.
					if(award.name.contains("dhj")){
						addAwardAnimate(1, (int) award.value);
					}else{
						addAwardAnimate(0, (int) award.value);
					}
					
				} else {
					addDefaultAwardAnimate();
				}
				RedPackManager.log("btn RedPacketDataManager.getInstance().mStage="
						+RedPacketManager2.getInstance().selectedIndex+" mGrabTime="+RedPackManager.getInstance().grabTime);
			}
		} else if (id == 6) {
			GameUtils.reportUmengEvent("RED_PACKET_CLOSE");
			// Closing goes through the manager's showRedPacketView rather than setOpen directly.
			RedPackManager.getInstance().showRedPacketView(false, false);
		} else {
			handled = false;
		}
		return handled;
	}
}
