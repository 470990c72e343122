/*
 * A table of 134 int constants named like Android style resources, one for each theme, dialog
 * style or text style. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it, and a changed value only takes effect where those readers are recompiled
 * too. Fields are listed by name, not by value. Together the 134 values cover every number from
 * 2131361792 to 2131361925 exactly once, with no gaps or repeats.
 */
package com.elteria.main;

public final class R$style {
	/**
	 * Values don't follow the name order: AppBaseTheme is 2131361839, but alarm_font, further down
	 * the list, is 2131361800, so a search by value can't rely on field order.
	 */
	public static final int AppBaseTheme = 2131361839;
	public static final int AppTheme = 2131361840;
	public static final int PayUIChange = 2131361924;
	public static final int alarm_font = 2131361800;
	public static final int anti_addiction_font = 2131361841;
	public static final int charge_button_font = 2131361879;
	public static final int charge_coin_font = 2131361813;
	public static final int chat_page_font = 2131361838;
	public static final int checkin_button_font = 2131361874;
	public static final int checkin_re_font = 2131361907;
	public static final int checkin_vip_button_font = 2131361875;
	public static final int game_alarm_font = 2131361801;
	public static final int game_card_mem = 2131361920;
	public static final int game_wait_font = 2131361878;
	/**
	 * The eight lebian_ styles take the eight lowest values, 2131361792 to 2131361799, as one
	 * unbroken run; lebian_main_app_theme, further down, holds the very first of them.
	 */
	public static final int lebian_DialogText = 2131361795;
	public static final int lebian_DialogText_Button = 2131361797;
	public static final int lebian_DialogText_Title = 2131361796;
	public static final int lebian_activity_proxy = 2131361793;
	public static final int lebian_activity_proxy_t = 2131361794;
	public static final int lebian_checkbox = 2131361798;
	public static final int lebian_dialog_theme = 2131361799;
	public static final int lebian_main_app_theme = 2131361792;
	/**
	 * The six level_detail_ constants fill 2131361908 to 2131361913, but in name order their last
	 * digits read 913, 910, 908, 909, 912, 911.
	 */
	public static final int level_detail_3star_level_number = 2131361913;
	public static final int level_detail_aim = 2131361910;
	public static final int level_detail_level_number = 2131361908;
	public static final int level_detail_level_string = 2131361909;
	public static final int level_detail_reward = 2131361912;
	public static final int level_detail_task_text = 2131361911;
	public static final int loading_joke_font = 2131361821;
	public static final int loading_tip_font = 2131361820;
	public static final int log_font = 2131361921;
	public static final int luck_title_font = 2131361847;
	/**
	 * The five msgbox_button styles use 2131361815 to 2131361819, while msgbox_title_font sits
	 * apart at 2131361809, next to the page_button values.
	 */
	public static final int msgbox_button_cancle_font = 2131361818;
	public static final int msgbox_button_font = 2131361815;
	public static final int msgbox_button_font1 = 2131361816;
	public static final int msgbox_button_right_font = 2131361817;
	public static final int msgbox_button_yellow_font = 2131361819;
	public static final int msgbox_title_font = 2131361809;
	/**
	 * page_button_font and its two _choose variants are consecutive, 2131361810 to 2131361812, in
	 * the same order as their names.
	 */
	public static final int page_button_font = 2131361810;
	public static final int page_button_font_choose = 2131361811;
	public static final int page_button_font_choose_noshadow = 2131361812;
	public static final int playerinfo_font = 2131361823;
	public static final int playerinfo_honor_font = 2131361824;
	public static final int playerinfo_label = 2131361918;
	public static final int playerinfo_title_font = 2131361822;
	public static final int playerinfo_value = 2131361919;
	public static final int prop_btn_font = 2131361837;
	public static final int prop_chk_font = 2131361836;
	public static final int prop_font = 2131361835;
	public static final int prop_title = 2131361834;
	public static final int propbuy_extra_num = 2131361917;
	public static final int redpacket_text = 2131361901;
	public static final int resize_login_content_font = 2131361906;
	public static final int resize_login_focus_font = 2131361903;
	public static final int resize_login_normal_font = 2131361904;
	public static final int resize_login_qq_font = 2131361905;
	public static final int resize_login_ver_font = 2131361902;
	/**
	 * The eight result_ constants occupy 2131361825 to 2131361832 in mixed order; result_nick has
	 * the lowest of them.
	 */
	public static final int result_coin_consum_font = 2131361831;
	public static final int result_game_info_font = 2131361832;
	public static final int result_nick = 2131361825;
	public static final int result_other_bean_font = 2131361830;
	public static final int result_self_bean_font = 2131361828;
	public static final int result_self_coin_font = 2131361826;
	public static final int result_self_coin_value_font = 2131361827;
	public static final int result_task_font = 2131361829;
	public static final int room_label_font = 2131361877;
	public static final int seekbar_size = 2131361814;
	public static final int settig_font = 2131361876;
	/**
	 * The eight style_font_challenge_ constants span 2131361889 to 2131361896, and
	 * style_font_challenge_round holds the first value of the run.
	 */
	public static final int style_font_challenge_ani_desc = 2131361896;
	public static final int style_font_challenge_detail = 2131361890;
	public static final int style_font_challenge_item_info = 2131361894;
	public static final int style_font_challenge_item_prize = 2131361895;
	public static final int style_font_challenge_label_info = 2131361892;
	public static final int style_font_challenge_label_num = 2131361891;
	public static final int style_font_challenge_progress_info = 2131361893;
	public static final int style_font_challenge_round = 2131361889;
	public static final int style_font_game_base = 2131361851;
	public static final int style_font_game_base_label = 2131361852;
	public static final int style_font_game_challenge_award_info = 2131361898;
	public static final int style_font_game_challenge_finish_info = 2131361897;
	public static final int style_font_game_chip = 2131361853;
	public static final int style_font_game_chip_base = 2131361854;
	public static final int style_font_game_coin_box = 2131361856;
	public static final int style_font_game_message = 2131361842;
	public static final int style_font_game_nick = 2131361858;
	public static final int style_font_game_result_consume = 2131361872;
	public static final int style_font_game_result_rob = 2131361871;
	public static final int style_font_game_result_rob_self = 2131361873;
	public static final int style_font_game_result_score_change = 2131361863;
	public static final int style_font_game_result_self_nick = 2131361864;
	public static final int style_font_game_result_times_lose = 2131361862;
	public static final int style_font_game_result_times_win = 2131361861;
	public static final int style_font_game_task = 2131361857;
	public static final int style_font_game_task_info = 2131361887;
	public static final int style_font_game_task_pro_info = 2131361888;
	public static final int style_font_game_time = 2131361855;
	public static final int style_font_game_title = 2131361859;
	public static final int style_font_game_toast = 2131361860;
	/**
	 * The six level title styles fill 2131361865 to 2131361870. Each variant ending in 1 sits
	 * three below its plain twin, e.g. classic1 is 2131361865 and classic is 2131361868.
	 */
	public static final int style_font_level_title_classic = 2131361868;
	public static final int style_font_level_title_classic1 = 2131361865;
	public static final int style_font_level_title_happy = 2131361869;
	public static final int style_font_level_title_happy1 = 2131361866;
	public static final int style_font_level_title_magic = 2131361870;
	public static final int style_font_level_title_magic1 = 2131361867;
	public static final int style_font_login_loading_msg = 2131361843;
	public static final int style_font_login_loading_pro = 2131361844;
	public static final int style_font_login_loading_ver = 2131361845;
	public static final int style_font_msg_content = 2131361846;
	public static final int style_font_playerinfo_coin = 2131361848;
	public static final int style_font_playerinfo_nick = 2131361849;
	public static final int style_font_rank_font = 2131361885;
	public static final int style_font_rank_momey_font = 2131361886;
	/**
	 * The five style_font_rank_playerinfo_ constants run from 2131361880 to 2131361884, and the
	 * two rank font styles follow directly at 2131361885 and 2131361886.
	 */
	public static final int style_font_rank_playerinfo_coin = 2131361880;
	public static final int style_font_rank_playerinfo_happy = 2131361882;
	public static final int style_font_rank_playerinfo_magic = 2131361883;
	public static final int style_font_rank_playerinfo_scene = 2131361881;
	public static final int style_font_rank_playerinfo_scene_transform = 2131361884;
	public static final int style_font_spread_loading = 2131361850;
	public static final int task_done_aim = 2131361915;
	public static final int task_done_main_title = 2131361914;
	public static final int task_done_reward_detail = 2131361916;
	/**
	 * task_font, 2131361808, comes right after task_font_1 to task_font_6, which hold 2131361802
	 * to 2131361807 in number order.
	 */
	public static final int task_font = 2131361808;
	public static final int task_font_1 = 2131361802;
	public static final int task_font_2 = 2131361803;
	public static final int task_font_3 = 2131361804;
	public static final int task_font_4 = 2131361805;
	public static final int task_font_5 = 2131361806;
	public static final int task_font_6 = 2131361807;
	public static final int taskbox_award_ani_font = 2131361899;
	public static final int taskbox_font = 2131361833;
	/**
	 * The two thran_sdk_dialog styles take 2131361922 and 2131361923. thransdk_loading_dialog
	 * holds 2131361925, the highest value in the table, and PayUIChange's 2131361924 sits between
	 * them.
	 */
	public static final int thran_sdk_dialog_choosepay = 2131361923;
	public static final int thran_sdk_dialog_fullscreen = 2131361922;
	public static final int thransdk_loading_dialog = 2131361925;
	/**
	 * undouble_tip_font, 2131361900, closes the name list but falls in the middle of the value
	 * range, just above taskbox_award_ani_font at 2131361899.
	 */
	public static final int undouble_tip_font = 2131361900;
}
