package unnamed;

import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

/**
 * Animation callback that, whatever finish id it receives, posts LightHideRunnable to the UI
 * thread, which reads slotViews and index from this object to reveal that slot's third image and
 * hide its light view.
 */
class LightCallback implements ActionCallback {
    final ChatInfoView chatInfoView;
    final ImageView[][] slotViews;
    final int index;

    LightCallback(ChatInfoView view, ImageView[][] slotViews, int index) {
        this.chatInfoView = view;
        this.slotViews = slotViews;
        this.index = index;
    }

    @Override // com.elteria.view.animate.ActionCallback
    public void finish(int finishId) {
        OGWorld.instance.runOnUiThread(new LightHideRunnable(this));
    }
}
