/*
 * Sets a frame-animation resource as the image's background and starts it; the cast requires the
 * resource to inflate to an AnimationDrawable, otherwise a ClassCastException is thrown.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

class PlayFrameRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final ImageView imageView;

    PlayFrameRunnable(ChatInfoView view, ImageView imageView) {
        this.chatInfoView = view;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.imageView.setBackgroundResource(2130968689);
        ((AnimationDrawable) this.imageView.getBackground()).start();
    }
}
