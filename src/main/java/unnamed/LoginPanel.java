/*
 * Holds one shared login dialog. createView inflates the dialog layout once, rescales each widget
 * when OGWorld.isScaled is set, and wires the close and change-password buttons. It then calls
 * loadSavedUsers, which reads the current account's row from login_user_table and shows or hides
 * the auto-login row. clearUsers removes the dialog and drops the loaded rows, so the next
 * createView builds it again. onExitGame and showPlayPrompt choose a message box from the paid
 * flag and the change-password tip state, or fall back to the login page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.List;

public class LoginPanel {
   private static LoginPanel instance;
   EditText accountInput;
   EditText passwordInput;
   EditText pinInput;
   private RelativeLayout autoLoginLayout;
   /**
    * Rows from login_user_table as String arrays in the column order loadSavedUsers requests; null
    * before the first load and after clearUsers.
    */
   List savedUsers;
   String accountName;
   String passwordText;
   String noteText;
   String tipText;
   /**
    * Set by loadSavedUsers: true exactly when the auto-login row is shown.
    */
   boolean hasSavedLogin = false;

   /**
    * Lazily creates the instance on the first call and returns that same object afterwards.
    */
   public static LoginPanel getInstance() {
      if (instance == null) {
         instance = new LoginPanel();
      }

      return instance;
   }

   public void createView() {
      // Runs only while the dialog root is absent, so a second call does not inflate or rebind
      // anything; after clearUsers removes the root, the block runs again.
      if (-1 == GameUtils.indexOfChildById(2131297427)) {
         LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903056, OGWorld.instance.buttonLayout);
         TextView accountLabel = (TextView)OGWorld.instance.findViewById(2131297430);
         // Each widget goes through GameUtils.resetLayout only when the screen is scaled;
         // otherwise the inflated layout is used as is.
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(accountLabel);
         }

         TextView pwLabel = (TextView)OGWorld.instance.findViewById(2131297434);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(pwLabel);
         }

         TextView bindLabel = (TextView)OGWorld.instance.findViewById(2131297437);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(bindLabel);
         }

         TextView autoLabel = (TextView)OGWorld.instance.findViewById(2131297440);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(autoLabel);
         }

         TextView pinLabel = (TextView)OGWorld.instance.findViewById(2131297444);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(pinLabel);
         }

         RelativeLayout loginPanel = (RelativeLayout)OGWorld.instance.findViewById(2131297427);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(loginPanel);
         }

         ImageButton changePasswordButton = (ImageButton)OGWorld.instance.findViewById(2131297443);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(changePasswordButton);
         }

         changePasswordButton.setOnClickListener(new ChangePasswordClickListener2(this));
         RelativeLayout visiblePwLayout = (RelativeLayout)OGWorld.instance.findViewById(2131297428);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(visiblePwLayout);
         }

         RelativeLayout itemLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131297429);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(itemLayout2);
         }

         // Kept in a field because loadSavedUsers toggles its visibility, which is why
         // loadSavedUsers needs createView to have run first.
         this.autoLoginLayout = (RelativeLayout)OGWorld.instance.findViewById(2131297433);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(this.autoLoginLayout);
         }

         RelativeLayout itemLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131297436);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(itemLayout4);
         }

         RelativeLayout itemLayout5 = (RelativeLayout)OGWorld.instance.findViewById(2131297439);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(itemLayout5);
         }

         RelativeLayout itemLayout6 = (RelativeLayout)OGWorld.instance.findViewById(2131297442);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(itemLayout6);
         }

         ImageButton closeButton = (ImageButton)OGWorld.instance.findViewById(2131297446);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(closeButton);
         }

         this.accountInput = (EditText)OGWorld.instance.findViewById(2131297435);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(this.accountInput);
         }

         this.passwordInput = (EditText)OGWorld.instance.findViewById(2131297438);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(this.passwordInput);
         }

         this.pinInput = (EditText)OGWorld.instance.findViewById(2131297441);
         if (OGWorld.isScaled) {
            GameUtils.resetLayout(this.pinInput);
         }

         closeButton.setOnClickListener(new DismissClickListener(this));
         // Called last, after autoLoginLayout has been assigned.
         this.loadSavedUsers();
      }

   }

   public void loadSavedUsers() {
      // Both queries filter on account equal to the current account name. With hasVivoField set,
      // an isvivo column is added at the end, so indices 0–7 mean the same in both.
      if (!GameUtils.hasVivoField) {
         this.savedUsers = DatabaseUtil.queryTableData("login_user_table", new String[]{"id", "account", "password", "ischanpas", "autologin", "remeberpas", "isvisiablepas", "acmentnum"}, new String[]{"account"}, new String[]{UserData.getAccountName()});
      } else {
         this.savedUsers = DatabaseUtil.queryTableData("login_user_table", new String[]{"id", "account", "password", "ischanpas", "autologin", "remeberpas", "isvisiablepas", "acmentnum", "isvivo"}, new String[]{"account"}, new String[]{UserData.getAccountName()});
      }

      // Only the first row is checked, at index 3, the ischanpas column. Any value other than NO
      // (in any case) shows the auto-login row: YES shows it and no hides it. No rows hides it
      // too.
      if (null != this.savedUsers && this.savedUsers.size() != 0 && !((String[])this.savedUsers.get(0))[3].equalsIgnoreCase("NO")) {
         this.autoLoginLayout.setVisibility(0);
         this.hasSavedLogin = true;
      } else {
         this.autoLoginLayout.setVisibility(8);
         this.hasSavedLogin = false;
      }

   }

   public void sendLoginRequest() {
      GameEvent lEvent = new GameEvent(1114198);
      EventBus.getInstance().addEvent(lEvent);
   }

   /**
    * Removes the dialog view first, then empties and drops the rows; hasSavedLogin keeps its last
    * value.
    */
   public void clearUsers() {
      GameUtils.removeChildById(2131297427);
      if (null != this.savedUsers) {
         this.savedUsers.clear();
      }

      this.savedUsers = null;
   }

   /**
    * Chooses one of three exit message boxes. The paid box is shown when DatabaseUtil.isPaid
    * returns true. Otherwise a change-password tip is shown when it has not been shown yet and the
    * account's password is unchanged. In every other case the default box is shown.
    */
   public void onExitGame() {
      Logger.log("onExitGame :" + UserData.hasChangePwTip() + "/" + GameUtils.hasChangedPassword(UserData.getAccountName()));
      Object lAccountString;
      if (DatabaseUtil.isPaid()) {
         Logger.log("onExitGame  ispay=" + DatabaseUtil.isPaid());
         OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131099792), 360, 260, OGWorld.instance.getString(2131099794), 1114197, 2, "none", -1, 1, OGWorld.instance.getString(2131099795), 1114199, 1, true, -1, "");
      } else if (!UserData.hasChangePwTip() && !GameUtils.hasChangedPassword(UserData.getAccountName())) {
         Logger.log("onExitGame  tip pw");
         // The tip flag is saved before the box is shown, so this branch is taken at most once
         // while the flag stays saved.
         UserData.saveChangePwTip();
         lAccountString = UserData.getAccountName();
         // A null or empty account name is put into the message template as an empty string.
         if (null == lAccountString || ((String)lAccountString).equals("")) {
            lAccountString = "";
         }

         lAccountString = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099793), (String)lAccountString});
         OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), (String)lAccountString, 360, 260, OGWorld.instance.getString(2131099798), 1114197, 1, "none", -1, 1, OGWorld.instance.getString(2131099799), 1114200, 2, true, -1, "");
      } else {
         Logger.log("onExitGame  default");
         OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131099778), 320, 210, "none", -1, OGWorld.instance.getString(2131099888), 1114200, "none", -1, true, -1);
      }

   }

   /**
    * In paid mode, and only while not exiting, a message box is shown; in every other case the
    * login page is shown directly.
    */
   public void showPlayPrompt() {
      if (DatabaseUtil.isPaid()) {
         if (!GameUtils.isExiting) {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131099792), 360, 260, OGWorld.instance.getString(2131099794), 1114197, 1, "none", -1, 1, OGWorld.instance.getString(2131099796), 1114204, 2, true, -1, null);
         } else {
            HallController.getInstance().getLoginPage().show();
         }
      } else {
         HallController.getInstance().getLoginPage().show();
      }

   }
}
