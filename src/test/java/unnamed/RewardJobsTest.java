package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDate;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elteria.main.R;
import com.elteria.view.animate.AnimateRun;
import com.elteria.view.animate.AnimateView;

import standin.GameHost;

/** Red packets, daily check-in, tasks, exchange centre, treasure box, run from OGWorld. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class RewardJobsTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}


	private void startInHall() throws Exception {
		host = GameHost.start();
		host.await("hall", 30000, () -> StateMachine.getCurrentState() == 1114112
				&& host.world.findViewById(R.id.hall_box_icon) != null);
	}

	/**
	 * The check-in month shows on hall entry; a double tap on today claims once, the second
	 * claim is refused; the award reaches the account and the hall's coins.
	 */
	@Test
	public void dailyCheckIn() throws Exception {
		host = GameHost.start(h -> h.httpServer.setDate(LocalDate.now().withDayOfMonth(10)));
		host.await("check-in grid", 20000, () -> host.world.findViewById(R.id.gridView1) != null
				&& ((GridView) host.world.findViewById(R.id.gridView1)).getCount() > 0);
		GridView grid = (GridView) host.world.findViewById(R.id.gridView1);
		int today = -1;
		for (int i = 0; i < HallController.checkinList.size(); i++)
			if (((RowItem) HallController.checkinList.get(i)).index == 1)
				today = i;
		assertEquals("first check-in of the month is today's cell", 0, today);
		assertEquals("nine days to make up", 2, ((RowItem) HallController.checkinList.get(9)).index);
		String uid = UserData.getUserId();
		long coins = host.socketServer.coinsOf(uid);
		grid.performItemClick(null, today, today);
		grid.performItemClick(null, today, today);
		host.await("claim and refusal", 10000, () -> host.shownText().contains("\u7b7e\u5230\u6210\u529f")
				&& host.shownText().contains("\u4eca\u5929\u5df2\u7ecf\u7b7e\u5230\u8fc7\u4e86"));
		assertTrue(host.shownText(), host.shownText().contains("\u7b7e\u5230\u6210\u529f\uff0c\u83b7\u5f97\u91d1\u5e01x100"));
		assertEquals(1, host.httpServer.checkinDays(uid));
		assertEquals(coins + 100, host.socketServer.coinsOf(uid));
		host.await("hall's coins", 3000, () -> hallCoins().equals(GameUtils.formatCoinCount(coins + 100)));
		assertEquals(0, ((RowItem) HallController.checkinList.get(0)).index);
		// the days missed this month are make-up days: a later one needs a card for each day up to it
		grid.performItemClick(null, 5, 5);
		host.await("make-up", 3000, () -> host.shownText().contains("\u8865\u7b7e\u9700\u89815\u5f20\u8865\u7b7e\u5361"));
		assertEquals(1, host.httpServer.checkinDays(uid));
		closeCheckIn();
	}

	private String hallCoins() {
		return ((TextView) host.world.findViewById(R.id.fg_current_coin)).getText().toString();
	}

	/** Closes the check-in month that opens on hall entry (the hall's box clock runs while the hall is on top). */
	private void closeCheckIn() throws InterruptedException {
		// the close button plays the exit flip once the entry flip is over
		host.await("check-in", 20000, () -> host.world.findViewById(R.id.viewFlipper) != null
				&& !((ViewFlipper) host.world.findViewById(R.id.viewFlipper)).isFlipping());
		host.world.findViewById(R.id.bottom_close).performClick();
		host.await("check-in closed", 12000, () -> host.world.findViewById(R.id.checkin_panel_root) == null);
	}

	/** The hall box counts down, refuses an early tap, and pays out when ready (the hall shows the new total); the next box starts. */
	@Test
	public void treasureBox() throws Exception {
		startInHall();
		closeCheckIn();
		TextView label = (TextView) host.world.findViewById(R.id.hall_tast_name);
		host.await("countdown", 5000, () -> label.getText().toString().matches("0?0:[0-5]\\d"));
		host.world.findViewById(R.id.hall_box_icon).performClick();
		host.await("too early", 2000, () -> host.shownText().contains("\u4eb2\uff0c\u65f6\u95f4\u8fd8\u6ca1\u5230\u5462"));
		answer(R.id.msgMiddleBtn);
		// the first box waits a minute: let all but its last two seconds pass
		UserData.luckScore = GameState2.lastRequestTime + UserData.scoreStage * 60000L - 2000;
		host.await("ready", 5000, () -> label.getText().toString().equals("\u53ef\u9886\u5956"));
		long coins = host.socketServer.state(UserData.getAccountName(), null)[0];
		host.world.findViewById(R.id.hall_box_icon).performClick();
		host.await("award", 5000, () -> host.shownText().contains("\u606d\u559c\u83b7\u5f97200\u91d1\u5e01"));
		assertEquals(3, UserData.scoreStage);
		assertEquals(coins + 200, host.socketServer.state(UserData.getAccountName(), null)[0]);
		host.await("hall's coins", 3000, () -> hallCoins().equals(GameUtils.formatCoinCount(coins + 200)));
		host.click(R.id.layout_task_award_close_btn);
		host.await("next countdown", 3000, () -> label.getText().toString().matches("0?[0-3]:[0-5]\\d"));
		// the day's other boxes; then the box is done for the day
		for (int box = 2; box <= 3; box++) {
			host.await("box " + box + " counting", 3000, () -> label.getText().toString().matches("\\d\\d:\\d\\d"));
			UserData.luckScore = GameState2.lastRequestTime + UserData.scoreStage * 60000L - 1000;
			host.await("box " + box + " ready", 5000, () -> label.getText().toString().equals("\u53ef\u9886\u5956"));
			host.world.findViewById(R.id.hall_box_icon).performClick();
			host.await("box " + box, 5000, () -> host.find(R.id.layout_task_award_close_btn) != null);
			host.click(R.id.layout_task_award_close_btn);
			host.await("closed", 3000, () -> host.find(R.id.layout_task_award_close_btn) == null);
		}
		assertEquals(coins + 200 + 500 + 1000, host.socketServer.state(UserData.getAccountName(), null)[0]);
		host.await("done", 3000, () -> label.getText().toString().equals("\u5df2\u5b8c\u6210"));
		host.world.findViewById(R.id.hall_box_icon).performClick();
		host.await("all taken", 3000, () -> host.shownText().contains("\u4eca\u5929\u7684\u5b9d\u7bb1\u5df2\u5168\u90e8\u9886\u5b8c"));
	}

	/** Taps the spot where an AnimateView draws its object id (the grab and close buttons of the red packet). */
	private void tapRun(AnimateView v, int id) throws Exception {
		AnimateRun run = v.getAnimate(id);
		java.lang.reflect.Field f = AnimateRun.class.getDeclaredField("curRunMove");
		f.setAccessible(true);
		Object move = f.get(run);
		java.lang.reflect.Field p = move.getClass().getDeclaredField("currentPoint");
		p.setAccessible(true);
		android.graphics.Point at = (android.graphics.Point) p.get(move);
		float x = v.mViewAreaX + at.x * v.getWidthScale(), y = v.mViewAreaY + at.y * v.getHeightScale();
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * A round of red packets starts; the grab view opens, taps grab coins while the others'
	 * grabs are simulated; closed, the packet floats with its countdown; tapped, it opens again, and
	 * at the round's end the server settles what was grabbed.
	 */
	@Test
	public void grabRedPackets() throws Exception {
		startInHall();
		closeCheckIn();
		long before = host.socketServer.state(UserData.getAccountName(), null)[0];
		host.socketServer.startRedPackets(12);
		RedPackManager m = RedPackManager.getInstance();
		host.await("grab view", 8000, () -> host.world.findViewById(R.id.red_pack_info) != null && m.state == 1);
		AnimateView v = (AnimateView) host.world.findViewById(R.id.red_center_front);
		for (int i = 0; i < 4; i++) {
			tapRun(v, 5);
			host.pump(200, null);
		}
		assertEquals(4, m.stage);
		assertTrue("grabbed", m.hasAward());
		host.await("others grab", 3000, () -> m.grabUserCount > 0);
		tapRun(v, 6);
		host.await("floating packet", 3000, () -> host.world.findViewById(R.id.redpacket_icon_time) != null);
		TextView time = (TextView) host.world.findViewById(R.id.redpacket_icon_time);
		String shown = time.getText().toString();
		assertTrue(shown, shown.matches("00:(0\\d|1[0-2])"));
		host.await("countdown", 3000, () -> !time.getText().toString().equals(shown));
		View packet = host.world.findViewById(R.id.redpacket_icon_layout);
		long t = android.os.SystemClock.uptimeMillis();
		packet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		packet.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		host.await("grab view again", 3000, () -> host.world.findViewById(R.id.red_pack_info) != null
				&& host.world.findViewById(R.id.redpacket_icon_root) == null);
		long coins = 0;
		String first = null;
		for (Object a : m.getAwardList) {
			LabeledValue award = (LabeledValue) a;
			if (award.name.contains("jinbi"))
				coins = award.value * 100;
			if (first == null && award.value > 0)
				first = award.value + " " + (award.name.contains("jinbi") ? "\u91d1\u5e01" : "\u5151\u6362\u5238");
		}
		host.await("settlement", 20000, () -> m.state == 2);
		// what the server settled, under the title for a round with a win
		assertEquals(host.world.getString(R.string.red_packet_reward_error),
				((TextView) host.world.findViewById(R.id.red_layer_title_text)).getText().toString());
		assertEquals(first, ((TextView) host.world.findViewById(R.id.red_layer_text1)).getText().toString());
		assertEquals(before + coins, host.socketServer.state(UserData.getAccountName(), null)[0]);
		assertEquals(1, RedPacketManager2.getInstance().finishedRewards.size());
	}

	/** Presses a button of the message box on top once its entry flip is over (a press during it is lost). */
	private void answer(int button) throws InterruptedException {
		host.await("message box", 3000, () -> host.find(button) != null && host.find(R.id.msgFlipper) != null
				&& !((ViewFlipper) host.find(R.id.msgFlipper)).isFlipping());
		host.click(button);
	}

	/** Taps the exchange button of the good named so in the exchange centre's grid. */
	private void exchangeGood(String name) {
		GridView grid = (GridView) host.find(R.id.lv_mygift);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			if (((TextView) cell.findViewById(R.id.shop_goods_name)).getText().toString().equals(name)) {
				cell.findViewById(R.id.shop_goods_buy).performClick();
				return;
			}
		}
		fail(name + " not in the exchange centre");
	}

	private static void type(View form, int id, String text) {
		((android.widget.EditText) form.getRootView().findViewById(id)).setText(text);
	}

	/**
	 * The exchange centre lists its goods priced in coupons; a virtual good is exchanged at
	 * once, a real one needs the address form (an empty address is refused), and both show in the
	 * records.
	 */
	@Test
	public void exchangeCentre() throws Exception {
		startInHall();
		closeCheckIn();
		String me = UserData.getAccountName();
		host.socketServer.giveItems(me, "ms_coin_dhj_1", 150);
		host.await("coupons", 5000, () -> ExchangeData.getInstance().getCoupon() == 150);
		host.click(R.id.hall_good_rl_button);
		host.await("goods", 8000, () -> host.find(R.id.lv_mygift) != null
				&& ((GridView) host.find(R.id.lv_mygift)).getAdapter() != null
				&& ((GridView) host.find(R.id.lv_mygift)).getAdapter().getCount() == 2);
		assertEquals("150", ((TextView) host.find(R.id.tv_num)).getText().toString());

		exchangeGood("\u8865\u7b7e\u5361");
		answer(R.id.msgLeftBtn);
		host.await("virtual good", 5000, () -> "140".equals(((TextView) host.find(R.id.tv_num)).getText().toString()));
		assertEquals(1, host.socketServer.state(me, "bqk_402501012")[2]);
		answer(R.id.msgMiddleBtn); // the success box
		host.pump(1000, null); // the goods take one tap a second

		exchangeGood("10\u5143\u8bdd\u8d39\u5361");
		answer(R.id.msgLeftBtn);
		host.await("address form", 3000, () -> host.find(R.id.exchange_address_submit) != null);
		View form = host.find(R.id.exchange_address_submit);
		type(form, R.id.exchange_address_name_edittext, "\u5f20\u4e09");
		type(form, R.id.exchange_address_phone_edittext, "13800138000");
		type(form, R.id.exchange_address_address_edittext, " ");
		type(form, R.id.exchange_address_post_edittext, "100000");
		form.performClick();
		host.pump(1000, null);
		assertEquals(View.VISIBLE, host.find(R.id.exchange_address_address_errortv).getVisibility());
		assertEquals("refused: nothing sent", 140, host.socketServer.state(me, "ms_coin_dhj_1")[2]);
		type(form, R.id.exchange_address_address_edittext, "\u5317\u4eac\u5e02\u4e1c\u57ce\u533a1\u53f7");
		form.performClick();
		host.await("real good", 5000, () -> "40".equals(((TextView) host.find(R.id.tv_num)).getText().toString()));
		assertEquals(40, host.socketServer.state(me, "ms_coin_dhj_1")[2]);

		host.click(R.id.rec_btn);
		host.await("records", 5000, () -> host.find(R.id.prize_list_area) != null
				&& ((android.widget.ListView) host.find(R.id.prize_list_area)).getAdapter() != null
				&& ((android.widget.ListView) host.find(R.id.prize_list_area)).getAdapter().getCount() == 2);
		android.widget.ListView records = (android.widget.ListView) host.find(R.id.prize_list_area);
		View real = records.getAdapter().getView(0, null, records);
		assertEquals("10\u5143\u8bdd\u8d39\u5361", ((TextView) real.findViewById(R.id.exchange_detail_name)).getText().toString());
		assertEquals(host.world.getString(R.string.exchange_status_unverify),
				((TextView) real.findViewById(R.id.exchange_detail_detail)).getText().toString());
	}

	/** The shown row of a list, as its adapter makes it. */
	private static View row(android.widget.ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The task page (hall menu, tasks): the day's tasks with the server's progress, a
	 * finished one pays its reward once; the new-player tasks, of which checking in is done; a task
	 * not done leads to a table, and the round played there shows as its progress.
	 */
	@Test
	public void tasks() throws Exception {
		startInHall();
		// the player checks in first (a new-player task)
		host.await("check-in grid", 5000, () -> host.find(R.id.gridView1) != null && ((GridView) host.find(R.id.gridView1)).getCount() > 0);
		((GridView) host.find(R.id.gridView1)).performItemClick(null, 0, 0);
		host.await("checked in", 5000, () -> host.find(R.id.layout_task_award_close_btn) != null);
		host.click(R.id.layout_task_award_close_btn);
		closeCheckIn();
		String me = UserData.getAccountName();
		long coins = host.socketServer.state(me, null)[0];
		host.click(R.id.ten_shop);
		host.await("menu", 3000, () -> host.find(R.id.old_main_task_btn) != null);
		host.click(R.id.old_main_task_btn);
		host.await("task page", 5000, () -> host.find(R.id.daily_tab) != null);
		host.click(R.id.daily_tab);
		host.await("daily tasks", 8000, () -> host.find(R.id.task_list) != null
				&& ((android.widget.ListView) host.find(R.id.task_list)).getAdapter() != null
				&& ((android.widget.ListView) host.find(R.id.task_list)).getAdapter().getCount() == 3);
		android.widget.ListView list = (android.widget.ListView) host.find(R.id.task_list);
		View login = row(list, 0);
		assertEquals("\u6bcf\u65e5\u767b\u5f55", text(login, R.id.newtaskitem_textview_introduce_daytask));
		assertEquals("1/1", text(login, R.id.newtaskitem_textview_progress_daytask));
		assertEquals("\u9886\u53d6\u5956\u52b1", text(login, R.id.newtask_btn_oper_daytask));
		View play = row(list, 1);
		assertEquals("\u62533\u5c40\u724c", text(play, R.id.newtaskitem_textview_introduce_daytask));
		assertEquals("0/3", text(play, R.id.newtaskitem_textview_progress_daytask));
		assertEquals("\u53bb\u505a\u4efb\u52a1", text(play, R.id.newtask_btn_oper_daytask));

		login.findViewById(R.id.newtask_btn_oper_daytask).performClick();
		host.await("reward", 5000, () -> host.find(R.id.layout_task_award_close_btn) != null);
		assertEquals(coins + 100, host.socketServer.state(me, null)[0]);
		host.click(R.id.layout_task_award_close_btn);
		host.await("claimed", 3000, () -> row(list, 2).findViewById(R.id.newtask_btn_oper_daytask).getVisibility() != View.VISIBLE);
		assertEquals("\u6bcf\u65e5\u767b\u5f55", text(row(list, 2), R.id.newtaskitem_textview_introduce_daytask));

		host.click(R.id.normal_tab);
		host.await("new-player tasks", 5000, () -> list.getAdapter().getCount() == 3
				&& text(row(list, 0), R.id.newtaskitem_textview_introduce).startsWith("\u9996\u6b21\u6765\u5230\u6e38\u620f\u4e2d"));
		View checkin = row(list, 0);
		assertEquals("\u9886\u53d6\u5956\u52b1", text(checkin, R.id.newtask_btn_oper));
		assertEquals("\u53bb\u505a\u4efb\u52a1", text(row(list, 1), R.id.newtask_btn_oper));
		checkin.findViewById(R.id.newtask_btn_oper).performClick();
		host.await("new-player award", 5000, () -> host.shownText().contains("\u7b7e\u5230\u4efb\u52a1\u5df2\u5b8c\u6210\uff0c\u60a8\u5df2\u83b7\u5f97\u91d1\u5e01500"));
		assertEquals(coins + 600, host.socketServer.state(me, null)[0]);
		// a task not done yet leads to its game: the first classic room
		host.click(R.id.layout_task_award_close_btn);
		host.click(R.id.daily_tab);
		host.await("daily again", 5000, () -> list.getAdapter().getCount() == 3
				&& text(row(list, 0), R.id.newtaskitem_textview_introduce_daytask).equals("\u62533\u5c40\u724c"));
		row(list, 0).findViewById(R.id.newtask_btn_oper_daytask).performClick();
		host.await("at a table", 15000, () -> StateMachine.getCurrentState() == 16711680);

		// the round, played for the seat by the server (trusteeship), counts for the day's task
		GameData gd = GameData.getInstance();
		host.await("dealt", 10000, () -> gd.serverStatus >= GameServerConn.STATUS_CALL && gd.serverStatus <= GameServerConn.STATUS_PLAY);
		assertTrue(host.world.findViewById(R.id.chatinfo_setting_layout_trust).performClick());
		host.await("round over", 40000, () -> gd.serverStatus == GameServerConn.STATUS_OVER);
		host.pump(2000, null);
		assertTrue(host.world.findViewById(R.id.chatinfo_setting_layout_quit).performClick());
		answer(R.id.msgLeftBtn);
		host.await("hall", 10000, () -> StateMachine.getCurrentState() == 1114112);
		host.pump(2000, null);
		answer(R.id.msgLeftBtn); // the session's summary
		host.pump(1000, null);
		host.click(R.id.newroom_imagebutton_return); // from the room list to the hall's main page
		host.await("hall's main page", 5000, () -> host.find(R.id.ten_shop) != null);
		host.pump(1000, null);
		host.click(R.id.ten_shop);
		host.await("menu", 3000, () -> host.find(R.id.old_main_task_btn) != null);
		host.click(R.id.old_main_task_btn);
		host.await("task page", 5000, () -> host.find(R.id.daily_tab) != null);
		host.click(R.id.daily_tab);
		android.widget.ListView tasks = (android.widget.ListView) host.find(R.id.task_list);
		host.await("progress after the round", 8000, () -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 3
				&& "1/3".equals(text(rowOf(tasks, "\u62533\u5c40\u724c"), R.id.newtaskitem_textview_progress_daytask)));
	}

	/**
	 * The advanced tab: the challenges with the account's progress (their config, which the
	 * entry page asks for, and their finished and rewarded flags come from the server); a finished
	 * one pays its coins once and moves to the end as done, one not reached offers to go and play.
	 */
	@Test
	public void advancedTasks() throws Exception {
		startInHall();
		closeCheckIn();
		String me = UserData.getAccountName();
		host.socketServer.setCoins(me, 20000);
		// back to the entry page (it asks for the challenges' config) and into the hall again
		host.world.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		host.world.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		host.await("entry page", 5000, () -> host.find(R.id.humi_module_task_layout) != null);
		host.await("config", 5000, () -> GameData.growthChallenges.size() == 2);
		host.click(R.id.humi_module_entry_task_btn_lay_start_game);
		host.await("hall", 20000, () -> StateMachine.getCurrentState() == 1114112 && host.find(R.id.hall_box_icon) != null);
		// this entry (the check-in list had once) brings the notice board: closed once it has flipped in
		host.await("notices", 8000, () -> host.find(R.id.btn_announce_cancel) != null);
		host.pump(4000, null);
		host.click(R.id.btn_announce_cancel);
		host.click(R.id.ten_shop);
		host.await("menu", 3000, () -> host.find(R.id.old_main_task_btn) != null);
		host.click(R.id.old_main_task_btn);
		host.await("task page", 5000, () -> host.find(R.id.advanced_tab) != null);
		host.click(R.id.advanced_tab);
		android.widget.ListView list = (android.widget.ListView) host.find(R.id.task_list);
		host.await("challenges", 8000, () -> list.getAdapter() != null && list.getAdapter().getCount() == 2
				&& text(row(list, 0), R.id.newtaskitem_textview_progress).contains("/"));
		View rich = row(list, 0);
		assertEquals("\u91d1\u5e01\u8fbe\u52302\u4e07", text(rich, R.id.newtaskitem_textview_introduce));
		assertEquals("20000/20000", text(rich, R.id.newtaskitem_textview_progress));
		assertEquals("1000\u91d1\u5e01", text(rich, R.id.newtaskitem_textview_awardnum));
		assertEquals("\u9886\u53d6\u5956\u52b1", text(rich, R.id.newtask_btn_oper));
		View win = row(list, 1);
		assertEquals("\u8d621\u5c40\u724c", text(win, R.id.newtaskitem_textview_introduce));
		assertEquals("0/1", text(win, R.id.newtaskitem_textview_progress));
		assertEquals("\u53bb\u505a\u4efb\u52a1", text(win, R.id.newtask_btn_oper));

		rich.findViewById(R.id.newtask_btn_oper).performClick();
		host.await("reward", 5000, () -> host.shownText().contains("\u4efb\u52a1\u5b8c\u6210\uff01\u606d\u559c\u60a8\u83b7\u5f97\u4e861000\u91d1\u5e01"));
		assertEquals(21000, host.socketServer.state(me, null)[0]);
		host.click(R.id.layout_task_award_close_btn);
		// asked again, the server has it taken: done, behind the one still open
		host.click(R.id.daily_tab);
		host.pump(1000, null);
		host.click(R.id.advanced_tab);
		host.await("taken", 8000, () -> list.getAdapter().getCount() == 2
				&& text(row(list, 1), R.id.newtaskitem_textview_introduce).equals("\u91d1\u5e01\u8fbe\u52302\u4e07")
				&& row(list, 1).findViewById(R.id.newtask_btn_oper).getVisibility() != View.VISIBLE);
	}

	/** The daily task row whose text is title. */
	private static View rowOf(android.widget.ListView list, String title) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (title.equals(text(row(list, i), R.id.newtaskitem_textview_introduce_daytask)))
				return row(list, i);
		throw new AssertionError(title + " not listed");
	}
}
