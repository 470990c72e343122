/*
 * Callback that, whatever finish id arrives, posts SlotFinishRunnable to the UI thread, which uses
 * the stored slotViews and index to reveal the slot's second image and hide its animate view.
 */
package unnamed;

import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

class SlotFinishCallback implements ActionCallback {
    final ChatInfoView chatInfoView;
    final ImageView[][] slotViews;
    final int index;

    SlotFinishCallback(ChatInfoView view, ImageView[][] slotViews, int index) {
        this.chatInfoView = view;
        this.slotViews = slotViews;
        this.index = index;
    }

    @Override // com.elteria.view.animate.ActionCallback
    public void finish(int finishId) {
        OGWorld.instance.runOnUiThread(new SlotFinishRunnable(this));
    }
}
