/*
 * Builds and drives the daily check-in panel inside the world activity's button layout. setup
 * inflates the panel once, wires the grid adapter and the button listeners, and starts a scale-in
 * flip; when it ends, EnterAnimationListener plays the star animation. flipOut plays the exit
 * flip, whose listener calls clearPendingState. An open panel is marked by pushing 1 onto
 * HallController.pendingPanelStack, which refresh and clearPendingState check. Row state lives in
 * HallController.checkinList, where the code looks for RowItem.index 1 and 2, and onCheckInResult
 * sets a claimed row to 0.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;
import com.og.base.log.ValvaNix;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInView extends BaseLayer {
	final private static String OPEN_VIEW = "[openView]";
	/**
	 * Created lazily in setup and reused each time the panel is opened again.
	 */
	private CheckInAdapter adapter = null;
	private int signedDays = 0;
	private TextView hintView;
	private RelativeLayout bottomLayout;
	ViewFlipper flipper;
	Animation enterAnimation;
	Animation exitAnimation;
	/**
	 * Shared by the grid and makeup-link listeners to allow one message box per 1000 ms between
	 * them; it starts at 0, so the first tap always passes.
	 */
	long lastClickTime;
	/**
	 * Read by ExitAnimationListener together with isCheckedToday and an empty card count to decide
	 * whether to set needReload.
	 */
	public static boolean awardPending = false;
	public static boolean needReload = false;
	/**
	 * Last tapped grid position, written by CheckInItemClickListener before it branches.
	 */
	public static int selectedIndex = 0;

	/**
	 * Returns a fixed fallback title when the list is null or empty. Otherwise it returns the
	 * title of the first index-2 row, then the first row whose index is 1 or 3, and null if
	 * neither exists.
	 */
	public static String getAwardName() {
		if (HallController.checkinList == null
				|| HallController.checkinList.isEmpty()) {
			return "神秘大奖";
		}
		int c;
		int index = CheckInView.findCurrentIndex();
		if (CheckInView.findCurrentIndex() != -1) {
			return HallController.checkinList.get(index).title;
		}
		if (HallController.checkinList != null) {
			for (c = 0; c < HallController.checkinList.size(); ++c) {
				if (HallController.checkinList.get(c).index != 1
						&& HallController.checkinList.get(c).index != 3)
					continue;
				return HallController.checkinList.get(c).title;
			}
		}
		return null;
	}

	/**
	 * Linear scan for the first row with index 1; returns -1 when the list is null or has no such
	 * row.
	 */
	private int findPendingIndex() {
		if (HallController.checkinList != null) {
			for (int i=0; i < HallController.checkinList.size(); i++) {
				if (HallController.checkinList.get(i).index == 1) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Same scan for index 2; it is package-private because the click listeners and getAwardName
	 * also use it.
	 */
	static int findCurrentIndex() {
		if (HallController.checkinList != null) {
			for (int i=0; i < HallController.checkinList.size(); i++) {
				if (HallController.checkinList.get(i).index == 2) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Sets the makeup link's text, enabled state and visibility from the current row and the card
	 * count. setup and refresh both call it, and it does nothing while the view is not in the
	 * hierarchy.
	 */
	void updateMakeupButton() {
		TextView makeupButton = (TextView) OGWorld.instance.findViewById(R.id.tvMakeup);
		if (makeupButton != null) {
			CharSequence buttonText;
			// With no index-2 row the link is hidden and disabled, although its text is still set.
			if (findCurrentIndex() == -1) {
				buttonText = GameUtils.convertMetaToHtml(
						"[meta fontColor=\"0x243135\" /]"
								+ "点击使用补签卡");
				makeupButton.setText(buttonText);
				makeupButton.setEnabled(false);
				makeupButton.setVisibility(View.GONE);
			} else {
				// The "use card" wording needs at least one card and today's check-in done, which
				// is the same test MakeupTextListener applies; otherwise the link offers to get a
				// card.
				if (UserData.getLuckBagCount(BagView.checkInCardCode) > 0
						&& HallController.isCheckedToday) {
					buttonText = GameUtils.convertMetaToHtml(
							"[meta fontColor=\"0xed3000\" /]"
									+ "<u>点击使用补签卡</u>");
				} else {
					buttonText = GameUtils
							.convertMetaToHtml("[meta fontColor=\"0xed3000\" /]"
									+ "<u>点击获得补签卡</u>");
				}
				makeupButton.setText(buttonText);
				makeupButton.setEnabled(true);
				makeupButton.setVisibility(View.VISIBLE);
			}
			// Each call attaches a new listener, replacing the one set by the previous call.
			makeupButton
			.setOnClickListener(new MakeupTextListener(this));
		}
	}

	/**
	 * The flipper and both animations are looked up and created only on the first call; later
	 * calls reuse them and go straight to flipIn.
	 */
	private void startFlipper() {
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance
					.findViewById(R.id.viewFlipper);
			enterAnimation = AnimationLoader.getScaleInAnimation();
			exitAnimation = AnimationLoader.getScaleOutAnimation();
			// Each listener compares the finished animation with these same fields, so replacing
			// the fields later would stop the end handling.
			enterAnimation.setAnimationListener(new EnterAnimationListener(this));
			exitAnimation.setAnimationListener(new ExitAnimationListener(this));
		}
		flipIn();
	}

	private void flipIn() {
		if (enterAnimation != null) {
			flipper.setInAnimation(enterAnimation);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}

	/**
	 * The exit animation is installed as the flipper's in-animation; ExitAnimationListener stops
	 * the flipping when it ends. The star view is hidden immediately rather than after the flip.
	 */
	final void flipOut() {
		if (exitAnimation != null) {
			flipper.setInAnimation(exitAnimation);
			flipper.startFlipping();
			Logger.log("[flipperExit]");
			AnimateView av = (AnimateView) OGWorld.instance
					.findViewById(R.id.myanimateView);
			if (av != null) {
				av.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Runs on first open and from refresh; the early return below keeps a second call from
	 * inflating the panel twice or pushing a second marker.
	 */
	@Override
	public void setup() {
		Logger.log(OPEN_VIEW);
		// the panel is already on screen
		int idx = GameUtils.indexOfChildById(R.id.checkin_panel_root);
		if (idx != -1) {
			return;
		}
		signedDays = UserData.getLuckBagCount(BagView.checkInCardCode);
		LayoutInflater
		.from(OGWorld.instance.appContext)
		.inflate(R.layout.activity_hall_today_award_limit,
				OGWorld.instance.buttonLayout);
		// Marks the panel as open; refresh and clearPendingState look for this 1 at the top of the
		// stack.
		HallController.pendingPanelStack.add(Integer.valueOf(1));
		hintView = (TextView) OGWorld.instance
				.findViewById(R.id.hintView);
		// When the world is scaled, each view is re-laid-out before its params are read or its
		// listeners are attached.
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(hintView);
		}
		TextView descriptView = (TextView) OGWorld.instance
				.findViewById(R.id.tvHint);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(descriptView);
		}
		String descriptText = "";
		descriptText = OGWorld.instance.getString(R.string.limit_checkin);
		// Fills the description's placeholder with RowItem.defaultIndex.
		descriptText = GameUtils.formatPlaceholders(new String[] { descriptText,
				String.valueOf(RowItem.defaultIndex) });
		descriptView.setText(descriptText);
		RelativeLayout rootLayout = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.checkin_panel_root);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(rootLayout);
		}
		bottomLayout = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.rlywidget);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(bottomLayout);
		}
		// The bottom strip's height is set from a dimension resource, whatever the inflated layout
		// specified.
		android.widget.RelativeLayout.LayoutParams bottomLayoutLp = (android.widget.RelativeLayout.LayoutParams) bottomLayout
				.getLayoutParams();
		bottomLayoutLp.height = (int) OGWorld.instance.getResources()
				.getDimension(R.dimen.definedChckinBottomLayoutHeight);
		bottomLayout.setLayoutParams(bottomLayoutLp);
		Button button = (Button) OGWorld.instance.findViewById(R.id.button1);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(button);
		}
		button.setOnClickListener(new VipButtonListener(this));
		// This visibility is provisional; the switch block below can override it.
		if (UserData.isFirstRun) {
			button.setVisibility(View.VISIBLE);
		} else {
			button.setVisibility(View.GONE);
		}
		ImageButton closeButton = (ImageButton) OGWorld.instance
				.findViewById(R.id.bottom_close);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(closeButton);
		}
		GridView gridView = (GridView) OGWorld.instance
				.findViewById(R.id.gridView1);
		if (OGWorld.isScaled) {
			GameUtils.resetLayout(gridView);
		}
		updateMakeupButton();
		gridView.setBackgroundColor(Color.TRANSPARENT);
		if (adapter == null) {
			adapter = new CheckInAdapter(OGWorld.instance, 0);
		}
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new CheckInItemClickListener(this));
		closeButton.setOnClickListener(new CloseButtonListener(this));
		// With the room closed, the button shows the saved session key, or a default string when
		// the key is empty; with the room open it shows a third string.
		if (!UserData.isRoomOpen()) {
			if (!TextUtils.isEmpty(UserData.savedSessionKey)) {
				button.setText(UserData.savedSessionKey);
			} else {
				button.setText(OGWorld.instance.getResources().getString(
						R.string.checkin_button_string1));
			}
		} else {
			button.setText(OGWorld.instance.getResources().getString(
					R.string.checkin_button_string3));
		}
		// with the switch on, the button is only shown in debug mode or when allowed
		if (GameUtils.hasVivoField) {
			// Any switch value other than 1 leaves the button visible.
			int vivoSwitch = Integer.parseInt(GameUtils.umengSwitch);
			if (vivoSwitch == 1) {
				if (OGWorld.isDebugMode) {
					button.setVisibility(View.VISIBLE);
				} else {
					if (GameUtils.getCheckinAllowFlag() == 1) {
						button.setVisibility(View.VISIBLE);
					} else {
						button.setVisibility(View.GONE);
					}
				}
			} else {
				button.setVisibility(View.VISIBLE);
			}
		}
		// The flip starts last, so the enter animation's end, and with it the stars, comes after
		// every view is wired.
		startFlipper();
	}

	@Override
	public void teardown() {
	}

	/**
	 * Places four scaling star sprites at fixed x positions and at y values taken from the content
	 * layout. Its screen top is divided by OGWorld.scaleY, and fractions of its height are added.
	 * Requires both the animate view and the content layout to be present.
	 */
	final void showAwardAnimation() {
		AnimateView av = (AnimateView) OGWorld.instance
				.findViewById(R.id.myanimateView);
		av.setVisibility(View.VISIBLE);
		av.setResScale(0.75f);
		RelativeLayout layout = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.rlvContentLayout);
		int[] pos = new int[2];
		layout.getLocationOnScreen(pos);
		android.widget.RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) layout
				.getLayoutParams();
		int startX = (int) (p.width / 2);
		// Example: screen top 300 and scaleY 1.5 give startY 200; height 600 gives startY2 400, so
		// the first star sits at 200 + 400 / 2 = 400.
		int startY = (int) (pos[1] / OGWorld.scaleY);
		int startY2 = (int) (p.height / OGWorld.scaleY);
		ActionScale a1 = new ActionScale(1, 0.6f, 1.1f, 0, 400, -1, -1);
		av.addAnimate(
				new AnimateObj(1, R.drawable.checkin_star, 1f, 0, 251,
						startY + startY2 / 2), a1);
		ActionScale a2 = new ActionScale(2, 0.3f, 0.8f, 0, 600, -1, -1);
		av.addAnimate(
				new AnimateObj(2, R.drawable.checkin_star, 1f, 0, 311,
						startY), a2);
		ActionScale a3 = new ActionScale(3, 0.7f, 1.0f, 0, 400, -1, -1);
		av.addAnimate(
				new AnimateObj(3, R.drawable.checkin_star, 1f, 0, 501,
						startY + 10), a3);
		ActionScale a4 = new ActionScale(4, 0.5f, 1.0f, 0, 500, -1, -1);
		av.addAnimate(new AnimateObj(4, R.drawable.checkin_star, 1f, 0,
				544, startY + startY2 / 2 + 8), a4);
		av.enable();
	}

	/**
	 * Only State 1 counts as success. State -3 posts 1114289, and any other state shows the
	 * server's Message text. A JSON error only prints the stack trace.
	 */
	public void onCheckInResult(String data) {
		try {
			JSONObject objData = new JSONObject(data);
			Logger.log("checkin msg======" + data);
			ValvaNix.writeLog1("checkin msg========" + data, false);
			int state = objData.getInt("State");
			if (state == 1) {
				// Claims the first index-1 row, or the first index-2 row once today's check-in is
				// already done.
				int t_index = findPendingIndex();
				if (HallController.isCheckedToday) {
					t_index = CheckInView.findCurrentIndex();
				}
				Logger.log("[getCheckInAwardInfo].id=" + t_index + "/"
						+ HallController.checkinList.size());
				RowItem data2 = HallController.checkinList
						.get(t_index);
				Logger.log("[getCheckInAwardInfo].data.mCheckID="
						+ data2.index + "/" + t_index + "/"
						+ UserData.getLuckBagCount(BagView.checkInCardCode) + "/"
						+ data2.title);
				// Index-2 rows use the makeup congratulation string, byte 8 and a makeup report;
				// other rows use the normal string, byte 7 and a normal report.
				if (data2.index == 2) {
					// Titles containing "会员" skip the award dialog. When either double flag is
					// set, " * 2" is appended, so a title T reads "T * 2".
					if (data2.title.indexOf("会员") < 0) {
						AwardView.congratsText = GameUtils.formatPlaceholders(new String[]{
								OGWorld.instance
								.getString(R.string.cosgrads_makeup_checkin),
								data2.title
								+ (GlobalHolder.sharedCache.doubleAwardFlag
										|| GlobalHolder.sharedCache.doubleBonusFlag ? " * 2"
												: "") });
						AwardManager.getInstance().showAward(1, null);
					}
					Logger.log("[getCheckInAwardInfo].data.size="
							+ UserData.getLuckBagCount(BagView.checkInCardCode));
					GameUtils.addByte((byte) 8);
					UmengAnalyticsHelper.onEvent(OGWorld.instance,
							"UMENG_GET_SIGNIN_AWARD_RE");
					GameUtils.reportCheckin(true,t_index);
				} else {
					if (data2.title.indexOf("会员") < 0) {
						AwardView.congratsText = GameUtils.formatPlaceholders(new String[]{
								OGWorld.instance
								.getString(R.string.cosgrads_checkin),
								data2.title
								+ (GlobalHolder.sharedCache.doubleAwardFlag
										|| GlobalHolder.sharedCache.doubleBonusFlag ? " * 2"
												: "") });
						AwardManager.getInstance().showAward(1, null);
					}
					GameUtils.addByte((byte) 7);
					UmengAnalyticsHelper.onEvent(OGWorld.instance,
							"UMENG_GET_SIGNIN_AWARD_NEW");
					GameUtils.reportCheckin(false,t_index);
				}
				// The gold sound plays only for titles containing "金币".
				if (data2.title.indexOf("金币") != -1) {
					SoundManager.playGoldSound();
				}
				// The row's index is set to 0 before 1114299 is posted, so later index scans skip
				// it.
				HallController.isCheckedToday = true;
				data2.index = 0;
				GameEvent pgevent = new GameEvent(1114299);
				EventBus.getInstance().addEvent(pgevent);
				
				Message msg = new Message();
				msg.what = 49;
				OGWorld.instance.loadHandler.sendMessage(msg);
				
				String accountName = UserData.getAccountName();
				CommonRequestSender.getInstance().sendPlayerInfoReq(accountName,
						false);
			} else {
				// 不能签到
				if (state == -3) {
					GameEvent localEvent2 = new GameEvent(1114289);
					EventBus.getInstance().addEvent(localEvent2);
				} else {
					OGMSGBox.getInstance().showMsg(objData.getString("Message"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls setup unless the stack's top is the panel marker 1, then updates the makeup link and
	 * gives the current checkinList to the adapter. Example: with an empty stack setup runs, but
	 * it inflates only if the panel root is not already shown.
	 */
	public void refresh() {
		if (!(HallController.pendingPanelStack.size() != 0 && HallController.pendingPanelStack
				.get(HallController.pendingPanelStack.size() - 1) != null && ((Integer) HallController.pendingPanelStack
				.get(HallController.pendingPanelStack.size() - 1)).intValue() == 1)) {
			setup();
		}
		updateMakeupButton();
		adapter.setItems(HallController.checkinList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Pops the marker and posts 1114150 only when a 1 is on top. With an empty stack or another
	 * value on top it does nothing, so a second call right after a pop has no effect unless
	 * another 1 is underneath.
	 */
	public void clearPendingState() {
		if (HallController.pendingPanelStack.size() != 0
				&& HallController.pendingPanelStack
				.get(HallController.pendingPanelStack.size() - 1) != null
				&& ((Integer) HallController.pendingPanelStack
				.get(HallController.pendingPanelStack.size() - 1)).intValue() == 1) {
			HallController.pendingPanelStack.remove(HallController.pendingPanelStack
					.size() - 1);
			GameEvent localEvent2 = new GameEvent(1114150);
			EventBus.getInstance().addEvent(localEvent2);
		}
	}

	/**
	 * Posts the same event, 1114182, that a grid tap posts to request a check-in.
	 */
	public void requestCheckInInfo() {
		GameEvent localEvent = new GameEvent(1114182);
		EventBus.getInstance().addEvent(localEvent);
	}
}
