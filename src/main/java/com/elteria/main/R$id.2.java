/*
 * Holds a fixed table of named int constants. Each constant is an identifier in the Android
 * resource-ID form, and every value here lies between 0x7F09000E and 0x7F090BDB. The class holds
 * no state and runs no logic, so callers only read these values. Because each field is a static
 * final int with a literal initializer, javac copies the number into every class that uses it.
 * Editing a value here therefore has no effect on already compiled callers until those callers are
 * rebuilt too.
 */
package com.elteria.main;

/**
 * Declaration order follows neither name nor value, so a lookup must go by field name. For a
 * value, take its high byte, which is 0x7F for every constant here. That keeps the sign bit clear,
 * so each value is a positive Java int; for example, 2131296563 is 0x7F090133.
 */
public final class R$id {
    /**
     * The eight cn_info_user_one constants run from 2131296563 to 2131296570 without a gap, in
     * label-then-number pairs. They follow directly after cn_linear_one (2131296562), declared
     * near the end of the class.
     */
    public static final int cn_info_user_one_last_wadou = 2131296563;
    public static final int cn_info_user_one_last_wadou_number = 2131296564;
    public static final int cn_info_user_one_total_wadou = 2131296565;
    public static final int cn_info_user_one_total_wadou_number = 2131296566;
    public static final int cn_info_user_one_last_jifen = 2131296567;
    public static final int cn_info_user_one_last_jifen_number = 2131296568;
    public static final int cn_info_user_one_total_jifen = 2131296569;
    public static final int cn_info_user_one_total_jifen_number = 2131296570;
    /**
     * cn_linear_three is 2131296598 (0x7F090156). Its four user_three children take the next four
     * values, 2131296599 to 2131296602. The name cn_info_user_three_wadou_number is used here as
     * it stands.
     */
    public static final int cn_linear_three = 2131296598;
    public static final int cn_info_user_three_last_wadou = 2131296599;
    public static final int cn_info_user_three_wadou_number = 2131296600;
    public static final int cn_info_user_three_last_jifen = 2131296601;
    public static final int cn_info_user_three_last_jifen_number = 2131296602;
    /**
     * cn_linear_two is 2131296584 (0x7F090148), one below its four children at 2131296585 to
     * 2131296588. The one, two and three groups repeat the same layout-first, then label/number
     * pattern.
     */
    public static final int cn_linear_two = 2131296584;
    public static final int cn_info_user_two_last_wadou = 2131296585;
    public static final int cn_info_user_two_last_wadou_number = 2131296586;
    public static final int cn_info_user_two_last_jifen = 2131296587;
    public static final int cn_info_user_two_last_jifen_number = 2131296588;
    /**
     * The two et_ values are 0x7F09007A and 0x7F09007D, three apart. No constant in this class
     * takes the values between them.
     */
    public static final int et_changer_card = 2131296378;
    public static final int et_password = 2131296381;
    /**
     * cycleView1 is 2131296456, which is 0x7F0900C8 (entry 200).
     */
    public static final int cycleView1 = 2131296456;
    /**
     * The check_notice pair takes consecutive values, 2131296444 and 2131296445. The name pair
     * comes before the _desc pair, the same pattern the check_ settings group uses further down.
     */
    public static final int check_notice = 2131296444;
    public static final int check_notice_desc = 2131296445;
    public static final int description = 2131296458;
    public static final int close = 2131296459;
    /**
     * The four egamewebfee top and body values run 2131296477 to 2131296480 (0x7F0900DD to
     * 0x7F0900E0). They sit just above dialog_register_logon (2131296476).
     */
    public static final int egamewebfee_top_no_text_title = 2131296477;
    public static final int egamewebfee_top_back = 2131296478;
    public static final int egamewebfee_top_close = 2131296479;
    public static final int egamewebfee_body = 2131296480;
    /**
     * egamewebfee_telfare through egamewebfee_cancel are eight consecutive values, 2131296502
     * (0x7F0900F6) to 2131296509 (0x7F0900FD), declared in ascending order.
     */
    public static final int egamewebfee_telfare = 2131296502;
    public static final int egamewebfee_card_cm = 2131296503;
    public static final int egamewebfee_card_ct = 2131296504;
    public static final int egamewebfee_card_cu = 2131296505;
    public static final int egamewebfee_alipay = 2131296506;
    public static final int egamewebfee_handpay = 2131296507;
    public static final int egamewebfee_aidou = 2131296508;
    public static final int egamewebfee_cancel = 2131296509;
    /**
     * The dialog_register pair is 2131296475 and 2131296476, declared here between two egamewebfee
     * groups although its values sit just below them.
     */
    public static final int dialog_register_linearLayout_bg = 2131296475;
    public static final int dialog_register_logon = 2131296476;
    /**
     * The six egamewebfee_aidou_ values run 2131296485 to 2131296490. charge_money follows at
     * 2131296491, which is 0x7F0900EB.
     */
    public static final int egamewebfee_aidou_telfare = 2131296485;
    public static final int egamewebfee_aidou_cm = 2131296486;
    public static final int egamewebfee_aidou_ct = 2131296487;
    public static final int egamewebfee_aidou_cu = 2131296488;
    public static final int egamewebfee_aidou_alipay = 2131296489;
    public static final int egamewebfee_aidou_handpay = 2131296490;
    public static final int charge_money = 2131296491;
    /**
     * changepassword_textview_title is 2131297430 (0x7F090496). It is far from the
     * edt_modify_password_ values that follow, which begin at 2131296834.
     */
    public static final int changepassword_textview_title = 2131297430;
    /**
     * The three password field values go up in steps of two: 2131296834, 2131296836 and 2131296838
     * (0x7F090242, 0x7F090244, 0x7F090246).
     */
    public static final int edt_modify_password_oldPasswd = 2131296834;
    public static final int edt_modify_password_new = 2131296836;
    public static final int edt_modify_password_confirm = 2131296838;
    /**
     * The dialog_ values are the highest in the class. dialog_payfall is 2131299268, which is
     * 0x7F090BC4 (entry 3012). Its image and text follow at 3013 and 3014, and then the values
     * skip to 2131299271 and 2131299273.
     */
    public static final int dialog_payfall = 2131299268;
    public static final int dialog_payfall_image = 2131299269;
    public static final int dialog_payfall_text = 2131299270;
    public static final int dialog_paybox = 2131299271;
    public static final int dialog_paylinear = 2131299273;
    public static final int dialog_add = 2131299276;
    public static final int dialog_view = 2131299284;
    /**
     * dialog_paytitle (2131299262) is the lowest of the dialog_ values, though it is declared
     * after the others. dialog_title (2131299290, entry 0xBDA) is declared after dialog_content,
     * whose 2131299291 (0x7F090BDB) is the largest value in this class.
     */
    public static final int dialog_paytitle = 2131299262;
    public static final int dialog_content = 2131299291;
    public static final int dialog_title = 2131299290;
    /**
     * The sixteen check_ settings constants, from check_sound to check_newplayerTip_des, fill
     * 2131296969 to 2131296984 (0x7F0902C9 to 0x7F0902D8) without a gap. Each base name is
     * followed by its _des partner at the next value.
     */
    public static final int check_sound = 2131296969;
    public static final int check_sound_des = 2131296970;
    public static final int check_music = 2131296971;
    public static final int check_music_des = 2131296972;
    public static final int check_light = 2131296973;
    public static final int check_light_des = 2131296974;
    public static final int check_change_bg = 2131296975;
    public static final int check_change_bg_des = 2131296976;
    public static final int check_shake = 2131296977;
    public static final int check_shake_des = 2131296978;
    public static final int check_anim = 2131296979;
    public static final int check_anim_des = 2131296980;
    public static final int check_autoLogon = 2131296981;
    public static final int check_autoLogon_des = 2131296982;
    public static final int check_newplayerTip = 2131296983;
    public static final int check_newplayerTip_des = 2131296984;
    /**
     * clear_negative is 2131296903, which is 0x7F090287 (entry 647).
     */
    public static final int clear_negative = 2131296903;
    /**
     * The download_ values fall into two runs. download_layout is 2131298956 (0x7F090A8C), and
     * name, version and progress follow at 2131298960 to 2131298962. download_icon and
     * download_name are 2131297224 and 2131297225. The name downlaod_progress_horizontal is used
     * here as spelled.
     */
    public static final int download_layout = 2131298956;
    public static final int download_app_name = 2131298960;
    public static final int download_app_version = 2131298961;
    public static final int downlaod_progress_horizontal = 2131298962;
    public static final int download_icon = 2131297224;
    public static final int download_name = 2131297225;
    /**
     * The click and download values cluster near 0x7F0907E9 (click_upload, 2131298281). click_down
     * and click_down_img are consecutive at 2131298292 and 2131298293.
     */
    public static final int down_click_linearLayout = 2131298287;
    public static final int click_down = 2131298292;
    public static final int click_down_img = 2131298293;
    public static final int click_upload = 2131298281;
    /**
     * chatinfo_layout_setting is 2131297568, one below the six chatinfo_setting_ values declared
     * further down, which run 2131297569 to 2131297574.
     */
    public static final int chatinfo_layout_setting = 2131297568;
    public static final int chargedetail_layout_middle = 2131297459;
    /**
     * Each light direction uses three consecutive values, ordered animation, flash, ball: east is
     * 2131297623 to 2131297625, south 626 to 628 and west 629 to 631. West's animation,
     * 2131297629, is 0x7F09055D.
     */
    public static final int chat_info_animation_light_west = 2131297629;
    public static final int chat_info_animation_light_south = 2131297626;
    public static final int chat_info_animation_light_east = 2131297623;
    /**
     * Each lookhandscard side pairs an animation value with the imageview one above it: left is
     * 2131297612/613, right 614/615 and self 616/617. The confuse pairs use the same pattern at
     * 606 to 609.
     */
    public static final int chat_info_animation_lookhandscard_self = 2131297616;
    public static final int chat_info_animation_lookhandscard_right = 2131297614;
    public static final int chat_info_animation_lookhandscard_left = 2131297612;
    public static final int chat_info_imageview_east_cloudy = 2131297611;
    public static final int chat_info_imageview_west_cloudy = 2131297610;
    public static final int chat_info_animation_confuse_right = 2131297608;
    public static final int chat_info_animation_confuse_left = 2131297606;
    /**
     * chat_info_trust (2131297604) and chat_info_trust_cancel (2131297605) begin the run that
     * continues through confuse, cloudy and lookhandscard up to the toast item at 2131297618 and
     * its desp at 2131297619.
     */
    public static final int chat_info_trust_cancel = 2131297605;
    public static final int chat_info_trust = 2131297604;
    public static final int chat_info_imageview_light_west_ball = 2131297631;
    public static final int chat_info_imageview_light_west_flash = 2131297630;
    public static final int chat_info_imageview_light_south_ball = 2131297628;
    public static final int chat_info_imageview_light_south_flash = 2131297627;
    public static final int chat_info_imageview_light_east_ball = 2131297625;
    public static final int chat_info_imageview_light_east_flash = 2131297624;
    public static final int chat_info_imageview_lookhandscard_self = 2131297617;
    public static final int chat_info_imageview_lookhandscard_right = 2131297615;
    public static final int chat_info_imageview_lookhandscard_left = 2131297613;
    public static final int chat_info_imageview_confuse_right = 2131297609;
    public static final int chat_info_imageview_confuse_left = 2131297607;
    public static final int chat_info_layer_item_toast = 2131297618;
    public static final int chat_info_textview_item_desp = 2131297619;
    /**
     * The checkin_ values here, 2131297675 to 2131297692, sit inside the larger checkin_ block,
     * which runs 2131297672 to 2131297693.
     */
    public static final int checkin_imageview_already_bg = 2131297691;
    public static final int checkin_item_layout_retroactive_bg = 2131297692;
    public static final int checkin_text_retroactive = 2131297680;
    public static final int checkin_gridview_message = 2131297675;
    public static final int checkin_btn_close = 2131297676;
    /**
     * chat_root is 2131296423, one of the low chat_ values between 2131296415 and 2131296431 that
     * are declared further down.
     */
    public static final int chat_root = 2131296423;
    /**
     * The draw_box title, center and close values occupy 2131297752 to 2131297756. The
     * button-related values that follow continue from 2131297757 to 2131297764.
     */
    public static final int draw_box_title = 2131297755;
    public static final int draw_box_center_level = 2131297754;
    public static final int draw_box_center_bg = 2131297753;
    public static final int draw_box_center_array = 2131297752;
    public static final int draw_box_close_btn = 2131297756;
    public static final int draw_box_btn_progress_msg = 2131297764;
    public static final int draw_box_btn_progress_light = 2131297763;
    public static final int draw_box_btn_progress = 2131297762;
    public static final int draw_box_btn_progress_bg = 2131297761;
    public static final int draw_box_btn_progress_layout = 2131297760;
    public static final int draw_box_btn = 2131297759;
    public static final int draw_box_boy = 2131297757;
    public static final int draw_box_btn_layout = 2131297758;
    /**
     * The led values are consecutive from led0 (2131297728) to led15 (2131297738), declared in
     * descending order. The names jump from led5 to led11 while the values go straight from
     * 2131297733 to 2131297734.
     */
    public static final int draw_box_led15 = 2131297738;
    public static final int draw_box_led14 = 2131297737;
    public static final int draw_box_led13 = 2131297736;
    public static final int draw_box_led12 = 2131297735;
    public static final int draw_box_led11 = 2131297734;
    public static final int draw_box_led5 = 2131297733;
    public static final int draw_box_led4 = 2131297732;
    public static final int draw_box_led3 = 2131297731;
    public static final int draw_box_led2 = 2131297730;
    public static final int draw_box_led1 = 2131297729;
    public static final int draw_box_led0 = 2131297728;
    public static final int draw_box_out_led_layout = 2131297727;
    public static final int draw_box_out_bg = 2131297726;
    /**
     * Each draw_box item uses three consecutive values, ordered layout, name, icon. item1 is
     * 2131297710 to 2131297712 and item5 is 2131297722 to 2131297724, with getaward_img next at
     * 2131297725.
     */
    public static final int draw_box_item5_name = 2131297723;
    public static final int draw_box_item5_icon = 2131297724;
    public static final int draw_box_item5_layout = 2131297722;
    public static final int draw_box_getaward_img = 2131297725;
    public static final int draw_box_item4_name = 2131297720;
    public static final int draw_box_item4_layout = 2131297719;
    public static final int draw_box_item4_icon = 2131297721;
    public static final int draw_box_item3_name = 2131297717;
    public static final int draw_box_item3_layout = 2131297716;
    public static final int draw_box_item3_icon = 2131297718;
    public static final int draw_box_item2_name = 2131297714;
    public static final int draw_box_item2_layout = 2131297713;
    public static final int draw_box_item2_icon = 2131297715;
    public static final int draw_box_item1_name = 2131297711;
    public static final int draw_box_item1_icon = 2131297712;
    public static final int draw_box_item1_layout = 2131297710;
    public static final int draw_box_in_bg = 2131297709;
    /**
     * The deck flags 1 to 6 take 2131297698 to 2131297703, and decks 1 to 5 continue at 2131297704
     * to 2131297708. draw_box_layout (2131297696, 0x7F0905A0) and the viewflipper (2131297697) sit
     * just below them.
     */
    public static final int draw_box_deck_5 = 2131297708;
    public static final int draw_box_deck_4 = 2131297707;
    public static final int draw_box_deck_3 = 2131297706;
    public static final int draw_box_deck_2 = 2131297705;
    public static final int draw_box_deck_1 = 2131297704;
    public static final int draw_box_deck_flag6 = 2131297703;
    public static final int draw_box_deck_flag5 = 2131297702;
    public static final int draw_box_deck_flag4 = 2131297701;
    public static final int draw_box_deck_flag3 = 2131297700;
    public static final int draw_box_deck_flag2 = 2131297699;
    public static final int draw_box_deck_flag1 = 2131297698;
    public static final int draw_box_viewflipper = 2131297697;
    public static final int draw_box_layout = 2131297696;
    /**
     * The tab group starts at draw_box_tab_layout, 2131297739. Each tab then takes layout, bg, btn
     * in turn: tab1 is 740 to 742, through tab4 at 749 to 751. The values are declared from tab4
     * down to tab1.
     */
    public static final int draw_box_tab4_btn = 2131297751;
    public static final int draw_box_tab4_btn_bg = 2131297750;
    public static final int draw_box_tab4_layout = 2131297749;
    public static final int draw_box_tab3_btn = 2131297748;
    public static final int draw_box_tab3_btn_bg = 2131297747;
    public static final int draw_box_tab3_layout = 2131297746;
    public static final int draw_box_tab2_btn = 2131297745;
    public static final int draw_box_tab2_btn_bg = 2131297744;
    public static final int draw_box_tab2_layout = 2131297743;
    public static final int draw_box_tab1_btn = 2131297742;
    public static final int draw_box_tab1_btn_bg = 2131297741;
    public static final int draw_box_tab1_layout = 2131297740;
    public static final int draw_box_tab_layout = 2131297739;
    /**
     * The test buttons pair a layout with the btn value above it: test1 is 2131297765/766, through
     * test3 at 769/770.
     */
    public static final int draw_box_test3_btn = 2131297770;
    public static final int draw_box_test3_layout = 2131297769;
    public static final int draw_box_test2_btn = 2131297768;
    public static final int draw_box_test2_layout = 2131297767;
    public static final int draw_box_test1_btn = 2131297766;
    public static final int draw_box_test1_layout = 2131297765;
    /**
     * coin_fly_root (2131297694) and coin_fly (2131297695) sit directly below draw_box_layout.
     */
    public static final int coin_fly_root = 2131297694;
    public static final int coin_fly = 2131297695;
    /**
     * The chatnew_ values run 2131297668 to 2131297671: the layout first, then bodybg, layer_face
     * and gridview_face.
     */
    public static final int chatnew_layout = 2131297668;
    public static final int chat_face_imageview_animate = 2131297468;
    /**
     * The charge_footer values span 2131297447 to 2131297450. Progress (448) comes before image
     * (449) by value, though it is declared after image.
     */
    public static final int charge_footer_layout = 2131297447;
    public static final int charge_footer_load_image = 2131297449;
    public static final int charge_footer_load_progress = 2131297448;
    public static final int charge_footer_load_text = 2131297450;
    public static final int charge_img_icon = 2131297452;
    public static final int charge_layout_item = 2131297451;
    public static final int charge_txt_tv = 2131297453;
    /**
     * The chargedetail_ values fill 2131297454 to 2131297467 without a gap.
     * chargedetail_root_layout holds the lowest value and chargedetail_txt_head the highest, while
     * the declarations are ordered by name.
     */
    public static final int chargedetail_body_layout = 2131297462;
    public static final int chargedetail_body_scroll = 2131297466;
    public static final int chargedetail_bodybg_layout = 2131297455;
    public static final int chargedetail_btn_close = 2131297461;
    public static final int chargedetail_btn_middle = 2131297464;
    public static final int chargedetail_btnbox_layout = 2131297463;
    public static final int chargedetail_layout = 2131297456;
    public static final int chargedetail_layout_left = 2131297457;
    public static final int chargedetail_layout_right = 2131297458;
    public static final int chargedetail_root_layout = 2131297454;
    public static final int chargedetail_txt_head = 2131297467;
    public static final int chargedetail_txt_title = 2131297460;
    public static final int chargedetail_txtbody_layout = 2131297465;
    /**
     * chargelistitem is 2131296374. It lies in the low range with the chat_ values that follow,
     * 2131296415 to 2131296431.
     */
    public static final int chargelistitem = 2131296374;
    public static final int chat_content = 2131296428;
    public static final int chat_editText_content = 2131296417;
    public static final int chat_grid_content = 2131296415;
    public static final int chat_imageView_close = 2131296431;
    /**
     * From here the chat_info_ values are declared in name order, not value order.
     * chat_info_bg_alpha is 2131297509 (0x7F0904E5), while chat_info_bg_left_alpha, declared after
     * it, is the lower 2131297483 (0x7F0904CB).
     */
    public static final int chat_info_bg_alpha = 2131297509;
    public static final int chat_info_bg_left_alpha = 2131297483;
    public static final int chat_info_bg_right_alpha = 2131297496;
    public static final int chat_info_bottom_layout_buttons = 2131297576;
    public static final int chat_info_drawboy = 2131297580;
    public static final int chat_info_flowbtn_back = 2131297665;
    public static final int chat_info_flowbtn_content = 2131297664;
    public static final int chat_info_flowbtn_continue = 2131297666;
    public static final int chat_info_flowbtn_layout = 2131297663;
    public static final int chat_info_imagebutton_layout = 2131297528;
    public static final int chat_info_imageview_action = 2131297474;
    public static final int chat_info_imageview_alarm = 2131297566;
    public static final int chat_info_imageview_bg_bottom = 2131297508;
    public static final int chat_info_imageview_bg_left = 2131297482;
    public static final int chat_info_imageview_bg_left_light = 2131297485;
    public static final int chat_info_imageview_bg_right = 2131297495;
    public static final int chat_info_imageview_bg_right_light = 2131297498;
    public static final int chat_info_imageview_bottom = 2131297507;
    public static final int chat_info_imageview_box = 2131297585;
    public static final int chat_info_imageview_card = 2131297586;
    public static final int chat_info_imageview_charge = 2131297582;
    public static final int chat_info_imageview_coin = 2131297526;
    public static final int chat_info_imageview_coin_east = 2131297531;
    public static final int chat_info_imageview_coin_west = 2131297535;
    public static final int chat_info_imageview_east_coin_null = 2131297567;
    /**
     * The four icon letters do not map to ascending values. For east, a, b and c are 2131297490 to
     * 2131297492 and d is 2131297489. West and self also have d above a, but there c is lowest
     * (2131297476 and 2131297502).
     */
    public static final int chat_info_imageview_east_icon_a = 2131297490;
    public static final int chat_info_imageview_east_icon_b = 2131297491;
    public static final int chat_info_imageview_east_icon_c = 2131297492;
    public static final int chat_info_imageview_east_icon_d = 2131297489;
    public static final int chat_info_imageview_east_icon_flash = 2131297533;
    public static final int chat_info_imageview_flow = 2131297565;
    public static final int chat_info_imageview_left = 2131297481;
    public static final int chat_info_imageview_member_bottom = 2131297511;
    public static final int chat_info_imageview_member_left = 2131297486;
    public static final int chat_info_imageview_member_right = 2131297499;
    public static final int chat_info_imageview_result = 2131297564;
    public static final int chat_info_imageview_right = 2131297494;
    public static final int chat_info_imageview_self_icon_a = 2131297504;
    public static final int chat_info_imageview_self_icon_b = 2131297503;
    public static final int chat_info_imageview_self_icon_c = 2131297502;
    public static final int chat_info_imageview_self_icon_d = 2131297505;
    public static final int chat_info_imageview_self_icon_flash = 2131297529;
    public static final int chat_info_imageview_wait = 2131297472;
    public static final int chat_info_imageview_west_icon_a = 2131297478;
    public static final int chat_info_imageview_west_icon_b = 2131297477;
    public static final int chat_info_imageview_west_icon_c = 2131297476;
    public static final int chat_info_imageview_west_icon_d = 2131297479;
    public static final int chat_info_imageview_west_icon_flash = 2131297537;
    public static final int chat_info_layer_bottom = 2131297553;
    public static final int chat_info_layer_broadcastbg = 2131297558;
    public static final int chat_info_layer_left = 2131297549;
    public static final int chat_info_layer_marqueetext = 2131297559;
    public static final int chat_info_layer_nochat_east = 2131297557;
    public static final int chat_info_layer_nochat_south = 2131297556;
    public static final int chat_info_layer_nochat_west = 2131297555;
    /**
     * Each player side forms a consecutive run that starts at its layer_player value. Left is
     * 2131297480 to 2131297487, right 2131297493 to 2131297500, and bottom 2131297506 to
     * 2131297512, which is one value shorter.
     */
    public static final int chat_info_layer_player_bottom = 2131297506;
    public static final int chat_info_layer_player_left = 2131297480;
    public static final int chat_info_layer_player_right = 2131297493;
    public static final int chat_info_layer_right = 2131297551;
    public static final int chat_info_layer_tips = 2131297471;
    public static final int chat_info_layout = 2131297470;
    public static final int chat_info_layout_box = 2131297583;
    public static final int chat_info_layout_card_left = 2131297538;
    public static final int chat_info_layout_card_right = 2131297540;
    public static final int chat_info_layout_charge = 2131297581;
    public static final int chat_info_layout_drawboy = 2131297579;
    public static final int chat_info_piggy = 2131297577;
    public static final int chat_info_piggy_icon = 2131297578;
    public static final int chat_info_rate_base_layout = 2131297520;
    public static final int chat_info_relativelayout_east_card_icon = 2131297488;
    public static final int chat_info_relativelayout_east_coin = 2131297530;
    public static final int chat_info_relativelayout_self_card_icon = 2131297501;
    public static final int chat_info_relativelayout_self_coin = 2131297525;
    public static final int chat_info_relativelayout_task = 2131297515;
    public static final int chat_info_relativelayout_west_card_icon = 2131297475;
    public static final int chat_info_relativelayout_west_coin = 2131297534;
    public static final int chat_info_textview_base = 2131297524;
    public static final int chat_info_textview_base_title = 2131297523;
    public static final int chat_info_textview_bottom = 2131297554;
    public static final int chat_info_textview_box_info = 2131297584;
    public static final int chat_info_textview_card_left = 2131297539;
    public static final int chat_info_textview_card_right = 2131297541;
    public static final int chat_info_textview_coin_num = 2131297527;
    public static final int chat_info_textview_coin_num_east = 2131297532;
    public static final int chat_info_textview_coin_num_west = 2131297536;
    public static final int chat_info_textview_left = 2131297550;
    public static final int chat_info_textview_name = 2131297473;
    public static final int chat_info_textview_nickname_bottom = 2131297512;
    public static final int chat_info_textview_nickname_left = 2131297487;
    public static final int chat_info_textview_nickname_right = 2131297500;
    public static final int chat_info_textview_rate = 2131297522;
    public static final int chat_info_textview_rate_title = 2131297521;
    public static final int chat_info_textview_right = 2131297552;
    public static final int chat_info_textview_task_award_info = 2131297519;
    public static final int chat_info_textview_task_desc = 2131297560;
    public static final int chat_info_textview_task_finish_info = 2131297518;
    public static final int chat_info_textview_task_info = 2131297516;
    public static final int chat_info_textview_task_progress_info = 2131297517;
    public static final int chat_info_textview_title_bottom = 2131297510;
    public static final int chat_info_textview_title_left = 2131297484;
    public static final int chat_info_textview_title_right = 2131297497;
    public static final int chat_info_textview_undouble_info = 2131297513;
    public static final int chat_info_textview_wait_double_info = 2131297514;
    public static final int chat_item_root = 2131296421;
    public static final int chat_linear_title = 2131296424;
    public static final int chat_list_history = 2131296429;
    public static final int chat_message_item_button = 2131297469;
    public static final int chat_relative_send = 2131296416;
    public static final int chat_textView_chat_history = 2131296427;
    public static final int chat_textView_content_info = 2131296422;
    public static final int chat_textView_face = 2131296426;
    public static final int chat_textView_history = 2131296420;
    public static final int chat_textView_nick = 2131296419;
    public static final int chat_textView_send = 2131296418;
    public static final int chat_textView_sendms = 2131296425;
    /**
     * chatinfo_alarm_bubble (2131297562) and chatinfo_textview_alarm (2131297563) are adjacent.
     * The two flipper values are 2131297561 and 2131297587.
     */
    public static final int chatinfo_alarm_bubble = 2131297562;
    public static final int chatinfo_cardmem = 2131297588;
    public static final int chatinfo_discard_btn = 2131297575;
    public static final int chatinfo_flipper = 2131297561;
    public static final int chatinfo_flipper_cardmem = 2131297587;
    public static final int chatinfo_setting_layout_quit = 2131297569;
    public static final int chatinfo_setting_layout_setting = 2131297573;
    public static final int chatinfo_setting_layout_trust = 2131297571;
    public static final int chatinfo_setting_quit_icon = 2131297570;
    public static final int chatinfo_setting_setting_icon = 2131297574;
    public static final int chatinfo_setting_trust_icon = 2131297572;
    public static final int chatinfo_textview_alarm = 2131297563;
    public static final int chatnew_bodybg_layout = 2131297669;
    public static final int chatnew_gridview_face = 2131297671;
    public static final int chatnew_layer_face = 2131297670;
    /**
     * checkin_layout (2131297672) is the lowest checkin_ value and checkin_item_textview_num
     * (2131297693) the highest. The name checkin_item_layout_alreardy_bg is used here as it
     * stands.
     */
    public static final int checkin_animation_star = 2131297683;
    public static final int checkin_btn_member = 2131297678;
    public static final int checkin_item_awardbg = 2131297686;
    public static final int checkin_item_bg = 2131297685;
    public static final int checkin_item_imageview_coin = 2131297688;
    public static final int checkin_item_layout_alreardy_bg = 2131297690;
    public static final int checkin_item_layout_center_message = 2131297687;
    public static final int checkin_item_root_layout = 2131297684;
    public static final int checkin_item_textview_coin_message = 2131297689;
    public static final int checkin_item_textview_num = 2131297693;
    public static final int checkin_layout = 2131297672;
    public static final int checkin_layout_bg = 2131297674;
    public static final int checkin_layout_member_bg = 2131297677;
    public static final int checkin_relativelayout_title = 2131297681;
    public static final int checkin_textView_title = 2131297682;
    public static final int checkin_textview_member = 2131297679;
    public static final int checkin_viewflipper = 2131297673;
    public static final int cn_linear_one = 2131296562;
    /**
     * content is 2131296270, which is 0x7F09000E (entry 14), the smallest value in this class.
     */
    public static final int content = 2131296270;
    /**
     * current_action is 2131297861, which is 0x7F090645 (entry 1605).
     */
    public static final int current_action = 2131297861;
}
