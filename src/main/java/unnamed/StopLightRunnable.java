/*
 * Ends a head-frame light for one position: it stops the drawable, hides that position's head
 * frame when it exists, then asks the view to update the card buffer for targetPosition.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class StopLightRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final AnimationDrawable drawable;
    final int position;
    final int targetPosition;

    StopLightRunnable(ChatInfoView view, AnimationDrawable animationDrawable, int position, int targetPosition) {
        this.chatInfoView = view;
        this.drawable = animationDrawable;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.drawable.stop();
        ImageView imageView = null;
        // Only positions 0 to 2 have a frame; other values or a missing view skip the hide, but
        // updateCardBuffer runs in every case.
        switch (this.position) {
            case 0:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card0_head);
                if (imageView != null) {
                    imageView.setVisibility(8);
                    break;
                }
                break;
            case 1:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card1_head);
                if (imageView != null) {
                    imageView.setVisibility(8);
                    break;
                }
                break;
            case 2:
                imageView = (ImageView) OGWorld.instance.findViewById(R.id.frame_card2_head);
                if (imageView != null) {
                    imageView.setVisibility(8);
                    break;
                }
                break;
        }
        // The buffer update uses targetPosition, not the position whose frame was hidden; e.g.
        // position 0 hides frame_card0_head while updating the buffer for target 2.
        this.chatInfoView.updateCardBuffer(this.targetPosition);
    }
}
