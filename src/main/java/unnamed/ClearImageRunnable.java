/*
 * Runnable that stops any animation on the given image and sets it to GONE (visibility 8); a null
 * image makes it do nothing.
 */
package unnamed;

import android.widget.ImageView;

class ClearImageRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final ImageView imageView;

    ClearImageRunnable(ChatInfoView view, ImageView imageView) {
        this.chatInfoView = view;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.imageView != null) {
            this.imageView.clearAnimation();
            this.imageView.setVisibility(8);
        }
    }
}
