/*
 * Integer identifiers that name individual views in the Android app's layouts, collected as
 * constants of one class with no methods and no mutable state, so no call order applies. Each
 * value is an Android resource id of the form 0xPPTTEEEE: every value here has package byte 0x7f
 * and type byte 0x09, and the low 16 bits number the entry. Because each field is a static final
 * int set from a literal, the Java compiler copies the value into every class that reads it, so a
 * changed value only reaches callers after they are recompiled.
 */
package com.elteria.main;

/**
 * Being final, the class cannot be subclassed. Fields are listed in ASCII order of their names
 * rather than by value; uppercase sorts before lowercase, which is why linLayout_light comes
 * before line. The values have to agree with the resource table packaged with the app, since a
 * view lookup by an id that no inflated view carries returns null.
 */
public final class R$id {
	/**
	 * Worked decoding: 0x7f09081c splits into package 0x7f, type 0x09 and entry 0x081c, which is
	 * 2048 + 16 + 12 = 2076.
	 */
	public static final int lebian_note_down_stop = 0x7f09081c;
	public static final int lebian_note_down_tv = 0x7f09081b;
	public static final int lebian_note_down_type = 0x7f09081e;
	public static final int lebian_note_download_pb = 0x7f09081f;
	public static final int lebian_note_image = 0x7f090818;
	public static final int lebian_note_progress_bar = 0x7f09081d;
	public static final int lebian_note_progress_layout = 0x7f090819;
	public static final int lebian_note_progress_text = 0x7f09081a;
	/**
	 * The lebian_ ids run from 0x811 (lebian_title) up to 0x825 (lebian_text_progress).
	 * Alphabetical order hides this, because lebian_title, the lowest value, is listed last.
	 */
	public static final int lebian_positiveButton = 0x7f090817;
	public static final int lebian_progressBar = 0x7f090824;
	public static final int lebian_text_first = 0x7f090821;
	public static final int lebian_text_progress = 0x7f090825;
	public static final int lebian_text_status = 0x7f090822;
	public static final int lebian_title = 0x7f090811;
	/**
	 * The 3stars ids run from 0x861 to 0x867. For n = 1..3, star_n equals 0x864 + n, giving 0x865,
	 * 0x866 and 0x867.
	 */
	public static final int level_detail_3stars = 0x7f090861;
	public static final int level_detail_3stars_bar = 0x7f090862;
	public static final int level_detail_3stars_star_1 = 0x7f090865;
	public static final int level_detail_3stars_star_2 = 0x7f090866;
	public static final int level_detail_3stars_star_3 = 0x7f090867;
	public static final int level_detail_3stars_title_level = 0x7f090863;
	public static final int level_detail_3stars_title_level_id = 0x7f090864;
	/**
	 * Most level_detail_ ids fall between 0x826 (level_detail_layout) and 0x867.
	 * level_detail_tasks_panel is the exception listed further down.
	 */
	public static final int level_detail_aim = 0x7f09082c;
	public static final int level_detail_btn_left = 0x7f09085d;
	public static final int level_detail_btn_right = 0x7f09085f;
	public static final int level_detail_content = 0x7f090828;
	public static final int level_detail_info = 0x7f09082a;
	public static final int level_detail_info_2 = 0x7f09082b;
	public static final int level_detail_info_3 = 0x7f09082d;
	public static final int level_detail_layout = 0x7f090826;
	public static final int level_detail_panel = 0x7f090829;
	/**
	 * Within reward block 1 the icon and number ids alternate. icon_k is 0x832 + 2k, so k = 1, 2,
	 * 3 gives 0x834, 0x836, 0x838. number_k is icon_k + 1, giving 0x835, 0x837, 0x839.
	 */
	public static final int level_detail_reward1_icon_1 = 0x7f090834;
	public static final int level_detail_reward1_icon_2 = 0x7f090836;
	public static final int level_detail_reward1_icon_3 = 0x7f090838;
	public static final int level_detail_reward1_number_1 = 0x7f090835;
	public static final int level_detail_reward1_number_2 = 0x7f090837;
	public static final int level_detail_reward1_number_3 = 0x7f090839;
	/**
	 * Block 2 keeps the same alternation, with icon_k = 0x841 + 2k. The offset between blocks is
	 * not fixed: reward1_icon_1 to reward2_icon_1 is 0x843 - 0x834 = 15, while reward2_icon_1 to
	 * reward3_icon_1 is 0x851 - 0x843 = 14. Stepping from one block to another by a constant
	 * offset therefore does not reach the matching view.
	 */
	public static final int level_detail_reward2_icon_1 = 0x7f090843;
	public static final int level_detail_reward2_icon_2 = 0x7f090845;
	public static final int level_detail_reward2_icon_3 = 0x7f090847;
	public static final int level_detail_reward2_number_1 = 0x7f090844;
	public static final int level_detail_reward2_number_2 = 0x7f090846;
	public static final int level_detail_reward2_number_3 = 0x7f090848;
	/**
	 * Block 3 follows the block-2 pattern from base 0x84f: icons are 0x851, 0x853, 0x855 and
	 * numbers are 0x852, 0x854, 0x856.
	 */
	public static final int level_detail_reward3_icon_1 = 0x7f090851;
	public static final int level_detail_reward3_icon_2 = 0x7f090853;
	public static final int level_detail_reward3_icon_3 = 0x7f090855;
	public static final int level_detail_reward3_number_1 = 0x7f090852;
	public static final int level_detail_reward3_number_2 = 0x7f090854;
	public static final int level_detail_reward3_number_3 = 0x7f090856;
	public static final int level_detail_reward_2 = 0x7f090841;
	public static final int level_detail_reward_title_1 = 0x7f090833;
	public static final int level_detail_reward_title_2 = 0x7f090842;
	public static final int level_detail_reward_title_3 = 0x7f090850;
	/**
	 * For each task t, task{t}_star_n equals task{t}_star + n. For example, task2_star 0x84a gives
	 * star_1..3 = 0x84b, 0x84c, 0x84d.
	 */
	public static final int level_detail_task1_star = 0x7f09083b;
	public static final int level_detail_task1_star_1 = 0x7f09083c;
	public static final int level_detail_task1_star_2 = 0x7f09083d;
	public static final int level_detail_task1_star_3 = 0x7f09083e;
	public static final int level_detail_task2_star = 0x7f09084a;
	public static final int level_detail_task2_star_1 = 0x7f09084b;
	public static final int level_detail_task2_star_2 = 0x7f09084c;
	public static final int level_detail_task2_star_3 = 0x7f09084d;
	public static final int level_detail_task3_star = 0x7f090858;
	public static final int level_detail_task3_star_1 = 0x7f090859;
	public static final int level_detail_task3_star_2 = 0x7f09085a;
	public static final int level_detail_task3_star_3 = 0x7f09085b;
	/**
	 * For each task index i, task_text_i is task_info_i + 1: 0x831 and 0x832, 0x83f and 0x840,
	 * 0x84e and 0x84f. The task_done ids (0x83a, 0x849, 0x857) sit just before each task's star
	 * group.
	 */
	public static final int level_detail_task_done_1 = 0x7f09083a;
	public static final int level_detail_task_done_2 = 0x7f090849;
	public static final int level_detail_task_done_3 = 0x7f090857;
	public static final int level_detail_task_info_1 = 0x7f090831;
	public static final int level_detail_task_info_2 = 0x7f09083f;
	public static final int level_detail_task_info_3 = 0x7f09084e;
	public static final int level_detail_task_text_1 = 0x7f090832;
	public static final int level_detail_task_text_2 = 0x7f090840;
	public static final int level_detail_task_text_3 = 0x7f09084f;
	/**
	 * This entry is 0x687 = 1536 + 128 + 7 = 1671, far below the 0x826 = 2086 where the other
	 * level_detail_ ids begin. A shared name prefix says nothing about how close two values are.
	 */
	public static final int level_detail_tasks_panel = 0x7f090687;
	public static final int level_detail_textview_left = 0x7f09085e;
	public static final int level_detail_textview_right = 0x7f090860;
	public static final int level_detail_try_count = 0x7f09082e;
	public static final int level_detail_viewflipper = 0x7f090827;
	public static final int level_layout_buttons = 0x7f09085c;
	/**
	 * The level_progress_ ids form the run 0x45b to 0x45d, well away from the level_detail_ and
	 * level_unlock_ values around them in the listing.
	 */
	public static final int level_progress_bar = 0x7f09045c;
	public static final int level_progress_layout = 0x7f09045b;
	public static final int level_progress_text = 0x7f09045d;
	/**
	 * The level_unlock_ ids form one unbroken run of seven values, 0x868 through 0x86e: layout,
	 * content, title, message, close, buttons, btn_middle.
	 */
	public static final int level_unlock_btn_middle = 0x7f09086e;
	public static final int level_unlock_buttons = 0x7f09086d;
	public static final int level_unlock_close = 0x7f09086c;
	public static final int level_unlock_content = 0x7f090869;
	public static final int level_unlock_layout = 0x7f090868;
	public static final int level_unlock_message = 0x7f09086b;
	public static final int level_unlock_title = 0x7f09086a;
	/**
	 * The levelup_ ids start right after level_unlock_btn_middle and fill 0x86f through 0x877,
	 * nine values for nine fields. Examples are levelup_layout at 0x86f, levelup_level_num1 at
	 * 0x874 and levelup_title at 0x877.
	 */
	public static final int levelup_flipper = 0x7f090870;
	public static final int levelup_layout = 0x7f09086f;
	public static final int levelup_layout_level = 0x7f090872;
	public static final int levelup_level = 0x7f090873;
	public static final int levelup_level_name = 0x7f090876;
	public static final int levelup_level_num1 = 0x7f090874;
	public static final int levelup_level_num2 = 0x7f090875;
	public static final int levelup_star_ani = 0x7f090871;
	public static final int levelup_title = 0x7f090877;
	/**
	 * The three setting rows are spaced 4 apart: sound 0x2da, music 0x2de, light 0x2e2.
	 */
	public static final int linLayout_light = 0x7f0902e2;
	public static final int linLayout_music = 0x7f0902de;
	public static final int linLayout_sound = 0x7f0902da;
	public static final int linLayout_version_update_btnRegion = 0x7f09037d;
	public static final int linLayout_version_update_progressBarRegion = 0x7f090380;
	/**
	 * Short names such as line, list and name are fields separate from longer names that share the
	 * same start, such as list_rank_content. Each keeps its own value: 0x11b, 0x21f and 0x220.
	 */
	public static final int line = 0x7f09011b;
	public static final int linear_apply_member = 0x7f090366;
	public static final int linear_buttons = 0x7f090203;
	public static final int linear_charge_tips = 0x7f0900cd;
	public static final int linear_luck_package = 0x7f0900d3;
	public static final int linear_treasure_box = 0x7f090363;
	public static final int linearlayout_charge_card = 0x7f090079;
	public static final int linearlayout_settingdialog = 0x7f0902e8;
	public static final int list = 0x7f09021f;
	public static final int listView1 = 0x7f0900b2;
	public static final int list_rank_content = 0x7f09029c;
	/**
	 * The loading_ names fall into two numeric ranges. loading, loading_title and loading_pro are
	 * 0xbb4, 0xbd6 and 0xbd7, while the other nine run contiguously from loading_rl 0x878 to
	 * loading_animation_peasant 0x880.
	 */
	public static final int loading = 0x7f090bb4;
	public static final int loading_animation_peasant = 0x7f090880;
	public static final int loading_animation_rocket = 0x7f09087f;
	public static final int loading_logo_img = 0x7f090879;
	public static final int loading_pro = 0x7f090bd7;
	public static final int loading_progress_pbar = 0x7f09087d;
	public static final int loading_progressbar_layout = 0x7f09087c;
	public static final int loading_rl = 0x7f090878;
	public static final int loading_scroll_tip = 0x7f09087a;
	public static final int loading_tips_tv = 0x7f09087e;
	public static final int loading_title = 0x7f090bd6;
	public static final int loading_txt_tip = 0x7f09087b;
	/**
	 * The loadingnew_ ids continue straight on from 0x880. They fill 0x881 (layout) through 0x88a
	 * (checkBox_animation), ten values for ten fields.
	 */
	public static final int loadingnew_amtv_msg = 0x7f090884;
	public static final int loadingnew_checkBox_animation = 0x7f09088a;
	public static final int loadingnew_imageview_girl = 0x7f090882;
	public static final int loadingnew_layout = 0x7f090881;
	public static final int loadingnew_msg_layout = 0x7f090883;
	public static final int loadingnew_progress_pbar = 0x7f090886;
	public static final int loadingnew_progressbar_layout = 0x7f090885;
	public static final int loadingnew_relativelayout_sound = 0x7f090889;
	public static final int loadingnew_textview_pro = 0x7f090887;
	public static final int loadingnew_textview_ver = 0x7f090888;
	/**
	 * Here btn_logN equals 0x88c + N for N = 1..3, and the run ends with scrollview 0x890 and
	 * textview 0x891.
	 */
	public static final int log_btn_log1 = 0x7f09088d;
	public static final int log_btn_log2 = 0x7f09088e;
	public static final int log_btn_log3 = 0x7f09088f;
	public static final int log_imageview = 0x7f09088c;
	public static final int log_layout = 0x7f09088b;
	public static final int log_scrollview = 0x7f090890;
	public static final int log_textview = 0x7f090891;
	/**
	 * login and login_layout (0x105, 0x102) lie outside the main login_ run, which goes from
	 * login_viewflipper 0x892 to login_item_account 0x8a7. Names are case-sensitive and
	 * prefix-exact, so the login_ and logon_ groups never share a field.
	 */
	public static final int login = 0x7f090105;
	public static final int login_btn_choose_account = 0x7f09089f;
	public static final int login_btn_close = 0x7f090896;
	public static final int login_checkbox_autologin = 0x7f0908a5;
	public static final int login_checkbox_rememberpassword = 0x7f0908a6;
	public static final int login_edittext_account_right = 0x7f09089e;
	public static final int login_edittext_ip = 0x7f0908a3;
	public static final int login_edittext_password_right = 0x7f0908a2;
	public static final int login_imageview_shadow = 0x7f090897;
	public static final int login_item_account = 0x7f0908a7;
	public static final int login_layout = 0x7f090102;
	public static final int login_layout_account_bg = 0x7f09089c;
	public static final int login_layout_autologin_bg = 0x7f0908a4;
	public static final int login_layout_bg = 0x7f090893;
	public static final int login_layout_bottom_bg = 0x7f090898;
	public static final int login_layout_password_bg = 0x7f0908a0;
	public static final int login_layout_title_bg = 0x7f090894;
	public static final int login_textview_account_left = 0x7f09089d;
	public static final int login_textview_bottom_reset_btn = 0x7f09089a;
	public static final int login_textview_bottom_sure2_btn = 0x7f090899;
	public static final int login_textview_bottom_sure_btn = 0x7f09089b;
	public static final int login_textview_password_left = 0x7f0908a1;
	public static final int login_textview_title = 0x7f090895;
	public static final int login_viewflipper = 0x7f090892;
	/**
	 * logo_videoView at 0x228 sits directly before logon_content at 0x229, and the logon_ ids
	 * continue to logon_btn_confirm at 0x233. Numeric runs can therefore cross name prefixes.
	 */
	public static final int logo_videoView = 0x7f090228;
	public static final int logon_btn_back = 0x7f090232;
	public static final int logon_btn_confirm = 0x7f090233;
	public static final int logon_content = 0x7f090229;
	public static final int logon_count_pwd = 0x7f09022a;
	public static final int logon_editText_count = 0x7f09022c;
	public static final int logon_editText_passwd = 0x7f09022f;
	public static final int logon_imageButton_down = 0x7f09022d;
	public static final int logon_imageView_autoLogon = 0x7f090230;
	public static final int logon_imageView_countHint = 0x7f09022b;
	public static final int logon_imageView_passwdHint = 0x7f09022e;
	public static final int logon_imageView_savePasswd = 0x7f090231;
	/**
	 * This value, 0xc4, lies outside the 0x229 to 0x233 run used by the other logon_ ids.
	 */
	public static final int logon_relativeLayout_input = 0x7f0900c4;
	public static final int look_back = 0x7f090281;
	/**
	 * Alphabetical order lists three before two. By value the order is one 0x12c, two 0x142, three
	 * 0x150, with gaps of 22 and 14.
	 */
	public static final int lord_one_head = 0x7f09012c;
	public static final int lord_three_head = 0x7f090150;
	public static final int lord_two_head = 0x7f090142;
	/**
	 * Alphabetical listing does not group by screen. For example, main_linearLayout_progressBox,
	 * main_progressBar, main_imageView_farmer and main_textView_joker are contiguous at 0x224 to
	 * 0x227.
	 */
	public static final int m_background = 0x7f0907e0;
	public static final int mainView = 0x7f09039a;
	public static final int main_imageView_farmer = 0x7f090226;
	public static final int main_linearLayout_progressBox = 0x7f090224;
	/**
	 * The main_menu_ ids fill 0x235 through 0x23f, eleven values for eleven fields, beginning with
	 * all_bg_1 at 0x235 and ending with download_tip at 0x23f.
	 */
	public static final int main_menu_all_bg_1 = 0x7f090235;
	public static final int main_menu_bg_fast_enter = 0x7f090239;
	public static final int main_menu_download_tip = 0x7f09023f;
	public static final int main_menu_duoku = 0x7f09023d;
	public static final int main_menu_duoku_edge = 0x7f09023c;
	public static final int main_menu_fast_enter = 0x7f09023a;
	public static final int main_menu_findpwd_exit = 0x7f09023e;
	public static final int main_menu_help = 0x7f090236;
	public static final int main_menu_logon = 0x7f09023b;
	public static final int main_menu_version_code = 0x7f090237;
	public static final int main_menu_version_code_3g = 0x7f090238;
	public static final int main_progressBar = 0x7f090225;
	public static final int main_textView_joker = 0x7f090227;
	public static final int manage_app = 0x7f0907f1;
	public static final int match = 0x7f0900da;
	public static final int match_linearLayout_bg = 0x7f0900d8;
	public static final int maybe = 0x7f0907f6;
	public static final int maybe_list = 0x7f0907f7;
	/**
	 * member_content, member_time and member_tip lie at 0xbcf, 0xbcd and 0xbce, far from the
	 * member_ ids between 0x00f and 0x01f.
	 */
	public static final int member_content = 0x7f090bcf;
	public static final int member_imageView_close = 0x7f09001f;
	public static final int member_imageView_icon = 0x7f090010;
	public static final int member_imageView_icon_bg = 0x7f09000f;
	public static final int member_imageView_shine = 0x7f090011;
	/**
	 * Each small icon is followed by its tip: smallIcon_one 0x015 then tip1 0x016, up to
	 * smallIcon_four 0x01b then tip4 0x01c.
	 */
	public static final int member_imageView_smallIcon_four = 0x7f09001b;
	public static final int member_imageView_smallIcon_one = 0x7f090015;
	public static final int member_imageView_smallIcon_three = 0x7f090019;
	public static final int member_imageView_smallIcon_two = 0x7f090017;
	public static final int member_imageView_txt = 0x7f090012;
	public static final int member_linear_freedom = 0x7f090014;
	public static final int member_textView_buy = 0x7f09001d;
	public static final int member_textView_tip1 = 0x7f090016;
	public static final int member_textView_tip2 = 0x7f090018;
	public static final int member_textView_tip3 = 0x7f09001a;
	public static final int member_textView_tip4 = 0x7f09001c;
	public static final int member_textView_tips = 0x7f09001e;
	public static final int member_textView_validity = 0x7f090013;
	public static final int member_time = 0x7f090bcd;
	public static final int member_tip = 0x7f090bce;
	public static final int modify = 0x7f090247;
	/**
	 * The monthdesc_ ids form a contiguous run of five, 0x8a8 through 0x8ac, and monthintro_layout
	 * continues at 0x8ad.
	 */
	public static final int monthdesc_btn_close = 0x7f0908ac;
	public static final int monthdesc_layout = 0x7f0908a8;
	public static final int monthdesc_layout_panel = 0x7f0908aa;
	public static final int monthdesc_layout_total = 0x7f0908a9;
	public static final int monthdesc_textview_desc = 0x7f0908ab;
	public static final int monthintro_imageButton_close = 0x7f0908b1;
	public static final int monthintro_imageButton_ques = 0x7f0908b2;
	public static final int monthintro_imageview3 = 0x7f0908b8;
	/**
	 * For N = 1..3 the item layouts are 0x8b8 + 3N, giving 0x8bb, 0x8be and 0x8c1, each followed
	 * by its imageview and textview. Item 4 does not follow this step: its layout, imageview and
	 * textview are 0x8b4, 0x8b6 and 0x8b7, below item 1.
	 */
	public static final int monthintro_imageview_item1_month = 0x7f0908bc;
	public static final int monthintro_imageview_item2_month = 0x7f0908bf;
	public static final int monthintro_imageview_item3_month = 0x7f0908c2;
	public static final int monthintro_imageview_item4_month = 0x7f0908b6;
	public static final int monthintro_layout = 0x7f0908ad;
	public static final int monthintro_layout_content_month = 0x7f0908b9;
	public static final int monthintro_layout_fish_month = 0x7f0908ba;
	public static final int monthintro_layout_inner = 0x7f0908b3;
	public static final int monthintro_layout_item1_month = 0x7f0908bb;
	public static final int monthintro_layout_item2_month = 0x7f0908be;
	public static final int monthintro_layout_item3_month = 0x7f0908c1;
	public static final int monthintro_layout_item4_month = 0x7f0908b4;
	public static final int monthintro_layout_normaldsc_1 = 0x7f0908b5;
	public static final int monthintro_layout_normaldsc_2 = 0x7f0908c4;
	public static final int monthintro_layout_title = 0x7f0908af;
	public static final int monthintro_layout_total = 0x7f0908ae;
	public static final int monthintro_textView_title = 0x7f0908b0;
	public static final int monthintro_textview_item1_month = 0x7f0908bd;
	public static final int monthintro_textview_item2_month = 0x7f0908c0;
	public static final int monthintro_textview_item3_month = 0x7f0908c3;
	public static final int monthintro_textview_item4_month = 0x7f0908b7;
	/**
	 * Each more_ entry is a layout with its btn at layout + 1 and its point at layout + 2. For
	 * example, shop is 0x a3c, 0xa3d, 0xa3e. From activity 0xa34 onward the layouts step by 4,
	 * while award has an extra arrow id at 0xa32, so award 0xa2f to activity 0xa34 is a step of 5.
	 */
	public static final int more_activity_layout = 0x7f090a34;
	public static final int more_activity_point = 0x7f090a36;
	public static final int more_award_arrow = 0x7f090a32;
	public static final int more_award_layout = 0x7f090a2f;
	public static final int more_award_point = 0x7f090a31;
	public static final int more_btn_activity = 0x7f090a35;
	public static final int more_btn_award = 0x7f090a30;
	public static final int more_btn_prop = 0x7f090a39;
	public static final int more_notice_btn = 0x7f090a41;
	public static final int more_notice_layout = 0x7f090a40;
	public static final int more_notice_point = 0x7f090a42;
	public static final int more_prop_layout = 0x7f090a38;
	public static final int more_prop_point = 0x7f090a3a;
	public static final int more_rule_btn = 0x7f090a45;
	public static final int more_rule_layout = 0x7f090a44;
	public static final int more_rule_point = 0x7f090a46;
	public static final int more_service_btn = 0x7f090a49;
	public static final int more_service_layout = 0x7f090a48;
	public static final int more_service_point = 0x7f090a4a;
	public static final int more_setting_btn = 0x7f090a4d;
	public static final int more_setting_layout = 0x7f090a4c;
	public static final int more_setting_point = 0x7f090a4e;
	public static final int more_shop_btn = 0x7f090a3d;
	public static final int more_shop_layout = 0x7f090a3c;
	public static final int more_shop_point = 0x7f090a3e;
	/**
	 * Each msgbox text view is its button's id + 1: middle 0x8cd and 0x8ce, left 0x8cf and 0x8d0,
	 * right 0x8d1 and 0x8d2.
	 */
	public static final int msgbox_btn_left = 0x7f0908cf;
	public static final int msgbox_btn_middle = 0x7f0908cd;
	public static final int msgbox_btn_right = 0x7f0908d1;
	public static final int msgbox_imagebutton_close = 0x7f0908ca;
	public static final int msgbox_imageview_shadow = 0x7f0908cb;
	public static final int msgbox_relativelayout = 0x7f0908c5;
	public static final int msgbox_relativelayout_body = 0x7f0908c7;
	public static final int msgbox_relativelayout_button = 0x7f0908cc;
	/**
	 * msgbox_relativelayout_content at 0x63b is outside the 0x8c5 to 0x8d4 range of the other
	 * msgbox ids.
	 */
	public static final int msgbox_relativelayout_content = 0x7f09063b;
	public static final int msgbox_relativelayout_title = 0x7f0908c8;
	public static final int msgbox_textview_left = 0x7f0908d0;
	public static final int msgbox_textview_line1 = 0x7f0908d4;
	public static final int msgbox_textview_middle = 0x7f0908ce;
	public static final int msgbox_textview_right = 0x7f0908d2;
	public static final int msgbox_textview_title = 0x7f0908c9;
	public static final int msgbox_viewflipper = 0x7f0908c6;
	public static final int msgboxnew_body_scroll = 0x7f0908d3;
	public static final int name = 0x7f090220;
	/**
	 * These three near ids are not in name order by value: nearLayout 0xbbd, nearLt 0xbd5,
	 * nearLayout1 0xbd9.
	 */
	public static final int nearLayout = 0x7f090bbd;
	public static final int nearLayout1 = 0x7f090bd9;
	public static final int nearLt = 0x7f090bd5;
	public static final int newbag_layout_info = 0x7f0903da;
	public static final int newboardcast_layout_message = 0x7f09044c;
	/**
	 * The broadcast template and message ids run contiguously from 0x448 to 0x44c.
	 */
	public static final int newbroadcast_btn_template = 0x7f090448;
	public static final int newbroadcast_btn_template1 = 0x7f090449;
	public static final int newbroadcast_layout_template = 0x7f09044a;
	public static final int newbroadcast_layout_templatereal = 0x7f09044b;
	/**
	 * The newcharge_ ids span 0x8d5 to 0x8e9, and the newchargeitem_ ids 0x8e3 to 0x8e8 fall
	 * inside that span. newcharge_textview_price at 0x8e9 comes right after the item ids.
	 */
	public static final int newcharge_btn_bean = 0x7f0908da;
	public static final int newcharge_btn_chargehistory = 0x7f0908e1;
	public static final int newcharge_btn_coin = 0x7f0908db;
	public static final int newcharge_layout = 0x7f0908d5;
	public static final int newcharge_layout_button = 0x7f0908d9;
	public static final int newcharge_layout_buttonarea = 0x7f0908e0;
	public static final int newcharge_layout_detail = 0x7f0908dd;
	public static final int newcharge_layout_info = 0x7f0908d7;
	public static final int newcharge_layout_items = 0x7f0908e2;
	public static final int newcharge_layout_total = 0x7f0908dc;
	public static final int newcharge_textview_moneynum = 0x7f0908df;
	public static final int newcharge_textview_moneytitle = 0x7f0908de;
	public static final int newcharge_textview_price = 0x7f0908e9;
	public static final int newcharge_viewflipper = 0x7f0908d6;
	public static final int newcharge_viewflipper1 = 0x7f0908d8;
	public static final int newchargeitem_imageview_mark = 0x7f0908e4;
	public static final int newchargeitem_imageview_pic = 0x7f0908e6;
	public static final int newchargeitem_layout = 0x7f0908e3;
	public static final int newchargeitem_relativelayout_pic = 0x7f0908e5;
	public static final int newchargeitem_textview_extra = 0x7f0908e8;
	public static final int newchargeitem_textview_moneynum = 0x7f0908e7;
	public static final int newer_prompt_bg = 0x7f0901f5;
	public static final int newer_prompt_close = 0x7f0901f7;
	public static final int newer_prompt_yes = 0x7f0901f8;
	public static final int newer_tips = 0x7f090199;
	/**
	 * The newfree background ids step by 5, 4, 5 and 4: award 0x8ee, shop 0x8f3, check 0x8f7, prop
	 * 0x8fc, taskfish 0x900.
	 */
	public static final int newfree_award_bg = 0x7f0908ee;
	public static final int newfree_check_bg = 0x7f0908f7;
	public static final int newfree_layout = 0x7f0908ea;
	public static final int newfree_layout_bottom_bg = 0x7f0908eb;
	public static final int newfree_layout_menu_bg = 0x7f0908ed;
	public static final int newfree_layout_menu_bg1 = 0x7f0908ec;
	public static final int newfree_prop_bg = 0x7f0908fc;
	public static final int newfree_shop_bg = 0x7f0908f3;
	public static final int newfree_taskfish_bg = 0x7f090900;
	public static final int newgameplayerinfo_edittext_age = 0x7f090927;
	public static final int newgameplayerinfo_edittext_introduce = 0x7f09092b;
	public static final int newgameplayerinfo_edittext_nickname = 0x7f09091d;
	public static final int newgameplayerinfo_layout = 0x7f090905;
	/**
	 * The sex radio group is 0x921, and its two buttons follow it as female 0x922 and male 0x923.
	 */
	public static final int newgameplayerinfo_radiobutton_female = 0x7f090922;
	public static final int newgameplayerinfo_radiobutton_male = 0x7f090923;
	public static final int newgameplayerinfo_radiogroup_sex = 0x7f090921;
	public static final int newgameplayerinfo_viewflipper = 0x7f090906;
	public static final int newgameplayerinfo_viewflipper1 = 0x7f090908;
	/**
	 * The three quick buttons are spaced unevenly: coin 0x96a, bean 0x970, exchange 0x975. Each
	 * one sits inside its own group of coin, bean and exchange ids.
	 */
	public static final int newhall_bean_quick_btn = 0x7f090970;
	public static final int newhall_broadcast_bg = 0x7f09097a;
	public static final int newhall_bubble = 0x7f090957;
	public static final int newhall_button_box = 0x7f09099f;
	public static final int newhall_button_classics = 0x7f090982;
	public static final int newhall_button_free = 0x7f090994;
	public static final int newhall_button_gift = 0x7f0909a4;
	public static final int newhall_button_happy = 0x7f090981;
	public static final int newhall_button_laizi = 0x7f090983;
	public static final int newhall_button_level = 0x7f09099d;
	public static final int newhall_button_more = 0x7f090992;
	public static final int newhall_button_quickstart = 0x7f090986;
	public static final int newhall_coin_quick_btn = 0x7f09096a;
	public static final int newhall_content_left = 0x7f09097c;
	public static final int newhall_exchange_quick_btn = 0x7f090975;
	public static final int newhall_free_point = 0x7f090995;
	public static final int newhall_imageview_bean = 0x7f09096d;
	public static final int newhall_imageview_bean_splash = 0x7f09096e;
	public static final int newhall_imageview_beanadd = 0x7f090971;
	public static final int newhall_imageview_button_box_splash = 0x7f0909a0;
	public static final int newhall_imageview_button_box_splash_two = 0x7f0909a1;
	public static final int newhall_imageview_coin = 0x7f090966;
	public static final int newhall_imageview_coin_splash = 0x7f090967;
	public static final int newhall_imageview_coin_splash_two = 0x7f090968;
	public static final int newhall_imageview_coinadd = 0x7f09096b;
	public static final int newhall_imageview_exchange = 0x7f090973;
	public static final int newhall_imageview_exchangeadd = 0x7f090976;
	public static final int newhall_imageview_head = 0x7f090978;
	public static final int newhall_imageview_headbk = 0x7f090979;
	public static final int newhall_imageview_lightvip = 0x7f090962;
	public static final int newhall_imageview_name = 0x7f09095a;
	public static final int newhall_imageview_piggy = 0x7f090997;
	public static final int newhall_imageview_piggy_anim = 0x7f090999;
	public static final int newhall_imageview_piggy_anim_particle_base = 0x7f09099a;
	public static final int newhall_imageview_piggy_name = 0x7f090998;
	/**
	 * For every listed N, newhall_imageview_quickstartN equals newhall_button_quickstart 0x986 +
	 * N. For example, N = 10 gives 0x986 + 0xa = 0x990. ASCII sorting places quickstart10 and
	 * quickstart11 between quickstart1 and quickstart2.
	 */
	public static final int newhall_imageview_quickstart1 = 0x7f090987;
	public static final int newhall_imageview_quickstart10 = 0x7f090990;
	public static final int newhall_imageview_quickstart11 = 0x7f090991;
	public static final int newhall_imageview_quickstart2 = 0x7f090988;
	/**
	 * newhall_imageview_quickstart3 at 0x989 is the last id in this class, which ends after this
	 * field.
	 */
	public static final int newhall_imageview_quickstart3 = 0x7f090989;
}
