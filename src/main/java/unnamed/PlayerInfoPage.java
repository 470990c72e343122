/*
 * Fills a player profile screen, reading each field from UserData when isSelf() is true and from
 * GlobalHolder.sharedCache otherwise. setup() inflates the layout once, wires the click listeners,
 * posts a request event for the viewed name and starts the flipper animations. refresh() updates
 * the currency line and, when the static curTag is TAG_HOME, redraws every section through
 * refreshAll(). onConfirm() is a two-press toggle held in the tag field: the first press reveals
 * the edit widgets, and later presses validate them into UserData.scoreState and post an upload
 * event. Failed avatar loads retry through RefreshTimerTask while the static retryCount stays
 * above zero.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

/**
 * Player profile page. It shows either the signed-in account or another player, chosen by
 * isSelf(). The account's own data comes from GameState, and another player's from
 * GlobalHolder.sharedCache.
 */
public class PlayerInfoPage extends BaseLayer implements ImageCallback {

	/**
	 * Static, so every instance shares it; setup() passes it to showDefaultView() and refresh()
	 * passes it to selectTag(). Its starting value 0 matches no tag, so neither acts until
	 * setCurTag(TAG_HOME) has run.
	 */
	private static int curTag = 0;
	/**
	 * TAG_HOME is compared with curTag, while TAG_EDIT and TAG_SAVE are compared with the instance
	 * field tag in onConfirm(), so the shared values 1 and 2 do not clash. None of these is final,
	 * and TAG_HOME_ALIAS copies TAG_HOME only at class initialisation.
	 */
	public static int TAG_HOME = 1;
	public static int TAG_HOME_ALIAS = TAG_HOME;
	public static int TAG_EDIT = 1;
	public static int TAG_SAVE = 2;
	/**
	 * Static budget for failed avatar loads: starting at 3, failures leave 2 and then 1, each
	 * scheduling a retry, and then 0, which shows the failure message instead.
	 */
	public static int retryCount = 3;
	public static int TAG_SUB = 2;
	ViewFlipper pageFlipper;
	ViewFlipper editFlipper;

	Animation flipperEnterAnim;
	Animation flipperExitAnim;

	Animation editEnterAnim;
	Animation editExitAnim;

	private int normalTabBg = R.drawable.anniu_c03d2;
	private int selectedTabBg = R.drawable.anniu_c1d4e1;
	/**
	 * Edit state read by onConfirm(): 0 until setup() sets TAG_EDIT, and TAG_SAVE after the first
	 * confirm.
	 */
	private int tag = 0;
	private boolean mbRefreshUI = true;

	/**
	 * Static time in milliseconds of the last accepted save press; onConfirm() ignores presses
	 * less than 1000 ms after it.
	 */
	static long lastClickTime;

	public static void setCurTag(int curTag) {
		PlayerInfoPage.curTag = curTag;
	}

	String tabNames[] = { "happyall", "happyone", "happytwo", "happyfour", "happyten", "classesall", "classesone", "classestwo", "laiziall", "laizione", "laizitwo" };



	/**
	 * True only if every character passes Character.isDigit, and each character is printed to
	 * standard output along the way. An empty string returns true because the loop never runs.
	 * Passing does not guarantee that Integer.parseInt succeeds: "99999999999" is all digits but
	 * exceeds int range, which is why onConfirm() also catches NumberFormatException.
	 */
	public static boolean isAllDigits(String str) {
		boolean rt = false;
		for (int i = 0; i < str.length(); i++) {
			System.out.println(str.charAt(i));
			if (Character.isDigit(str.charAt(i))) {

			} else {
				return rt;
			}
		}
		rt = true;
		return rt;
	}

	/**
	 * Acts only when tag equals TAG_HOME, taking the same first steps as refreshAll(): the second
	 * tab gets the selected look, and the info layout is shown while the animated and detail views
	 * are hidden. It must run after inflation, since every view is found through OGWorld.instance.
	 */
	private void showDefaultView(int tag) {
		Logger.log("[showDefaultView].tag=" + tag);

		if ((tag == TAG_HOME) ) {
			Button tab_one_btn = (Button) OGWorld.instance.findViewById(R.id.gameplayinfo_tab1);
			Button tab_two_btn = (Button) OGWorld.instance.findViewById(R.id.gameplayinfo_tab2);

			tab_one_btn.setBackgroundResource(normalTabBg);
			tab_two_btn.setBackgroundResource(selectedTabBg);

			tab_one_btn.setTextAppearance(OGWorld.instance, R.style.textDarkGrey15);
			tab_two_btn.setTextAppearance(OGWorld.instance, R.style.textWhite17);

			RelativeLayout curLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.userprofile_info);
			RelativeLayout aniView = (RelativeLayout) OGWorld.instance.findViewById(R.id.gameplayinfo_anii);

			RelativeLayout detailView = (RelativeLayout) OGWorld.instance.findViewById(R.id.UserProfileDetail);

			curLayout.setVisibility(View.VISIBLE);
			aniView.setVisibility(View.GONE);
			detailView.setVisibility(View.GONE);

		}

	}

	final void selectTag(int tag) {
		setCurTag(tag);
		if (tag == PlayerInfoPage.TAG_HOME) {
			refreshAll();
		}

	}

	/**
	 * True when the viewed user name equals the account name exactly, case-sensitively; the
	 * refresh methods use it to choose UserData or GlobalHolder.sharedCache as their source.
	 */
	private boolean isSelf() {
		return GamePlayerInfoController.userName.compareTo(UserData.getAccountName()) == 0;
	}

	/**
	 * The null check loads pageFlipper and its two animations only on the first call. The edit
	 * flipper and its animations are reloaded on every call, each time with a new
	 * FlipperBodyAnimListener.
	 */
	private void initFlippers() {
		if (pageFlipper == null) {
			pageFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.gameplayinfo_flipper);
			flipperEnterAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.flipper_bottom_in);
			flipperExitAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.flipper_bottom_out);
			flipperEnterAnim.setAnimationListener(new BottomInAnimListener(this));
		}
		enterFlipper();

		editFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.gameplayinfo_aniflipper);
		editEnterAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.flipper_animin);
		editExitAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.flipper_animout);
		editEnterAnim.setAnimationListener(new FlipperBodyAnimListener(this));
		editFlipper.setInAnimation(editEnterAnim);
		editFlipper.startFlipping();

	}

	private void enterFlipper() {
		if (flipperEnterAnim != null) {
			pageFlipper.setInAnimation(flipperEnterAnim);
			pageFlipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}

	/**
	 * The body runs only when flipper_gameuserinfo is not already among OGWorld's children, so
	 * repeated calls do not inflate the layout twice. Listener wiring and showDefaultView() must
	 * follow the inflate, because they look views up through OGWorld.instance.
	 */
	@Override
	protected void setup() {
		if (GameUtils.indexOfChildById(R.id.flipper_gameuserinfo) == -1) {

			// Seeds the exit history with 1 when it is empty, which gives popTag(), acting only on
			// a last entry of 1, an entry to pop.
			if (GamePlayerInfoController.b_ExitHistory.size() == 0) {
				GamePlayerInfoController.b_ExitHistory.add(1);
			}
			LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.gameplayerinfo, OGWorld.instance.buttonLayout);
			((ImageView) OGWorld.instance.findViewById(R.id.game_mv_menu)).setOnClickListener(new OpenDialogClickListener(this));
			((RelativeLayout) OGWorld.instance.findViewById(R.id.gameinfo_addchip)).setOnClickListener(new PayClickListener(this));
			((RelativeLayout) OGWorld.instance.findViewById(R.id.gameinfo_couponpaly)).setOnClickListener(new UserInfoClickListener2(this));
			((RelativeLayout) OGWorld.instance.findViewById(R.id.gameinfo_rankpaly)).setOnClickListener(new ShopClickListener3(this));

			Button tab_one_btn = (Button) OGWorld.instance.findViewById(R.id.gameplayinfo_tab1);
			tab_one_btn.setOnClickListener(new ClickTypeListener(this));
			
			((RelativeLayout) OGWorld.instance.findViewById(R.id.vip_layout)).setOnClickListener(new CloseClickListener3(this));

			((Button) OGWorld.instance.findViewById(R.id.gameplayer_copy)).setOnClickListener(new CopyIdClickListener(this));
			((Button) OGWorld.instance.findViewById(R.id.gameplayer_profile)).setOnClickListener(new ProfileClickListener(this));

			((Button) OGWorld.instance.findViewById(R.id.btn_opengame)).setOnClickListener(new GameClickListener(this));

			ImageView gFaceGaFace = (ImageView) OGWorld.instance.findViewById(R.id.userprofile_face);
			gFaceGaFace.setOnClickListener(new NewGameInfoClickListener(this));

			((ImageView) OGWorld.instance.findViewById(R.id.vip_text)).setOnClickListener(new VipHallClickListener(this));
			((Button) OGWorld.instance.findViewById(R.id.btn_start_vip)).setOnClickListener(new UserInfoClickListener(this));
			showDefaultView(curTag);


			// Resets the edit state so the first onConfirm() reveals the editors rather than
			// saving, then posts GameEvent 1441819 carrying the viewed name.
			setTag(TAG_EDIT);
			sendData(GamePlayerInfoController.userName);

			GameEvent gameEvent = new GameEvent(1114270);
			EventBus.getInstance().addEvent(gameEvent);

			GameUtils.startLoadingAnimations();
			initFlippers();
			RedPackManager.getInstance().setCoinXY(R.id.gameinfo_coin);
		}

	}

	public void sendData(String userName) {
		GameEvent gameEvent = new GameEvent(1441819);
		gameEvent.setString(userName);
		EventBus.getInstance().addEvent(gameEvent);
	}

	/**
	 * Callback of the ImageLoader started in refreshAvatar(). A non-null result is shown only when
	 * GameUtils.drawableToStream returns non-null; otherwise nothing happens and no retry is
	 * scheduled. Exceptions from hideTimeLoading() are caught and ignored.
	 */
	@Override
	public void onImageLoaded(String url, ImageRequest request) {
		if (request.result != null) {
			if (GameUtils.drawableToStream((Drawable) request.result) != null) {
				((ImageView) OGWorld.instance.findViewById(R.id.userprofile_face)).setImageDrawable((Drawable) request.result);
				try {
					GameUtils.hideTimeLoading();
				} catch (Exception e) {
				}
			}
		} else {
			// A null result spends one unit of retryCount. While some remain, a new Timer runs a
			// RefreshTimerTask after 500 ms on its background thread, which posts event 1441840;
			// otherwise a message box reports that the avatar refresh failed.
			retryCount--;
			if (retryCount > 0) {
				Timer timer = new Timer();
				timer.schedule(new RefreshTimerTask(this), 500);

			} else {
				OGMSGBox.getInstance().showMsg("提示", "头像刷新失败，请稍后重试！");
			}
		}
	}

	/**
	 * Swaps each profile label with its editor, and the privacy notes with the edit hints. It uses
	 * INVISIBLE rather than GONE, so every widget keeps its place in the layout.
	 */
	public void showEditMode(boolean show) {
		TextView name = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_name);
		EditText nameEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_name_edit);
		TextView age = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_age);
		EditText ageEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_age_edit);
		TextView signature = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_signature);
		EditText signatureEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_signature_edit);
		TextView gender = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_gender);
		RadioGroup sex = (RadioGroup) OGWorld.instance.findViewById(R.id.gameplayer_sex);

		// The gender group keeps its fixed height only on 480 screens
		if (OGWorld.screenWidth != 480) {
			RelativeLayout.LayoutParams sexLp = (RelativeLayout.LayoutParams) sex.getLayoutParams();
			sexLp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			sex.setLayoutParams(sexLp);
		}

		TextView private_s = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_private);
		TextView private_s2 = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_private2);
		TextView edit_info = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_editinfo);
		TextView edit_info2 = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_editinfo2);

		if (show) {
			edit_info.setVisibility(View.VISIBLE);
			edit_info2.setVisibility(View.VISIBLE);
			private_s.setVisibility(View.INVISIBLE);
			private_s2.setVisibility(View.INVISIBLE);

			name.setVisibility(View.INVISIBLE);
			age.setVisibility(View.INVISIBLE);
			signature.setVisibility(View.INVISIBLE);
			gender.setVisibility(View.INVISIBLE);

			nameEdit.setVisibility(View.VISIBLE);
			ageEdit.setVisibility(View.VISIBLE);
			signatureEdit.setVisibility(View.VISIBLE);
			sex.setVisibility(View.VISIBLE);
		} else {
			edit_info.setVisibility(View.INVISIBLE);
			edit_info2.setVisibility(View.INVISIBLE);

			private_s.setVisibility(View.VISIBLE);
			private_s2.setVisibility(View.VISIBLE);

			name.setVisibility(View.VISIBLE);
			age.setVisibility(View.VISIBLE);
			signature.setVisibility(View.VISIBLE);
			gender.setVisibility(View.VISIBLE);

			nameEdit.setVisibility(View.INVISIBLE);
			ageEdit.setVisibility(View.INVISIBLE);
			signatureEdit.setVisibility(View.INVISIBLE);
			sex.setVisibility(View.INVISIBLE);

		}
	}

	@Override
	protected void teardown() {
		mbRefreshUI = true;
	}

	/**
	 * A press with tag TAG_EDIT switches to TAG_SAVE and reveals the editors. Any press with tag
	 * TAG_SAVE tries to save, and this method leaves tag at TAG_SAVE afterwards.
	 */
	public void onConfirm() {

		if (tag == TAG_EDIT) {
			setTag(TAG_SAVE);
			showEditMode(true);
		} else if (tag == TAG_SAVE) {
			// lastClickTime is updated before validation, so a rejected press also starts a new
			// 1000 ms window.
			if (System.currentTimeMillis() - lastClickTime >= 1000) {
				lastClickTime = System.currentTimeMillis();
				EditText name = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_name_edit);
				String nameStr = name.getText().toString().trim();
				if (nameStr.length() == 0) {
					OGMSGBox.getInstance().showMsg("提示", "昵称不能为空");
				} else {
					// The nickname is stored before the age is checked, so an empty or non-numeric
					// age still leaves the new nickname in UserData.scoreState.
					UserData.scoreState.nickName = nameStr;
					EditText age = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_age_edit);
					String ageStr = age.getText().toString().trim();

					if (ageStr.length() == 0) {
						OGMSGBox.getInstance().showMsg("提示", "年龄不能为空");
					} else {
						// isAllDigits rejects text such as "2a", and the catch handles all-digit
						// text too long for an int. Both cases show the same digits-only message
						// and store nothing further.
						if (isAllDigits(ageStr)) {
							try {
								UserData.scoreState.pageIndex = Integer.parseInt(ageStr);
							} catch (NumberFormatException e) {
								OGMSGBox.getInstance().showMsg("提示", "年龄只能为数字");
								return;
							}
							EditText signature = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_signature_edit);
							String signatureStr = signature.getText().toString().trim();
							UserData.scoreState.language = signatureStr;

							RadioButton male = (RadioButton) OGWorld.instance.findViewById(R.id.male);

							// A checked male button gives sexIndex 0, and anything else gives 1,
							// each paired with the matching GameState3.statusText; event 1441824
							// is posted only after all fields are stored.
							if (male.isChecked()) {
								UserData.scoreState.sexIndex = 0;
								UserData.scoreState.sexName = GameState3.statusText(0);
							} else {
								UserData.scoreState.sexIndex = 1;
								UserData.scoreState.sexName = GameState3.statusText(1);
							}

							GameEvent uploadEvent = new GameEvent(1441824);
							EventBus.getInstance().addEvent(uploadEvent);

						} else {
							OGMSGBox.getInstance().showMsg("提示", "年龄只能为数字");
						}
					}
				}
			}
		}
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * Always updates the currency line, then redraws every section through selectTag() only when
	 * curTag is TAG_HOME.
	 */
	public void refresh() {
		Logger.log("[refreshUI].mCurTag=" + curTag);
		refreshNames();
		selectTag(curTag);

	}

	/**
	 * Does nothing until initFlippers() has loaded flipperExitAnim. forward 4 shows the photo
	 * upload view without animating, 2 does nothing, and any other value plays the exit animations
	 * on both flippers, passing forward on to BottomOutAnimListener.
	 */
	protected void exitFlipper(int forward) {

		Logger.log("[flipperExit].id=" + forward);

		if (flipperExitAnim != null) {
			if (forward == 4) {
				GamePlayerInfoController.getInstance().getPhotoUploadView().show();
			} else if (forward != 2) {
				pageFlipper.setInAnimation(flipperExitAnim);
				pageFlipper.startFlipping();
				flipperExitAnim.setAnimationListener(new BottomOutAnimListener(this, forward));
				editFlipper.setInAnimation(editExitAnim);
				editFlipper.startFlipping();
				editExitAnim.setAnimationListener(new AniBodyOutAnimListener(this));
				Logger.log("[flipperExit]");
			}
		}
	}

	public void refreshVipLayout() {
		RelativeLayout vipLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.vip_layout);

		boolean isSelf = isSelf();

		if (isSelf) {
			vipLayout.setVisibility(View.VISIBLE);
		} else {
			vipLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Resets the tabs and visible sections as showDefaultView() does and forces read-only mode,
	 * though tag is left unchanged; it then redraws each section in turn.
	 */
	public void refreshAll() {
		Button tab_one_btn = (Button) OGWorld.instance.findViewById(R.id.gameplayinfo_tab1);
		Button tab_two_btn = (Button) OGWorld.instance.findViewById(R.id.gameplayinfo_tab2);

		tab_one_btn.setBackgroundResource(normalTabBg);
		tab_two_btn.setBackgroundResource(selectedTabBg);

		tab_one_btn.setTextAppearance(OGWorld.instance, R.style.textDarkGrey15);
		tab_two_btn.setTextAppearance(OGWorld.instance, R.style.textWhite17);

		RelativeLayout curLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.userprofile_info);
		RelativeLayout aniView = (RelativeLayout) OGWorld.instance.findViewById(R.id.gameplayinfo_anii);

		RelativeLayout detailView = (RelativeLayout) OGWorld.instance.findViewById(R.id.UserProfileDetail);

		curLayout.setVisibility(View.VISIBLE);
		aniView.setVisibility(View.GONE);
		detailView.setVisibility(View.GONE);

		showEditMode(false);
		refreshBadge();
		refreshAccount();
		refreshNickname();
		refreshRadio();
		refreshAge();
		refreshSignature();
		refreshVipLayout();
		refreshExpire();
		refreshAvatar();
		refreshStats();

	}

	/**
	 * Every figure here comes from UserData, whichever player is being viewed, because this method
	 * does not consult isSelf().
	 */
	public void refreshStats() {
		long score = UserData.getTotalScore();

		LinearLayout levelLayout = (LinearLayout) OGWorld.instance.findViewById(R.id.gameinfo_levelbeforelayout);
		LinearLayout maxLevelLayout = (LinearLayout) OGWorld.instance.findViewById(R.id.max_level_layout);

		if (UserData.isMaxLevel(score)) {
			levelLayout.setVisibility(View.INVISIBLE);
			maxLevelLayout.setVisibility(View.VISIBLE);
		} else {
			levelLayout.setVisibility(View.VISIBLE);
			maxLevelLayout.setVisibility(View.INVISIBLE);

			int level = UserData.getLevelIndex(score);
			RelativeLayout levelBackground = (RelativeLayout) OGWorld.instance.findViewById(R.id.gameinfo_levelbackground);
			levelBackground.setBackgroundResource(UserData.getLevelIconRes(level));

			ImageView levelName = (ImageView) OGWorld.instance.findViewById(R.id.gameinfo_leveltxt);
			levelName.setImageResource(UserData.getLevelNameRes(level));
			RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) levelName.getLayoutParams();
			if (level == 1) {
				nameLp.width = (int) OGWorld.instance.getResources().getDimension(R.dimen.player_info_tag_width2);
			} else {
				nameLp.width = (int) OGWorld.instance.getResources().getDimension(R.dimen.player_info_tag_width);
			}
			levelName.setLayoutParams(nameLp);

			ImageView tenDigital = (ImageView) OGWorld.instance.findViewById(R.id.tenDigital);
			ImageView unitDigital = (ImageView) OGWorld.instance.findViewById(R.id.unitDigital);

			// Levels below 10 use one digit image and hide the units image; level 23 shows 2 in
			// tenDigital and 3 in unitDigital.
			if (level < 10) {
				tenDigital.setImageResource(UserData.getLevelNumRes(level));
				unitDigital.setVisibility(View.GONE);
			} else {
				tenDigital.setImageResource(UserData.getLevelNumRes(level / 10));
				unitDigital.setImageResource(UserData.getLevelNumRes(level % 10));
				unitDigital.setVisibility(View.VISIBLE);
			}

			// The same drawing repeats for the next level, so at level 9 this half shows 10, using
			// two digits.
			level = level + 1;

			RelativeLayout levelAfterBackground = (RelativeLayout) OGWorld.instance.findViewById(R.id.gameinfo_levelafterbackground);
			levelAfterBackground.setBackgroundResource(UserData.getLevelIconRes(level));

			ImageView levelAfterName = (ImageView) OGWorld.instance.findViewById(R.id.gameinfo_levelaftertxt);
			levelAfterName.setImageResource(UserData.getLevelNameRes(level));
			RelativeLayout.LayoutParams afterNameLp = (RelativeLayout.LayoutParams) levelAfterName.getLayoutParams();
			if (level == 1) {
				afterNameLp.width = (int) OGWorld.instance.getResources().getDimension(R.dimen.player_info_tag_width2);
			} else {
				afterNameLp.width = (int) OGWorld.instance.getResources().getDimension(R.dimen.player_info_tag_width);
			}
			levelAfterName.setLayoutParams(afterNameLp);

			ImageView tenDigital2 = (ImageView) OGWorld.instance.findViewById(R.id.tenDigital2);
			ImageView unitDigital2 = (ImageView) OGWorld.instance.findViewById(R.id.unitDigital2);

			if (level < 10) {
				tenDigital2.setImageResource(UserData.getLevelNumRes(level));
				unitDigital2.setVisibility(View.GONE);
			} else {
				tenDigital2.setImageResource(UserData.getLevelNumRes(level / 10));
				unitDigital2.setImageResource(UserData.getLevelNumRes(level % 10));
				unitDigital2.setVisibility(View.VISIBLE);
			}
		}

		ProgressBar progress = (ProgressBar) OGWorld.instance.findViewById(R.id.gameinfo_experiencebar);

		TextView textView = (TextView) OGWorld.instance.findViewById(R.id.gameinfo_experiencetxt);

		// maxScore is the score plus what remains to the next level. For example, 1500 with 500
		// remaining shows "1500/2000" and a bar at 1500 of 2000, and 0 remaining shows only the
		// score. The int casts truncate values beyond int range.
		long nextHiScore = UserData.getScoreToNextLevel(score);

		long maxScore = nextHiScore + score;

		if (nextHiScore == 0) {
			textView.setText(String.valueOf(score));
		} else {
			textView.setText(String.valueOf(score) + "/" + String.valueOf(maxScore));
		}

		textView.setVisibility(View.VISIBLE);

		progress.setMax((int) (maxScore));
		progress.setProgress((int) (score));
		progress.setVisibility(View.VISIBLE);

		TextView recordText = (TextView) OGWorld.instance.findViewById(R.id.game_score_record);

		StringBuffer sBuffer = new StringBuffer();

		// When either map is null, the earlier text stays but the view is still made visible. Each
		// entry for the three lobby tabs must be a numeric String for Float.valueOf. temp1, the
		// sum of the scores entries, is shown as the total, and temp3, the sum of the winCounts
		// entries, as wins.
		if (UserData.scoreState.scores != null && UserData.scoreState.winCounts != null) {

			float temp1 = (Float.valueOf((String) UserData.scoreState.scores.get(LobbyPanel.TAB_ONE)) + Float.valueOf((String) UserData.scoreState.scores.get(LobbyPanel.TAB_TWO)) + Float.valueOf((String) UserData.scoreState.scores.get(LobbyPanel.TAB_THREE)));

			float temp2 = (Float.valueOf((String) UserData.scoreState.winCounts.get(LobbyPanel.TAB_ONE)) + Float.valueOf((String) UserData.scoreState.winCounts.get(LobbyPanel.TAB_TWO)));
			float temp3 = (temp2 + Float.valueOf((String) UserData.scoreState.winCounts.get(LobbyPanel.TAB_THREE)));

			sBuffer.append("胜局/总局:").append((int) temp3).append('/').append((int) temp1).append("     ").append("胜率:");
			// A zero total prints 0% instead of dividing by zero; otherwise, for example, 30 wins
			// over 120 gives (int)(30 / 120 * 100) = 25%.
			if ((int) temp1 == 0) {
				sBuffer.append("0%");
			} else {
				sBuffer.append((int) (temp3 / temp1 * 100)).append('%');
			}
			recordText.setText(sBuffer);
		}

		recordText.setVisibility(View.VISIBLE);

		Button btn_share = (Button) OGWorld.instance.findViewById(R.id.btn_share);

		// The share button is shown and given a listener only for a negative score.
		if (score < 0) {
			btn_share.setVisibility(View.VISIBLE);
			btn_share.setOnClickListener(new PidShareClickListener(this));

		} else {
			btn_share.setVisibility(View.GONE);
		}

	}

	/**
	 * Consumes two one-shot flags, clearing each before acting on it. b_ReadOnly calls
	 * onConfirm(), which moves a TAG_EDIT state to TAG_SAVE but attempts a save in TAG_SAVE state,
	 * and then shows the editors. b_Preview runs the same photo start-up as
	 * NewGameInfoClickListener, without the button sound.
	 */
	public void handleFlags() {
		if (GamePlayerInfoController.b_ReadOnly) {
			GamePlayerInfoController.b_ReadOnly = false;
			onConfirm();
			showEditMode(true);
		}
		if (GamePlayerInfoController.b_Preview) {
			GamePlayerInfoController.b_Preview = false;
			if (GameUtils.checkNetworkAndWarn() && 4259840 != StateMachine.getCurrentState()) {
				Logger.log("viewlist NewGamePlayerInfo startup");
				PhotoController.bodyDipX = 140;
				PhotoController.bodyDipY = 140;
				PhotoController.getInstance().start2();
			}
		}
	}

	/**
	 * The first line always shows UserData.getLastBet(), and only the second switches to
	 * GlobalHolder.sharedCache.timestamp for another player. findViewById returns null when the
	 * coupon id is not in the view tree, so the coupon is set only when found.
	 */
	public void refreshNames() {
		TextView textView = (TextView) OGWorld.instance.findViewById(R.id.gamecommon_cash);
		TextView textView2 = (TextView) OGWorld.instance.findViewById(R.id.gamecommon_score);

		if (isSelf()) {
			textView.setText(GameUtils.formatLargeNumber(UserData.getLastBet()));

			textView2.setText(GameUtils.formatLargeNumber(UserData.getLuckScore()));
		} else {
			textView.setText(GameUtils.formatLargeNumber(UserData.getLastBet()));

			textView2.setText(GameUtils.formatLargeNumber(GlobalHolder.sharedCache.timestamp));
		}

		TextView coupon = (TextView) OGWorld.instance.findViewById(R.id.homecontent_coupon);
		if (coupon != null) {
			coupon.setText(String.valueOf(ExchangeData.getInstance().getCoupon()));
		}
	}

	/**
	 * For another player the label shows their nickname, but the editor still holds the account's
	 * own tag; refreshAge() fills its editor the same way.
	 */
	public void refreshNickname() {
		TextView name = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_name);
		EditText nameEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_name_edit);

		if (isSelf()) {
			name.setText(UserData.getPlayerTag());
			nameEdit.setText(UserData.getPlayerTag());
		} else {
			name.setText(GlobalHolder.sharedCache.nickName);
			nameEdit.setText(UserData.getPlayerTag());
		}
	}

	/**
	 * sexIndex (from the server, or as saved) 0 checks male. Any other value checks female.
	 */
	public void refreshRadio() {
		TextView gender = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_gender);
		RadioButton male = (RadioButton) OGWorld.instance.findViewById(R.id.male);
		RadioButton female = (RadioButton) OGWorld.instance.findViewById(R.id.female);

		boolean isSelf = isSelf();

		if (isSelf) {
			gender.setText(UserData.scoreState.sexName);

			if (UserData.scoreState.sexIndex == 0) {
				male.setChecked(true);
				female.setChecked(false);

			} else {
				male.setChecked(false);
				female.setChecked(true);
			}
		} else {
			gender.setText(GlobalHolder.sharedCache.sexName);
			if (GlobalHolder.sharedCache.sexIndex == 0) {
				male.setChecked(true);
				female.setChecked(false);

			} else {
				male.setChecked(false);
				female.setChecked(true);
			}
		}

	}

	public void refreshAge() {
		TextView age = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_age);
		EditText ageEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_age_edit);

		boolean isSelf = isSelf();

		if (isSelf) {
			age.setText(String.valueOf(UserData.scoreState.pageIndex));
			ageEdit.setText(String.valueOf(UserData.scoreState.pageIndex));
		} else {

			age.setText(String.valueOf(GlobalHolder.sharedCache.pageIndex));
			ageEdit.setText(String.valueOf(UserData.scoreState.pageIndex));
		}

	}

	/**
	 * A null signature leaves both views untouched. A blank one puts the placeholder line into the
	 * label and the editor alike, so saving without editing stores that placeholder.
	 */
	public void refreshSignature() {
		TextView signature = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_signature);
		EditText signatureEdit = (EditText) OGWorld.instance.findViewById(R.id.gameplayer_signature_edit);

		boolean isSelf = isSelf();
		if (isSelf) {
			if (UserData.scoreState.language != null) {

				if (UserData.scoreState.language.trim().length() == 0) {
					signature.setText("这个家伙很懒，什么都没有留下~~");
					signatureEdit.setText("这个家伙很懒，什么都没有留下~~");
				} else {
					signature.setText(UserData.scoreState.language);
					signatureEdit.setText(UserData.scoreState.language);
				}
			}
		} else {
			if (GlobalHolder.sharedCache.language != null) {

				if (GlobalHolder.sharedCache.language.trim().length() == 0) {
					signature.setText("这个家伙很懒，什么都没有留下~~");
					signatureEdit.setText("这个家伙很懒，什么都没有留下~~");
				} else {
					signature.setText(GlobalHolder.sharedCache.language);
					signatureEdit.setText(GlobalHolder.sharedCache.language);
				}
			}
		}

	}

	/**
	 * Badge priority for the account is online, then room open, then none; for another player
	 * isVip and isLogged take those places.
	 */
	public void refreshBadge() {
		ImageView member = (ImageView) OGWorld.instance.findViewById(R.id.vip_text);

		boolean isSelf = isSelf();

		if (isSelf) {
			if (UserData.isOnline()) {
				Logger.log("refreshMember blue");
				member.setBackgroundResource(R.drawable.vip_blue);
			} else if (UserData.isRoomOpen()) {
				Logger.log("refreshMember member");
				member.setBackgroundResource(R.drawable.member);
			} else {
				Logger.log("refreshMember none");
				member.setBackgroundResource(R.drawable.vip_none);
			}
		} else {
			if (GlobalHolder.sharedCache.isVip) {
				Logger.log("refreshMember blue other");
				member.setBackgroundResource(R.drawable.vip_blue);
			} else if (GlobalHolder.sharedCache.isLogged) {
				Logger.log("refreshMember member other");
				member.setBackgroundResource(R.drawable.member);
			} else {
				Logger.log("refreshMember none other");
				member.setBackgroundResource(R.drawable.vip_none);
			}
		}
	}

	/**
	 * An empty URL picks a default avatar by gender: 1 is female, 0 is male, and any other value
	 * keeps the current image. A non-empty URL is looked up in the file cache under
	 * GameUtils.getFileName(url). On a miss, an ImageRequest is queued and an ImageLoader fetches
	 * it asynchronously, reporting to onImageLoaded().
	 */
	public void refreshAvatar() {
		String url = "";
		int gender = 0;

		boolean isSelf = isSelf();

		if (isSelf) {
			url = UserData.getHeadUrl();
			gender = UserData.scoreState.sexIndex;
		} else {
			url = GlobalHolder.sharedCache.mobile;
			gender = GlobalHolder.sharedCache.sexIndex;
		}

		Logger.log("refreshGamePlayerInfoView=" + url);

		ImageView face = (ImageView) OGWorld.instance.findViewById(R.id.userprofile_face);
		if (!url.equalsIgnoreCase("")) {
			String fileCacheKey = GameUtils.getFileName(url);
			Drawable dr = GameUtils.loadDrawableFromFile(fileCacheKey);
			if (dr != null) {
				if (face != null) {
					face.setImageDrawable(dr);
				}

			} else {
				ImageRequest request = new ImageRequest();
				request.resultType = 2;
				request.url = url;
				request.createFile = true;
				ImageRequestQueue queue = ImageRequestQueue.getInstance();
				queue.addRequest(request);
				ImageLoader il = new ImageLoader(this);
				il.loadAsync(request.url);
			}

		} else {

			if (face != null) {

				if (gender == 1) {
					face.setImageDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.userfemale));
				} else if (gender == 0) {
					face.setImageDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.user));
				}

			}
		}

	}

	public void refreshAccount() {
		TextView account = (TextView) OGWorld.instance.findViewById(R.id.gameplayer_account);
		account.setText(GamePlayerInfoController.userName);
	}

	/**
	 * Runs only when the account's own uploadUrl is non-null, even when the date is taken from
	 * GlobalHolder.sharedCache for another player. The text must match yyyy-MM-dd HH:mm:ss; a
	 * ParseException is printed and the views are left unchanged.
	 */
	public void refreshExpire() {
		if (UserData.scoreState.uploadUrl != null) {
			TextView expireView = (TextView) OGWorld.instance.findViewById(R.id.vip_expire_text);
			boolean isSelf = isSelf();

			String expDay = "";
			if (isSelf) {
				expDay = UserData.scoreState.uploadUrl;
			} else {
				expDay = GlobalHolder.sharedCache.uploadUrl;
			}

			try {
				SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = myFormatter.parse(expDay);

				long diff = GameUtils.dayDiffOf(date, new Date(System.currentTimeMillis()));

				// A negative difference hides the icon layout; otherwise diff + 1 is shown, so a
				// difference of 0 reads as 1.
				if (diff < 0) {
					RelativeLayout imageView = (RelativeLayout) OGWorld.instance.findViewById(R.id.userprofile_iconlayout);
					imageView.setVisibility(View.INVISIBLE);

				} else {
					expireView.setText(GameUtils.convertMetaToHtml(GameUtils.formatPlaceholders(new String[] { OGWorld.instance.getString(R.string.arg_day_until_expire), String.valueOf(diff + 1) })));

				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Looks only at the last history entry: a 1 is removed and event 1441795 is posted, while any
	 * other value or an empty list leaves everything unchanged.
	 */
	public void popTag() {
		if (GamePlayerInfoController.b_ExitHistory.size() > 0) {
			int tag = (Integer) GamePlayerInfoController.b_ExitHistory.get(GamePlayerInfoController.b_ExitHistory.size() - 1);
			if (tag == 1) {
				GamePlayerInfoController.b_ExitHistory.remove(GamePlayerInfoController.b_ExitHistory.size() - 1);
				GameEvent gameEvent = new GameEvent(1441795);
				EventBus.getInstance().addEvent(gameEvent);
			}
		}
	}

	public void onStop() {

	}

}
