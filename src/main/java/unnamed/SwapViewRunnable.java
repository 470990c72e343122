/*
 * Hides the animate view (GONE) and then shows the image (VISIBLE), swapping one for the other on
 * the UI thread.
 */
package unnamed;

class SwapViewRunnable implements Runnable {
    final SwapViewCallback callback;

    SwapViewRunnable(SwapViewCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.animateView.setVisibility(8);
        this.callback.imageView.setVisibility(0);
    }
}
