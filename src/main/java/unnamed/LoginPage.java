/*
 * Builds and runs the account login panel. setup inflates the layout, pushes panel id 8 onto
 * HallController.pendingPanelStack, wires the listener classes, loads saved accounts from
 * login_user_table into history and fills the form from the last row. The listeners call back into
 * doLogin, fillLoginForm, restoreLoginState and removeFromStack, and removeFromStack pops id 8
 * only while it is on top. Auto-login and remember-password state lives both in this page's
 * booleans and in HallController's static 1/0 fields, and several paths update both.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.ArrayList;
import java.util.List;

public class LoginPage extends BaseLayer {

	/**
	 * Rows from login_user_table as String arrays, indexed by the column list in setup: 1 account,
	 * 2 password, 5 auto-login flag, 6 remember-password flag.
	 */
	List history;
	/**
	 * Account and password of the record last passed to fillLoginForm. doLogin compares the typed
	 * fields against them.
	 */
	private String savedAccount;
	private String savedPassword;
	/**
	 * Stays true until setup keeps at least one history row. It gates the dropdown and decides how
	 * doLogin treats the password.
	 */
	boolean noHistory;
	int selectedIndex;
	private EditText passwordInput;
	private EditText secondaryInput;
	CheckBox autoLoginBox;
	CheckBox rememberBox;
	/**
	 * DropdownClickListener flips this, and a row pick sets it back to true.
	 */
	boolean dropdownHidden = true;
	boolean autoLogin;
	boolean rememberPassword;
	boolean passwordSaved;
	/**
	 * History row loaded by fillLoginForm when history exists. It is null until then, and
	 * restoreLoginState skips its flag copy in that case.
	 */
	String selectedRecord[];
	ViewFlipper flipper;
	Animation inAnimation;
	Animation outAnimation;
	AutoCompleteTextView accountInput;

	public LoginPage() {
		history = new ArrayList();
		selectedIndex = 1000;
		noHistory = true;
		autoLogin = true;
		rememberPassword = true;
		passwordSaved = true;
	}

	/**
	 * Turning the option on only forces remember-password on and leaves this.autoLogin unchanged.
	 * Turning it off clears both page flags and both HallController values, and both boxes are
	 * then reset from the flags.
	 */
	public void onAutoLoginToggled(Boolean autoLogin) {
		if (autoLogin.booleanValue()) {
			HallController.rememberPass = 1;
			rememberPassword = true;
		} else {
			HallController.autoLogin = 0;
			HallController.rememberPass = 0;
			this.autoLogin = false;
			rememberPassword = false;
		}
		autoLoginBox.setChecked(this.autoLogin);
		rememberBox.setChecked(rememberPassword);
	}

	/**
	 * Returns without sending anything while LoadingHelper.loading is set, when
	 * GameUtils.checkNetworkAndWarn fails, or when either field is empty. Otherwise it posts a
	 * login event whose Bundle carries the account and password, then closes the panel.
	 */
	final void doLogin() {
		if (LoadingHelper.loading) {
			String warn_title = OGWorld.instance.getString(2131099929);
			String mainThread = OGWorld.instance.getString(2131099882);
			OGMSGBox ogmsgbox = OGMSGBox.getInstance();
			ogmsgbox.showMsg(mainThread, warn_title, 0, 0, "none", -1,
					OGWorld.instance.getString(2131099736), 65542, "none", -1,
					false, -1);
			return;
		}
		if (!GameUtils.checkNetworkAndWarn())
			return;
		String acc = accountInput.getText().toString();
		String pas = passwordInput.getText().toString();
		if (acc.equalsIgnoreCase("") || pas.equalsIgnoreCase("")) {
			Toast.makeText(OGWorld.instance, "亲，账号或密码不能为空哦！",
					500).show();
			return;
		} else {
			GameEvent gameevent = new GameEvent(1114172);
			Bundle bundle = new Bundle();
			// A typed password is sent as GameUtils.digestHex of its bytes. The stored password
			// string goes unchanged only when history exists and both fields still match the
			// loaded record, ignoring case.
			if (noHistory) {
				bundle.putString("account", acc);
				bundle.putString("password", GameUtils.digestHex(pas.getBytes()));
			} else if (savedAccount.equalsIgnoreCase(acc)
					&& savedPassword.equalsIgnoreCase(pas)) {
				bundle.putString("account", acc);
				bundle.putString("password", pas);
			} else {
				bundle.putString("account", acc);
				bundle.putString("password", GameUtils.digestHex(pas.getBytes()));
			}
			gameevent.setBundle(bundle);
			EventBus.getInstance().addEvent(gameevent);
			// The panel closes only after the event is queued.
			removeFromStack();
			return;
		}
	}

	/**
	 * Looks up the flipper and builds both animations with their listeners on the first call only.
	 * Later calls just replay the in animation.
	 */
	private void startFlipperIn() {
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance.findViewById(2131298450);
			inAnimation = AnimationLoader.getScaleInAnimation();
			outAnimation = AnimationLoader.getScaleOutAnimation();
			inAnimation.setAnimationListener(new FlipInEndListener(this));
			outAnimation
					.setAnimationListener(new FlipperAnimationListener2(
							this));
		}
		flipIn();
	}

	private void flipIn() {
		if (inAnimation != null) {
			flipper.setInAnimation(inAnimation);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}

	private void flipOut() {
		if (outAnimation != null) {
			flipper.setInAnimation(outAnimation);
			flipper.startFlipping();
			Logger.log("[flipperExit]");
		}
	}

	/**
	 * Writes the selected record's stored flags back into HallController, replacing values the
	 * checkboxes set on this panel, then closes it. Integer.valueOf throws NumberFormatException
	 * if column 5 or 6 is not numeric.
	 */
	public void restoreLoginState() {
		if (selectedRecord != null) {
			HallController.autoLogin = Integer
					.valueOf(selectedRecord[5]).intValue();
			HallController.rememberPass = Integer
					.valueOf(selectedRecord[6]).intValue();
		}
		removeFromStack();
	}

	/**
	 * With no history this only turns both page flags on. Otherwise it copies columns 5 and 6 into
	 * the page and HallController fields ("1", ignoring case, means on) and fills the account. The
	 * password is filled only when remember-password is on.
	 */
	public void fillLoginForm(String[] historyRecord) {
		if (noHistory) {
			autoLogin = true;
			rememberPassword = true;
		} else {
			selectedRecord = historyRecord;
			if (historyRecord[5].equalsIgnoreCase("1")) {
				autoLogin = true;
				HallController.autoLogin = 1;
			} else {
				HallController.autoLogin = 0;
				autoLogin = false;
			}

			if (historyRecord[6].equalsIgnoreCase("1")) {
				HallController.rememberPass = 1;
				HallController.defaultFlag = 1;
				rememberPassword = true;
				passwordSaved = true;
			} else {
				HallController.rememberPass = 0;
				HallController.defaultFlag = 0;
				rememberPassword = false;
				passwordSaved = false;
			}
			autoLoginBox.setChecked(this.autoLogin);
			rememberBox.setChecked(rememberPassword);
			if (passwordSaved) {
				String pwd = historyRecord[2];
				accountInput.setText(historyRecord[1]);
				passwordInput.setText(pwd);
			} else {
				accountInput.setText(historyRecord[1]);
				passwordInput.setText("");
			}
		}
		// Runs in both branches, so the record needs at least three entries even when noHistory is
		// set.
		savedAccount = historyRecord[1];
		savedPassword = historyRecord[2];
		// On the first call the listeners are attached after the boxes were set above, so those
		// setChecked calls fire no callback. On later calls the setChecked above can reach the
		// listeners attached earlier.
		autoLoginBox.setOnCheckedChangeListener(new AutoLoginCheckedListener(
				this));
		rememberBox
				.setOnCheckedChangeListener(new RememberPasswordListener(
						this));
	}

	/**
	 * Pops the top of HallController.pendingPanelStack only when it is the id 8 that setup pushed,
	 * then plays the exit flip. An empty stack, a null top or another id leaves everything
	 * unchanged, so a second call does nothing unless id 8 is on top again.
	 */
	public void removeFromStack() {
		if (HallController.pendingPanelStack.size() != 0) {
			if (HallController.pendingPanelStack.get(HallController.pendingPanelStack
					.size() - 1) != null) {
				int panelId = ((Integer) HallController.pendingPanelStack
						.get(HallController.pendingPanelStack.size() - 1))
						.intValue();
				if (panelId == 8) {
					HallController.pendingPanelStack
							.remove(HallController.pendingPanelStack.size() - 1);
					flipOut();
				}
			}
		}
	}

	/**
	 * Every view is passed to GameUtils.resetLayout when OGWorld.isScaled is set. The id 8 pushed
	 * here is what removeFromStack looks for.
	 */
	@Override
	public void setup() {
		LayoutInflater layoutinflater = LayoutInflater
				.from(OGWorld.instance.appContext);

		layoutinflater.inflate(2130903100, OGWorld.instance.buttonLayout);

		HallController.pendingPanelStack.add(Integer.valueOf(8));

		TextView titleText = (TextView) OGWorld.instance.findViewById(2131298453);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(titleText);
		TextView accountText = (TextView) OGWorld.instance.findViewById(2131298461);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(accountText);
		TextView passwordText = (TextView) OGWorld.instance.findViewById(2131298465);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(passwordText);

		accountInput = (AutoCompleteTextView) OGWorld.instance.findViewById(2131298462);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(accountInput);
		passwordInput = (EditText) OGWorld.instance.findViewById(2131298466);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(passwordInput);
		secondaryInput = (EditText) OGWorld.instance.findViewById(2131298467);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(secondaryInput);

		RelativeLayout relativelayout2 = (RelativeLayout) OGWorld.instance
				.findViewById(2131296514);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(relativelayout2);

		RelativeLayout root = (RelativeLayout) OGWorld.instance.findViewById(2131298451);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(root);
		root = (RelativeLayout) OGWorld.instance.findViewById(2131298452);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(root);
		root = (RelativeLayout) OGWorld.instance.findViewById(2131298460);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(root);
		root = (RelativeLayout) OGWorld.instance.findViewById(2131298464);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(root);
		root = (RelativeLayout) OGWorld.instance.findViewById(2131298468);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(root);

		ImageButton closeBtn = (ImageButton) OGWorld.instance.findViewById(2131298454);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(closeBtn);
		closeBtn.setOnClickListener(new LoginClickListener(this));
		ImageButton dropdownBtn = (ImageButton) OGWorld.instance.findViewById(2131298463);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(dropdownBtn);
		dropdownBtn.setOnClickListener(new DropdownClickListener(this));
		RelativeLayout relativelayout5 = (RelativeLayout) OGWorld.instance
				.findViewById(2131298456);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(relativelayout5);

		Button primaryLoginBtn = (Button) OGWorld.instance.findViewById(2131298459);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(primaryLoginBtn);
		primaryLoginBtn.setOnClickListener(new PrimaryLoginClickListener(this));
		Button secondaryLoginBtn = (Button) OGWorld.instance.findViewById(2131298457);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(secondaryLoginBtn);
		secondaryLoginBtn
				.setOnClickListener(new SecondaryLoginClickListener(this));
		Button autoLoginBtn = (Button) OGWorld.instance
				.findViewById(2131298458);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(autoLoginBtn);
		// By default the secondary login button is GONE and the primary and auto-login buttons are
		// VISIBLE; the block near the end may swap this.
		secondaryLoginBtn.setVisibility(8);
		primaryLoginBtn.setVisibility(0);
		autoLoginBtn.setVisibility(0);
		autoLoginBtn.setOnClickListener(new AutoLoginClickListener(this));
		accountInput.setOnItemClickListener(new HistoryItemClickListener(this));
		autoLoginBox = (CheckBox) OGWorld.instance.findViewById(2131298469);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(autoLoginBox);
		rememberBox = (CheckBox) OGWorld.instance.findViewById(2131298470);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(rememberBox);
		// With GameUtils.hasVivoField the query also fetches a tenth column, which the filter
		// below reads at index 9.
		List historyList = null;
		if (GameUtils.hasVivoField) {
			String loginFields[] = { "id", "account", "password", "ischanpas",
					"headurl", "autologin", "remeberpas", "isvisiablepas",
					"acmentnum", "isvivo" };
			historyList = DatabaseUtil
					.queryTableData("login_user_table", loginFields, null, null);
		} else {
			String loginFields[] = { "id", "account", "password", "ischanpas",
					"headurl", "autologin", "remeberpas", "isvisiablepas",
					"acmentnum" };
			historyList = DatabaseUtil
					.queryTableData("login_user_table", loginFields, null, null);
		}
		if (historyList != null && historyList.size() != 0) {
			noHistory = false;
			if (GameUtils.hasVivoField) {
				history.clear();
				// records flagged in the "isvivo" column are left out
				for (int i = 0; i < historyList.size(); i++) {
					String record[] = (String[]) historyList.get(i);
					if (!record[9].equalsIgnoreCase("1")) {
						history.add(historyList.get(i));
					}
				}

			} else {
				history.clear();
				for (int i = 0; i < historyList.size(); i++) {
					history.add(historyList.get(i));
				}

			}
			// If filtering removed every row, the page falls back to no-history and fillLoginForm
			// is not called, so the checkbox listeners stay unattached.
			if (history.isEmpty()) {
				noHistory = true;
			} else {
			String[] lastRecord = (String[]) history.get(history.size() - 1);

			fillLoginForm(lastRecord);
			}
			// Accounts are added from the end of history to the start, so dropdown position 0 is
			// the last history row.
			List adapters = new ArrayList();
			for (int i = history.size(); i > 0; i--) {
				adapters
						.add(((String[]) history.get(i - 1))[1]);

				Logger.log("jdoe"
						+ ((String[]) history.get(i - 1))[1]);
			}

			StringListAdapter adapter = new StringListAdapter(OGWorld.instance, adapters);
			// With a threshold of 100 characters, typing does not open suggestions; the dropdown
			// button opens them.
			accountInput.setThreshold(100);
			accountInput.setAdapter(adapter);
		} else {
			noHistory = true;
		}
		
		
		// With the extra column and GameUtils.isExiting set, only the secondary login button
		// shows. Otherwise the default from above is applied again.
		if(GameUtils.hasVivoField){
			if(GameUtils.isExiting){
				secondaryLoginBtn.setVisibility(0);
				primaryLoginBtn.setVisibility(8);
				autoLoginBtn.setVisibility(8);
			}else{
				secondaryLoginBtn.setVisibility(8);
				primaryLoginBtn.setVisibility(0);
				autoLoginBtn.setVisibility(0);
			}
			
			
		}
		UserData.setRoomTag("");
		startFlipperIn();
	}

	@Override
	public void teardown() {

	}

}
