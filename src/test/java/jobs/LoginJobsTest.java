package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.DatabaseUtil;
import unnamed.GameUtils;
import unnamed.UserData;

/** One-tap start, login page, VIVO login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class LoginJobsTest {
	// Each test names its own (empty) package to instrument: a sandbox of its own, fresh game statics.
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
		GameUtils.hasVivoField = false;
	}

	private void entryPage() throws Exception {
		host = GameHost.start(h -> StartJobsTest.saveAutoLogin(false));
		assertTrue(host.pump(10000, () -> host.find(R.id.humi_module_task_layout) != null));
	}

	/** From the hall (check-in month closed once its flip is over), back onto the entry page. */
	private void leaveHall() throws Exception {
		assertTrue(host.pump(8000, () -> host.find(R.id.viewFlipper) != null
				&& !((ViewFlipper) host.find(R.id.viewFlipper)).isFlipping()));
		host.click(R.id.bottom_close);
		assertTrue(host.pump(5000, () -> host.find(R.id.checkin_panel_root) == null));
		host.world.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(host.pump(5000, () -> host.find(R.id.hall_box_icon) == null));
		host.pump(1000, null);
	}

	/** The entry page's account panel: the login page, once it has flown in; its password field. */
	private EditText openLoginPage() throws Exception {
		assertTrue(host.click(R.id.humi_module_entry_task_event));
		assertTrue(host.pump(3000, () -> host.find(R.id.login_edittext_account_right) != null));
		host.pump(4000, null); // the page flies in
		return (EditText) host.find(R.id.login_edittext_password_right);
	}

	/** The entry page's start button: the SDK makes a new all-digit account, the common server opens it, the hall shows. */
	@Test
	@Config(instrumentedPackages = "fresh.login.oneTapStart")
	public void oneTapStart() throws Exception {
		entryPage();
		assertTrue(host.click(R.id.humi_module_entry_task_btn_lay_start_game));
		assertTrue(host.pump(20000, () -> StartJobsTest.hallShown(host)));
		String account = UserData.getAccountName();
		assertTrue(account, account.matches("\\d{8}"));
		assertTrue("the common server holds the account", host.socketServer.coinsOf(account) > 0);
		assertEquals("the account row is saved", 1, DatabaseUtil.queryTableData("login_user_table",
				GameUtils.loginUserColumns, new String[] { "account" }, new String[] { account }).size());
	}

	/**
	 * After a one-tap start the login page lists the saved account with the SDK's password; an
	 * empty password and a wrong one are refused, that password logs in as that account into the hall.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.login.loginPage")
	public void loginPage() throws Exception {
		entryPage();
		assertTrue(host.click(R.id.humi_module_entry_task_btn_lay_start_game));
		assertTrue(host.pump(20000, () -> StartJobsTest.hallShown(host)));
		String account = UserData.getAccountName();
		leaveHall();
		EditText password = openLoginPage();
		AutoCompleteTextView accountField = (AutoCompleteTextView) host.find(R.id.login_edittext_account_right);
		assertEquals(account, accountField.getText().toString());
		assertEquals(account, accountField.getAdapter().getItem(0));
		String sdkPassword = password.getText().toString();
		assertFalse("remembered", sdkPassword.isEmpty());
		password.setText("");
		assertTrue(host.click(R.id.login_textview_bottom_sure_btn));
		assertEquals("\u4eb2\uff0c\u8d26\u53f7\u6216\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\u54e6\uff01", ShadowToast.getTextOfLatestToast());
		password.setText("wrong-pw");
		assertTrue(host.click(R.id.login_textview_bottom_sure_btn));
		host.await("refused", 5000, () -> host.shownText().contains("\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef")
				&& !((ViewFlipper) host.find(R.id.msgFlipper)).isFlipping());
		assertTrue(host.click(R.id.msgMiddleBtn));
		assertFalse(StartJobsTest.hallShown(host));
		openLoginPage().setText(sdkPassword);
		assertTrue(host.click(R.id.login_textview_bottom_sure_btn));
		assertTrue(host.pump(20000, () -> StartJobsTest.hallShown(host)));
		assertEquals(account, UserData.getAccountName());
		assertEquals("two SDK sign-ins", 2, StartJobsTest.count("SDK\u767b\u5f55\u6210\u529f"));
	}

	/**
	 * In the VIVO build the entry page's VIVO button logs in with loginType 344; its saved row counts
	 * as a changed password, so the exit prompt only asks to quit (no password change is offered).
	 */
	@Test
	@Config(instrumentedPackages = "fresh.login.vivoLogin")
	public void vivoLogin() throws Exception {
		GameUtils.hasVivoField = true;
		entryPage();
		assertTrue(host.click(R.id.humi_module_entry_task_vip_status_dbg));
		assertTrue(host.pump(20000, () -> StartJobsTest.hallShown(host)));
		assertTrue(GameUtils.vivoLoggedIn);
		String account = UserData.getAccountName();
		assertTrue(host.socketServer.coinsOf(account) > 0);
		// back: the hall closes onto the entry page; back again: the exit prompt
		leaveHall();
		host.world.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(host.pump(5000, () -> host.find(R.id.msgFlipper) != null
				&& !((ViewFlipper) host.find(R.id.msgFlipper)).isFlipping()));
		assertTrue(host.shownText().contains("\u786e\u5b9a\u8981\u9000\u51fa\u6e38\u620f\u5417\uff1f"));
		assertFalse(host.shownText().contains(account));
	}
}
