package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;

import com.elteria.main.R;
import com.og.unite.main.OGSdkPlatform;

import standin.GameHost;
import unnamed.GameUtils;
import unnamed.StateMachine;
import unnamed.UserData;

/**
 * The recharge centre (coin page, bean page, records), buying coins with beans,
 * bean top-ups and the quick-charge dialog; confirming an order and paying through the SDK's channel
 * handler (unpaid by default, paid only when the test sets it); the SMS send-result receiver.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own: the statics this class leaves (singletons, UserData) reach no other class
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi", instrumentedPackages = "fresh.sandbox.RechargePayJobsTest")
public class RechargePayJobsTest {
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

	/** The recharge centre's row whose texts contain text. */
	private View row(String text) {
		ViewGroup rows = (ViewGroup) host.find(R.id.vRechargeItems);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (texts(rows.getChildAt(i)).contains(text))
				return rows.getChildAt(i);
		throw new AssertionError("no row " + text + " in " + texts(rows));
	}

	private static String texts(View v) {
		StringBuilder b = new StringBuilder();
		if (v instanceof TextView)
			b.append(((TextView) v).getText()).append('|');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				b.append(texts(((ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	/** The order view, once it shows (an order may wait for the server's answer). */
	private View order() throws Exception {
		host.await("order view", 10000, () -> host.find(R.id.propbuy_root_layout) != null);
		return host.find(R.id.propbuy_root_layout);
	}

	/** Button n (0 confirm, 1 cancel) of the order view. */
	private void orderButton(int n) throws Exception {
		View order = order();
		java.util.List<Button> buttons = new java.util.ArrayList<Button>();
		collectButtons(order, buttons);
		buttons.get(n).performClick();
		pump(4000);
	}

	private static void collectButtons(View v, java.util.List<Button> out) {
		if (v instanceof Button)
			out.add((Button) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collectButtons(((ViewGroup) v).getChildAt(i), out);
	}

	private long[] server() {
		return host.socketServer.state(UserData.getAccountName(), null);
	}

	/**
	 * The coin page lists the server's coin packs priced in beans. With no beans the order
	 * view offers the smallest bean pack that covers them; cancel closes it, confirm pays through the
	 * channel handler: unpaid nothing arrives; paid the beans arrive and the server buys the coin pack
	 * with them. The hall's coin "+" offers the same quick purchase (its text: the price, the beans,
	 * the item), as does the coin page's order. The coins message's "more" opens the quick-charge
	 * dialog (state 0x260000), its name and gift offer shown; closed, it leaves the window (the
	 * hall's box ticks only while the hall is on top). With beans enough, the "+" orders the coin
	 * pack priced in beans.
	 */
	@Test
	public void coinPageOrderConfirmAndQuickCharge() throws Exception {
		startInHall(h -> RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", 0).edit()
				.putString("secondcharge", "true").commit());
		// the hall's coin "+": the quick purchase of the Fastcharge coin pack (10 beans), no beans: a bean pack
		assertTrue(host.click(R.id.hall_qbc_charge));
		assertTrue("quick coin purchase", texts(order()).contains("2.0\u5143\u8d2d\u4e7020\u91d1\u8c46\uff081\u4e07\u91d1\u5e01\uff09"));
		orderButton(1);
		StartJobsTest.menu(host, R.id.menu_btn_recharge);
		assertEquals(4194304, StateMachine.getCurrentState());
		row("45\u91d1\u8c46");

		row("10\u91d1\u8c46").performClick();
		// the order reads the price, the beans and the item apart
		assertTrue("quick pay offered", texts(order()).contains("\u652f\u4ed82.0\u5143\uff0c\u83b7\u5f9720\u91d1\u8c46\uff081\u4e07\u91d1\u5e01\uff09"));
		orderButton(1);
		assertNull("cancel closes the order", host.find(R.id.propbuy_root_layout));

		row("10\u91d1\u8c46").performClick();
		orderButton(0);
		assertNull(host.find(R.id.propbuy_root_layout));
		assertEquals(5000, UserData.getLastBet());
		assertEquals(0, UserData.getLuckScore());
		assertEquals(5000, server()[0]);
		assertFalse(host.shownText().contains("\u8d2d\u4e70\u6210\u529f"));

		OGSdkPlatform.setPayResultForTest(0);
		row("10\u91d1\u8c46").performClick();
		orderButton(0);
		assertTrue(host.shownText().contains("\u8d2d\u4e70\u6210\u529f\uff1a20\u91d1\u8c46"));
		assertEquals(15000, server()[0]);
		assertEquals(10, server()[1]);
		assertEquals(15000, UserData.getLastBet());
		assertEquals(10, UserData.getLuckScore());

		OGSdkPlatform.setPayResultForTest(OGSdkPlatform.PAY_CANCELLED);
		View more = null;
		for (View v : host.world.getWindow().getDecorView().getTouchables())
			if (v.getId() == R.id.msgRightBtn && texts((View) v.getParent()).contains("\u66f4\u591a"))
				more = v;
		assertNotNull("the coins message offers more", more);
		more.performClick();
		pump(3000);
		assertEquals(2490368, StateMachine.getCurrentState());
		// the page's name and its offer, each shown whole
		assertEquals(host.world.getString(R.string.l3_quickcharge), host.text(R.id.quickcharge_txt_title));
		assertTrue(host.find(R.id.quickcharge_txt_title).getWidth() > 0);
		TextView offer = (TextView) host.find(R.id.quickcharge_txt_head);
		String tip = offer.getText().toString();
		assertTrue(tip, tip.contains("\u793c\u5305") && tip.contains("\u5143"));
		assertTrue(offer.getWidth() + "px", offer.getLayout() != null && offer.getLayout().getWidth() > 0
				&& offer.getLayout().getHeight() <= offer.getHeight());
		assertTrue(host.click(R.id.quickcharge_btn_middle));
		pump(4000);
		assertEquals(15000, server()[0]);
		assertEquals(15000, UserData.getLastBet());
		assertEquals(-1, GameUtils.indexOfChildById(R.id.quickcharge_root_layout)); // the page has left the window
		// the hall's coin "+" with the beans to pay: the coin pack's order, priced in beans
		assertTrue(host.click(R.id.hall_qbc_charge));
		String order = texts(order());
		assertTrue(order, order.contains("10.0\u91d1\u8c46\u8d2d\u4e7010000\u91d1\u5e01"));
	}

	/**
	 * The bean page lists the shop's bean packs; a top-up is paid straight through the SDK:
	 * unpaid leaves the beans and the records empty, paid brings the beans and a record. With beans
	 * enough, the coin page's order (its price in beans) buys the coin pack at the server.
	 */
	@Test
	public void beanTopUpRecordsAndCoinsForBeans() throws Exception {
		startInHall(null);
		StartJobsTest.menu(host, R.id.menu_btn_recharge);
		assertTrue(host.click(R.id.vRechargeBeanButton));
		pump(1000);
		row("6.0\u5143");

		assertTrue(host.click(R.id.vExitPayDetailButton));
		pump(3000);
		assertTrue(host.shownText().contains("\u6ca1\u6709\u4efb\u4f55\u5145\u503c\u8bb0\u5f55"));

		row("6.0\u5143").performClick();
		pump(4000);
		assertEquals(0, UserData.getLuckScore());
		assertEquals(0, server()[1]);

		OGSdkPlatform.setPayResultForTest(0);
		row("6.0\u5143").performClick();
		pump(4000);
		assertEquals(60, server()[1]);
		assertEquals(60, UserData.getLuckScore());
		assertTrue(host.shownText().contains("\u8d2d\u4e70\u6210\u529f\uff1a60\u91d1\u8c46"));
		assertTrue(host.click(R.id.vExitPayDetailButton));
		pump(3000);
		assertTrue(host.shownText().contains("\u5145\u503c\u91d1\u8c46:60"));

		assertTrue(host.click(R.id.vRechargeCoinButton));
		pump(1000);
		row("10\u91d1\u8c46").performClick();
		String order = texts(order());
		assertTrue(order, order.contains("10.0\u91d1\u8c46\u8d2d\u4e7010000\u91d1\u5e01"));
		orderButton(0);
		assertEquals(15000, server()[0]);
		assertEquals(50, server()[1]);
		assertEquals(15000, UserData.getLastBet());
	}

	/**
	 * A bean pack paid by SMS (the CARTOON channel) sends its order SMS; the send result comes
	 * back to OGSMSReceiver, which hands it to the pay handler through SdkCore: a failed send fails the
	 * order (nothing arrives even with a paid answer set), a sent one gets the billing's answer.
	 */
	@Test
	public void smsSendResultsReachThePayHandler() throws Exception {
		startInHall(null);
		OGSdkPlatform.setPayResultForTest(0);
		StartJobsTest.menu(host, R.id.menu_btn_recharge);
		assertTrue(host.click(R.id.vRechargeBeanButton));
		pump(1000);
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

		row("12.0\u5143").performClick();
		pump(2000);
		assertEquals("10658000", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("no answer before the send result", 0, payAnswers("\"result\":"));
		sendResult(sms.getLastSentTextMessageParams().getSentIntent(), SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals("the failed send fails the order", 1, payAnswers("\"result\":3,"));
		assertEquals(0, server()[1]);

		row("12.0\u5143").performClick();
		pump(2000);
		sendResult(sms.getLastSentTextMessageParams().getSentIntent(), Activity.RESULT_OK);
		assertEquals(1, payAnswers("\"result\":0,"));
		assertEquals(130, server()[1]);
		assertEquals(130, UserData.getLuckScore());
	}

	/** The pay answers PayCenter logged ("sdk callback:" and the SDK's message) that contain text. */
	private static int payAnswers(String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OGWorld"))
			if (item.msg.startsWith("sdk callback:") && item.msg.contains(text))
				n++;
		return n;
	}

	/** The radio's answer to an SMS: the sent intent's broadcast with the send's result code. */
	private void sendResult(PendingIntent sent, int resultCode) throws Exception {
		Intent intent = shadowOf(sent).getSavedIntent();
		host.world.sendOrderedBroadcast(intent, null, null, null, resultCode, null, null);
		pump(4000);
	}
}
