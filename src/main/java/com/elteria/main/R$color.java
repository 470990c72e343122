package com.elteria.main;

/**
 * These constants are copied into referencing classes when those classes are compiled, so any
 * renumbering here only takes effect after every class that reads them is rebuilt.
 */
public final class R$color {
    /**
     * AppBackgroundColor is index 0x3a and BgColor is 0x40, yet four lines separate them in the
     * list.
     */
    public static final int AppBackgroundColor=0x7f07003a;
    public static final int BgColor=0x7f070040;
    /**
     * By value, TextColorWhite (0x3c) sits between TextColorBlack (0x3b) and TextColorBlue (0x3d),
     * though it is listed last of the five TextColor names; indices 0x3a to 0x40 are exactly the
     * seven upper-case names.
     */
    public static final int TextColorBlack=0x7f07003b;
    public static final int TextColorBlue=0x7f07003d;
    public static final int TextColorGray=0x7f07003e;
    public static final int TextColorRed=0x7f07003f;
    public static final int TextColorWhite=0x7f07003c;
    public static final int bag_blue_text=0x7f070018;
    public static final int black=0x7f07001a;
    public static final int blue=0x7f07001f;
    public static final int blue_dialog_border=0x7f070056;
    public static final int blue_dialog_text=0x7f070048;
    public static final int blue_gender_text=0x7f07004d;
    public static final int blue_over_text=0x7f070060;
    /**
     * bluevip_un_color (0x17) and vip_un_color (0x16) are neighbours by value but far apart in the
     * list, while vip_special_color (0x14) and vip_blue_color (0x15) fill the two indices just
     * below.
     */
    public static final int bluevip_un_color=0x7f070017;
    public static final int brown=0x7f07001e;
    public static final int brown_dialog_buttons_text=0x7f070045;
    public static final int brown_dialog_title=0x7f07004a;
    public static final int brown_dialog_title_border=0x7f070052;
    public static final int brown_rank_text=0x7f07005e;
    public static final int brown_vip_copper=0x7f070063;
    public static final int charge_btntext_color=0x7f070009;
    public static final int charge_text_color=0x7f070007;
    public static final int charge_textimport_color=0x7f070008;
    public static final int common_bg=0x7f07000a;
    public static final int copper=0x7f07002a;
    public static final int copper_gameover=0x7f07002d;
    public static final int darkbrown_dialog_text=0x7f070054;
    public static final int deep_brown=0x7f070025;
    public static final int deep_yellow=0x7f07002f;
    public static final int exchange_detail_list_item=0x7f07006f;
    public static final int exchange_detail_list_title=0x7f07006e;
    public static final int exchange_input_info_item=0x7f07006d;
    public static final int exchange_input_info_title=0x7f07006c;
    public static final int exchange_item_count=0x7f070068;
    public static final int exchange_item_date=0x7f07006a;
    public static final int exchange_item_desc=0x7f070069;
    public static final int exchange_item_reward=0x7f07006b;
    public static final int exchange_splite_line=0x7f070070;
    public static final int game_people=0x7f070037;
    public static final int gc_black=0x7f070075;
    public static final int gc_gray=0x7f070074;
    public static final int gc_green=0x7f070071;
    public static final int gc_light_green=0x7f070072;
    public static final int gc_white=0x7f070073;
    public static final int gold=0x7f070028;
    public static final int gold_gameover=0x7f07002b;
    public static final int gray=0x7f070021;
    public static final int gray_over_text=0x7f070066;
    public static final int green=0x7f070024;
    public static final int green_dialog_text=0x7f070050;
    public static final int green_multiple_border=0x7f070059;
    public static final int green_rank_text=0x7f07005c;
    public static final int green_vip_silver=0x7f070062;
    public static final int hall_bottom_bg=0x7f070011;
    public static final int hall_middle_bg=0x7f070010;
    public static final int hall_top_bg=0x7f07000f;
    public static final int level_detail_try_count=0x7f070067;
    public static final int lightbrown_dialog_text=0x7f070051;
    public static final int lightbrown_rank_background=0x7f070064;
    /**
     * login_text holds index 0x0000, the lowest in the block, even though it sits in the middle of
     * the list.
     */
    public static final int login_text=0x7f070000;
    public static final int lookback_txt=0x7f07002e;
    public static final int lord_name_blue=0x7f070035;
    public static final int lord_name_green=0x7f070036;
    public static final int lord_name_purple=0x7f070034;
    public static final int lord_name_red=0x7f070033;
    public static final int msgbox_btnfont_color=0x7f07000c;
    public static final int msgbox_text_color=0x7f07000e;
    public static final int msgbox_title_color=0x7f07000d;
    public static final int orange=0x7f070020;
    public static final int orange_dialog_text=0x7f070055;
    public static final int orange_multiple_border=0x7f070058;
    public static final int personinfo_item_text_color=0x7f070041;
    public static final int personinfo_title_choose_color=0x7f070042;
    public static final int personinfo_title_unChoose_color=0x7f070043;
    public static final int pink_dialog_text=0x7f070046;
    public static final int pink_gender_text=0x7f07004e;
    public static final int pink_rank_text=0x7f07005f;
    public static final int pink_vip_gold=0x7f070061;
    public static final int purple_dialog_text=0x7f070065;
    /**
     * The rank_ colors occupy indices 0x01 to 0x06 in an order unlike their listing: first_col_bg
     * 0x01, info_self_text 0x02, info_text 0x03, info_bg 0x04, title_bg 0x05, and this divider
     * 0x06.
     */
    public static final int rank_divider=0x7f070006;
    public static final int rank_first_col_bg=0x7f070001;
    public static final int rank_info_bg=0x7f070004;
    public static final int rank_info_self_text=0x7f070002;
    public static final int rank_info_text=0x7f070003;
    public static final int rank_title_bg=0x7f070005;
    public static final int red=0x7f070022;
    public static final int red_dialog_text_border=0x7f07004f;
    public static final int red_rank_text=0x7f07005b;
    public static final int silver=0x7f070029;
    public static final int silver_gameover=0x7f07002c;
    public static final int silver_rank=0x7f07005a;
    public static final int strokefont_color=0x7f07000b;
    public static final int tb_munion_item_force=0x7f070076;
    public static final int thran_sdk_transparent=0x7f070077;
    /**
     * thransdk_transparent, at 0x78, is the highest index; thran_sdk_transparent (0x77) differs
     * from it only by an underscore and is a separate entry with its own value.
     */
    public static final int thransdk_transparent=0x7f070078;
    public static final int title=0x7f07001c;
    public static final int transparent=0x7f070019;
    public static final int transparentBlue=0x7f07001d;
    public static final int translucent_background=0x7f070044;
    public static final int user_name_vip_Ag=0x7f070031;
    public static final int user_name_vip_Cu=0x7f070032;
    public static final int user_name_vip_gold=0x7f070030;
    public static final int vip_blue_color=0x7f070015;
    public static final int vip_special_color=0x7f070014;
    public static final int vip_un_color=0x7f070016;
    public static final int wadou_txt=0x7f070027;
    public static final int wait_match_bg=0x7f070026;
    public static final int white=0x7f07001b;
    public static final int yellow=0x7f070023;
    public static final int yellow_dialog_checkbox_title=0x7f07004c;
    public static final int yellow_dialog_text=0x7f070047;
    public static final int yellow_dialog_title=0x7f070049;
    public static final int yellow_dialog_title_border=0x7f07004b;
    public static final int yellow_multiple_color=0x7f070057;
    public static final int yellow_rank_selected=0x7f070012;
    public static final int yellow_rank_text=0x7f07005d;
    public static final int yellow_rank_word=0x7f070013;
    public static final int yellow_vip_price_text=0x7f070053;
    public static final int zone_name_wabi=0x7f070038;
    public static final int zone_name_wadou=0x7f070039;
}
