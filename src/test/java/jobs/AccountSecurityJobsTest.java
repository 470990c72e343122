package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import com.og.unite.main.OGSdkPlatform;

import standin.GameHost;
import unnamed.DatabaseUtil;
import unnamed.GameUtils;
import unnamed.UserData;

/**
 * The account-security panel with the password change, binding and unbinding
 * a phone, resetting the password by SMS code; the codes come from the SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AccountSecurityJobsTest {
	// Each test names its own (empty) package to instrument: a sandbox of its own, fresh game statics.
	private static final String PHONE = "13812345678";
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}


	private void type(int id, String s) {
		((EditText) host.find(id)).setText(s);
	}

	/** Presses a button of the message box on top once its entry flip is over. */
	private void answer(int button) throws InterruptedException {
		host.await("message box", 4000, () -> host.find(button) != null && host.find(R.id.msgFlipper) != null
				&& !((ViewFlipper) host.find(R.id.msgFlipper)).isFlipping());
		host.click(button);
		host.await("box closed", 4000, () -> host.find(R.id.msgFlipper) == null);
	}

	/** Safe panel -> login page: logs in with the typed password; true if the SDK signed in, false if its box refused it. */
	private boolean login(String password) throws InterruptedException {
		int before = StartJobsTest.count("SDK\u767b\u5f55\u6210\u529f");
		assertTrue(host.click(R.id.id_0a53));
		host.await("login page", 3000, () -> host.find(R.id.login_textview_bottom_sure_btn) != null);
		host.pump(4000, null); // the page flies in
		type(R.id.login_edittext_account_right, UserData.getAccountName());
		type(R.id.login_edittext_password_right, password);
		host.click(R.id.login_textview_bottom_sure_btn);
		host.await("login answered", 20000, () -> StartJobsTest.count("SDK\u767b\u5f55\u6210\u529f") > before
				|| host.shownText().contains("\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef"));
		if (StartJobsTest.count("SDK\u767b\u5f55\u6210\u529f") > before)
			return true;
		answer(R.id.msgMiddleBtn);
		return false;
	}

	/** Into the hall (check-in month closed), the own profile, and its account-security panel. */
	private void openSafePanel() throws Exception {
		host = GameHost.start();
		host.await("check-in", 20000, () -> host.find(R.id.viewFlipper) != null
				&& !((ViewFlipper) host.find(R.id.viewFlipper)).isFlipping());
		host.click(R.id.bottom_close);
		host.await("hall", 5000, () -> host.find(R.id.checkin_panel_root) == null);
		host.click(R.id.hall_head);
		host.await("profile", 8000, () -> host.find(R.id.gameplayinfo_flipper) != null
				&& !((ViewFlipper) host.find(R.id.gameplayinfo_flipper)).isFlipping());
		assertTrue(host.click(R.id.gameplayer_profile));
		host.await("safe panel", 3000, () -> host.find(R.id.id_0a4f) != null);
	}

	/**
	 * Profile -> safe panel -> change-password form; a new password under 6 characters and a
	 * confirmation that differs are refused on the form, then the SDK changes it: the new password
	 * logs in, the old one (the SDK's, as the account row held it) is refused.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.security.changePassword")
	public void changePasswordForm() throws Exception {
		openSafePanel();
		String oldPassword = ((String[]) DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns,
				new String[] { "account" }, new String[] { UserData.getAccountName() }).get(0))[2];
		assertTrue(host.click(R.id.id_0a52));
		host.await("password form", 3000, () -> host.find(R.id.change_password_button) != null);
		type(R.id.old_password, oldPassword);
		type(R.id.new_password, "abc12");
		type(R.id.confirm_password, "abc12");
		host.click(R.id.change_password_button);
		assertEquals("\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d", ShadowToast.getTextOfLatestToast());
		type(R.id.new_password, "newpw1");
		type(R.id.confirm_password, "newpw2");
		host.click(R.id.change_password_button);
		assertEquals("\u4e24\u6b21\u65b0\u5bc6\u7801\u4e0d\u7b26", ShadowToast.getTextOfLatestToast());
		assertNotNull("the form stays", host.find(R.id.change_password_button));
		type(R.id.confirm_password, "newpw1");
		host.click(R.id.change_password_button);
		host.await("changed", 5000, () -> host.shownText().contains("\u4fee\u6539\u6210\u529f"));
		answer(R.id.msgMiddleBtn);
		host.await("form closed", 3000, () -> host.find(R.id.change_password_button) == null);
		assertFalse("the old password is refused", login(oldPassword));
		assertTrue("the new password logs in", login("newpw1"));
	}

	/**
	 * Bind a phone from the safe panel (an empty number, then a wrong code are refused,
	 * the code the SDK sent binds it), reset the password by SMS code from the login page (a wrong code
	 * refused, the sent one accepted once), then unbind the phone.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.security.bindResetUnbind")
	public void bindPhoneResetPasswordUnbind() throws Exception {
		openSafePanel();
		// bind
		assertTrue(host.click(R.id.id_0a51));
		host.await("bind page", 3000, () -> host.find(R.id.id_07aa) != null);
		assertEquals("\u7ed1\u5b9a\u672c\u8d26\u53f7", host.text(R.id.id_07b6));
		type(R.id.id_07b9, "");
		host.click(R.id.id_07bb);
		assertEquals("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", host.text(R.id.id_07b7));
		type(R.id.id_07b9, PHONE);
		host.click(R.id.id_07bb);
		host.await("code field open", 3000, () -> host.find(R.id.id_07b3).isEnabled());
		String bindCode = OGSdkPlatform.getLastIdentifyCode();
		type(R.id.id_07b3, "000000");
		host.click(R.id.id_07b5);
		host.await("wrong code refused", 3000, () -> host.text(R.id.id_07b1).equals("\u9a8c\u8bc1\u7801\u9519\u8bef"));
		assertFalse(UserData.isPhoneBound());
		type(R.id.id_07b3, bindCode);
		host.click(R.id.id_07b5);
		host.await("bound", 3000, () -> host.shownText().contains("\u606d\u559c\u60a8\u6210\u529f\u4e3a\u672c\u8d26\u53f7\u7ed1\u5b9a\u624b\u673a\u53f7\u7801"));
		assertTrue(UserData.isPhoneBound());
		answer(R.id.msgTitleCloseBtn);
		assertNull("bind page closed", host.find(R.id.id_07aa));

		// reset the password by SMS: safe panel -> login page -> its reset button
		assertTrue(host.click(R.id.id_0a53));
		host.await("login page", 3000, () -> host.find(R.id.login_textview_bottom_reset_btn) != null);
		host.pump(4000, null); // the page flies in
		assertTrue(host.click(R.id.login_textview_bottom_reset_btn));
		host.await("reset page", 3000, () -> host.find(R.id.id_07bf) != null);
		type(R.id.id_07dc, "");
		host.click(R.id.id_07de);
		assertEquals("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", host.text(R.id.id_07da));
		type(R.id.id_07dc, PHONE);
		host.click(R.id.id_07de);
		host.await("new password open", 3000, () -> host.find(R.id.id_07d4).isEnabled());
		String resetCode = OGSdkPlatform.getLastIdentifyCode();
		type(R.id.id_07d4, "newpw1");
		type(R.id.id_07d8, bindCode); // the bind code was used up
		host.click(R.id.id_07cc);
		host.await("wrong code refused", 5000, () -> host.text(R.id.id_07d6).equals("\u4fee\u6539\u5931\u8d25")
				&& host.shownText().contains("\u9a8c\u8bc1\u7801\u9519\u8bef"));
		answer(R.id.msgMiddleBtn);
		type(R.id.id_07d8, resetCode);
		host.click(R.id.id_07cc);
		host.await("reset", 5000, () -> host.shownText().contains("\u4fee\u6539\u6210\u529f") && host.find(R.id.id_07bf) == null);
		answer(R.id.msgMiddleBtn);
		host.click(R.id.login_btn_close);
		host.await("login page closed", 8000, () -> host.find(R.id.login_textview_bottom_reset_btn) == null);
		assertTrue("the reset password logs in", login("newpw1"));

		// unbind: the safe panel's phone button now opens the unbind form
		assertTrue(host.click(R.id.id_0a51));
		host.await("unbind page", 3000, () -> host.find(R.id.id_07aa) != null);
		assertEquals("\u89e3\u9664\u7ed1\u5b9a", host.text(R.id.id_07b6));
		assertEquals(PHONE, host.text(R.id.id_07b9));
		host.click(R.id.id_07bb);
		host.await("code field open", 3000, () -> host.find(R.id.id_07b3).isEnabled());
		type(R.id.id_07b3, OGSdkPlatform.getLastIdentifyCode());
		host.click(R.id.id_07b5);
		host.await("unbound", 3000, () -> host.shownText().contains("\u89e3\u9664\u7ed1\u5b9a\u6210\u529f"));
		assertFalse(UserData.isPhoneBound());
	}
}
