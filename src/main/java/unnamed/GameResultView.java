/*
 * Builds and fills the end-of-round result panel. loadResultView removes any earlier copy,
 * inflates the layout into OGWorld.instance.buttonLayout and calls refreshResultViews. That call
 * fills the win or loss art, level digits, experience bar, challenge tasks and multiplier
 * breakdown. loadResultView then wires the three result buttons from challenge mode, the self
 * player's win flag and fromResume, and starts the flipper animation. showPropAnimation separately
 * stacks animated layers in an AnimateView to present the self player's item. Click listeners
 * reach back through the package-visible fields, such as lastClickTime, and through
 * sendRefreshMessage.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionClip;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.ActionRotate;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateResManager;
import com.elteria.view.animate.AnimateView;
import com.og.base.log.ValvaNix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameResultView {
    /**
     * Time in milliseconds of the last accepted button click; 0 means none yet.
     * ResultButtonClickListener reads and updates it to drop taps that come within one second of
     * each other.
     */
    long lastClickTime;
    /**
     * Null until showFlipper first runs; being non-null is also what stops the in and out
     * animations from being rebuilt on later shows.
     */
    ViewFlipper flipper;
    /**
     * Created together with the flipper in showFlipper; startFlipping does nothing while this is
     * still null.
     */
    Animation inAnimation;
    Animation outAnimation;
    long lastShowTime;
    long lastHideTime;
    /**
     * Set only once showPropAnimation passes all its checks; it holds every animated layer, and
     * the animation callbacks are handed this owner.
     */
    AnimateView propView;

    public GameResultView() {
    }

    /**
     * Depends on the result layout already being inflated, because every lookup assumes those
     * views exist; loadResultView calls it straight after inflating. Only the player whose seat id
     * equals the self player's fills the personal section, and all other entries are skipped.
     */
    private void refreshResultViews() {
        List<GamePlayer> players = GameData.getInstance().getPlayers();

        for (GamePlayer player : players) {
            if (player.getSeatId() == GameData.getInstance().getSelfPlayer().getSeatId()) {
                boolean win = player.isWinner();
                ImageView rank = (ImageView) OGWorld.instance.findViewById(R.id.game_result_rank);
                ImageView bg = (ImageView) OGWorld.instance.findViewById(R.id.game_result_bg);
                ImageView crow = (ImageView) OGWorld.instance.findViewById(R.id.game_result_crown);
                if (!win) {
                    rank.setImageResource(R.drawable.duizhan_fail);
                    bg.setImageResource(R.drawable.duizhan_result_bg_fail);
                    crow.setVisibility(View.GONE);
                } else {
                    rank.setImageResource(R.drawable.duizhan_title_success);
                    bg.setImageResource(R.drawable.duizhan_result_bg_success);
                    crow.setVisibility(View.VISIBLE);
                }

                long timestamp = player.getTimestamp();
                // The level shown is derived from the player's timestamp, not from the experience
                // total used for the bar below.
                int levelIndex = UserData.getLevelIndex(timestamp);

                RelativeLayout grade = (RelativeLayout) OGWorld.instance.findViewById(R.id.level_container);

                // Outside challenge mode the level block is centred. If the self player has a
                // token and more than four multipliers are above 1, the top margin drops to 0.
                // Example: gunCount 2, baseScore 3, passCount 2, huCount 4 and chowCount 2 give a
                // count of 5, so the margin becomes 0.
                if (!GameData.getInstance().challengeActive) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) grade.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    if (!TextUtils.isEmpty(GameData.getInstance().getSelfPlayer().getPlayerToken())) {
                        int size = countMultipliers();
                        if (size > 4) {
                            params.topMargin = 0;
                        }
                    }

                    grade.setLayoutParams(params);
                }
                ImageView level1 = (ImageView) OGWorld.instance.findViewById(R.id.result_level_1);
                // The level is drawn as digit images: below 10 one image is used, otherwise tens
                // and units go to two images. Example: 23 draws digit 2 in the first image and 3
                // in the second, which is then made visible.
                if (levelIndex < 10) {
                    level1.setImageResource(UserData.getLevelNumRes(levelIndex));
                } else {
                    level1.setImageResource(UserData.getLevelNumRes(levelIndex / 10));
                    ImageView level2 = (ImageView) OGWorld.instance.findViewById(R.id.result_level_2);
                    level2.setImageResource(UserData.getLevelNumRes(levelIndex % 10));
                    level2.setVisibility(View.VISIBLE);
                }
                ProgressBar progress = (ProgressBar) OGWorld.instance.findViewById(R.id.result_exp_progress);
                TextView progressTxt = (TextView) OGWorld.instance.findViewById(R.id.result_exp_progress_txt);
                // The bar's maximum is the current total plus the score still needed for the next
                // level. Example: 1200 plus 300 shows "1200/1500" with the bar at 1200 of 1500.
                // When nothing remains (addScore 0), only the total is shown and max equals
                // current, so the bar is full.
                long curScore = UserData.getTotalScore();
                long addScore = UserData.getScoreToNextLevel(curScore);
                long maxScore = curScore + addScore;
                if (addScore == 0) {
                    progressTxt.setText(String.valueOf(curScore));
                } else {
                    progressTxt.setText(String.valueOf(curScore) + "/" + String.valueOf(maxScore));
                }
                progress.setMax((int) maxScore);
                progress.setProgress((int) curScore);

                ImageView expText = (ImageView) OGWorld.instance.findViewById(R.id.result_player_exp);
                // On a loss, a minus image and a second image are placed before the amount, and
                // the second is hidden when the experience change is 0. The amount is always drawn
                // from its absolute value, using the alternate number bitmap for losses and the
                // default one for wins.
                if (!win) {
                    ImageView reduce1 = (ImageView) OGWorld.instance.findViewById(R.id.result_player_minus);
                    ImageView reduce2 = (ImageView) OGWorld.instance.findViewById(R.id.result_player_minus_1);
                    reduce1.setBackgroundResource(R.drawable.duizhan_number_minus);
                    reduce2.setBackgroundResource(R.drawable.duizhan_number_ex);
                    if (player.getExperience() == 0) {
                        reduce2.setVisibility(View.GONE);
                    }
                    expText.setBackgroundDrawable(new BitmapDrawable(OGWorld.instance.getResources(), GameUtils.createCountBitmapAlt(OGWorld.instance, Math.abs(player.getExperience()))));
                } else {
                    expText.setBackgroundDrawable(new BitmapDrawable(OGWorld.instance.getResources(), GameUtils.createCountBitmap(OGWorld.instance, Math.abs(player.getExperience()))));
                }

                ImageView resultCoinGift = (ImageView) OGWorld.instance.findViewById(R.id.duizhan_result_coin_gift);
                // Shown only when the player has zero coins and the timestamp lies strictly
                // between the two fixed bounds. Nothing here hides it again, so a fresh inflate is
                // what starts it hidden.
                if (player.getCoins() == 0 && timestamp > -9999999 && timestamp < 99999999) {
                    resultCoinGift.setVisibility(View.VISIBLE);
                }
            }
        }

        RelativeLayout taskContainer = (RelativeLayout) OGWorld.instance.findViewById(R.id.task_container);
        // In challenge mode, a level id below 1 is raised to 1 before the lookup, so the level
        // info is always fetched for a positive id.
        if (GameData.getInstance().challengeActive) {
            taskContainer.setVisibility(View.VISIBLE);
            if (LevelStore.getCurrentLevelId() < 1) {
                LevelStore.setCurrentLevelId(1);
            }

            LevelInfo info = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
            if (info != null) {
                TextView chalTitle = (TextView) OGWorld.instance.findViewById(R.id.chal_title);
                chalTitle.setText(info.title);
                // Fills all three task rows, third to first; when the level info is missing, only
                // a log line is written and the rows keep their layout defaults.
                setLevelInfo(2, info);
                setLevelInfo(1, info);
                setLevelInfo(0, info);
            } else {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "TaskDoneView.openView[level_info is null]");
            }
        } else {
            // Without a challenge the task rows are hidden, and the result container shrinks to
            // the fixed height from the dimension resource.
            taskContainer.setVisibility(View.GONE);
            RelativeLayout resultContainer = (RelativeLayout) OGWorld.instance.findViewById(R.id.game_result_container);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) resultContainer.getLayoutParams();
            params.height = (int) OGWorld.instance.getResources().getDimension(R.dimen.duizhan_result_container_height);
            resultContainer.setLayoutParams(params);
        }

        TextView mResultTimes = (TextView) OGWorld.instance.findViewById(R.id.game_result_times);
        // Total multiplier: dealCounter followed by the fixed suffix.
        mResultTimes.setText(GameData.getInstance().dealCounter + "倍=");

        TextView mResultTimesContent = (TextView) OGWorld.instance.findViewById(R.id.game_result_times_content);
        StringBuffer buffer = new StringBuffer();
        // When dealCounter is 1, only the base label is shown. Otherwise each counter above 1 adds
        // its label, its value and an "x" separator, except the last, which adds none. Example:
        // gunCount 2 and huCount 4 give "地主2倍x炸弹4倍x", and the trailing x is then trimmed.
        // countMultipliers checks the same eleven fields with the same threshold, so the two lists
        // must be changed together.
        if (GameData.getInstance().dealCounter == 1) {
            buffer.append("基础1倍");
        } else {
            if (GameData.getInstance().gunCount > 1) {
                buffer.append("地主").append(GameData.getInstance().gunCount).append("倍x");
            }

            if (GameData.getInstance().baseScore > 1) {
                buffer.append("基础").append(GameData.getInstance().baseScore).append("倍x");
            }

            if (GameData.getInstance().passCount > 1) {
                buffer.append("叫地主").append(GameData.getInstance().passCount).append("倍x");
            }

            if (GameData.getInstance().drawCount > 1) {
                buffer.append("叫分").append(GameData.getInstance().drawCount).append("倍x");
            }

            if (GameData.getInstance().kongCount > 1) {
                buffer.append("抢地主").append(GameData.getInstance().kongCount).append("倍x");
            }

            if (GameData.getInstance().pongCount > 1) {
                buffer.append("踢人").append(GameData.getInstance().pongCount).append("倍x");
            }

            if (GameData.getInstance().chowCount > 1) {
                buffer.append("明牌").append(GameData.getInstance().chowCount).append("倍x");
            }

            if (GameData.getInstance().huCount > 1) {
                buffer.append("炸弹").append(GameData.getInstance().huCount).append("倍x");
            }

            if (GameData.getInstance().winStreak > 1) {
                buffer.append("春天").append(GameData.getInstance().winStreak).append("倍x");
            }

            if (GameData.getInstance().loseStreak > 1) {
                buffer.append("任务").append(GameData.getInstance().loseStreak).append("倍x");
            }

            if (GameData.getInstance().selfDrawCount > 1) {
                buffer.append("加倍").append(GameData.getInstance().selfDrawCount).append("倍");
            }

            // Removes the separator left by whichever counter was appended last, unless that was
            // the final one, which adds no separator.
            if (buffer.toString().endsWith("x")) {
                buffer.setLength(buffer.length() - 1);
            }
        }

        mResultTimesContent.setText(buffer);
        // In debug mode, endTime is logged and, when positive, shown with its label in
        // result_time_tv; otherwise only a log line records that it is not shown.
        if (UserData.isDebugMode) {
            ValvaNix.writeLog1("GameResultView servicecost=" + GameData.getInstance().endTime, false);
            Logger.debug("GameResultView servicecost=" + GameData.getInstance().endTime);
            if (GameData.getInstance().endTime > 0L) {
                TextView mResultServiceCost = (TextView) OGWorld.instance.findViewById(R.id.result_time_tv);
                mResultServiceCost.setText("服务费:" + GameData.getInstance().endTime);
            }
        } else {
            ValvaNix.writeLog1("GameResultView servicecost mShowServiceCost==false", false);
        }
    }

    /**
     * Index 0, 1 or 2 selects the first, second or third task text and star. The text is that
     * task's entry in info.titles joined to the level title, and the star image follows
     * info.completed at the same index. Callers here pass only 0 to 2, so titles and completed
     * need at least three entries.
     */
    private void setLevelInfo(int chal, LevelInfo info) {
        ImageView star = null;
        Object chalTxt;
        switch (chal) {
            case 0:
                chalTxt = (TextView) OGWorld.instance.findViewById(R.id.tv_chal_first);
                star = (ImageView) OGWorld.instance.findViewById(R.id.img_chal_first);
                break;
            case 1:
                chalTxt = (TextView) OGWorld.instance.findViewById(R.id.tv_chal_second);
                star = (ImageView) OGWorld.instance.findViewById(R.id.img_chal_second);
                break;
            case 2:
                chalTxt = (TextView) OGWorld.instance.findViewById(R.id.tv_chal_third);
                star = (ImageView) OGWorld.instance.findViewById(R.id.img_chal_third);
                break;
            default:
                chalTxt = null;
        }

        ((TextView) chalTxt).setText(info.titles[chal] + info.title);
        star.setImageResource(info.completed[chal] ? R.drawable.youxi_pingjia_2 : R.drawable.youxi_pingjia_1);
    }

    /**
     * Shows nothing unless four things hold: the self player has a token, it maps to a non-empty
     * pid, bag data exists for that pid, and the item icon lookup is non-negative. Each failure
     * only logs. Otherwise propView is rebuilt from numbered layers 1 to 10. Each layer is added
     * as an AnimateObj and then gets actions appended under the same id, starting with a move
     * offsetT pixels to the left.
     */
    void showPropAnimation(boolean leftAlign, int y) {
        String goodsIDStr = GameData.getInstance().getSelfPlayer().getPlayerToken();
        if (TextUtils.isEmpty(goodsIDStr)) {
            Logger.debug("[ResultProp]setProp goodsId is null");
        } else {
            String pid = GameData.getLocalizedString(goodsIDStr);
            Product data = GameUtils.getBagDataByPid(pid);
            Logger.debug("[ResultProp]setProp isUp=" + leftAlign + " goodsId=" + goodsIDStr + " pid=" + pid + " data=" + data);
            if (!TextUtils.isEmpty(pid) && data != null) {
                int propRes = BagView.getItemIconRes(goodsIDStr);
                if (propRes < 0) {
                    Logger.debug("[ResultProp] can't get item icon");
                } else {
                    this.propView = (AnimateView) OGWorld.instance.findViewById(R.id.result_prop_choose_view);
                    this.propView.setVisibility(View.VISIBLE);
                    // Clears earlier layers so that calling this again does not stack a second set
                    // of animations on the first.
                    if (this.propView.getAnimateList() != null && !this.propView.getAnimateList().isEmpty()) {
                        this.propView.removeAllAnimList();
                    }

                    // Left alignment uses scale 0.7, a 180-pixel slide and the given y; otherwise
                    // scale 1.0, a 300-pixel slide and y plus 20. Example: leftAlign false and y
                    // 100 give ty 120, and the background layers slide from x 700 to 400.
                    this.propView.setResScale(leftAlign ? 0.7F : 1.0F);
                    int toX = 700;
                    int offsetT = leftAlign ? 180 : 300;
                    int ty = leftAlign ? y : y + 20;
                    // Layers 1 and 2 use the same image and path; only layer 2 gets the scale
                    // action and, further down, the touch callback.
                    this.propView.addAnimate(new AnimateObj(1, R.drawable.duizhan_choose_prop_1, 1.0F, 0, 700, ty));
                    this.propView.appendAnimate(1, new ActionMove(1, new Point(700, ty), new Point(toX - offsetT, ty), 0, 200, 0.0F));
                    this.propView.addAnimate(new AnimateObj(2, R.drawable.duizhan_choose_prop_1, 1.0F, 0, 700, ty));
                    this.propView.appendAnimate(2, new ActionMove(2, new Point(700, ty), new Point(toX - offsetT, ty), 0, 200, 0.0F));
                    ActionScale act = new ActionScale(2, 1.1F, 1.0F, 200, 100, 3, -1);
                    act.setRunCallback(new ScaleBounceCallback(this, act));
                    this.propView.appendAnimate(2, act);
                    int itemLeft = leftAlign ? -50 : -70;
                    // Each later layer starts at a fixed offset from toX and moves by the same
                    // offsetT, so the layers keep their relative positions. Example: leftAlign
                    // true puts the icon at 650 and moves it to 470.
                    this.propView.addAnimate(new AnimateObj(3, propRes, 0.7F, 0, toX + itemLeft, ty));
                    this.propView.appendAnimate(3, new ActionMove(3, new Point(toX + itemLeft, ty), new Point(itemLeft + (toX - offsetT), ty), 0, 200, 0.0F));
                    ActionScale act2 = new ActionScale(3, 1.1F, 1.0F, 200, 100, 3, -1);
                    act2.setRunCallback(new ScalePulseCallback(this, act2));
                    this.propView.appendAnimate(3, act2);
                    ActionRotate act3 = new ActionRotate(3, -5, 5, 300, 100, 3, -1);
                    act3.setRunCallback(new RotateSwayCallback(this, act3));
                    this.propView.appendAnimate(3, act3);
                    int txtLeft = leftAlign ? -65 : -85;
                    this.propView.addAnimate(new AnimateObj(4, R.drawable.duizhan_choose_item_bg, 1.0F, 0, toX + txtLeft, ty - 20));
                    this.propView.appendAnimate(4, new ActionMove(4, new Point(toX + txtLeft, ty - 20), new Point(toX + txtLeft - offsetT, ty - 20), 0, 200, 0.0F));
                    ActionScale act4 = new ActionScale(4, 1.1F, 1.0F, 200, 100, 3, -1);
                    act4.setRunCallback(new ScaleGrowCallback(this, act4));
                    this.propView.appendAnimate(4, act4);
                    ActionRotate act5 = new ActionRotate(4, -5, 5, 300, 100, 3, -1, 1.5F, 1.5F);
                    act5.setRunCallback(new RotateTiltCallback(this, act5));
                    this.propView.appendAnimate(4, act5);
                    // Layer 5 is text built from "+" and the product position, drawn as a bitmap
                    // at 8 dp converted to pixels, with colour -1, which as an ARGB int is opaque
                    // white.
                    String flvStr = "+" + data.getPosition();
                    Bitmap bm = AnimateResManager.genBitmapFormText(flvStr, GameUtils.dpToPxByDensity(OGWorld.instance, 8.0F), -1, 0);
                    this.propView.addAnimate(new AnimateObj(5, bm, 1.0F, 0, toX + txtLeft, ty - 22));
                    this.propView.appendAnimate(5, new ActionMove(5, new Point(toX + txtLeft, ty - 22), new Point(toX + txtLeft - offsetT, ty - 22), 0, 200, 0.0F));
                    ActionScale act6 = new ActionScale(5, 1.1F, 1.0F, 200, 100, 3, -1);
                    act6.setRunCallback(new ScaleSwellCallback(this, act6));
                    this.propView.appendAnimate(5, act6);
                    ActionRotate act7 = new ActionRotate(5, -5, 5, 300, 100, 3, -1, 1.5F, 1.5F);
                    act7.setRunCallback(new RotateWobbleCallback(this, act7));
                    this.propView.appendAnimate(5, act7);
                    int nameLeft = leftAlign ? 15 : 20;
                    int nameTop = leftAlign ? -15 : -20;
                    // The name layer is added only when the self player has a non-empty name;
                    // every other layer is added whatever the name.
                    if (!TextUtils.isEmpty(GameData.getInstance().getSelfPlayer().getPlayerName())) {
                        Bitmap namebt = AnimateResManager.genBitmapFormText(GameData.getInstance().getSelfPlayer().getPlayerName(), GameUtils.dpToPxByDensity(OGWorld.instance, 10.0F), -14255701, 0);
                        this.propView.addAnimate(new AnimateObj(6, namebt, 1.0F, 0, 700 + nameLeft, ty + nameTop));
                        this.propView.appendAnimate(6, new ActionMove(6, new Point(700 + nameLeft, ty + nameTop), new Point(700 + nameLeft - offsetT, ty + nameTop), 0, 200, 0.0F));
                        ActionScale act8 = new ActionScale(6, 1.1F, 1.0F, 200, 100, 3, -1);
                        act8.setRunCallback(new ScaleShrinkCallback(this, act8));
                        this.propView.appendAnimate(6, act8);
                    }

                    // nameLeft is reused for the offsets of layers 7 and 8; layers 7 to 9 share
                    // the nameTop1 vertical offset.
                    nameLeft = leftAlign ? 15 : 20;
                    int nameTop1 = leftAlign ? 5 : 10;
                    this.propView.addAnimate(new AnimateObj(7, 2130838400, 1.0F, 0, 700 + nameLeft, ty + nameTop1));
                    this.propView.appendAnimate(7, new ActionMove(7, new Point(700 + nameLeft, ty + nameTop1), new Point(700 + nameLeft - offsetT, ty + nameTop1), 0, 200, 0.0F));
                    ActionScale act9 = new ActionScale(7, 1.1F, 1.0F, 200, 100, 3, -1);
                    act9.setRunCallback(new ScaleTremorCallback(this, act9));
                    this.propView.appendAnimate(7, act9);
                    nameLeft = leftAlign ? 5 : 0;
                    this.propView.addAnimate(new AnimateObj(8, 2130838205, 0.65F, 0, 700 + nameLeft, ty + nameTop1));
                    this.propView.appendAnimate(8, new ActionMove(8, new Point(700 + nameLeft, ty + nameTop1), new Point(700 + nameLeft - offsetT, ty + nameTop1), 0, 200, 0.0F));
                    ActionScale act10 = new ActionScale(8, 1.1F, 1.0F, 200, 100, 3, -1);
                    act10.setRunCallback(new ScaleFlashCallback(this, act10));
                    this.propView.appendAnimate(8, act10);
                    int flvLeft = leftAlign ? 35 : 40;
                    // Layer 9 draws the product's getPriceCents value as text at 11 dp.
                    String flvStr1 = String.valueOf(data.getPriceCents());
                    Bitmap flvBm = AnimateResManager.genBitmapFormText(flvStr1, GameUtils.dpToPxByDensity(OGWorld.instance, 11.0F), -1, 0);
                    this.propView.addAnimate(new AnimateObj(9, flvBm, 1.0F, 0, 700 + flvLeft, ty + nameTop1));
                    this.propView.appendAnimate(9, new ActionMove(9, new Point(700 + flvLeft, ty + nameTop1), new Point(700 + flvLeft - offsetT, ty + nameTop1), 0, 200, 0.0F));
                    ActionScale act11 = new ActionScale(9, 1.1F, 1.0F, 200, 100, 3, -1);
                    act11.setRunCallback(new ScaleThrobCallback(this, act11));
                    this.propView.appendAnimate(9, act11);
                    int circleLeft = 414;
                    int circleTop = 331;
                    // Layer 10 is created at a fixed point, while its first move starts from (700,
                    // ty). A second move then runs between 100 pixels either side of its slid-in
                    // position, followed by a clip action.
                    this.propView.addAnimate(new AnimateObj(10, 2130838307, 0.35F, 0, circleLeft, circleTop));
                    this.propView.appendAnimate(10, new ActionMove(10, new Point(700, ty), new Point(700 - offsetT, ty), 0, 200, 0.0F));
                    ActionScale act12 = new ActionScale(10, 1.1F, 1.0F, 200, 100, 3, -1);
                    act12.setRunCallback(new ScaleRippleCallback(this, act12));
                    this.propView.appendAnimate(10, act12);
                    // Both points are also passed to the move callback, together spanning 200
                    // pixels centred on 700 - offsetT.
                    Point startP = new Point(700 - offsetT - 100, ty);
                    Point endP = new Point(700 - offsetT + 100, ty);
                    ActionMove act13 = new ActionMove(10, startP, endP, 300, 1000, 0.0F, -1, 1);
                    act13.setRunCallback(new MoveActionCallback(this, act13, startP, endP));
                    this.propView.appendAnimate(10, act13);
                    this.propView.appendAnimate(10, new ActionClip(10, 0, Integer.MAX_VALUE, 2, 140, 10));
                    // Only layer 2 responds to touch, and it carries the pid. enable is called
                    // only after every layer and action is in place.
                    this.propView.getAnimate(2).setTouchCallback(new PropBuyTouchCallback(this, pid));
                    this.propView.enable();
                    // Reports a RESULT_PROP event with label SHOW and the token as id, only after
                    // the animation has been set up.
                    HashMap<String, String> eventResultProp = new HashMap<String, String>();
                    eventResultProp.put("label", "SHOW");
                    eventResultProp.put("id", goodsIDStr);
                    UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "RESULT_PROP", eventResultProp);
                }
            }
        }
    }

    /**
     * Looks up the flipper and builds both animations with their listeners only on the first call;
     * later calls reuse them and only restart flipping.
     */
    private void showFlipper() {
        if (this.flipper == null) {
            this.flipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.result_flipper);
            this.inAnimation = AnimationLoader.getScaleInAnimation();
            this.outAnimation = AnimationLoader.getScaleOutAnimation();
            this.inAnimation.setAnimationListener(new FlipAnimationEndListener(this));
            this.outAnimation.setAnimationListener(new BottomOutAnimationListener2(this));
        }

        this.startFlipping();
    }

    /**
     * Needs showFlipper to have run first so that flipper is set; the inAnimation check is its
     * only guard.
     */
    private void startFlipping() {
        if (this.inAnimation != null) {
            this.flipper.setInAnimation(this.inAnimation);
            this.flipper.startFlipping();
            Logger.debug("[flipperEnter]");
        }
    }


    /**
     * Posts a message with what set to 10 to OGWorld.instance.loadHandler; what it triggers is
     * decided by that handler.
     */
    final void sendRefreshMessage() {
        Message msg = new Message();
        msg.what = 10;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }

    /**
     * Returns how many of the eleven multiplier counters exceed 1, from 0 to 11; it must match the
     * fields and threshold used for the breakdown text.
     */
    private int countMultipliers() {
        int count = 0;
        if (GameData.getInstance().gunCount > 1) {
            ++count;
        }

        if (GameData.getInstance().baseScore > 1) {
            ++count;
        }

        if (GameData.getInstance().passCount > 1) {
            ++count;
        }

        if (GameData.getInstance().drawCount > 1) {
            ++count;
        }

        if (GameData.getInstance().kongCount > 1) {
            ++count;
        }

        if (GameData.getInstance().pongCount > 1) {
            ++count;
        }

        if (GameData.getInstance().chowCount > 1) {
            ++count;
        }

        if (GameData.getInstance().huCount > 1) {
            ++count;
        }

        if (GameData.getInstance().winStreak > 1) {
            ++count;
        }

        if (GameData.getInstance().loseStreak > 1) {
            ++count;
        }

        if (GameData.getInstance().selfDrawCount > 1) {
            ++count;
        }

        return count;
    }

    /**
     * fromResume 0 gives the layout with the left and right buttons; any other value shows only
     * the middle button, except after a normal loss, which ignores it. pendingCount is set to 1, 2
     * or 3 depending on the branch.
     */
    public void loadResultView(int fromResume) {
        Logger.debug("[GameResultViewNew.load]" + GameUtils.indexOfChildById(R.id.game_result_layout));
        // An index of -1 means no result layout is attached yet; removing any existing one first
        // keeps a single copy under buttonLayout, so the lookups below find the new views.
        if (GameUtils.indexOfChildById(R.id.game_result_layout) != -1) {
            GameUtils.removeChildInD(R.id.game_result_layout);
        }

        LayoutInflater.from(
                OGWorld.instance.appContext).inflate(R.layout.game_result_new, OGWorld.instance.buttonLayout);

        // Must come after the inflate, because it fills views that only exist once the layout is
        // attached.
        this.refreshResultViews();

        RelativeLayout result_btn_1 = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.game_result_btn_1);
        TextView result_btn_1_txt = (TextView) OGWorld.instance
                .findViewById(R.id.game_result_btn_1_txt);
        RelativeLayout result_btn_2 = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.game_result_btn_2);
        TextView result_btn_2_txt = (TextView) OGWorld.instance
                .findViewById(R.id.game_result_btn_2_txt);
        RelativeLayout result_btn_3 = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.game_result_btn_3);
        TextView result_btn_3_txt = (TextView) OGWorld.instance
                .findViewById(R.id.game_result_btn_3_txt);
        boolean win = GameData.getInstance().getSelfPlayer().isWinner();
        ValvaNix.writeLog1("gameresult win=" + win + " chal=" + GameData.getInstance().challengeActive + " type=" + fromResume, false);

        // 挑战模式
        if (GameData.getInstance().challengeActive) {
            // True only when the level info exists and all three tasks are completed; a missing
            // level info leaves it false.
            boolean isThreeStar = false;
            LevelInfo ckl = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());

            if (ckl == null) {
                Logger.debug("GameResultView.load[level_info is null]");
            } else if (ckl.completed[0] && ckl.completed[1] && ckl.completed[2]) {
                isThreeStar = true;
            }

            ValvaNix.writeLog1("gameresult win=" + win + " chalisThreeStar=" + isThreeStar + " type=" + fromResume, false);
            if (win) {
                // The right button's listener depends first on whether the current level id is
                // below maxLevelId, then on three stars, giving pendingCount 2, 1 or 3
                // respectively.
                if (fromResume == 0) {
                    result_btn_2.setVisibility(View.INVISIBLE);
                    result_btn_1_txt.setVisibility(View.VISIBLE);
                    result_btn_1_txt.setText(R.string.game_result_restart);
                    result_btn_3_txt.setVisibility(View.VISIBLE);
                    result_btn_3_txt.setText(R.string.game_result_next);
                    if (LevelStore.getCurrentLevelId() < LevelStore.maxLevelId) {
                        UserData.pendingCount = 2;
                        result_btn_3.setOnClickListener(new ResultButtonClickListener(this));
                        result_btn_1.setOnClickListener(new ResultHomeClickListener(this));
                    } else if (isThreeStar) {
                        UserData.pendingCount = 1;
                        result_btn_3.setOnClickListener(new ResultPlayAgainClickListener(this));
                        result_btn_1.setOnClickListener(new ResultExitClickListener(this));
                    } else {
                        UserData.pendingCount = 3;
                        result_btn_3.setOnClickListener(new ResultStartClickListener(this));
                        result_btn_1.setOnClickListener(new ResultReloadClickListener(this));
                    }
                } else {
                    // Only the middle button is shown, with the same three-way choice of level,
                    // three stars or neither deciding its text, listener and pendingCount.
                    result_btn_3.setVisibility(View.GONE);
                    result_btn_1.setVisibility(View.GONE);
                    if (LevelStore.getCurrentLevelId() < LevelStore.maxLevelId) {
                        UserData.pendingCount = 2;
                        result_btn_2_txt.setVisibility(View.VISIBLE);
                        result_btn_2_txt.setText(R.string.game_result_continue);
                        result_btn_2.setOnClickListener(new DelayedReplayClickListener(this));
                    } else if (isThreeStar) {
                        UserData.pendingCount = 1;
                        result_btn_2_txt.setVisibility(View.VISIBLE);
                        result_btn_2_txt.setText(R.string.game_result_again);
                        result_btn_2.setOnClickListener(new DelayedRetryClickListener(this));
                    } else {
                        UserData.pendingCount = 3;
                        result_btn_2_txt.setVisibility(View.VISIBLE);
                        result_btn_2_txt.setText(R.string.game_result_retry);
                        result_btn_2.setOnClickListener(new RetryOnlyClickListener(this));
                    }
                }
            } else if (LevelStore.getCurrentLevelId() < LevelStore.maxLevelId) {
                UserData.pendingCount = 2;
                result_btn_2.setVisibility(View.INVISIBLE);
                result_btn_1_txt.setVisibility(View.VISIBLE);
                result_btn_1_txt.setText(R.string.game_result_retry);
                result_btn_3_txt.setVisibility(View.VISIBLE);
                result_btn_3_txt.setText(R.string.game_result_continue);
                if (isThreeStar) {
                    result_btn_1.setBackgroundResource(R.drawable.duizhan_continue_disable_bg);
                    result_btn_1.setEnabled(false);
                } else {
                    result_btn_1.setOnClickListener(new StartGameClickListener(this));
                }

                result_btn_3.setOnClickListener(new ContinueClickListener(this));
            } else {
                result_btn_1.setVisibility(View.GONE);
                result_btn_3.setVisibility(View.GONE);
                if (isThreeStar) {
                    UserData.pendingCount = 1;
                    result_btn_2_txt.setVisibility(View.VISIBLE);
                    result_btn_2_txt.setText(R.string.game_result_again);
                    result_btn_2.setOnClickListener(new ReplayClickListener(this));
                } else {
                    UserData.pendingCount = 3;
                    result_btn_2_txt.setVisibility(View.VISIBLE);
                    result_btn_2_txt.setText(R.string.game_result_retry);
                    result_btn_2.setOnClickListener(new RetryClickListener(this));
                }
            }
        } else if (win) {
            UserData.pendingCount = 1;
            if (fromResume == 0) {
                result_btn_2.setVisibility(View.INVISIBLE);
                result_btn_3_txt.setVisibility(View.VISIBLE);
                result_btn_3_txt.setText(R.string.game_result_next);
                result_btn_3.setOnClickListener(new ResultNextClickListener(this));
                result_btn_1_txt.setVisibility(View.VISIBLE);
                result_btn_1_txt.setText(R.string.game_result_restart);
                result_btn_1.setOnClickListener(new ResultRestartClickListener(this));
            } else {
                result_btn_3.setVisibility(View.GONE);
                result_btn_1.setVisibility(View.GONE);
                result_btn_2_txt.setVisibility(View.VISIBLE);
                result_btn_2_txt.setText(R.string.game_result_again);
                result_btn_2.setOnClickListener(new ResultMenuClickListener(this));
            }
        } else {
            UserData.pendingCount = 1;
            result_btn_2.setVisibility(View.INVISIBLE);
            result_btn_1.setBackgroundResource(R.drawable.duizhan_continue_disable_bg);
            result_btn_1_txt.setText(R.string.game_result_exit);
            result_btn_1.setOnClickListener(new ConfirmDialogClickListener(this));
            result_btn_3_txt.setVisibility(View.VISIBLE);
            result_btn_3_txt.setText(R.string.game_result_again);
            result_btn_3.setOnClickListener(new ResultResumeClickListener(this));
        }

        // Set before the flipper starts, after all buttons are wired.
        UserData.isReady = true;
        this.showFlipper();
    }

    /**
     * Updates the left label first, then the right one. The right one is touched only when it is
     * not GONE and does not contain the next-level text. Text before the first "(" is kept and
     * "(left)" appended, so "Again(5)" with left 4 becomes "Again(4)" and suffixes never pile up.
     * A left of 0 or less strips the suffix.
     */
    public void updateCountDown(int left) {
        this.updateCountDownLeft(left);
        Logger.debug("[updateCountDown]." + left);
        TextView result_btn_3_txt = (TextView) OGWorld.instance
                .findViewById(R.id.game_result_btn_3_txt);
        if (result_btn_3_txt != null
                && result_btn_3_txt.getVisibility() != View.GONE
                && !result_btn_3_txt.getText().toString()
                .contains(result_btn_3_txt.getContext().getResources().getText(
                        R.string.game_result_next))) {
            if (left > 0) {
                if (result_btn_3_txt.getText() != null) {
                    String[] textArr = result_btn_3_txt.getText().toString()
                            .split("\\(");
                    result_btn_3_txt.setText(textArr[0] + "(" + left + ")");
                }
            } else if (result_btn_3_txt.getText() != null) {
                String[] textArr = result_btn_3_txt.getText().toString()
                        .split("\\(");
                result_btn_3_txt.setText(textArr[0]);
            }
        }
    }

    /**
     * Unlike the right label, this one changes only when fully VISIBLE and showing the restart
     * text, so on other layouts the countdown leaves it unchanged.
     */
    private void updateCountDownLeft(int left) {
        Logger.debug("[updateCountDownLeft]." + left);
        TextView result_btn_1_txt = (TextView) OGWorld.instance
                .findViewById(R.id.game_result_btn_1_txt);
        if (result_btn_1_txt != null
                && result_btn_1_txt.getVisibility() == View.VISIBLE
                && result_btn_1_txt.getText().toString()
                .contains(result_btn_1_txt.getContext().getResources().getText(
                        R.string.game_result_restart))) {
            if (left > 0) {
                if (result_btn_1_txt.getText() != null) {
                    String[] textArr = result_btn_1_txt.getText().toString()
                            .split("\\(");
                    result_btn_1_txt.setText(textArr[0] + "(" + left + ")");
                }
            } else if (result_btn_1_txt.getText() != null) {
                String[] textArr = result_btn_1_txt.getText().toString()
                        .split("\\(");
                result_btn_1_txt.setText(textArr[0]);
            }
        }
    }

}
