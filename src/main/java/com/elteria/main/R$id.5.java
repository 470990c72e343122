/*
 * A run of public static final int view id constants, grouped by name prefix, with no methods and
 * no mutable state. Because each field is a compile-time constant set from a literal, the Java
 * compiler copies its value into every class that refers to it, so a changed number only reaches a
 * caller after that caller is recompiled. Nothing here must be initialised or called in any order.
 * Declaration order does not follow numeric order: groups interleave, and some neighbours are
 * swapped. Any code that needs an id must name it rather than compute it from another one.
 */
package com.elteria.main;

// This file is an excerpt of a larger class. It holds a run of view id constants
// (person, piggy, playerinfo, progress, prop, propbuy, props, pubui, pull, quick,
// quickcharge, rank, recommend, redpacket) and uses no other members of the class.
public final class R$id {
        /**
         * The pull group takes the eight consecutive values 2131298971 through 2131298978 in the
         * order written. The two load entries, 2131298972 to 2131298974, sit between the header
         * and the three refresh entries, so the refresh views are not one contiguous run of ids.
         */
        public static final int pull_to_refresh_header = 2131298971;
        public static final int pull_to_load_progress = 2131298972;
        public static final int pull_to_load_image = 2131298973;
        public static final int pull_to_load_text = 2131298974;
        public static final int pull_to_refresh_progress = 2131298975;
        public static final int pull_to_refresh_image = 2131298976;
        public static final int pull_to_refresh_text = 2131298977;
        public static final int pull_to_refresh_updated_at = 2131298978;

		/**
		 * The piggy group starts at 2131298979, one above pull_to_refresh_updated_at (2131298978).
		 * Its first ten entries rise by one in declaration order through piggy_tiptext_right_arrow
		 * at 2131298988.
		 */
		public static final int piggy_tipbuy_layout = 2131298979;
		public static final int piggy_tipbuy_flipper = 2131298980;
		public static final int piggy_btn_bg = 2131298981;
		public static final int piggy_coin_count = 2131298982;
		public static final int piggy_buy_button = 2131298983;
		public static final int piggy_tiptext_layout = 2131298984;
		public static final int piggy_tiptext_flipper = 2131298985;
		public static final int piggy_tiptext_content = 2131298986;
		public static final int piggy_tiptext_top_arrow = 2131298987;
		public static final int piggy_tiptext_right_arrow = 2131298988;
		public static final int piggy_layout = 2131298989;
		public static final int piggy_flipper = 2131298990;
		/**
		 * The close button is declared before piggy_hint_bottom but holds the larger value:
		 * 2131298993 against 2131298992. The order of these lines therefore does not match the
		 * numeric order, and an id cannot be found by adding one to the line above.
		 */
		public static final int piggy_close_btn = 2131298993;
		public static final int piggy_hint_bottom = 2131298992;
		public static final int piggy_animate_break = 2131298994;
		public static final int piggy_star_base = 2131298995;
		public static final int piggy_flipper_top = 2131298996;
		public static final int piggy_hint_top = 2131298997;

        /**
         * Playerinfo ids run from 2131298998, one above piggy_hint_top (2131298997), to 2131299029
         * for the close image button.
         */
        public static final int playerinfo_layout  = 2131298998;
        public static final int playerinfo_bodybg_layout = 2131298999;
        public static final int playerinfo_headbody_layout = 2131299000;
        public static final int  playerinfo_header =  2131299001;
        public static final int  playerinfo_coin_layout =  2131299002;
        public static final int  playerinfo_textview_coin =  2131299003;
        public static final int  playerinfo_imageview_coin =  2131299004;
        public static final int  playerinfo_textview_bean =  2131299005;
        public static final int  playerinfo_imageview_bean =  2131299006;
        public static final int  playerinfo_relativelayout_content =  2131299007;
        public static final int  playerinfo_title_name =  2131299008;
        public static final int  playerinfo_textview_nick =  2131299009;
        public static final int  playerinfo_imageview_vip =  2131299010;
        public static final int  playerinfo_relativelayout_title =  2131299011;
        public static final int  playerinfo_title_honor =  2131299012;
        public static final int  playerinfo_layout_title =  2131299013;
        public static final int  playerinfo_level =  2131299014;
        public static final int  playerinfo_level_num1 =  2131299015;
        public static final int  playerinfo_level_num2 =  2131299016;
        public static final int  playerinfo_level_name =  2131299017;
        public static final int  playerinfo_title_uid =  2131299018;
        public static final int  playerinfo_uid =  2131299019;
        public static final int  playerinfo_title_sign =  2131299020;
        public static final int  playerinfo_scroll_layout = 2131299021;
        public static final int  playerinfo_title_nick = 2131299022;
        public static final int  playerinfo_title_win = 2131299023;
        public static final int  playerinfo_win = 2131299024;
        /**
         * The score title and the score value are swapped against declaration order. The title is
         * 2131299026 and the score is 2131299025, while the round pair below keeps title
         * 2131299027 before value 2131299028.
         */
        public static final int  playerinfo_title_score = 2131299026;
        public static final int  playerinfo_score = 2131299025;
        /**
         * This pubui entry is declared among the playerinfo ids, but its value 2131297256 lies
         * between pubui_imageview_bean (2131297255) and pubui_textview_beannum (2131297257). Where
         * a line sits in this class says nothing about which numeric block it belongs to.
         */
        public static final int  pubui_imageview_bean_splash = 2131297256;
        public static final int  playerinfo_title_round = 2131299027;
        public static final int  playerinfo_round = 2131299028;
        public static final int  playerinfo_imagebutton_close = 2131299029;

		/**
		 * Propbuy ids fill 2131299030 through 2131299068, but they are not written in that order.
		 * The root layout is 2131299030, propbuy_viewflipper is 2131299031 and appears at the end
		 * of the group, this body background is 2131299032, and propbuy_layout is 2131299033.
		 */
		public static final int propbuy_bodybg_layout = 2131299032;
        public static final int propbuy_root_layout = 2131299030;
        public static final int propbuy_layout = 2131299033;
        public static final int propbuy_layout_middle = 2131299034;
        public static final int propbuy_txt_title = 2131299035;
        public static final int propbuy_btn_close = 2131299036;
        public static final int propbuy_body_layout = 2131299037;
        public static final int propbuy_btnbox_layout = 2131299038;
        public static final int propbuy_layout_btnarea = 2131299039;
        public static final int propbuy_btn_middle = 2131299040;
        public static final int propbuy_textvuew_middle = 2131299041;
        public static final int propbuy_layout_left = 2131299042;
        public static final int propbuy_btn_left = 2131299043;
        public static final int propbuy_layout_right = 2131299044;
        public static final int propbuy_btn_right = 2131299045;

        /**
         * The propinfo and head background layouts continue the propbuy run at 2131299046 and
         * 2131299047. Propbuy_bean_enough, declared much further down, fills 2131299048.
         */
        public static final int propbuy_propinfo_layout = 2131299046;
        public static final int propbuy_headbg_layout = 2131299047;
        /**
         * These three entries sit inside the propbuy lines but belong to other numeric blocks.
         * Progress_hall_room is 2131296288, far below, and promoter_frame and progress_frame are
         * 2131299249 and 2131299250, above the quick group.
         */
        public static final int progress_hall_room = 2131296288;
        public static final int promoter_frame = 2131299249;
        public static final int progress_frame = 2131299250;
        public static final int propbuy_txt_productname = 2131299049;
        public static final int propbuy_head_layout = 2131299050;
        public static final int propbuy_imageview_icon = 2131299051;
        public static final int propbuy_txt_price = 2131299052;
        /**
         * The "not enough" entries interleave by value with the labels below them. Bean_not_enough
         * is 2131299053, the icon layout 2131299054, the icon 2131299055 and the items layout
         * 2131299056. From there each label is one below its value: name label 2131299057 and name
         * 2131299058, on through desc label 2131299063 and desc 2131299064.
         */
        public static final int propbuy_items_layout = 2131299056;
        public static final int propbuy_not_enough_icon = 2131299055;
        public static final int propbuy_not_enough_icon_layout = 2131299054;      
        public static final int propbuy_not_enough_name = 2131299058;
        public static final int propbuy_not_enough_num = 2131299060;
        public static final int propbuy_not_enough_price = 2131299062;
        public static final int propbuy_not_enough_name_label = 2131299057;
        public static final int propbuy_not_enough_num_label = 2131299059;
        public static final int propbuy_not_enough_price_label = 2131299061;
        public static final int propbuy_not_enough_desc_label = 2131299063;
        public static final int propbuy_not_enough_desc = 2131299064;
        public static final int propbuy_bean_enough = 2131299048;
        public static final int propbuy_bean_not_enough = 2131299053;
        /**
         * The head text and the extra entries close the propbuy block at 2131299065 to 2131299068.
         * Extra_bg (2131299067) is declared after extra_num (2131299068) despite the lower value.
         */
        public static final int propbuy_txt_head = 2131299065;
        public static final int propbuy_extra_layout = 2131299066;
        public static final int propbuy_extra_num = 2131299068;
        public static final int propbuy_extra_bg = 2131299067;
        public static final int propbuy_viewflipper=2131299031;
        
        /**
         * The quick ids are the eight consecutive values 2131299292 to 2131299299, in declaration
         * order, placed numerically above progress_frame (2131299250).
         */
        public static final int quick_title = 2131299292;
        public static final int quick_tagimg = 2131299293;
        public static final int quick_goodsname = 2131299294;
        public static final int quick_goodsdes = 2131299295;
        public static final int quick_adddes = 2131299296;
        public static final int quick_pro = 2131299297;
        public static final int quick_get = 2131299298;
        public static final int quick_more = 2131299299;
        
        /**
         * Quickcharge resumes straight after propbuy_extra_num: 2131299069 through 2131299081.
         * Left, right and middle layouts take 2131299072, 2131299073 and 2131299074 in that order,
         * which differs from the left, middle, right order the propbuy lines use.
         */
        public static final int quickcharge_root_layout = 2131299069;
        public static final int quickcharge_bodybg_layout = 2131299070;
        public static final int quickcharge_layout = 2131299071;
        public static final int quickcharge_layout_left = 2131299072;
        public static final int quickcharge_layout_right = 2131299073;
        public static final int quickcharge_layout_middle = 2131299074;
        public static final int quickcharge_txt_title = 2131299075;
        public static final int quickcharge_btn_close = 2131299076;
        public static final int quickcharge_body_layout = 2131299077;
        public static final int quickcharge_btnbox_layout = 2131299078;
        public static final int quickcharge_btn_middle = 2131299079;
        public static final int quickcharge_txtbody_layout = 2131299080;
        public static final int quickcharge_txt_head = 2131299081;
        /**
         * The rank player info block begins at 2131299082, one above quickcharge_txt_head
         * (2131299081), and mostly rises by one. The step from imageview_bean (2131299090) to
         * textview_nick (2131299092) is two, and so is the step from textview_id_txt (2131299095)
         * to textview_happy_classic (2131299097).
         */
        public static final int rank_playerinfo_layout = 2131299082;
        public static final int rank_playerinfo_bodybg_layout = 2131299083;
        public static final int rank_playerinfo_headbody_layout = 2131299084;
        public static final int rank_playerinfo_header = 2131299085;
        public static final int rank_playerinfo_imageview_vip = 2131299086;
        public static final int rank_playerinfo_textview_coin = 2131299087;
        public static final int rank_playerinfo_imageview_coin = 2131299088;
        public static final int rank_playerinfo_textview_bean = 2131299089;
        public static final int rank_playerinfo_imageview_bean = 2131299090;
        public static final int rank_playerinfo_textview_nick = 2131299092;
        public static final int rank_playerinfo_textview_nick_txt = 2131299093;
        public static final int rank_playerinfo_textview_id = 2131299094;
        public static final int rank_playerinfo_textview_id_txt = 2131299095;
        /**
         * Each of the three stat sections uses six consecutive ids for score title, score, rate
         * title, rate, round title and round. Classic uses 2131299098 to 2131299103. Happy uses
         * 2131299105 to 2131299110 after its title view at 2131299104. Magic uses 2131299112 to
         * 2131299117 after 2131299111. The name of this first section's title view differs from
         * the happy and magic title names, so look it up by its exact name.
         */
        public static final int rank_playerinfo_textview_happy_classic = 2131299097;
        public static final int rank_playerinfo_classic_score_title = 2131299098;
        public static final int rank_playerinfo_classic_score = 2131299099;
        public static final int rank_playerinfo_classic_rate_title = 2131299100;
        public static final int rank_playerinfo_classic_rate = 2131299101;
        public static final int rank_playerinfo_classic_round_title = 2131299102;
        public static final int rank_playerinfo_classic_round = 2131299103;
        public static final int rank_playerinfo_textview_happy_title = 2131299104;
        public static final int rank_playerinfo_happy_score_title = 2131299105;
        public static final int rank_playerinfo_happy_score = 2131299106;
        public static final int rank_playerinfo_happy_rate_title = 2131299107;
        public static final int rank_playerinfo_happy_rate = 2131299108;
        public static final int rank_playerinfo_happy_round_title = 2131299109;
        public static final int rank_playerinfo_happy_round = 2131299110;
        public static final int rank_playerinfo_textview_magic_title = 2131299111;
        public static final int rank_playerinfo_magic_score_title = 2131299112;
        public static final int rank_playerinfo_magic_score = 2131299113;
        public static final int rank_playerinfo_magic_rate_title = 2131299114;
        public static final int rank_playerinfo_magic_rate = 2131299115;
        public static final int rank_playerinfo_magic_round_title = 2131299116;
        public static final int rank_playerinfo_magic_round = 2131299117;
        public static final int rank_playerinfo_imagebutton_close = 2131299118;
        /**
         * The row and first column layout ids follow the rank close button at 2131299119 and
         * 2131299120. The redpacket ids after them continue the same run.
         */
        public static final int rank_row_layout = 2131299119;
        public static final int rank_col_one_ll = 2131299120;
        /**
         * Redpacket item and icon ids run consecutively from 2131299121 to 2131299131.
         * Redpacketnew_animate jumps to 2131299134.
         */
        public static final int redpacket_item_layout = 2131299121;
        public static final int redpacket_item_head = 2131299122;
        public static final int redpacket_item_name = 2131299123;
        public static final int redpacket_item_grab = 2131299124;
        public static final int redpacket_item_award = 2131299125;
        public static final int redpacket_icon_root = 2131299126;
        public static final int redpacket_icon_layout = 2131299127;
        public static final int redpacket_icon_flash1 = 2131299128;
        public static final int redpacket_icon_flash2 = 2131299129;
        public static final int redpacket_icon_img = 2131299130;
        public static final int redpacket_icon_time = 2131299131;
        public static final int redpacketnew_animate = 2131299134;
        /**
         * Props ids lie in a lower block, from 2131296895 to 2131296916, and their declaration
         * order differs from their value order. For each icon, the matching text id is one higher:
         * lookback 2131296898 and 2131296899, nospeak 2131296901 and 2131296902, clear 2131296904
         * and 2131296905.
         */
        public static final int props_relaytiveLayout_bg = 2131296895;
        public static final int props_linear_icon = 2131296896;
        public static final int props_desc_layout3 = 2131296907;
        /**
         * Name (2131296906) is one below desc_layout3 (2131296907). Des (2131296916) is one above
         * price (2131296915), although des is declared first.
         */
        public static final int props_textView_name = 2131296906;
        public static final int props_textView_des = 2131296916;
        public static final int props_textView_price = 2131296915;
        public static final int props_imageView_icon_lookback = 2131296898;
        public static final int props_imageView_icon_nospeak = 2131296901;
        public static final int props_imageView_icon_clear = 2131296904;
        public static final int props_text_clear = 2131296905;
        public static final int props_text_lookback = 2131296899;
        public static final int props_text_nospeak = 2131296902;
        /**
         * The prop group is the twelve consecutive values 2131297862 to 2131297873, in the order
         * written.
         */
        public static final int prop_layout = 2131297862;
        public static final int prop_bodybg_layout = 2131297863;
        public static final int prop_top_layout_middle = 2131297864;
        public static final int prop_btn_close = 2131297865;
        public static final int prop_item_group_layout = 2131297866;
        public static final int prop_item_cardmemory_layout = 2131297867;
        public static final int prop_cardmemory = 2131297868;
        public static final int prop_txtbody_layout = 2131297869;
        public static final int prop_name = 2131297870;
        public static final int prop_price = 2131297871;
        public static final int prop_desc = 2131297872;
        public static final int prop_btn_ok = 2131297873;
        /**
         * The person ids are spread over several separate numeric ranges, from 2131296289 up to
         * 2131297114, with unrelated prefixes such as reLayout_charge_center, radio_gril,
         * radio_boy and progressbar falling between them. Their declaration order jumps back and
         * forth across these ranges.
         */
        public static final int person_linear_head = 2131296859;
        public static final int person_relative_all = 2131296858;
        public static final int person_linear_position = 2131297098;
        public static final int person_relalive_personinfo = 2131296865;
        public static final int person_linear_personinfo_choose = 2131296866;
        public static final int person_relalive_achievement = 2131296869;
        public static final int person_linear_achievement_choose = 2131296870;
        public static final int person_imageView_vipSign = 2131296861;
        /**
         * These three ids are 2131296559, 2131296581 and 2131296595, steps of 22 and 14, so they
         * cannot be treated as an indexed sequence.
         */
        public static final int person_imageView_qiang_one = 2131296559;
        public static final int person_imageView_qiang_two = 2131296581;
        public static final int person_imageView_qiang_three = 2131296595;
        public static final int person_textView_change_head = 2131296862;
        /**
         * In these pairs each Hint id is one below its value id. For example, designationHint is
         * 2131296542 and designation is 2131296543, integralHint is 2131296540 and integral is
         * 2131296541, and winRateHint is 2131296550 and winRate is 2131296551. Here the hint lines
         * are declared second.
         */
        public static final int person_textView_designation = 2131296543;
        public static final int person_textView_designationHint = 2131296542;
        public static final int person_textView_integral = 2131296541;
        public static final int person_textView_integralHint = 2131296540;
        public static final int person_textView_playCount = 2131296545;
        public static final int person_textView_playCountHint = 2131296544;
        public static final int person_textView_winCount = 2131296547;
        public static final int person_textView_winCountHint = 2131296546;
        public static final int person_textView_offRate = 2131296549;
        public static final int person_textView_offRateHint = 2131296548;
        public static final int person_textView_winRate = 2131296551;
        public static final int person_textView_winRateHint = 2131296550;
        public static final int person_relative_info = 2131296289;
        public static final int person_linearLayout_item1 = 2131296864;
        public static final int person_linearLayout_account = 2131296291;
        public static final int person_linear_bottom = 2131296879;
        public static final int person_textView_notseen_num = 2131296878;
        public static final int person_imageView_socialInfo = 2131296876;
        public static final int person_textView_change_account = 2131296294;
        public static final int person_linearLayout_item2 = 2131296290;
        public static final int person_linearLayout_service = 2131296301;
        public static final int person_textView_service = 2131296304;
        public static final int person_imageView_vip_icon = 2131296303;
        public static final int person_line_wadou = 2131296325;
        public static final int person_linearLayout_gender = 2131297057;
        public static final int person_textView_genderHint = 2131297058;
        public static final int person_linearLayout_name = 2131297052;
        public static final int person_textView_nameHint = 2131297053;
        public static final int person_linearLayout_birthday = 2131297071;
        public static final int person_textView_birthdayHint = 2131297072;
        /**
         * The date ids interleave with the drop-down ids declared near the end. Year is
         * 2131297073, yearDown 2131297074, yearText 2131297075, month 2131297076, monthDown
         * 2131297077 and day 2131297078.
         */
        public static final int person_textView_yearText = 2131297075;
        public static final int person_textView_year = 2131297073;
        public static final int person_textView_month = 2131297076;
        public static final int person_textView_day = 2131297078;
        public static final int person_textView_age = 2131297083;
        public static final int person_textView_ageHint = 2131297082;
        public static final int person_textView_bloodType = 2131297068;
        public static final int person_textView_bloodTypeHint = 2131297067;
        public static final int person_textView_constellation = 2131297091;
        public static final int person_textView_constellationHint = 2131297090;
        public static final int person_textView_animal = 2131297087;
        public static final int person_textView_animalHint = 2131297086;
        public static final int person_linearLayout_hobby = 2131297093;
        public static final int person_textView_hobbyHint = 2131297094;
        public static final int person_textView_position = 2131297100;
        public static final int person_textView_positionHint = 2131297102;
        public static final int person_textView_province = 2131297103;
        public static final int person_textView_city = 2131297105;
        public static final int person_textView_moodHint = 2131297109;
        public static final int person_textView_introduceHint = 2131297114;
        public static final int person_line_grade = 2131296321;
        public static final int person_linearLayout_grade = 2131296322;
        public static final int person_textView_grade = 2131296324;
        public static final int person_linearLayout_rank = 2131296326;
        public static final int person_textView_rankHint = 2131296327;
        public static final int person_textView_rank = 2131296328;
        public static final int person_line_mate = 2131296334;
        public static final int person_linearLayout_mate = 2131296330;
        public static final int person_textView_mateHint = 2131296331;
        public static final int person_textView_mate = 2131296332;
        public static final int person_linearLayout_association = 2131296335;
        public static final int person_textView_associationHint = 2131296336;
        public static final int person_textView_association = 2131296337;
        public static final int person_line_favoriteGame = 2131296338;
        public static final int person_linearLayout_favoriteGame = 2131296339;
        public static final int person_textView_favoriteGameName1 = 2131296342;
        public static final int person_textView_favoriteGameName2 = 2131296344;
        public static final int person_textView_regtime = 2131296347;
        public static final int person_textView_lastLoginTimeHint = 2131296349;
        public static final int person_imageView_netTypeHint = 2131296353;
        public static final int person_linear_safety = 2131296356;
        public static final int person_textView_accountSafetyHint = 2131296357;
        public static final int person_line_phone = 2131296360;
        public static final int person_linearLayout_phone = 2131296361;
        /**
         * This drop-down image, 2131297104, falls between person_textView_province (2131297103)
         * and person_textView_city (2131297105). It belongs numerically to the position area and
         * has no link to the phone and mail lines around it.
         */
        public static final int person_imageView_provinceDown = 2131297104;
        public static final int person_linearLayout_mailAddress = 2131296366;
        public static final int person_textView_mailAddressHint = 2131296367;
        public static final int person_linear_infoChoice = 2131296874;
        public static final int person_imageView_personinfo_unChoose = 2131296868;
        public static final int person_line_nick = 2131296300;
        public static final int person_linearLayout_nickname = 2131296296;
        public static final int person_textView_mateNick = 2131296298;
        public static final int person_line_account = 2131296295;
        public static final int person_textView_account = 2131296293;
        public static final int person_line_service = 2131296305;
        public static final int person_line_wabi = 2131296311;
        public static final int person_linearLayout_wabi = 2131296306;
        public static final int person_line_lineType = 2131296317;
        public static final int person_line_netType = 2131296351;
        public static final int person_line_mail = 2131296365;
        public static final int person_line_safety = 2131296355;
        public static final int person_linear_netType = 2131296352;
        public static final int person_line_regtime = 2131296345;
        public static final int person_line_lastLoginTime = 2131296348;
        public static final int person_textView_wabiHint = 2131296307;
        public static final int person_imageView_wabiIcon = 2131296308;
        public static final int person_textView_wabiNumber = 2131296309;
        public static final int person_imageView_onLineType_hint = 2131296319;
        public static final int person_linear_onLineType = 2131296318;
        public static final int person_imageView_wabiCharge = 2131296310;
        public static final int person_line_rank = 2131296329;
        public static final int person_linearLayout_wadou = 2131296312;
        public static final int person_imageView_wadouIcon = 2131296314;
        public static final int person_textView_wadouHint = 2131296313;
        public static final int person_textView_wadouNumber = 2131296315;
        public static final int person_imageView_wadouCharge = 2131296316;
        public static final int person_textView_onLineType = 2131296320;
        public static final int person_textView_gradeHint = 2131296323;
        public static final int person_textView_favoriteGameHint = 2131296340;
        public static final int person_textView_regtimeHint = 2131296346;
        public static final int person_textView_lastLoginTime = 2131296350;
        public static final int person_textView_operatorName = 2131296354;
        public static final int person_textView_accountSafety = 2131296358;
        public static final int person_textView_phoneHint = 2131296362;
        public static final int person_textView_phone = 2131296363;
        public static final int person_textView_mail = 2131296368;
        public static final int person_textView_nicknameHint = 2131296297;
        public static final int person_textView_accountHint = 2131296292;
        public static final int person_textView_serviceHint = 2131296302;
        /**
         * These entries take values inside the person ranges' neighbourhood without the person
         * prefix: 2131296385 for the charge center layout, and 2131296511 and 2131296512 for the
         * two radio ids.
         */
        public static final int reLayout_charge_center = 2131296385;
        public static final int radio_gril = 2131296511;
        public static final int radio_boy = 2131296512;
        /**
         * Four recommend slots use blocks of six ids starting at 2131298296, 2131298302,
         * 2131298308 and 2131298314. Within a slot the lin id is the base, logo is base+1,
         * rec_install is base+2, recommend_pro is base+3 and the bare recommendN is base+5. For
         * slot 3 that gives 2131298308, 2131298309, 2131298310, 2131298311 and 2131298313.
         */
        public static final int recommend_lin1 = 2131298296;
        public static final int recommend_logo1 = 2131298297;
        public static final int rec_install1 = 2131298298;
        public static final int recommend1 = 2131298301;
        public static final int recommend_pro1 = 2131298299;
        public static final int recommend_lin2 = 2131298302;
        public static final int recommend_logo2 = 2131298303;
        public static final int rec_install2 = 2131298304;
        public static final int recommend2 = 2131298307;
        public static final int recommend_pro2 = 2131298305;
        public static final int recommend_lin3 = 2131298308;
        public static final int recommend_logo3 = 2131298309;
        public static final int rec_install3 = 2131298310;
        public static final int recommend3 = 2131298313;
        public static final int recommend_pro3 = 2131298311;
        public static final int recommend_lin4 = 2131298314;
        public static final int recommend_logo4 = 2131298315;
        public static final int rec_install4 = 2131298316;
        public static final int recommend4 = 2131298319;
        public static final int recommend_pro4 = 2131298317;
        /**
         * Progress0 to progress2 are spaced four apart, at 2131296959, 2131296963 and 2131296967.
         * The two progress bar ids that follow sit in unrelated places, at 2131297153 and
         * 2131296528.
         */
        public static final int progress0 = 2131296959;
        public static final int progress1 = 2131296963;
        public static final int progress2 = 2131296967;
        public static final int progressBar_version_update = 2131297153;
        public static final int progressbar = 2131296528;
        public static final int person_imageView_positionHint = 2131297099;
        /**
         * The pubui group fills 2131297243 through 2131297266. The single slot 2131297256 in that
         * range belongs to pubui_imageview_bean_splash, which is declared among the playerinfo
         * lines.
         */
        public static final int pubui_layout = 2131297243;
        public static final int pubui_layout_total = 2131297244;
        public static final int pubui_imageview_return = 2131297245;
        public static final int pubui_layout_coin_bk = 2131297246;
        public static final int pubui_layout_bean_bk = 2131297247;
        public static final int pubui_layout_exchange = 2131297248;
        public static final int pubui_imageview_coin = 2131297249;
        public static final int pubui_imageview_coin_splash = 2131297250;
        public static final int pubui_imageview_coin_splash_two = 2131297251;
        public static final int pubui_textview_coinnum = 2131297252;
        public static final int pubui_coin_quick_btn = 2131297253;
        public static final int pubui_imageview_coinadd = 2131297254;
        public static final int pubui_imageview_bean = 2131297255;
        public static final int pubui_textview_beannum = 2131297257;
        public static final int pubui_bean_quick_btn = 2131297258;
        public static final int pubui_imageview_beanadd = 2131297259;
        public static final int pubui_layout_bean_star = 2131297260;
        public static final int pubui_imageview_star = 2131297261;
        public static final int pubui_textview_starnum = 2131297262;
        public static final int pubui_imageview_exchange = 2131297263;
        public static final int pubui_exchange_quick_btn = 2131297264;
        public static final int pubui_imageview_exchangeadd = 2131297265;
        public static final int pubui_textview_exchangenum = 2131297266;
        /**
         * These person ids fill gaps in the 2131297066 to 2131297114 range begun earlier. For
         * example, linearLayout_position (2131297101) lies between person_textView_position
         * (2131297100) and person_textView_positionHint (2131297102), and linearLayout_introduce
         * (2131297113) is one below introduceHint (2131297114).
         */
        public static final int person_line_position = 2131297107;
        public static final int person_linearLayout_position = 2131297101;
        public static final int person_linearLayout_mood = 2131297108;
        public static final int person_imageView_yearDown = 2131297074;
        public static final int person_imageView_monthDown = 2131297077;
        public static final int person_linearLayout_age = 2131297081;
        public static final int person_linearLayout_bloodType = 2131297066;
        public static final int person_linearLayout_constellation = 2131297089;
        public static final int person_linearLayout_animal = 2131297085;
        public static final int person_linearLayout_introduce = 2131297113;

}
