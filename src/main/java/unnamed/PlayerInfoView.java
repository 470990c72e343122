/*
 * Fills in and wires up the player-info panel for the player at seat mChargeStepIndex. show
 * inflates the layout into OGWorld's button layout once, runs refreshFromData to copy the
 * GamePlayer's fields into the views, then attaches click listeners to the panel and the close
 * button. The avatar comes from a URL tag, tried first as a local icon, then as a file, and
 * finally as an async ImageLoader download that later calls onImageLoaded. onImageLoaded keeps the
 * drawable in mBackground so that restoreBackground can apply it again. mTitleView is cached on
 * the first refresh and shared with both callbacks, so refreshFromData must run before either of
 * them.
 */
package unnamed;

import com.elteria.main.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

/**
 * 个人信息界面
 */
public class PlayerInfoView implements ImageCallback {

    /** 玩家座位号 */
    protected int mChargeStepIndex;
    /** 标题View */
    private TextView mTitleView;
    /** 已加载的Background */
    private Drawable mBackground;

    /** 数据填充 */
    void refreshFromData() {
        // Returns early when no player sits at mChargeStepIndex; the seat is looked up again below
        // to get the list position.
        if (GameData.getInstance().indexOfPlayerBySeat(mChargeStepIndex) == -1) {
            return;
        }

        // The index returned by indexOfPlayerBySeat is used directly as the position in
        // getPlayers(), so both must follow the same order.
        final GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers()
                .get(GameData.getInstance().indexOfPlayerBySeat(mChargeStepIndex));

        Logger.debug("[initTxtFromData]" + player.equipment);
        // Resolved once and then reused; onImageLoaded and restoreBackground depend on this field
        // having been set here first.
        if (mTitleView == null) {
            mTitleView = (TextView) OGWorld.instance
                    .findViewById(R.id.res_child_playerinfo_pic);
        }

        final String phoneFrom = player.getTag();
        // Only tags that start with "http" count as avatar URLs; an empty tag or any other tag
        // falls through to the default images chosen below.
        if (!TextUtils.isEmpty(phoneFrom) && phoneFrom.startsWith("http")) {
            // Lookup order is getLocalIcon first, then the file named by getFileName, and only
            // then a download.
            final Drawable url = GameUtils.getLocalIcon(phoneFrom);
            Logger.debug("[PlayerInfoView]" + phoneFrom);
            if (url == null) {// 本地文件也不存在
                Drawable d = null;
                if (phoneFrom != null) {
                    final String path = GameUtils.getFileName(phoneFrom);
                    d = GameUtils.loadDrawableFromFile(path);
                }
                // Nothing was found on disk, so a download starts, but only for a non-blank URL
                // that has no entry in ImageRequestQueue yet; repeated refreshes therefore don't
                // queue the same URL twice.
                if (d == null) {
                    // 【沉默处理】引发直接下载
                    if (phoneFrom != null && phoneFrom.trim().length() > 0
                            && ImageRequestQueue
                                    .getInstance().findByUrl(phoneFrom) == null) {
                        // The request is registered in the queue and also handed to an ImageLoader
                        // bound to this view, whose result arrives through onImageLoaded.
                        final ImageRequest request = new ImageRequest();
                        request.resultType = 2;
                        request.url = phoneFrom;
                        request.createFile = true;
                        ImageRequestQueue.getInstance().addRequest(request);
                        new ImageLoader(this).loadAsync(request.url);
                    }
                } else { // 加载
                    // Skips setting the background again when the same Drawable instance is
                    // already in place.
                    if (mTitleView.getBackground() != d) {
                        mTitleView.setBackgroundDrawable(d);
                    }
                }
            } else {// 本地存在
                mTitleView.setBackgroundDrawable(url);
            }
        } else {
            // Without a URL avatar, the default picture depends only on whether getCardsLeft is 0.
            if (player.getCardsLeft() == 0) {
                mTitleView.setBackgroundResource(
                        R.drawable.res_player_info_boy_default_stamp);
            } else {
                mTitleView.setBackgroundResource(
                        R.drawable.res_player_info_boy_default_big);
            }
        }

        final TextView txtPlayerName = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_nickname);
        final ImageView badge = (ImageView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_badge);
        // Pass count 1 shows the role1 badge with a blue name; otherwise trick count 2 shows role2
        // with a red name; otherwise the badge is hidden and the name color is left unchanged.
        if (player.getPassCount() == 1) {
            ColorStateList c = null;
            c = OGWorld.instance.getBaseContext().getResources().getColorStateList(
                    R.color.res_blue);
            if (c != null) {
                txtPlayerName.setTextColor(c);
            }
            badge.setBackgroundResource(R.drawable.res_player_info_role1);
            badge.setVisibility(View.VISIBLE);
        } else if (player.getTrickCount() == 2) {
            ColorStateList c = null;
            c = OGWorld.instance.getBaseContext().getResources().getColorStateList(
                    R.color.res_red);
            if (c != null) {
                txtPlayerName.setTextColor(c);
            }
            badge.setBackgroundResource(R.drawable.res_player_info_role2);
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
        // The name goes through GameUtils.fitText with limit 24 and the suffix "...".
        txtPlayerName.setText(GameUtils.fitText(24, player.getPlayerName(), "..."));

        final TextView basicreg = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_level3);
        final TextView basicreg2 = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_level4);
        // basicreg is looked up only so it can be passed to resetLayout below; basicreg2 shows
        // getAvatar.
        basicreg2.setText(player.getAvatar());

        final TextView coins = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value04);
        // For the local player's own seat, coins and score come from UserData (last bet and luck
        // score); for other seats they come from the GamePlayer's coins and bidTime.
        if (GameData.getInstance().getSelfSeatId() == mChargeStepIndex) {
            coins.setText(GameUtils.formatCoinCount(UserData.getLastBet()));
        } else {
            coins.setText(GameUtils.formatCoinCount(player.getCoins()));
        }

        final TextView score = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value05);
        if (GameData.getInstance().getSelfSeatId() == mChargeStepIndex) {
            score.setText(GameUtils
                    .formatCoinCount(UserData.getLuckScore()));
        } else {
            score.setText(GameUtils
                    .formatCoinCount(player.bidTime));
        }

        final TextView wishText = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value06);
        // A null or blank equipment string falls back to a fixed placeholder text.
        if (player.equipment != null
                && player.equipment.trim().length() > 0) {
            wishText.setText(player.equipment);
        } else {
            wishText.setText("\u8fd9\u4e2a\u5bb6\u4f19\u5f88\u61d2\uff0c\u4ec0\u4e48\u90fd\u6ca1\u6709\u7559\u4e0b~~");
        }

        // The discount rate chooses the level through UserData and is also shown unchanged in
        // value09.
        final long discountRate = player.getDiscountRate();
        final int level = UserData.getLevelIndex(discountRate);

        final RelativeLayout panel = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_levelbg);
        panel.setBackgroundResource(UserData
                .getLevelIconRes(level));

        final ImageView levelType = (ImageView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_levelname);
        levelType.setImageResource(UserData
                .getLevelNameRes(level));

        final ImageView levelNum1 = (ImageView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_leveldigit01);
        // Levels below 10 use one digit image; 10 and above are split into tens and units, e.g.
        // level 23 shows digit 2 and then digit 3, and the second image is made visible. Below 10,
        // the second digit view keeps its inflated visibility.
        if (level < 10) {
            levelNum1.setImageResource(UserData
                    .getLevelNumRes(level));
        } else {
            levelNum1.setImageResource(UserData
                    .getLevelNumRes(level / 10));
            final ImageView levelNum2 = (ImageView) OGWorld.instance
                    .findViewById(R.id.res_child_playerinfo_leveldigit02);
            levelNum2.setImageResource(UserData
                    .getLevelNumRes(level % 10));
            levelNum2.setVisibility(View.VISIBLE);
        }

        Logger.debug("[PlayerInfor]" + player.getDiscountRate() + "/"
                + player.getBoutCount()
                + "/" + player.getMoneyDelta());

        final TextView winRate = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value07);
        final TextView winRateValue = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value11);

        // Zero bouts shows "0%" so the division never runs with a zero divisor; otherwise the
        // value is getMoneyDelta times 100 divided by getBoutCount.
        if (player.getBoutCount() == 0) {
            winRateValue.setText("0%");
        } else {
            winRateValue.setText(String.valueOf(player.getMoneyDelta()
                    * 100 / player.getBoutCount()) + "%");
        }

        final TextView score2 = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value08);
        final TextView score2Value = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value09);
        score2Value.setText(String.valueOf(discountRate));

        final TextView score3 = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value10);
        final TextView score3Value = (TextView) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_value12);
        score3Value.setText(String.valueOf(player.getBoutCount()));

        // Only the views listed here are passed through resetLayout; the badge, score, wish text
        // and level images are not.
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(mTitleView);
            GameUtils.resetLayout(txtPlayerName);
            GameUtils.resetLayout(basicreg);
            GameUtils.resetLayout(basicreg2);
            GameUtils.resetLayout(coins);
            GameUtils.resetLayout(winRate);
            GameUtils.resetLayout(winRateValue);
            GameUtils.resetLayout(score2);
            GameUtils.resetLayout(score2Value);
            GameUtils.resetLayout(score3);
            GameUtils.resetLayout(score3Value);
        }
    }

    /**
     * 添加界面
     */
    public void show() {
        // If the panel child already exists, show does nothing, so repeated calls neither inflate
        // the layout twice nor refresh the data.
        if (GameUtils.indexOfChildById(R.id.res_child_playerinfo) != -1) {
            return;
        }
        final LayoutInflater li = LayoutInflater.from(OGWorld.instance.appContext);
        // Inflating with a root attaches the layout to buttonLayout, which lets the later
        // findViewById calls on OGWorld find its views.
        li.inflate(
                R.layout.res_child_playerinfo, OGWorld.instance.buttonLayout);

        // Must come after inflation, because refreshFromData finds every view by id.
        this.refreshFromData();

        final RelativeLayout ll = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo);
        // Clicking the panel background posts the same what-5 message as the close button.
        ll.setOnClickListener(new PlayerInfoOpenListener(this));

        if (OGWorld.isScaled) {
            GameUtils.resetLayout((RelativeLayout) OGWorld.instance
                    .findViewById(R.id.res_child_playerinfo_level1));
        }

        final ImageButton closeBtn = (ImageButton) OGWorld.instance
                .findViewById(R.id.res_child_playerinfo_closebtn);
        closeBtn.setOnClickListener(new PlayerInfoCloseListener(this));

    }

    @Override
    public void onImageLoaded(final String url, final ImageRequest request) {
        // Only a non-null Drawable result is applied, and mTitleView must already have been set by
        // refreshFromData.
        if (request != null && request.result != null
                && request.result instanceof Drawable) {
            this.mBackground = (Drawable) request.result;
            this.mTitleView.setBackgroundDrawable(this.mBackground);
        }
    }

    /**
     * Applies the last downloaded avatar again, if there is one; before any download finishes it
     * does nothing.
     */
    public void restoreBackground() {
        if (this.mBackground != null) {
            this.mTitleView.setBackgroundDrawable(this.mBackground);
        }
    }
}
