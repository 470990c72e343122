/*
 * Callback that, when the start-light animation finishes, posts LightStartRunnable to the UI
 * thread with the two stored positions, which then calls flashLight with false for them.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

class LightStartCallback implements ActionCallback {
    final ChatInfoView chatInfoView;
    final int fromPosition;
    final int toPosition;

    LightStartCallback(ChatInfoView view, int fromPosition, int toPosition) {
        this.chatInfoView = view;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override // com.elteria.view.animate.ActionCallback
    public void finish(int finishId) {
        OGWorld.instance.runOnUiThread(new LightStartRunnable(this));
    }
}
