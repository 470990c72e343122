/*
 * Holds named integer ID constants that, by their names and comments, label views on screens for
 * achievements, daily awards, announcements, the bag and its charge dialogs, bean charging,
 * broadcasts, a challenge panel and password change. There is no state or behaviour: each field is
 * a static final int with a literal value, so Java treats it as a compile-time constant and copies
 * the value into any class that reads it when that class is compiled. Fields are grouped by name
 * prefix. Within a group the declared order often differs from numeric order, so relate fields by
 * their names and values, not by where they sit.
 */
package com.elteria.main;

/**
 * The class has only static fields, so callers read them as R$id.name with no instance. Because
 * each value is a constant expression, it can also serve as a case label in a switch over a view's
 * ID. A changed value reaches other classes only when those classes are recompiled.
 */
public final class R$id {
	public static final int account = 0x7f090103;
	/** text view for a row */
	public static final int accountAdapter_textView_account = 0x7f090001;
	public static final int accountselect = 0x7f090234;
	/** achievement item's root view */
	public static final int achievement_root = 0x7f090002;
	/** achievement item's ImageView for showing icon */
	public static final int achievement_icon = 0x7f090004;
	/** achievement item's TextView for showing title */
	public static final int achievement_textView_title = 0x7f090003;
	/** achievement item's TextView for showing description */
	public static final int achievement_textView_des = 0x7f090005;
	/** achievement item's TextView for showing progress */
	public static final int achievement_textView_progress = 0x7f090008;
	/** achievement item's relative layout for progress bar */
	public static final int achievement_relative_progress = 0x7f090006;
	/** achievement item's layout for description */
	public static final int achievement_relative_des = 0x7f090000;
	/** achievement item's ProgressBar for showing progress */
	public static final int achievement_progress = 0x7f090007;
	/**
	 * At 0x7f090253 this sits just below the four detail-view text IDs that follow (0x254 to
	 * 0x257). The item fields above fall in the low range 0x7f090000 to 0x7f090008, so the two
	 * achievement ranges are far apart.
	 */
	public static final int achievement_linear_title = 0x7f090253;
	/** achievement detail view TextView for showing the latest achievement */
	public static final int achievement_textView_latestNum = 0x7f090256;
	/** achievement detail view TextView for showing the latest achievement text */
	public static final int achievement_textView_latest = 0x7f090254;
	/** achievement detail view TextView for showing the total achievement */
	public static final int achievement_textView_allNum = 0x7f090257;
	/** achievement detail view TextView for showing the total achievement text */
	public static final int achievement_textView_all = 0x7f090255;
	/**
	 * Declared before achievement_imageView_allIcon although its value is one higher (0x259
	 * against 0x258). Both come right after achievement_textView_allNum at 0x257.
	 */
	public static final int achievement_myGridView = 0x7f090259;
	public static final int achievement_imageView_allIcon = 0x7f090258;
	/**
	 * These five continue the low item range from 0x7f090009 to 0x7f09000d. The spelling imageViw
	 * in two names must be written exactly as declared, since Java matches identifiers character
	 * for character.
	 */
	public static final int achievement_imageView_title = 0x7f090009;
	public static final int achievement_textView_content = 0x7f09000a;
	public static final int achievement_imageViw_item_name = 0x7f09000d;
	public static final int achievement_imageViw_item = 0x7f09000c;
	public static final int achievement_textView_goal_number = 0x7f09000b;
	public static final int achievement_info = 0x7f09025f;
	public static final int action_settings = 0x7f090c10;
	/** activity's main RelativeLayout */
	public static final int award_relative_root = 0x7f0901a8;
	/** closing activity view */
	public static final int award_close = 0x7f0901a9;
	/** newer notice text view */
	public static final int award_newer_tips = 0x7f0901ad;
	/**
	 * award_newer_tips (0x1ad), award_tips1 (0x1ae) and award_linear_content (0x1af) are
	 * consecutive, though they are declared in a different order.
	 */
	public static final int award_linear_content = 0x7f0901af;
	public static final int award_tips1 = 0x7f0901ae;

	/**
	 * Each of the five day blocks has six IDs, and every one of them steps by 0xa from one day to
	 * the next. For example the day-1 bean is 0x7f0901b6 and the day-2 bean 0x7f0901c0, and
	 * award_one is 0x1b1 while award_two is 0x1bb. The names differ in where the day sits: the
	 * bean field puts the digit after award, the title and text fields put it after day, and the
	 * image fields spell it as a word.
	 */
	public static final int award1_day_bean = 0x7f0901b6;
	public static final int award_day1_title = 0x7f0901b7;
	public static final int award_one = 0x7f0901b1;
	public static final int award_one_bg = 0x7f0901b2;
	
	/**
	 * In every day block the _got field is one below the plain _txt field, for example 0x7f0901b8
	 * against 0x7f0901b9 for day 1, even though it is declared after it.
	 */
	public static final int award_day1_txt = 0x7f0901b9;
	public static final int award_day1_txt_got = 0x7f0901b8;
	public static final int award2_day_bean = 0x7f0901c0;
	public static final int award_day2_title = 0x7f0901c1;
	public static final int award_two = 0x7f0901bb;
	public static final int award_two_bg = 0x7f0901bc;
	/**
	 * award3_day_bean is declared among the day-2 fields, but its value 0x7f0901ca belongs to day
	 * 3 (day-2 bean 0x1c0 plus 0xa). Group these fields by the digit in the name, not by their
	 * position.
	 */
	public static final int award3_day_bean = 0x7f0901ca;
	public static final int award_day2_txt = 0x7f0901c3;
	public static final int award_day2_txt_got = 0x7f0901c2;
	public static final int award_day3_title = 0x7f0901cb;
	public static final int award_three = 0x7f0901c5;
	public static final int award_three_bg = 0x7f0901c6;
	/**
	 * Declared among the day-3 fields like the bean above it, yet 0x1d4 is the day-3 bean 0x1ca
	 * plus 0xa.
	 */
	public static final int award4_day_bean = 0x7f0901d4;
	public static final int award_day3_txt = 0x7f0901cd;
	public static final int award_day3_txt_got = 0x7f0901cc;
	public static final int award_day4_title = 0x7f0901d5;
	
	public static final int award_four = 0x7f0901cf;
	public static final int award_four_bg = 0x7f0901d0;
	/**
	 * Same pattern again: 0x1de is the day-4 bean 0x1d4 plus 0xa, declared among the day-4 fields.
	 */
	public static final int award5_day_bean = 0x7f0901de;
	public static final int award_day4_txt = 0x7f0901d7;
	public static final int award_day4_txt_got = 0x7f0901d6;
	public static final int award_day5_title = 0x7f0901df;
	
	public static final int award_five = 0x7f0901d9;
	public static final int award_five_bg = 0x7f0901da;
	/** apply/click to get button in layout */
	public static final int award_apply_member = 0x7f0901e2;
	/**
	 * One above award_apply_member (0x1e2 and 0x1e3), right after the day-5 block ends at
	 * award_day5_txt 0x1e1.
	 */
	public static final int award_btn_get = 0x7f0901e3;
	public static final int award_day5_txt = 0x7f0901e1;
	public static final int award_day5_txt_got = 0x7f0901e0;
	/**
	 * The three aidou fields run 0x7f0900e1 for price, 0x7f0900e2 for balance and 0x7f0900e3 for
	 * confim. The spelling confim is part of the name and must be used as written.
	 */
	public static final int aidou_balance = 0x7f0900e2;
	public static final int aidou_confim = 0x7f0900e3;
	public static final int aidou_price = 0x7f0900e1;
	/**
	 * The seven amount fields, card_ten through card_five_hundred, take consecutive values
	 * 0x7f0900ec to 0x7f0900f2. card_number, card_pwd and card_confim continue at 0x0f3 to 0x0f5,
	 * though they are declared ahead of the amounts.
	 */
	public static final int card_confim = 0x7f0900f5;
	public static final int card_number = 0x7f0900f3;
	public static final int card_pwd = 0x7f0900f4;
	public static final int card_ten = 0x7f0900ec;
	public static final int card_twenty = 0x7f0900ed;
	public static final int card_thirty = 0x7f0900ee;
	public static final int card_fifty = 0x7f0900ef;
	public static final int card_hundred = 0x7f0900f0;
	public static final int card_three_hundred = 0x7f0900f1;
	public static final int card_five_hundred = 0x7f0900f2;
	/**
	 * These four anim IDs sit far apart (0x563, 0xaaf, 0x583, 0x69a) and do not form a run.
	 */
	public static final int anim_free_coin = 0x7f090563;
	public static final int anim_piggy = 0x7f090aaf;
	public static final int anim_piggy_icon = 0x7f090583;
	public static final int anim_prop = 0x7f09069a;
	/**
	 * animation_layout through animation_south form one run of seven consecutive values, 0x39c to
	 * 0x3a2. In that run, left (0x39f) comes before east, west and south, while the declarations
	 * list south, west, east, left.
	 */
	public static final int animation_layout = 0x7f09039c;
	public static final int animation_center = 0x7f09039d;
	public static final int animation_right = 0x7f09039e;
	public static final int animation_south = 0x7f0903a2;
	public static final int animation_west = 0x7f0903a1;
	public static final int animation_east = 0x7f0903a0;
	public static final int animation_left = 0x7f09039f;
	/**
	 * The six notify fields are consecutive from 0x3a3 to 0x3a8 and are declared in numeric order.
	 */
	public static final int animation_notify_layout = 0x7f0903a3;
	public static final int animation_notify_anim = 0x7f0903a4;
	public static final int animation_notify_light = 0x7f0903a5;
	public static final int animation_notify_lightbg = 0x7f0903a6;
	public static final int animation_notify_icon = 0x7f0903a7;
	public static final int animation_notify_text = 0x7f0903a8;
	public static final int announcement_layout = 0x7f0903a9;
	public static final int announcement_viewflipper = 0x7f0903aa;
	public static final int announcement_layout_total_bg = 0x7f0903ab;
	public static final int announcement_layout_title = 0x7f0903ac;
	public static final int announcement_textView_title = 0x7f0903ad;
	public static final int announcement_imageButton_close = 0x7f0903ae;
	public static final int announcement_layout_inner = 0x7f0903af;
	/**
	 * top_left_text_bg (0x3b1) is declared before top_left_message (0x3b0), although its value is
	 * one higher.
	 */
	public static final int announcement_layout_top_left_text_bg = 0x7f0903b1;
	public static final int announcement_layout_top_left_message = 0x7f0903b0;
	/**
	 * Each of the four left rows takes three consecutive IDs in the order layout, left text, new
	 * text. Row n starts at 0x7f0903b2 plus 3 times (n minus 1), so row 4 starts at 0x3b2 plus 9,
	 * which is 0x3bb, the value of announcement_layout_left4.
	 */
	public static final int announcement_layout_left1 = 0x7f0903b2;
	public static final int announcement_textview_left_1 = 0x7f0903b3;
	public static final int announcement_textview_new_1 = 0x7f0903b4;
	public static final int announcement_layout_left2 = 0x7f0903b5;
	public static final int announcement_textview_left_2 = 0x7f0903b6;
	public static final int announcement_textview_new_2 = 0x7f0903b7;
	public static final int announcement_layout_left3 = 0x7f0903b8;
	public static final int announcement_textview_left_3 = 0x7f0903b9;
	public static final int announcement_textview_new_3 = 0x7f0903ba;
	public static final int announcement_layout_left4 = 0x7f0903bb;
	public static final int announcement_textview_left_4 = 0x7f0903bc;
	public static final int announcement_textview_new_4 = 0x7f0903bd;
	public static final int announcement_layout_top_right_message = 0x7f0903be;
	public static final int announcement_layout_text_bg = 0x7f0903c0;
	/**
	 * The scroll view (0x3bf) is one below announcement_layout_text_bg (0x3c0), which is declared
	 * before it.
	 */
	public static final int announcement_scrollview = 0x7f0903bf;
	public static final int announcement_textview_top_right_message = 0x7f0903c1;
	public static final int announcement_layout_interval1 = 0x7f0903c2;
	public static final int announcement_layout_bottom_bg = 0x7f0903c3;
	/**
	 * announcement_btn_back (0x3c4) lies between the bottom text (0x3c5) and the cfg button
	 * (0x3c6) by value, though it is declared after the bottom text.
	 */
	public static final int announcement_textView_bottom = 0x7f0903c5;
	public static final int announcement_btn_back = 0x7f0903c4;
	public static final int announcement_btn_cfg = 0x7f0903c6;
	public static final int announcement_layout_interval2 = 0x7f0903c7;
	
	/**
	 * app_logo is 0x7e2 and app_name_title below it is 0x7e1. The fields from app_logo_province to
	 * app_progress then run 0x7e3 to 0x7e8.
	 */
	public static final int app_logo = 0x7f0907e2;
	/** show application name */
	public static final int app_name_title = 0x7f0907e1;
	public static final int app_logo_province = 0x7f0907e3;
	public static final int app_name = 0x7f0907e4;
	public static final int app_version = 0x7f0907e5;
	/** text view to show app size */
	public static final int app_size = 0x7f0907e6;
	public static final int app_need_size = 0x7f0907e7;
	/** progress bar to show progress from app downloading */
	public static final int app_progress = 0x7f0907e8;
	
	public static final int ad_image = 0x7f090bb0;
	
	public static final int back = 0x7f090075;
	
	/**
	 * bag_layout (0x3cd), bag_layout_gv (0x3ce) and bag_layout_sub_tabs (0x3cf) are consecutive,
	 * with the grid declared last.
	 */
	public static final int bag_layout = 0x7f0903cd;
	public static final int bag_layout_sub_tabs = 0x7f0903cf;
	public static final int bag_layout_gv = 0x7f0903ce;
	/**
	 * The five grid slots each pair a content layout with a grid. Content layout n is 0x7f0903d0
	 * plus 2 times (n minus 1) and its grid is one above, so slot 3 gives 0x3d4 and 0x3d5. The
	 * first slot has no digit suffix in either name.
	 */
	public static final int bag_layout_gv_content = 0x7f0903d0;
	public static final int bag_gv_center = 0x7f0903d1;
	public static final int bag_layout_gv_content2 = 0x7f0903d2;
	public static final int bag_gv_center2 = 0x7f0903d3;
	public static final int bag_layout_gv_content3 = 0x7f0903d4;
	public static final int bag_gv_center3 = 0x7f0903d5;
	public static final int bag_layout_gv_content4 = 0x7f0903d6;
	public static final int bag_gv_center4 = 0x7f0903d7;
	public static final int bag_layout_gv_content5 = 0x7f0903d8;
	public static final int bag_gv_center5 = 0x7f0903d9;
	/**
	 * The four bag tab buttons take 0x3f3 to 0x3f6 in declared order, and bag_view_block follows
	 * at 0x3f7.
	 */
	public static final int bag_btn_female_tab = 0x7f0903f3;
	public static final int bag_btn_other_tab = 0x7f0903f4;
	public static final int bag_btn_female_shop_tab = 0x7f0903f5;
	public static final int bag_btn_other_shop_tab = 0x7f0903f6;
	public static final int bag_view_block = 0x7f0903f7;
	/**
	 * The bag charge dialog IDs span 0x7f0903f8 to 0x7f09040a but are declared out of numeric
	 * order. For instance the close button (0x3ff) is listed before the title (0x3fe), and the
	 * image head (0x405) before the text body layout (0x403).
	 */
	public static final int bag_charge_root_layout = 0x7f0903f8;
	public static final int bag_charge_bodybg_layout = 0x7f0903f9;
	public static final int bag_charge_btn_close = 0x7f0903ff;
	public static final int bag_charge_layout = 0x7f0903fa;
	public static final int bag_charge_layout_left = 0x7f0903fb;
	public static final int bag_charge_layout_right = 0x7f0903fc;
	public static final int bag_charge_txt_title = 0x7f0903fe;
	public static final int bag_charge_layout_middle = 0x7f0903fd;
	public static final int bag_charge_img_head = 0x7f090405;
	public static final int bag_charge_txtbody_layout = 0x7f090403;
	public static final int bag_charge_btnbox_layout = 0x7f090401;
	public static final int bag_charge_btn_middle = 0x7f090402;
	public static final int bag_charge_txt_alert = 0x7f09040a;
	public static final int bag_charge_price_layout = 0x7f090406;
	public static final int bag_charge_layout_pricebar = 0x7f090408;
	public static final int bag_charge_txt_price = 0x7f090407;
	public static final int bag_charge_txt_pricebar = 0x7f090409;
	public static final int bag_charge_body_layout = 0x7f090400;
	public static final int bag_charge_txt_head = 0x7f090404;
	/**
	 * The success dialog repeats many suffixes of the charge dialog, but its values run 0x40b to
	 * 0x418 in declared order. The same suffix in the two sets names two different values, so a
	 * field from one set will not match a view that uses the other.
	 */
	public static final int bag_charge_success_root_layout = 0x7f09040b;
	public static final int bag_charge_success_bodybg_layout = 0x7f09040c;
	public static final int bag_charge_success_layout = 0x7f09040d;
	public static final int bag_charge_success_layout_left = 0x7f09040e;
	public static final int bag_charge_success_layout_right = 0x7f09040f;
	public static final int bag_charge_success_layout_middle = 0x7f090410;
	public static final int bag_charge_success_txt_title = 0x7f090411;
	public static final int bag_charge_success_btn_close = 0x7f090412;
	public static final int bag_charge_success_body_layout = 0x7f090413;
	public static final int bag_charge_success_btnbox_layout = 0x7f090414;
	public static final int bag_charge_success_btn_middle = 0x7f090415;
	public static final int bag_charge_success_txtbody_layout = 0x7f090416;
	public static final int bag_charge_success_txt_head = 0x7f090417;
	public static final int bag_charge_success_img_head = 0x7f090418;
	/**
	 * The bag item fields run 0x419 to 0x424 in declared order.
	 */
	public static final int bag_item_layout = 0x7f090419;
	public static final int bag_item_layout_total = 0x7f09041a;
	public static final int bag_item_up_layout = 0x7f09041b;
	public static final int bag_img_item = 0x7f09041c;
	public static final int bag_item_name_layout = 0x7f09041d;
	public static final int bag_txt_name = 0x7f09041e;
	public static final int bag_item_layout_sub = 0x7f09041f;
	public static final int bag_item_layout_sub_nei = 0x7f090420;
	public static final int bag_img_money_mark = 0x7f090421;
	public static final int bag_txt_money_number = 0x7f090422;
	public static final int bag_btn_middle = 0x7f090423;
	public static final int bag_txt_itemdesp = 0x7f090424;

	/**
	 * The bean charge fields continue straight on from bag_txt_itemdesp: 0x425 to 0x432, in
	 * declared order.
	 */
	public static final int beancharge_layout = 0x7f090425;
	public static final int beancharge_bodybg_layout = 0x7f090426;
	public static final int beancharge_layout_title = 0x7f090427;
	public static final int beancharge_txt_title = 0x7f090428;
	public static final int beancharge_btn_close = 0x7f090429;
	public static final int beancharge_layout_content = 0x7f09042a;
	public static final int beancharge_layout_bean = 0x7f09042b;
	public static final int beancharge_txt_content1 = 0x7f09042c;
	public static final int beancharge_txt_content2 = 0x7f09042d;
	public static final int beancharge_imageview_bean = 0x7f09042e;
	public static final int beancharge_txt_content3 = 0x7f09042f;
	public static final int beancharge_layout_button = 0x7f090430;
	public static final int beancharge_btn_exit = 0x7f090431;
	public static final int beancharge_btn_continue = 0x7f090432;
	
	/**
	 * bg (0x360) and bg_shop_vip_price (0x21c) are not near each other or the broadcast IDs below.
	 */
	public static final int bg = 0x7f090360;
	public static final int bg_shop_vip_price = 0x7f09021c;
	/**
	 * The broadcast IDs run from the root layout at 0x433 to the message button at 0x452, but are
	 * declared out of order. For example, total (0x436) comes before info (0x434) and root
	 * (0x433).
	 */
	public static final int broadcast_layout_total = 0x7f090436;
	public static final int broadcast_layout_info = 0x7f090434;
	public static final int broadcast_root_layout = 0x7f090433;
	public static final int broadcast_layout_input = 0x7f09043f;
	public static final int broadcast_layout_input_area = 0x7f090441;
	public static final int broadcast_textview_speaker = 0x7f090440;
	public static final int broadcast_edittext_text = 0x7f090442;
	public static final int broadcast_layout_btnarea = 0x7f090443;
	public static final int broadcast_btn_send = 0x7f090444;
	public static final int broadcast_textview_num = 0x7f090445;
	public static final int broadcast_layout_gv = 0x7f090437;
	public static final int broadcast_layout_list = 0x7f090439;
	public static final int broadcast_listview_header_layout = 0x7f09043a;
	public static final int broadcast_listview_header_content = 0x7f09043b;
	public static final int broadcast_listview_header_line = 0x7f09043c;
	/**
	 * The general history list (0x43d) and the userlaba history list (0x43e) are adjacent. Their
	 * tab buttons, broadcast_btn_all_tab and broadcast_btn_userlaba_tab, are likewise adjacent at
	 * 0x446 and 0x447.
	 */
	public static final int broadcast_listview_history = 0x7f09043d;
	public static final int broadcast_message_root_layout = 0x7f090451;
	public static final int broadcast_message_item_button = 0x7f090452;
	public static final int broadcast_item_root_layout = 0x7f09044e;
	public static final int broadcast_item_textView_content = 0x7f09044f;
	public static final int broadcast_item_textView_line = 0x7f090450;
	/**
	 * The message grid (0x44d) comes just below the item fields (0x44e to 0x450), which in turn
	 * are just below the message item fields (0x451, 0x452).
	 */
	public static final int broadcast_gridview_message = 0x7f09044d;
	public static final int broadcast_listview_history_userlaba = 0x7f09043e;
	public static final int broadcast_layout_sub_tabs = 0x7f090438;
	public static final int broadcast_btn_all_tab = 0x7f090446;
	public static final int broadcast_btn_userlaba_tab = 0x7f090447;

	public static final int bomb_image = 0x7f090162;

	public static final int btn_yes = 0x7f09007e;
	public static final int call_phone = 0x7f090096;

	/** Wadou's select button */
	public static final int btn_wadou_tab = 0x7f09008c;
	/** Wabi's select button*/
	public static final int btn_wabi_tab = 0x7f09008d;
	/** Close button */
	public static final int btnClose = 0x7f090097;
	/**
	 * btn_close (0x7f09007f), btnClose (0x7f090097) and btn_charge_close (0x7f090091) are three
	 * different values despite their similar names. A lookup with one will not find a view tagged
	 * with another.
	 */
	public static final int btn_charge_close = 0x7f090091;

	public static final int btnBilling = 0x7f090399;

	/**
	 * The spelling cancle is part of the identifier and must be written exactly this way.
	 */
	public static final int cancle = 0x7f09031b;

	public static final int basic_relativeLayout_bg = 0x7f0900c9;
	/** dialog close button */
	public static final int btn_close = 0x7f09007f;

	public static final int btn_back = 0x7f090088;
	public static final int btn_charge_list = 0x7f090087;

	public static final int bg_charge_down = 0x7f09009e;

	public static final int btn_common_help_dialog_close = 0x7f0900c1;

	/**
	 * The btn_ fields below are declared alphabetically, not by value. Their values range from
	 * 0x17b to 0x379.
	 */
	public static final int btn_about_us = 0x7f090214;
	public static final int btn_award = 0x7f09017b;
	public static final int btn_choice_happy = 0x7f090195;
	public static final int btn_choice_laizi = 0x7f090198;
	public static final int btn_declaration = 0x7f090215;
	public static final int btn_game_introduce = 0x7f090211;
	public static final int btn_hall_charge = 0x7f090177;
	public static final int btn_hall_charge_1 = 0x7f09019e;
	public static final int btn_hall_explaination_close = 0x7f0901e8;
	public static final int btn_hall_explaination_enter = 0x7f0901e9;
	public static final int btn_hall_fast_start = 0x7f0901a2;
	public static final int btn_hall_getbean = 0x7f09019b;
	public static final int btn_hall_jin_nang = 0x7f0901a6;
	public static final int btn_hall_menu = 0x7f0901a1;
	/**
	 * btn_hall_menu_a through btn_hall_menu_i take nine consecutive values, a at 0x7f0901f9
	 * through i at 0x7f090201. A letter's distance from a equals its value's distance from 0x1f9;
	 * for example e is 4 above a, at 0x1fd.
	 */
	public static final int btn_hall_menu_a = 0x7f0901f9;
	public static final int btn_hall_menu_b = 0x7f0901fa;
	public static final int btn_hall_menu_c = 0x7f0901fb;
	public static final int btn_hall_menu_d = 0x7f0901fc;
	public static final int btn_hall_menu_e = 0x7f0901fd;
	public static final int btn_hall_menu_f = 0x7f0901fe;
	public static final int btn_hall_menu_g = 0x7f0901ff;
	public static final int btn_hall_menu_h = 0x7f090200;
	public static final int btn_hall_menu_i = 0x7f090201;
	public static final int btn_hall_more_suprise = 0x7f0901a0;
	public static final int btn_hall_return = 0x7f09019a;
	public static final int btn_hall_room_introduce = 0x7f0902b6;
	public static final int btn_hall_rule_close = 0x7f0901ec;
	/**
	 * By value, each title button is followed two IDs later by its choice button: happy goes 0x193
	 * to 0x195, and laizi goes 0x196 to 0x198.
	 */
	public static final int btn_hall_title_happy = 0x7f090193;
	public static final int btn_hall_title_laizi = 0x7f090196;
	public static final int btn_help_dialog_close = 0x7f090216;
	public static final int btn_new_player = 0x7f090213;
	public static final int btn_operation_notice = 0x7f090212;
	public static final int btn_placard_close = 0x7f090275;
	public static final int btn_rank_return = 0x7f09029d;
	public static final int btn_shop_buy_success = 0x7f090318;
	public static final int btn_shop_charge = 0x7f090302;
	/**
	 * The three shop clothing tabs are consecutive in the order male 0x2fc, female 0x2fd, other
	 * 0x2fe. The property, portrait and vip tabs form another run at 0x2ee to 0x2f0.
	 */
	public static final int btn_shop_female_tab = 0x7f0902fd;
	public static final int btn_shop_introduce_buy = 0x7f09027b;
	public static final int btn_shop_introduce_close = 0x7f09027c;
	public static final int btn_shop_male_tab = 0x7f0902fc;
	public static final int btn_shop_other_tab = 0x7f0902fe;
	public static final int btn_shop_portrait_tab = 0x7f0902ef;
	public static final int btn_shop_property_tab = 0x7f0902ee;
	public static final int btn_shop_result_close = 0x7f090319;
	public static final int btn_shop_return = 0x7f090300;
	public static final int btn_shop_vip_tab = 0x7f0902f0;
	public static final int btn_treasure_back = 0x7f090379;
	/**
	 * The two treasure tabs are two apart, A at 0x372 and B at 0x374, not adjacent.
	 */
	public static final int btn_treasure_tab_A = 0x7f090372;
	public static final int btn_treasure_tab_B = 0x7f090374;
	public static final int button1 = 0x7f090298;

	/**
	 * card_mem_n equals 0x7f090543 minus n for every n from 0 to 14; for example card_mem_10 is
	 * 0x543 minus 0xa, which is 0x539. The values descend as the suffix rises. The declarations
	 * follow text order (0, 1, 10 to 14, 2 to 9), so declaration position says nothing about n.
	 */
	public static final int card_mem_0 = 0x7f090543;
	public static final int card_mem_1 = 0x7f090542;
	public static final int card_mem_10 = 0x7f090539;
	public static final int card_mem_11 = 0x7f090538;
	public static final int card_mem_12 = 0x7f090537;
	public static final int card_mem_13 = 0x7f090536;
	public static final int card_mem_14 = 0x7f090535;
	public static final int card_mem_2 = 0x7f090541;
	public static final int card_mem_3 = 0x7f090540;
	public static final int card_mem_4 = 0x7f09053f;
	public static final int card_mem_5 = 0x7f09053e;
	public static final int card_mem_6 = 0x7f09053d;
	public static final int card_mem_7 = 0x7f09053c;
	public static final int card_mem_8 = 0x7f09053b;
	public static final int card_mem_9 = 0x7f09053a;

	/**
	 * The challenge panel's frame fields fall between 0x453 and 0x460, and the per-node blocks
	 * below start right after them.
	 */
	public static final int challenge_info_layout = 0x7f090453;
	public static final int challenge_info_viewflipper = 0x7f090454;
	public static final int challenge_info_content = 0x7f090455;
	public static final int challenge_info_panel = 0x7f090456;
	public static final int challenge_info_info = 0x7f090458;
	public static final int challenge_info_info_2 = 0x7f090459;
	public static final int challenge_info_info_3 = 0x7f09045e;
	public static final int challenge_info_buttons = 0x7f090457;
	public static final int challenge_info_items_panel = 0x7f090460;
	public static final int challenge_info_aim = 0x7f09045a;
	/**
	 * The three aim fields are 0x463, 0x473 and 0x483. Each node's fields sit 0x10 above the
	 * previous node's.
	 */
	public static final int challenge_info_aim_1 = 0x7f090463;

	public static final int challenge_info_aim_2 = 0x7f090473;
	public static final int challenge_info_aim_3 = 0x7f090483;

	//node 1
	public static final int challenge_info_bean_1 = 0x7f090468;
	/**
	 * In each node, the bean, bean_number, second bean and second bean_number fields are four
	 * consecutive values, 0x468 to 0x46b for node 1. The coin pair (0x466, 0x467) and reward pair
	 * (0x464, 0x465) sit just below them.
	 */
	public static final int challenge_info_bean_number_1 = 0x7f090469;
	public static final int challenge_info_bean_11 = 0x7f09046a;
	public static final int challenge_info_bean_number_11 = 0x7f09046b;
	public static final int challenge_info_coin_1 = 0x7f090466;
	public static final int challenge_info_coin_number_1 = 0x7f090467;
	public static final int challenge_info_reward_1 = 0x7f090464;
	public static final int challenge_info_reward_title_1 = 0x7f090465;
	public static final int challenge_info_star_1 = 0x7f09046d;
	
	//node 2
	public static final int challenge_info_bean_2 = 0x7f090478;
	/**
	 * Every node-2 value here is its node-1 counterpart plus 0x10; for example bean_2 is 0x468
	 * plus 0x10, which is 0x478.
	 */
	public static final int challenge_info_bean_number_2 = 0x7f090479;
	public static final int challenge_info_bean_21 = 0x7f09047a;
	public static final int challenge_info_bean_number_21 = 0x7f09047b;
	public static final int challenge_info_coin_2 = 0x7f090476;
	public static final int challenge_info_coin_number_2 = 0x7f090477;
	public static final int challenge_info_reward_2 = 0x7f090474;
	public static final int challenge_info_reward_title_2 = 0x7f090475;
	public static final int challenge_info_star_2 = 0x7f09047d;
	
	//node 3
	public static final int challenge_info_bean_3 = 0x7f090488;
	/**
	 * Node 3 adds 0x10 again, so bean_3 is 0x488 and star_3 is 0x48d.
	 */
	public static final int challenge_info_bean_number_3 = 0x7f090489;
	public static final int challenge_info_bean_31 = 0x7f09048a;
	public static final int challenge_info_bean_number_31 = 0x7f09048b;
	public static final int challenge_info_coin_3 = 0x7f090486;
	public static final int challenge_info_coin_number_3 = 0x7f090487;
	public static final int challenge_info_reward_3 = 0x7f090484;
	public static final int challenge_info_reward_title_3 = 0x7f090485;
	public static final int challenge_info_star_3 = 0x7f09048d;
	
	/**
	 * The 0x10 stride holds for every per-node name shown: item_info is 0x462, 0x472, 0x482, and
	 * item is 0x461, 0x471, 0x481. Within a node, item and item_info are the two lowest values.
	 */
	public static final int challenge_info_item_info_1 = 0x7f090462;
	public static final int challenge_info_item_info_2 = 0x7f090472;
	public static final int challenge_info_item_info_3 = 0x7f090482;
	/**
	 * challenge_info_done (0x45f) has no node suffix and lies below all three node blocks. done_n
	 * lies at 0x46c plus 0x10 times (n minus 1).
	 */
	public static final int challenge_info_done = 0x7f09045f;
	public static final int challenge_info_done_1 = 0x7f09046c;
	public static final int challenge_info_done_2 = 0x7f09047c;
	public static final int challenge_info_done_3 = 0x7f09048c;
	public static final int challenge_info_item_1 = 0x7f090461;
	public static final int challenge_info_item_2 = 0x7f090471;
	public static final int challenge_info_item_3 = 0x7f090481;
	/**
	 * For node n, challenge_info_star_n, star1_n, star2_n and star3_n are four consecutive values;
	 * for node 2 they are 0x47d to 0x480. The digit after the underscore follows the node stride.
	 */
	public static final int challenge_info_star1_1 = 0x7f09046e;
	public static final int challenge_info_star1_2 = 0x7f09047e;
	public static final int challenge_info_star1_3 = 0x7f09048e;
	public static final int challenge_info_star2_1 = 0x7f09046f;
	public static final int challenge_info_star2_2 = 0x7f09047f;
	public static final int challenge_info_star2_3 = 0x7f09048f;
	public static final int challenge_info_star3_1 = 0x7f090470;
	public static final int challenge_info_star3_2 = 0x7f090480;
	public static final int challenge_info_star3_3 = 0x7f090490;
	/**
	 * The buttons text view (0x491) and challenge_info_level_id (0x492) come just after node 3's
	 * last field, star3_3 at 0x490.
	 */
	public static final int challenge_info_textview_buttons = 0x7f090491;
	
	public static final int challenge_info_level_id = 0x7f090492;

	/**
	 * Each of the three password rows takes three consecutive values in the order background
	 * layout, text view, edit text. The old row uses 0x499 to 0x49b, the new row 0x49c to 0x49e,
	 * and the sure row 0x49f to 0x4a1.
	 */
	public static final int changepassword_textview_oldpas = 0x7f09049a;
	
	public static final int changepassword_edittext_oldpas = 0x7f09049b;
	public static final int changepassword_imageview_shadow = 0x7f090497;
	public static final int changepassword_layout = 0x7f090493;
	public static final int changepassword_layout_bg = 0x7f090494;
	public static final int changepassword_layout_title_bg = 0x7f090495;
	public static final int changepassword_layout_mes_bg = 0x7f090498;
	public static final int changepassword_layout_oldpas_bg = 0x7f090499;
	public static final int changepassword_textview_newpas = 0x7f09049d;
	
	public static final int changepassword_edittext_newpas = 0x7f09049e;
	public static final int changepassword_layout_newpas_bg = 0x7f09049c;
	public static final int changepassword_textview_surepas = 0x7f0904a0;
	
	public static final int changepassword_edittext_surepas = 0x7f0904a1;
	public static final int changepassword_layout_surepas_bg = 0x7f09049f;
	public static final int changepassword_layout_sure_bg = 0x7f0904a2;
	public static final int changepassword_textview_bottom_sure_btn = 0x7f0904a3;
	public static final int changepassword_textview_bottom_sure = 0x7f0904a4;
	
	public static final int changepassword_layout_sure_bj = 0x7f0904a5;
	/**
	 * changepassword_textview_bottom_ok is 0x7f0907cd, far from the rest of this group, which
	 * spans 0x493 to 0x4a6.
	 */
	public static final int changepassword_textview_bottom_ok = 0x7f0907cd;
	/**
	 * The close button (0x4a6) is one above changepassword_layout_sure_bj (0x4a5), the highest of
	 * the other password fields.
	 */
	public static final int changepassword_btn_close = 0x7f0904a6;
}
