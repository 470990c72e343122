package com.elteria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PropPurchaseView;
import unnamed.VipPanel;

/**
 * Layouts of part 3 (shop, bag, gifts, pay, VIP, piggy bank, tasks, exchange): each inflates into a
 * RelativeLayout like OGWorld's buttonLayout, and every id its inflating class looks up is there with
 * the class it is cast to. Row: "layout[=pinned number] id:Class[@R] ..."; Class "root" means the
 * layout's root carries the id (the code finds or removes it among buttonLayout's children); "@R"
 * means the code casts its LayoutParams to RelativeLayout.LayoutParams (GameUtils.resetLayout etc.).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsPart3Test {

    private static final String[] ROWS = {
            "bag=2130903047 newbag_layout_info:View pubui_imageview_return:ImageView "+
            "pubui_layout_coin_bk:RelativeLayout pubui_layout_bean_bk:RelativeLayout "+
            "pubui_layout_exchange:RelativeLayout bag_layout:root@R bag_layout_gv:RelativeLayout@R "+
            "bag_item_layout:RelativeLayout@R bag_img_item:ImageView@R bag_txt_name:TextView@R "+
            "bag_view_block:View@R pubui_textview_coinnum:TextView pubui_textview_beannum:TextView "+
            "pubui_textview_exchangenum:TextView bag_gv_center2:GridView@R bag_gv_center3:GridView@R "+
            "bag_gv_center4:GridView@R bag_gv_center5:GridView@R "+
            "bag_layout_gv_content2:CustomLinearLayout@R bag_layout_gv_content3:CustomLinearLayout@R "+
            "bag_layout_gv_content4:CustomLinearLayout@R bag_layout_gv_content5:CustomLinearLayout@R "+
            "bag_btn_female_tab:Button@R bag_btn_other_tab:Button@R bag_btn_female_shop_tab:Button@R "+
            "bag_btn_other_shop_tab:Button@R pubui_imageview_coin:ImageView",
            "goods_item bag_btn_middle:Button bag_txt_name:TextView bag_txt_itemdesp:TextView "+
            "bag_img_item:ImageView bag_img_money_mark:ImageView bag_txt_money_number:TextView "+
            "bag_item_layout_sub_nei:RelativeLayout",
            "gift=2130903084 id_0743:RelativeLayout id_0742:ImageButton id_0753:TextView id_0754:TextView "+
            "id_06e1:TextView@R id_06ce:RelativeLayout@R id_06d3:LinearLayout@R id_06cc:Button@R "+
            "id_06ed:ImageView id_06ef:ImageButton id_06f8:RelativeLayout id_06f9:RelativeLayout "+
            "id_06fb:RelativeLayout id_0722:ImageButton id_0737:RelativeLayout id_0725:ImageButton "+
            "id_06e5:ImageButton@R id_076a:Button id_076b:Button id_076d:Button id_0765:Button "+
            "id_0740:ImageButton id_0782:ImageButton id_0783:ImageButton id_06d4:RelativeLayout "+
            "id_06d7:RelativeLayout id_06da:RelativeLayout id_06dd:RelativeLayout id_06d5:ImageView "+
            "id_06d8:ImageView id_06db:ImageView id_06de:ImageView id_06d6:TextView id_06d9:TextView "+
            "id_06dc:TextView id_06df:TextView id_0728:TextView id_0727:TextView id_0756:TextView "+
            "id_0755:TextView id_0781:TextView id_0780:TextView id_06f5:RelativeLayout "+
            "id_071c:RelativeLayout id_071d:TextView id_06fa:RelativeLayout id_0711:RelativeLayout "+
            "id_0712:TextView id_06c8:RelativeLayout id_06e6:RelativeLayout id_06f4:RelativeLayout "+
            "id_0723:RelativeLayout id_073e:RelativeLayout id_06c0:RelativeLayout id_0766:RelativeLayout "+
            "id_0786:TextView id_0771:RelativeLayout id_0772:ImageView id_0773:TextView "+
            "id_0774:RelativeLayout id_0775:ImageView id_0776:TextView id_0777:RelativeLayout "+
            "id_0778:ImageView id_0779:TextView id_077a:RelativeLayout id_077b:ImageView "+
            "id_077c:TextView id_06ee:TextView id_06eb:RotateTextView id_06ec:LinearLayout "+
            "id_06e9:RotateTextView id_06e2:RelativeLayout id_06cb:RelativeLayout id_06e4:TextView "+
            "id_06d0:TextView id_06d2:TextView id_0769:RelativeLayout id_076c:RelativeLayout "+
            "id_0746:RelativeLayout id_0747:ImageView id_0748:TextView id_0749:RelativeLayout "+
            "id_074a:ImageView id_074b:TextView id_074c:RelativeLayout id_074d:ImageView "+
            "id_074e:TextView id_0750:RelativeLayout id_0751:ImageView id_0752:TextView "+
            "id_070b:RelativeLayout id_070c:TextView id_070d:TextView id_06f7:RelativeLayout "+
            "id_072b:RelativeLayout id_072c:ImageView id_072d:TextView id_072e:RelativeLayout "+
            "id_072f:ImageView id_0730:TextView id_0731:RelativeLayout id_0732:ImageView "+
            "id_0733:TextView id_0734:RelativeLayout id_0735:ImageView id_0736:TextView "+
            "id_070e:RelativeLayout id_070f:TextView id_0710:TextView id_073d:TextView "+
            "id_0760:RelativeLayout id_0763:RelativeLayout id_0761:ImageView id_0764:TextView "+
            "id_0720:RelativeLayout id_0721:TextView id_06fe:LinearLayout id_06ff:RelativeLayout "+
            "id_0700:ImageView id_0701:TextView id_0702:RelativeLayout id_0703:ImageView "+
            "id_0704:TextView id_0705:RelativeLayout id_0706:ImageView id_0707:TextView "+
            "id_0708:RelativeLayout id_0709:ImageView id_070a:TextView id_0715:TextView id_0719:TextView "+
            "id_071f:TextView shopLayout:root",
            "dlg_fixed_gift alt_g:RelativeLayout alt_r:RelativeLayout@R alt_frame:RelativeLayout@R "+
            "close_g:ImageView close_r:ImageView fixed_31:RelativeLayout fixed_32:RelativeLayout "+
            "fixed_33:RelativeLayout alt_main:root",
            "buybeanview vPayDetailBottomFlipper:ViewFlipper vBuybeanBody:ViewFlipper "+
            "vRechargeBeanButton:Button vRechargeCoinButton:Button vExitPayDetailButton:Button "+
            "vRechargeItems:LinearLayout vHallSubbarType1:View vHallSubbarCoinAmount:TextView "+
            "vHallSubbarBeanAmount:TextView vRechargeCouponLabel:TextView vRecharge1:ImageView "+
            "vRecharge2:RelativeLayout vRechargeCoupon:RelativeLayout vRecharge4:RelativeLayout "+
            "vRechargeBalanceLabel:TextView vRechargeBalance:TextView vLoadingCoinIcon:ImageView "+
            "vPayDetailLayout:root",
            "recharge_item vRechargeItemIcon:ImageView vRechargeItemCount:TextView "+
            "vRechargeItemSend:TextView vRechargeItemMoney:TextView vRechargeItemLeftIcon:ImageView",
            "chargedetail=2130903059 chargedetail_btn_middle:Button chargedetail_btn_close:ImageButton "+
            "chargedetail_txt_head:TextView chargedetail_root_layout:root",
            "quickcharge=2130903130 quickcharge_root_layout:RelativeLayout@R "+
            "quickcharge_bodybg_layout:RelativeLayout@R quickcharge_layout:RelativeLayout@R "+
            "quickcharge_layout_left:RelativeLayout@R quickcharge_layout_right:RelativeLayout@R "+
            "quickcharge_layout_middle:RelativeLayout@R quickcharge_txt_title:TextView@R "+
            "quickcharge_body_layout:RelativeLayout@R quickcharge_btnbox_layout:RelativeLayout@R "+
            "quickcharge_txtbody_layout:RelativeLayout@R quickcharge_txt_head:TextView@R "+
            "quickcharge_btn_middle:Button@R quickcharge_btn_close:ImageButton@R",
            "item_buy_coin btn_get_coin_number:ImageView btn_get_coin_close:ImageButton "+
            "btn_get_coin_confirm:ImageButton sv_buy_coin:root",
            "member_dialog member_activity_layout:RelativeLayout@R member_dialog_layout:RelativeLayout@R "+
            "member_btnBack:ImageButton@R member_left_content:RelativeLayout@R "+
            "member_text_layout:RelativeLayout@R member_title:TextView@R id_0bfd:RelativeLayout@R "+
            "member_text_cost_layout:RelativeLayout@R member_validdata:TextView@R member_cost:TextView@R "+
            "member_text_item_power:RelativeLayout@R member_text_item_one:TextView@R "+
            "member_text_item_power_one:TextView@R member_text_item_power_two:TextView@R "+
            "member_text_item_power_three:TextView@R member_text_item_power_four:TextView@R "+
            "member_icon:ImageView@R member_icon_frame:ImageView member_reg_btn:Button@R",
            "monthintro=2130903104 monthintro_layout_item1_month:RelativeLayout "+
            "monthintro_layout_item2_month:RelativeLayout monthintro_layout_item3_month:RelativeLayout "+
            "monthintro_layout_item4_month:RelativeLayout monthintro_imageview_item4_month:ImageView "+
            "monthintro_textview_item4_month:TextView monthintro_imageview_item3_month:ImageView "+
            "monthintro_textview_item3_month:TextView monthintro_imageview_item2_month:ImageView "+
            "monthintro_textview_item2_month:TextView monthintro_imageview_item1_month:ImageView "+
            "monthintro_textview_item1_month:TextView monthintro_textView_title:TextView "+
            "monthintro_imageButton_close:ImageButton monthintro_imageButton_ques:ImageButton "+
            "monthintro_layout:root",
            "panel_item_detail item_detail_button_close:ImageButton item_detail_order:RelativeLayout "+
            "item_detail_text_items_action:TextView item_detail_image_items_icon:ImageView "+
            "item_detail_text_items_price:TextView item_detail_text_items_title:TextView "+
            "item_detail_text_items_desc:TextView item_detail_background_layout:root",
            "piggy_bonus tip_vp:ViewFlipper@R rl_piggy_outer:RelativeLayout "+
            "piggy_coin_text_view:TextView piggy_value_tab:RelativeLayout piggy_buy_tip_button:Button "+
            "piggy_deposit:RelativeLayout main_piggy_tip_panel:root",
            "piggy_bottom_tip tip_hint:ViewFlipper@R rl_piggy_tip_closer:RelativeLayout@R "+
            "piggy_buy_tab_view:ImageView piggy_home_share:RelativeLayout piggy_deposit:RelativeLayout "+
            "main_piggy_bottom_tip_panel:root",
            "view_piggy_bank shop_main_top_flipper:ViewFlipper shop_main_bottom_flipper:ViewFlipper "+
            "shop_sprite_main:AnimateView piggy_bank_close:ImageButton piggy_bank_buy_desc:TextView "+
            "shop_sprite_reward:AnimateView piggy_bank_title:TextView particle_container:RelativeLayout "+
            "main_piggy_bank_panel:root content_main_piggy_bank:View",
            "humi_module_task humi_module_entry_task_btn_lay_start_game:RelativeLayout@R "+
            "humi_module_entry_task_event:RelativeLayout "+
            "humi_module_entry_task_event_lay:RelativeLayout@R "+
            "humi_module_task_top_layout:RelativeLayout@R humi_module_task_lay_indicate_icon:ImageView@R "+
            "humi_module_entry_task_event_lay_layer_mode_b:RelativeLayout "+
            "humi_module_entry_task_event_lay_layer_mode_c_txt:RelativeLayout "+
            "humi_module_entry_task_event_lay_layer_mode_a:RelativeLayout "+
            "humi_module_entry_task_event_tab_daoju:Button "+
            "humi_module_entry_task_event_tab_mijing:Button "+
            "humi_module_entry_task_event_tab_anwei:Button "+
            "humi_module_entry_task_event_anwei_ctt_btn_reset:Button "+
            "humi_module_entry_task_version_ctt_txtview:TextView "+
            "humi_module_entry_task_qq_group_lay:RelativeLayout "+
            "humi_module_entry_task_vip_lay:RelativeLayout "+
            "humi_module_entry_task_vip_status_dbg:ImageButton "+
            "humi_module_entry_task_event_mijing_ctt_txtview:TextView "+
            "humi_module_entry_task_event_daoju_txtview:TextView "+
            "humi_module_entry_task_event_anwei_ctt_txtview:TextView newhall_textview_qqgroup:TextView "+
            "humi_module_task_layout:root",
            "task=2130903142 win_layout_top:View btn_win_top_back:ImageView win_top_shop:RelativeLayout "+
            "win_top_beantask:RelativeLayout win_top_exchange:RelativeLayout normal_tab:TextView "+
            "daily_tab:TextView advanced_tab:TextView text_win_top_profit:TextView "+
            "text_win_top_rate:TextView score_text:TextView win_layout_bottom:RelativeLayout "+
            "task_list:ListView pubui_imageview_coin:ImageView",
            "newtaskitem=2130903119 newtaskitem_textview_tips_daytask:TextView newtaskitem_textview_pic:TextView "+
            "newtaskitem_textview_introduce:TextView newtaskitem_textview_awardnum:TextView "+
            "newtaskitem_progressBar_task:ProgressBar newtaskitem_textview_progress:TextView "+
            "newtask_btn_oper:Button newtaskitem_layout_alreadygetaward:RelativeLayout "+
            "newtaskitem_textview_mark_daytask:ImageView newtaskitem_textview_tips:TextView "+
            "newtaskitem_layout_info:RelativeLayout newtaskitem_textview_introduce_daytask:TextView "+
            "newtaskitem_textview_awardnum_daytask:TextView "+
            "newtaskitem_progressBar_task_daytask:ProgressBar "+
            "newtaskitem_textview_progress_daytask:TextView newtask_btn_oper_daytask:Button "+
            "newtaskitem_layout_alreadygetaward_daytask:RelativeLayout "+
            "newtaskitem_layout_other:RelativeLayout newtaskitem_layout_daytask:RelativeLayout",
            "layout_task_award layout_task_award_flipper:ViewFlipper layout_task_award_close:ImageButton "+
            "layout_task_award_close_btn:ImageButton layout_task_award_icon:ImageView "+
            "layout_task_award_value:TextView layout_task_award_group:root",
            "layout_taskpanel layout_taskpanel_version:TextView@R layout_taskpanel_username:TextView@R "+
            "layout_taskpanel_avatar:TextView@R layout_taskpanel_salon:Button@R "+
            "layout_taskpanel_close:ImageButton@R layout_task_panel_root:root",
            "exchange=2130903068 v_on:RelativeLayout v_off:RelativeLayout lv_mygift:GridView lv_record:ListView "+
            "grid_btn:Button list_btn:Button tv_tips:TextView btn_back:ImageView rec_btn:Button "+
            "btn_task:ImageButton btn_call:ImageButton btn_map:ImageButton btn_messages:ImageButton "+
            "lv_record_wrapper:CustomLinearLayout tv_num:TextView screen_exchange:root",
            "listitem_exchange_reward exchange_detail_name:TextView exchange_reward_details:TextView "+
            "exchange_reward_itemname:TextView exchange_reward_getbtn:Button "+
            "exchange_reward_finishicon:ImageView exchange_reward_comment:TextView",
            "listitem_exchangelog exchange_detail_name:TextView exchange_detail_itemcount:TextView "+
            "exchange_detail_note:TextView exchange_detail_detail:TextView "+
            "exchange_detail_info:LinearLayout",
            "listitem_goodslist shop_goods_icon:ImageView shop_goods_name:TextView "+
            "shop_goods_price:TextView shop_goods_weight:TextView shop_goods_badge:TextView "+
            "shop_goods_buy:Button shop_goods_area:RelativeLayout",
            "screen_exchange_address exchange_address_back:ImageButton exchange_address_title:TextView "+
            "exchange_address_name_edittext:EditText exchange_address_name_errortv:TextView "+
            "exchange_address_phone_edittext:EditText exchange_address_phone_errortv:TextView "+
            "exchange_address_address_edittext:EditText exchange_address_address_errortv:TextView "+
            "exchange_address_post_edittext:EditText exchange_address_post_errortv:TextView "+
            "exchange_address_submit:ImageButton screen_exchange_address:root",
            "screen_prize_log prize_list_refresh:ImageButton prize_list_area:ListView "+
            "screen_prize_log:root",
    };

    /**
     * In the 800x480 window: the VIP page's texts, set after VipPanel has scaled them
     * empty, have room of their own; the quick-charge box opens in the middle; a task
     * row's progress bar lies under the task's name, not over it.
     */
    @Test
    @Config(qualifiers = "w800dp-h480dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vipTextsQuickChargeAndTaskRowsShow() {
        ActivityController<OGWorld> world = Robolectric.buildActivity(OGWorld.class).setup();
        try {
            OGWorld w = world.get();
            new VipPanel().show();
            int[] texts = { R.id.member_validdata, R.id.member_cost, R.id.member_text_item_one,
                    R.id.member_text_item_power_one, R.id.member_text_item_power_two };
            for (int id : texts) {
                ((TextView) w.findViewById(id)).setText("30");
            }
            new PropPurchaseView().showOrderTips(false, "p", 2, "20", "", "{}", "2.0", 0, false, false, "", 0, "", 0, 0);
            LayoutsPart1Test.laidOut(w);
            for (int id : texts) {
                LayoutsPart1Test.shownRect(w.findViewById(id));
            }
            Rect box = LayoutsPart1Test.shownRect(w.findViewById(R.id.propbuy_root_layout));
            assertTrue("quick-charge box at " + box, Math.abs(box.centerX() - 400) <= 1 && Math.abs(box.centerY() - 240) <= 1);

            int[][] rows = { { R.id.newtaskitem_layout_other, R.id.newtaskitem_textview_introduce, R.id.newtaskitem_progressBar_task },
                    { R.id.newtaskitem_layout_daytask, R.id.newtaskitem_textview_introduce_daytask,
                            R.id.newtaskitem_progressBar_task_daytask } };
            for (int[] ids : rows) {
                View row = View.inflate(w, R.layout.newtaskitem, null); // as TaskAdapter does
                row.findViewById(R.id.newtaskitem_layout_other).setVisibility(View.GONE);
                row.findViewById(ids[0]).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(ids[1])).setText("\u6bcf\u65e5\u767b\u5f55");
                row.measure(MeasureSpec.makeMeasureSpec(760, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                row.layout(0, 0, 760, row.getMeasuredHeight());
                View name = row.findViewById(ids[1]), bar = row.findViewById(ids[2]);
                Rect n = new Rect(name.getLeft(), name.getTop(), name.getRight(), name.getBottom());
                Rect b = new Rect(bar.getLeft(), bar.getTop(), bar.getRight(), bar.getBottom());
                assertTrue(n + " under " + b, !n.isEmpty() && !b.isEmpty() && !Rect.intersects(n, b) && b.bottom <= row.getMeasuredHeight());
            }
        } finally {
            world.pause().stop().destroy();
        }
    }

    private static boolean isA(View v, String simpleName) {
        for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyLayoutInflatesWithTheViewsItsCodeLooksUp() {
        Context ctx = RuntimeEnvironment.getApplication();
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
                String[] f = parts[i].split("[:@]");
                String where = head[0] + "/" + f[0];
                int id = res.getIdentifier(f[0], "id", pkg);
                assertTrue(where, id != 0);
                View v = parent.findViewById(id);
                assertNotNull(where, v);
                if (f[1].equals("root")) {
                    assertEquals(where, id, parent.getChildAt(0).getId());
                } else {
                    assertTrue(where + " is " + v.getClass().getName(), isA(v, f[1]));
                }
                if (f.length > 2) {
                    assertTrue(where + " params", v.getLayoutParams() instanceof RelativeLayout.LayoutParams);
                }
            }
        }
    }
}
