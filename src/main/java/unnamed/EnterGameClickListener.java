/*
 * Handles TaskPage's start-game button. After the click sound it either shows a notice that the
 * game must be updated first, while loading is in progress, or, when the network check passes,
 * applies the auto-start config flag and posts event 1114172.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class EnterGameClickListener implements View.OnClickListener{
    final TaskPage panel;

    EnterGameClickListener(TaskPage taskpage) {
        panel = taskpage;
    }

    public void onClick(View view) {
        SoundManager.playButtonSound();
        if (LoadingHelper.loading) {
            OGMSGBox.getInstance()
                    .showMsg(
                            "提示",
                            "更新后才能进入游戏",
                            0, 0,
                            "none", -1,
                            OGWorld.instance.getString(R.string.humi_check_verion_ok),
                            65542, "none", -1, false,
                            -1);
        } else {
            if (GameUtils.checkNetworkAndWarn()) {
                // The channel-specific key is checked first; for example, channel id 1001 gives
                // "1001_autostartgame". A null or empty value falls back to the plain
                // "autostartgame" key.
                String autoStart = GameUtils.getChannelId() + "_autostartgame";
                String auto = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, autoStart);
                if (auto == null || auto.equals("")) {
                    auto = UmengAnalyticsHelper.getConfigParams(OGWorld.instance,"autostartgame");
                }

                // Only the exact string "true" locks the user data; any other value leaves
                // UserData.isLocked as it was.
                if (auto != null && auto.equals("true")) {
                    UserData.isLocked = true;
                }

                panel.refresh();
                final GameEvent fd = new GameEvent(1114172);
                EventBus.getInstance().addEvent(fd);
            }
        }
    }
}
