/*
 * Builds the change-password panel inside OGWorld's buttonLayout and loads the current account's
 * stored login row, which decides whether the old-password prompt is shown. setup inflates the
 * layout once, pushes 3 onto GamePlayerInfoController.b_ExitHistory, rescales each view when
 * OGWorld.isScaled, and wires the change, close and panel listeners; closeMenu undoes the push.
 * The listeners share state through the package fields: ChangePasswordClickListener reads the
 * edits, userRows and hasPassword, and ChangePasswordCallback writes result, token, roleName and
 * password.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class PasswordChangePage extends BaseLayer {
    private RelativeLayout promptLayout;
    /**
     * Raw list of String[] rows for the current account. Only row 0 is read, at columns 1, 2 and
     * 3. It stays null until loadUserRecord runs.
     */
    List userRows;
    String roleName;
    String password;
    String result;
    String token;
    /**
     * True when a stored row exists and its column 3 is anything but "NO", ignoring case. It
     * selects the branch in ChangePasswordClickListener that also checks the old password.
     */
    boolean hasPassword = false;
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;

    @Override
    public void setup() {
        // Inflates only when no view with R.id.root is present, so a second setup does not add a
        // second panel.
        if (GameUtils.indexOfChildById(R.id.root) == -1) {
            LayoutInflater.from(OGWorld.instance.appContext).inflate(
                    R.layout.old_confirm_password, OGWorld.instance.buttonLayout);
            // Reads the last history entry, so the list must be non-empty, or get throws
            // IndexOutOfBoundsException. Views are looked up and wired only when 3 is not already
            // on top; otherwise the inflated layout is left without listeners.
            if (((Integer) GamePlayerInfoController.b_ExitHistory
                    .get(GamePlayerInfoController.b_ExitHistory.size() - 1)).intValue() != 3) {
                GamePlayerInfoController.b_ExitHistory.add(3);

                TextView v1 = (TextView) OGWorld.instance
                        .findViewById(R.id.change_password_text);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v1);
                }
                TextView v2 = (TextView) OGWorld.instance
                        .findViewById(R.id.old_password_text);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v2);
                }

                TextView v3 = (TextView) OGWorld.instance
                        .findViewById(R.id.new_password_text);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v3);
                }

                TextView v4 = (TextView) OGWorld.instance
                        .findViewById(R.id.confirm_password_text);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v4);
                }

                TextView v5 = (TextView) OGWorld.instance
                        .findViewById(R.id.account_text);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v5);
                }

                RelativeLayout v6 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.root);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v6);
                }
                v6.setOnClickListener(new PanelClickListener(this));

                ImageButton v7 = (ImageButton) OGWorld.instance
                        .findViewById(R.id.change_password_button);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v7);
                }
                v7.setOnClickListener(new ChangePasswordClickListener(this));

                RelativeLayout v8 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.old_password_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v8);
                }

                RelativeLayout v9 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.new_password_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v9);
                }

                // promptLayout must be found before loadUserRecord runs at the end, because that
                // method sets its visibility.
                promptLayout = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.prompt_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(promptLayout);
                }

                RelativeLayout v10 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.confirm_password_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v10);
                }

                RelativeLayout v11 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.account_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v11);
                }

                RelativeLayout v12 = (RelativeLayout) OGWorld.instance
                        .findViewById(R.id.submit_layout);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(v12);
                }

                ImageButton closeBtn = (ImageButton) OGWorld.instance
                        .findViewById(R.id.close_button);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(closeBtn);
                }

                oldPasswordEdit = (EditText) OGWorld.instance
                        .findViewById(R.id.old_password);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(oldPasswordEdit);
                }
                newPasswordEdit = (EditText) OGWorld.instance
                        .findViewById(R.id.new_password);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(newPasswordEdit);
                }
                confirmPasswordEdit = (EditText) OGWorld.instance
                        .findViewById(R.id.confirm_password);
                if (OGWorld.isScaled) {
                    GameUtils.resetLayout(confirmPasswordEdit);
                }

                closeBtn.setOnClickListener(new CloseClickListener2(this));
                loadUserRecord();
            }
        }

    }

    @Override
    public void teardown() {
    }

    public void loadUserRecord() {
        // The two branches differ only in which column set from GameUtils is queried.
        if (!GameUtils.hasVivoField) {
            userRows = DatabaseUtil.queryTableData("login_user_table",
                    GameUtils.loginUserColumns, new String[]{"account"},
                    new String[]{UserData.getAccountName()});
        } else {
            userRows = DatabaseUtil.queryTableData("login_user_table",
                    GameUtils.loginUserColumnsAll, new String[]{"account"},
                    new String[]{UserData.getAccountName()});
        }
        UserData.getAccountName();
        // Example: a row whose column 3 holds "YES" shows the prompt and sets hasPassword. A value
        // of "no" hides it, and so does an empty or null result.
        if (userRows != null && userRows.size() != 0
                && !((String[]) userRows.get(0))[3].equalsIgnoreCase("NO")) {
            promptLayout.setVisibility(View.VISIBLE);
            hasPassword = true;
        } else {
            promptLayout.setVisibility(View.GONE);
            hasPassword = false;
        }
    }

    public void closeMenu() {
        // Pops only when 3 is the top entry, so a call made while another page is on top changes
        // nothing and posts no event. Like setup, it needs a non-empty history.
        if (((Integer) GamePlayerInfoController.b_ExitHistory
                .get(GamePlayerInfoController.b_ExitHistory.size() - 1)).intValue() == 3) {
            GamePlayerInfoController.b_ExitHistory
                    .remove(GamePlayerInfoController.b_ExitHistory.size() - 1);
            // Posts GameEvent 1441823 to EventBus. The inflated views themselves are not removed
            // here.
            GameEvent data = new GameEvent(1441823);
            EventBus.getInstance().addEvent(data);
        }
    }
}
