/*
 * Callback that, when its animation finishes, posts ParticleRunnable to the UI thread so a
 * one-shot particle burst is emitted from the stored image view.
 */
package unnamed;

import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

class ParticleCallback2 implements ActionCallback {
    final ChatInfoView chatInfoView;
    final ImageView imageView;

    ParticleCallback2(ChatInfoView view, ImageView imageView) {
        this.chatInfoView = view;
        this.imageView = imageView;
    }

    @Override // com.elteria.view.animate.ActionCallback
    public void finish(int finishId) {
        OGWorld.instance.runOnUiThread(new ParticleRunnable(this));
    }
}
