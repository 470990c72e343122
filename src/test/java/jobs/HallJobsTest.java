package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.GiftManager;
import unnamed.GiftPopupView;
import unnamed.SpreadController;
import unnamed.SpreadItem;
import unnamed.StateMachine;
import unnamed.UserData;

/** The hall, its menus, spread banners, announcements. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class HallJobsTest {
	static final int ST_HALL = 1114112, ST_BAG = 3145728, ST_CHARGE = 4194304;
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	private boolean shown(int id) {
		return host.find(id) != null;
	}

	/** Up to the hall with its automatic check-in prompt, which the user closes. */
	private void toHall() throws Exception {
		assertTrue(host.pump(30000, () -> StateMachine.getCurrentState() == ST_HALL && shown(R.id.hall_box_icon)
				&& shown(R.id.checkin_panel_root)));
		host.pump(4000, null); // it has flipped in (a close tapped before is lost)
		assertTrue(host.click(R.id.bottom_close));
		assertTrue(host.pump(8000, () -> !shown(R.id.checkin_panel_root))); // the flipper flips out
	}

	/** The hall shows the logged-in account's coins, name, beans and coupons as the servers tell them. */
	@Test
	public void hallShowsTheAccount() throws Exception {
		host = GameHost.start(h -> h.socketServer.startCoins = 120000);
		assertTrue(host.pump(30000, () -> StateMachine.getCurrentState() == ST_HALL && shown(R.id.hall_box_icon)));
		String me = UserData.getAccountName();
		assertTrue(host.pump(5000, () -> "12\u4e07".equals(host.text(R.id.fg_current_coin))
				&& me.equals(host.text(R.id.hall_top)) && "0".equals(host.text(R.id.hall_coupon_num))));
		host.socketServer.giveBeans(me, 10000);
		host.socketServer.giveItem(me, "ms_coin_dhj_1", 7);
		assertTrue(host.pump(5000, () -> "1\u4e07".equals(host.text(R.id.all_yb))
				&& "7".equals(host.text(R.id.hall_coupon_num))));
		assertTrue(host.text(R.id.hall_tast_name).matches("\\d\\d:\\d\\d")); // the box timer
		// the automatic check-in prompt; the fixed gift waits as a tab at the left and lets taps through
		assertTrue(shown(R.id.checkin_panel_root));
		assertTrue(shown(R.id.alt_r) && !shown(R.id.alt_g) && !host.find(R.id.alt_main).isClickable());
		assertTrue(host.click(R.id.close_r));
		assertTrue(host.pump(2000, () -> shown(R.id.alt_g) && !shown(R.id.alt_r)));
	}

	/** The slide menu (room mode, then its panel), the bottom menu (bag). */
	@Test
	public void hallMenus() throws Exception {
		host = GameHost.start();
		toHall();
		assertTrue(host.click(R.id.normal_shop));
		assertTrue(host.pump(2000, () -> shown(R.id.menu_btn_mode)));
		assertTrue(host.click(R.id.menu_btn_mode));
		String title = host.world.getString(R.string.lz_start_room);
		assertTrue(host.pump(2000, () -> title.equals(host.text(R.id.private_sort_top_title)) && !shown(R.id.menu_mask_layout)));
		host.pump(4000, null);
		assertTrue(host.click(R.id.account_manage_exit));
		assertTrue(host.pump(8000, () -> !shown(R.id.account_manage_back)));

		assertTrue(host.click(R.id.ten_shop));
		assertTrue(host.pump(2000, () -> shown(R.id.old_main_select_game_btn_bag)));
		assertTrue(host.click(R.id.old_main_select_game_btn_bag));
		assertTrue(host.pump(3000, () -> StateMachine.getCurrentState() == ST_BAG
				&& !shown(R.id.old_main_select_game_btn_myself)));
	}

	/** The page the banner of this destination is on, brought up as a swipe does; null if none. */
	private View banner(String destination) throws Exception {
		ViewPager pager = (ViewPager) host.find(R.id.id_079a);
		for (int i = 0; i < SpreadController.spreadItems.size(); i++) {
			if (((SpreadItem) SpreadController.spreadItems.get(i)).destination.equals(destination)) {
				pager.setCurrentItem(i, false);
				host.pump(200, null);
				for (int c = 0; c < pager.getChildCount(); c++)
					if (pager.getChildAt(c).getLeft() == i * pager.getWidth()) // page i is laid out there
						return pager.getChildAt(c);
			}
		}
		return null;
	}

	/** The banners of the spread server rotate; a tap goes where the banner says (notices, shop). */
	@Test
	public void spreadBanners() throws Exception {
		host = GameHost.start();
		toHall();
		assertTrue(host.pump(5000, () -> shown(R.id.id_079a) && ((ViewPager) host.find(R.id.id_079a)).getAdapter() != null
				&& ((ViewPager) host.find(R.id.id_079a)).getAdapter().getCount() == 3 && !shown(R.id.id_07a8)));
		ViewPager pager = (ViewPager) host.find(R.id.id_079a);
		int first = pager.getCurrentItem();
		assertTrue(host.pump(7000, () -> pager.getCurrentItem() != first));

		assertTrue(banner("notice").performClick());
		assertTrue(host.pump(5000, () -> "公告".equals(host.text(R.id.announceTab1))));
		host.pump(4000, null);
		assertTrue(host.click(R.id.btn_announce_cancel));
		assertTrue(host.pump(8000, () -> !shown(R.id.announceViewId)));

		assertTrue(banner("shop").performClick());
		assertTrue(host.pump(3000, () -> StateMachine.getCurrentState() == ST_CHARGE));
	}

	/**
	 * Back in the hall from a table (its first entry of a login shows the check-in
	 * month), a new login's entry starts the login gift (state 4) and brings the notice board and
	 * the popup notice: the board's tabs and their texts, the popup notice's shop button, a link to VIP.
	 */
	@Test
	public void announcements() throws Exception {
		String pop = "{\"pcodes\":\"mashang.gift.6\",\"probability\":\"100\",\"closed_interval\":\"0\"}";
		host = GameHost.start(h -> {
			h.httpServer.addNotice(0, "VIP", "<a href=\"link://vip\">VIP</a>");
			h.httpServer.addNotice(3, "Sale", "{\"content\":\"Coins on sale\",\"buttonname\":\"Shop\",\"buttonevent\":\"shop\"}");
			h.httpServer.setGameParam("pegift", "{\"gift_enter_game\":" + pop + ",\"gift_rules\":["
					+ String.format(ShopGiftVipPiggyJobsTest.RULE, "mashang.gift.6") + "]}");
		});
		toHall();
		StartJobsTest.quickStartToTable(host); // then the table's quit
		assertTrue(host.world.findViewById(R.id.chatinfo_setting_layout_quit).performClick());
		assertTrue(host.pump(2000, () -> shown(R.id.msgLeftBtn)));
		host.pump(1000, null);
		assertTrue(host.click(R.id.msgLeftBtn));
		assertTrue("login gift", host.pump(15000, () -> StateMachine.getCurrentState() == 3735552 && "mashang.gift.6".equals(GiftPopupView.giftName)));
		assertEquals(4, GiftManager.fixedBuyMode);
		assertTrue(host.pump(5000, () -> "公告".equals(host.text(R.id.announceTab1)) && "规则".equals(host.text(R.id.announceTab2))
				&& "VIP".equals(host.text(R.id.announceTab3)) && !shown(R.id.announceTab4)));
		WebView web = (WebView) host.find(R.id.announceWebView);
		assertEquals("欢迎来到斗地主", shadowOf(web).getLastLoadData().data);
		assertTrue(host.click(R.id.announceTab2));
		assertTrue(host.pump(500, () -> "每日签到可领金币".equals(shadowOf(web).getLastLoadData().data)
				&& shown(R.id.announcePanel2) && !shown(R.id.announcePanel1)));

		// the popup notice; its button opens the shop
		assertTrue(host.pump(3000, () -> "Coins on sale".equals(host.text(R.id.PopupContent)) && "Shop".equals(host.text(R.id.PopupButton))));
		assertTrue(host.click(R.id.PopupButton));
		assertTrue(host.pump(3000, () -> StateMachine.getCurrentState() == ST_CHARGE));

		assertTrue(host.click(R.id.announceTab3));
		assertTrue(host.pump(500, () -> shadowOf(web).getLastLoadData().data.contains("link://vip")));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "link://vip")); // the link's tap
		assertTrue(host.pump(3000, () -> StateMachine.getCurrentState() == 2424832));
		// the board closes (HallController, a singleton, would hand the open one to the next test's
		// OGWorld); a tap while the VIP page flips in is lost
		host.pump(4000, null);
		assertTrue(host.click(R.id.btn_announce_cancel));
		assertTrue(host.pump(8000, () -> !shown(R.id.announceViewId)));
	}
}
