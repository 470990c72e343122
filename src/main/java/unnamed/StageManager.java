/*
 * Lazily created singleton that owns at most one StageView, sends stage-selection messages
 * carrying the stage id to the world's load handler, and removes the stage layout when the view is
 * cleared.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class StageManager {

    private static StageManager instance;
    private StageView stageView;

    public static StageManager getInstance() {
        if (instance == null) {
            instance = new StageManager();
        }
        return instance;
    }

    /**
     * Message code 84 carries the stage id in its Bundle under the key "id".
     */
    public void sendStageSelect(int stageId) {
        Message message = new Message();
        message.what = 84;

        Bundle bundle = new Bundle();
        bundle.putInt("id", stageId);
        message.setData(bundle);

        OGWorld.instance.loadHandler.sendMessage(message);
    }

    public StageView getStageView() {
        if (stageView == null) {
            stageView = new StageView();
        }
        return stageView;
    }

    /**
     * Removes topFlipper and drops the reference, so the next getStageView call builds a fresh
     * view.
     */
    public void clearStageView() {
        GameUtils.removeChildInD(R.id.topFlipper);
        stageView = null;
    }
}
