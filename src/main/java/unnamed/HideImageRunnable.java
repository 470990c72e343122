/*
 * Runnable that stops the given image's animation and sets it to GONE (visibility 8), doing
 * nothing when the image is null.
 */
package unnamed;

import android.widget.ImageView;

class HideImageRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final ImageView imageView;

    HideImageRunnable(ChatInfoView view, ImageView imageView) {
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
