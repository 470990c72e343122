/*
 * Builds the task page at the root of the hall and fills its three content tabs. setup starts a
 * background request for the challenge config, resets game state and makes panel id 5 the only
 * entry in HallController.pendingPanelStack. Only when the layout is first inflated does it wire
 * the buttons, space the layout to the screen height and show currentTab. showTab switches the
 * active panel and tab button and fills that panel's text, and teardown pops the stack top.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.GiftFixed;
import com.og.unite.main.OGSdkPlatform;

public class TaskPage extends BaseLayer {
    public static int DISABLED_COLOR = 0xFF632900;
    public static int NORMAL_COLOR = 0xFFFFFFFF;
    public static int ACTIVE_BUTTON_BG = R.drawable.humi_global_img_tab_pre;
    public static int INACTIVE_BUTTON_BG = R.drawable.humi_global_img_tab_nor;
    /**
     * Tab indices used by showTab: TAB_FIRST shows the mode_c_txt panel with the daoju button
     * active, TAB_SECOND shows mode_b with mijing, and TAB_THIRD shows mode_a with anwei.
     */
    public static int TAB_FIRST = 0;
    public static int TAB_SECOND = 1;
    public static int TAB_THIRD = 2;
    int lastIndex;
    /**
     * -1 matches no tab, so the showTab call in setup changes nothing until setCurrentTab stores a
     * real index.
     */
    public int currentTab = -1;

    /**
     * Empty body, so the calls from setup, EnterGameClickListener and TaskEventClickListener have
     * no effect.
     */
    final void refresh() {
    }

    @Override
    protected void setup() {
        // The challenge config request runs on its own thread, started before the layout is built,
        // so it has no fixed order relative to the rest of setup.
        new Thread(new NetworkInitTask(this)).start();
        GameData.getInstance().exitChallenge();
        GameData.getInstance().resetWaitState();
        GameData.getInstance().resetGameState();

        // Clearing the stack before pushing 5 leaves this page as the stack's only entry.
        if (HallController.pendingPanelStack != null)
            HallController.pendingPanelStack.clear();

        HallController.pendingPanelStack.add(Integer.valueOf(5));
        lastIndex = 0;
        RelativeLayout v;
        int index = GameUtils.indexOfChildById(R.id.humi_module_task_layout);
        // Inflation, listener wiring and layout spacing happen only when the task layout is not
        // yet a child; otherwise setup stops after the state reset and the stack push.
        if (index == -1) {

            LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.humi_module_task, OGWorld.instance.buttonLayout);
            RelativeLayout startGameLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_btn_lay_start_game);
            startGameLayout.setOnClickListener(new EnterGameClickListener(this));

            v = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event);
            v.setOnClickListener(new TaskEventClickListener(this));

            RelativeLayout eventLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay);
            eventLayout.setOnClickListener(new RefreshClickListener2(this));
            LayoutParams p = (LayoutParams) eventLayout
                    .getLayoutParams();
            int height = p.height;
            // capacity adds the event area's width, scaled by 100/209, to three times its height,
            // both taken from its layout params.
            int capacity = p.width * 100 / 209 + 3 * height;
            p = (LayoutParams) ((RelativeLayout) OGWorld.instance
                    .findViewById(R.id.humi_module_task_top_layout))
                    .getLayoutParams();
            int margin_top = p.topMargin;
            int margin_bottom = p.bottomMargin;
            // The leftover screen height is split into five equal gaps. For example, width 418 and
            // height 100 give a capacity of 200 + 300 = 500; with a 1280 screen and margins of 40
            // and 40, the gap is (1280 - 80 - 500) / 5 = 140. A capacity larger than the free
            // height gives a negative gap.
            int remainder = (OGWorld.screenHeight - margin_top - margin_bottom - capacity) / 5;
            ImageView indicateIcon = (ImageView) OGWorld.instance.findViewById(R.id.humi_module_task_lay_indicate_icon);
            p = (LayoutParams) indicateIcon.getLayoutParams();
            // The same gap is set above the indicator icon and the event area and below the
            // start-game button.
            p.topMargin = remainder;
            indicateIcon.setLayoutParams(p);
            p = (LayoutParams) eventLayout
                    .getLayoutParams();
            p.topMargin = remainder;
            eventLayout.setLayoutParams(p);
            p = (LayoutParams) startGameLayout
                    .getLayoutParams();
            p.bottomMargin = remainder;
            startGameLayout.setLayoutParams(p);


            v = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_b);
            v = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_c_txt);
            v = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_a);
            ((Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_daoju)).setOnClickListener(new TabClickListener2(this));
            ((Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_mijing)).setOnClickListener(new ModeClickListenerB(this));
            ((Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_anwei)).setOnClickListener(new ModeClickListenerC(this));
            ((Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_anwei_ctt_btn_reset)).setOnClickListener(new FeedbackClickListener(this));
            ((TextView) OGWorld.instance.findViewById(R.id.humi_module_entry_task_version_ctt_txtview)).setText(GameUtils.getAppVersionName());
            ((RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_qq_group_lay)).setOnClickListener(new GroupQqClickListener(this));
            RelativeLayout v2 = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_vip_lay);
            // The VIP area is shown only when the GameUtils flag tested here is set; otherwise it
            // is hidden without keeping its space.
            if (GameUtils.hasVivoField) {
                v2.setVisibility(View.VISIBLE);
            } else {
                v2.setVisibility(View.GONE);
            }
            ((ImageButton) OGWorld.instance.findViewById(R.id.humi_module_entry_task_vip_status_dbg)).setOnClickListener(new ImageButtonClickListener(this));

            // showTab is called here only on first inflation; later setups return early and leave
            // the tab as it was.
            refresh();
            showTab(currentTab);

            GiftFixed.showFixedGift(false);
            RedPackManager redPacketManager = RedPackManager.getInstance();
            redPacketManager.setCoinDstXY(StateMachine.getCurrentState(), 0, 0);
            UserData.clearBroadcasts();
            return;
        } else {
            return;
        }
    }

    @Override
    protected void teardown() {
        // Unlike MainMenuPage.teardown, this pops whatever entry is on top without checking that
        // it is 5.
        if (HallController.pendingPanelStack != null && HallController.pendingPanelStack.size() > 0) {
            HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size() - 1);
        }
    }

    /** Back key on the task page (the root of the hall): the exit prompt. */
    public void onBack() {
        LoginPanel.getInstance().onExitGame();
    }

    /**
     * Only stores the index for the next first-time setup and does not redraw; call showTab to
     * switch a page that is already built.
     */
    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    /**
     * Posts event 1114153; RefreshClickListener2 calls this unless panel id 9 is on top of the
     * stack.
     */
    public void requestRefresh() {
        final GameEvent fd = new GameEvent(1114153);
        EventBus.getInstance().addEvent(fd);
    }

    /**
     * Every call looks up the views again and takes at most one branch; an index outside 0 to 2
     * changes nothing. The active tab gets the pressed background and text style with its shadow
     * cleared, and the others get the normal ones.
     */
    public void showTab(int index) {
        RelativeLayout pnlA = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_a);
        RelativeLayout pnlB = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_b);
        RelativeLayout pnlC = (RelativeLayout) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_lay_layer_mode_c_txt);
        Button btnA = (Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_anwei);
        Button btnB = (Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_mijing);
        Button btnC = (Button) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_tab_daoju);
        String reward;
        // Second tab: only the mode_b panel is visible, with the mijing button active and its
        // fixed text set.
        if (index == TAB_SECOND) {
            pnlB.setVisibility(View.VISIBLE);
            pnlC.setVisibility(View.GONE);
            pnlA.setVisibility(View.GONE);

            btnA.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnB.setBackgroundResource(ACTIVE_BUTTON_BG);
            btnC.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnA.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnB.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_pre_txt);
            btnC.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnB.setShadowLayer(0, 0, 0, 0);
            TextView txtMijing = (TextView) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_mijing_ctt_txtview);
            if (txtMijing != null)
                txtMijing.setText(OGWorld.instance.getString(R.string.humi_task_event_content_b));
        } else if (index == TAB_FIRST) {
            pnlA.setVisibility(View.GONE);
            pnlB.setVisibility(View.GONE);
            pnlC.setVisibility(View.VISIBLE);

            btnA.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnB.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnC.setBackgroundResource(ACTIVE_BUTTON_BG);
            btnA.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnB.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnC.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_pre_txt);
            btnC.setShadowLayer(0, 0, 0, 0);

            // Each element comes from a separate stageDeltas() call: index 0 is shown as the first
            // value, index 2 as the second and index 1 as the third.
            long metaBalance = PlayTimer.getInstance().stageDeltas()[0];
            long metaTime = PlayTimer.getInstance().stageDeltas()[2];
            long hitCount = PlayTimer.getInstance().stageDeltas()[1];
            // With a check-in award name, the award template is used and the name is passed as a
            // final extra argument; otherwise the plain template gets six values. Positive numbers
            // get a "+": 50 becomes "+50", while -20 stays "-20" and 0 stays "0".
            if (CheckInView.getAwardName() != null) {
                reward = GameUtils.formatPlaceholders(OGWorld.instance.getString(R.string.humi_task_event_content_c_award),
                        UserData.getPlayerName(),
                        (metaBalance > 0 ? "+" : "") + metaBalance,
                        (metaTime > 0 ? "+" : "") + metaTime,
                        (hitCount > 0 ? "+" : "") + hitCount,
                        (UserData.getPlayerBalance() > 0 ? "+" : "") + String.valueOf(UserData.getPlayerBalance()),
                        (UserData.getPlayTime() > 0 ? "+" : "") + String.valueOf(UserData.getPlayTime()),
                        CheckInView.getAwardName());
            } else {
                reward = GameUtils.formatPlaceholders(OGWorld.instance.getString(R.string.humi_task_event_content_c),
                        UserData.getPlayerName(),
                        (metaBalance > 0 ? "+" : "") + metaBalance,
                        (metaTime > 0 ? "+" : "") + metaTime,
                        (hitCount > 0 ? "+" : "") + hitCount,
                        (UserData.getPlayerBalance() > 0 ? "+" : "") + String.valueOf(UserData.getPlayerBalance()),
                        (UserData.getPlayTime() > 0 ? "+" : "") + String.valueOf(UserData.getPlayTime()));
            }
            // The formatted text goes through convertMetaToHtml before it is shown; a missing text
            // view is skipped.
            TextView txtContent = (TextView) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_daoju_txtview);
            if (txtContent != null)
                txtContent.setText(GameUtils.convertMetaToHtml(reward));
        } else if (index == TAB_THIRD) {
            // Third tab: the mode_a panel with the anwei button active; its text is the feedback
            // string followed, on a new line, by the SDK version.
            pnlC.setVisibility(View.GONE);
            pnlB.setVisibility(View.GONE);
            pnlA.setVisibility(View.VISIBLE);
            btnA.setBackgroundResource(ACTIVE_BUTTON_BG);
            btnB.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnC.setBackgroundResource(INACTIVE_BUTTON_BG);
            btnA.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_pre_txt);
            btnB.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnC.setTextAppearance(OGWorld.instance, R.style.humi_style_text_content_tab_nor_txt);
            btnA.setShadowLayer(0, 0, 0, 0);
            TextView txtFeedback = (TextView) OGWorld.instance.findViewById(R.id.humi_module_entry_task_event_anwei_ctt_txtview);
            if (txtFeedback != null)
                txtFeedback.setText(OGWorld.instance.getResources().getString(R.string.feedbackContent) + "\n" + OGSdkPlatform.getSdkVersion());
        }
    }
}
