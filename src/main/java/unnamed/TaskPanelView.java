/*
 * Builds the task panel UI when setup runs. It inflates the panel layout into the world's button
 * layout, fills in the version, user name and a formatted avatar line, and rescales each widget
 * when the world is scaled. The salon button hands control straight back to the hall, and the
 * close button queues the event that stops TaskPanelModule. Setup is reached through the event
 * queued by sendTaskPanelAction. teardown does nothing, so TaskPanelModule removes the inflated
 * views.
 */
package unnamed;

import com.elteria.main.R;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

/**
 * 任务面板
 */
public class TaskPanelView extends BaseLayer {
    @Override
    protected void setup() {
        // There is no check for an already attached panel, so a second setup inflates another
        // copy, and the world's lookups below find whichever copy comes first.
        LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.layout_taskpanel, OGWorld.instance.buttonLayout);

        TextView txtVersion = (TextView) OGWorld.instance.findViewById(R.id.layout_taskpanel_version);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(txtVersion);
        }
        txtVersion.setText(GameUtils.getAppVersionName());
        TextView txtUserName = (TextView) OGWorld.instance.findViewById(R.id.layout_taskpanel_username);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(txtUserName);
        }
        txtUserName.setText(UserData.getUserName());

        TextView txtUserAvatar = (TextView) OGWorld
                .instance
                .findViewById(R.id.layout_taskpanel_avatar);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(txtUserAvatar);
        }

        String avatarFormat = OGWorld
                .instance
                .getString(R.string.taskpanel_avatar_format);
        // The format string and the avatar value go to formatPlaceholders as one array, format
        // first, and the result is converted from markup to a Spanned before display.
        String[] args = { avatarFormat, UserData.getUserAvatar() };
        String formatText = GameUtils.formatPlaceholders(args);

        Spanned sp = GameUtils.convertMetaToHtml(formatText);
        txtUserAvatar.setText(sp);

        Button btnSalon = (Button) OGWorld.instance.findViewById(R.id.layout_taskpanel_salon);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(btnSalon);
        }
        btnSalon.setOnClickListener(new TaskPanelButtonListener(this));

        ImageButton btnClose = (ImageButton) OGWorld.instance.findViewById(R.id.layout_taskpanel_close);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(btnClose);
        }
        btnClose.setOnClickListener(new TaskPanelImageButtonListener(this));
    }

    @Override
    protected void teardown() {

    }

    /**
     * 发送事件，显示任务面板
     */
    public void sendTaskPanelAction() {
        GameEvent evt = new GameEvent(2621441);
        EventBus.getInstance().addEvent(evt);
    }
}
