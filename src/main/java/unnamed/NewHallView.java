/*
 * Builds and drives the game hall screen. setup inflates the hall layout, fills the header (player
 * tag, avatar, counters, member icon, level badge, coupon count), attaches click listeners, posts
 * the first request events to the EventBus and starts the frame animations, the box countdown and
 * the avatar bounce loop; teardown stops the avatar timer and particles, releases the bubble view
 * and drops the head loader. Box countdown, throttling timestamps and announce flags are static
 * fields that other classes and timer ticks read and change. Recharge, quick start and first login
 * first ask GiftManager for a gift for a state number and start it through GiftModule when the
 * product is listed, otherwise they fall back to the plain action. Views are looked up through
 * OGWorld.instance on every call, so methods that can run after the hall has closed check the
 * lookup for null.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.BubbleView;
import com.elteria.view.CircleImageView;
import com.elteria.view.GiftFixed;
import com.elteria.view.MarqueeText;
import com.elteria.view.MarqueeTextListener;
import com.elteria.view.OGLoadingLogin;
import com.elteria.view.OGMSGBox;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.ActionStretch;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;
import com.og.base.log.ValvaNix;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Timer;
import java.util.TimerTask;

public class NewHallView extends BaseLayer implements Updatable, ImageCallback, TickListener, MarqueeTextListener, GiftCallback {
	/**
	 * Time in ms of the last "loading pay info" message; openGiftWindow shows that message at most
	 * once per 1000 ms.
	 */
	static long lastToastTime;
	public static int gameType = 3;
	public static long lastGiftTime = 0L;
	public static long lastQuickStartTime = 0L;
	/**
	 * Two parallel sets of box-state constants share the values 0, 1 and 2; onBoxStateChanged
	 * compares against STATE_CLAIMABLE, STATE_DONE and BOX_COUNTDOWN.
	 */
	public static int BOX_IDLE = 0;
	public static int BOX_CLAIMABLE = 1;
	public static int BOX_DONE = 2;
	/**
	 * Stays -1 until onBoxStateChanged stores a state or refreshBoxTimer sets BOX_COUNTDOWN while
	 * the countdown is still running.
	 */
	public static int boxState = -1;
	public static int BOX_COUNTDOWN = 0;
	public static int STATE_CLAIMABLE = 1;
	public static int STATE_DONE = 2;
	/**
	 * onQuickStartClick drops any click that comes within 1000 ms of the last click it let
	 * through.
	 */
	private static long lastQuickStartClickTime = 0L;
	private static long lastQuickStartSentTime = 0L;
	/**
	 * Only one box timer exists per process: startBoxTimer cancels and nulls any earlier timer and
	 * task before it makes new ones.
	 */
	public static Timer boxTimer = null;
	public static TimerTask boxTimerTask = null;
	/**
	 * Set by quickStart and cleared by startQuickGame before each quick-start event is posted.
	 */
	public static boolean quickStartFlag = false;
	public static boolean announceFlag = false;
	/**
	 * Read at the end of checkAnnounce: the gift path and the notice path both clear it, and if it
	 * is still true the piggy bank buy tip is checked instead.
	 */
	public static boolean pendingAnnounce = false;

	ParticleSystem particleSystem;
	int animFrame;
	MarqueeText broadcastText;
	TextView taskNameView;
	/**
	 * Reset in onTick; teardown resets it and drops the reference.
	 */
	private TimedCallbackThread wearHeadLoader;
	private AnimateView animateView;
	RelativeLayout layoutRoot;
	private String headUrl = "";
	/**
	 * Together with lastExchangeTime, limits requestMemberInfo to one sent request per 1000 ms.
	 */
	private long lastMemberClickTime = 0L;
	private long lastExchangeTime = 0L;
	boolean mailBound;
	/**
	 * Created in startAvatarAnimation (1000 ms delay, 500 ms period) and cancelled in
	 * stopAnimTimers; both fields are nulled there so the next setup can create them again.
	 */
	private Timer animTimer = null;
	private TimerTask animTimerTask = null;

	/**
	 * Posts the same quick-start event and bundle as quickStart, but always with quickStartFlag
	 * cleared.
	 */
	public static void startQuickGame() {
		quickStartFlag = false;
		GameEvent gE = new GameEvent(1114126);
		Bundle bund = new Bundle();
		bund.putInt("gametype", GameState2.defaultRoomLevel);
		bund.putInt("levelID", LevelStore.getCurrentLevelId());
		bund.putInt("levelType", LevelStore.getStartMode());
		gE.setBundle(bund);
		EventBus.getInstance().addEvent(gE);
	}

	/**
	 * The new state is stored first, so boxState changes even when the state is unknown or the
	 * hall is closed. Claimable (1) shows the claimable text and plays the ready animation, but
	 * only while the label view exists. Done (2) stops the countdown, shows the static box image
	 * and the done text. Countdown (0) restarts the timer. Any other value only shows the error
	 * message.
	 */
	public static void onBoxStateChanged(int state) {
		boxState = state;
		if (STATE_CLAIMABLE == state) {
			TextView tV = (TextView)OGWorld.instance.findViewById(R.id.hall_tast_name);
			if (tV != null) {
				tV.setText("\u53ef\u9886\u5956");
				playBoxReadyAnim();
			}
		}
		else if (STATE_DONE == state) {
			stopBoxTimer();
			clearHallBoxIcon();
			TextView tV = (TextView)OGWorld.instance.findViewById(R.id.hall_tast_name);
			if (tV != null) {
				tV.setText("\u5df2\u5b8c\u6210");
			}
		}
		else if (BOX_COUNTDOWN == state) {
			// startBoxTimer stops the running timer before it schedules a new one, so repeated
			// countdown states never stack timers.
			startBoxTimer();
			clearHallBoxIcon();
		}
		else {
			OGMSGBox.getInstance().showMsg(OGWorld.instance
					.getString(R.string.state_error));
		}
	}

	/**
	 * Every background is cast to AnimationDrawable and started without null checks, so this only
	 * works after setup has inflated hall_layout.
	 */
	private void startFrameAnimations() {
		ImageView iV = (ImageView)OGWorld.instance.findViewById(R.id.hall_flash);
		AnimationDrawable flashAnimation = (AnimationDrawable) iV.getBackground();
		flashAnimation.start();

		ImageView gV = (ImageView)OGWorld.instance.findViewById(R.id.hall_gold_flash);
		AnimationDrawable goldFlashAnimation = (AnimationDrawable) gV.getBackground();
		goldFlashAnimation.start();

		ImageView lV = (ImageView)OGWorld.instance.findViewById(R.id.hall_lond_flash);
		AnimationDrawable longFlashAnimation = (AnimationDrawable) lV.getBackground();
		longFlashAnimation.start();

		ImageView sV = (ImageView)OGWorld.instance.findViewById(R.id.hall_short_flash);
		AnimationDrawable shortFlashAnimation = (AnimationDrawable) sV.getBackground();
		shortFlashAnimation.start();
		
		ImageView tF = (ImageView)OGWorld.instance.findViewById(R.id.hall_top_flash);
		AnimationDrawable topFlashAnimation = (AnimationDrawable) tF.getBackground();
		topFlashAnimation.start();

		ImageButton taskV = (ImageButton)OGWorld.instance.findViewById(R.id.hall_task_flash);
		AnimationDrawable taskFlashAnimation = (AnimationDrawable) taskV.getBackground();
		taskFlashAnimation.start();

		// The eleven egg images are started in the same way, one AnimationDrawable per view.
		int[] layers = {
				R.id.hall_egg1_img, R.id.hall_egg2_img, R.id.hall_egg3_img, R.id.hall_egg4_img,
				R.id.hall_egg5_img, R.id.hall_egg6_img, R.id.hall_egg7_img, R.id.hall_egg8_img,
				R.id.hall_egg9_img, R.id.hall_egg10_img, R.id.hall_egg11_img,
		};

		for ( int i=0; i<layers.length; i++) {
			ImageView layerView = (ImageView)OGWorld.instance.findViewById(layers[i]);
			AnimationDrawable layerAnimation = (AnimationDrawable) layerView.getBackground();
			
			layerAnimation.start();
		}
	}

	/**
	 * Puts the static box2 image back on the box icon; the null check lets static box-state
	 * handlers call it when the hall is not shown.
	 */
	public static void clearHallBoxIcon() {
		ImageView icon = (ImageView)OGWorld.instance.findViewById(R.id.hall_box_icon);
		if ( icon != null ) 
			icon.setBackgroundResource(R.drawable.box2);
	}

	/**
	 * Swaps the box icon to the ready animation, starts it and posts AnimationStarter once every
	 * frame has played.
	 */
	private static void playBoxReadyAnim() {
		int totalLength = 0, duration;
		ImageView icon = (ImageView)OGWorld.instance.findViewById(R.id.hall_box_icon);
		if ( icon != null ) {
			icon.setBackgroundResource(R.anim.box_anim_hall);
			AnimationDrawable boxAnim = (AnimationDrawable)icon.getBackground();
			boxAnim.start();
			// Adds up the frame durations to get the delay, e.g. 4 frames of 120 ms each give 480
			// ms.
			for ( int i=0; i<boxAnim.getNumberOfFrames(); i++) {
				duration = boxAnim.getDuration(i);
				totalLength += duration;
			}

			// run the follow-up once the whole frame animation has played
			AnimationStarter r = new AnimationStarter(icon);
			// The no-argument Handler uses the calling thread's Looper, so the follow-up runs on
			// the thread that called this method.
			Handler handler = new Handler();
			handler.postDelayed( r, totalLength );
		}
	}

	private void releaseBubbleView() {
		BubbleView bV = (BubbleView)OGWorld.instance.findViewById(R.id.hall_bubble_view);
		if ( bV != null ) bV.release();
	}

	/**
	 * Does nothing until GameUtils.fifthProp is set; otherwise buys coins by that prop's name.
	 */
	public static void openRechargePage() {
		if ( GameUtils.fifthProp != null ) {
			GameUtils.buyCoin(GameUtils.fifthProp.getName());
		}
	}

	/**
	 * Runs only when the network check passes. Gift state 0 is asked for: an empty name opens the
	 * recharge page, a listed gift starts through GiftModule with fixedBuyMode 0, an unlisted one
	 * falls back to the recharge page. Each branch records its own analytics event.
	 */
	public static void onRechargeClick() {
		if (GameUtils.checkNetworkAndWarn()) {
			String giftName = GiftManager.getInstance().pickGiftForState(0);
			if (giftName.compareTo("") == 0) {
				openRechargePage();
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE");
			}
			else {
				boolean isEnabled = GiftManager.isProductInList(giftName); 
				Logger.debug("[onGiftClick]"+isEnabled+"/"+giftName);
				if (isEnabled) {
					GiftModule giftModule = GiftModule.getInstance();
					giftModule.startGift(0L,0L,giftName,HallController.getInstance()
							.getGiftCallback(),1);
					GiftManager.fixedBuyMode = 0;
					UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_QUICK_CHARGE");
				}
				else {
					openRechargePage();
					UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE");
				}
			}
		}
	}

	/**
	 * "loading" or "[]" from getVipQuickPayString means the pay info is not ready, and only a
	 * throttled message is shown. Otherwise key, price, name, ids and coin count are parsed from
	 * the same string and one order is sent with giftName passed through.
	 */
	public static void openGiftWindow(String giftName) {
		String productInfo = ShopProductHelper.getVipQuickPayString(2,0L,0,1,"");
		if ( !productInfo.equals("loading")
			&& !productInfo.equals("[]") ) {
			String key = ShopProductHelper.getQuickSdkPackageKey(productInfo);
			double price = ShopProductHelper.getQuickProductPrice(productInfo);
			String productName = ShopProductHelper.getQuickProductName(productInfo);
			String productId = ShopProductHelper.getQuickProductId(productInfo);
			String nProductId = ShopProductHelper.getQuickProductDesc(productInfo);
			long coins = ShopProductHelper.getQuickChargeNum(productInfo);
			String quickPayDescription;
			// The description template depends on whether a child with this id is in the view
			// tree: tips2 gets price and coin count, tips1 gets price and product name.
			if (GameUtils.indexOfChildById(2131297229) != -1) {
				quickPayDescription = GameUtils.formatPlaceholders(
									new String[] {
						OGWorld.instance.getString(R.string.vip_pay_tips2) , 
						String.valueOf(price),
						String.valueOf(coins)
						});
			} else {
				quickPayDescription = GameUtils.formatPlaceholders(
									new String[] {
						OGWorld.instance.getString(R.string.vip_pay_tips1) , 
						String.valueOf(price),
						productName
						});
			}
			ShopOrderManager.getInstance().sendOrder(false, productId, price, 0l,
					"", quickPayDescription,
					nProductId, productName, false, true, key,giftName);
		} else {
			long curTime = System.currentTimeMillis();
			// Example: last message at 10,000 ms, click at 10,600 ms gives 600 ms, so nothing is
			// shown; a click at 11,200 ms gives 1,200 ms, which shows the message and moves
			// lastToastTime.
			if ((curTime - lastToastTime) > 1000l) {
				lastToastTime = curTime;
				OGMSGBox.getInstance().showMsg(OGWorld.instance
						.getString(R.string.loading_pay_info));
			}
		}
	}

	/**
	 * Walks GameData.eventQueue in order and stops at the first entry whose state is 0. Each entry
	 * up to that point is cast to SystemTask, so the queue must hold only SystemTask objects
	 * there.
	 */
	public void refreshSystemTaskList() {
		boolean hasTask;
		Logger.debug("refreshSystemTaskList");

        int iCount = GameData.eventQueue.size();
        for(int i=0;i<iCount;i++)
        {
			int proState = ((SystemTask)GameData.eventQueue.get(i)).getState();
        	int taskType = ((SystemTask)GameData.eventQueue.get(i)).getType();
        	((SystemTask)GameData.eventQueue.get(i)).getDetail();
			if ( proState == 0 ) {
				if (1 == taskType) {
					hasTask = true;
					return;
				}
				break;
			}
        }
		hasTask = false;
	}

	/**
	 * Returns at once while the view with this id is absent. It fills the marquee only when the
	 * marquee text is empty, so a scroll that is still running is not replaced. An HTML parse
	 * failure is caught and printed.
	 */
	public void updateBroadcastContent() {
		Logger.debug("updateBroadcastContent");
		if ( GameUtils.indexOfChildById(2131298646) == -1 ) 
			return;
		
		ChatMessage message = UserData.takeBroadcastCharge();
		if ( message != null && broadcastText != null && broadcastText.getText().equals("")) {
			try {
				broadcastText.setText(Html.fromHtml(message.html));
				broadcastText.startScroll();
			} catch ( Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Unlike updateBroadcastContent, this always replaces the text. A null message clears the
	 * marquee and stops its scroll. It runs on setup and each time the marquee finishes.
	 */
	private void refreshBroadcast() {
		Logger.debug("new hall setBroadcastContent");
		ChatMessage message = UserData.takeBroadcastCharge();
		if ( message == null ) {
			if ( broadcastText != null ) {
				broadcastText.setText("");
				broadcastText.stopScroll();
			}
		} else if ( broadcastText != null ) {
			try {
				broadcastText.setText(Html.fromHtml(message.html));
				broadcastText.startScroll();
			} catch ( Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Skips the request while the view with this id is already in the tree. The throttle is
	 * measured from the last sent request: first click at 5,000 ms sends; a click at 5,400 ms (400
	 * ms later) is dropped; a click at 6,100 ms is 1,100 ms after 5,000 and sends.
	 */
	public void requestMemberInfo() {
		if ( GameUtils.indexOfChildById(2131298989) != -1 ) return;
		lastMemberClickTime = System.currentTimeMillis();
		if (lastExchangeTime != 0 && 
				(lastMemberClickTime-lastExchangeTime) < 1000)
			return;
		lastExchangeTime = lastMemberClickTime;
		EventBus.getInstance().sendMessage(1114282);
	}
	
	/**
	 * Text color is blue when online, dark red when the room is open, and otherwise keeps its last
	 * color; the text is the player tag.
	 */
	private void refreshCoinView() {
		TextView tv = (TextView)OGWorld.instance.findViewById(R.id.hall_top);
		if (UserData.isOnline()) {
			tv.setTextColor(OGWorld.instance.getResources().getColor(R.color.blue));
		} else if (UserData.isRoomOpen()) {
			tv.setTextColor(OGWorld.instance.getResources().getColor(R.color.darkred));
		}
		String value = UserData.getPlayerTag();
		tv.setText(value);
	}

	/**
	 * Both labels use GameUtils.formatCoinCount: one shows the last bet, the other the luck score.
	 */
	private void refreshCoinAndGoldText() {
		TextView tvQbc = (TextView)OGWorld.instance.findViewById(R.id.fg_current_coin);
		tvQbc.setText(GameUtils.formatCoinCount(UserData.getLastBet()));
		
		TextView tv = (TextView)OGWorld.instance.findViewById(R.id.all_yb);
		tv.setText(GameUtils.formatCoinCount(UserData.getLuckScore()));
	}
	
	private void requestRankInfo() {
		GameEvent gE = new GameEvent(1114265);
		EventBus.getInstance().addEvent(gE);
	}

	/**
	 * An empty account tip posts event 1114148 in place of checkAnnounce. The packet-stage request
	 * is sent only while ActivityFlags.isActive is false, and the flag is set first so later hall
	 * openings skip it.
	 */
	private void checkLoginState() {
		if ( !UserData.isFirstAction())
			onNotFirstLogin();
		if (UserData.getTipForAccount().equalsIgnoreCase("")) {
			GameEvent gE = new GameEvent(1114148);
			EventBus.getInstance().addEvent(gE);
		} 
		else {
			checkAnnounce();
		}
		if ( !ActivityFlags.isActive ) {
			ActivityFlags.isActive = true;
			CommonRequestSender.getInstance().requestPacketStage();
		}
	}

	/**
	 * Attaches this view's listeners to the message, egg, mode, shop, box, piggy bank,
	 * task-refresh and challenge controls, binds the marquee and shows the task row.
	 */
	private void onClickMyFriend() {
		ImageButton fB = (ImageButton)OGWorld.instance.findViewById(R.id.hall_msg_btn);
		fB.setOnClickListener(new HallDismissClickListener( this ) );
		
		ImageButton eB = (ImageButton)OGWorld.instance.findViewById(R.id.hall_egg_btn);
		eB.setOnClickListener(new DigClickListener(this) );

		ImageButton dB = (ImageButton)OGWorld.instance.findViewById(R.id.hall_short);
		dB.setOnClickListener( new ModeClickListenerD(this) );

		ImageButton mb = (ImageButton)OGWorld.instance.findViewById(R.id.hall_long);
		mb.setOnClickListener( new ModeClickListenerE(this) );
		
		// broadcastText has to be set before refreshBroadcast, which does nothing while it is
		// null.
		broadcastText = (MarqueeText)OGWorld.instance.findViewById(R.id.hall_announce);
		broadcastText.setMarqueeTextListener(this);
		refreshBroadcast();
		
		RelativeLayout noticeLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.hall_announce_rl);
		noticeLayout.setOnClickListener( new ThrottledClickListener2(this) );

		ImageButton normalS = (ImageButton)OGWorld.instance.findViewById(R.id.normal_shop);
		normalS.setOnClickListener( new ShopClickListenerA(this) );

		ImageButton tenS = (ImageButton)OGWorld.instance.findViewById(R.id.ten_shop);
		tenS.setOnClickListener( new ShopClickListenerB(this) );
		
		ImageButton boxButton = (ImageButton)OGWorld.instance.findViewById(R.id.hall_box_icon);
		boxButton.setOnClickListener( new BoxStateClickListener(this) );

		Logger.debug("[Piggy][NewHallView.openView]");
		RelativeLayout pRL = (RelativeLayout)OGWorld.instance.findViewById(R.id.hall_piggybank);
		pRL.setOnClickListener(new PiggyClickListener(this) );
		// The piggy bank entry is shown only while the manager's switch is on; otherwise it is
		// GONE and takes no layout space.
		if ( PiggyBankManager.getInstance().isSwitchOn())
			pRL.setVisibility(View.VISIBLE);
		else
			pRL.setVisibility(View.GONE);

		RelativeLayout taskRL = (RelativeLayout)OGWorld.instance.findViewById(R.id.task_rl);
		taskRL.setVisibility(View.VISIBLE);
		
		ImageButton refreshB = (ImageButton)OGWorld.instance.findViewById(R.id.hall_task_flash);
		refreshB.setOnClickListener(new HallRefreshClickListener(this));

		ImageButton challengeB = (ImageButton)OGWorld.instance.findViewById(R.id.hall_challenge);
		challengeB.setOnClickListener(new ChallengeClickListener(this));

	}

	/**
	 * Attaches the charge, VIP, head, level and item-shop listeners, keeps the task label, starts
	 * the box countdown and checks the stored upgrade-award flag.
	 */
	private void onHallClick() {
		final RelativeLayout qix=(RelativeLayout)OGWorld.instance.findViewById(R.id.hall_qbc_charge);
		qix.setOnClickListener(new QChargeHallClickListener(this));

		final RelativeLayout qyx=(RelativeLayout)OGWorld.instance.findViewById(R.id.hall_qyb_charge);
		qyx.setOnClickListener(new BeanHallClickListener(this));
		
		final ImageView imageView = (ImageView) OGWorld.instance
				.findViewById(R.id.hall_vip_img); 
		// The VIP image width is set to WRAP_CONTENT before the listener is attached, so it fits
		// whichever member icon refreshMemberIcon sets.
		ViewGroup.LayoutParams ly = imageView.getLayoutParams();
		ly.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		imageView.setLayoutParams(ly);
		imageView.setOnClickListener(new VipHallClickListener2(this));

		final CircleImageView cV = (CircleImageView)OGWorld.instance.findViewById(R.id.hall_head);
		cV.setOnClickListener(new EnterMapClickListener(this));

		RelativeLayout levelRootLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.newhall_level_root);
		levelRootLayout.setOnClickListener(new RetryMapClickListener(this));

		RelativeLayout goodRl = (RelativeLayout)OGWorld.instance.findViewById(R.id.hall_good_rl_button);
		goodRl.setOnClickListener(new ItemShopClickListener(this));

		taskNameView = (TextView)OGWorld.instance.findViewById(R.id.hall_tast_name);

		// Starting the countdown here makes the box label tick as soon as the hall opens.
		startBoxTimer();


		String ownUpdateAward = DatabaseUtil.getOwnUpdateAward();
		ValvaNix.writeLog1("\u5ba2\u6237\u7aef\u662f\u5426\u53ef\u83b7\u53d6\u5347\u7ea7\u5956\u52b1ownUpdateAward = " + ownUpdateAward,false);
		// Only the exact lowercase string "true" from the database triggers the award check. This
		// runs before checkLoginState, so it still sees the first-action flag that checkAnnounce
		// later clears.
		if (ownUpdateAward.equals("true"))
			requestUpgradeAwardIfNeeded();
	}

	/**
	 * Posts 1114129 first and then 1114300 with the type in the bundle; both go through addEvent
	 * in that order.
	 */
	public void requestGiftByType(int type) {

		GameEvent memberBuyListEvent = new GameEvent(1114129);
		EventBus.getInstance().addEvent(memberBuyListEvent);

		GameEvent gE = new GameEvent(1114300);
		Bundle bun = new Bundle();
		bun.putInt("type", type);
		gE.setBundle(bun);
		EventBus.getInstance().addEvent(gE);
	}

	/**
	 * stopBoxTimer always leaves boxTimer null, so the null check passes and PlayTimeTask is
	 * scheduled to run at once and then every 1000 ms.
	 */
	public static void startBoxTimer() {
		Logger.debug("[startBoxTimeTick]");
		stopBoxTimer();
		if ( boxTimer == null ) {
			boxTimer = new Timer();
			boxTimerTask = new PlayTimeTask();
			boxTimer.schedule( boxTimerTask, 0, 1000 );
		}
	}

	/**
	 * A scoreStage of 0 does nothing and -1 shows the done text. Any other value counts down, but
	 * only when both lastRequestTime and luckScore are non-zero. Once the elapsed time reaches
	 * scoreStage minutes, the timer stops and event 1114307 is posted with the claimable state.
	 */
	public static void refreshBoxTimer() {
		if (UserData.scoreStage != 0 && -1 != UserData.scoreStage) {
			if ( GameState2.lastRequestTime != 0L &&
				 UserData.luckScore != 0L ) {
				// the box opens scoreStage minutes after lastRequestTime
				long duration = UserData.scoreStage * 60 * 1000;
				boolean done = false;
				if ( (UserData.luckScore-GameState2.lastRequestTime) >= duration )
					done = true;

				// Remaining time, e.g. scoreStage 5 gives 300,000 ms; elapsed 120,000 ms leaves
				// 180,000 ms, which formatDuration turns into the label text.
				duration = duration - (UserData.luckScore-GameState2.lastRequestTime);
				if ( done ) {
					stopBoxTimer();
					GameEvent gE = new GameEvent(1114307);
					Bundle bund = new Bundle();
					bund.putInt("state", STATE_CLAIMABLE);
					gE.setBundle(bund);
					EventBus.getInstance().addEvent(gE);
				}
				else {
					TextView tV = (TextView)OGWorld.instance.findViewById(R.id.hall_tast_name);
					if (tV != null) {
						boxState = BOX_COUNTDOWN;
						tV.setText(GameUtils.formatDuration(duration));
					}
				}
			}
		}
		else if (-1 == UserData.scoreStage) {
			TextView tV = (TextView)OGWorld.instance.findViewById(R.id.hall_tast_name);
			if (tV != null) {
				tV.setText("\u5df2\u5b8c\u6210");
			}
		}
	}

	/**
	 * Cancels the task, then the timer, and nulls both. Exceptions are swallowed, so it can be
	 * called repeatedly or when nothing runs.
	 */
	public static void stopBoxTimer() {
		try {
			if ( boxTimerTask != null ) {
				boxTimerTask.cancel();
				boxTimerTask = null;
			}
			if ( boxTimer != null ) {
				boxTimer.cancel();
				boxTimer = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * flagOne becomes true when today's check-in is missing or an award is pending. The next rule
	 * can turn it off again: e.g. checked in today, award pending, needReload set and zero
	 * check-in cards ends with false. Event 1114317 is posted either way.
	 */
	public void refreshGiftState() {
		HallController.flagOne = false;
		if (!HallController.isCheckedToday) {
			HallController.flagOne = true;
		}
		else if (CheckInView.awardPending) {
			HallController.flagOne = true;
		}

		if (CheckInView.needReload && HallController.isCheckedToday &&
			CheckInView.awardPending && UserData.getLuckBagCount(BagView.checkInCardCode) <= 0) {
			HallController.flagOne = false;
		}

		GameEvent event = new GameEvent(1114317);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Shows a 10,000 ms timed loading tip whose timeout goes to MapLoadTimeoutListener, then
	 * stores 1114324 as the current floor.
	 */
	public void showLoadingTip() {

		GameUtils.showTimeLoading(OGWorld.instance, false, "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019",
				10000L,
				new MapLoadTimeoutListener(this));
		LevelStore.setCurrentFloor(1114324);
	}


	/**
	 * The coupon label changes only when prepareEvent(1114325) returns true and the label still
	 * exists.
	 */
	public void refreshExchangeNum() {
		Logger.debug("[hall][refreshExchange]");
		if ( ExchangeData.getInstance().prepareEvent(1114325) ) {
			TextView tv = (TextView)OGWorld.instance.findViewById(R.id.hall_coupon_num);
			if ( tv != null ) {
				long num = ExchangeData.getInstance().getCoupon();
				Logger.debug("hall exchange num = " + num);
				tv.setText(String.valueOf(num));
			}
		}
	}
	
    public void refreshVipFrame() {
		RelativeLayout levelLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.newhall_level_root);
		// The check-in list's answer (1114173) may come after the hall closed (the room list
		// opened): as refreshMemberIcon and refreshExchangeNum, nothing to refresh then.
		if (levelLayout == null)
			return;
		// The member level is derived from the total score and picks the badge background, the
		// name image and the digit images.
		long buffStage = UserData.getTotalScore();
		int memberLevel = UserData.getLevelIndex(buffStage);
		levelLayout.setBackgroundResource(UserData.getLevelIconRes(memberLevel));
		ImageView sV = (ImageView) OGWorld.instance.findViewById(R.id.newhall_level_aa);
		sV.setImageResource(UserData.getLevelNameRes(memberLevel));
		RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams)sV.getLayoutParams();
		// Level 1 gets the long name width; all other levels get the short one.
		if ( memberLevel == 1 ) {
			lP.width = (int)OGWorld.instance.getResources().getDimension(R.dimen.logo_width_long);
		}
		else {
			lP.width = (int)OGWorld.instance.getResources().getDimension(R.dimen.logo_width_short);
		}
		sV.setLayoutParams(lP);
		ImageView nV = (ImageView) OGWorld.instance.findViewById(R.id.newhall_level_img);
		// Levels 10 and up are split into two digit images, e.g. level 23 shows 2 in
		// newhall_level_img and 3 in newhall_level_a, which is then made visible.
		if ( memberLevel < 10 ) {
			nV.setImageResource(UserData.getLevelNumRes(memberLevel));
		} else {
			nV.setImageResource(UserData.getLevelNumRes(memberLevel/10));
			nV = (ImageView)OGWorld.instance.findViewById(R.id.newhall_level_a);
			nV.setImageResource(UserData.getLevelNumRes(memberLevel%10));
			nV.setVisibility(View.VISIBLE);
		}
    }
	
	/**
	 * Order matters only in that every step reads the freshly inflated views; refreshVipFrame and
	 * refreshExchangeNum return early when those views are gone.
	 */
	public void refreshHeader() {
		refreshCoinView();
		refreshHallHeadView(UserData.getHeadUrl());
		refreshCoinAndGoldText();
		refreshMemberIcon();
		refreshVipFrame();
		refreshExchangeNum();
	}
	
	/**
	 * Delegates to onRefreshAll, which is empty here.
	 */
	public void refreshAll() {
		onRefreshAll();
	}

	public void onRefreshAll() {
	}

	/**
	 * Posts 1114212 only on the first action and when the current grade is not 1.
	 */
	public void requestUpgradeAwardIfNeeded() {
		if ( UserData.isFirstAction() && 
				UserData.getCurGrade() != 1 ) {
			GameEvent gE = new GameEvent(1114212);
			EventBus.getInstance().addEvent(gE);
		}
	}
	
	public void requestHallInfo() {
		GameEvent gE = new GameEvent(1114113);
		EventBus.getInstance().addEvent(gE);
	}
	
	/**
	 * Posts 1114205 only while UserData.upgradeAwardPending is set.
	 */
	private void requestUpgradeAward() {
		if ( UserData.upgradeAwardPending ) {
			GameEvent gE = new GameEvent(1114205);
			EventBus.getInstance().addEvent(gE);
		}
	}

	/**
	 * No null check: the box icon must exist, so call this only while the hall is shown.
	 */
	public void playBoxOpenAnim() {
		ImageView icon = (ImageView)OGWorld.instance.findViewById(R.id.hall_box_icon);
		icon.setBackgroundResource(R.anim.box_anim_open_hall);
		AnimationDrawable boxAnim = (AnimationDrawable)icon.getBackground();
		boxAnim.start();
	}

	/**
	 * Hidden while either level id is still -1. Example: finished 8, max 20 shows "7/20", because
	 * the subtraction runs before the string concatenation; finished 22 gives 21 > 20 and shows
	 * the cleared text.
	 */
	public void refreshLevelProgress() {
		TextView tv = (TextView)OGWorld.instance.findViewById(2131298718);
		if ( LevelStore.finishedLevelId != -1 && LevelStore.maxLevelId != -1 ) {
			if ( tv != null ) {
				if ( LevelStore.finishedLevelId - 1 > LevelStore.maxLevelId ) {
					tv.setVisibility(View.VISIBLE);
					tv.setText("\u5df2\u901a\u5173");
				} else {
					String progress = LevelStore.finishedLevelId - 1 + "/" + LevelStore.maxLevelId;
					tv.setVisibility(View.VISIBLE);
					tv.setText(progress);
				}
			}
		} else if ( tv != null ) {
			tv.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * If the hall root is already in the tree, only the loading screen is hidden, so the layout is
	 * never inflated twice. Otherwise the layout is inflated before any findViewById, and headers,
	 * listeners, requests, login checks, animations, music, the fixed gift, the red-pack anchor
	 * and the avatar loop follow in that order.
	 */
	@Override
	protected void setup() {
		GameData.getInstance().exitChallenge();
		
		if (GameUtils.indexOfChildById(2131298646) != -1) {
			OGLoadingLogin.getInstance().hideLoading();
			return;
		}

		inflateLayout( R.layout.hall_layout );
		final OGLoadingLogin loading = OGLoadingLogin.getInstance();
		loading.hideLoading();

		// Panel id 4 is pushed only when the stack is empty, its top is null, or its top is not 4:
		// [2] becomes [2,4], while [2,4] is left unchanged.
		if ( HallController.pendingPanelStack.size() == 0
				|| HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) == null || 
					((Integer)HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() != 4) {
				HallController.pendingPanelStack.add(Integer.valueOf(4));
		}
		
		SpreadController.getInstance().reload();


		refreshHeader();

		onClickMyFriend();
		onHallClick();

		requestRankInfo();

		GameEvent listEvent = new GameEvent(1114315);
		EventBus.getInstance().addEvent(listEvent);
		GameEvent infoEvent = new GameEvent(1114322);
		EventBus.getInstance().addEvent(infoEvent);

		refreshGiftState();
		requestUpgradeAward();
		// This runs after the upgrade-award request, and checkAnnounce inside it clears the
		// first-action flag.
		checkLoginState();

		startFrameAnimations();
		refreshAll();

		SoundManager.playHallMusic();
		
		
		GiftFixed.showFixedGift(true);

		RedPackManager.getInstance().setCoinXY(2131298662);
		startAvatarAnimation();
	}
	
	/**
	 * Only the per-view avatar timer, particles, bubble view and head loader are handled here; the
	 * static box timer is controlled by startBoxTimer, stopBoxTimer and the box-state handlers.
	 */
	@Override
	protected void teardown() {
		stopAnimTimers();
		releaseBubbleView();

		SpreadController.getInstance().stop();

        if ( wearHeadLoader != null ) {
            wearHeadLoader.reset();
            wearHeadLoader = null;
        }
	}

	/**
	 * Stores the caller's flag, then posts 1114126 with the default room level, current level id
	 * and start mode.
	 */
	public static void quickStart(boolean flag) {
		quickStartFlag = flag;
		Logger.debug("quickstart gametype="+GameState2.defaultRoomLevel);
		GameEvent gE = new GameEvent(1114126);
		Bundle bundle = new Bundle();
		bundle.putInt("gametype", GameState2.defaultRoomLevel);
		bundle.putInt("levelID", LevelStore.getCurrentLevelId());
		bundle.putInt("levelType", LevelStore.getStartMode());
		gE.setBundle(bundle);
		EventBus.getInstance().addEvent(gE);
	}

	/**
	 * Example: a click at 3,000 ms is handled and recorded; one at 3,700 ms is 700 ms later and is
	 * dropped. Gift state 2 is checked and a listed gift starts with fixedBuyMode 2; otherwise
	 * quickStart runs. Every click that is not dropped updates lastQuickStartSentTime.
	 */
	public static void onQuickStartClick(boolean flag) {
		
		lastQuickStartClickTime = System.currentTimeMillis();
		if ( lastQuickStartSentTime != 0 ) {
			if ( lastQuickStartClickTime-lastQuickStartSentTime<1000) return;
		}
		
		UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_QUICK_START");
		String giftName = GiftManager.getInstance().pickGiftForState(2);
		if (giftName.compareTo("") == 0)
			quickStart(flag);
		else {
			boolean isEnabled = GiftManager.isProductInList(giftName); 
			if (isEnabled) {
				GiftModule giftModule = GiftModule.getInstance();
				giftModule.startGift(0L,0L,giftName,HallController.getInstance()
						.getGiftCallback(),1);
				GiftManager.fixedBuyMode = 2;
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_QUICK_START");
			}
			else {
				quickStart(flag);
			}
		}
		lastQuickStartSentTime = lastQuickStartClickTime;
	}

	/**
	 * The badge shows when flagOne is set, or the tasks are not all done and flagFour is set, or
	 * the check-in was awarded, or all tasks are done and flagSeven is set.
	 */
	public void refreshNoticeIcon() {
		ImageView iV = (ImageView)OGWorld.instance.findViewById(R.id.hall_notice_icon);
		if ( iV == null ) return;
		boolean tasksCompleted = TaskPanel.allTasksDone();
		if ( HallController.flagOne || 
				(tasksCompleted==false &&
						HallController.flagFour) || 
				HallController.checkinAwarded || 
				(tasksCompleted &&
						HallController.flagSeven) )
			iV.setVisibility(View.VISIBLE);
		else
			iV.setVisibility(View.GONE);
	}

	/**
	 * Visible when either flagTwo or flagThree is set; the null check covers a closed hall.
	 */
	public void refreshMailIcon() {
		ImageView iV = (ImageView)OGWorld.instance.findViewById(R.id.hall_service_icon);
		if ( iV == null ) return;
		if ( HallController.flagTwo ||
		HallController.flagThree )
			iV.setVisibility(View.VISIBLE);
		else
			iV.setVisibility(View.GONE);
	}

	/**
	 * If the hall root is gone, the timers are stopped here, so the periodic loop ends itself once
	 * the hall closes. Otherwise a bounce sequence is queued on object 0 at the design center
	 * (28,28 for the 56×56 size).
	 */
	final void playBounceAnim() {
		if (GameUtils.indexOfChildById(2131298646) == -1) {
			stopAnimTimers();
			return;
		}
		int startX = animateView.mGameDesignWidth;
		int startY = animateView.mGameDesignHeight;
		startX = startX/2;
		startY = startY/2;
		// The two scale arguments chain from one stretch to the next (1.0 to 0.85, 0.85 to 1.2,
		// 1.2 to 0.8, 0.8 to 1.0, 1.0 to 0.95, 0.95 to 1.0), so each cycle ends at the size it
		// started with.
		animateView.appendAnimate(0,
				new ActionStretch(0,
				1.0f,
				0.85f,
				0,333,
				1,-1,
				2,
				0.5f,1.0f));
		animateView.appendAnimate(0,
				new ActionMove(0, 
				   new Point(startX,startY),
				   new Point(startX,startY),
				   333,
				   125,0.0f,2,-1));
		animateView.appendAnimate(0,
							new ActionStretch(0,
							0.85f,
							1.2f,
							0,125,
							1,-1,
							2,
							0.5f,1.0f));
		animateView.appendAnimate(0,
							new ActionStretch(0,
							1.2f,
							0.8f,
							0,125,
							1,-1,
							2,
							0.5f,1.0f));
		animateView.appendAnimate(0,
				new ActionMove(0, 
				   new Point(startX,startY),
				   new Point(startX,startY),
				   0,
				   125,0.0f,1,-1));
		animateView.appendAnimate(0,
							new ActionStretch(0,
							0.8f,
							1.0f,
							0,125,
							1,-1,
							2,
							0.5f,1.0f));
		// Starts 2 design units above the center and returns to it.
		animateView.appendAnimate(0,
				new ActionMove(0, 
				   new Point(startX,startY-2),
				   new Point(startX,startY),
				   0,
				   83,0.0f,1,-1));
		animateView.appendAnimate(0,
							new ActionStretch(0,
							1.0f,
							0.95f,
							0,83,
							1,-1,
							2,
							0.5f,1.0f));
		animateView.appendAnimate(0,
							new ActionStretch(0,
							0.95f,
							1.0f,
							0,83,
							1,-1,
							2,
							0.5f,1.0f));

		// The particle burst needs API 11 or higher and is posted with runOnUiThread so it runs on
		// the UI thread whatever thread called this method.
		if (Build.VERSION.SDK_INT >= 11) {
			OGWorld.instance.runOnUiThread(new EmitParticlesRunnable(this));
		}
	}

	/**
	 * Object id 0 added here is the id that playBounceAnim appends to. The 0.82 scale and 56×56
	 * design size put the object at 28,28. The timer is created only when none exists.
	 */
	private void startAvatarAnimation() {
		
		layoutRoot = (RelativeLayout)OGWorld.instance.findViewById(R.id.hall_avatar_anim_root);
		animateView = (AnimateView) OGWorld.instance.findViewById(R.id.hall_avatar_animate_view);
		animateView.setResScale(0.82f);
		animateView.setGameDesignSize(56, 56);
		int startX = animateView.mGameDesignWidth;
		int startY = animateView.mGameDesignHeight;
		AnimateObj obj = new AnimateObj(0,R.drawable.frame_flash,1.0f,0,startX/2,startY/2);
		animateView.addAnimate(obj);

		animateView.enable();

		if ( animTimer == null ) {
			animTimer = new Timer();
			animTimerTask = new PeriodicTickTask(this);
			animTimer.schedule(animTimerTask, 1000, 500);
		}
	}

	/**
	 * Cancels and nulls the avatar task and timer and cancels any particle system; exceptions are
	 * printed, not thrown.
	 */
	private void stopAnimTimers() {
		try {
			if ( animTimerTask != null ) {
				animTimerTask.cancel();
				animTimerTask = null;
			}
			if ( animTimer != null ) {
				animTimer.cancel();
				animTimer = null;
			}
			if ( particleSystem != null )
				particleSystem.cancel();
		} catch ( Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Type 0 resets the head loader and sends message 76 to OGWorld's loadHandler; other types are
	 * ignored.
	 */
	@Override
	public void onTick(int type) {
		if ( type == 0 ) {
			wearHeadLoader.reset();
			Message mst = new Message();
			mst.what = 76;
			OGWorld.instance.loadHandler.sendMessage(mst);  
		}
	}

	/**
	 * Only type 0 refreshes the countdown.
	 */
	public void onBoxTimerTick(int type) {
		if ( type == 0 ) {
			refreshBoxTimer();
		}
	}

	/**
	 * A blank URL is only logged. A file already cached for the URL sends it through
	 * PhotoController.uploadHeadUrl. Otherwise a request is queued and loaded in the background
	 * with CountdownMessageHandler as callback.
	 */
	public void refreshWearHead( String url ) {
		Logger.debug("refreshWearHead url="+url);
		if (!url.trim().equals("")) {
			Drawable drawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(url));
			if (drawable != null) {
				Logger.debug("refreshWearHead drawable not null");

				PhotoController.uploadHeadUrl(url,0);

			} else {
				Logger.debug("refreshWearHead drawable  null");
				ImageRequest iq = new ImageRequest();
				iq.resultType = 2;
				iq.url = url;
				iq.createFile = true;
				ImageRequestQueue.getInstance().addRequest(iq);

				ImageLoader imageLoader = new ImageLoader(
						new CountdownMessageHandler(this));
				imageLoader.loadAsync(iq.url);
			}
		} else {
			Logger.debug("refreshWearHead url is null");
		}
	}

	/**
	 * Callback for refreshHallHeadView's loader: sets the loaded drawable on the head view if the
	 * hall is still shown.
	 */
	@Override
	public void onImageLoaded(String url, ImageRequest result) {
		CircleImageView headView = (CircleImageView)OGWorld.instance.findViewById(R.id.hall_head);
		if ( headView != null ) {
			headView.setImageDrawable((Drawable) result.result);
		}
	}

	public void onFlagChanged(boolean isVisible) {
	}

	public void onFlagChanged2(boolean isVisible) {
	}

	/**
	 * Stores the URL, then uses the cached drawable right away. A missing file queues a request
	 * whose result arrives in onImageLoaded. A blank URL shows a default avatar for sexIndex 1 or
	 * 0; any other value leaves the image as it was.
	 */
	public void refreshHallHeadView(String url) {
		Logger.debug("refreshHallHeadView url="+url);
		CircleImageView coinView = (CircleImageView)OGWorld.instance.findViewById(R.id.hall_head);
		headUrl = url;
		if (!headUrl.trim().equalsIgnoreCase("")) {
			Drawable drawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(headUrl));
			if (drawable != null) {
				Logger.debug("refreshHallHeadView drawable not null");
				if (coinView != null)
					coinView.setImageDrawable(drawable);
			}
			else {
				Logger.debug("refreshHallHeadView drawable  null");
				ImageRequest iq = new ImageRequest();
				iq.resultType = 2;
				iq.url = url;
				iq.createFile = true;
				ImageRequestQueue.getInstance().addRequest(iq);

				ImageLoader imageLoader = new ImageLoader(this);
				imageLoader.loadAsync(iq.url);
			}
		}
		else {
			Logger.debug("refreshHallHeadView url is null");
			if ( coinView != null ) {
				if ( UserData.scoreState.sexIndex == 1 ) {
					coinView.setImageDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.user_a));
				} else if ( UserData.scoreState.sexIndex == 0 ) {
					coinView.setImageDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.user_b));
				}
			}
		}
	}

	/**
	 * Online and room-open users get their own icon and the tip hidden; everyone else gets the
	 * empty icon, and the tip visibility is left as it was.
	 */
	public void refreshMemberIcon() {
		ImageView iv = (ImageView)OGWorld.instance.findViewById(R.id.hall_vip_img);
		ImageView tv = (ImageView)OGWorld.instance.findViewById(R.id.hall_vip_tip);
		if (iv != null) {
			if (UserData.isOnline()) {
				Logger.debug("hall refreshMember blue");
				iv.setBackgroundResource(R.drawable.hall_member_day);
				tv.setVisibility(View.GONE);
			} 
			else if (UserData.isRoomOpen()) {
				Logger.debug("hall refreshMember member");
				iv.setBackgroundResource(R.drawable.content_profile_member_money);
				tv.setVisibility(View.GONE);
			} 
			else {
				Logger.debug("hall refreshMember none");
				iv.setBackgroundResource(R.drawable.hall_member_nil);
			}
		}
	}

	/** Back key on the hall: event 1114275 leaves the hall for the task page. */
	public void onBack() {
		EventBus.getInstance().addEvent(new GameEvent(1114275));
	}

	/** Bag hint from the bag-name reply (event 1114221): the text in UserData.bagBubbleText. */
	public void showBagBubble(boolean show) {
		if (show && UserData.bagBubbleText.length() != 0) {
			OGMSGBox.getInstance().showLongToast(UserData.bagBubbleText);
		}
	}

	/** Mail binding state from event 1114206. */
	public void setMailBound(boolean bound) {
		mailBound = bound;
	}

	/**
	 * Empty hook that checkLoginState calls when this is not the first action.
	 */
	public void onNotFirstLogin() {
	}

	/**
	 * On the first action, gift state 4 is tried and the flag is then cleared, so the login gift
	 * is offered once. The notice events go out when notices are enabled and panel 2 is not on top
	 * of the stack. A pendingAnnounce still set at the end leads to the piggy bank tip check.
	 */
	public void checkAnnounce() {
		Logger.debug("[checkAnnounce]" + UserData.isFirstAction());
		if ( UserData.isFirstAction() ) {
			String giftName = GiftManager.getInstance().pickGiftForState(4);
			Logger.debug("[checkAnnounce].giftName=" + giftName);
			if ( giftName.compareTo("") != 0 && GiftManager.isProductInList(giftName) ) {
				pendingAnnounce = false;
				GiftModule giftModule = GiftModule.getInstance();
				giftModule.startGift(0L,0L,giftName,HallController.getInstance()
						.getGiftCallback(),1);
				GiftManager.fixedBuyMode = 4;
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_LOGIN");
			}
			// Cleared whether or not a gift started, so later hall openings skip this block.
			UserData.setFirstAction(false);
		}
		if ( UserData.noticeEnabled && ( HallController.pendingPanelStack.size() == 0
				|| HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) == null
				|| ((Integer)HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() != 2 ) ) {
			pendingAnnounce = false;
			GameEvent noticeEvent = new GameEvent(1114151);
			// The two notice events share one URL and differ only in noticeType: 0 for the first,
			// 3 for the second.
			noticeEvent.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=0");
			EventBus.getInstance().addEvent(noticeEvent);
			GameEvent popupEvent = new GameEvent(1114283);
			popupEvent.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=3");
			EventBus.getInstance().addEvent(popupEvent);
		}
		if ( pendingAnnounce ) {
			pendingAnnounce = false;
			PiggyBankManager.getInstance().checkBuyTipRound();
		}
	}

	public void onEnterHook() {
	}

	public void onLeaveHook() {
	}

	public void onResumeHook() {
	}

	@Override
	public void update() {

	}

	/**
	 * Each finished scroll loads the next broadcast or clears the marquee when none is left.
	 */
	@Override
	public void OnMarqueeTextFinish() {
		Logger.debug("OnMarqueeTextFinish");
		refreshBroadcast();
	}

}
