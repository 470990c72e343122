/*
 * Drives the overlay of a three-seat card table: seat heads, nicknames, coins and level, chat and
 * side text bubbles, rate and base labels, a treasure box, a prop sidebar, tips and many effect
 * animations. initChatInfoView inflates the layout into the OGWorld background layout once, binds
 * click listeners, resizes views by OGWorld.scaleX and scaleY, and records head heights that later
 * geometry reads. Most public methods look their views up by id on each call and change only
 * visibility, text, layout params or animations. Seats are numbered 0, 1 and 2, each with its own
 * view ids, kept consistent across methods. Effect methods take a view's window center, divide it
 * by the scale factors, and hand it to an AnimateView timeline whose callbacks receive this
 * object.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.MarqueeTextListener;
import com.elteria.view.OGMSGBox;
import com.elteria.view.ReMagicLighting;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.ActionRotate;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.ActionStretch;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;
import com.elteria.widget.CustomWaveView;
import com.og.base.log.ValvaNix;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the AnimationListener of flipAnimation and of the four alarm animations, so
 * onAnimationEnd tells them apart by object identity. It is also the TickListener whose onTick
 * reacts only to state 0, and the MarqueeTextListener that forwards to onMarqueeDone.
 */
public class ChatInfoView implements Animation.AnimationListener,
		TickListener, MarqueeTextListener {

    /**
     * Loaded together with flipper the first time showFlipper runs, with this object as listener.
     * When it ends, onAnimationEnd stops the flipper, so the flipper shows one in-animation per
     * showFlipper(true).
     */
    private Animation flipAnimation;
    long lastClickTime;
    /**
     * Set in initHeadLayouts to the scaled height of the seat 2 head image plus baseHeight. With
     * scaleX 1.5 and baseHeight 60 that is 120 + 60 = 180. The chat image is placed at this value
     * + 15, and animLightClock uses it as the start y for seats 0 and 2.
     */
    private int otherHeadHeight;
    /**
     * Set in initHeadLayouts to the seat 1 head height plus the top margin of the seat 1 container
     * plus baseHeight, e.g. 120 + 30 + 60 = 210. animLightClock uses it for side 1.
     */
    private int thirdHeadHeight;
    /**
     * Screen position filled by alignSelfBubble; the x value also includes the view's own left
     * margin. If that view is missing, both keep whatever they held before.
     */
    private int avatarX;
    private int avatarY;
    /**
     * onTick stops this timer when it reports state 0, and cancelTickTimer stops it and drops the
     * reference, so a second cancel does nothing.
     */
    private TickTimer tickTimer;
    long lastUpdateTime;
    /**
     * The three lights are looked up and set up once in initChatInfoView, then hidden.
     * startMagicLight shows and starts one of them; before initialisation they are null and
     * startMagicLight does nothing.
     */
    private ReMagicLighting magicLightSeat2;
    private ReMagicLighting magicLightSeat0;
    private ReMagicLighting magicLightSeat1;
    /**
     * Looked up lazily by showAlarmBubble, which also builds the alarm animations and sets the
     * flipper's top margin, but only on the call that finds it. clearAlarmBubble resets it to
     * null, so the next showAlarmBubble measures and builds again.
     */
    private ViewFlipper alarmFlipper;
    /**
     * These four animations run as a chain: each one's end, seen in onAnimationEnd, sets the next
     * one as the flipper's in-animation. The order is scale, first rotation, second rotation,
     * third rotation.
     */
    private ScaleAnimation alarmScale;
    private RotateAnimation alarmRotateFirst;
    private RotateAnimation alarmRotateSecond;
    private RotateAnimation alarmRotateThird;
    /**
     * Plain flag written through setPanelShown and read through isPanelShown. hideItemToast clears
     * it by calling setPanelShown(false) on the controller's panel.
     */
    private boolean panelShown;
    /**
     * Assigned in initChatInfoView before initHeadLayouts runs, because initHeadLayouts reads and
     * sets its layout params without a null check. setBottomPanelVisible does nothing while it is
     * null.
     */
    private RelativeLayout bottomPanel;
    private Button leftButton;
    private Button rightButton;
    long startTime;
    ViewFlipper flipper;
    /**
     * Keyed by view id and read by restoreDrawable, which passes an int that is autoboxed to
     * Integer. Entries must therefore be stored under Integer keys to be found.
     */
    HashMap drawableCache = new HashMap();	//图片资源
    /**
     * Computed once in initChatInfoView as 460 * scaleY minus the minimum height of the clock
     * image background. For example, scaleY 1.5 and a 60 px background give 690 - 60 = 630.
     */
    private int panelOffset = 0;	//按钮面板整体偏移量
    private int defaultGap = 20;
    private boolean pendingFlag = false;
    private Timer timer = new Timer( true );
    private TimerTask timerTask = null;
    /**
     * Guard read by showSidePanel and hideSidePanel: while it is true, both return without
     * starting any animation.
     */
    boolean animating = false;
    Timer flashTimer = new Timer(true);
    TimerTask flashTask = null;
    /**
     * One flag per sidebar prop slot, 0 to 4, written by updateSidebarProp. A flag is true only
     * while that slot shows its enabled image with a count; hidden or disabled slots set it to
     * false.
     */
    boolean[] propUsed = new boolean[5];
    /**
     * Read by openSetting and closeSetting, and each proceeds only while it is false.
     */
    boolean settingOpen = false;
    Timer tipTimer = new Timer(true);
    TimerTask tipTask = null;

    /*
     * 头像
     */
    private void alignSelfBubble() {
        // Reads the screen position of the view this bubble is aligned to. Without that view,
        // avatarX and avatarY keep their previous values, and the centering below still uses them.
        ImageView imgCoin = (ImageView) OGWorld.instance.findViewById(2131297526);
        if (imgCoin != null) {
            int[] location = new int[2];//记录坐标
            imgCoin.getLocationOnScreen(location);
            avatarX = location[0];
            avatarY = location[1];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgCoin.getLayoutParams();
            // The view's left margin is added on top of its screen x, so the stored x sits that
            // many pixels further right than the measured location.
            avatarX += params.leftMargin;
            Logger.debug("[True]" + avatarX + "/" + avatarY);
        }

        // 中央筹码条定位
        RelativeLayout coinLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297542);
        if (coinLayout != null) {
            coinLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coinLayout.getLayoutParams();
            // getWidth returns 0 before the first layout pass, in which case the centering below
            // uses only avatarX and half the bar width.
            int headerWidth = ((ImageView) OGWorld.instance.findViewById(2131297544)).getWidth();
            int layoutWidth = coinLayout.getWidth();
            // Centers the bar horizontally on the header width and puts its bottom edge at
            // avatarY. For example, headerWidth 60, avatarX 100 and bar width 200 give 30 + 100 -
            // 100 = 30. avatarY 400 and height 50 give a top of 350.
            params.leftMargin = headerWidth / 2 + (avatarX - layoutWidth / 2);
            params.topMargin = avatarY - params.height;
            coinLayout.setLayoutParams(params);
        }
    }

    /*
     * 初始化头像信息
     */
    private void initHeadLayouts() {
        // Sizes and wires the three seat blocks, records the head heights, and positions the task
        // panel, bottom panel and chat image. It runs only from initChatInfoView after inflation
        // and after bottomPanel is found; most lookups here are not null-checked, so they rely on
        // the inflated layout.
        RelativeLayout parent = (RelativeLayout) OGWorld.instance.findViewById(2131297530);
        RelativeLayout parentSelf = (RelativeLayout) OGWorld.instance.findViewById(2131297525);
        RelativeLayout parentThird = (RelativeLayout) OGWorld.instance.findViewById(2131297534);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        // Seat button container width is 80 * 1.2 design units, scaled; at scaleX 1.5 that is 144
        // px. This container and the next one start GONE, and setActionButtonsVisible shows them
        // later.
        lp.width = (int) (OGWorld.scaleX * 80.0F * 1.2F);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.GONE);

        lp = (RelativeLayout.LayoutParams) parentThird.getLayoutParams();
        lp.width = (int) (OGWorld.scaleX * 80.0F * 1.2F);
        parentThird.setLayoutParams(lp);
        parentThird.setVisibility(View.GONE);

        RelativeLayout.LayoutParams selfParams = (RelativeLayout.LayoutParams) parentSelf.getLayoutParams();
        // The seat 1 button root is wider, 80 * 1.45 * scaleX, which is 174 px at scaleX 1.5. Its
        // height becomes baseHeight, which both stored head heights include.
        selfParams.width = (int) (OGWorld.scaleX * 80.0F * 1.45F);
        parentSelf.setLayoutParams(selfParams);
        int baseHeight = selfParams.height;

        // self (seat == 0)
        // 透明层
        RelativeLayout transparent = (RelativeLayout) OGWorld.instance.findViewById(2131297480);
        lp = (RelativeLayout.LayoutParams) transparent.getLayoutParams();
        // Each seat container is 20 design units wider than its 80-unit head image, so 150 px at
        // scaleX 1.5.
        lp.width = (int) ((20 + 80.0F) * OGWorld.scaleX);
        transparent.setLayoutParams(lp);

        // 图片
        ImageView firstImg = (ImageView) OGWorld.instance.findViewById(2131297482);
        lp = (RelativeLayout.LayoutParams) firstImg.getLayoutParams();
        // Left margin uses scaleX while right and bottom margins use scaleY, so the margins differ
        // when the two factors differ.
        lp.leftMargin = (int) (10 * OGWorld.scaleX);
        lp.topMargin = 0;
        lp.rightMargin = (int) (10 * OGWorld.scaleY);
        lp.bottomMargin = (int) (2 * OGWorld.scaleY);
        lp.width = (int) (OGWorld.scaleX * 80.0F);
        // Height is scaled by scaleX as well as width, which keeps the head image square on any
        // aspect ratio.
        lp.height = (int) (OGWorld.scaleX * 80.0F);
        firstImg.setLayoutParams(lp);
        // For seat 0 the click listener goes on the 80-unit head image. Seats 2 and 1 attach
        // theirs to the smaller 70-unit image instead.
        firstImg.setOnClickListener(new Seat0ClickListener(this));

        ImageView cardImg = (ImageView) OGWorld.instance.findViewById(2131297481);
        lp = (RelativeLayout.LayoutParams) cardImg.getLayoutParams();
        lp.width = (int) (OGWorld.scaleX * 70.0F);
        lp.height = (int) (OGWorld.scaleX * 70.0F);
        cardImg.setLayoutParams(lp);

        transparent = (RelativeLayout) OGWorld.instance.findViewById(2131297493);
        lp = (RelativeLayout.LayoutParams) transparent.getLayoutParams();
        lp.width = (int) ((20 + 80.0F) * OGWorld.scaleX);
        transparent.setLayoutParams(lp);

        // right (seat == 2)
        firstImg = (ImageView) OGWorld.instance.findViewById(2131297495);
        lp = (RelativeLayout.LayoutParams) firstImg.getLayoutParams();
        lp.leftMargin = (int) (10 * OGWorld.scaleX);
        lp.topMargin = 0;
        lp.rightMargin = (int) (10 * OGWorld.scaleY);
        lp.bottomMargin = (int) (2 * OGWorld.scaleY);
        lp.width = (int) (OGWorld.scaleX * 80.0F);
        lp.height = (int) (OGWorld.scaleX * 80.0F);
        firstImg.setLayoutParams(lp);
        // Taken from the seat 2 head height just set, so the value already includes scaling.
        otherHeadHeight = lp.height + baseHeight;

        firstImg = (ImageView) OGWorld.instance.findViewById(2131297494);
        lp = (RelativeLayout.LayoutParams) firstImg.getLayoutParams();
        lp.width = (int) (OGWorld.scaleX * 70.0F);
        lp.height = (int) (OGWorld.scaleX * 70.0F);
        firstImg.setLayoutParams(lp);
        firstImg.setOnClickListener(new Seat2ClickListener(this));

        // 本机手牌
        LinearLayout selfRoot = (LinearLayout) OGWorld.instance.findViewById(2131297501);
        lp = (RelativeLayout.LayoutParams) selfRoot.getLayoutParams();
        // Pushes the hand-card row down to 144 design units, e.g. 216 px at scaleY 1.5.
        lp.topMargin = (int) (144.0F * OGWorld.scaleY);
        selfRoot.setLayoutParams(lp);

        // left (seat == 1)
        transparent = (RelativeLayout) OGWorld.instance.findViewById(2131297506);
        RelativeLayout.LayoutParams transparentParams = (RelativeLayout.LayoutParams) transparent.getLayoutParams();
        transparentParams.width = (int) ((20 + 80.0F) * OGWorld.scaleX);
        transparent.setLayoutParams(transparentParams);

        // 只修改参数，不重新设置
        lp = (RelativeLayout.LayoutParams) ((ImageView) OGWorld.instance.findViewById(2131297508)).getLayoutParams();
        lp.leftMargin = (int) (10 * OGWorld.scaleX);
        lp.topMargin = 0;
        lp.rightMargin = (int) (10 * OGWorld.scaleY);
        lp.bottomMargin = (int) (2 * OGWorld.scaleY);
        lp.width = (int) (OGWorld.scaleX * 80.0F);
        lp.height = (int) (OGWorld.scaleX * 80.0F);
        // Unlike otherHeadHeight, this also adds the seat 1 container's top margin. Example: 120 +
        // 30 + 60 = 210.
        thirdHeadHeight = lp.height + transparentParams.topMargin + baseHeight;

        firstImg = (ImageView) OGWorld.instance.findViewById(2131297507);
        lp = (RelativeLayout.LayoutParams) firstImg.getLayoutParams();
        lp.width = (int) (OGWorld.scaleX * 70.0F);
        lp.height = (int) (OGWorld.scaleX * 70.0F);
        firstImg.setLayoutParams(lp);
        firstImg.setOnClickListener(new Seat1ClickListener(this));

        ImageView imgCoin = (ImageView) OGWorld.instance.findViewById(2131297585);
        // In offline mode the task text and its image are hidden, but only when the text view
        // exists; imgCoin is hidden inside the same check.
        if (GameUtils.isOfflineMode) {
            TextView nick = (TextView) OGWorld.instance.findViewById(2131297584);
            if (nick != null) {
                nick.setVisibility(View.GONE);
                imgCoin.setVisibility(View.GONE);
            }
        }

        // Schedules the delayed show of the game data block; see delayGameDataRefresh.
        delayGameDataRefresh();

        RelativeLayout lr = (RelativeLayout) OGWorld.instance.findViewById(2131297515);
        // Aligns the task layout with the game view's task panel before its touch listener is
        // attached.
        updateGameDataTopMargin();
        lr.setOnTouchListener(new TaskTouchListener(this));

        lp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
        // Bottom panel top is at 252 design units and its height is 152, e.g. 378 px and 228 px at
        // scaleY 1.5.
        lp.topMargin = (int) (252.0F * OGWorld.scaleY);
        lp.height = (int) (152.0F * OGWorld.scaleY);
        bottomPanel.setLayoutParams(lp);

        ImageView imgChat = (ImageView) OGWorld.instance.findViewById(2131297567);
        lp = (RelativeLayout.LayoutParams) imgChat.getLayoutParams();
        // Places the chat image 15 px below the bottom of the seat 2 head block.
        lp.topMargin = otherHeadHeight + 15;
        imgChat.setLayoutParams(lp);
        Logger.debug("[mOtherHeadHeight]=" + otherHeadHeight);
    }

    private void updateGameDataTopMargin() {
        // Converts the task panel's y into screen pixels with scaleY: a y of 40 at scaleY 1.5
        // becomes a top margin of 60. If the layout is missing, nothing changes.
        RelativeLayout lr = (RelativeLayout) OGWorld.instance.findViewById(2131297515);
        if (lr != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lr.getLayoutParams();
            lp.topMargin = (int) (GameController.getInstance().getGameView().taskPanel.getY() * OGWorld.scaleY);
            lr.setLayoutParams(lp);
        }
    }

    private void delayGameDataRefresh() {
        // Posts a ShowLayoutRunnable for the game data layout on that view's own message queue,
        // 1000 ms later. Earlier posts are not removed, so several close calls each queue their
        // own runnable.
        RelativeLayout lr = (RelativeLayout) OGWorld.instance.findViewById(2131297520);
        if (lr != null) {
            lr.postDelayed(new ShowLayoutRunnable(this, lr), 1000L);
        }
    }

    /*
     * 开宝箱
     */
    private void openTreasureBox() {
        // Acts only when cardSlotY is 0 and the controller is not already enabled. Setting enabled
        // before the request means a second tap cannot send another reward request until something
        // clears the flag. The self player's coins are logged first when a self player exists.
        if (GameData.getInstance().cardSlotY == 0 && !ChatInfoController.getInstance().enabled) {
            ChatInfoController.getInstance().enabled = true;
            if (GameData.getInstance().getSelfPlayer() != null) {
                ValvaNix.writeLog1("\u5f00\u5b9d\u7bb1\u524d\u7684\u91d1\u5e01" + GameData.getInstance().getSelfPlayer().getCoins(), false);
            }
            CommonRequestSender.getInstance().sendTakeTaskRewardReq(GameData.getInstance().cardTag);
        }
    }

    final void onTaskInfoClick() {
        // A negative cardSlotY ignores the tap. cardSlotY 0 with cardSlotX > 0 opens the box; any
        // other non-negative pair shows the tip. For example, Y 0 and X 0 shows the tip, and Y 0
        // and X 3 opens the box.
        if (GameData.getInstance().cardSlotY >= 0) {
            Logger.debug("[onTaskInfoClick]" + GameData.getInstance().cardSlotY + "/" + GameData.getInstance().cardSlotX);
            if (GameData.getInstance().cardSlotY == 0 && GameData.getInstance().cardSlotX > 0) {
                openTreasureBox();
            } else {
                TipViewManager.getInstance().showTip();
            }
        }
    }

    /*
     * 左上角的宝箱图片执行倒计时动画
     */
    private void startBoxAnimation() {
        // duration collects the total play time of the box frame animation, and PlayFrameRunnable
        // is posted once that time has passed. The new Handler() binds to the calling thread's
        // Looper, so this method must run on a thread that has one, such as the main thread.
        int duration = 0;
        ImageView image = (ImageView) OGWorld.instance.findViewById(2131297585);
        TextView text = (TextView) OGWorld.instance.findViewById(2131297584);
        if (text != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
            params.leftMargin = (int) (5.0F * OGWorld.scaleX);
            text.setLayoutParams(params);
        }
        if (image != null) {
            int width = image.getBackground().getMinimumWidth();
            image.getBackground().getMinimumHeight();
            // After this swap the background must be an animation list, because it is cast to
            // AnimationDrawable below.
            image.setBackgroundResource(2130968688);
            int widthNew = image.getBackground().getMinimumWidth();
            image.getBackground().getMinimumHeight();
            RelativeLayout box = (RelativeLayout) OGWorld.instance.findViewById(2131297583);
            if (box != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) box.getLayoutParams();
                // Negative side margins pull neighbours closer while the animated box is shown.
                // updateBoxInfo and closeTreasureBox set them back to +10 when the box turns
                // static.
                params.leftMargin = (int) (-10.0F * OGWorld.scaleX);
                params.rightMargin = (int) (-12.0F * OGWorld.scaleX);
                box.setLayoutParams(params);
            }
            Logger.debug("(width - widthNew" + width + "/" + widthNew);
            AnimationDrawable ad = (AnimationDrawable) image.getBackground();
            ad.start();
            // Sums every frame's duration. Three frames of 100, 100 and 150 ms give 350 ms before
            // PlayFrameRunnable runs.
            for (int i = 0; i < ad.getNumberOfFrames(); i++) {
                duration += ad.getDuration(i);
            }
            Logger.debug("[duration]" + duration);
            new Handler().postDelayed(new PlayFrameRunnable(this, image), duration);
        }
    }

    final boolean isConfuseIconVisible() {
        // True when either target marker is visible; false if either view is missing.
        // setTargetSelectVisible, animSelectLookHands and animSelProhibit show and hide these same
        // two markers, and onPlayerClick uses this as its gate.
        ImageView left = (ImageView) OGWorld.instance.findViewById(2131297485);
        ImageView right = (ImageView) OGWorld.instance.findViewById(2131297498);
        return left != null && right != null ? left.getVisibility() == View.VISIBLE || right.getVisibility() == View.VISIBLE : false;
    }

    /*
     * 添加按钮单击动作监听器
     */
    private void bindActionButtons() {
        ((RelativeLayout) OGWorld.instance.findViewById(2131297662)).setOnClickListener(new ClickSend166Listener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297636)).setOnClickListener(new ClickSend167Listener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297638)).setOnClickListener(new FirstGoodClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297643)).setOnClickListener(new SecondGoodClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297648)).setOnClickListener(new ThirdGoodClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297653)).setOnClickListener(new ProhibitItemClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297658)).setOnClickListener(new DiscardItemClickListener(this));
    }

    /*
     * 添加侧边栏动作监听器
     */
    private void bindSideButtons() {
        ((RelativeLayout) OGWorld.instance.findViewById(2131297569)).setOnClickListener(new LeaveRoomClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297571)).setOnClickListener(new SkipTurnClickListener(this));
        ((RelativeLayout) OGWorld.instance.findViewById(2131297573)).setOnClickListener(new EndBattleClickListener(this));
    }

    /*
     * 闪烁指定的背景框
     */
    void flashLight(int side, int dest, boolean light) {
        // side picks the glow, image and frame views; dest picks the head, icon, coin frame and
        // player. When light is true, the image and frame are hidden and the dest coin frame may
        // play. When light is false, the image and frame are centered on the dest head and their
        // frame animation plays, with LightAnimRunnable posted when it ends.
        GameController.getInstance().getGameView().log("[ChatinfoView.lightFlash].side=" + side + "/" + dest + "/" + light);
        RelativeLayout.LayoutParams paramsFrom = null;
        int initMarginFirst = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297493))
                .getLayoutParams()).topMargin;
        int initMarginSecond = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297506))
                .getLayoutParams()).topMargin;
        ImageView imgFrame;
        ImageView img;
        AnimateView glowAnim;
        // Sides other than 0, 1 and 2 leave all three views null, so the effect part below is
        // skipped.
        switch (side) {
            case 0:
                glowAnim = (AnimateView) OGWorld.instance.findViewById(2131297629);
                img = (ImageView) OGWorld.instance.findViewById(2131297631);
                imgFrame = (ImageView) OGWorld.instance.findViewById(2131297630);
                break;
            case 1:
                glowAnim = (AnimateView) OGWorld.instance.findViewById(2131297626);
                img = (ImageView) OGWorld.instance.findViewById(2131297628);
                imgFrame = (ImageView) OGWorld.instance.findViewById(2131297627);
                break;
            case 2:
                glowAnim = (AnimateView) OGWorld.instance.findViewById(2131297623);
                img = (ImageView) OGWorld.instance.findViewById(2131297625);
                imgFrame = (ImageView) OGWorld.instance.findViewById(2131297624);
                break;
            default:
                imgFrame = null;
                img = null;
                glowAnim = null;
                break;
        }

        GamePlayer playerDest;
        ImageView headImg;
        ImageView imgCoinFrame;
        ImageView imgIcon;
        // dest 0 uses the previous player, dest 1 the self player, and dest 2 the next player. The
        // player and coin frame are set only while the dest icon is not yet visible; otherwise
        // both stay null and no coin light plays.
        switch (dest) {
            case 0:
                headImg = (ImageView) OGWorld.instance.findViewById(2131297482);
                if (headImg != null) {
                    paramsFrom = (RelativeLayout.LayoutParams) headImg.getLayoutParams();
                }
                imgIcon = (ImageView) OGWorld.instance.findViewById(2131297478);
                if (imgIcon.getVisibility() != View.VISIBLE) {
                    imgCoinFrame = (ImageView) OGWorld.instance.findViewById(2131297537);
                    playerDest = GameData.getInstance().getPreviousPlayer();
                } else {
                    playerDest = null;
                    imgCoinFrame = null;
                }
                break;
            case 1:
                headImg = (ImageView) OGWorld.instance.findViewById(2131297508);
                if (headImg != null) {
                    paramsFrom = (RelativeLayout.LayoutParams) headImg.getLayoutParams();
                }
                imgIcon = (ImageView) OGWorld.instance.findViewById(2131297504);
                if (imgIcon.getVisibility() != View.VISIBLE) {
                    imgCoinFrame = (ImageView) OGWorld.instance.findViewById(2131297529);
                    playerDest = GameData.getInstance().getSelfPlayer();
                } else {
                    playerDest = null;
                    imgCoinFrame = null;
                }
                break;
            case 2:
                headImg = (ImageView) OGWorld.instance.findViewById(2131297495);
                if (headImg != null) {
                    paramsFrom = (RelativeLayout.LayoutParams) headImg.getLayoutParams();
                }
                imgIcon = (ImageView) OGWorld.instance.findViewById(2131297490);
                Logger.debug("[imgIcon]" + imgIcon.getVisibility());
                if (imgIcon != null && imgIcon.getVisibility() != View.VISIBLE) {
                    playerDest = GameData.getInstance().getNextPlayer();
                    imgCoinFrame = (ImageView) OGWorld.instance.findViewById(2131297533);
                } else {
                    playerDest = null;
                    imgCoinFrame = null;
                }
                break;
            default:
                playerDest = null;
                headImg = null;
                imgCoinFrame = null;
                imgIcon = null;
                break;
        }

        Point pFrom;
        if (headImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            //获得控件屏幕上的位置
            headImg.getLocationInWindow(coor);
            headImg.getLocalVisibleRect(rc);
            // Center of the head in window pixels: location plus half the visible rect. For
            // example, location (100, 200) and a 120 x 120 rect give (160, 260).
            pFrom = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            pFrom = null;
        }

        if (imgCoinFrame != null && imgIcon != null) {
            int[] coor = new int[2];
            imgIcon.getLocationInWindow(coor);
            RelativeLayout.LayoutParams paramsTo = (RelativeLayout.LayoutParams) imgCoinFrame.getLayoutParams();
            // Puts the coin frame 2 px up and left of the dest icon's window position so it
            // surrounds the icon.
            paramsTo.leftMargin = coor[0] - 2;
            paramsTo.topMargin = coor[1] - 2;
            imgCoinFrame.setLayoutParams(paramsTo);
        }

        Logger.debug("[lightFlash]" + side + "/" + dest + "/" + light + "/(" + pFrom.x + ", " + pFrom.y + ")");

        // 首先清除连接线动画
        if (glowAnim != null) {
            // The glow view is hidden before either branch runs.
            glowAnim.setVisibility(View.GONE);
        }

        if (img != null && imgFrame != null) {
            Logger.debug("[lightFlash]" + paramsFrom.width + "/" + paramsFrom.height + "/" + playerDest + "/" + imgCoinFrame);
            if (light) {
                img.setVisibility(View.GONE);
                imgFrame.setVisibility(View.GONE);
                if (imgCoinFrame != null && playerDest != null) {
                    Logger.debug("[lightFlash].playerDest.mBeLightCount=" + playerDest.hintIndex + "/" + playerDest.getSeatId());
                    // The coin light plays only when the dest player's hintIndex is positive.
                    // After the frame animation's total duration, StopLightRunnable receives the
                    // drawable, dest and side.
                    if (playerDest.hintIndex > 0) {
                        imgIcon.setVisibility(View.VISIBLE);
                        imgCoinFrame.setVisibility(View.VISIBLE);
                        AnimationDrawable ad = (AnimationDrawable) imgCoinFrame.getBackground();
                        int duration = 0;
                        for (int i = 0; i < ad.getNumberOfFrames(); i++) {
                            duration += ad.getDuration(i);
                        }
                        Logger.debug("[lightFlash].duration=" + duration);
                        ad.start();
                        new Handler().postDelayed(new StopLightRunnable(this, ad, dest, side), duration);
                    }
                }
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
                // The image is a square three quarters of the head width, centered on the head.
                // Head width 120 and center (160, 260) give a 90 x 90 image at margins (115, 215).
                params.width = paramsFrom.width * 3 / 4;
                params.height = paramsFrom.width * 3 / 4;
                params.leftMargin = pFrom.x - params.width / 2;
                params.topMargin = pFrom.y - params.height / 2;
                img.setLayoutParams(params);

                RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) imgFrame.getLayoutParams();
                // The frame is 1.4 times the image and centered on the same point. With 90 px that
                // is 126 px, and leftMargin = 160 - 18 - 45 = 97, which puts its center back at
                // 160.
                frameParams.width = (int) (params.width * 1.4);
                frameParams.height = (int) (params.height * 1.4);
                frameParams.leftMargin = pFrom.x - (frameParams.width - params.width) / 2 - params.width / 2;
                frameParams.topMargin = pFrom.y - (frameParams.height - params.height) / 2 - params.height / 2;
                imgFrame.setLayoutParams(frameParams);

                img.setVisibility(View.VISIBLE);
                imgFrame.setVisibility(View.VISIBLE);
                AnimationDrawable ad = (AnimationDrawable) imgFrame.getBackground();
                int duration = 0;
                for (int i = 0; i < ad.getNumberOfFrames(); i++) {
                    duration += ad.getDuration(i);
                }
                ad.start();
                // LightAnimRunnable runs after the sum of the frame durations, once the frame
                // animation has finished.
                new Handler().postDelayed(new LightAnimRunnable(this, ad, side, dest), duration);
            }
        }
    }

    private void updateCardIcon(int side) {
        // Chooses one of two backgrounds for the seat's marker icon, or hides it. For the self
        // seat, the UserData pass and double marks count as well as the player's counts; other
        // seats use only passCount and trickCount.
        boolean visible = true;
        GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(side));
        ImageView icon;
        switch (side) {
            case 0:
                icon = (ImageView) OGWorld.instance.findViewById(2131297486);
                break;
            case 1:
                icon = (ImageView) OGWorld.instance.findViewById(2131297511);
                break;
            case 2:
                icon = (ImageView) OGWorld.instance.findViewById(2131297499);
                break;
            default:
                icon = null;
                break;
        }

        if (icon != null && player != null) {
            boolean first;
            boolean second;
            if (GameData.getInstance().getSelfPlayer().getSeatId() == player.getSeatId()) {
                second = UserData.isDoubleMarked();
                first = UserData.isPassMarked();
            } else {
                second = false;
                first = false;
            }

            // passCount 1 or the pass mark wins first. Otherwise trickCount 2 or the double mark
            // picks the second background. Example for another seat: passCount 0 and trickCount 2
            // take the second background, set second to true, and the icon is shown; passCount 0
            // and trickCount 0 hide it.
            if (!first && player.getPassCount() != 1) {
                if (!second && player.getTrickCount() != 2) {
                    icon.setVisibility(View.GONE);
                    visible = first;
                } else {
                    icon.setBackgroundResource(2130838695);
                    second = true;
                    visible = first;
                }
            } else {
                icon.setBackgroundResource(2130838257);
            }

            // visible stays true only in the first branch, and second is true in the second
            // branch, so the icon is shown in both and stays hidden only in the hide branch.
            if (visible || second) {
                icon.setVisibility(View.VISIBLE);
            }
        }
    }

    final void onPlayerClick(int side) {
        // Acts only while a target marker is visible. It then dispatches on the pending prop in
        // GameData.noSeatId: 4, 6 and 8 refuse same-group targets with a message box, and 7 checks
        // the look-hands state. Side buttons are reset before the dispatch.
        Logger.debug("[ChatinfoView.onPlayerClick]side=" + side);
        if (isConfuseIconVisible()) {
            ChatInfoController.getInstance().setSideButtons(true, true, false);
            switch (GameData.noSeatId) {
                case 4:
                    if (GameData.getInstance().isSameGroup(side)) {
                        // The value passed as the color argument to showMsg differs for side 2.
                        // Each of cases 4, 6 and 8 uses its own pair of values.
                        int color = 16711769;
                        if (side == 2) {
                            color = 16711770;
                        }
                        // With no last discard seat (-1), the message embeds a pronoun literal.
                        // The first literal is used unless lastPlayer exists and its getSide() is
                        // 0, so a null player also gets the first one.
                        if (GameData.getInstance().lastDiscardSeat == -1) {
                            GamePlayer lastPlayer;
                            if (side == 2) {
                                lastPlayer = GameData.getInstance().getNextPlayer();
                            } else {
                                lastPlayer = GameData.getInstance().getPreviousPlayer();
                            }
                            boolean isMale = !(lastPlayer != null && lastPlayer.getSide() == 0);
                            OGMSGBox.getInstance()
                                    .showMsg(OGWorld.instance.getString(2131099882),
                                    GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131100025), isMale ? "\u4ed6" : "\u5979"}),
                                    400, 280, OGWorld.instance.getString(2131099736), color, 1, "none", -1, 1, "\u53d6\u6d88", -1,
                                    2, true, -1, null);
                            break;
                        }
                        OGMSGBox.getInstance()
                                .showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100024), 400, 280,
                                OGWorld.instance.getString(2131099736), color, 1, "none", -1, 1, "\u53d6\u6d88", -1, 2, true, -1,
                                null);
                        break;
                    }
                    // A target outside the group plays prop 4 on that side right away.
                    GameController.getInstance().playCardAction(4, side);
                    break;
                case 6:
                    if (GameData.getInstance().isSameGroup(side)) {
                        int color = side == 2 ? 16711766 : 16711765;
                        OGMSGBox.getInstance()
                                .showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100024), 400, 280,
                                OGWorld.instance.getString(2131099736), color, 1, "none", -1, 1, "\u53d6\u6d88", -1, 2, true, -1,
                                null);
                        break;
                    }
                    GameController.getInstance().playCardAction(6, side);
                    break;
                case 7: {
                    String msg;
                    // The boolean argument is true only for side 0. State 0 disables the
                    // look-hands control, plays prop 7 and returns before any toast; every other
                    // state falls through to showToast.
                    switch (GameData.getInstance().getLookHandsState(side == 0)) {
                        case 0:
                            GameController.getInstance().getGameView().setLookHandsEnabled(false);
                            GameController.getInstance().playCardAction(7, side);
                            return;
                        case 1:
                            msg = "\u65e0\u6cd5\u5bf9\u660e\u724c\u73a9\u5bb6\u4f7f\u7528\u900f\u89c6\u5361";
                            break;
                        case 2:
                            msg = "\u65e0\u6cd5\u5728\u4e00\u5c40\u5185\u5bf9\u540c\u4e00\u4f4d\u73a9\u5bb6\u591a\u6b21\u4f7f\u7528\u900f\u89c6\u5361";
                            break;
                        case 3:
                            // State 3's message embeds GameData.lookHandsThreshold between the two
                            // literals.
                            msg = "\u4eb2\uff0c\u5bf9\u65b9\u624b\u724c\u6570\u91cf\u5c0f\u4e8e" + GameData.lookHandsThreshold
                                    + "\uff0c\u65e0\u6cd5\u5bf9\u5176\u4f7f\u7528\u900f\u89c6\u5361";
                            break;
                        default:
                            msg = "\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u900f\u89c6\u5361\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                            break;
                    }
                    GameController.getInstance().getGameView().showToast(msg);
                    break;
                }
                case 8:
                    if (GameData.getInstance().isSameGroup(side)) {
                        int color = side == 2 ? 16711768 : 16711767;
                        OGMSGBox.getInstance()
                                .showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100024), 400, 280,
                                OGWorld.instance.getString(2131099736), color, 1, "none", -1, 1, "\u53d6\u6d88", -1, 2, true, -1,
                                null);
                        break;
                    }
                    showProhibitMsg(side);
                    break;
                default:
                    break;
            }
        }
    }

    public void hideSidePanel() {
        // Skipped while animating is set. The listener is attached after startAnimation; that
        // still works because animation callbacks arrive during later draw passes, not inside
        // startAnimation.
        if (!animating) {
            Animation hideAnim = AnimationLoader.getShowAnimation();
            RelativeLayout panel = (RelativeLayout) OGWorld.instance.findViewById(2131297636);
            if (panel != null) {
                panel.startAnimation(hideAnim);
                hideAnim.setAnimationListener(new HideAnimEndListener(this));
            }
        }
    }

    public void openSetting() {
        // Places the setting panel just below the first head sprite, converting its unscaled
        // coordinates: top 20 and height 80 at scaleY 1.5 give a top margin of 150, and x 30 at
        // scaleX 1.5 gives (30 - 15) * 1.5 = 22. The attached animation starts when the now
        // visible panel is next drawn.
        if (!settingOpen) {
            ColorSprite first = GameController.getInstance().getGameView().headSprites[0];
            float left = first.getX();
            float top = first.getY();
            float h = first.getHeight();
            LinearLayout panel = (LinearLayout) OGWorld.instance.findViewById(2131297568);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panel.getLayoutParams();
            params.topMargin = (int) ((top + h) * OGWorld.scaleY);
            params.leftMargin = (int) ((left - 15.0F) * OGWorld.scaleX);
            panel.setLayoutParams(params);
            Animation anim = AnimationUtils.loadAnimation(OGWorld.instance, 2130968587);
            panel.setAnimation(anim);
            anim.setAnimationListener(new ShowAnimStartListener(this));
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void closeSetting() {
        Logger.debug("[Setting]closeSetting " + settingOpen);
        // Clears any running animation first, so the closing animation does not combine with an
        // opening one. HideLayoutAnimListener receives the panel to act on when the animation
        // reports.
        if (!settingOpen) {
            LinearLayout panel = (LinearLayout) OGWorld.instance.findViewById(2131297568);
            panel.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(OGWorld.instance, 2130968598);
            panel.setAnimation(anim);
            Logger.debug("[Setting]closeSetting ");
            anim.setAnimationListener(new HideLayoutAnimListener(this, panel));
        }
    }

    @Override
    public void OnMarqueeTextFinish() {
        // Forwards the marquee-finished callback to onMarqueeDone.
        onMarqueeDone();
    }

    public void startBoxOpenAnimation() {
        // Swaps the box background to the opening frame animation and starts it. The view is not
        // null-checked here.
        ImageView image = (ImageView) OGWorld.instance.findViewById(2131297585);
        image.setBackgroundResource(2130968689);
        ((AnimationDrawable) image.getBackground()).start();
    }

    @Override
    public void onTick(int state) {
        // Only state 0 acts: the timer is stopped and a Message with what 75 is sent to OGWorld's
        // loadHandler. Other states are ignored.
        if (state == 0) {
            tickTimer.stop();
            Message message = new Message();
            message.what = 75;
            OGWorld.instance.loadHandler.sendMessage(message);
        }
    }

    public void setNickColor(int side, float red, float green, float blue) {
        // Color components are expected in 0 to 1 and are scaled to 0 to 255 by truncation, so 0.5
        // gives 127. Seats 0, 1 and 2 map to the same nickname text views as updateNickName, and
        // the card icon is refreshed afterwards for any side.
        int r = (int) (red * 255.0F);
        int g = (int) (green * 255.0F);
        int b = (int) (blue * 255.0F);
        if (side == 0) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297487);
            if (view != null) {
                view.setTextColor(Color.rgb(r, g, b));
            }
        } else if (side == 1) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297512);
            if (view != null) {
                view.setTextColor(Color.rgb(r, g, b));
            }
        } else if (side == 2) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297500);
            if (view != null) {
                view.setTextColor(Color.rgb(r, g, b));
            }
        }
        updateCardIcon(side);
    }

    public void setChatInfoOffset(int x, int y) {
        // The panel moves only if it is a child in the lookup. The engine surface (the stage) gets the negated
        // offset in the same call.
        if (GameUtils.indexOfChildById(2131297470) != -1) {
            RelativeLayout panel = (RelativeLayout) OGWorld.instance.findViewById(2131297470);
            // setX and setY set absolute positions, so calling again with the same offset does not
            // shift the panel further.
            panel.setX(x);
            panel.setY(y);
            OGWorld.instance.G.setTranslationX(-x);
            OGWorld.instance.G.setTranslationY(-y);
        }
    }

    public void showPiggyBody(int side, int leftMargin, int topMargin) {
        // Shows the body layout for the seat and places it at the given absolute margins. Seat 2
        // and seat 1 use the second and third ids in that order; other sides do nothing.
        if (side == 0) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297555);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                layout.setLayoutParams(params);
            }
        } else if (side == 2) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297557);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                layout.setLayoutParams(params);
            }
        } else if (side == 1) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297556);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                layout.setLayoutParams(params);
            }
        }
    }

    public void showSideTextBubble(int type, int x, int y, String mText) {
        // initChatInfoView(false) makes sure the layout is inflated without forcing the root
        // visible. Types 0, 2 and 1 choose a mask and text view; the mask is shown at (x, y) and
        // the text set. Any other type only triggers the inflate check.
        initChatInfoView(false);
        RelativeLayout leftFirstNickTxtMask = (RelativeLayout) OGWorld.instance.findViewById(2131297549);
        RelativeLayout rightSecLeftMask = (RelativeLayout) OGWorld.instance.findViewById(2131297551);
        RelativeLayout rightFirLeftMask = (RelativeLayout) OGWorld.instance.findViewById(2131297553);
        TextView textText = (TextView) OGWorld.instance.findViewById(2131297550);
        TextView subText = (TextView) OGWorld.instance.findViewById(2131297552);
        TextView subText1 = (TextView) OGWorld.instance.findViewById(2131297554);
        if (type == 0) {
            leftFirstNickTxtMask.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftFirstNickTxtMask.getLayoutParams();
            params.leftMargin = x;
            params.topMargin = y;
            leftFirstNickTxtMask.setLayoutParams(params);
            textText.setText(mText);
        } else if (2 == type) {
            rightSecLeftMask.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightSecLeftMask.getLayoutParams();
            params.leftMargin = x;
            params.topMargin = y;
            rightSecLeftMask.setLayoutParams(params);
            subText.setText(mText);
        } else if (1 == type) {
            rightFirLeftMask.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightFirLeftMask.getLayoutParams();
            params.leftMargin = x;
            params.topMargin = y;
            rightFirLeftMask.setLayoutParams(params);
            subText1.setText(mText);
        }
    }

    public void updateNickName(int serverId, String name) {
        // Seat ids 0, 2 and 1 map to the same nickname views used by showNickName and
        // setNickColor. Missing views and other ids are ignored.
        Logger.debug("[updateNickName]" + serverId + "/" + name);
        if (serverId == 0) {
            TextView nickText = (TextView) OGWorld.instance.findViewById(2131297487);
            if (nickText != null) {
                nickText.setText(name);
            }
        } else if (serverId == 2) {
            TextView nickText = (TextView) OGWorld.instance.findViewById(2131297500);
            if (nickText != null) {
                nickText.setText(name);
            }
        } else if (serverId == 1) {
            TextView nickText = (TextView) OGWorld.instance.findViewById(2131297512);
            if (nickText != null) {
                nickText.setText(name);
            }
        }
    }

    /*
     * type: 3 说话气泡
     * type: 4 思考气泡
     */
    public void showChatBubble(int type, String str, int y) {
        // The top margin is applied for every type. Only types 3 and 4 show the bubble and set its
        // text, and they differ only in the triangle background.
        initChatInfoView(false);
        RelativeLayout chatInfoLeftRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297471);
        ImageView chatInfoLeftBubleImg = (ImageView) OGWorld.instance.findViewById(2131297472);
        ImageView chatInfoLeftBubleImgTrigle = (ImageView) OGWorld.instance.findViewById(2131297474);
        TextView leftBubbleText = (TextView) OGWorld.instance.findViewById(2131297473);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatInfoLeftRoot.getLayoutParams();
        params.topMargin = y;
        chatInfoLeftRoot.setLayoutParams(params);
        if (type == 3) {
            chatInfoLeftRoot.setVisibility(View.VISIBLE);
            leftBubbleText.setText(str);
            chatInfoLeftBubleImgTrigle.setBackgroundResource(2130837579);
        } else if (type == 4) {
            chatInfoLeftRoot.setVisibility(View.VISIBLE);
            leftBubbleText.setText(str);
            chatInfoLeftBubleImgTrigle.setBackgroundResource(2130838405);
        }
    }

    /*
     * 昵称
     */
    public void showNickName(int serverId, String nickName, int teamTag, int teamId) {
        // For each seat, sets the nickname, finds the player by that name, picks a background from
        // the player's side, and loads an avatar when the tag is longer than 4 characters. A
        // cached local file is used when one exists; otherwise a request is queued and loaded
        // asynchronously with a seat-specific callback. The seat container is shown last.
        initChatInfoView(false);
        Logger.debug("[showNickName].seatId=" + serverId + "/nickName=" + nickName);
        int iconSize = (int) (80.0F * OGWorld.scaleX);
        if (serverId == 0) {
            ((TextView) OGWorld.instance.findViewById(2131297487)).setText(nickName);
            ImageView coinImage = (ImageView) OGWorld.instance.findViewById(2131297481);
            if (coinImage != null) {
                GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().getPlayerIdByName(nickName));
                if (player != null) {
                    if (player.getSide() == 1) {
                        coinImage.setBackgroundResource(2130838231);
                    } else {
                        coinImage.setBackgroundResource(2130838201);
                    }
                    // The length check treats tags of 4 characters or fewer as no URL; "abcd" is
                    // skipped, "abcde" is loaded.
                    if (player.getTag() != null && player.getTag().length() > 4) {
                        // 加载本地文件省流量
                        Drawable dw = GameUtils.loadDrawableFromFile(GameUtils.getFileName(player.getTag()));
                        if (dw != null) {
                            coinImage.setBackgroundDrawable(dw);
                        } else if (ImageRequestQueue.getInstance().findByUrl(player.getTag()) == null) {
                            ImageRequest imageRequest = new ImageRequest();
                            // requestId holds the same id as this seat's image view, and
                            // resultType 2 and createFile are passed unchanged to the queue.
                            imageRequest.requestId = 2131297481;
                            imageRequest.resultType = 2;
                            imageRequest.url = player.getTag();
                            imageRequest.createFile = true;
                            ImageRequestQueue.getInstance().addRequest(imageRequest);
                            new ImageLoader(new MenuIconLoadCallback(this)).loadAsync(imageRequest.url);
                        }
                    }
                    // The player's seat id is passed as the position argument of updateCardIcon.
                    updateCardIcon(player.getSeatId());
                }
            }
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297480);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        } else if (serverId == 2) {
            ((TextView) OGWorld.instance.findViewById(2131297500)).setText(nickName);
            ImageView coinImage = (ImageView) OGWorld.instance.findViewById(2131297494);
            if (coinImage != null) {
                GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().getPlayerIdByName(nickName));
                if (player != null) {
                    if (player.getSide() == 1) {
                        coinImage.setBackgroundResource(2130838231);
                    } else {
                        coinImage.setBackgroundResource(2130838201);
                    }
                    if (player.getTag() != null && player.getTag().length() > 4) {
                        Drawable dw = GameUtils.loadDrawableFromFile(GameUtils.getFileName(player.getTag()));
                        if (dw != null) {
                            coinImage.setBackgroundDrawable(dw);
                        } else if (ImageRequestQueue.getInstance().findByUrl(player.getTag()) == null) {
                            ImageRequest imageRequest = new ImageRequest();
                            imageRequest.requestId = 2131297494;
                            imageRequest.resultType = 2;
                            imageRequest.url = player.getTag();
                            imageRequest.createFile = true;
                            ImageRequestQueue.getInstance().addRequest(imageRequest);
                            new ImageLoader(new ButtonIconLoadCallback(this)).loadAsync(imageRequest.url);
                        }
                    }
                    updateCardIcon(player.getSeatId());
                }
            }
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297493);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        } else if (serverId == 1) {
            ((TextView) OGWorld.instance.findViewById(2131297512)).setText(nickName);
            ImageView coinImage = (ImageView) OGWorld.instance.findViewById(2131297507);
            if (coinImage != null) {
                if (GameData.getInstance().getPlayers() != null) {
                    GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().getPlayerIdByName(nickName));
                    if (player != null) {
                        if (player.getSide() == 1) {
                            coinImage.setBackgroundResource(2130838231);
                        } else {
                            coinImage.setBackgroundResource(2130838201);
                        }
                        // foundSelf compares the player's seat with the self player's seat;
                        // getSelfPlayer must not be null here.
                        boolean foundSelf = GameData.getInstance().getSelfPlayer().getSeatId() == player.getSeatId();
                        String hiResUrl = "";
                        if (player.getTag() != null && player.getTag().length() > 4) {
                            hiResUrl = player.getTag();
                        }
                        // For the self player, a UserData avatar URL longer than 4 characters
                        // replaces the tag as the source.
                        if (foundSelf && UserData.getSelfAvatarUrl() != null && UserData.getSelfAvatarUrl().length() > 4) {
                            hiResUrl = UserData.getSelfAvatarUrl();
                        }
                        // Loading still requires a non-null player tag, even when hiResUrl came
                        // from UserData.
                        if (player.getTag() != null && hiResUrl.length() > 4) {
                            // 加载本地文件省流量
                            Drawable dw = GameUtils.loadDrawableFromFile(GameUtils.getFileName(hiResUrl));
                            if (dw != null) {
                                coinImage.setBackgroundDrawable(dw);
                            } else if (ImageRequestQueue.getInstance().findByUrl(hiResUrl) == null) {
                                ImageRequest imageRequest = new ImageRequest();
                                imageRequest.requestId = 2131297507;
                                imageRequest.resultType = 2;
                                imageRequest.url = hiResUrl;
                                imageRequest.createFile = true;
                                ImageRequestQueue.getInstance().addRequest(imageRequest);
                                new ImageLoader(new CardIconLoadCallback(this)).loadAsync(imageRequest.url);
                            }
                        }
                        updateCardIcon(player.getSeatId());
                    }
                } else if (GameUtils.isOfflineMode) {
                    GamePlayer player = new GamePlayer();
                    player.setPlayerName(nickName);
                    // The second setPlayerName overwrites the first, so the temporary player's
                    // name comes from UserData.scoreState, not from nickName.
                    player.setPlayerName(UserData.scoreState.nickName);
                    player.setTag(UserData.scoreState.avatarUrl);
                    // serverId is 1 in this branch, so setSide receives 1.
                    player.setSide(serverId);
                    if (player.getSide() == 1) {
                        coinImage.setBackgroundResource(2130838231);
                    } else {
                        coinImage.setBackgroundResource(2130838201);
                    }
                    if (player.getTag() != null && player.getTag().length() > 4) {
                        Drawable dw = GameUtils.loadDrawableFromFile(GameUtils.getFileName(player.getTag()));
                        if (dw != null) {
                            coinImage.setBackgroundDrawable(dw);
                        } else if (ImageRequestQueue.getInstance().findByUrl(player.getTag()) == null) {
                            ImageRequest imageRequest = new ImageRequest();
                            imageRequest.requestId = 2131297507;
                            imageRequest.resultType = 2;
                            imageRequest.url = player.getTag();
                            imageRequest.createFile = true;
                            ImageRequestQueue.getInstance().addRequest(imageRequest);
                            new ImageLoader(new CardIconLoadCallbackAlt(this)).loadAsync(imageRequest.url);
                        }
                    }
                }
            }
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297506);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateSeatInfo(int side, String coins, String level, long exp) {
        // Seats 0, 1 and 2 choose a coin view and a level view; other sides leave both null and
        // nothing is written. A null coins string is shown as "0".
        TextView levelView = null;
        Logger.debug("[chatinfoView].side=" + side + "/" + coins + "/" + level + "/" + exp);
        TextView coinView;
        switch (side) {
            case 0:
                coinView = (TextView) OGWorld.instance.findViewById(2131297536);
                levelView = (TextView) OGWorld.instance.findViewById(2131297484);
                break;
            case 1:
                coinView = (TextView) OGWorld.instance.findViewById(2131297527);
                levelView = (TextView) OGWorld.instance.findViewById(2131297510);
                break;
            case 2:
                coinView = (TextView) OGWorld.instance.findViewById(2131297532);
                levelView = (TextView) OGWorld.instance.findViewById(2131297497);
                break;
            default:
                coinView = null;
                break;
        }
        if (coins == null) {
            coins = "0";
        }
        if (coinView != null) {
            coinView.setText(coins);
        }
        // level only decides whether the level text is updated; the text shown is "Lv." followed
        // by UserData.getLevelIndex(exp), not the level argument.
        if (levelView != null && !TextUtils.isEmpty(level)) {
            levelView.setText("Lv." + UserData.getLevelIndex(exp));
        }
    }

    public void updateRateInfo(int rate, boolean anim) {
        // Compares the shown rate with the new one to decide between animating and setting the
        // text directly. delayGameDataRefresh is called before the check and again on the direct
        // path, so that path queues two delayed refreshes.
        boolean increased = false;
        Logger.debug("[updateRateInfo]" + rate + "/ani=" + anim);
        TextView view = (TextView) OGWorld.instance.findViewById(2131297522);
        Logger.debug("[updateRateInfo].rateTextViewNum=" + view);
        if (view != null) {
            delayGameDataRefresh();
            try {
                // Text that is empty or not a number throws, the exception is swallowed, and
                // increased stays false, so the new value is written directly.
                int rateOld = Integer.parseInt(view.getText().toString());
                if (rateOld != rate && rateOld < rate) {
                    increased = true;
                }
                Logger.debug("[rateOld]" + rateOld + "/" + increased);
            } catch (Exception e) {}
            // Only a real increase with anim set goes through animRate. For example, old "2" and
            // new 4 animate; old "2" and new 1, or any value with anim false, set the text now.
            if (increased && anim) {
                animRate(rate, true);
            } else {
                view.setText(String.valueOf(rate));
                delayGameDataRefresh();
            }
        }
    }

    public void animConfuseIcon(int side, boolean show, int src, int dest) {
        // Builds a 3 x 3 grid of icon views: row = seat, column = icon slot. side must be 0, 1 or
        // 2 or the grid indexing throws. Only sides 0 and 2 have an effect view; for side 1 the
        // location is still read but no effect plays.
        if (show) {
            int[] dimensions = {3, 3};
            ImageView[][] views = (ImageView[][]) Array.newInstance(ImageView.class, dimensions);
            views[0][0] = (ImageView) OGWorld.instance.findViewById(2131297478);
            views[0][1] = (ImageView) OGWorld.instance.findViewById(2131297477);
            views[0][2] = (ImageView) OGWorld.instance.findViewById(2131297476);
            views[1][0] = (ImageView) OGWorld.instance.findViewById(2131297504);
            views[1][1] = (ImageView) OGWorld.instance.findViewById(2131297503);
            views[1][2] = (ImageView) OGWorld.instance.findViewById(2131297502);
            views[2][0] = (ImageView) OGWorld.instance.findViewById(2131297490);
            views[2][1] = (ImageView) OGWorld.instance.findViewById(2131297491);
            views[2][2] = (ImageView) OGWorld.instance.findViewById(2131297492);
            AnimateView animView;
            if (side == 2) {
                animView = (AnimateView) OGWorld.instance.findViewById(2131297608);
            } else if (side == 0) {
                animView = (AnimateView) OGWorld.instance.findViewById(2131297606);
            } else {
                animView = null;
            }
            int[] coor = new int[2];
            Rect rc = new Rect();
            views[side][1].getLocationInWindow(coor);
            views[side][1].getLocalVisibleRect(rc);
            int x = coor[0] + rc.right / 2;
            int y = coor[1] + rc.bottom / 2;
            Logger.debug("[animConfuseIcon].x0=" + x + "/" + y + "/" + views[side][1].getLayoutParams().width + "/"
                    + views[side][1].getBackground().getMinimumWidth());
            if (animView != null) {
                animView.setVisibility(View.VISIBLE);
                // Clears earlier entries before adding object 1 again, so a second call does not
                // leave two copies running.
                if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                    animView.removeAllAnimList();
                }
                animView.setResScale(1.0F);
                // Window pixels are divided by the scale factors, as every AnimateView caller here
                // does. Center x 300 at scaleX 1.5 becomes 200.
                animView.addAnimate(new AnimateObj(1, 2130838559, 1.0F, 0, (int) (x / OGWorld.scaleX), (int) (y / OGWorld.scaleY)));
                animView.appendAnimate(1, new ActionScale(1, 4.0F, 1.0F, 0, 500, 1, -1));
                ActionRotate rotate = new ActionRotate(0, 0, 360, 0, 500, 1, 1);
                // The icon first shrinks from 4x to 1x, then turns one full circle.
                // ConfuseIconCallback receives the icon grid and side to handle the rotation's
                // callback.
                rotate.setRunCallback(new ConfuseIconCallback(this, views, side));
                animView.appendAnimate(1, rotate);
                animView.enable();
                GameController.getInstance().getGameView().playItemEffect(4, src, dest);
            }
        } else {
            // The hide path ignores side and hides both effect views and both drawn icons.
            AnimateView animRight = (AnimateView) OGWorld.instance.findViewById(2131297608);
            if (animRight != null) {
                animRight.setVisibility(View.GONE);
            }
            AnimateView animSelf = (AnimateView) OGWorld.instance.findViewById(2131297606);
            if (animSelf != null) {
                animSelf.setVisibility(View.GONE);
            }
            ImageView iconSelf = (ImageView) OGWorld.instance.findViewById(2131297607);
            if (iconSelf != null) {
                iconSelf.setVisibility(View.GONE);
            }
            ImageView iconRight = (ImageView) OGWorld.instance.findViewById(2131297609);
            if (iconRight != null) {
                iconRight.setVisibility(View.GONE);
            }
        }
    }

    public void showTaskInfo(long progress, long total, String title, String reward) {
        // A total of 0 or more shows title, "progress/total" (e.g. "3/10") and reward and hides
        // the tip text. A negative total shows only the title in the tip view. The child views are
        // not null-checked; only the layout is.
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297515);
        TextView titleView = (TextView) OGWorld.instance.findViewById(2131297516);
        TextView progressView = (TextView) OGWorld.instance.findViewById(2131297517);
        TextView tipView = (TextView) OGWorld.instance.findViewById(2131297518);
        TextView rewardView = (TextView) OGWorld.instance.findViewById(2131297519);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            if (total >= 0L) {
                progressView.setText(progress + "/" + total);
                titleView.setText(title);
                rewardView.setText(reward);
                progressView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                rewardView.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setText(title);
                progressView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                rewardView.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateBoxInfo(String text) {
        Logger.debug("[updateBoxInfo]" + text + "/" + GameData.getInstance().cardSlotY + "/" + GameData.getInstance().cardSlotX);
        TextView boxText = (TextView) OGWorld.instance.findViewById(2131297584);
        ImageView boxImage = (ImageView) OGWorld.instance.findViewById(2131297585);
        // Offline mode hides the text and the image, but only when the text view exists.
        if (GameUtils.isOfflineMode) {
            if (boxText != null) {
                boxText.setVisibility(View.GONE);
                boxImage.setVisibility(View.GONE);
            }
        } else {
            if (boxText != null) {
                boxImage.setVisibility(View.VISIBLE);
            }
            if (boxText != null) {
                // A null text is written as an empty string, and in that case the text's
                // visibility is left as it was.
                if (text == null) {
                    text = "";
                } else {
                    boxText.setVisibility(View.VISIBLE);
                }
                boxText.setText(text);
            }
            // cardSlotY 0 starts the animated box. Any other value puts the static background and
            // restores 10-unit margins, undoing the negative margins startBoxAnimation sets.
            if (GameData.getInstance().cardSlotY == 0) {
                startBoxAnimation();
            } else if (boxImage != null) {
                boxImage.setBackgroundResource(2130838207);
                ValvaNix.writeLog1("[\u5b9d\u7bb1\u5207\u6362\u6210\u9759\u6001]", false);
                RelativeLayout box = (RelativeLayout) OGWorld.instance.findViewById(2131297583);
                if (box != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) box.getLayoutParams();
                    params.leftMargin = (int) (OGWorld.scaleX * 10.0F);
                    params.rightMargin = (int) (OGWorld.scaleX * 10.0F);
                    box.setLayoutParams(params);
                }
            }
        }
    }

    public void showItemToast(String tip, int type) {
        // A null tip does nothing. fillAfter keeps the layout in the animation's final state, and
        // ItemToastAnimListener receives the type and layout to handle the end.
        Logger.debug("[Toast]showItemToast tip=" + tip);
        if (tip != null) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297618);
            TextView view = (TextView) OGWorld.instance.findViewById(2131297619);
            if (layout != null && view != null) {
                view.setText(tip);
                layout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(OGWorld.instance, 2130968646);
                animation.setFillAfter(true);
                animation.setAnimationListener(new ItemToastAnimListener(this, type, layout));
                layout.startAnimation(animation);
            }
        }
    }

    public void initChatInfoView(boolean showChatInfo) {
        // Inflates only once: if the root view is already a child of the background layout, the
        // call only optionally shows it. showChatInfo has no effect on the inflating call. Several
        // public methods call this with false so they work before any explicit initialisation.
        if (GameUtils.indexOfChildInGroup(2131297470, OGWorld.instance.backgroundLayout) != -1) {
            if (showChatInfo) {
                ((RelativeLayout) OGWorld.instance.findViewById(2131297470)).setVisibility(View.VISIBLE);
            }
        } else {
            // The two-argument inflate attaches the new views to the background layout, so the
            // findViewById calls below can find them.
            LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903062, OGWorld.instance.backgroundLayout);
            RelativeLayout dialogLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297470);
            if (dialogLayout != null) {
                dialogLayout.setOnTouchListener(new PanelTouchDismissListener(this));
            }
            bindActionButtons();
            bindSideButtons();

            RelativeLayout leftBubble = (RelativeLayout) OGWorld.instance.findViewById(2131297471);
            ImageView leftBubleImg = (ImageView) OGWorld.instance.findViewById(2131297472);
            ImageView leftBubbleTrigle = (ImageView) OGWorld.instance.findViewById(2131297474);
            TextView leftBubbleText = (TextView) OGWorld.instance.findViewById(2131297473);
            TextView nickNameSelf = (TextView) OGWorld.instance.findViewById(2131297487);
            TextView nickNameRight = (TextView) OGWorld.instance.findViewById(2131297500);
            TextView nickNameLeft = (TextView) OGWorld.instance.findViewById(2131297512);
            ImageView chatInfoClockImage = (ImageView) OGWorld.instance.findViewById(2131297585);
            TextView chatInfoClock = (TextView) OGWorld.instance.findViewById(2131297584);
            TextView rateView = (TextView) OGWorld.instance.findViewById(2131297522);
            TextView baseNumberView = (TextView) OGWorld.instance.findViewById(2131297524);
            TextView coinNumberView = (TextView) OGWorld.instance.findViewById(2131297527);
            ImageView selfHeadImg = (ImageView) OGWorld.instance.findViewById(2131297526);
            TextView leftStatusText = (TextView) OGWorld.instance.findViewById(2131297539);
            RelativeLayout leftStatusLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297538);
            TextView rightStatusText = (TextView) OGWorld.instance.findViewById(2131297541);
            RelativeLayout rightStatusLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297540);
            RelativeLayout chipsBar = (RelativeLayout) OGWorld.instance.findViewById(2131297542);
            ImageView flashFirst = (ImageView) OGWorld.instance.findViewById(2131297543);
            ImageView flashSecond = (ImageView) OGWorld.instance.findViewById(2131297544);
            ImageView flashThird = (ImageView) OGWorld.instance.findViewById(2131297545);
            ImageView flashFour = (ImageView) OGWorld.instance.findViewById(2131297546);
            ImageView flashFive = (ImageView) OGWorld.instance.findViewById(2131297547);
            ImageView flashSix = (ImageView) OGWorld.instance.findViewById(2131297548);
            RelativeLayout leftLayoutText = (RelativeLayout) OGWorld.instance.findViewById(2131297549);
            RelativeLayout rightLayoutText = (RelativeLayout) OGWorld.instance.findViewById(2131297551);
            RelativeLayout selfLayoutText = (RelativeLayout) OGWorld.instance.findViewById(2131297553);
            TextView leftText = (TextView) OGWorld.instance.findViewById(2131297550);
            TextView rightText = (TextView) OGWorld.instance.findViewById(2131297552);
            TextView selfText = (TextView) OGWorld.instance.findViewById(2131297554);
            RelativeLayout piggyLayoutFirst = (RelativeLayout) OGWorld.instance.findViewById(2131297555);
            RelativeLayout piggyLayoutSecond = (RelativeLayout) OGWorld.instance.findViewById(2131297557);
            RelativeLayout piggyLayoutThird = (RelativeLayout) OGWorld.instance.findViewById(2131297556);
            bottomPanel = (RelativeLayout) OGWorld.instance.findViewById(2131297663);
            rightButton = (Button) OGWorld.instance.findViewById(2131297666);
            leftButton = (Button) OGWorld.instance.findViewById(2131297665);
            // When the world is scaled, each of these views goes through GameUtils.resetLayout
            // once, right after inflation.
            if (OGWorld.isScaled) {
                GameUtils.resetLayout(leftLayoutText);
                GameUtils.resetLayout(rightLayoutText);
                GameUtils.resetLayout(selfLayoutText);
                GameUtils.resetLayout(leftBubble);
                GameUtils.resetLayout(leftText);
                GameUtils.resetLayout(rightText);
                GameUtils.resetLayout(selfText);
                GameUtils.resetLayout(leftBubleImg);
                GameUtils.resetLayout(leftBubbleTrigle);
                GameUtils.resetLayout(leftBubbleText);
                GameUtils.resetLayout(nickNameSelf);
                GameUtils.resetLayout(nickNameRight);
                GameUtils.resetLayout(nickNameLeft);
                GameUtils.resetLayout(chatInfoClock);
                GameUtils.resetLayout(chatInfoClockImage);
                GameUtils.resetLayout(rateView);
                GameUtils.resetLayout(baseNumberView);
                GameUtils.resetLayout(coinNumberView);
                GameUtils.resetLayout(selfHeadImg);
                GameUtils.resetLayout(leftStatusLayout);
                GameUtils.resetLayout(leftStatusText);
                GameUtils.resetLayout(rightStatusLayout);
                GameUtils.resetLayout(rightStatusText);
                GameUtils.resetLayout(chipsBar);
                GameUtils.resetLayout(flashFirst);
                GameUtils.resetLayout(flashSecond);
                GameUtils.resetLayout(flashThird);
                GameUtils.resetLayout(flashFour);
                GameUtils.resetLayout(flashFive);
                GameUtils.resetLayout(flashSix);
                GameUtils.resetLayout(piggyLayoutFirst);
                GameUtils.resetLayout(piggyLayoutThird);
                GameUtils.resetLayout(piggyLayoutSecond);
                GameUtils.resetLayout(bottomPanel);
                GameUtils.resetLayout(leftButton);
                GameUtils.resetLayout(rightButton);
            }
            chatInfoClockImage.setOnClickListener(new ClickActionListener(this));
            ((ImageView) OGWorld.instance.findViewById(2131297586)).setOnClickListener(new ChatOpenClickListener(this));
            ((RelativeLayout) OGWorld.instance.findViewById(2131297525)).setOnClickListener(new QuickRechargeClickListener(this));
            // Offline mode hides the wave container instead of binding the debounced click.
            if (!GameUtils.isOfflineMode) {
                ((CustomWaveView) OGWorld.instance.findViewById(2131297580)).setOnClickListener(new DebouncedClickListener(this));
            } else {
                ((RelativeLayout) OGWorld.instance.findViewById(2131297579)).setVisibility(View.GONE);
            }
            int panelHeight = chatInfoClockImage.getBackground().getMinimumHeight();
            panelOffset = (int) (460.0F * OGWorld.scaleY - panelHeight);
            leftButton.setOnClickListener(new CardPanelClickListener(this));
            rightButton.setOnClickListener(new ConfirmPanelClickListener(this));
            // bottomPanel must already be set here, because initHeadLayouts changes its layout
            // params directly.
            initHeadLayouts();
            RedPackManager.getInstance().setCoinXY(2131297526);
            float w = OGWorld.scaleX * 80.0F;
            float h = OGWorld.scaleX * 80.0F;
            // Lights are set up with scaled head sizes. With scaleX = scaleY = 1.5 and screenWidth
            // 1200, w = 120: seat 0 gets x 120, seat 2 gets 1080, and seat 1 gets (60 + 15, 120 +
            // 246) = (75, 366). Each light then starts hidden.
            magicLightSeat0 = null;
            magicLightSeat0 = (ReMagicLighting) OGWorld.instance.findViewById(2131297621);
            magicLightSeat0.initRes(0, (int) w, 0);
            magicLightSeat0.setVisibility(View.GONE);
            magicLightSeat2 = null;
            magicLightSeat2 = (ReMagicLighting) OGWorld.instance.findViewById(2131297620);
            magicLightSeat2.initRes(2, (int) (OGWorld.screenWidth - w), 0);
            magicLightSeat2.setVisibility(View.GONE);
            magicLightSeat1 = null;
            magicLightSeat1 = (ReMagicLighting) OGWorld.instance.findViewById(2131297622);
            magicLightSeat1.initRes(1, (int) (w / 2.0F + 10.0F * OGWorld.scaleX), (int) (h + 164.0F * OGWorld.scaleY));
            magicLightSeat1.setVisibility(View.GONE);
            ((ImageView) OGWorld.instance.findViewById(2131297578)).setOnClickListener(new CancelClickListener2(this));
            ((Button) OGWorld.instance.findViewById(2131297605)).setOnClickListener(new TrustCancelClickListener(this));
        }
    }

    /**
     * 设置侧栏按钮可见性
     * @param enable	是否显示
     * @param seatId	-1 表示全部
     */
    public void setActionButtonsVisible(boolean enable, int seatId) {
        // seatId -1 affects all three roots. seatId 2, 1 and 0 select roots 2131297530, 2131297525
        // and 2131297534, and each is shown only while its seat container is visible. Offline mode
        // or enable false hides the selected roots instead.
        RelativeLayout leftButtonRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297530);
        RelativeLayout selfButtonRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297525);
        RelativeLayout rightButtonRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297534);
        if (enable && !GameUtils.isOfflineMode) {
            if ((seatId == -1 || seatId == 2) && leftButtonRoot != null) {
                RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297493);
                if (layout != null && layout.getVisibility() == View.VISIBLE) {
                    leftButtonRoot.setVisibility(View.VISIBLE);
                }
            }
            if ((seatId == -1 || seatId == 1) && selfButtonRoot != null) {
                RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297506);
                if (layout != null && layout.getVisibility() == View.VISIBLE) {
                    selfButtonRoot.setVisibility(View.VISIBLE);
                }
            }
            if ((seatId == -1 || seatId == 0) && rightButtonRoot != null) {
                RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297480);
                if (layout != null && layout.getVisibility() == View.VISIBLE) {
                    rightButtonRoot.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if ((seatId == -1 || seatId == 2) && leftButtonRoot != null) {
                leftButtonRoot.setVisibility(View.GONE);
            }
            if ((seatId == -1 || seatId == 1) && selfButtonRoot != null) {
                selfButtonRoot.setVisibility(View.GONE);
            }
            if ((seatId == -1 || seatId == 0) && rightButtonRoot != null) {
                rightButtonRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化侧栏菜单项显现状态
     * @param enable	是否显示
     * @param original	原始背景还是彩色背景
     */
    public void setSideLayoutsVisible(boolean enable, boolean original) {
        // enable with original shows the first layout and removes the second. enable without
        // original makes the first INVISIBLE, so it still takes space, and shows the second.
        // enable false removes both.
        int visible = View.VISIBLE;
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297636);
        RelativeLayout panel2 = (RelativeLayout) OGWorld.instance.findViewById(2131297662);
        if (layout != null && panel2 != null) {
            if (enable) {
                layout.setVisibility(original ? View.VISIBLE : View.INVISIBLE);
                panel2.setVisibility(original ? View.GONE : visible);
            } else {
                layout.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
            }
        }
    }

    public void setTargetSelectVisible(boolean left, boolean right, boolean show) {
        // With both flags, both markers pulse. With just left, only the left one. With neither,
        // the else branch picks the right marker alone. Each pulse scales 1.0 to 0.8 around the
        // center every 500 ms and repeats forever. The tag "confuse" marks which mode the marker
        // is in.
        if (show) {
            int count = left && right ? 2 : 1;
            ImageView[] views;
            int index;
            if (left && right) {
                views = new ImageView[]{(ImageView) OGWorld.instance.findViewById(2131297485),
                        (ImageView) OGWorld.instance.findViewById(2131297498)};
                index = 0;
            } else if (left) {
                views = new ImageView[]{(ImageView) OGWorld.instance.findViewById(2131297485)};
                index = 0;
            } else {
                views = new ImageView[]{(ImageView) OGWorld.instance.findViewById(2131297498)};
                index = 0;
            }
            for (; index < count; index++) {
                ScaleAnimation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setRepeatCount(-1);
                animation.setAnimationListener(new ConfuseScaleAnimListener(this));
                views[index].setVisibility(View.VISIBLE);
                views[index].setAnimation(animation);
                views[index].setTag("confuse");
            }
        } else {
            // Resetting noSeatId to -1 ends the pending-prop dispatch that onPlayerClick switches
            // on, before the markers are cleared and hidden.
            GameData.noSeatId = -1;
            ImageView leftView = (ImageView) OGWorld.instance.findViewById(2131297485);
            if (leftView != null) {
                leftView.clearAnimation();
                leftView.setVisibility(View.GONE);
                leftView.setTag("");
            }
            ImageView rightView = (ImageView) OGWorld.instance.findViewById(2131297498);
            if (rightView != null) {
                rightView.clearAnimation();
                rightView.setVisibility(View.GONE);
                rightView.setTag("");
            }
        }
    }

    public void showRateTip(String[] names, int[] rates) {
        // Only the first name and rate are shown, so non-null names and rates need at least one
        // entry each. The top margin is rateTextTop + 40 design units, e.g. (100 + 40) * 1.5 =
        // 210. Null names clear the text.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297560);
        if (view != null) {
            if (names != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = (int) ((BattleBoard.rateTextTop + 40) * OGWorld.scaleY);
                view.setLayoutParams(params);
                view.setText(names[0] + "\uff0c\u500d\u6570x" + rates[0]);
            } else {
                view.setText("");
            }
        }
    }

    public void hideItemToast() {
        // Clears the text and hides the layout when both views exist, then clears the panel-shown
        // flag through the controller's panel.
        Logger.debug("hideItemToast");
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297618);
        TextView view = (TextView) OGWorld.instance.findViewById(2131297619);
        if (layout != null && view != null) {
            view.setText("");
            layout.setVisibility(View.GONE);
            ChatInfoController.getInstance().getPanel().setPanelShown(false);
        }
    }

    public void hideSideTextBubble(int type) {
        // Uses the same type-to-mask mapping as showSideTextBubble: 0, 2 and 1.
        if (type == 0) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297549);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (2 == type) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297551);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (1 == type) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297553);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public void animSelectLookHands(int left, int right) {
        // State 1 pulses once, state 2 pulses forever, any other positive state keeps the default
        // repeat count, and 0 or less clears and hides the marker. Index 0 is the left marker and
        // 1 the right.
        int[] states = {left, right};
        ImageView[] views = {(ImageView) OGWorld.instance.findViewById(2131297485),
                (ImageView) OGWorld.instance.findViewById(2131297498)};
        for (int i = 0; i < 2; i++) {
            if (views[i] != null) {
                if (states[i] > 0) {
                    views[i].setVisibility(View.VISIBLE);
                    ScaleAnimation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    if (states[i] == 1) {
                        animation.setRepeatCount(0);
                    } else if (states[i] == 2) {
                        animation.setRepeatCount(-1);
                    }
                    views[i].setAnimation(animation);
                    views[i].setTag("lookhandscard");
                } else {
                    views[i].clearAnimation();
                    views[i].setVisibility(View.GONE);
                    views[i].setTag("");
                }
            }
        }
    }

    public void updateSidebarProp(int item, int type, int count) {
        // Items 4, 6, 7, 8 and 10 map to sidebar slots 0 to 4, each with its own layout, image,
        // count views and enabled and disabled images. Unknown items are only logged.
        TextView countView = null;
        Logger.debug("[PRD][ChatinfoView.updateSidebarProp]item=" + item + " type=" + type + " count=" + count);
        int propIndex;
        int disabledRes;
        int enabledRes;
        RelativeLayout countLayout;
        ImageView propImage;
        RelativeLayout propLayout;
        switch (item) {
            case 4:
                propLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297637);
                propImage = (ImageView) OGWorld.instance.findViewById(2131297639);
                countLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297640);
                countView = (TextView) OGWorld.instance.findViewById(2131297641);
                propIndex = 0;
                disabledRes = 2130838029;
                enabledRes = 2130838028;
                break;
            case 6:
                propLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297642);
                propImage = (ImageView) OGWorld.instance.findViewById(2131297644);
                countLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297645);
                countView = (TextView) OGWorld.instance.findViewById(2131297646);
                propIndex = 1;
                disabledRes = 2130838035;
                enabledRes = 2130838034;
                break;
            case 7:
                propLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297647);
                propImage = (ImageView) OGWorld.instance.findViewById(2131297649);
                countLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297650);
                countView = (TextView) OGWorld.instance.findViewById(2131297651);
                enabledRes = 2130838036;
                propIndex = 2;
                disabledRes = 2130838037;
                break;
            case 8:
                propLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297652);
                propImage = (ImageView) OGWorld.instance.findViewById(2131297654);
                countLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297655);
                countView = (TextView) OGWorld.instance.findViewById(2131297656);
                enabledRes = 2130838038;
                propIndex = 3;
                disabledRes = 2130838039;
                break;
            case 10:
                propLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297657);
                propImage = (ImageView) OGWorld.instance.findViewById(2131297659);
                countLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297660);
                countView = (TextView) OGWorld.instance.findViewById(2131297661);
                enabledRes = 2130838030;
                propIndex = 4;
                disabledRes = 2130838031;
                break;
            default:
                propIndex = 0;
                disabledRes = 0;
                enabledRes = 0;
                countLayout = null;
                propImage = null;
                propLayout = null;
                break;
        }
        if (propLayout == null) {
            Logger.debug("[PRD][ChatinfoView.updateSidebarProp] prop layout is null");
        } else {
            // type -1 hides the slot; 0 shows the enabled image with the count; any other value
            // shows the disabled image without a count. propUsed is true only for type 0.
            switch (type) {
                case -1:
                    propLayout.setVisibility(View.GONE);
                    propUsed[propIndex] = false;
                    break;
                case 0:
                    propLayout.setVisibility(View.VISIBLE);
                    propImage.setImageResource(enabledRes);
                    countLayout.setVisibility(View.VISIBLE);
                    countView.setText(String.valueOf(count));
                    propUsed[propIndex] = true;
                    break;
                default:
                    propLayout.setVisibility(View.VISIBLE);
                    propImage.setImageResource(disabledRes);
                    countLayout.setVisibility(View.GONE);
                    propUsed[propIndex] = false;
                    break;
            }
        }
    }

    public void updateStatusText(int side, String text) {
        // Only sides 0 and 2 have a status text; other sides are ignored.
        if (side == 0) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297539);
            if (view != null) {
                view.setText(text);
            }
        } else if (side == 2) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297541);
            if (view != null) {
                view.setText(text);
            }
        }
    }

    public void showStatusText(int side, String text, int leftMargin, int topMargin) {
        // Shows the status layout for side 0 or 2 at absolute margins. Only the layout is
        // null-checked, so its text view must exist.
        if (side == 0) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297539);
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297538);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                view.setText(text);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                layout.setLayoutParams(params);
            }
        } else if (side == 2) {
            TextView view = (TextView) OGWorld.instance.findViewById(2131297541);
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297540);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                view.setText(text);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                layout.setLayoutParams(params);
            }
        }
    }

    public void showTurnIndicator(int side, boolean show) {
        // Design positions per side: 0 at (92, 100), 1 at (130, 282), 2 at (646, 100). Side 2 at
        // scale 1.5 lands at (969, 150). show with a side outside 0 to 2 fails on the array index,
        // while hiding never indexes it.
        int[][] positions = {{92, 100}, {130, 282}, {646, 100}};
        ImageView view = (ImageView) OGWorld.instance.findViewById(2131297566);
        if (view != null) {
            AnimationDrawable ad = (AnimationDrawable) view.getBackground();
            if (show) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = (int) (positions[side][0] * OGWorld.scaleX);
                params.topMargin = (int) (positions[side][1] * OGWorld.scaleY);
                view.setLayoutParams(params);
                ad.start();
            } else {
                ad.stop();
            }
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void animLookHandsCardIcon(int side, boolean show, int src, int dest) {
        // Works like animConfuseIcon but reads the center of column 2 and uses three effect views,
        // so side 1 also plays. The item effect passed to the game view is 7 instead of 4.
        if (show) {
            int[] dimensions = {3, 3};
            ImageView[][] views = (ImageView[][]) Array.newInstance(ImageView.class, dimensions);
            views[0][0] = (ImageView) OGWorld.instance.findViewById(2131297478);
            views[0][1] = (ImageView) OGWorld.instance.findViewById(2131297477);
            views[0][2] = (ImageView) OGWorld.instance.findViewById(2131297476);
            views[1][0] = (ImageView) OGWorld.instance.findViewById(2131297504);
            views[1][1] = (ImageView) OGWorld.instance.findViewById(2131297503);
            views[1][2] = (ImageView) OGWorld.instance.findViewById(2131297502);
            views[2][0] = (ImageView) OGWorld.instance.findViewById(2131297490);
            views[2][1] = (ImageView) OGWorld.instance.findViewById(2131297491);
            views[2][2] = (ImageView) OGWorld.instance.findViewById(2131297492);
            AnimateView animView;
            if (side == 2) {
                animView = (AnimateView) OGWorld.instance.findViewById(2131297614);
            } else if (side == 0) {
                animView = (AnimateView) OGWorld.instance.findViewById(2131297612);
            } else if (side == 1) {
                animView = (AnimateView) OGWorld.instance.findViewById(2131297616);
            } else {
                animView = null;
            }
            int[] coor = new int[2];
            Rect rc = new Rect();
            views[side][2].getLocationInWindow(coor);
            views[side][2].getLocalVisibleRect(rc);
            int x = coor[0] + rc.right / 2;
            int y = coor[1] + rc.bottom / 2;
            Logger.debug("[animLookHandsCardIcon].side=" + side + " x0=" + x + "/" + y);
            if (animView != null) {
                animView.setVisibility(View.VISIBLE);
                if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                    animView.removeAllAnimList();
                }
                animView.setResScale(1.0F);
                animView.addAnimate(new AnimateObj(1, 2130838562, 1.0F, 0, (int) (x / OGWorld.scaleX), (int) (y / OGWorld.scaleY)));
                animView.appendAnimate(1, new ActionScale(1, 4.0F, 1.0F, 0, 500, 1, -1));
                ActionRotate rotate = new ActionRotate(1, 0, 360, 0, 500, 1, 1);
                rotate.setRunCallback(new LookHandsIconCallback(this, views, side));
                animView.appendAnimate(1, rotate);
                animView.enable();
                GameController.getInstance().getGameView().playItemEffect(7, src, dest);
            }
        } else {
            // The hide path ignores side and hides the two effect views and two icons named here;
            // the seat 1 effect view is not among them.
            AnimateView animRight = (AnimateView) OGWorld.instance.findViewById(2131297614);
            if (animRight != null) {
                animRight.setVisibility(View.GONE);
            }
            AnimateView animSelf = (AnimateView) OGWorld.instance.findViewById(2131297612);
            if (animSelf != null) {
                animSelf.setVisibility(View.GONE);
            }
            ImageView iconSelf = (ImageView) OGWorld.instance.findViewById(2131297613);
            if (iconSelf != null) {
                iconSelf.setVisibility(View.GONE);
            }
            ImageView iconRight = (ImageView) OGWorld.instance.findViewById(2131297615);
            if (iconRight != null) {
                iconRight.setVisibility(View.GONE);
            }
        }
    }

    public void updateBaseInfo(String base) {
        Logger.debug("[updateBaseInfo]" + base);
        // A null base is shown as "0".
        if (base == null) {
            base = "0";
        }
        TextView view = (TextView) OGWorld.instance.findViewById(2131297524);
        if (view != null) {
            view.setText(String.valueOf(base));
        }
    }

    public void setPanelShown(boolean isShow) {
        this.panelShown = isShow;
    }

    public void hideNickName(int serverId) {
        // Hides the seat containers that showNickName shows, using the same 0, 2, 1 mapping.
        Logger.debug("[hideNickName].seatId=" + serverId);
        if (serverId == 0) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297480);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (serverId == 2) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297493);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (serverId == 1) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297506);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public void animLightStart(int src, int dest) {
        // Sends a light effect from the src head to the dest head, pointing along the line between
        // them. Both centers are measured in window pixels, then scaled down to design units for
        // the AnimateView.
        Logger.debug("[ChatinfoView.animLightStart]src=" + src + " dest=" + dest);
        int initMarginFirst = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297493))
                .getLayoutParams()).topMargin;
        int initMarginSecond = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297506))
                .getLayoutParams()).topMargin;
        ImageView srcImg;
        AnimateView animView;
        switch (src) {
            case 0:
                srcImg = (ImageView) OGWorld.instance.findViewById(2131297482);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297629);
                break;
            case 1:
                srcImg = (ImageView) OGWorld.instance.findViewById(2131297508);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297626);
                break;
            case 2:
                srcImg = (ImageView) OGWorld.instance.findViewById(2131297495);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297623);
                break;
            default:
                srcImg = null;
                animView = null;
                break;
        }
        Point pFrom;
        if (srcImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            srcImg.getLocationInWindow(coor);
            srcImg.getLocalVisibleRect(rc);
            pFrom = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            pFrom = null;
        }
        ImageView destImg;
        switch (dest) {
            case 0:
                destImg = (ImageView) OGWorld.instance.findViewById(2131297482);
                break;
            case 1:
                destImg = (ImageView) OGWorld.instance.findViewById(2131297508);
                break;
            case 2:
                destImg = (ImageView) OGWorld.instance.findViewById(2131297495);
                break;
            default:
                destImg = null;
                break;
        }
        Point pTo;
        if (destImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            destImg.getLocationInWindow(coor);
            destImg.getLocalVisibleRect(rc);
            pTo = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            pTo = null;
        }
        // 距离较远时延长移动时间
        int duration;
        // Long flights get 500 ms, others 300 ms. From (100, 100) to (700, 400) the distance is
        // about 671; with screenHeight 720 the threshold is 540, so the move takes 500 ms.
        if (Math.abs(Math.sqrt((pFrom.x - pTo.x) * (pFrom.x - pTo.x) + (pFrom.y - pTo.y) * (pFrom.y - pTo.y)))
                > OGWorld.screenHeight * 3 / 4) {
            duration = 500;
        } else {
            duration = 300;
        }
        // The angle is taken from the unscaled window points, before they are converted below.
        int angle = GameUtils.getPointAngle(pFrom, pTo);
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
            if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                animView.removeAllAnimList();
            }
            Logger.debug("[animLightStart].point=" + pFrom.x + "/" + pFrom.y + "/" + pTo.x + "/" + pTo.y + "/src=" + src
                    + "/" + dest + "/rangle=" + angle);
            pFrom.x = (int) (pFrom.x / OGWorld.scaleX);
            pFrom.y = (int) (pFrom.y / OGWorld.scaleY);
            pTo.x = (int) (pTo.x / OGWorld.scaleX);
            pTo.y = (int) (pTo.y / OGWorld.scaleY);
            animView.setResScale(1.0F);
            animView.addAnimate(new AnimateObj(1, 2130838107, 1.0F, 0, pFrom.x, pFrom.y));
            ActionMove move = new ActionMove(1, pFrom, pTo, 0, duration, 0.0F);
            move.setRunCallback(new LightStartCallback(this, src, dest));
            // The rotate action holds the same angle for the move's duration, so the object keeps
            // its heading. LightStartCallback runs from the move with src and dest.
            animView.appendAnimate(1, new ActionRotate(0, angle, angle, 0, duration, 1, 1));
            animView.appendAnimate(1, move);
            animView.enable();
        }
    }

    public void animRate(int rate, boolean increased) {
        // An increase scales the text up from 1x to 1.5x in 80 ms and leaves the text unchanged
        // here. Otherwise the new text is set first, then it scales back from 1.5x and fades in
        // from 0.4 alpha over 60 ms. FadeOutListener receives increased and rate.
        float toY = 1.5F;
        Logger.debug("[animRate]" + rate + "/" + increased);
        TextView view = (TextView) OGWorld.instance.findViewById(2131297522);
        if (view != null) {
            int duration;
            float toX;
            float fromY;
            float fromX;
            if (increased) {
                duration = 80;
                toX = 1.5F;
                fromY = 1.0F;
                fromX = 1.0F;
            } else {
                view.setText(String.valueOf(rate));
                duration = 60;
                toX = 1.0F;
                fromY = 1.5F;
                fromX = 1.5F;
                toY = 1.0F;
            }
            ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setDuration(duration);
            animation.setFillAfter(true);
            animation.setAnimationListener(new FadeOutListener(this, increased, rate));
            if (increased) {
                view.startAnimation(animation);
            } else {
                AlphaAnimation fadeIn = new AlphaAnimation(0.4F, 1.0F);
                fadeIn.setDuration(duration);
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(animation);
                set.addAnimation(fadeIn);
                view.startAnimation(set);
            }
        }
    }

    public void updateCoinText(String text) {
        // A null text is shown as "0".
        if (text == null) {
            text = "0";
        }
        TextView view = (TextView) OGWorld.instance.findViewById(2131297527);
        if (view != null) {
            view.setText(text);
        }
    }

    public void showGameDataView(boolean show) {
        // show is only logged. When the game data layout exists, a delayed refresh is queued
        // either way.
        Logger.debug("[showGameDataView]." + show);
        if ((RelativeLayout) OGWorld.instance.findViewById(2131297520) != null) {
            delayGameDataRefresh();
        }
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    public void hideChatBubble() {
        RelativeLayout chatInfoLeftRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297471);
        if (chatInfoLeftRoot != null) {
            chatInfoLeftRoot.setVisibility(View.GONE);
        }
    }

    public void setWaveProgress(int progress) {
        // Clamps progress to 0 to 100, so -5 becomes 0 and 130 becomes 100. setProgress runs only
        // when the value changes.
        if (progress < 0) {
            progress = 0;
        }
        CustomWaveView waveView = (CustomWaveView) OGWorld.instance.findViewById(2131297580);
        if (waveView != null) {
            if (progress > 100) {
                progress = 100;
            }
            if (waveView.getProgress() != progress) {
                waveView.setProgress(progress);
            }
        }
    }

    public void animSelProhibit(int left, int right) {
        // The reverse of animSelectLookHands: state 0 makes the marker pulse forever, and any
        // non-zero state clears and hides it.
        GameUtils.logMessage("animSelProhibit left=" + left + " right=" + right);
        int[] states = {left, right};
        ImageView[] views = {(ImageView) OGWorld.instance.findViewById(2131297485),
                (ImageView) OGWorld.instance.findViewById(2131297498)};
        for (int i = 0; i < 2; i++) {
            if (views[i] != null) {
                if (states[i] == 0) {
                    views[i].setVisibility(View.VISIBLE);
                    ScaleAnimation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    animation.setRepeatCount(-1);
                    views[i].setAnimation(animation);
                    views[i].setTag("prohibit");
                } else {
                    views[i].clearAnimation();
                    views[i].setVisibility(View.GONE);
                    views[i].setTag("");
                }
            }
        }
    }

    public void animReleaseSuccess(int dest, boolean hasShadow) {
        // Decrements the dest player's prohibitCount before any view work, so the count drops even
        // when the effect view is missing. It then builds objects 1 to 8 at the head center in
        // design units, with only object 1 visible at first. The step callbacks each receive
        // animView, and the last receives the prohibit view, icon, hasShadow and player.
        GameUtils.logMessage("[\u89e3\u7981\u6210\u529f\u52a8\u753b].dest=" + dest);
        GamePlayer player = GameData.getInstance().findPlayerByPosition(dest);
        if (player == null) {
            GameUtils.logMessage("[\u89e3\u7981\u6210\u529f\u52a8\u753b]\u672a\u80fd\u83b7\u5f97\u73a9\u5bb6\u5bf9\u8c61");
        } else {
            player.prohibitCount--;
            int initMarginFirst = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297493))
                    .getLayoutParams()).topMargin;
            int initMarginSecond = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297506))
                    .getLayoutParams()).topMargin;
            int headId;
            int prohibitId;
            int animId;
            int iconId;
            switch (dest) {
                case 0:
                    headId = 2131297482;
                    prohibitId = 2131297483;
                    animId = 2131297629;
                    iconId = 2131297479;
                    break;
                case 1:
                    headId = 2131297508;
                    prohibitId = 2131297509;
                    animId = 2131297626;
                    iconId = 2131297505;
                    break;
                case 2:
                    headId = 2131297495;
                    prohibitId = 2131297496;
                    animId = 2131297623;
                    iconId = 2131297489;
                    break;
                default:
                    headId = 0;
                    prohibitId = 0;
                    animId = 0;
                    iconId = 0;
                    break;
            }
            ImageView headImg = (ImageView) OGWorld.instance.findViewById(headId);
            AnimateView animView = (AnimateView) OGWorld.instance.findViewById(animId);
            View prohibitView = OGWorld.instance.findViewById(prohibitId);
            ImageView iconView = (ImageView) OGWorld.instance.findViewById(iconId);
            Point point;
            if (headImg != null) {
                int[] coor = new int[2];
                Rect rc = new Rect();
                headImg.getLocationInWindow(coor);
                headImg.getLocalVisibleRect(rc);
                point = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
            } else {
                point = null;
            }
            if (animView != null) {
                animView.setVisibility(View.VISIBLE);
                if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                    animView.removeAllAnimList();
                }
                point.x = (int) (point.x / OGWorld.scaleX);
                point.y = (int) (point.y / OGWorld.scaleY);
                Logger.debug("[PRD][animReleaseSuc].point=" + point.x + "/" + point.y);
                animView.setResScale(1.0F);
                animView.addAnimate(new AnimateObj(1, 2130838347, 1.0F, 0, point.x, point.y));
                // Object 1 swings between -10 and 10 degrees in 100 ms steps, and
                // AnimStepOneCallback runs from this swing.
                ActionRotate rotate = new ActionRotate(1, -10, 10, 0, 100, 6, -1);
                rotate.setRunCallback(new AnimStepOneCallback(this, animView));
                animView.appendAnimate(1, rotate);
                // Object 2 sits 14 design units above the center and is moved 10 units further up
                // after its 200 ms scale.
                animView.addAnimate(new AnimateObj(2, 2130838349, 1.0F, 0, point.x, point.y - 14));
                animView.appendAnimate(2, new ActionScale(2, 1.0F, 1.2F, 0, 200, 1, -1));
                Point moveFrom = new Point(point.x, point.y - 14);
                Point moveTo = new Point(point.x, point.y - 14 - 10);
                ActionMove move = new ActionMove(2, moveFrom, moveTo, 200, 200, 0.0F);
                move.setRunCallback(new AnimStepTwoCallback(this, animView));
                animView.appendAnimate(2, move);
                animView.getAnimate(2).setVisible(false);
                animView.addAnimate(new AnimateObj(4, 2130838350, 1.15F, 0, point.x - 3, point.y - 25));
                ActionScale scale = new ActionScale(4, 1.15F, 1.15F, 10, 20, 1, -1);
                scale.setRunCallback(new AnimStepThreeCallback(this, animView));
                animView.appendAnimate(4, scale);
                animView.getAnimate(4).setVisible(false);
                animView.addAnimate(new AnimateObj(5, 2130838351, 1.1F, 0, point.x - 13, point.y - 22));
                ActionScale scale1 = new ActionScale(5, 1.1F, 1.1F, 0, 20, 1, -1);
                scale1.setRunCallback(new AnimStepFourCallback(this, animView));
                animView.appendAnimate(5, scale1);
                animView.getAnimate(5).setVisible(false);
                animView.addAnimate(new AnimateObj(6, 2130838350, 1.15F, 0, point.x - 22, point.y - 25));
                ActionStretch stretch = new ActionStretch(6, -1.0F, -1.0F, 0, 20, 1, -1, 1);
                stretch.setRunCallback(new AnimStepFiveCallback(this, animView));
                animView.appendAnimate(6, stretch);
                animView.getAnimate(6).setVisible(false);
                animView.addAnimate(new AnimateObj(7, 2130838349, 1.2F, 0, point.x - 25, point.y - 25));
                ActionStretch stretch1 = new ActionStretch(7, -1.0F, -1.0F, 0, 20, 1, -1, 1);
                stretch1.setRunCallback(new AnimStepSixCallback(this, animView));
                animView.appendAnimate(7, stretch1);
                animView.appendAnimate(7, new ActionScale(7, 1.2F, 0.9F, 20, 200, 1, -1));
                animView.getAnimate(7).setVisible(false);
                animView.addAnimate(new AnimateObj(3, 2130838348, 1.0F, 0, point.x, point.y + 7));
                animView.appendAnimate(3, new ActionScale(3, 1.0F, 1.3F, 0, 200, 1, -1));
                animView.getAnimate(3).setVisible(false);
                animView.addAnimate(new AnimateObj(8, 2130838348, 1.0F, 0, point.x, point.y + 7));
                ActionScale scale2 = new ActionScale(8, 1.3F, 1.0F, 0, 200, 1, -1);
                scale2.setRunCallback(new ProhibitAnimFinishCallback(this, animView, prohibitView, iconView, hasShadow, player));
                animView.appendAnimate(8, scale2);
                animView.getAnimate(8).setVisible(false);
                animView.enable();
            }
        }
    }

    public void hideText(String name) {}

    public void setHintIconVisible(boolean visible) {
        ImageView view = (ImageView) OGWorld.instance.findViewById(2131297565);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void onMarqueeDone() {}

    public void hideStatusText(int side) {
        // Sides 0 and 2 hide their status layout and clear the confuse and look-hands effects;
        // side 1 clears only the look-hands effects. Those hide paths ignore side, so clearing one
        // seat also clears the views they list for the others.
        if (side == 0) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297538);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            animConfuseIcon(0, false, 0, 0);
            animLookHandsCardIcon(0, false, 0, 0);
        } else if (side == 2) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297540);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            animConfuseIcon(2, false, 0, 0);
            animLookHandsCardIcon(2, false, 0, 0);
        } else if (side == 1) {
            animLookHandsCardIcon(1, false, 0, 0);
        }
    }

    public void animProhibit(int src, int dest) {
        // Plays a prohibit effect: an object flies from the src head to the dest head, then a
        // stamp plays at the dest head and a lock appears over the dest icon. The duration rule
        // matches animLightStart: 500 ms beyond three quarters of the screen height, else 300 ms.
        GameUtils.logMessage("[\u7981\u624b\u52a8\u753b].src=" + src + " dest=" + dest);
        int initMarginFirst = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297493))
                .getLayoutParams()).topMargin;
        int initMarginSecond = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297506))
                .getLayoutParams()).topMargin;
        int srcId = 0;
        switch (src) {
            case 0:
                srcId = 2131297482;
                break;
            case 1:
                srcId = 2131297508;
                break;
            case 2:
                srcId = 2131297495;
                break;
            default:
                break;
        }
        ImageView srcImg = (ImageView) OGWorld.instance.findViewById(srcId);
        Point pFrom;
        if (srcImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            srcImg.getLocationInWindow(coor);
            srcImg.getLocalVisibleRect(rc);
            pFrom = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            pFrom = null;
        }
        int headId;
        int prohibitId;
        int animId;
        int iconId;
        switch (dest) {
            case 0:
                headId = 2131297482;
                prohibitId = 2131297483;
                animId = 2131297629;
                iconId = 2131297479;
                break;
            case 1:
                headId = 2131297508;
                prohibitId = 2131297509;
                animId = 2131297626;
                iconId = 2131297505;
                break;
            case 2:
                headId = 2131297495;
                prohibitId = 2131297496;
                animId = 2131297623;
                iconId = 2131297489;
                break;
            default:
                headId = 0;
                prohibitId = 0;
                animId = 0;
                iconId = 0;
                break;
        }
        ImageView destImg = (ImageView) OGWorld.instance.findViewById(headId);
        View prohibitView = OGWorld.instance.findViewById(prohibitId);
        AnimateView animView = (AnimateView) OGWorld.instance.findViewById(animId);
        ImageView iconView = (ImageView) OGWorld.instance.findViewById(iconId);
        int[] iconCoor = new int[2];
        Rect iconRect = new Rect();
        if (iconView != null) {
            iconView.getLocationInWindow(iconCoor);
            iconView.getLocalVisibleRect(iconRect);
        }
        // Icon center in window pixels; without the icon view both coordinates stay at 0.
        int iconX = iconCoor[0] + iconRect.right / 2;
        int iconTop = iconCoor[1];
        int iconY = iconRect.bottom / 2 + iconTop;
        GameUtils.logMessage("[\u7981\u624b\u52a8\u753b].destAnimId=" + animId);
        Point pTo;
        if (destImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            destImg.getLocationInWindow(coor);
            destImg.getLocalVisibleRect(rc);
            pTo = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            pTo = null;
        }
        double distance = Math.abs(Math.sqrt((pFrom.x - pTo.x) * (pFrom.x - pTo.x)
                + (pFrom.y - pTo.y) * (pFrom.y - pTo.y)));
        int moveDuration = 300;
        if (distance > OGWorld.screenHeight * 3 / 4) {
            moveDuration = 500;
        }
        int angle = GameUtils.getPointAngle(pFrom, pTo);
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
            if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                animView.removeAllAnimList();
            }
            Logger.debug("[PRD][animProhibit].point=" + pFrom.x + "/" + pFrom.y + "/" + pTo.x + "/" + pTo.y + "/src=" + src
                    + "/" + dest + "/rangle=" + angle);
            pFrom.x = (int) (pFrom.x / OGWorld.scaleX);
            pFrom.y = (int) (pFrom.y / OGWorld.scaleY);
            pTo.x = (int) (pTo.x / OGWorld.scaleX);
            pTo.y = (int) (pTo.y / OGWorld.scaleY);
            int lockX = (int) (iconX / OGWorld.scaleX);
            int lockY = (int) (iconY / OGWorld.scaleY);
            animView.setResScale(1.0F);
            animView.addAnimate(new AnimateObj(1, 2130838346, 1.0F, 0, pFrom.x, pFrom.y));
            animView.appendAnimate(1, new ActionRotate(0, angle, angle, 0, moveDuration, 1, 1));
            ActionMove move = new ActionMove(1, pFrom, pTo, 0, moveDuration, 0.0F);
            // ProhibitMoveCallback receives the dest prohibit view and head image to act on from
            // the move.
            move.setRunCallback(new ProhibitMoveCallback(this, animView, prohibitView, destImg));
            animView.appendAnimate(1, move);
            // stampDelay equals moveDuration, 300 or 500, and goes where the other actions pass 0.
            // The lock object's first scale gets stampDelay + 200, so 500 or 700.
            int stampDelay = 0 + moveDuration;
            animView.addAnimate(new AnimateObj(2, 2130838349, 1.0F, 0, pTo.x, pTo.y - 15));
            animView.appendAnimate(2, new ActionScale(2, 1.0F, 1.3F, stampDelay, 200, 1, -1));
            animView.appendAnimate(2, new ActionScale(3, 1.3F, 1.0F, 0, 200, 1, -1));
            animView.getAnimate(2).setVisible(false);
            animView.addAnimate(new AnimateObj(3, 2130838348, 1.0F, 0, pTo.x, pTo.y + 5));
            animView.appendAnimate(3, new ActionScale(4, 1.0F, 1.2F, stampDelay, 200, 1, -1));
            ActionScale scale = new ActionScale(5, 1.2F, 1.0F, 0, 200, 1, -1);
            // ProhibitCardSwapCallback runs from object 3's second scale with src, dest and
            // animView; ProhibitPurchaseCallback runs from the lock's second scale.
            scale.setRunCallback(new ProhibitCardSwapCallback(this, src, dest, animView));
            animView.appendAnimate(3, scale);
            animView.getAnimate(3).setVisible(false);
            animView.addAnimate(new AnimateObj(4, 2130838561, 1.0F, 0, lockX, lockY));
            animView.appendAnimate(4, new ActionScale(6, 1.0F, 1.2F, stampDelay + 200, 200, 1, -1));
            ActionScale scale1 = new ActionScale(7, 1.2F, 1.0F, 0, 200, 1, -1);
            scale1.setRunCallback(new ProhibitPurchaseCallback(this, animView, iconView, dest, src));
            animView.appendAnimate(4, scale1);
            animView.getAnimate(4).setVisible(false);
            animView.enable();
        }
    }

    public void setGiftIconVisible(boolean visible) {
        // When shown, the tip layout appears only if RewardManager is enabled. Otherwise the tip
        // is removed and the gift image moves to a 30-unit top margin. When hidden, the tip
        // becomes INVISIBLE while the gift image and root are removed.
        int[] giftPos = {733, 154};
        ImageView giftImage = (ImageView) OGWorld.instance.findViewById(2131297582);
        RelativeLayout giftRoot = (RelativeLayout) OGWorld.instance.findViewById(2131297579);
        RelativeLayout tipLayout = (RelativeLayout) OGWorld.instance.findViewById(2131297577);
        if (giftImage != null) {
            if (visible) {
                if (RewardManager.getInstance().isEnabled()) {
                    tipLayout.setVisibility(View.VISIBLE);
                } else {
                    tipLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) giftImage.getLayoutParams();
                    params.topMargin = (int) (30.0F * OGWorld.scaleY);
                    giftImage.setLayoutParams(params);
                }
                giftImage.setOnClickListener(new ActionClickListener2(this));
                giftImage.setVisibility(View.VISIBLE);
                giftRoot.setVisibility(View.VISIBLE);
                ((AnimationDrawable) giftImage.getBackground()).start();
            } else {
                giftImage.setVisibility(View.GONE);
                giftRoot.setVisibility(View.GONE);
                tipLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void refreshGameDataView() {
        // Delegates to showGameDataView(false), which queues a delayed refresh when the layout
        // exists.
        showGameDataView(false);
    }

    public void hidePiggyBody(int side) {
        // Uses the same side-to-layout mapping as showPiggyBody.
        if (side == 0) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297555);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (side == 2) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297557);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (side == 1) {
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297556);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public void animReleaseFail(int src, int dest) {
        // Plays a break effect on the dest head: four fragments spread toward the four corners,
        // and two objects pulse in place. ReleaseFailCallback receives src when the last pulse
        // finishes.
        GameUtils.logMessage("[\u89e3\u7981\u5931\u8d25\u52a8\u753b].src=" + src + " dest=" + dest);
        int initMarginFirst = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297493))
                .getLayoutParams()).topMargin;
        int initMarginSecond = ((RelativeLayout.LayoutParams) ((RelativeLayout) OGWorld.instance.findViewById(2131297506))
                .getLayoutParams()).topMargin;
        int headId;
        int animId;
        switch (dest) {
            case 0:
                headId = 2131297482;
                animId = 2131297629;
                break;
            case 1:
                headId = 2131297508;
                animId = 2131297626;
                break;
            case 2:
                headId = 2131297495;
                animId = 2131297623;
                break;
            default:
                headId = 0;
                animId = 0;
                break;
        }
        ImageView headImg = (ImageView) OGWorld.instance.findViewById(headId);
        AnimateView animView = (AnimateView) OGWorld.instance.findViewById(animId);
        int quarterWidth;
        int quarterHeight;
        Point point;
        if (headImg != null) {
            int[] coor = new int[2];
            Rect rc = new Rect();
            headImg.getLocationInWindow(coor);
            headImg.getLocalVisibleRect(rc);
            // Fragments travel a quarter of the head's visible size. A 120 px head at scaleX 1.5
            // gives 30 px, or dx 20 design units.
            quarterWidth = rc.right / 4;
            quarterHeight = rc.bottom / 4;
            point = new Point(coor[0] + rc.right / 2, coor[1] + rc.bottom / 2);
        } else {
            quarterHeight = 0;
            point = null;
            quarterWidth = 0;
        }
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
            if (animView.getAnimateList() != null && !animView.getAnimateList().isEmpty()) {
                animView.removeAllAnimList();
            }
            point.x = (int) (point.x / OGWorld.scaleX);
            point.y = (int) (point.y / OGWorld.scaleY);
            int dx = (int) (quarterWidth / OGWorld.scaleX);
            int dy = (int) (quarterHeight / OGWorld.scaleY);
            Logger.debug("[PRD][animReleaseFail].point=" + point.x + "/" + point.y + "/" + dx + "/" + dy);
            animView.setResScale(1.0F);
            // 四块碎片向四个方向散开
            animView.addAnimate(new AnimateObj(1, 2130838352, 1.2F, 45, point.x, point.y));
            Point topLeft = new Point(point.x - dx, point.y - dy);
            animView.appendAnimate(1, new ActionMove(1, point, topLeft, 0, 300, 0.0F));
            animView.appendAnimate(1, new ActionScale(2, 1.2F, 0.8F, 300, 300, 1, -1));
            Point topRight = new Point(point.x + dx, point.y - dy);
            animView.addAnimate(new AnimateObj(2, 2130838352, 1.2F, -45, point.x, point.y));
            animView.appendAnimate(2, new ActionMove(3, point, topRight, 0, 300, 0.0F));
            animView.appendAnimate(2, new ActionScale(4, 1.2F, 0.8F, 300, 300, 1, -1));
            Point bottomLeft = new Point(point.x - dx, point.y + dy);
            animView.addAnimate(new AnimateObj(3, 2130838352, 1.2F, -45, point.x, point.y));
            animView.appendAnimate(3, new ActionMove(5, point, bottomLeft, 0, 300, 0.0F));
            animView.appendAnimate(3, new ActionScale(6, 1.2F, 0.8F, 300, 300, 1, -1));
            Point bottomRight = new Point(point.x + dx, point.y + dy);
            animView.addAnimate(new AnimateObj(4, 2130838352, 1.2F, 45, point.x, point.y));
            animView.appendAnimate(4, new ActionMove(7, point, bottomRight, 0, 300, 0.0F));
            animView.appendAnimate(4, new ActionScale(8, 1.2F, 0.8F, 300, 300, 1, 1));
            animView.addAnimate(new AnimateObj(5, 2130838349, 1.0F, 0, point.x, point.y - 15));
            animView.appendAnimate(5, new ActionScale(9, 1.0F, 1.3F, 0, 300, 1, -1));
            animView.appendAnimate(5, new ActionScale(10, 1.3F, 1.0F, 0, 300, 1, -1));
            animView.addAnimate(new AnimateObj(6, 2130838348, 1.0F, 0, point.x, point.y + 5));
            animView.appendAnimate(6, new ActionScale(11, 1.0F, 1.2F, 0, 300, 1, -1));
            ActionScale scale = new ActionScale(12, 1.2F, 1.0F, 0, 300, 1, -1);
            scale.setRunCallback(new ReleaseFailCallback(this, src));
            animView.appendAnimate(6, scale);
            animView.enable();
        }
    }

    public void setGiftAnimRunning(boolean running) {
        // Acts only while the gift image is visible. start is called only if the drawable is not
        // already running; stop is called unconditionally.
        ImageView giftImage = (ImageView) OGWorld.instance.findViewById(2131297582);
        if (giftImage != null && giftImage.getVisibility() == View.VISIBLE) {
            AnimationDrawable ad = (AnimationDrawable) giftImage.getBackground();
            if (running) {
                if (!ad.isRunning()) {
                    ad.start();
                }
            } else {
                ad.stop();
            }
        }
    }

    public void playChipsFlash() {
        // alignSelfBubble runs first so the coin bar is visible and placed before the flashes
        // start. All six flash views must exist. Each gets its own loaded Animation, and only the
        // first carries ChipsFlashAnimListener.
        alignSelfBubble();
        ImageView flashFirst = (ImageView) OGWorld.instance.findViewById(2131297543);
        ImageView flashSecond = (ImageView) OGWorld.instance.findViewById(2131297544);
        ImageView flashThird = (ImageView) OGWorld.instance.findViewById(2131297545);
        ImageView flashFour = (ImageView) OGWorld.instance.findViewById(2131297546);
        ImageView flashFive = (ImageView) OGWorld.instance.findViewById(2131297547);
        ImageView flashSix = (ImageView) OGWorld.instance.findViewById(2131297548);
        if (flashFirst != null && flashSecond != null && flashThird != null && flashFour != null && flashFive != null && flashSix != null) {
            Animation animation = AnimationUtils.loadAnimation(OGWorld.instance, 2130968632);
            animation.setAnimationListener(new ChipsFlashAnimListener(this));
            flashFirst.setVisibility(View.VISIBLE);
            flashFirst.startAnimation(animation);
            Animation animation1 = AnimationUtils.loadAnimation(OGWorld.instance, 2130968649);
            Animation animation2 = AnimationUtils.loadAnimation(OGWorld.instance, 2130968650);
            Animation animation3 = AnimationUtils.loadAnimation(OGWorld.instance, 2130968651);
            Animation animation4 = AnimationUtils.loadAnimation(OGWorld.instance, 2130968652);
            Animation animation5 = AnimationUtils.loadAnimation(OGWorld.instance, 2130968653);
            flashSecond.setVisibility(View.VISIBLE);
            flashSecond.startAnimation(animation1);
            flashThird.setVisibility(View.VISIBLE);
            flashThird.startAnimation(animation2);
            flashFour.setVisibility(View.VISIBLE);
            flashFour.startAnimation(animation3);
            flashFive.setVisibility(View.VISIBLE);
            flashFive.startAnimation(animation4);
            flashSix.setVisibility(View.VISIBLE);
            flashSix.startAnimation(animation5);
        }
    }

    public void changeMode(int type) {
        // Inflates if needed, then replaces every occurrence of one base-label literal with
        // another when the label contains it. It shows the remaining-time text only if it already
        // has text, shows the clock image, and enables the action buttons for all seats.
        Logger.debug("[changeMode]" + type);
        initChatInfoView(false);
        TextView baseTextView = (TextView) OGWorld.instance.findViewById(2131297524);
        if (baseTextView != null) {
            if (baseTextView.getText() != null && baseTextView.getText().toString() != null) {
                Logger.debug("[chat_info_textview_base]" + baseTextView.getText().toString());
                if (baseTextView.getText().toString().indexOf("\u5e95\u5206") >= 0) {
                    baseTextView.setText(baseTextView.getText().toString().replaceAll("\u5e95\u5206", "\u5e95\u6ce8"));
                }
            } else {
                Logger.debug("[chat_info_textview_base]" + baseTextView.getText().toString());
                baseTextView.setText("\u5e95\u6ce8:");
            }
        }
        TextView remainingView = (TextView) OGWorld.instance.findViewById(2131297584);
        if (remainingView != null && remainingView.getText().length() > 0) {
            remainingView.setVisibility(View.VISIBLE);
        }
        ImageView clockImageView = (ImageView) OGWorld.instance.findViewById(2131297585);
        if (clockImageView != null) {
            clockImageView.setVisibility(View.VISIBLE);
        }
        setActionButtonsVisible(true, -1);
    }

    public void setBottomPanelVisible(boolean visible) {
        // Showing the bottom panel hides the chat bubble first; the bubble is left alone when
        // hiding the panel.
        if (bottomPanel != null) {
            if (visible) {
                hideChatBubble();
                bottomPanel.setVisibility(View.VISIBLE);
            } else {
                bottomPanel.setVisibility(View.GONE);
            }
        }
    }

    public void stopChipsFlash() {
        // The first flash is made invisible, the other five stay visible with their animations
        // cleared, and the coin bar becomes INVISIBLE, so it keeps its layout space.
        ImageView flashFirst = (ImageView) OGWorld.instance.findViewById(2131297543);
        ImageView flashSecond = (ImageView) OGWorld.instance.findViewById(2131297544);
        ImageView flashThird = (ImageView) OGWorld.instance.findViewById(2131297545);
        ImageView flashFour = (ImageView) OGWorld.instance.findViewById(2131297546);
        ImageView flashFive = (ImageView) OGWorld.instance.findViewById(2131297547);
        ImageView flashSix = (ImageView) OGWorld.instance.findViewById(2131297548);
        if (flashFirst != null) {
            flashFirst.setVisibility(View.INVISIBLE);
        }
        if (flashSecond != null) {
            flashSecond.setVisibility(View.VISIBLE);
            flashSecond.clearAnimation();
        }
        if (flashThird != null) {
            flashThird.setVisibility(View.VISIBLE);
            flashThird.clearAnimation();
        }
        if (flashFour != null) {
            flashFour.setVisibility(View.VISIBLE);
            flashFour.clearAnimation();
        }
        if (flashFive != null) {
            flashFive.setVisibility(View.VISIBLE);
            flashFive.clearAnimation();
        }
        if (flashSix != null) {
            flashSix.setVisibility(View.VISIBLE);
            flashSix.clearAnimation();
        }
        RelativeLayout chipsBar = (RelativeLayout) OGWorld.instance.findViewById(2131297542);
        if (chipsBar != null) {
            chipsBar.setVisibility(View.INVISIBLE);
        }
    }

    public void showResultImage(int type) {
        // Types 0 to 3 choose an image and its design size, which is scaled by screenWidth / 800.
        // At screenWidth 1200, type 0 becomes 421 x 303. Any other type keeps the old background
        // and shrinks the view to 1 x 1.
        ImageView view = (ImageView) OGWorld.instance.findViewById(2131297564);
        if (view != null) {
            int height;
            int width;
            switch (type) {
                case 0:
                    view.setBackgroundResource(2130837720);
                    width = 281;
                    height = 202;
                    break;
                case 1:
                    view.setBackgroundResource(2130837721);
                    width = 297;
                    height = 206;
                    break;
                case 2:
                    view.setBackgroundResource(2130838132);
                    width = 278;
                    height = 196;
                    break;
                case 3:
                    view.setBackgroundResource(2130838133);
                    width = 293;
                    height = 200;
                    break;
                default:
                    height = 1;
                    width = 1;
                    break;
            }
            float scale = OGWorld.screenWidth / 800.0F;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = (int) (width * scale);
            params.height = (int) (height * scale);
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void showFlipper(boolean show) {
        // The flipper and its in-animation are found and loaded together the first time only. show
        // starts flipping only if the flipper is not already visible; hiding just sets it GONE.
        if (this.flipper == null) {
            this.flipper = (ViewFlipper) OGWorld.instance.findViewById(2131297587);
            flipAnimation = AnimationUtils.loadAnimation(OGWorld.instance, 2130968590);
            flipAnimation.setAnimationListener(this);
        }
        if (this.flipper != null) {
            if (show) {
                if (this.flipper.getVisibility() != View.VISIBLE) {
                    this.flipper.setInAnimation(flipAnimation);
                    this.flipper.startFlipping();
                    this.flipper.setVisibility(View.VISIBLE);
                }
            } else {
                this.flipper.setVisibility(View.GONE);
            }
        }
    }

    public void showAlarmBubble() {
        // Takes the screen location of the anchor layout, shifted right by 5 scaled units; without
        // the anchor it stays (0, 0). The flipper's top margin is scaleH * y - height - 8. With y
        // 400, scaleH 1.5 and height 60 that is 600 - 60 - 8 = 532. This is computed only when the
        // flipper is first found after a clear.
        int[] location = new int[2];
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297581);
        if (layout != null) {
            layout.getLocationOnScreen(location);
            location[0] = (int) (location[0] + 5.0F * OGWorld.scaleX);
        }
        int x = location[0];
        int y = location[1];
        float scaleW = OGWorld.screenWidth / 800.0F;
        float scaleH = OGWorld.screenHeight / 480.0F;
        if (alarmFlipper == null) {
            alarmFlipper = (ViewFlipper) OGWorld.instance.findViewById(2131297561);
            if (alarmFlipper != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) alarmFlipper.getLayoutParams();
                params.topMargin = (int) (scaleH * y - params.height - 8);
                alarmFlipper.setLayoutParams(params);
                ValvaNix.writeLog2("[showAlarmBubble]" + params.leftMargin + "/" + params.topMargin + "/x="
                        + x + "/y=" + y, false);
                //下落动画
                alarmScale = new ScaleAnimation(0.1F, 1.0F, 0.1F, 1.0F, Animation.ABSOLUTE, x, Animation.ABSOLUTE, y);
                alarmScale.setDuration(600L);
                alarmScale.setAnimationListener(this);
                //抖动动画
                alarmRotateFirst = new RotateAnimation(5.0F, -5.0F, Animation.RELATIVE_TO_PARENT, 0.85F, Animation.RELATIVE_TO_PARENT, 0.85F);
                alarmRotateFirst.setDuration(160L);
                alarmRotateFirst.setRepeatCount(0);
                alarmRotateFirst.setAnimationListener(this);
                alarmRotateSecond = new RotateAnimation(3.0F, -3.0F, Animation.RELATIVE_TO_PARENT, 0.85F, Animation.RELATIVE_TO_PARENT, 0.85F);
                alarmRotateSecond.setDuration(200L);
                alarmRotateSecond.setRepeatCount(0);
                alarmRotateSecond.setAnimationListener(this);
                alarmRotateThird = new RotateAnimation(1.0F, -1.0F, Animation.RELATIVE_TO_PARENT, 0.85F, Animation.RELATIVE_TO_PARENT, 0.85F);
                alarmRotateThird.setDuration(240L);
                alarmRotateThird.setRepeatCount(0);
                alarmRotateThird.setAnimationListener(this);
            }
        }
        if (alarmFlipper != null) {
            alarmFlipper.setInAnimation(alarmScale);
            // showNext moves the flipper to its next child using the scale in-animation, which
            // starts the chain. The alarm text is hidden until the last shake ends.
            alarmFlipper.showNext();
            alarmFlipper.setVisibility(View.VISIBLE);
        }
        TextView alarmTV = (TextView) OGWorld.instance.findViewById(2131297563);
        if (alarmTV != null) {
            alarmTV.setVisibility(View.GONE);
        }
    }

    public void restoreDrawable(int id) {
        // Restores a background saved in drawableCache for that view id. Views not found or ids
        // with no cached drawable are left unchanged.
        ImageView view = (ImageView) OGWorld.instance.findViewById(id);
        if (view != null) {
            Drawable drawable = (Drawable) drawableCache.get(id);
            if (drawable != null) {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    public void setTrustLayoutVisible(boolean visible) {
        // The bottom margin is reset to 60 scaled units on every call, whether the layout is being
        // shown or hidden.
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297604);
        if (layout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            params.bottomMargin = (int) (60.0F * OGWorld.scaleY);
            layout.setLayoutParams(params);
            layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void clearAlarmBubble() {
        // Finds the flipper only to hide it, then drops the reference so the next showAlarmBubble
        // measures and builds its animations again.
        if (alarmFlipper == null) {
            alarmFlipper = (ViewFlipper) OGWorld.instance.findViewById(2131297561);
        }
        if (alarmFlipper != null) {
            alarmFlipper.setVisibility(View.GONE);
            alarmFlipper = null;
        }
    }

    public void playerLeave(int side) {
        // Hides the leaving seat's effect and prohibit views, then slides its container sideways
        // over 400 ms, accelerating. fillAfter keeps it at the end position, and
        // PlayerLeaveAnimListener receives side and the animation.
        AnimateView animView = null;
        Logger.debug("___[playerLeave]------" + side);
        View prohibitView;
        RelativeLayout layout;
        switch (side) {
            case 0:
                layout = (RelativeLayout) OGWorld.instance.findViewById(2131297480);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297629);
                prohibitView = OGWorld.instance.findViewById(2131297483);
                break;
            case 1:
                layout = (RelativeLayout) OGWorld.instance.findViewById(2131297506);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297626);
                prohibitView = OGWorld.instance.findViewById(2131297509);
                break;
            case 2:
                layout = (RelativeLayout) OGWorld.instance.findViewById(2131297493);
                animView = (AnimateView) OGWorld.instance.findViewById(2131297623);
                prohibitView = OGWorld.instance.findViewById(2131297496);
                break;
            default:
                prohibitView = null;
                layout = null;
                break;
        }
        // Besides the seat's own view, the seat 1 effect view is also hidden whenever an effect
        // view was found; the next block does the same for the seat 1 prohibit view.
        if (animView != null) {
            animView.setVisibility(View.GONE);
            ((AnimateView) OGWorld.instance.findViewById(2131297626)).setVisibility(View.GONE);
        }
        if (prohibitView != null) {
            prohibitView.setVisibility(View.GONE);
            OGWorld.instance.findViewById(2131297509).setVisibility(View.GONE);
        }
        int translateX;
        if (layout != null) {
            int[] location = new int[2];
            layout.getLocationOnScreen(location);
            int layoutX = location[0];
            if (side == 2) {
                // The slide is an eighth of 70 scaled units: 13 px at scaleX 1.5. Seat 2 moves
                // left and the others move right. With no layout the distance is 0 and no
                // animation starts.
                translateX = -(int) (70.0F * OGWorld.scaleX / 8.0F);
            } else {
                translateX = (int) (70.0F * OGWorld.scaleX / 8.0F) + 0;
            }
            Logger.debug("_________[playerLeave]_______0/" + translateX);
        } else {
            translateX = 0;
        }
        // The discard button is hidden whenever a player leaves.
        setDiscardBtn(false);
        TranslateAnimation animation = new TranslateAnimation(0, translateX, 0.0F, 0.0F);
        animation.setDuration(400L);
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        animation.setStartOffset(0L);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new PlayerLeaveAnimListener(this, side, animation));
        if (layout != null) {
            Logger.debug("_____[startAnimation]_________" + side);
            layout.startAnimation(animation);
        }
    }

    public void setDiscardBtn(boolean visible) {
        // When visible, the button moves above the first popped card in selfHandCards; null slots
        // are skipped. The operate mode and click listener are set even if no card is popped,
        // leaving the button where it was. Hiding uses INVISIBLE, so the button keeps its space.
        Logger.debug("[PRD]setDiscardBtn visible=" + visible);
        ImageButton button = (ImageButton) OGWorld.instance.findViewById(2131297575);
        if (button != null) {
            if (visible) {
                GameCard[] slots = GameData.getInstance().selfHandCards;
                int length = slots.length;
                int i = 0;
                while (i < length) {
                    GameCard slot = slots[i];
                    if (slot == null || !slot.popped) {
                        i++;
                        continue;
                    }
                    // 按钮放在选中的牌上方
                    Rect rc = new Rect();
                    button.getLocalVisibleRect(rc);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
                    params.leftMargin = (int) (slot.homeX * OGWorld.scaleX);
                    // The top is the slot's scaled y, minus the button's visible height, minus 3.
                    // For slot.homeY 300, scaleY 1.5 and a 40 px button, that is 450 - 40 - 3 = 407.
                    params.topMargin = (int) (slot.homeY * OGWorld.scaleY - rc.bottom - 3.0F);
                    button.setLayoutParams(params);
                    break;
                }
                GameController.getInstance().getGameView().setOperateMode(1);
                button.setOnClickListener(new AutoPlayClickListener(this));
            }
            button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void hideResultImage() {
        ImageView view = (ImageView) OGWorld.instance.findViewById(2131297564);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void drawConfuseIcon(int side) {
        // Centers the icon on the top-right corner of the seat's status layout. leftMargin 100,
        // background width 80, topMargin 50 and a 40 px icon give icon margins (160, 30). Only
        // sides 0 and 2 draw, and a missing status layout returns early.
        int x;
        int topMargin;
        ImageView icon;
        if (side == 2) {
            icon = (ImageView) OGWorld.instance.findViewById(2131297609);
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297540);
            if (layout == null) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            x = params.leftMargin + layout.getBackground().getMinimumWidth();
            topMargin = params.topMargin;
        } else if (side == 0) {
            icon = (ImageView) OGWorld.instance.findViewById(2131297607);
            RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297538);
            if (layout == null) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            x = params.leftMargin + layout.getBackground().getMinimumWidth();
            topMargin = params.topMargin;
        } else {
            icon = null;
            topMargin = 0;
            x = 0;
        }
        Logger.debug("[drawConfuseIcon].x0=" + x + "/" + topMargin);
        if (icon != null) {
            int half = icon.getBackground().getMinimumWidth() / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            params.leftMargin = x - half;
            params.topMargin = topMargin - half;
            icon.setLayoutParams(params);
            icon.setVisibility(View.VISIBLE);
        }
    }

    public void closeTreasureBox() {
        // Puts back the static background and 10-unit side margins, undoing the negative margins
        // startBoxAnimation sets.
        ValvaNix.writeLog1("\u5b9d\u7bb1\u5173\u95ed", false);
        ImageView boxImage = (ImageView) OGWorld.instance.findViewById(2131297585);
        if (boxImage != null) {
            boxImage.setBackgroundResource(2130838207);
            RelativeLayout box = (RelativeLayout) OGWorld.instance.findViewById(2131297583);
            if (box != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) box.getLayoutParams();
                params.leftMargin = (int) (OGWorld.scaleX * 10.0F);
                params.rightMargin = (int) (OGWorld.scaleX * 10.0F);
                box.setLayoutParams(params);
            }
        }
    }

    public void animConfuseCloudy(int side) {
        // Cloud size is 120 x 81 units, both scaled by scaleX so the aspect ratio holds. Seat 0
        // uses its own cloud. Seat 2's cloud ends (710 - rightMargin - sideWidth) scaled units
        // from the left. With 10, 100 and scaleX 1.5 that is 900 - 180 = 720. The cloud is cleared
        // after the frame animation's total duration.
        int frame = 0;
        Logger.debug("[animConfuseCloudy]" + side);
        int width = (int) (120.0F * OGWorld.scaleX);
        int height = (int) (81.0F * OGWorld.scaleX);
        ImageView cloudSelf = (ImageView) OGWorld.instance.findViewById(2131297610);
        if (cloudSelf != null && side == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cloudSelf.getLayoutParams();
            params.width = width;
            params.height = height;
            cloudSelf.setLayoutParams(params);
            cloudSelf.setVisibility(View.VISIBLE);
            AnimationDrawable ad = (AnimationDrawable) cloudSelf.getBackground();
            ad.start();
            int duration = 0;
            for (; frame < ad.getNumberOfFrames(); frame++) {
                duration += ad.getDuration(frame);
            }
            new Handler().postDelayed(new ClearImageRunnable(this, cloudSelf), duration);
        } else {
            ImageView cloudRight = (ImageView) OGWorld.instance.findViewById(2131297611);
            if (cloudRight != null && side == 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cloudRight.getLayoutParams();
                params.width = width;
                params.height = height;
                params.leftMargin = (int) ((710.0F - BattleBoard.rightMargin - BattleBoard.sideWidth) * OGWorld.scaleX) - width;
                cloudRight.setLayoutParams(params);
                cloudRight.setVisibility(View.VISIBLE);
                AnimationDrawable ad = (AnimationDrawable) cloudRight.getBackground();
                ad.start();
                int duration = 0;
                for (; frame < ad.getNumberOfFrames(); frame++) {
                    duration += ad.getDuration(frame);
                }
                new Handler().postDelayed(new HideImageRunnable(this, cloudRight), duration);
            }
        }
    }

    public void cancelTickTimer() {
        if (tickTimer != null) {
            tickTimer.stop();
            tickTimer = null;
        }
    }

    public void startMagicLight(int side) {
        // The first matching side whose light exists is started. A light that is still null,
        // before initChatInfoView, makes its side do nothing.
        if (magicLightSeat0 != null && side == 0) {
            magicLightSeat0.setVisibility(View.VISIBLE);
            magicLightSeat0.startAnim();
        } else if (magicLightSeat2 != null && side == 2) {
            magicLightSeat2.setVisibility(View.VISIBLE);
            magicLightSeat2.startAnim();
        } else if (magicLightSeat1 != null && side == 1) {
            magicLightSeat1.setVisibility(View.VISIBLE);
            magicLightSeat1.startAnim();
        }
    }

    public void hideTaskInfo() {
        // Hides the task layout that showTaskInfo shows.
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297515);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    public void updateCardBuffer(int side) {
        // Rebuilds the three icons of one seat row: all are made INVISIBLE, then column 1 shows
        // when confuseCount > 0, column 0 when hintIndex > 0, and column 2 when lookCount > 0.
        // side must be 0, 1 or 2 for the grid index.
        Logger.debug("[updateCardBuffer].side=" + side);
        GamePlayer player = (GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(side));
        if (player != null) {
            int[] dimensions = {3, 3};
            ImageView[][] views = (ImageView[][]) Array.newInstance(ImageView.class, dimensions);
            views[0][0] = (ImageView) OGWorld.instance.findViewById(2131297478);
            views[0][1] = (ImageView) OGWorld.instance.findViewById(2131297477);
            views[0][2] = (ImageView) OGWorld.instance.findViewById(2131297476);
            views[1][0] = (ImageView) OGWorld.instance.findViewById(2131297504);
            views[1][1] = (ImageView) OGWorld.instance.findViewById(2131297503);
            views[1][2] = (ImageView) OGWorld.instance.findViewById(2131297502);
            views[2][0] = (ImageView) OGWorld.instance.findViewById(2131297490);
            views[2][1] = (ImageView) OGWorld.instance.findViewById(2131297491);
            views[2][2] = (ImageView) OGWorld.instance.findViewById(2131297492);
            for (int i = 0; i < 3; i++) {
                if (views[side][i] != null) {
                    views[side][i].setVisibility(View.INVISIBLE);
                }
            }
            Logger.debug("[updateCardBuffer].mGetConfuse=" + player.confuseCount + "/" + player.hintIndex);
            if (views[side][1] != null) {
                if (player.confuseCount > 0) {
                    views[side][1].setVisibility(View.VISIBLE);
                } else {
                    views[side][1].setVisibility(View.INVISIBLE);
                }
            }
            if (views[side][0] != null) {
                if (player.hintIndex > 0) {
                    views[side][0].setVisibility(View.VISIBLE);
                } else {
                    views[side][0].setVisibility(View.INVISIBLE);
                }
            }
            if (player.lookCount > 0 && views[side][2] != null) {
                views[side][2].setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideView() {
        // Hides the whole overlay root without removing it, so initChatInfoView(true) can show it
        // again.
        RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(2131297470);
        if (layout != null) {
            Logger.debug("[chatinfo.hideView]");
            layout.setVisibility(View.GONE);
        }
    }

    public void animLightClock(int side) {
        // Draws a stretched line image from a seat's head edge to that seat's card position and
        // plays its frames. PositionRunnable is posted after the first fifth of the frames, and
        // StopBlinkRunnable 80 ms after the whole sequence ends.
        int frame = 0;
        GameController.getInstance().getGameView().log("[animLightClock].side=" + side);
        ImageView view = null;
        Point point = new Point();
        int[] dimensions = {3, 3};
        ImageView[][] views = (ImageView[][]) Array.newInstance(ImageView.class, dimensions);
        views[0][0] = (ImageView) OGWorld.instance.findViewById(2131297478);
        views[0][1] = (ImageView) OGWorld.instance.findViewById(2131297477);
        views[0][2] = (ImageView) OGWorld.instance.findViewById(2131297476);
        views[1][0] = (ImageView) OGWorld.instance.findViewById(2131297504);
        views[1][1] = (ImageView) OGWorld.instance.findViewById(2131297503);
        views[1][2] = (ImageView) OGWorld.instance.findViewById(2131297502);
        views[2][0] = (ImageView) OGWorld.instance.findViewById(2131297490);
        views[2][1] = (ImageView) OGWorld.instance.findViewById(2131297491);
        views[2][2] = (ImageView) OGWorld.instance.findViewById(2131297492);
        // Half the size of a seat 2 icon is used as the offset for every seat.
        int halfWidth = views[2][2].getLayoutParams().width / 2;
        int halfHeight = views[2][2].getLayoutParams().height / 2;
        if (side == 0) {
            view = (ImageView) OGWorld.instance.findViewById(2131297633);
            point.x = halfWidth + 6;
            point.y = this.otherHeadHeight + halfHeight;
        } else if (side == 2) {
            view = (ImageView) OGWorld.instance.findViewById(2131297632);
            // Seat 2 starts 80 scaled units in from the right screen edge, plus 6 px; seats 0 and
            // 1 start half an icon plus 6 px from the left.
            point.x = OGWorld.screenWidth - (int) (80.0F * OGWorld.scaleX) + 6;
            point.y = this.otherHeadHeight + halfHeight;
        } else if (side == 1) {
            view = (ImageView) OGWorld.instance.findViewById(2131297634);
            point.x = halfWidth + 6;
            point.y = thirdHeadHeight + halfHeight;
        }
        if (view != null) {
            Point target = GameController.getInstance().getGameView().getCardPosition(side);
            target.x = (int) (target.x * OGWorld.scaleX);
            target.y = (int) (target.y * OGWorld.scaleY);
            int angle = GameUtils.getPointAngle(point, target);
            if (side == 2) {
                // For seat 2 the line is anchored at the target and runs rightward to the head, so
                // its angle is turned half a circle.
                angle -= 180;
            }
            view.setRotation(angle);
            double abs = Math.abs(Math.sqrt((point.x - target.x) * (point.x - target.x)
                    + (point.y - target.y) * (point.y - target.y)));
            // The length is the distance plus 1/8.7 of it, e.g. 435 + 50 = 485. Its height keeps
            // the background's aspect: a 200 x 20 background gives 485 / 10 = 48.
            double distance = abs + abs / 8.7;
            float bgHeight = view.getBackground().getMinimumHeight();
            float bgWidth = view.getBackground().getMinimumWidth();
            GameController.getInstance().getGameView()
                    .log("distance=" + distance + "/" + bgHeight + "/" + bgWidth + "/(" + point.x + "," + point.y + "), (" + target.x + ","
                    + target.y + ")/" + angle + "/" + this.otherHeadHeight + "/" + thirdHeadHeight);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = (int) distance;
            params.height = (int) (params.width / (bgWidth / bgHeight));
            if (side == 2) {
                params.leftMargin = target.x;
                // Seat 2's line is shortened by one icon width and made 1.4 times as tall.
                params.width -= views[2][2].getLayoutParams().width;
                params.height = (int) (params.height * 1.4);
            } else {
                params.leftMargin = point.x;
            }
            params.topMargin = target.y;
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
            AnimationDrawable ad = (AnimationDrawable) view.getBackground();
            ad.start();
            int duration = 0;
            for (int i = 0; i < ad.getNumberOfFrames(); i++) {
                duration += ad.getDuration(i);
            }
            int firstPartDuration = 0;
            // Integer division counts whole frames: 12 frames give the first 2, and their
            // durations set when PositionRunnable runs.
            for (; frame < ad.getNumberOfFrames() / 5; frame++) {
                firstPartDuration += ad.getDuration(frame);
            }
            new Handler().postDelayed(new PositionRunnable(this, side), firstPartDuration);
            new Handler().postDelayed(new StopBlinkRunnable(this, ad, side), duration + 80);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (animation == alarmScale) {
                alarmFlipper.setInAnimation(alarmRotateFirst);
                alarmFlipper.showNext();
            } else if (animation == alarmRotateFirst) {
                alarmFlipper.setInAnimation(alarmRotateSecond);
                alarmFlipper.showNext();
            } else if (animation == alarmRotateSecond) {
                alarmFlipper.setInAnimation(alarmRotateThird);
                alarmFlipper.showNext();
            } else if (animation == alarmRotateThird) {
                ((TextView) OGWorld.instance.findViewById(2131297563)).setVisibility(View.VISIBLE);
                // After the last shake the alarm text appears, and ChatInfoTimerTask is scheduled
                // 6000 ms later on a new daemon Timer. Its run method executes on that Timer's
                // background thread, not the main thread.
                new Timer(true).schedule(new ChatInfoTimerTask(this), 6000L);
            } else if (animation == flipAnimation) {
                // The flip in-animation runs once per showFlipper(true), because flipping stops as
                // soon as it ends.
                flipper.stopFlipping();
                flipper.clearAnimation();
            }
        } catch (Exception e) {}
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}

    public void showPrepareTip() {
        // Shares the top tip view with showWaitTip and showCallTip, placed 10 design units below
        // BattleBoard.positions[9]. It also hides the second tip; showSecondTip does the reverse,
        // so only one of the two stays visible.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297513);
        if (view != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = (int) ((BattleBoard.positions[9][1] + 10) * OGWorld.scaleY);
            view.setLayoutParams(params);
            view.setText(2131100084);
            view.setVisibility(View.VISIBLE);
        }
        hideSecondTip();
    }

    public void stopLightClock(int side) {
        // Stops and hides the seat's line image, then redraws that seat's buffer icons through
        // updateCardBuffer.
        ImageView view;
        if (side == 0) {
            view = (ImageView) OGWorld.instance.findViewById(2131297633);
        } else if (side == 2) {
            view = (ImageView) OGWorld.instance.findViewById(2131297632);
        } else if (side == 1) {
            view = (ImageView) OGWorld.instance.findViewById(2131297634);
        } else {
            view = null;
        }
        if (view != null) {
            ((AnimationDrawable) view.getBackground()).stop();
            view.setVisibility(View.GONE);
        }
        updateCardBuffer(side);
    }

    public void hideTopTip() {
        // Hides the shared top tip view used by showPrepareTip, showWaitTip and showCallTip.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297513);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showProhibitMsg(int side) {
        // State 0 disables the prohibit control and plays prop 8 on the side, then returns. States
        // 1 to 3 and any other value each choose a literal shown with showToast.
        String msg;
        switch (GameData.getInstance().getProhibitState(side)) {
            case 0:
                GameController.getInstance().getGameView().setProhibitEnabled(false);
                GameController.getInstance().playCardAction(8, side);
                return;
            case 1:
                msg = "\u51a4\u51a4\u76f8\u62a5\u4f55\u65f6\u4e86\uff0c\u672c\u5c40\u7981\u624b\u5361\u4f7f\u7528\u6b21\u6570\u5230\u8fbe\u4e0a\u7ebf";
                break;
            case 2:
                msg = "\u5bf9\u73a9\u5bb6\u4f7f\u7528\u7981\u624b\u5361\u6b21\u6570\u5df2\u5230\u8fbe\u4e0a\u9650\uff0c\u5f97\u9976\u4eba\u5904\u4e14\u9976\u4eba";
                break;
            case 3:
                msg = "\u6bcf\u8f6e\u724c\u6700\u5927\u8005\u624d\u80fd\u5bf9\u5176\u4ed6\u4eba\u4f7f\u7528\u7981\u624b\u5361";
                break;
            default:
                msg = "\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u7981\u624b\u5361\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                break;
        }
        GameController.getInstance().getGameView().showToast(msg);
    }

    public void showSecondTip() {
        // Places the second tip at the same height as the top tip, then hides the top tip so they
        // do not overlap.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297514);
        if (view != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = (int) ((BattleBoard.positions[9][1] + 10) * OGWorld.scaleY);
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
        }
        hideTopTip();
    }

    public void hideSecondTip() {
        TextView view = (TextView) OGWorld.instance.findViewById(2131297514);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showWaitTip() {
        // Unlike showPrepareTip, this leaves the second tip as it is.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297513);
        if (view != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = (int) ((BattleBoard.positions[9][1] + 10) * OGWorld.scaleY);
            view.setLayoutParams(params);
            view.setText(2131100085);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void showCallTip() {
        // Same placement as showWaitTip with a different string; the second tip is not hidden.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297513);
        if (view != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = (int) ((BattleBoard.positions[9][1] + 10) * OGWorld.scaleY);
            view.setLayoutParams(params);
            view.setText(2131100086);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideTipText() {
        // Hides the same view as hideTopTip.
        TextView view = (TextView) OGWorld.instance.findViewById(2131297513);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void animPiggyIcon() {
        // Unlike the other effect methods, this clears the effect view's list unconditionally and
        // measures the icon's screen location, not its window location. The icon center becomes
        // design units, and the real icon is made INVISIBLE while the effect plays: a scale, a
        // wobble from 200 ms and a scale back from 800 ms.
        AnimateView animView = (AnimateView) OGWorld.instance.findViewById(2131297667);
        if (animView != null) {
            animView.removeAllAnimList();
            animView.setVisibility(View.VISIBLE);
            ImageView piggyIcon = (ImageView) OGWorld.instance.findViewById(2131297578);
            int[] location = new int[2];
            Rect rc = new Rect();
            piggyIcon.getLocationOnScreen(location);
            piggyIcon.getLocalVisibleRect(rc);
            int bodyX = (int) ((location[0] + rc.right / 2) / OGWorld.scaleX);
            int bodyY = (int) ((location[1] + rc.bottom / 2) / OGWorld.scaleY);
            Logger.debug("[Piggy][IconAnim]X=" + location[0] + " Y=" + location[1] + " W=" + rc.right + " H=" + rc.bottom);
            Logger.debug("[Piggy][IconAnim]bodyX=" + bodyX + " bodyY=" + bodyY);
            animView.addAnimate(new AnimateObj(1, 2130838318, 1.0F, 0, bodyX, bodyY));
            animView.appendAnimate(1, new ActionScale(1, 0.85F, 1.15F, 0, 200, 1, -1));
            ActionRotate rotate = new ActionRotate(1, -5, 10, 200, 100, 6, -1);
            // PiggyRotateCallback and PiggyScaleCallback receive the real icon view, and the scale
            // callback also receives the effect view.
            rotate.setRunCallback(new PiggyRotateCallback(this, piggyIcon));
            animView.appendAnimate(1, rotate);
            ActionScale scale = new ActionScale(1, 1.15F, 0.85F, 800, 200, 1, -1);
            scale.setRunCallback(new PiggyScaleCallback(this, animView, piggyIcon));
            animView.appendAnimate(1, scale);
            animView.enable();
            piggyIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void hideCardBuffer() {
        // Hides the nine buffer icons as INVISIBLE, which keeps their layout space, and the three
        // coin frames flashLight uses as GONE.
        Logger.debug("[ChatinfoView.hideCardBuffer]");
        ImageView view = (ImageView) OGWorld.instance.findViewById(2131297504);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        ImageView view1 = (ImageView) OGWorld.instance.findViewById(2131297503);
        if (view1 != null) {
            view1.setVisibility(View.INVISIBLE);
        }
        ImageView view2 = (ImageView) OGWorld.instance.findViewById(2131297502);
        if (view2 != null) {
            view2.setVisibility(View.INVISIBLE);
        }
        ImageView view3 = (ImageView) OGWorld.instance.findViewById(2131297529);
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        ImageView view4 = (ImageView) OGWorld.instance.findViewById(2131297490);
        if (view4 != null) {
            view4.setVisibility(View.INVISIBLE);
        }
        ImageView view5 = (ImageView) OGWorld.instance.findViewById(2131297491);
        if (view5 != null) {
            view5.setVisibility(View.INVISIBLE);
        }
        ImageView view6 = (ImageView) OGWorld.instance.findViewById(2131297492);
        if (view6 != null) {
            view6.setVisibility(View.INVISIBLE);
        }
        ImageView view7 = (ImageView) OGWorld.instance.findViewById(2131297533);
        if (view7 != null) {
            view7.setVisibility(View.GONE);
        }
        ImageView view8 = (ImageView) OGWorld.instance.findViewById(2131297478);
        if (view8 != null) {
            view8.setVisibility(View.INVISIBLE);
        }
        ImageView view9 = (ImageView) OGWorld.instance.findViewById(2131297477);
        if (view9 != null) {
            view9.setVisibility(View.INVISIBLE);
        }
        ImageView view10 = (ImageView) OGWorld.instance.findViewById(2131297476);
        if (view10 != null) {
            view10.setVisibility(View.INVISIBLE);
        }
        ImageView view11 = (ImageView) OGWorld.instance.findViewById(2131297537);
        if (view11 != null) {
            view11.setVisibility(View.GONE);
        }
    }

    public void updateCardMemory() {
        // Walks cardCounts from the last index down, resolving views named "card_mem_" plus the
        // index; 15 counts cover card_mem_14 to card_mem_0. getIdentifier returns 0 for unknown
        // names, and a lookup that finds no view is skipped.
        for (int i = GameData.getInstance().cardCounts.length - 1; i >= 0; i--) {
            int identifier = OGWorld.instance.getResources().getIdentifier("card_mem_" + i, "id", GameUtils.getPackageNameSafe());
            TextView view = (TextView) OGWorld.instance.findViewById(identifier);
            if (view != null) {
                view.setText(String.valueOf(GameData.getInstance().cardCounts[i]));
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showSidePanel() {
        // Skipped while animating is set.
        if (!animating) {
            if (GameData.getInstance().serverStatus == 6) {
                // While playing (serverStatus 6), the prohibit control stays enabled unless the check for seat 1
                // returns state 3.
                int state = GameData.getInstance().getProhibitState(1);
                GameController.getInstance().getGameView().setProhibitEnabled(state != 3);
            }
            Animation animation = AnimationLoader.getEnterAnimation();
            animation.setAnimationListener(new ShowPanelAnimListener(this));
            RelativeLayout panel = (RelativeLayout) OGWorld.instance.findViewById(2131297636);
            // The first side layout is made visible and the second removed before the enter
            // animation starts, so the animation runs on a visible view. The panel itself is not
            // null-checked.
            setSideLayoutsVisible(true, true);
            panel.startAnimation(animation);
        }
    }
}
