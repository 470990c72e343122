package com.elteria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BattleBoard;
import unnamed.ChatInfoController;
import unnamed.ChatInfoView;
import unnamed.GameController;
import unnamed.GameData;
import unnamed.LevelInfo;
import unnamed.LevelStore;
import unnamed.Sprite;

/**
 * Layouts of part 2 (game table overlay, result, chat, props, player info, effects): each inflates
 * into a RelativeLayout like OGWorld's layers, and every id its inflating class looks up is there
 * with the class it is cast to. Row: "layout[=pinned number] [inside/]id:Class[@R|@L|@F][~][^] ...":
 * Class is a simple name or a full name, compared along the view's class chain; @R/@L/@F: the code
 * casts its LayoutParams to RelativeLayout/LinearLayout/FrameLayout.LayoutParams; "~": it casts the
 * background to AnimationDrawable; "^": the root carries the id (the code finds or removes it among
 * the layer's children); "inside/": the code looks the id up inside that view.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsPart2Test {

    private static final String[] ROWS = {
            "chat_face=2130903060 chat_face_imageview_animate:ImageView",
            "chatnew=2130903063 chatnew_gridview_face:GridView chatnew_layout:RelativeLayout^",
            "item_message itemMessageText:TextView",
            "line_item textButton:Button",
            "private_start_run text:TextView",
            "game_prop=2130903076 prop_btn_close:ImageButton prop_item_group_layout:RelativeLayout "
            + "prop_txtbody_layout:RelativeLayout prop_bodybg_layout:RelativeLayout "
            + "prop_name:TextView prop_price:TextView prop_desc:TextView prop_btn_ok:Button "
            + "prop_cardmemory:ImageView@R prop_layout:View^",
            "game_result_new game_result_rank:ImageView game_result_bg:ImageView "
            + "game_result_crown:ImageView level_container:RelativeLayout@R result_level_1:ImageView "
            + "result_level_2:ImageView result_exp_progress:ProgressBar "
            + "result_exp_progress_txt:TextView result_player_exp:ImageView "
            + "result_player_minus:ImageView result_player_minus_1:ImageView "
            + "duizhan_result_coin_gift:ImageView task_container:RelativeLayout chal_title:TextView "
            + "game_result_container:RelativeLayout@R game_result_times:TextView "
            + "game_result_times_content:TextView result_time_tv:TextView tv_chal_first:TextView "
            + "img_chal_first:ImageView tv_chal_second:TextView img_chal_second:ImageView "
            + "tv_chal_third:TextView img_chal_third:ImageView "
            + "result_prop_choose_view:com.elteria.view.animate.AnimateView "
            + "result_flipper:ViewFlipper game_result_btn_1:RelativeLayout "
            + "game_result_btn_1_txt:TextView game_result_btn_2:RelativeLayout "
            + "game_result_btn_2_txt:TextView game_result_btn_3:RelativeLayout "
            + "game_result_btn_3_txt:TextView id_0680:RelativeLayout id_067d:LinearLayout "
            + "game_result_layout:View^",
            "game_switch_anim=2130903077 animate_up_enter:ImageView@R~ "
            + "animate_down_enter:ImageView@R~ animate_up_leave:ImageView@R~ "
            + "animate_down_leave:ImageView@R~ animateswitch_layout:View^",
            "new_round_x new_round_x_flipper:ViewFlipper main_new_round_x_panel:RelativeLayout "
            + "main_new_round_x_tens:ImageView main_new_round_x_units:ImageView "
            + "main_new_round_x_sign:ImageView main_new_round_x_icon_halo:ImageView "
            + "main_new_round_x_icon_streamer:ImageView main_new_round_x:View^",
            "bonus_overlay overlay:View^ bonus_text:TextView gained_text:TextView icon:ImageView "
            + "message_text:TextView",
            "animation=2130903043 animation_center:ImageView@R animation_right:ImageView "
            + "animation_left:ImageView animation_layout:View^",
            "coinanim coin_anim_view:com.elteria.view.animate.AnimateView coin_anim:View^",
            "gameplayerinfo gameplayinfo_tab1:Button gameplayinfo_tab2:Button "
            + "userprofile_info:RelativeLayout gameplayinfo_anii:RelativeLayout "
            + "UserProfileDetail:RelativeLayout gameplayinfo_flipper:ViewFlipper "
            + "gameplayinfo_aniflipper:ViewFlipper game_mv_menu:ImageView "
            + "gameinfo_addchip:RelativeLayout gameinfo_couponpaly:RelativeLayout "
            + "gameinfo_rankpaly:RelativeLayout vip_layout:RelativeLayout gameplayer_copy:Button "
            + "gameplayer_profile:Button btn_opengame:Button userprofile_face:ImageView "
            + "vip_text:ImageView btn_start_vip:Button gameplayer_name:TextView "
            + "gameplayer_name_edit:EditText gameplayer_age:TextView gameplayer_age_edit:EditText "
            + "gameplayer_signature:TextView gameplayer_signature_edit:EditText "
            + "gameplayer_gender:TextView gameplayer_sex:RadioGroup@R gameplayer_private:TextView "
            + "gameplayer_private2:TextView gameplayer_editinfo:TextView "
            + "gameplayer_editinfo2:TextView male:RadioButton gameinfo_levelbeforelayout:LinearLayout "
            + "max_level_layout:LinearLayout gameinfo_levelbackground:RelativeLayout "
            + "gameinfo_leveltxt:ImageView@R tenDigital:ImageView unitDigital:ImageView "
            + "gameinfo_levelafterbackground:RelativeLayout gameinfo_levelaftertxt:ImageView@R "
            + "tenDigital2:ImageView unitDigital2:ImageView gameinfo_experiencebar:ProgressBar "
            + "gameinfo_experiencetxt:TextView game_score_record:TextView btn_share:Button "
            + "gamecommon_cash:TextView gamecommon_score:TextView homecontent_coupon:TextView "
            + "female:RadioButton gameplayer_account:TextView vip_expire_text:TextView "
            + "userprofile_iconlayout:RelativeLayout gameinfo_coin:ImageView "
            + "flipper_gameuserinfo:View^",
            "res_child_playerinfo res_child_playerinfo_pic:TextView@R "
            + "res_child_playerinfo_nickname:TextView@R res_child_playerinfo_badge:ImageView "
            + "res_child_playerinfo_level3:TextView@R res_child_playerinfo_level4:TextView@R "
            + "res_child_playerinfo_value04:TextView@R res_child_playerinfo_value05:TextView "
            + "res_child_playerinfo_value06:TextView res_child_playerinfo_levelbg:RelativeLayout "
            + "res_child_playerinfo_levelname:ImageView res_child_playerinfo_leveldigit01:ImageView "
            + "res_child_playerinfo_leveldigit02:ImageView res_child_playerinfo_value07:TextView@R "
            + "res_child_playerinfo_value11:TextView@R res_child_playerinfo_value08:TextView@R "
            + "res_child_playerinfo_value09:TextView@R res_child_playerinfo_value10:TextView@R "
            + "res_child_playerinfo_value12:TextView@R res_child_playerinfo:RelativeLayout^ "
            + "res_child_playerinfo_level1:RelativeLayout res_child_playerinfo_closebtn:ImageButton",
            "gameplayerphoto=2130903081 id_066d:RelativeLayout^ id_066e:RelativeLayout@R "
            + "id_066f:Button id_0670:Button id_0671:Button",
            "oc_challenge_aniview oc_layoutbase_main:RelativeLayout@F challenge_ani:ImageView~ "
            + "ga_anipic_01:ImageView~ ga_anipic_01_2:ImageView~ ga_anipic_01_3:ImageView~ "
            + "ga_anipic_01_4:ImageView~ ga_anipic_01_5:ImageView~ ga_anipic_01_6:ImageView~ "
            + "challenge_desc:TextView challenge_viewflipper:ViewFlipper@R id_0657:View^",
            "draw_box_view drawbox_selector_image:ImageView drawbox_group1_indicator:ImageView "
            + "drawbox_group2_indicator:ImageView drawbox_group3_indicator:ImageView "
            + "drawbox_group4_indicator:ImageView drawbox_group1:RelativeLayout "
            + "drawbox_group2:RelativeLayout drawbox_group3:RelativeLayout "
            + "drawbox_group4:RelativeLayout drawBbox_flipper:ViewFlipper "
            + "drawbox_drawbox_btn_back:ImageButton drawbox_btn_auto:Button drawbox_btn_info:Button "
            + "drawbox_btn_manual:Button draw_wheel:RelativeLayout draw_btn_start:ImageButton "
            + "draw_progress_layout:RelativeLayout draw_progress_text:TextView "
            + "draw_progress_fg:ImageView@R draw_wheel_bg:RelativeLayout draw_background:ImageView "
            + "draw_award:ImageView drawbox_name1:TextView drawbox_name2:TextView "
            + "drawbox_name3:TextView drawbox_name4:TextView drawbox_name5:TextView "
            + "drawbox_image1:ImageView drawbox_image2:ImageView drawbox_image3:ImageView "
            + "drawbox_image4:ImageView drawbox_image5:ImageView draw_item1:RelativeLayout "
            + "draw_item2:RelativeLayout draw_item3:RelativeLayout draw_item4:RelativeLayout "
            + "draw_item5:RelativeLayout draw_slot1:ImageView draw_slot2:ImageView "
            + "draw_slot3:ImageView draw_slot4:ImageView draw_slot5:ImageView draw_slot6:ImageView "
            + "draw_slot7:ImageView draw_slot8:ImageView draw_slot9:ImageView draw_slot10:ImageView "
            + "draw_slot11:ImageView drawbox:View^",
            "redpacket_icon=2130903134 redpacket_icon_flash1:ImageView "
            + "redpacket_icon_flash2:ImageView redpacket_icon_img:ImageView "
            + "redpacket_icon_layout:RelativeLayout@R redpacket_icon_time:TextView "
            + "redpacket_icon_root:View^",
            "red_main_block red_packet_flipper:ViewFlipper red_banner:RelativeLayout@R "
            + "red_header:TextView red_rank:LinearLayout@R red_sub_rank1:RelativeLayout "
            + "red_rank1_money:TextView red_rank1_text:TextView red_sub_rank2:RelativeLayout@L "
            + "red_rank2_money:TextView red_rank2_text:TextView red_scrollview:ScrollView "
            + "red_bottom:LinearLayout red_one:RelativeLayout red_one_name:TextView "
            + "red_one_number:TextView red_two:RelativeLayout red_two_name:TextView "
            + "red_two_number:TextView red_three:RelativeLayout red_three_name:TextView "
            + "red_three_number:TextView red_four:RelativeLayout red_four_name:TextView "
            + "red_four_number:TextView red_layer_block:RelativeLayout@R "
            + "red_content_list_view:com.elteria.widget.PullToRefreshView red_list:ListView "
            + "red_empty:RelativeLayout red_layer_title:RelativeLayout@R "
            + "red_layer_title_text:TextView red_layer_text1:TextView red_layer_text2:TextView "
            + "red_center_front:com.elteria.view.animate.AnimateView red_pack_info:View^",
            "redpack_item=2130903133 redpacket_item_head:ImageView redpacket_item_name:TextView "
            + "redpacket_item_award:TextView",
            "uis_stage flipperOfDaytips:ViewFlipper daytipText01:TextView "
            + "daytipPositionImg01_01:TextView daytipPositionImg01_02:TextView "
            + "daytipPositionImg01_03:TextView daytipImgText01_01:TextView "
            + "daytipImgText01_02:TextView daytipImgText01_03:TextView daytipCompleteImg01:ImageView "
            + "daytipText02:TextView daytipPositionImg02_01:TextView daytipPositionImg02_02:TextView "
            + "daytipPositionImg02_03:TextView daytipImgText02_01:TextView "
            + "daytipImgText02_02:TextView daytipImgText02_03:TextView daytipCompleteImg02:ImageView "
            + "daytipText03:TextView daytipPositionImg03_01:TextView daytipPositionImg03_02:TextView "
            + "daytipPositionImg03_03:TextView daytipImgText03_01:TextView "
            + "daytipImgText03_02:TextView daytipImgText03_03:TextView daytipCompleteImg03:ImageView "
            + "worldMapText01:TextView daytipText00:com.elteria.widget.AlwaysMarqueeTextView "
            + "textDescription:TextView myProgressBar:ProgressBar textPercentage:TextView "
            + "btnDaytips:ImageButton topFlipper:View^",
            "unlock_view unlock_flipper:ViewFlipper unlock_cancel:Button unlock_count:TextView "
            + "unlock_release:Button unlock_view:View^",
            "main_alert_level main_alert_level:RelativeLayout^ main_alert_level_num:TextView "
            + "main_alert_level_main:RelativeLayout main_alert_level_check_1:ImageView "
            + "main_alert_level_check_2:ImageView main_alert_level_check_3:ImageView "
            + "main_alert_level_ok:ImageButton main_alert_level_enter:ImageButton "
            + "main_alert_level_task:TextView main_alert_level_progress:ProgressBar "
            + "main_alert_level_progress_num:TextView main_alert_level_num_info:TextView "
            + "main_alert_level_task_1:TextView main_alert_level_bonus_1_img_1:ImageView "
            + "main_alert_level_bonus_1_num_1:TextView main_alert_level_bonus_1_img_2:ImageView "
            + "main_alert_level_bonus_1_num_2:TextView main_alert_level_bonus_1_img_3:ImageView "
            + "main_alert_level_bonus_1_num_3:TextView main_alert_level_task_1_check:ImageView "
            + "main_alert_level_task_2:TextView main_alert_level_bonus_2_img_1:ImageView "
            + "main_alert_level_bonus_2_num_1:TextView main_alert_level_bonus_2_img_2:ImageView "
            + "main_alert_level_bonus_2_num_2:TextView main_alert_level_bonus_2_img_3:ImageView "
            + "main_alert_level_bonus_2_num_3:TextView main_alert_level_task_2_check:ImageView "
            + "main_alert_level_task_3:TextView main_alert_level_bonus_3_img_1:ImageView "
            + "main_alert_level_bonus_3_num_1:TextView main_alert_level_bonus_3_img_2:ImageView "
            + "main_alert_level_bonus_3_num_2:TextView main_alert_level_bonus_3_img_3:ImageView "
            + "main_alert_level_bonus_3_num_3:TextView main_alert_level_task_3_check:ImageView "
            + "viewFlipper:ViewFlipper",
            "main_alert_level_unlock main_alert_level_unlock_msg:TextView "
            + "main_alert_level_unlock_back:ImageButton main_alert_level_unlock_ok:ImageButton "
            + "main_alert_level_unlock:View^",
            "level_map_layout point_map_view:com.elteria.view.MapView "
            + "panel_drag_area:RelativeLayout fly_panel:RelativeLayout iv_finger_tip:ImageView~ "
            + "panel_small_cloud_left:ImageView~ panel_small_cloud_right:ImageView~ "
            + "level_map_top_layout:View level_map_top_layout/lastBet_text:TextView "
            + "level_map_top_layout/luckScore_text:TextView "
            + "level_map_top_layout/right_layout:RelativeLayout@R "
            + "level_map_top_layout/level_money_layout:RelativeLayout "
            + "level_map_top_layout/level_select_store:RelativeLayout "
            + "level_map_top_layout/level_select_flower:RelativeLayout "
            + "level_map_top_layout/level_select_top_back:ImageView "
            + "level_map_top_layout/level_select_flower_coupon:TextView "
            + "level_map_top_layout/level_select_total_progress:TextView fly_text:TextView "
            + "iv_level_select_top_coin:ImageView level_map_main:View^",
            "chatinfo=2130903062 chat_info_imageview_coin:ImageView@R id_0506:RelativeLayout@R "
            + "id_0508:ImageView@R chat_info_relativelayout_east_coin:RelativeLayout@R "
            + "chat_info_relativelayout_self_coin:RelativeLayout@R "
            + "chat_info_relativelayout_west_coin:RelativeLayout@R "
            + "chat_info_layer_player_left:RelativeLayout@R chat_info_imageview_bg_left:ImageView@R "
            + "chat_info_imageview_left:ImageView@R chat_info_layer_player_right:RelativeLayout@R "
            + "chat_info_imageview_bg_right:ImageView@R chat_info_imageview_right:ImageView@R "
            + "chat_info_relativelayout_self_card_icon:LinearLayout@R "
            + "chat_info_layer_player_bottom:RelativeLayout@R "
            + "chat_info_imageview_bg_bottom:ImageView@R chat_info_imageview_bottom:ImageView@R "
            + "chat_info_imageview_box:ImageView@R chat_info_textview_box_info:TextView@R "
            + "chat_info_relativelayout_task:RelativeLayout@R "
            + "chat_info_imageview_east_coin_null:ImageView@R "
            + "chat_info_rate_base_layout:RelativeLayout chat_info_layout_box:RelativeLayout@L "
            + "chat_info_imageview_bg_left_light:ImageView "
            + "chat_info_imageview_bg_right_light:ImageView id_057e:RelativeLayout "
            + "id_0564:RelativeLayout id_0566:RelativeLayout id_056b:RelativeLayout "
            + "id_0570:RelativeLayout id_0575:RelativeLayout id_057a:RelativeLayout "
            + "chatinfo_setting_layout_quit:RelativeLayout "
            + "chatinfo_setting_layout_trust:RelativeLayout "
            + "chatinfo_setting_layout_setting:RelativeLayout "
            + "chat_info_animation_light_west:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_light_west_ball:ImageView@R "
            + "chat_info_imageview_light_west_flash:ImageView@R~ "
            + "chat_info_animation_light_south:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_light_south_ball:ImageView@R "
            + "chat_info_imageview_light_south_flash:ImageView@R~ "
            + "chat_info_animation_light_east:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_light_east_ball:ImageView@R "
            + "chat_info_imageview_light_east_flash:ImageView@R~ "
            + "chat_info_imageview_west_icon_a:ImageView "
            + "chat_info_imageview_west_icon_flash:ImageView@R~ "
            + "chat_info_imageview_self_icon_a:ImageView "
            + "chat_info_imageview_self_icon_flash:ImageView@R~ "
            + "chat_info_imageview_east_icon_a:ImageView "
            + "chat_info_imageview_east_icon_flash:ImageView@R~ "
            + "chat_info_imageview_member_left:ImageView chat_info_imageview_member_bottom:ImageView "
            + "chat_info_imageview_member_right:ImageView chatinfo_layout_setting:LinearLayout@R "
            + "chat_info_textview_nickname_left:TextView@R "
            + "chat_info_textview_nickname_bottom:TextView@R "
            + "chat_info_textview_nickname_right:TextView@R chat_info_layout:RelativeLayout^ "
            + "chat_info_layer_nochat_west:RelativeLayout@R "
            + "chat_info_layer_nochat_east:RelativeLayout@R "
            + "chat_info_layer_nochat_south:RelativeLayout@R chat_info_layer_left:RelativeLayout@R "
            + "chat_info_layer_right:RelativeLayout@R chat_info_layer_bottom:RelativeLayout@R "
            + "chat_info_textview_left:TextView@R chat_info_textview_right:TextView@R "
            + "chat_info_textview_bottom:TextView@R chat_info_layer_tips:RelativeLayout@R "
            + "chat_info_imageview_wait:ImageView@R chat_info_imageview_action:ImageView@R "
            + "chat_info_textview_name:TextView@R chat_info_textview_coin_num_west:TextView "
            + "chat_info_textview_title_left:TextView chat_info_textview_coin_num:TextView@R "
            + "chat_info_textview_title_bottom:TextView chat_info_textview_coin_num_east:TextView "
            + "chat_info_textview_title_right:TextView chat_info_textview_rate:TextView@R "
            + "chat_info_imageview_west_icon_b:ImageView chat_info_imageview_west_icon_c:ImageView "
            + "chat_info_imageview_self_icon_b:ImageView chat_info_imageview_self_icon_c:ImageView "
            + "chat_info_imageview_east_icon_b:ImageView chat_info_imageview_east_icon_c:ImageView "
            + "chat_info_animation_confuse_right:com.elteria.view.animate.AnimateView "
            + "chat_info_animation_confuse_left:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_confuse_left:ImageView@R "
            + "chat_info_imageview_confuse_right:ImageView@R chat_info_textview_task_info:TextView "
            + "chat_info_textview_task_progress_info:TextView "
            + "chat_info_textview_task_finish_info:TextView "
            + "chat_info_textview_task_award_info:TextView chat_info_layer_item_toast:RelativeLayout "
            + "chat_info_textview_item_desp:TextView chat_info_textview_base:TextView@R "
            + "chat_info_textview_card_left:TextView@R chat_info_layout_card_left:RelativeLayout@R "
            + "chat_info_textview_card_right:TextView@R chat_info_layout_card_right:RelativeLayout@R "
            + "id_0507:ImageView@R id_0509:ImageView@R id_050a:ImageView@R id_050b:ImageView@R "
            + "id_050c:ImageView@R chat_info_flowbtn_layout:RelativeLayout@R "
            + "chat_info_flowbtn_continue:Button@R chat_info_flowbtn_back:Button@R "
            + "chat_info_imageview_card:ImageView chat_info_drawboy:com.elteria.widget.CustomWaveView "
            + "chat_info_layout_drawboy:RelativeLayout id_0555:com.elteria.view.ReMagicLighting "
            + "id_0554:com.elteria.view.ReMagicLighting id_0556:com.elteria.view.ReMagicLighting "
            + "chat_info_piggy_icon:ImageView chat_info_trust_cancel:Button "
            + "chat_info_textview_task_desc:TextView@R id_0565:RelativeLayout id_0567:ImageView "
            + "id_0568:RelativeLayout id_0569:TextView id_056a:RelativeLayout id_056c:ImageView "
            + "id_056d:RelativeLayout id_056e:TextView id_056f:RelativeLayout id_0571:ImageView "
            + "id_0572:RelativeLayout id_0573:TextView id_0574:RelativeLayout id_0576:ImageView "
            + "id_0577:RelativeLayout id_0578:TextView id_0579:RelativeLayout id_057b:ImageView "
            + "id_057c:RelativeLayout id_057d:TextView chat_info_imageview_alarm:ImageView@R~ "
            + "chat_info_animation_lookhandscard_right:com.elteria.view.animate.AnimateView "
            + "chat_info_animation_lookhandscard_left:com.elteria.view.animate.AnimateView "
            + "chat_info_animation_lookhandscard_self:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_lookhandscard_left:ImageView "
            + "chat_info_imageview_lookhandscard_right:ImageView chat_info_imageview_flow:ImageView "
            + "chat_info_imageview_charge:ImageView@R~ chat_info_piggy:RelativeLayout "
            + "chat_info_imageview_result:ImageView@R chatinfo_flipper_cardmem:ViewFlipper "
            + "chat_info_layout_charge:RelativeLayout chatinfo_flipper:ViewFlipper@R "
            + "chatinfo_textview_alarm:TextView chat_info_trust:RelativeLayout@R "
            + "chat_info_bg_left_alpha:View chat_info_bg_alpha:View chat_info_bg_right_alpha:View "
            + "chatinfo_discard_btn:ImageButton@R chat_info_imageview_west_cloudy:ImageView@R~ "
            + "chat_info_imageview_east_cloudy:ImageView@R~ id_0561:ImageView@R~ id_0560:ImageView@R~ "
            + "id_0562:ImageView@R~ chat_info_textview_undouble_info:TextView@R "
            + "chat_info_textview_wait_double_info:TextView@R "
            + "anim_piggy_icon:com.elteria.view.animate.AnimateView "
            + "chat_info_imageview_west_icon_d:ImageView chat_info_imageview_east_icon_d:ImageView "
            + "chat_info_imageview_self_icon_d:ImageView",
    };

    private static boolean isA(View v, String name) {
        for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(name) || c.getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyLayoutInflatesWithTheViewsItsCodeLooksUp() {
        // The game inflates these layouts into a running OGWorld (MapView reads its assets, the
        // screen size and the server's level list; ReMagicLighting the table's BattleBoard).
        ActivityController<OGWorld> world = Robolectric.buildActivity(OGWorld.class).setup();
        for (int i = 1; i <= 9; i++) {
            LevelStore.putLevelInfo(i, new LevelInfo());
        }
        try {
            inflateAll(world.get());
        } finally {
            LevelStore.clearLevels();
            world.pause().stop().destroy();
        }
    }

    /**
     * The table's HUD (chatinfo) in the 800x480 window: each seat's name shows; a tap on a
     * seat's head reaches that seat; a tap on any button BattleBoard draws (the row over
     * the hand, the column from 加倍 to 表情) meets no HUD view that takes taps; the trust
     * bar shows whole over the hand. (The engine's 800x480 scene fills the window.)
     */
    @Test
    @Config(qualifiers = "w800dp-h480dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tableHudLeavesSeatsAndTableButtonsFree() {
        ActivityController<OGWorld> world = Robolectric.buildActivity(OGWorld.class).setup();
        try {
            GameData.getInstance().initData(); // a table with no one seated yet
            BattleBoard board = GameController.getInstance().getGameView();
            board.initView();
            ChatInfoView hud = ChatInfoController.getInstance().getPanel();
            hud.initChatInfoView(true);
            for (int side = 0; side < 3; side++) {
                hud.updateNickName(side, "player" + side);
            }
            LayoutsPart1Test.laidOut(world.get());
            // taps are looked for among the HUD's views (the start's own boxes lie over the window here)
            View hudRoot = world.get().findViewById(R.id.chat_info_layout);
            int[][] seats = { { R.id.chat_info_imageview_left, R.id.chat_info_textview_nickname_left },
                    { R.id.chat_info_imageview_right, R.id.chat_info_textview_nickname_right },
                    { R.id.chat_info_imageview_bottom, R.id.chat_info_textview_nickname_bottom } };
            for (int[] seat : seats) {
                LayoutsPart1Test.shownRect(world.get().findViewById(seat[1]));
                View head = world.get().findViewById(seat[0]);
                Rect r = LayoutsPart1Test.shownRect(head);
                View hit = LayoutsPart1Test.tapTarget(hudRoot, r.centerX(), r.centerY());
                assertTrue("the tap on " + r + " reaches " + hit, hit != null && hit.getParent() == head.getParent());
            }
            java.util.List<Sprite> buttons = new java.util.ArrayList<Sprite>(java.util.Arrays.asList(board.buttons));
            buttons.addAll(java.util.Arrays.asList(board.doubleClickHelper, board.robLordClickHelper, board.shopDialog,
                    board.rechargeDialog, board.faceButton));
            for (Sprite b : buttons) {
                int x = (int) (b.getX() + b.getWidth() / 2), y = (int) (b.getY() + b.getHeight() / 2);
                View hit = LayoutsPart1Test.tapTarget(hudRoot, x, y);
                assertTrue("the table's button at " + x + "," + y + " is under " + hit, hit == null || hit == hudRoot);
            }
            // the trust bar, with the bottom margin its code gives it: whole, over the hand
            hud.setTrustLayoutVisible(true);
            LayoutsPart1Test.laidOut(world.get());
            Rect cancel = LayoutsPart1Test.shownRect(world.get().findViewById(R.id.chat_info_trust_cancel));
            assertEquals(44, cancel.height());
            assertTrue(LayoutsPart1Test.shownRect(world.get().findViewById(R.id.chat_info_trust)).bottom <= BattleBoard.slotY);
        } finally {
            world.pause().stop().destroy();
        }
    }

    private void inflateAll(Context ctx) {
        Resources res = ctx.getResources();
        String pkg = ctx.getPackageName();
        for (String row : ROWS) {
            String[] parts = row.trim().split("\\s+");
            String[] head = parts[0].split("=");
            int layout = res.getIdentifier(head[0], "layout", pkg);
            assertTrue(head[0], layout != 0);
            if (head.length > 1) {
                assertEquals(head[0], layout, Integer.parseInt(head[1]));
            }
            RelativeLayout parent = new RelativeLayout(ctx);
            LayoutInflater.from(ctx).inflate(layout, parent);
            for (int i = 1; i < parts.length; i++) {
                String[] f = parts[i].replaceAll("[~^]", "").split("[:@]");
                String[] path = f[0].split("/");
                String where = head[0] + "/" + f[0];
                View v = parent;
                for (String name : path) {
                    int id = res.getIdentifier(name, "id", pkg);
                    assertTrue(where, id != 0);
                    v = v.findViewById(id);
                    assertNotNull(where, v);
                }
                assertTrue(where + " is " + v.getClass().getName(), isA(v, f[1]));
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (f.length > 2) {
                    Class<?> want = f[2].equals("R") ? RelativeLayout.LayoutParams.class
                            : f[2].equals("L") ? LinearLayout.LayoutParams.class : FrameLayout.LayoutParams.class;
                    assertTrue(where + " params " + lp.getClass().getName(), want.isInstance(lp));
                }
                if (parts[i].contains("~")) {
                    assertTrue(where + " background", v.getBackground() instanceof AnimationDrawable);
                }
                if (parts[i].endsWith("^")) {
                    assertEquals(where, v, parent.getChildAt(0));
                }
            }
        }
    }
}
