package com.elteria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.elteria.view.OGLoadingLogin;
import java.util.IdentityHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AnnounceView;

/**
 * Layouts, part 1: each layout inflates into a RelativeLayout (as into OGWorld's buttonLayout) and
 * every id its code looks up is there with the class the code casts it to. Rows are "id:Class"
 * as the code names the id (R.id name or pinned number); "^" marks the id the code looks for among
 * the layer's own children (indexOfChildById), which must be the layout's top view. Ids that a
 * class finds through the window while a page of its own is shown (the room pager and its dots,
 * the spread banner's pager and dots) are listed under the screen that holds them (newhallroom,
 * hall_layout). Classes not in the compiled set yet (BubbleView) are checked by the tag the
 * inflater met.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsPart1Test {

    private static final String[][] LAYOUTS = {
        {"loadingscreen",
            "^loading_ll loadingbar:ProgressBar loading_text:TextView "
            + "loading_tips2:com.elteria.widget.AlwaysMarqueeTextView loading_img:ImageView "
            + "progress_frame:RelativeLayout version_msg:TextView loading_sound:ImageView "
            + "loading_sound_disable:RelativeLayout"},
        {"og_loading_layout",
            "^og_loading_root og_loading_progress:ProgressBar og_loading_text:TextView"},
        {"og_loading_login_layout",
            "^loading_ll loadingbar:ProgressBar loading_text:TextView "
            + "loading_tips2:com.elteria.widget.AlwaysMarqueeTextView loading_img:ImageView "
            + "progress_frame:RelativeLayout version_msg:TextView loading_sound:ImageView "
            + "loading_sound_disable:RelativeLayout"},
        {"login",
            "^2131296514:RelativeLayout 2131298450:ViewFlipper 2131298453:TextView "
            + "2131298461:TextView 2131298465:TextView 2131298462:AutoCompleteTextView "
            + "2131298466:EditText 2131298467:EditText 2131298451:RelativeLayout "
            + "2131298452:RelativeLayout 2131298460:RelativeLayout 2131298464:RelativeLayout "
            + "2131298468:RelativeLayout 2131298454:ImageButton 2131298463:ImageButton "
            + "2131298456:RelativeLayout 2131298459:Button 2131298457:Button 2131298458:Button "
            + "2131298469:CheckBox 2131298470:CheckBox"},
        {"login_flip_panel",
            "group_login_flipper:ViewFlipper account_manage_height:TextView "
            + "group_account_manage_top:RelativeLayout account_manage_back:RelativeLayout "
            + "head_bar:RelativeLayout account_manage_exit:ImageButton "
            + "private_sort_top_title:TextView"},
        {"changepassword",
            "^2131297427:RelativeLayout 2131297430:TextView 2131297434:TextView "
            + "2131297437:TextView 2131297440:TextView 2131297444:TextView 2131297443:ImageButton "
            + "2131297428:RelativeLayout 2131297429:RelativeLayout 2131297433:RelativeLayout "
            + "2131297436:RelativeLayout 2131297439:RelativeLayout 2131297442:RelativeLayout "
            + "2131297446:ImageButton 2131297435:EditText 2131297438:EditText 2131297441:EditText"},
        {"old_confirm_password",
            "^root:RelativeLayout change_password_text:TextView old_password_text:TextView "
            + "new_password_text:TextView confirm_password_text:TextView account_text:TextView "
            + "change_password_button:ImageButton old_password_layout:RelativeLayout "
            + "new_password_layout:RelativeLayout prompt_layout:RelativeLayout "
            + "confirm_password_layout:RelativeLayout account_layout:RelativeLayout "
            + "submit_layout:RelativeLayout close_button:ImageButton old_password:EditText "
            + "new_password:EditText confirm_password:EditText"},
        {"old_entry_select_game",
            "^old_main_select_game_btn_myself:RelativeLayout "
            + "old_main_select_game_btn_setting:RelativeLayout old_main_task_btn:RelativeLayout "
            + "old_main_select_game_btn_free:RelativeLayout "
            + "old_main_select_game_btn_shop:RelativeLayout "
            + "old_main_select_game_btn_bag:RelativeLayout "
            + "old_main_entry_bottom_layout:LinearLayout old_main_free_task_btn_flag:ImageView "
            + "old_main_select_game_btn_free_img_on:ImageView "
            + "old_main_select_game_btn_free_img_off:ImageView"},
        {"hallphonebinding",
            "^2131298218:RelativeLayout 2131298230:TextView 2131298221:TextView "
            + "2131298237:TextView 2131298234:TextView 2131298231:TextView 2131298228:TextView "
            + "2131298225:TextView 2131298223:RelativeLayout 2131298224:RelativeLayout "
            + "2131298219:RelativeLayout 2131298220:RelativeLayout 2131298232:RelativeLayout "
            + "2131298226:RelativeLayout 2131298227:EditText 2131298233:EditText "
            + "2131298238:ImageButton 2131298235:ImageButton 2131298229:ImageButton"},
        {"hallresetpassword",
            "^2131298239:RelativeLayout 2131298248:TextView 2131298247:TextView "
            + "2131298269:TextView 2131298266:TextView 2131298265:TextView 2131298262:TextView "
            + "2131298223:RelativeLayout 2131298224:RelativeLayout 2131298240:RelativeLayout "
            + "2131298243:RelativeLayout 2131298244:RelativeLayout 2131298245:RelativeLayout "
            + "2131298246:RelativeLayout 2131298267:RelativeLayout 2131298263:RelativeLayout "
            + "2131298264:EditText 2131298268:EditText 2131298259:RelativeLayout "
            + "2131298255:RelativeLayout 2131298261:TextView 2131298257:TextView "
            + "2131298254:TextView 2131298258:TextView 2131298256:EditText 2131298260:EditText "
            + "2131298242:ImageButton 2131298270:ImageButton 2131298252:ImageButton"},
        {"gg_main_screen",
            "^hall_main_screen_panel1_layout:RelativeLayout header_images:View "
            + "hall_gold_coin_text:TextView hall_golden_flower_text:TextView "
            + "commodity_count_text:TextView hall_settings_image_img:ImageView "
            + "hall_store_image_btn:RelativeLayout hall_broadcast_image_btn:RelativeLayout "
            + "hall_menu_image_btn:RelativeLayout chat_btn:RelativeLayout "
            + "commander_back_btn:ImageButton commander_title_btn:RelativeLayout "
            + "commander_title_btn_label:Button title:TextView "
            + "commander_title_btn_sublabel:TextView commander_title_edit:EditText "
            + "picture_group:RelativeLayout commander_main_screen_panel3_layout:RelativeLayout "
            + "picture_layout:RelativeLayout bottom_bar:LinearLayout "
            + "commander_friends_listview:ListView commander_girls_gridview:GridView "
            + "commander_chat_listview:ListView send_chat_panel:RelativeLayout "
            + "commander_main_screen_count_text:TextView commander_title_btn_message_send:Button "
            + "chatFullscreenWrapper:RelativeLayout sideChattingPanel:RelativeLayout "
            + "hall_gold_coin_image_img:ImageView"},
        {"hall_layout",
            "^2131298646 hall_tast_name:TextView hall_flash:ImageView hall_gold_flash:ImageView "
            + "hall_lond_flash:ImageView hall_short_flash:ImageView hall_top_flash:ImageView "
            + "hall_task_flash:ImageButton hall_box_icon:ImageButton "
            + "hall_bubble_view:com.elteria.view.BubbleView hall_top:TextView "
            + "fg_current_coin:TextView all_yb:TextView hall_msg_btn:ImageButton "
            + "hall_egg_btn:ImageButton hall_short:ImageButton hall_long:ImageButton "
            + "hall_announce:com.elteria.view.MarqueeText hall_announce_rl:RelativeLayout "
            + "normal_shop:ImageButton ten_shop:ImageButton hall_piggybank:RelativeLayout "
            + "task_rl:RelativeLayout hall_challenge:ImageButton hall_qbc_charge:RelativeLayout "
            + "hall_qyb_charge:RelativeLayout hall_vip_img:ImageView "
            + "hall_head:com.elteria.view.CircleImageView newhall_level_root:RelativeLayout "
            + "hall_good_rl_button:RelativeLayout hall_coupon_num:TextView "
            + "newhall_level_aa:ImageView newhall_level_img:ImageView newhall_level_a:ImageView "
            + "2131298718:TextView hall_notice_icon:ImageView hall_service_icon:ImageView "
            + "hall_avatar_anim_root:RelativeLayout "
            + "hall_avatar_animate_view:com.elteria.view.animate.AnimateView hall_vip_tip:ImageView "
            + "2131298203:RelativeLayout 2131298201:ImageView 2131298216:RelativeLayout "
            + "2131298687:View 2131298202:android.support.v4.view.ViewPager 2131298662:ImageView "
            + "hall_egg1_img:ImageView hall_egg2_img:ImageView hall_egg3_img:ImageView "
            + "hall_egg4_img:ImageView hall_egg5_img:ImageView hall_egg6_img:ImageView "
            + "hall_egg7_img:ImageView hall_egg8_img:ImageView hall_egg9_img:ImageView "
            + "hall_egg10_img:ImageView hall_egg11_img:ImageView 2131298204:ImageView "
            + "2131298205:ImageView 2131298206:ImageView 2131298207:ImageView 2131298208:ImageView "
            + "2131298209:ImageView 2131298210:ImageView 2131298211:ImageView 2131298212:ImageView "
            + "2131298213:ImageView 2131298214:ImageView 2131298215:ImageView"},
        {"hall_page",
            "hall_page_grid:GridView"},
        {"newhall_cell_grid",
            "newhall_cell_icon:ImageView newhall_cell_roombadge:TextView "
            + "newhall_cell_background:RelativeLayout newhall_cell_pricetext:TextView "
            + "newhall_cell_rangetext:TextView newhall_cell_extratext:TextView "
            + "newhall_cell_rotatetext:com.elteria.view.RotateTextView "
            + "newhall_cell_rotate_icon:ImageView newhall_cell_extra_layout:RelativeLayout"},
        {"newhallroom",
            "^2131298725 2131298746:ImageView 2131298739:ImageView 2131298740:ImageView "
            + "2131298726:com.elteria.view.BubbleView 2131298737:RelativeLayout "
            + "2131298744:RelativeLayout 2131298750:RelativeLayout 2131298728:ImageView "
            + "2131298762:Button 2131298781:ImageButton 2131298729:RelativeLayout "
            + "2131298764:RelativeLayout 2131298767:RelativeLayout 2131298770:RelativeLayout "
            + "2131298766:com.elteria.view.RotateTextView "
            + "2131298769:com.elteria.view.RotateTextView "
            + "2131298772:com.elteria.view.RotateTextView 2131298795:TextView 2131298741:TextView "
            + "2131298747:TextView 2131298752:TextView 2131298759:TextView 2131298761:TextView "
            + "2131298734:ProgressBar 2131298735:TextView 2131298733:ImageView 2131298731:ImageView "
            + "2131298732:ImageView hall_page_layout:RelativeLayout "
            + "hall_page:android.support.v4.view.ViewPager 2131298738:ImageView "
            + "2131298782:ImageView 2131298783:ImageView 2131298784:ImageView 2131298785:ImageView "
            + "2131298786:ImageView 2131298787:ImageView 2131298788:ImageView 2131298789:ImageView "
            + "2131298790:ImageView 2131298791:ImageView 2131298792:ImageView "
            + "hall_page_indicator01:ImageView hall_page_indicator02:ImageView "
            + "hall_page_indicator03:ImageView"},
        {"panel_menu",
            "^menu_mask_layout:RelativeLayout menu_btn_exchange:RelativeLayout "
            + "menu_btn_project:RelativeLayout menu_btn_bag:RelativeLayout "
            + "menu_btn_recharge:RelativeLayout menu_btn_gift:RelativeLayout "
            + "menu_btn_mode:RelativeLayout menu_btn_userInfo:RelativeLayout "
            + "menu_btn_setup:RelativeLayout menu_layout:LinearLayout "
            + "reward_red_point_image:ImageView exchange_red_point_image:ImageView"},
        {"setup_view",
            "^setup_view setup_flipper:ViewFlipper setup_close_button:ImageButton "
            + "setup_shake_switcher:com.elteria.view.WiperSwitch "
            + "setup_animation_switcher:com.elteria.view.WiperSwitch "
            + "setup_autologin_switcher:com.elteria.view.WiperSwitch "
            + "setup_sound_switcher:com.elteria.view.WiperSwitch setup_sound_volume_bar:SeekBar "
            + "setup_music_volume_bar:SeekBar"},
        {"ogmsg_info",
            "msgLayout:RelativeLayout msgTitle:TextView msgTitleLayout:RelativeLayout "
            + "msgContentLayout:RelativeLayout msgbox_message_icon:ImageView "
            + "rlMsgContent:RelativeLayout msgMessage:TextView msgMiddleBtn:ImageButton "
            + "middleBtnText:TextView msgLeftBtn:ImageButton leftBtnText:TextView "
            + "msgRightBtn:ImageButton rightBtnText:TextView msgTitleCloseBtn:ImageButton "
            + "msgtextscroll:ScrollView msgFlipper:ViewFlipper"},
        {"ui_progressdlg",
            "^wxprogressdlgLayout progressdlg_message:TextView"},
        {"fullscreen_loading_indicator",
            "^2131297860 2131297861:TextView"},
        {"announcelayout",
            "^announceViewId:RelativeLayout flipper:ViewFlipper announcePanel1:RelativeLayout "
            + "announcePanel2:RelativeLayout announcePanel3:RelativeLayout "
            + "announcePanel4:RelativeLayout announceTab1:TextView announceTab2:TextView "
            + "announceTab3:TextView announceTab4:TextView announceContentScroll:ScrollView "
            + "announceViewLayout:LinearLayout announceWebView:WebView "
            + "announceModel1:RelativeLayout announceModel2:RelativeLayout "
            + "announceModel3:RelativeLayout announceBadge1:TextView announceBadge2:TextView "
            + "announceBadge3:TextView announceBadge4:TextView btn_announce_cancel:ImageButton "
            + "RetryButton2:ImageButton PopupId:RelativeLayout PopupContent:TextView "
            + "PopupButton:Button"},
        {"banner",
            "^bannerLayout banner_text:TextView banner_show_button:ImageButton"},
        {"slide_spread",
            ""},
        {"layout_tip",
            "^layout_tip_group:RelativeLayout layout_tip_text:TextView "
            + "layout_tip_flipper:ViewFlipper mainPart:RelativeLayout"},
        {"newplayerinfosafe",
            "^2131298895:RelativeLayout 2131298897:Button 2131298898:Button 2131298899:Button"},
        {"activity_hall_today_award_limit",
            "^checkin_panel_root:RelativeLayout tvMakeup:TextView viewFlipper:ViewFlipper "
            + "myanimateView:com.elteria.view.animate.AnimateView hintView:TextView tvHint:TextView "
            + "rlywidget:RelativeLayout button1:Button bottom_close:ImageButton gridView1:GridView "
            + "rlvContentLayout:RelativeLayout"},
        {"checkin_item",
            "2131297686:ImageView 2131297690:RelativeLayout 2131297692:RelativeLayout "
            + "2131297689:TextView 2131297688:ImageView 2131297693:TextView "
            + "2131297685:RelativeLayout"},
        {"beancharge",
            "^2131297317 2131297324:TextView 2131297325:TextView 2131297327:TextView "
            + "2131297330:Button 2131297329:Button 2131297321:ImageButton"},
    };

    @Test
    public void layoutsHoldTheViewsTheirCodeLooksUp() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        final Map<View, String> standIns = new IdentityHashMap<View, String>();
        LayoutInflater inflater = LayoutInflater.from(ctx).cloneInContext(ctx);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                if (name.indexOf('.') < 0 || load(name) != null) return null;
                View v = new View(c, attrs); // keeps the id; records the class asked for
                standIns.put(v, name);
                return v;
            }

            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        for (String[] row : LAYOUTS) {
            int layout = ctx.getResources().getIdentifier(row[0], "layout", ctx.getPackageName());
            assertNotEquals(row[0], 0, layout);
            ViewGroup layer = new RelativeLayout(ctx);
            inflater.inflate(layout, layer, true);
            assertTrue(row[0] + " is empty", layer.getChildCount() > 0);
            for (String entry : row[1].split(" ")) {
                if (entry.isEmpty()) continue;
                boolean top = entry.startsWith("^");
                String[] idAndClass = entry.substring(top ? 1 : 0).split(":");
                String name = idAndClass[0];
                int id = Character.isDigit(name.charAt(0)) ? Integer.parseInt(name)
                        : ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
                String where = row[0] + "/" + name;
                assertNotEquals(where, 0, id);
                View v = layer.findViewById(id);
                assertNotNull(where + " missing", v);
                if (top) assertSame(where + " is not the top view", layer, v.getParent());
                if (idAndClass.length < 2) continue;
                String cls = idAndClass[1];
                Class<?> c = load(cls.indexOf('.') > 0 ? cls
                        : (cls.equals("View") ? "android.view." : cls.equals("WebView")
                                ? "android.webkit." : "android.widget.") + cls);
                if (c != null) {
                    assertTrue(where + " is " + v.getClass().getName() + ", not " + cls,
                            c.isInstance(v));
                } else {
                    assertEquals(where, cls, standIns.get(v));
                }
            }
        }
    }

    /**
     * In the 800x480 window (where the code scales these layouts with GameUtils.resetLayout), the
     * loading screen's tip and the popup notice's text show, set by their code.
     */
    @Test
    @Config(qualifiers = "w800dp-h480dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loadingTipAndPopupNoticeShow() {
        ActivityController<OGWorld> world = Robolectric.buildActivity(OGWorld.class).setup();
        try {
            OGLoadingLogin.getInstance().initView();
            laidOut(world.get());
            shownRect(world.get().findViewById(R.id.loading_tips2));
            AnnounceView board = new AnnounceView();
            board.show();
            board.parsePopup("{\"Result\":1,\"NoticeList\":[{\"Id\":1,\"Title\":\"Sale\",\"Content\":"
                    + "\"{'content':'Coins on sale','buttonname':'Shop','buttonevent':'shop'}\"}]}");
            laidOut(world.get());
            shownRect(world.get().findViewById(R.id.PopupContent));
        } finally {
            world.pause().stop().destroy();
        }
    }

    /** Measures and lays the window out at its size, as the next frame would. */
    static View laidOut(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(decor.getHeight(), MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        return decor;
    }

    /** v is shown, inside the window and its parents (not clipped), with room for its content; its rectangle. */
    static Rect shownRect(View v) {
        String name = v.getResources().getResourceEntryName(v.getId());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect whole = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        Rect seen = new Rect();
        assertTrue(name + " shown at " + whole, v.isShown() && v.getGlobalVisibleRect(seen));
        assertEquals(name + " clipped", whole, seen);
        assertTrue(name + " has no room for its content", v.getWidth() > v.getPaddingLeft() + v.getPaddingRight()
                && v.getHeight() > v.getPaddingTop() + v.getPaddingBottom());
        return whole;
    }

    /** The view a tap at (x, y) of the window reaches: the shown clickable one drawn last there. */
    static View tapTarget(View v, int x, int y) {
        Rect r = new Rect();
        View found = v.isShown() && v.isClickable() && v.getGlobalVisibleRect(r) && r.contains(x, y) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = tapTarget(((ViewGroup) v).getChildAt(i), x, y);
            found = f != null ? f : found;
        }
        return found;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
