package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import com.elteria.main.R;
import com.elteria.view.animate.AnimateView;
import com.og.unite.main.OGSdkPlatform;

import standin.GameHost;
import unnamed.GiftManager;
import unnamed.GiftPopupView;
import unnamed.StateMachine;
import unnamed.UserData;

/**
 * The bag and shop, gift packs, buying VIP, the piggy bank. Goods and items come
 * from the game server stand-in's account; purchases with money end unpaid unless the test sets a paid
 * answer, and then the paid goods arrive from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own: the statics this class leaves (singletons, UserData) reach no other class
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi", instrumentedPackages = "fresh.sandbox.ShopGiftVipPiggyJobsTest")
public class ShopGiftVipPiggyJobsTest {
	private GameHost host;

	@After
	public void stop() {
		OGSdkPlatform.setPayResultForTest(OGSdkPlatform.PAY_CANCELLED);
		if (host != null)
			host.stop();
	}

	private void startInHall(Consumer<GameHost> before) throws Exception {
		host = GameHost.start(before);
		StartJobsTest.awaitHallMenu(host);
	}

	private void pump(long ms) throws Exception {
		host.pump(ms, null);
	}

	private long[] server(String item) {
		return host.socketServer.state(UserData.getAccountName(), item);
	}

	/** The bag grid's cells (a tab's GridView): their titles, one a line. */
	private String cells(int grid) {
		GridView g = (GridView) host.find(grid);
		StringBuilder b = new StringBuilder();
		for (int i = 0; g != null && i < g.getAdapter().getCount(); i++)
			b.append(((TextView) g.getAdapter().getView(i, null, g).findViewById(2131297310)).getText()).append('\n');
		return b.toString();
	}

	/** A click on the bag cell titled name. */
	private void clickCell(int grid, String name) throws Exception {
		GridView g = (GridView) host.find(grid);
		for (int i = 0; i < g.getAdapter().getCount(); i++) {
			View cell = g.getAdapter().getView(i, null, g);
			if (name.contentEquals(((TextView) cell.findViewById(2131297310)).getText())) { // the cell's title
				cell.performClick();
				pump(1500);
				return;
			}
		}
		throw new AssertionError(name + " not in " + cells(grid));
	}

	private void confirmOrder() throws Exception {
		View order = host.find(R.id.propbuy_root_layout);
		assertNotNull("order view shown", order);
		firstButton(order).performClick();
		pump(4000);
	}

	private static Button firstButton(View v) {
		if (v instanceof Button)
			return (Button) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Button b = firstButton(((ViewGroup) v).getChildAt(i));
			if (b != null)
				return b;
		}
		return null;
	}

	/**
	 * The props tab holds the account's items and the member cards; beans (credited by the
	 * server) buy an avatar in the avatar shop, which the avatars tab then wears, and a prop in the
	 * shop; a good the beans don't reach goes the pay path and ends unpaid; a member card opens VIP.
	 */
	@Test
	public void bagShopAvatarsAndProps() throws Exception {
		startInHall(null);
		host.socketServer.giveBeans(UserData.getAccountName(), 8);
		pump(1000);
		StartJobsTest.menu(host, R.id.menu_btn_bag);
		assertEquals(3145728, StateMachine.getCurrentState());
		String props = cells(2131297235);
		assertTrue(props, props.contains("\u8bb0\u724c\u5668") && props.contains("\u5587\u53ed") && props.contains("\u84dd\u94bb\u4f1a\u5458"));

		assertTrue(host.click(2131297270)); // avatar shop
		pump(2000);
		clickCell(2131297241, "\u5934\u50cf\u00b7\u4fa0\u5ba2");
		confirmOrder();
		assertEquals(3, server("ms_head_tx_1")[1]);
		assertEquals(1, server("ms_head_tx_1")[2]);

		assertTrue(host.click(2131297268)); // my avatars
		pump(2000);
		clickCell(2131297237, "\u5934\u50cf\u00b7\u4fa0\u5ba2");
		pump(2000);
		assertTrue(host.shownText().contains("\u60a8\u5df2\u6210\u529f\u88c5\u5907\u5934\u50cf\u00b7\u4fa0\u5ba2\u5934\u50cf"));

		assertTrue(host.click(2131297269)); // shop
		pump(2000);
		clickCell(2131297239, "\u5587\u53ed");
		confirmOrder();
		assertEquals(3, server("ms_item_lb_1")[2]);
		assertEquals(2, server(null)[1]);
		assertEquals(2, UserData.getLuckScore());

		clickCell(2131297239, "\u6e05\u96f6\u5361"); // 3 beans: more than the account holds
		confirmOrder();
		assertEquals(0, server("ms_item_ql_1")[2]);
		assertEquals(2, server(null)[1]);

		assertTrue(host.click(2131297267)); // props: a member card opens the VIP offer
		pump(2000);
		clickCell(2131297235, "\u84dd\u94bb\u4f1a\u5458");
		pump(2000);
		assertEquals(2424832, StateMachine.getCurrentState());
	}

	/**
	 * Item detail: with a lost (negative) score the profile offers the clear-score card; its
	 * detail uses the card held: the server takes the card and clears the score, and the profile
	 * shows the score cleared, without the offer.
	 */
	@Test
	public void clearScoreCardFromItemDetail() throws Exception {
		startInHall(null);
		String me = UserData.getAccountName();
		host.socketServer.setRounds(me, 1, 1, 4); // classic: -3
		host.socketServer.giveItems(me, "ms_item_ql_1", 1);
		assertTrue(host.click(R.id.hall_head));
		assertTrue("offer", host.pump(8000, () -> host.find(R.id.btn_share) != null && host.find(R.id.gameinfo_experiencetxt) != null
				&& ((TextView) host.find(R.id.gameinfo_experiencetxt)).getText().toString().startsWith("-3")));
		pump(2000); // the page's entry flip
		assertTrue(host.click(R.id.btn_share));
		assertTrue("item detail", host.pump(3000, () -> host.find(R.id.item_detail_order) != null));
		assertEquals("\u4f7f\u7528", ((TextView) host.find(R.id.item_detail_text_items_action)).getText().toString());
		assertTrue(host.click(R.id.item_detail_order));
		pump(3000);
		assertEquals(0, server("ms_item_ql_1")[2]);
		assertEquals(0, server(null)[1]);
		assertTrue(host.click(R.id.game_mv_menu)); // the profile closed and opened again
		assertTrue(host.pump(5000, () -> StateMachine.getCurrentState() == 1114112));
		assertTrue(host.click(R.id.hall_head));
		assertTrue("cleared", host.pump(8000, () -> host.find(R.id.gameinfo_experiencetxt) != null
				&& ((TextView) host.find(R.id.gameinfo_experiencetxt)).getText().toString().startsWith("0")));
		assertEquals(null, host.find(R.id.btn_share));
	}

	static final String RULE = "{\"pcode\":\"%s\",\"day_buy_times_fixed\":\"\",\"month_buy_times\":\"\","
			+ "\"day_buy_times\":\"-1|1\",\"game_rounds\":\"\",\"closed_times\":\"\",\"total_amounts\":\"\","
			+ "\"buy_interval\":\"\",\"level\":\"\"}";

	/**
	 * With the gift parameters (pegift) the menu's gift, the quick start and the hall's fixed
	 * gift show the gift popup; buying goes the pay path: unpaid nothing, paid the coins arrive and the buy counts, so the
	 * day's limit (one) moves the next popup to the second gift.
	 */
	@Test
	public void giftPacksFromMenuAndQuickStart() throws Exception {
		String pop = "{\"pcodes\":\"mashang.gift.6,mashang.gift.1\",\"probability\":\"100\",\"closed_interval\":\"0\"}";
		startInHall(h -> h.httpServer.setGameParam("pegift", "{\"gift_notice\":" + pop + ",\"gift_quick_start\":" + pop
				+ ",\"gift_battle_fixed1\":" + pop
				+ ",\"gift_rules\":[" + String.format(RULE, "mashang.gift.6") + "," + String.format(RULE, "mashang.gift.1") + "]}"));
		StartJobsTest.menu(host, R.id.menu_btn_gift);
		assertEquals(3735552, StateMachine.getCurrentState());
		assertEquals("mashang.gift.6", GiftPopupView.giftName);
		assertTrue(host.shownText().contains("60000\u91d1\u5e01"));
		assertTrue(host.click(2131297996)); // buy
		pump(4000);
		assertEquals(1114112, StateMachine.getCurrentState());
		assertEquals(5000, server(null)[0]);
		assertEquals("", GiftManager.getInstance().getGiftInfo("mashang.gift.6", "dayBuy"));

		OGSdkPlatform.setPayResultForTest(0);
		assertTrue(host.click(R.id.hall_msg_btn)); // quick start
		pump(3000);
		assertEquals(3735552, StateMachine.getCurrentState());
		assertEquals("mashang.gift.6", GiftPopupView.giftName);
		assertTrue(host.click(2131297996));
		pump(4000);
		assertEquals(65000, server(null)[0]);
		assertEquals(65000, UserData.getLastBet());
		assertEquals("1", GiftManager.getInstance().getGiftInfo("mashang.gift.6", "dayBuy"));

		StartJobsTest.menu(host, R.id.menu_btn_gift);
		assertEquals("mashang.gift.1", GiftPopupView.giftName);

		// the hall's fixed gift: its tab opens the panel, the first gift there (31) the popup
		assertTrue(host.click(R.id.close_r));
		pump(1500);
		assertTrue(host.click(R.id.fixed_31));
		pump(3000);
		assertEquals(31, GiftManager.fixedBuyMode);
		assertEquals("mashang.gift.1", GiftPopupView.giftName);
	}

	/** The room cell showing this stake (the classic tab), clicked as the room list's grid takes it. */
	private void openRoom(String stake) throws Exception {
		if (host.find(R.id.hall_page) == null) {
			assertTrue(host.click(R.id.hall_long));
			pump(2000);
		}
		assertTrue(host.click(R.id.id_09cf)); // the classic rooms' tab
		pump(1000);
		View cell = cellOf(host.world.getWindow().getDecorView(), stake);
		assertNotNull(stake, cell);
		GridView grid = (GridView) cell.getParent();
		assertTrue(grid.performItemClick(cell, grid.indexOfChild(cell), 0));
		pump(3000);
	}

	private static View cellOf(View v, String stake) {
		if (v.getId() == R.id.newhall_cell_pricetext && stake.contentEquals(((TextView) v).getText()) && v.isShown()) {
			while (!(v.getParent() instanceof GridView))
				v = (View) v.getParent();
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View c = cellOf(((ViewGroup) v).getChildAt(i), stake);
			if (c != null)
				return c;
		}
		return null;
	}

	/** The gift popup's close (the layouts of the gift kinds each have their own). */
	private void closeGift() throws Exception {
		for (int id : new int[] { R.id.id_06ef, R.id.id_0725, R.id.id_06e5, R.id.id_076b, R.id.id_0740, R.id.id_0782 })
			if (host.click(id)) {
				pump(2000);
				return;
			}
		throw new AssertionError("no close shown");
	}

	/**
	 * A gift bound to entering a room shows before the room; closed, the entry goes on to
	 * the table. Leaving the table shows the leave-table gift.
	 */
	@Test
	public void giftsAtRoomEntryAndLeavingTheTable() throws Exception {
		String pop = "{\"pcodes\":\"mashang.gift.6\",\"probability\":\"100\",\"closed_interval\":\"0\"}";
		startInHall(h -> h.httpServer.setGameParam("pegift", "{\"gift_all_room\":" + pop + ",\"gift_back_hall\":" + pop
				+ ",\"gift_rules\":[" + String.format(RULE, "mashang.gift.6") + "]}"));
		openRoom("\u5e95\u6ce8 50");
		assertEquals(3735552, StateMachine.getCurrentState());
		assertEquals(13, GiftManager.fixedBuyMode);
		assertEquals("mashang.gift.6", GiftPopupView.giftName);
		closeGift(); // closed, the entry goes on
		assertTrue("seated", host.pump(10000, () -> StateMachine.getCurrentState() == 16711680));
		pump(2000);
		assertTrue(host.world.findViewById(R.id.chatinfo_setting_layout_quit).performClick());
		assertTrue(host.pump(2000, () -> host.find(R.id.msgLeftBtn) != null));
		pump(1000);
		assertTrue(host.click(R.id.msgLeftBtn));
		assertTrue("leave-table gift", host.pump(10000, () -> StateMachine.getCurrentState() == 3735552
				&& GiftManager.fixedBuyMode == 3)); // (set just after the gift starts)
		assertEquals("mashang.gift.6", GiftPopupView.giftName);
	}

	/** The hall's VIP icon opens the offer; renewing pays: unpaid no membership, paid the hall shows it. */
	@Test
	public void vipOfferAndRenewal() throws Exception {
		startInHall(null);
		assertEquals("hall_member_nil", memberIcon());
		assertTrue(host.click(R.id.hall_vip_img));
		pump(3000);
		assertEquals(2424832, StateMachine.getCurrentState());
		assertEquals("10", ((TextView) host.find(R.id.member_cost)).getText().toString().trim());
		assertTrue(host.click(R.id.member_reg_btn));
		pump(4000);
		assertEquals(1114112, StateMachine.getCurrentState());
		assertEquals("hall_member_nil", memberIcon());

		OGSdkPlatform.setPayResultForTest(0);
		assertTrue(host.click(R.id.hall_vip_img));
		pump(3000);
		assertTrue(host.click(R.id.member_reg_btn));
		pump(4000);
		assertEquals("content_profile_member_money", memberIcon());
		assertTrue(UserData.isRoomOpen());
	}

	private String memberIcon() {
		return host.world.getResources().getResourceEntryName(
				shadowOf(host.find(R.id.hall_vip_img).getBackground()).getCreatedFromResId());
	}

	/**
	 * The piggy bank shows the server's saved coins and the hammer's price; a shake plays the
	 * shake sound; the hammer is paid: unpaid the bank stays shut, paid the hammer arrives, opens the
	 * bank and its coins go to the account.
	 */
	@Test
	public void piggyBankShakeHammerAndOpen() throws Exception {
		// the device's accelerometer
		startInHall(h -> shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)));
		host.socketServer.putInPiggyBank(UserData.getAccountName(), 3000);
		assertTrue(host.click(R.id.hall_piggybank));
		pump(3000);
		assertEquals("\u82b16.0\u5143\u8d2d\u4e70\u9524\u5b50\uff0c\u7838\u5f00\u5b58\u94b1\u7f50",
				((TextView) host.find(R.id.piggy_bank_buy_desc)).getText().toString());

		SensorManager sensors = (SensorManager) host.world.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 20f, 0f, 9.8f }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		pump(500);
		assertEquals("shake sound", 1, logged("[playPiggyShakeSound]"));

		tapHammer();
		assertEquals(5000, server(null)[0]);
		assertEquals(0, server("ms_hammer")[2]);

		OGSdkPlatform.setPayResultForTest(0);
		tapHammer();
		assertEquals(8000, server(null)[0]);
		assertEquals(8000, UserData.getLastBet());
		assertEquals(0, server("ms_hammer")[2]);
	}

	/** The game's log lines (SoundManager logs each sound it plays) that start with text. */
	private static int logged(String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OGWorld"))
			if (item.msg.startsWith(text))
				n++;
		return n;
	}

	/** A tap on the piggy bank's hammer (the base sprite the purchase is bound to). */
	private void tapHammer() throws Exception {
		AnimateView v = (AnimateView) host.find(R.id.shop_sprite_main);
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.scale2realX(400), v.scale2realY(240), 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		pump(5000);
	}
}
