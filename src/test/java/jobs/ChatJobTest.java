package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.StateMachine;
import unnamed.UserData;

/** World chat and speaker broadcasts, from the hall marquee. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatJobTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	private boolean listShows(String line) {
		ListView list = (ListView) host.find(R.id.commander_friends_listview);
		for (int i = 0; list != null && i < list.getChildCount(); i++)
			if (String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.itemMessageText)).getText()).equals(line))
				return true;
		return false;
	}

	/**
	 * Another player's speaker message scrolls in the hall marquee; a tap on it opens the world chat,
	 * which lists it. An empty message is refused with a toast and sends nothing; a message uses one
	 * loudspeaker, goes to the common server and comes back in the list; with none left the bag opens.
	 */
	@Test
	public void worldChatFromHallMarquee() throws Exception {
		host = GameHost.start();
		assertTrue(host.pump(30000, () -> StateMachine.getCurrentState() == 1114112
				&& host.find(R.id.hall_announce_rl) != null && UserData.pendingIndex > 0));
		int speakers = UserData.pendingIndex;
		String me = UserData.getAccountName();

		assertEquals(0, host.socketServer.speak("20000001", "hello <all>"));
		// (a line already scrolling there finishes first)
		assertTrue(host.pump(25000, () -> host.find(R.id.hall_announce) != null
				&& host.text(R.id.hall_announce).equals("20000001: hello <all>")));

		assertTrue(host.click(R.id.hall_announce_rl));
		assertTrue(host.pump(3000, () -> host.find(R.id.commander_title_edit) != null && listShows("20000001: hello <all>")));
		assertEquals(0x310000, StateMachine.getCurrentState());
		assertEquals(String.valueOf(speakers), host.text(R.id.commander_title_btn_sublabel));
		int lines = UserData.broadcastList.size();

		// empty: a toast, nothing sent, no loudspeaker used
		assertTrue(host.click(R.id.commander_back_btn));
		assertTrue(host.pump(2000, () -> "消息不能为空！".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(speakers, UserData.pendingIndex);
		assertEquals(lines, UserData.broadcastList.size());

		host.pump(1100, null); // one send a second
		((EditText) host.find(R.id.commander_title_edit)).setText("hi");
		assertTrue(host.click(R.id.commander_back_btn));
		assertTrue(host.pump(5000, () -> listShows(me + ": hi")
				&& host.text(R.id.commander_title_btn_sublabel).equals(String.valueOf(speakers - 1))));
		assertEquals(lines + 1, UserData.broadcastList.size());
		assertEquals(speakers - 1, host.socketServer.itemsOf(me, "ms_item_lb_1")); // taken from the account's bag

		// none left: the code asks for one, and the box's button opens the bag at its shop tab
		host.socketServer.giveItem(me, "ms_item_lb_1", 1 - speakers);
		assertTrue(host.pump(3000, () -> UserData.pendingIndex == 0));
		host.pump(1100, null);
		((EditText) host.find(R.id.commander_title_edit)).setText("again");
		assertTrue(host.click(R.id.commander_back_btn));
		String ask = host.world.getString(R.string.chat_room_speaker_error);
		assertTrue(host.pump(3000, () -> host.find(R.id.msgMessage) != null && host.text(R.id.msgMessage).equals(ask)));
		host.pump(3000, null); // the box has flipped in (a tap before is lost)
		assertTrue(host.click(R.id.msgMiddleBtn));
		assertTrue(host.pump(3000, () -> StateMachine.getCurrentState() == 3145728 && UserData.bagType == 2)); // the chat's 5 becomes the shop tab 2
		assertEquals(lines + 1, UserData.broadcastList.size());
	}
}
