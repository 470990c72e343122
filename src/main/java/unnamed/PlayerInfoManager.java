/*
 * Lazily created singleton that holds one PlayerInfoView at a time. setStep writes the seat the
 * view will display, and sendShowMessage posts a Message with what 3 to OGWorld's load handler.
 * dismiss removes the inflated player-info child and drops the view, so the next getView call
 * builds a fresh one.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;

import com.elteria.main.OGWorld;

/**
 * 控制PlayerInfoView模块
 */
public class PlayerInfoManager {

    /**
     * @return the instance
     */
    public static PlayerInfoManager getInstance() {
        if (instance == null) {
            instance = new PlayerInfoManager();
        }
        return instance;
    }

    public void setStep(final int step) {
        // Goes through getView, so this creates the view if none exists yet; refreshFromData later
        // reads the value as the seat to look up.
        this.getView().mChargeStepIndex = step;
    }

    /**
     * @return the view
     */
    public PlayerInfoView getView() {
        if (view == null) {
            view = new PlayerInfoView();
        }
        return view;
    }

    public void sendShowMessage() {
        final Message msg = new Message();
        msg.what = 3;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }

    /** 销毁模块 */
    public void dismiss() {
        GameUtils.removeChildById(R.id.res_child_playerinfo);

        if (this.view != null) {
            this.view = null;
        }
    }

    /** 单例模式，唯一的实例 */
    private static PlayerInfoManager instance;

    private PlayerInfoView view;
}
