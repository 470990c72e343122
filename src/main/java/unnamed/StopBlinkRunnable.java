/*
 * Ends a check-frame blink for one table position: it stops the drawable and sets that position's
 * check frame to GONE when the view exists. Positions other than 0, 1 and 2 only stop the
 * drawable.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class StopBlinkRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final AnimationDrawable drawable;
    final int position;

    StopBlinkRunnable(ChatInfoView view, AnimationDrawable animationDrawable, int position) {
        this.chatInfoView = view;
        this.drawable = animationDrawable;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The drawable is stopped before any lookup, so it stops even when the frame view is
        // missing.
        this.drawable.stop();
        ImageView imageView = null;
        // Each case looks up only its own frame, and a null lookup just skips the hide.
        switch (this.position) {
            case 0:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card0_check);
                if (imageView != null) {
                    imageView.setVisibility(8);
                    break;
                }
                break;
            case 1:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card1_check);
                if (imageView != null) {
                    imageView.setVisibility(8);
                    break;
                }
                break;
            case 2:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card2_check);
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                if (GameData.getInstance().getNextPlayer().hintIndex < 1) {
                }
                break;
        }
    }
}
