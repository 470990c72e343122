package com.elteria.main;

/**
 * The compiler inlines these constants into referencing classes, so a value changed here only
 * reaches other code once that code is recompiled; a name inserted mid-list under this gap-free
 * ordering would shift every later value by one.
 */
public final class R$layout {
    /**
     * Position 0: accument_item is 0x7f030000, and the second entry, activity_main, is 0x7f030001.
     */
    public static final int accument_item=0x7f030000;
    public static final int activity_main=0x7f030001;
    public static final int alipay_h5_main=0x7f030002;
    public static final int animation=0x7f030003;
    public static final int animation_notify=0x7f030004;
    public static final int announcement=0x7f030005;
    public static final int app_download_notification=0x7f030006;
    public static final int bag=0x7f030007;
    public static final int bag_charge_item=0x7f030008;
    public static final int bag_charge_item_buy_success=0x7f030009;
    public static final int bag_item=0x7f03000a;
    public static final int beancharge=0x7f03000b;
    public static final int broadcast=0x7f03000c;
    public static final int broadcast_item=0x7f03000d;
    public static final int broadcast_message=0x7f03000e;
    public static final int challenge_info=0x7f03000f;
    public static final int changepassword=0x7f030010;
    public static final int charge_footer=0x7f030011;
    public static final int charge_item=0x7f030012;
    public static final int chargedetail=0x7f030013;
    public static final int chat_face=0x7f030014;
    public static final int chat_message=0x7f030015;
    public static final int chatinfo=0x7f030016;
    public static final int chatnew=0x7f030017;
    public static final int checkin=0x7f030018;
    public static final int checkin_item=0x7f030019;
    public static final int coin_fly=0x7f03001a;
    public static final int drawbox=0x7f03001b;
    public static final int exchange=0x7f03001c;
    public static final int exchange_detail=0x7f03001d;
    public static final int exchange_input_info=0x7f03001e;
    public static final int exchange_item_detail=0x7f03001f;
    public static final int exchange_item_goods=0x7f030020;
    public static final int exchange_item_reward=0x7f030021;
    public static final int free=0x7f030022;
    public static final int fullscreen_loading_indicator=0x7f030023;
    public static final int game_prop=0x7f030024;
    public static final int game_switch_anim=0x7f030025;
    public static final int game_task=0x7f030026;
    public static final int gameinfopalyer_item=0x7f030027;
    public static final int gameplayerinfopopbox=0x7f030028;
    public static final int gameplayerphoto=0x7f030029;
    public static final int gameresult=0x7f03002a;
    /**
     * Check of the position rule: getui_notification is the 44th entry, at position 43, and its
     * value 0x7f03002b has a low part of 0x2b, which is 43.
     */
    public static final int getui_notification=0x7f03002b;
    public static final int gift=0x7f03002c;
    public static final int giftfixed=0x7f03002d;
    public static final int hall_spread=0x7f03002e;
    public static final int hallphonebinding=0x7f03002f;
    public static final int hallresetpassword=0x7f030030;
    public static final int increment_popup_dialog=0x7f030031;
    /**
     * lebian_dialog through lebian_next_chapter take the consecutive values 0x32 to 0x35 only
     * because their names sort together; stepping between them by adding one depends on that
     * ordering.
     */
    public static final int lebian_dialog=0x7f030032;
    public static final int lebian_dl_notification=0x7f030033;
    public static final int lebian_first_start=0x7f030034;
    public static final int lebian_next_chapter=0x7f030035;
    public static final int level_detail=0x7f030036;
    public static final int level_unlock=0x7f030037;
    public static final int levelup=0x7f030038;
    public static final int loading=0x7f030039;
    public static final int loadingnew=0x7f03003a;
    public static final int logger_log=0x7f03003b;
    public static final int login=0x7f03003c;
    public static final int login_item=0x7f03003d;
    public static final int main_menu_item=0x7f03003e;
    public static final int monthdesc=0x7f03003f;
    public static final int monthintro=0x7f030040;
    public static final int msgbox_new=0x7f030041;
    public static final int newcharge=0x7f030042;
    public static final int newchargeitem=0x7f030043;
    public static final int newfree=0x7f030044;
    public static final int newgameplayerinfo=0x7f030045;
    public static final int newhall=0x7f030046;
    public static final int newhallroom=0x7f030047;
    public static final int newhallroomitem=0x7f030048;
    public static final int newlogin=0x7f030049;
    public static final int newmap=0x7f03004a;
    public static final int newmore=0x7f03004b;
    public static final int newplayerinfosafe=0x7f03004c;
    public static final int newproptip=0x7f03004d;
    public static final int newpubui=0x7f03004e;
    public static final int newtaskitem=0x7f03004f;
    public static final int notification=0x7f030050;
    public static final int notification_inc=0x7f030051;
    public static final int notification_message_pic=0x7f030052;
    public static final int ogbase_list_refresh_footer=0x7f030053;
    public static final int ogbase_list_refresh_header=0x7f030054;
    public static final int piggy_tipbuy=0x7f030055;
    public static final int piggy_tiptext=0x7f030056;
    public static final int piggybank=0x7f030057;
    public static final int playerinfo=0x7f030058;
    public static final int propbuy=0x7f030059;
    public static final int quickcharge=0x7f03005a;
    public static final int rank_playerinfo=0x7f03005b;
    public static final int rank_row=0x7f03005c;
    public static final int redpack_item=0x7f03005d;
    public static final int redpacket_icon=0x7f03005e;
    public static final int redpacket_new=0x7f03005f;
    public static final int release=0x7f030060;
    public static final int room_page=0x7f030061;
    public static final int rule=0x7f030062;
    public static final int seekbar_setting=0x7f030063;
    public static final int setup=0x7f030064;
    public static final int slide_spread=0x7f030065;
    public static final int task=0x7f030066;
    public static final int task_award=0x7f030067;
    public static final int taskbox=0x7f030068;
    public static final int tb_munion_aditem=0x7f030069;
    public static final int tb_munion_adview=0x7f03006a;
    /**
     * The thransdk_ layouts form one unbroken run, from 0x6b here to 0x78 at thransdk_quickresult,
     * because their shared prefix sorts them together.
     */
    public static final int thransdk_goods=0x7f03006b;
    public static final int thransdk_malliteam=0x7f03006c;
    public static final int thransdk_malliteam_list=0x7f03006d;
    public static final int thransdk_mashang_member=0x7f03006e;
    public static final int thransdk_paytype=0x7f03006f;
    public static final int thransdk_paytypedialog=0x7f030070;
    public static final int thransdk_payui_main=0x7f030071;
    public static final int thransdk_quick_loading=0x7f030072;
    public static final int thransdk_quickdialog=0x7f030073;
    public static final int thransdk_quickdialog_hole=0x7f030074;
    public static final int thransdk_quickdialog_loading=0x7f030075;
    public static final int thransdk_quickdialog_pay=0x7f030076;
    public static final int thransdk_quickdialog_payfall=0x7f030077;
    public static final int thransdk_quickresult=0x7f030078;
    public static final int update=0x7f030079;
    /**
     * Last entry, at position 122 (0x7a), which closes the 123-value run.
     */
    public static final int vipnew=0x7f03007a;
}
