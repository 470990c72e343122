/*
 * Builds the level detail window. setup starts a detail request under a five-second loading
 * indicator, and buildView inflates the panel and fills it from LevelStore for the static levelId.
 * The panel shows three sub-tasks with their rewards and check marks, plus overall progress and
 * rank text. It enables the action and enter buttons according to task state. The window animates
 * in and out through a ViewFlipper whose two scale animations are loaded together and dropped when
 * the exit animation ends. Reward images that load later arrive through onImageLoaded.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

/**
 * 关卡详情窗口
 */
public class LevelDetailView extends BaseLayer implements ImageCallback {
	/**
	 * Static, so FlipperExitAnimationListener reads the same id that buildView and
	 * requestLevelDetail use.
	 */
	public static int levelId;
	/**
	 * Time of the last accepted action click, in milliseconds. It starts at 0, so the first click
	 * always passes the one-second check.
	 */
	long lastClickTime;
	
	/**
	 * Timeout for the detail request's loading indicator. When it expires,
	 * LevelDetailTimeOutListener closes the window.
	 */
	private int timeoutMillis = 5000;
	
	/**
	 * Inflates the level detail window, replacing any earlier copy, and fills it from LevelStore
	 * for levelId. If the level is not in the store, it shows a failure toast and calls
	 * flipOut(false). Before initFlipper has run, exitAnimation is null, so it posts the close
	 * event through requestExit instead.
	 */
	public void buildView() {
		// Removing any earlier panel first keeps a single copy in buttonLayout, so the
		// findViewById lookups below reach the freshly inflated views.
		GameUtils.removeChildInD(R.id.main_alert_level);
		OGWorld.instance.getLayoutInflater().inflate(R.layout.main_alert_level,
				OGWorld.instance.buttonLayout);
		RelativeLayout rlClose = (RelativeLayout) (OGWorld.instance
				.findViewById(R.id.main_alert_level));
		// A click on the panel's root layout closes the window without starting a game.
		rlClose.setOnClickListener(new LevelDetailCloseListener(this));
		
		TextView txtLayerNum = (TextView) (OGWorld.instance
				.findViewById(R.id.main_alert_level_num));
		txtLayerNum.setText("第" + String.valueOf(levelId) + "关");

		final RelativeLayout levelDetail = (RelativeLayout) (OGWorld.instance
				.findViewById(R.id.main_alert_level_main));
		levelDetail.setVisibility(View.VISIBLE);

		LevelInfo levelInfo = LevelStore.getLevelInfo(levelId);
		if (levelInfo == null) {
			OGMSGBox.getInstance().showToast(
					OGWorld.instance.getString(R.string.level_err_failed));
			if (exitAnimation == null) {
				requestExit();
			} else {
				flipOut(false);
			}
			Logger.a(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"parseLevelDetail[level_info is null]");
		} else {
			Logger.a(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"parseLevelDetail");
			
			ImageView checker0 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_check_1);
			ImageView checker1 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_check_2);
			ImageView checker2 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_check_3);
			
			// completed holds one flag per sub-task. Each check image shows the enabled or
			// disabled drawable from its own flag.
			checker0.setImageResource(levelInfo.completed[0] ? R.drawable.check_enable : R.drawable.check_disable);
			checker1.setImageResource(levelInfo.completed[1] ? R.drawable.check_enable : R.drawable.check_disable);
			checker2.setImageResource(levelInfo.completed[2] ? R.drawable.check_enable : R.drawable.check_disable);
			
			final ImageButton actionButton = (ImageButton) OGWorld.instance.findViewById(R.id.main_alert_level_ok);
			final ImageButton enterButton = (ImageButton) OGWorld.instance.findViewById(R.id.main_alert_level_enter);
			
			// finished also forces the progress bar to its maximum further down and skips the rank
			// text.
			boolean finished = levelInfo.completed[0] && levelInfo.completed[1] && levelInfo.completed[2];
			if (finished) {
				// 已完成全部任务
				actionButton.setBackgroundResource(R.drawable.button_level_action_jindu_dis);
				actionButton.setEnabled(false);
				
				enterButton.setBackgroundResource(R.drawable.button_level_action_jindu_dis);
				enterButton.setEnabled(false);
			} else {
				// The action button stays clickable if any sub-task is done, or if progress or
				// count is positive. For example, all flags false, progress 0 and count 3 still
				// enable it.
				boolean hasTaskStart = levelInfo.completed[0] || levelInfo.completed[1] || levelInfo.completed[2];
				// 至少完成了一个小任务， 或存在抢夺积分
				if (hasTaskStart || levelInfo.progress > 0 || levelInfo.count > 0) {
					actionButton.setOnClickListener(new LevelDetailActionListener(this));
				} else {
					// 全未开始
					actionButton.setBackgroundResource(R.drawable.button_level_action_jindu_dis);
					actionButton.setEnabled(false);
				}
				
				// True when at least one sub-task is both unfinished and available. For example,
				// completed {true,false,false} with available {false,true,false} enables Enter
				// through the second task.
				boolean hasLevelTaskStarted = 
						(!levelInfo.completed[0] && levelInfo.available[0]) || 
						(!levelInfo.completed[1] && levelInfo.available[1]) || 
						(!levelInfo.completed[2] && levelInfo.available[2]);
				
				if (hasLevelTaskStarted) {
					// 有未完成且可用的小任务
					enterButton.setOnClickListener(new LevelDetailEnterListener(this, levelInfo));
				} else {
					enterButton.setBackgroundResource(R.drawable.button_level_action_jindu_dis);
					enterButton.setEnabled(false);
				}
			}
			
			TextView txtTask = (TextView) (OGWorld.instance
					.findViewById(R.id.main_alert_level_task));
			// The prefix resource string goes first and the level title second in the array passed
			// to formatPlaceholders.
			String levelmsg[] = new String[2];
			levelmsg[0] = OGWorld.instance.getString(R.string.level_notice_prefix);
			levelmsg[1] = levelInfo.title;
			txtTask.setText(GameUtils.formatPlaceholders(levelmsg));
			txtTask.setVisibility(View.VISIBLE);

			ProgressBar progress = (ProgressBar) OGWorld.instance
					.findViewById(R.id.main_alert_level_progress);
			// When maxProgress is 0 or less, the bar keeps its inflated values and visibility, and
			// the text below shows those values. Both long fields are cast to int.
			if (levelInfo.maxProgress > 0) {
				progress.setMax((int) levelInfo.maxProgress);
				progress.setProgress(finished ? (int) levelInfo.maxProgress : (int) levelInfo.progress);
				progress.setVisibility(View.VISIBLE);
			}

			TextView txtProgress = (TextView) (OGWorld.instance
					.findViewById(R.id.main_alert_level_progress_num));
			// The text is read back from the bar, so it matches the bar after ProgressBar clamps.
			// Example: max 10 with progress 4 shows 4/10, and shows 10/10 once finished.
			txtProgress.setText(String.valueOf(progress.getProgress()) + "/"
					+ String.valueOf(progress.getMax()));
			txtProgress.setVisibility(View.VISIBLE);

			if (!finished) {
				TextView txtRank = (TextView) (OGWorld.instance
						.findViewById(R.id.main_alert_level_num_info));
				String rankInfo[] = new String[2];
				rankInfo[0] = OGWorld.instance
						.getString(R.string.level_notice_rank);
				rankInfo[1] = String.valueOf(levelInfo.count);
				txtRank.setText(GameUtils.formatPlaceholders(rankInfo));
				txtRank.setVisibility(View.VISIBLE);
			}

			// Each call fills one sub-task row, and its index selects both the row's views and the
			// array slots it reads.
			showLevelInfo(2, levelInfo);
			showLevelInfo(1, levelInfo);
			showLevelInfo(0, levelInfo);

			// The entry animation starts only after the panel is filled. The null-level branch
			// above never reaches it.
			initFlipper();
		}
	}
	
	/**
	 * Fills one sub-task row. index must be 0 to 2: it selects the title, three reward image and
	 * count pairs, and the check view. The same index reads titles, rewardIds, rewardCounts and
	 * completed. Any other index leaves every view reference null.
	 */
	private void showLevelInfo(final int index, LevelInfo levelInfo) {
		TextView txtTask1 = null;
		ImageView imgBonus11 = null, imgBonus12 = null, imgBonus13 = null;
		TextView txtBonusNum11 = null, txtBonusNum12 = null, txtBonusNum13 = null;
		ImageView imgCheck1 = null;
		// Layout ids of the three reward images, kept so the adjusted id can be passed to
		// BagView.getLevelDrawable.
		int[] bonuses = new int[3];
		
		switch (index) {
		case 0:
			txtTask1 = (TextView) (OGWorld.instance.findViewById(R.id.main_alert_level_task_1));
			imgBonus11 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_img_1));
			bonuses[0] = R.id.main_alert_level_bonus_1_img_1;
			txtBonusNum11 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_num_1));
			imgBonus12 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_img_2));
			bonuses[1] = R.id.main_alert_level_bonus_1_img_2;
			txtBonusNum12 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_num_2));
			imgBonus13 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_img_3));
			bonuses[2] = R.id.main_alert_level_bonus_1_img_3;
			txtBonusNum13 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_1_num_3));
			imgCheck1 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_task_1_check);
			break;
		case 1:
			txtTask1 = (TextView) (OGWorld.instance.findViewById(R.id.main_alert_level_task_2));
			imgBonus11 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_img_1));
			bonuses[0] = R.id.main_alert_level_bonus_2_img_1;
			txtBonusNum11 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_num_1));
			imgBonus12 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_img_2));
			bonuses[1] = R.id.main_alert_level_bonus_2_img_2;
			txtBonusNum12 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_num_2));
			imgBonus13 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_img_3));
			bonuses[2] = R.id.main_alert_level_bonus_2_img_3;
			txtBonusNum13 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_2_num_3));
			imgCheck1 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_task_2_check);
			break;
		case 2:
			txtTask1 = (TextView) (OGWorld.instance.findViewById(R.id.main_alert_level_task_3));
			imgBonus11 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_img_1));
			bonuses[0] = R.id.main_alert_level_bonus_3_img_1;
			txtBonusNum11 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_num_1));
			imgBonus12 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_img_2));
			bonuses[1] = R.id.main_alert_level_bonus_3_img_2;
			txtBonusNum12 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_num_2));
			imgBonus13 = (ImageView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_img_3));
			bonuses[2] = R.id.main_alert_level_bonus_3_img_3;
			txtBonusNum13 = (TextView) (OGWorld.instance .findViewById(R.id.main_alert_level_bonus_3_num_3));
			imgCheck1 = (ImageView) OGWorld.instance.findViewById(R.id.main_alert_level_task_3_check);
			break;
		default:
			break;
		}
		
		txtTask1.setText(levelInfo.titles[index]);
		txtTask1.setVisibility(View.VISIBLE);
		
		ImageView[] drawables = new ImageView[] {
				imgBonus11, imgBonus12, imgBonus13
		};
		TextView[] rewardTitles = new TextView[] {
				txtBonusNum11, txtBonusNum12, txtBonusNum13
		};
		
		// Slot i uses image i, count view i and bonus id i, so a rewardIds row may hold at most
		// three entries. A null id leaves that slot as inflated.
		for (int i = 0; i < levelInfo.rewardIds[index].length; i++) {
			if (levelInfo.rewardIds[index][i] != null) {
				// Ids 101 and 102 use the bundled coin and money images. Any other id goes through
				// BagView.
				if (levelInfo.rewardIds[index][i].equals("101")) {
					drawables[i].setImageResource(R.drawable.levelcoin);
					drawables[i].setVisibility(View.VISIBLE);
				} else if (levelInfo.rewardIds[index][i].equals("102")) {
					drawables[i].setImageResource(R.drawable.levelmoney);
					drawables[i].setVisibility(View.VISIBLE);
				} else {
					// A null result leaves the slot hidden for now. This view is passed as the
					// ImageCallback, so onImageLoaded can show the image when it arrives.
					Drawable drawable = BagView
							.getLevelDrawable(levelInfo.rewardIds[index][i],
									levelInfo.mode == 2, this, bonuses[i] - 700);
					if (drawable != null) {
						drawables[i].setImageDrawable(BagView
								.getLevelDrawable(
										levelInfo.rewardIds[index][i],
										levelInfo.mode == 2, this, bonuses[i] - 700));
						drawables[i]
								.setVisibility(View.VISIBLE);
					}
				}
				
				// The count string must parse as a long, otherwise Long.parseLong throws
				// NumberFormatException. It is read only when the slot's id is non-null.
				rewardTitles[i].setText(GameUtils
						.formatCoinCount(Long
								.parseLong(levelInfo.rewardCounts[index][i])));
				rewardTitles[i].setVisibility(View.VISIBLE);
			}
		}

		// The check mark is shown only for completed sub-tasks. Otherwise it keeps its inflated
		// visibility.
		if (levelInfo.completed[index]) {
			imgCheck1.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * initFlipper sets these three fields together, and FlipperExitAnimationListener nulls them
	 * together. exitAnimation is therefore non-null only from initFlipper until the exit animation
	 * ends.
	 */
	ViewFlipper flipper;
	Animation enterAnimation;
	Animation exitAnimation;

	/**
	 * Plays the exit animation. joinGame goes to the end listener, which decides whether a game
	 * starts. Nothing happens while exitAnimation is null.
	 */
	final void flipOut(boolean joinGame) {
		if (exitAnimation != null) {
			// 动画退出
			exitAnimation.setAnimationListener(new FlipperExitAnimationListener(this, joinGame));
			flipper.setInAnimation(exitAnimation);
			flipper.startFlipping();

			Logger.b("[flipperExit]");
		}

	}

	/**
	 * Looks up the flipper and loads both animations only when no flipper is held. A later
	 * buildView reuses them and only replays the entry. The enter listener is attached once, at
	 * load time.
	 */
	private void initFlipper() {
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.viewFlipper);
			enterAnimation = AnimationLoader.getScaleInAnimation();
			exitAnimation = AnimationLoader.getScaleOutAnimation();

			enterAnimation.setAnimationListener(new FlipperEnterAnimationListener(this));
		}
		flipEnter();
	}

	private void flipEnter() {
		if (enterAnimation != null) {
			flipper.setInAnimation(enterAnimation);
			flipper.startFlipping();

			Logger.b("[flipperEnter]");
		}
	}

	/**
	 * 发送获取关卡详情消息
	 * 
	 * @param what
	 */
	public void requestLevelDetail(int what) {
		ValvaNix.writeLog2("发送获取关卡详情请求...", false);
		// If no close happens within timeoutMillis, LevelDetailTimeOutListener hides the indicator
		// and closes the window. The start level is recorded right after the indicator appears.
		GameUtils.showTimeLoading(OGWorld.instance, true,
				OGWorld.instance.getString(R.string.loading), timeoutMillis, new LevelDetailTimeOutListener(this));
		
		// 设置当前启动关卡信息
		LevelStore.setStartLevel(levelId, what);
	}

	/**
	 * Posts the close event to the EventBus. The timeout listener, the end of the exit animation
	 * and buildView's missing-level branch all reach it.
	 */
	public void requestExit() {
		GameEvent event = new GameEvent(4390915);
		EventBus.getInstance().addEvent(event);
	}

	@Override
	protected void setup() {
		// setup only starts the request with a fixed code; buildView fills the panel.
		requestLevelDetail(4390914);
	}

	@Override
	protected void teardown() {
		
	}

	@Override
	public void onImageLoaded(String url, ImageRequest request) {
		// request.requestId is treated as a view id. A null request, or an id with no matching
		// view (for example after the panel is removed), is ignored.
		if (request != null) {
			ImageView imageView = (ImageView) OGWorld.instance.findViewById(request.requestId);
			if (imageView != null) {
				imageView.setImageDrawable((Drawable) request.result);
				imageView.setVisibility(View.VISIBLE);
			}
		}
	}

}
