/*
 * Callback that, when an animation finishes with any id, posts SwapViewRunnable to the UI thread,
 * which hides the stored animate view and shows the image view in its place.
 */
package unnamed;

import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class SwapViewCallback implements ActionCallback {
    final ChatInfoView chatInfoView;
    final AnimateView animateView;
    final ImageView imageView;

    SwapViewCallback(ChatInfoView view, AnimateView animateView, ImageView imageView) {
        this.chatInfoView = view;
        this.animateView = animateView;
        this.imageView = imageView;
    }

    @Override // com.elteria.view.animate.ActionCallback
    public void finish(int finishId) {
        OGWorld.instance.runOnUiThread(new SwapViewRunnable(this));
    }
}
