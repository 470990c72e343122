/*
 * Holds only named int constants, with no methods and no mutable state, so nothing here runs and
 * no call order applies; other code reads a value by name and compares it or passes it on. Every
 * field is public static final with a literal initializer, which makes each one a compile-time
 * constant. The Java compiler copies such a constant into every class that uses it, so a changed
 * value reaches callers only when they are recompiled. Source order does not follow numeric order:
 * related names usually sit on nearby, often consecutive numbers, while the listing jumps between
 * groups.
 */
package com.elteria.main;

// Resource ID constants for the new hall, login, map, more, player info, prop tip, room and task
// screens, plus notice, notification, pay and person IDs.
public final class R$id {
	/**
	 * pay_title, pay_pro and pay_get hold the consecutive values 2131299309, 2131299310 and
	 * 2131299311, although the listing runs get, pro, title, the reverse order. Look these up by
	 * name, never by position here.
	 */
	public static final int pay_get=2131299311;
	public static final int pay_pro=2131299310;
	/**
	 * next_to1 to next_to5 rise in steps of exactly 10: 2131296688, 2131296698, 2131296708,
	 * 2131296718 and, further down, next_to5 at 2131296728.
	 */
	public static final int next_to1=2131296688;
	public static final int pay_title=2131299309;
	public static final int next_to2=2131296698;
	public static final int next_to3=2131296708;

	public static final int next_to4=2131296718;
	/**
	 * The paytype values are not in listing order. Those ending 263 (content), 264 (tag), 265
	 * (title), 266 (goodsname) and 267 (goodsdes) are consecutive. The list sits at 272, and
	 * tagimg and adddes jump to 280 and 281.
	 */
	public static final int paytype_adddes=2131299281;
	public static final int paytype_goodsdes=2131299267;
	public static final int paytype_goodsname=2131299266;

	public static final int paytype_title=2131299265;
	public static final int paytype_content=2131299263;
	public static final int paytype_tag=2131299264;
	public static final int paytype_tagimg=2131299280;

	public static final int paytypelist=2131299272;
	/**
	 * Hall values run from 2131298646 for newhall_layout up to 2131298723 for the gift layout.
	 * Within that span the level badge parts are consecutive: level 652, num1 653, num2 654 and
	 * name 655, followed by vip 656 and the vip icon 657, which is listed much later.
	 */
	public static final int newhall_layout=2131298646;
	public static final int newhall_layout_playinfo_left=2131298649;
	public static final int newhall_layout_top=2131298648;
	public static final int newhall_layout_title=2131298651;
	public static final int newhall_level=2131298652;
	public static final int newhall_level_num1=2131298653;
	public static final int newhall_level_num2=2131298654;
	public static final int newhall_level_name=2131298655;
	public static final int newhall_vip=2131298656;
	public static final int newhall_layout_playinfo_right=2131298659;
	/**
	 * Each hall currency keeps its background and its count close together but not adjacent: coin
	 * background 661 with count 665, bean 668 with 671, and exchange 674 with 676.
	 */
	public static final int newhall_layout_money=2131298660;
	public static final int newhall_layout_coin_bk=2131298661;
	public static final int newhall_layout_bean_bk=2131298668;
	public static final int newhall_layout_exchange_bk=2131298674;
	public static final int newhall_layout_head_bk=2131298679;
	public static final int newhall_layout_bottom=2131298685;
	public static final int newhall_spread=2131298686;
	public static final int newhall_marqueetext_broadcast=2131298683;
	public static final int newhall_textview_coinnum=2131298665;
	public static final int newhall_textview_beannum=2131298671;
	public static final int newhall_textview_exchangenum=2131298676;
	public static final int newhall_layout_buttonarea=2131298688;
	public static final int newhall_layout_buttonarea_fun=2131298692;
	public static final int newhall_more_point=2131298707;
	public static final int newhall_layout_quickstart=2131298693;
	/**
	 * Hall quick start images 4 to 9 are consecutive, so quickstartN equals 2131298694 plus N; for
	 * example quickstart4 is 2131298698 and quickstart9 is 2131298703.
	 */
	public static final int newhall_imageview_quickstart4=2131298698;
	public static final int newhall_imageview_quickstart5=2131298699;
	public static final int newhall_imageview_quickstart6=2131298700;
	public static final int newhall_imageview_quickstart7=2131298701;
	public static final int newhall_imageview_quickstart8=2131298702;
	public static final int newhall_imageview_quickstart9=2131298703;
	public static final int newhall_textview_levelnum=2131298718;
	public static final int newhall_relativeLayout_gift=2131298723;
	public static final int newhall_layout_buttonarea_fun2=2131298715;
	public static final int newhall_layout_piggy=2131298710;
	public static final int newhall_textview_time=2131298722;
	public static final int newhall_layout_level=2131298716;
	public static final int newhall_imageview_vipicon=2131298657;
	/**
	 * The room player info layout at 2131298727 comes right after the hall room layout 725 and
	 * bubble 726. The room level badge repeats the hall's order of layout, level, num1, num2 and
	 * name on 729 to 733, followed by the experience bar 734 and its text 735.
	 */
	public static final int newroom_layout_playerinfo=2131298727;
	public static final int newroom_layout_level=2131298729;
	public static final int newroom_level=2131298730;
	public static final int newroom_level_num1=2131298731;
	public static final int newroom_level_num2=2131298732;
	public static final int newroom_level_name=2131298733;
	public static final int newroom_progressbar_exp=2131298734;
	public static final int newroom_textview_exp_value=2131298735;
	public static final int newroom_layout_money=2131298736;
	public static final int newroom_layout_coin_bk=2131298737;
	/**
	 * The three coin images are listed as splash_two, splash, coin but numbered the other way
	 * round: coin 738, splash 739, splash_two 740. The coin count follows at 741, the quick button
	 * at 742 and the add icon at 743.
	 */
	public static final int newroom_imageview_coin_splash_two=2131298740;
	public static final int newroom_imageview_coin_splash=2131298739;
	public static final int newroom_imageview_coin=2131298738;
	public static final int newroom_textview_coinnum=2131298741;
	/**
	 * Bean and exchange follow the coin pattern with fewer parts. Bean uses background 744, image
	 * 745, splash 746, count 747, quick button 748 and add 749. Exchange uses layout 750, image
	 * 751, text 752, quick button 753 and add 754.
	 */
	public static final int newroom_layout_bean_bk=2131298744;
	public static final int newroom_imageview_bean_splash=2131298746;
	public static final int newroom_textview_beannum=2131298747;
	public static final int newroom_layout_info_bk=2131298755;
	public static final int newroom_relativelayout_level=2131298756;
	public static final int newroom_layout_exp=2131298758;
	public static final int newroom_textview_online_num=2131298795;
	/**
	 * Win titles and values are interleaved unevenly: winrate_title 757, layout_exp 758, winrate
	 * 759, winnumber_title 760, winnumber 761. A title is therefore not always one below its
	 * value.
	 */
	public static final int newroom_textview_winnumber=2131298761;
	public static final int newroom_textview_winnumber_title=2131298760;
	public static final int newroom_textview_winrate=2131298759;
	public static final int newroom_textview_winrate_title=2131298757;
	public static final int newroom_layout_clearscore=2131298762;
	public static final int newplayerinfo_btn_base=2131298570;
	public static final int newplayerinfo_btn_challege=2131298571;
	public static final int newplayerinfo_layout_info=2131298567;
	public static final int newplayerinfo_imageview_head=2131298576;
	public static final int newplayerinfo_imageview_vip=2131298580;
	/**
	 * Despite their newroom prefix, btn_copyid 2131298581, layout_acountsafe 582 and
	 * layout_monthcard 583 sit between the player info vip image 580 and the right layout 584.
	 * newroom_btn_buyvip at 643 likewise falls inside the challenge group, so group values by
	 * number, not by prefix.
	 */
	public static final int newroom_btn_copyid=2131298581;
	public static final int newplayerinfo_layout_tips=2131298585;
	/**
	 * Each profile field uses layout, title and value on consecutive numbers: nickname 586 to 588,
	 * sex 590 to 592, age 596 to 598, introduce 600 to 602 and rate 604 to 606. The field starts
	 * move by 4, 6, 4 and 4.
	 */
	public static final int newplayerinfo_layout_nickname=2131298586;
	public static final int newplayerinfo_textview_nickname=2131298588;
	public static final int newplayerinfo_layout_sex=2131298590;
	public static final int newplayerinfo_textview_sex=2131298592;
	public static final int newplayerinfo_layout_age=2131298596;
	public static final int newplayerinfo_textview_age=2131298598;
	public static final int newplayerinfo_layout_introduce=2131298600;
	public static final int newplayerinfo_textview_introduce=2131298602;
	public static final int newplayerinfo_btn_clearscore=2131298607;
	public static final int newplayerinfo_textview_level_title=2131298608;
	public static final int newplayerinfo_level_diff=2131298609;
	/**
	 * The current, next and max level blocks are each five consecutive values in the order layout,
	 * label, num1, num2, name: current 611 to 615, next 616 to 620, max 621 to 625. In these three
	 * blocks the name is the layout value plus 4; for example 2131298616 plus 4 gives 2131298620.
	 */
	public static final int newplayerinfo_nextlevel_layout=2131298616;
	public static final int newplayerinfo_nextlevel_num1=2131298618;
	public static final int newplayerinfo_nextlevel_num2=2131298619;
	public static final int newplayerinfo_nextlevel_name=2131298620;
	public static final int newplayerinfo_maxlevel_layout=2131298621;
	public static final int newplayerinfo_maxlevel_num1=2131298623;
	public static final int newplayerinfo_maxlevel_num2=2131298624;
	public static final int newplayerinfo_maxlevel_name=2131298625;
	public static final int newplayerinfo_progressbar_exp=2131298627;
	public static final int newplayerinfo_exp_value=2131298628;
	/**
	 * Edit and save controls alternate by kind rather than by action: layout_edit 629,
	 * imageview_edit 630, imageview_save 631, textview_edit 632, textview_save 633, then
	 * textview_tips 634.
	 */
	public static final int newplayerinfo_imageview_edit=2131298630;
	public static final int newplayerinfo_imageview_save=2131298631;
	/**
	 * The level and challenge panels share one scheme of outer layout, tips layout, tips text,
	 * background and grid. Level uses 635 to 639. Challenge spans 640 to 645 because
	 * newroom_btn_buyvip takes 643, between the tips text at 642 and the background at 644.
	 */
	public static final int newplayerinfo_layout_chal=2131298640;
	public static final int newplayerinfo_layout_chaltips=2131298641;
	public static final int newplayerinfo_textview_chaltips=2131298642;
	public static final int newplayerinfo_layout_chal_bk=2131298644;
	public static final int newplayerinfo_layout_chal_gridview=2131298645;
	public static final int newplayerinfo_layout_level=2131298635;
	public static final int newplayerinfo_layout_level_bk=2131298638;
	public static final int newplayerinfo_layout_level_gridview=2131298639;
	public static final int newplayerinfo_layout_leveltips=2131298636;
	public static final int newplayerinfo_textview_leveltips=2131298637;
	/**
	 * Prop tip values fill 2131298901 to 2131298915 with no gaps. Layout, body, content, use,
	 * close button, icon layout, icon and info come first, followed by the price, name and
	 * function title/value pairs (909 to 914) and the use image at 915.
	 */
	public static final int newproptip_textview_title_name=2131298911;
	public static final int newproptip_textview_title_price=2131298909;
	public static final int newproptip_textview_name=2131298912;
	public static final int newproptip_textview_price=2131298910;
	public static final int newproptip_layout_propicon=2131298906;
	public static final int newproptip_imageview_propicon=2131298907;
	public static final int newproptip_textview_title_func=2131298913;

	/**
	 * newtask_btn_oper 2131298929 lies inside the task item range, between alreadygetaward 928 and
	 * layout_daytask 930, while newtask_include at 2131297333 is far outside it.
	 */
	public static final int newtask_btn_oper=2131298929;

	/**
	 * Plain and day task items are not at a fixed offset from each other. introduce goes from 920
	 * to 931 and the operate button from 929 to 940, both shifts of 11, but award goes from 924 to
	 * 938, a shift of 14. Read a day task value by its own name, never compute it from the plain
	 * one.
	 */
	public static final int newtaskitem_textview_introduce=2131298920;
	public static final int newtaskitem_textview_pic=2131298919;
	public static final int newtaskitem_textview_progress=2131298923;
	public static final int newtaskitem_progressBar_task=2131298922;
	public static final int newtaskitem_layout_progressbar=2131298921;
	public static final int newtaskitem_textview_award=2131298924;
	public static final int newtaskitem_textview_awardnum=2131298925;
	public static final int newtaskitem_textview_tips=2131298926;
	public static final int newtaskitem_layout_daytask=2131298930;
	public static final int newtaskitem_textview_temp=2131298927;
	public static final int newplayerinfo_layout_rate=2131298604;
	public static final int newplayerinfo_textview_rate_title=2131298605;
	public static final int newplayerinfo_textview_rate_value=2131298606;
	/**
	 * Map and map rule constants interleave. newmaprule_layout_rule 851 and
	 * newmaprule_textview_rules 852 fall between newmap_layout_rulereal 850 and
	 * newmap_textview_rules 853. The rule buttons alternate: 854 map, 855 rule, 856 rule, 857 map.
	 */
	public static final int newmaprule_textview_rules=2131298852;
	public static final int newmap_textview_rules=2131298853;
	public static final int newmap_layout_rule=2131298849;
	public static final int newmap_layout_rulereal=2131298850;
	public static final int newmore_layout_bottom_bg=2131298859;

	public static final int newmap_include=2131298848;
	public static final int newmore_layout=2131298858;

	public static final int newproptip_layout=2131298901;
	public static final int newproptip_layout_use=2131298904;
	public static final int newroom_rotatetextview_label=2131298806;

	public static final int newtaskitem_layout=2131298916;
	public static final int newtaskitem_layout_info=2131298918;
	public static final int newtaskitem_layout_other=2131298917;
	public static final int newtaskitem_layout_progressbar_daytask=2131298935;
	public static final int newtaskitem_progressBar_task_daytask=2131298936;
	/**
	 * Most notice values sit from 2131296840 to 2131296850, so notice_relative_item 2131296840 and
	 * newlogin_textview_version_title 2131298840 differ by 2000, in a single digit. One mistyped
	 * digit turns one into the other.
	 */
	public static final int notice=2131296443;
	public static final int notice_imageView_new_icon=2131296842;
	public static final int notice_linear_left=2131296843;
	public static final int notice_linear_right=2131296845;
	public static final int notice_listView_list=2131296844;
	public static final int notice_relative_item=2131296840;
	public static final int notice_textView_content=2131296849;
	public static final int notice_textView_name=2131296841;

	/**
	 * The bean quick button 2131298748 and bean add icon 2131298749 are listed among notice values
	 * but belong numerically to the room bean run from 744 to 749.
	 */
	public static final int newroom_imageview_beanadd=2131298749;
	public static final int newroom_bean_quick_btn=2131298748;

	public static final int notice_imageView_back=2131296850;
	public static final int notice_imageView_img=2131296848;
	public static final int notice_scroll=2131296846;
	public static final int notice_textView_submit=2131296847;
	public static final int no_speak=2131296900;

	/**
	 * Each over head layout is exactly 5 below its matching person ming image: head_one 555 and
	 * ming_one 560, head_two 577 and ming_two 582, head_three 591 and ming_three 596. The heads
	 * themselves are 22 and then 14 apart.
	 */
	public static final int over_imageView_count=2131296618;
	public static final int over_linear_treasure=2131296571;
	public static final int over_relative_head_one=2131296555;
	public static final int over_relative_head_three=2131296591;
	public static final int over_relative_head_two=2131296577;
	public static final int password=2131296516;
	/**
	 * Person button values are spread from button_look 2131296333 to button_active 2131296370. The
	 * mail address field at 369 comes just before active, and the activation image at 371 just
	 * after it.
	 */
	public static final int person_button_active=2131296370;
	public static final int person_button_bindPhone=2131296364;
	public static final int person_button_look=2131296333;
	public static final int person_button_modifyPasswd=2131296359;
	/**
	 * Person edit texts do not follow one another: name 2131297055, hobby 2131297096, mood
	 * 2131297111 and introduce 2131297116, while nickname sits far lower at 2131296299.
	 */
	public static final int person_editText_hobby=2131297096;
	public static final int person_editText_introduce=2131297116;
	public static final int person_editText_mailAddress=2131296369;
	public static final int person_editText_mood=2131297111;
	public static final int person_editText_name=2131297055;
	public static final int person_editText_nickname=2131296299;
	/**
	 * The back, save and reset image buttons are numbered 880, 881 and 882 in that order, while
	 * the listing puts reset before save.
	 */
	public static final int person_imageButton_back=2131296880;
	public static final int person_imageButton_reset=2131296882;
	public static final int person_imageButton_save=2131296881;
	public static final int person_imageView_achievement_unChoose=2131296872;
	public static final int person_imageView_activation=2131296371;
	public static final int person_imageView_baseInfo=2131296875;
	public static final int person_imageView_child_a=2131296867;
	public static final int person_imageView_child_b=2131296871;
	public static final int person_imageView_cityDown=2131297106;
	public static final int person_imageView_dayDown=2131297079;
	public static final int person_imageView_down=2131297069;
	public static final int person_imageView_favoriteGame1=2131296341;
	public static final int person_imageView_favoriteGame2=2131296343;
	/**
	 * The gender choices are four consecutive values: female_choice 2131297061, femaleing 062,
	 * male_choice 063 and maleing 064. In both pairs the choice comes first and its "ing" image
	 * directly after.
	 */
	public static final int person_imageView_femaleing=2131297062;
	public static final int person_imageView_female_choice=2131297061;
	public static final int person_imageView_gameInfo=2131296877;
	public static final int person_imageView_happyGameIcon=2131296538;
	public static final int person_imageView_head=2131296860;
	public static final int person_imageView_laiziGameIcon=2131296537;
	public static final int person_imageView_maleing=2131297064;
	public static final int person_imageView_male_choice=2131297063;
	public static final int person_imageView_matchInfo=2131296873;
	public static final int person_imageView_ming_one=2131296560;
	public static final int person_imageView_ming_three=2131296596;
	public static final int person_imageView_ming_two=2131296582;

	public static final int newhallroom_bubble=2131298726;
	public static final int newhallroom_layout=2131298725;
	public static final int newhallroomitem_layout=2131298797;
	/**
	 * Login values fill 2131298809 to 2131298844. The faq and rules panels each put a layout, a
	 * scroll view and a text view in a row: faq 822 to 824, rules 825 to 827. The tips panel
	 * breaks this pattern, because btn_feedback at 820 sits between its scroll view 819 and text
	 * view 821.
	 */
	public static final int newlogin_btn_faq=2131298814;
	public static final int newlogin_btn_feedback=2131298820;
	public static final int newlogin_btn_rules=2131298815;
	public static final int newlogin_btn_tips=2131298813;
	public static final int newlogin_btn_vivo_bg=2131298830;
	public static final int newlogin_changeaccount_imageview=2131298835;
	public static final int newlogin_editview_channel=2131298843;
	public static final int newlogin_editview_ip=2131298844;
	public static final int newlogin_editview_ver=2131298842;
	public static final int newlogin_faq_scrollview=2131298823;
	public static final int newlogin_faq_textview=2131298824;
	/**
	 * Each login menu entry is a layout directly followed by its image: changeaccount 834 and 835,
	 * gamehall 836 and 837, quitgame 838 and 839.
	 */
	public static final int newlogin_gamehall_imageview=2131298837;
	public static final int newlogin_imageview_logo=2131298832;
	public static final int newlogin_layout=2131298809;
	public static final int newlogin_layout_QQ=2131298817;
	public static final int newlogin_layout_changeaccount=2131298834;
	public static final int newlogin_layout_gamehall=2131298836;
	public static final int newlogin_layout_quitgame=2131298838;
	public static final int newlogin_left_layout=2131298810;
	public static final int newlogin_left_layout_buttonarea=2131298812;
	public static final int newlogin_left_layout_content=2131298816;
	public static final int newlogin_left_layout_faq=2131298822;
	public static final int newlogin_left_layout_rules=2131298825;
	public static final int newlogin_left_layout_tips=2131298818;
	public static final int newlogin_left_textview_tips=2131298828;
	public static final int newlogin_quitgame_imageview=2131298839;
	public static final int newlogin_relativelayout_menu=2131298833;
	public static final int newlogin_right_layout=2131298811;
	public static final int newlogin_rule_scrollview=2131298826;
	public static final int newlogin_rule_textview=2131298827;
	public static final int newlogin_textview_version=2131298841;
	public static final int newlogin_textview_version_title=2131298840;
	public static final int newlogin_tips_scrollview=2131298819;
	public static final int newlogin_tips_textview=2131298821;
	public static final int newlogin_version_layout=2131298829;
	public static final int newlogin_vivo_login=2131298831;
	/**
	 * Map values start at 2131298845, right after the last login value at 844, with gv_content
	 * 846, info 847 and the include 848 ahead of the rule parts.
	 */
	public static final int newmap_layout=2131298845;
	public static final int newmap_layout_gv_content=2131298846;
	public static final int newmap_layout_info=2131298847;
	public static final int newmap_layout_rule_btn=2131298854;
	public static final int newmap_textview_rules_btn=2131298857;
	public static final int newmaprule_layout_rule=2131298851;
	public static final int newmaprule_layout_rule_btn=2131298855;
	public static final int newmaprule_textview_rules_btn=2131298856;
	/**
	 * From activity_bg at 867, the more screen backgrounds step by exactly 4: prop 871, shop 875,
	 * noticep 879, rule 883, service 887, setting 891. award_bg at 862 is 5 below activity_bg, so
	 * the step does not extend back to it.
	 */
	public static final int newmore_activity_bg=2131298867;
	public static final int newmore_award_bg=2131298862;
	public static final int newmore_layout_menu_bg=2131298861;
	public static final int newmore_layout_menu_bg1=2131298860;
	public static final int newmore_noticep_bg=2131298879;
	public static final int newmore_prop_bg=2131298871;
	public static final int newmore_rule_bg=2131298883;
	public static final int newmore_service_bg=2131298887;
	public static final int newmore_setting_bg=2131298891;
	public static final int newmore_shop_bg=2131298875;
	public static final int newplayerinfo_curlevel_label=2131298612;
	public static final int newplayerinfo_curlevel_layout=2131298611;
	public static final int newplayerinfo_curlevel_name=2131298615;
	public static final int newplayerinfo_curlevel_num1=2131298613;
	public static final int newplayerinfo_curlevel_num2=2131298614;
	public static final int newplayerinfo_layout_base=2131298572;
	public static final int newplayerinfo_layout_base_inner=2131298573;
	public static final int newplayerinfo_layout_button=2131298569;
	public static final int newplayerinfo_layout_edit=2131298629;
	public static final int newplayerinfo_layout_head=2131298575;
	public static final int newplayerinfo_layout_left=2131298574;
	public static final int newplayerinfo_layout_right=2131298584;
	public static final int newplayerinfo_levelup_layout=2131298610;
	public static final int newplayerinfo_maxlevel_label=2131298622;
	public static final int newplayerinfo_nextlevel_label=2131298617;
	public static final int newplayerinfo_textview_age_title=2131298597;
	/**
	 * The head area runs head layout 575, head image 576, change head tips 577, id title 578, id
	 * 579 and vip 580, in that numeric order.
	 */
	public static final int newplayerinfo_textview_changehead_tips=2131298577;
	public static final int newplayerinfo_textview_edit=2131298632;
	public static final int newplayerinfo_textview_id=2131298579;
	public static final int newplayerinfo_textview_id_title=2131298578;
	public static final int newplayerinfo_textview_introduce_title=2131298601;
	public static final int newplayerinfo_textview_nickname_title=2131298587;
	public static final int newplayerinfo_textview_save=2131298633;
	public static final int newplayerinfo_textview_sex_title=2131298591;
	public static final int newplayerinfo_textview_tips=2131298634;
	public static final int newproptip_imagebutton_close=2131298905;
	public static final int newproptip_imageview_use=2131298915;
	public static final int newproptip_layout_body=2131298902;
	public static final int newproptip_layout_content=2131298903;
	public static final int newproptip_layout_propinfo=2131298908;
	public static final int newproptip_textview_func=2131298914;
	public static final int newroom_btn_buyvip=2131298643;
	public static final int newroom_coin_quick_btn=2131298742;
	public static final int newroom_exchange_quick_btn=2131298753;
	/**
	 * imagebutton_return 2131298728 sits between the room player info layout 727 and the room
	 * level layout 729.
	 */
	public static final int newroom_imagebutton_return=2131298728;
	public static final int newroom_imageview_bean=2131298745;
	public static final int newroom_imageview_coinadd=2131298743;
	public static final int newroom_imageview_exchange=2131298751;
	public static final int newroom_imageview_exchangeadd=2131298754;
	public static final int newroom_imageview_label=2131298805;
	/**
	 * Room quick start images run without a break from quickstart at 781 to quickstart11 at 792,
	 * so quickstartN is 2131298781 plus N; for example quickstart10 is 2131298791. The listing
	 * sorts them as text, which puts 10 and 11 before 2.
	 */
	public static final int newroom_imageview_quickstart=2131298781;
	public static final int newroom_imageview_quickstart1=2131298782;
	public static final int newroom_imageview_quickstart10=2131298791;
	public static final int newroom_imageview_quickstart11=2131298792;
	public static final int newroom_imageview_quickstart2=2131298783;
	public static final int newroom_imageview_quickstart3=2131298784;
	public static final int newroom_imageview_quickstart4=2131298785;
	public static final int newroom_imageview_quickstart5=2131298786;
	public static final int newroom_imageview_quickstart6=2131298787;
	public static final int newroom_imageview_quickstart7=2131298788;
	public static final int newroom_imageview_quickstart8=2131298789;
	public static final int newroom_imageview_quickstart9=2131298790;
	public static final int newroom_layout_acountsafe=2131298582;
	public static final int newroom_layout_exchange=2131298750;
	public static final int newroom_layout_monthcard=2131298583;
	public static final int newroom_layout_online=2131298793;
	public static final int newroom_layout_rooms_bk=2131298773;
	public static final int newroom_relativelayout_quickstart=2131298780;
	public static final int newroom_textview_exchange=2131298752;
	public static final int newroom_textview_lord_fish=2131298808;
	public static final int newroom_textview_online_title=2131298794;
	public static final int newroom_textview_online_unit=2131298796;
	/**
	 * Room item parts take 798 to 804: room layout, cup shadow, cup image, name background, text,
	 * base text and coin need. They are followed by the label image 805, rotating label 806, tips
	 * layout 807 and lord_fish 808.
	 */
	public static final int newroomitem_imageview_cup_fish=2131298800;
	public static final int newroomitem_imageview_cup_shadow=2131298799;
	public static final int newroomitem_layout_roomfish=2131298798;
	public static final int newroomitem_layout_tips=2131298807;
	public static final int newroomitem_name_bg=2131298801;
	public static final int newroomitem_textview_coinneed_fish=2131298804;
	public static final int newroomitem_textview_text_base_fish=2131298803;
	public static final int newroomitem_textview_text_fish=2131298802;
	public static final int newtask_btn_oper_daytask=2131298940;
	public static final int newtask_include=2131297333;
	public static final int newtaskitem_layout_alreadygetaward=2131298928;
	public static final int newtaskitem_layout_alreadygetaward_daytask=2131298941;
	public static final int newtaskitem_textview_award_daytask=2131298938;
	public static final int newtaskitem_textview_awardnum_daytask=2131298939;
	public static final int newtaskitem_textview_introduce_daytask=2131298931;
	public static final int newtaskitem_textview_mark=2131298932;
	public static final int newtaskitem_textview_mark_daytask=2131298934;
	public static final int newtaskitem_textview_progress_daytask=2131298937;
	public static final int newtaskitem_textview_tips_daytask=2131298933;
	/**
	 * next_time 2131298291 and other_operation 2131298288 are 3 apart, far from next_to1 to
	 * next_to5 near 2131296700.
	 */
	public static final int next_time=2131298291;
	public static final int next_to5=2131296728;
	/**
	 * Notification values cover 2131298942 to 2131298955 in one run, starting with the background
	 * at 942 and ending with the update icon and text at 954 and 955. img 969 and content 970 sit
	 * apart from that run.
	 */
	public static final int notification_background=2131298942;
	public static final int notification_content=2131298970;
	public static final int notification_diffsize=2131298953;
	public static final int notification_fullsize=2131298952;
	public static final int notification_icon=2131298944;
	public static final int notification_img=2131298969;
	public static final int notification_layout=2131298943;
	public static final int notification_name=2131298946;
	public static final int notification_right=2131298947;
	/**
	 * The right side parts are not in reading order: right 947, right_left 948, right_top_left
	 * 949, then version 950 before right_under_left 951.
	 */
	public static final int notification_right_left=2131298948;
	public static final int notification_right_top_left=2131298949;
	public static final int notification_right_under_left=2131298951;
	public static final int notification_title=2131298945;
	public static final int notification_update_icon=2131298954;
	public static final int notification_update_text=2131298955;
	public static final int notification_version=2131298950;
	public static final int other_charge=2131296484;
	public static final int other_operation=2131298288;
	public static final int outlayout=2131296432;
}
