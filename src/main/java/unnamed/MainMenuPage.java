/*
 * Builds the old-style main menu over OGWorld's button layout and routes its buttons. setup
 * inflates the layout once, pushes panel id 15 on HallController.pendingPanelStack and binds six
 * buttons to listeners that each post event 1114309 with an operType; dispatchOperation runs the
 * action for an operType. The bottom bar slides in during setup and out through slideOut, and the
 * animating flag, set by the animation listeners, drops calls made while an animation runs.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

import java.util.Timer;

public class MainMenuPage extends BaseLayer {
    /**
     * Written by AnimatingFlagListener and SlideOutEndListener; true between an animation's start
     * and its end.
     */
    boolean animating = false;
    private Timer timer = new Timer(true);
    private LinearLayout bottomBar;

    /**
     * Ignored while animating; the listener sets animating when the enter animation starts, so a
     * second call before it ends starts nothing.
     */
    private void slideIn() {
        if (!animating) {
            Animation animation = AnimationLoader.getEnterAnimation();
            Animation.AnimationListener listener = new AnimatingFlagListener(
                    this);
            animation.setAnimationListener(listener);
            if (bottomBar != null) {
                bottomBar.startAnimation(animation);
            }
        } else {
            return;
        }
    }

    @Override
    protected void setup() {
        RelativeLayout v;
        int index = GameUtils
                .indexOfChildById(R.id.old_main_select_game_btn_myself);
        // -1 means the menu is not inflated yet. If it is already present, setup returns at once,
        // before pushing 15 again or rebinding listeners.
        if (index == -1) {
            LayoutInflater.from(OGWorld.instance.appContext).inflate(
                    R.layout.old_entry_select_game, OGWorld.instance.buttonLayout);
        } else {
            return;
        }
        HallController.pendingPanelStack.add(Integer.valueOf(15));
        v = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.old_main_select_game_btn_setting);
        v.setOnClickListener(new OperType1ClickListener(this));
        v = (RelativeLayout) OGWorld.instance.findViewById(R.id.old_main_task_btn);
        v.setOnClickListener(new OperType2ClickListener(this));
        v = (RelativeLayout) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_myself);
        v.setOnClickListener(new OperType0ClickListener(this));
        v = (RelativeLayout) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_free);
        v.setOnClickListener(new OperType8ClickListener(this));
        v = (RelativeLayout) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_shop);
        v.setOnClickListener(new OperType9ClickListener(this));
        v = (RelativeLayout) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_bag);
        v.setOnClickListener(new OperType10ClickListener(this));
        updateFreeIcon();
        updateTaskPoint();

        // Looked up just before slideIn, which starts no animation if this lookup finds nothing.
        bottomBar = (LinearLayout) OGWorld.instance
                .findViewById(R.id.old_main_entry_bottom_layout);
        slideIn();
    }

    @Override
    protected void teardown() {
        // Pops only when 15 is on top, so an entry pushed later above this menu is left in place.
        // The timer is cancelled only on that path and set to null so it is not cancelled twice.
        if (HallController.pendingPanelStack.size() != 0
                && HallController.pendingPanelStack
                        .get(HallController.pendingPanelStack.size() - 1) != null
                && ((Integer) HallController.pendingPanelStack
                        .get(HallController.pendingPanelStack.size() - 1))
                        .intValue() == 15) {
            HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size() - 1);
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * operType 0 does nothing, not even the click sound. Every other value plays the sound first,
     * and values with no branch, such as 4, stop there. Cases 2, 7 and 5 differ only in the task
     * tab chosen before the task module starts.
     */
    public void dispatchOperation(int oper) {
        if (oper == 0) {
            // operation 0 does nothing here
        } else {
            SoundManager.playButtonSound();
            if (oper == 1) {
                if (GameUtils.checkNetworkAndWarn()) {
                    final GameEvent fd = new GameEvent(1114148);
                    EventBus.getInstance().addEvent(fd);
                }
            } else if (oper == 2) {
                if (GameUtils.checkNetworkAndWarn()) {
                    UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
                    TaskPanel.setCurrentTab(TaskPanel.TAB_NORMAL);
                    ChallengeTaskModule.getInstance().start2();
                }
            } else if (oper == 7) {
                if (GameUtils.checkNetworkAndWarn()) {
                    UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
                    TaskPanel.setCurrentTab(TaskPanel.TAB_DAILY);
                    ChallengeTaskModule.getInstance().start2();
                }
            } else if (oper == 3) {
                // The check still shows its warning, but its result is not used: the rank
                // analytics event is logged either way.
                if (!GameUtils.checkNetworkAndWarn()) {

                }
                UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RANK");
            } else if (oper == 5) {
                if (GameUtils.checkNetworkAndWarn()) {
                    UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
                    TaskPanel.setCurrentTab(TaskPanel.TAB_ADVANCED);
                    ChallengeTaskModule.getInstance().start2();
                }
            } else if (oper == 6) {
                PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME_ALIAS);
                GamePlayerInfoController.getInstance().openInfo(
                        UserData.getAccountName(), false);
            } else if (oper == 8) {
                ExchangeController.getInstance().open();
            } else if (oper == 9) {
                // The recharge screen opens only when the network check passes, but the analytics
                // event below is logged in both cases.
                if (GameUtils.checkNetworkAndWarn()) {
                    PayDetailScreen.getInstance().start2();
                    GameUtils.sendLoadingAction(0, false);
                }
                UmengAnalyticsHelper.onEvent(OGWorld.instance,
                        "UMENG_RECHARGE_CENTER");
            } else if (oper == 10) {
                UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_BAG");
                UserData.bagTab = 2;
                BagShopModule.getInstance().start2();
            }
        }
    }

    /**
     * Ignored while animating. Its end listener clears animating and posts operType 0; if the
     * bottom bar is null, no animation is started on it.
     */
    public void slideOut() {
        if (!animating) {
            Animation animation = AnimationLoader.getExitAnimation();
            if (bottomBar != null) {
                bottomBar.startAnimation(animation);
            }
            animation.setAnimationListener(new SlideOutEndListener(this));
        } else {
            return;
        }
    }

    /**
     * The dot shows when any of the three hall flags is set; INVISIBLE rather than GONE keeps its
     * space in the layout.
     */
    public void updateTaskPoint() {
        ImageView iv = (ImageView) OGWorld.instance
                .findViewById(R.id.old_main_free_task_btn_flag);
        Logger.log("[Free][updateTaskPoint]" + HallController.flagFour);
        if (iv != null) {
            if (HallController.flagFour || HallController.flagSix
                    || HallController.flagSeven) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void updateFreeIcon() {
        ImageView ivOn = (ImageView) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_free_img_on);
        ImageView ivOff = (ImageView) OGWorld.instance.findViewById(R.id.old_main_select_game_btn_free_img_off);

        // Only the on-image is null-checked; whenever it is found, the off-image is used too and
        // must exist in the same layout. The two images always get opposite visibility.
        if (ivOn != null) {
            if (HallController.serviceCostEnabled) {
                ivOn.setVisibility(View.VISIBLE);
                ivOff.setVisibility(View.GONE);
            } else {
                ivOn.setVisibility(View.GONE);
                ivOff.setVisibility(View.VISIBLE);
            }
        }
    }
}
