package unnamed;

import android.widget.ImageView;

import com.elteria.view.animate.ActionCallback;

/**
 * End of the piggy icon's wobble. The scale step after it finishes the animation
 * (PiggyScaleCallback), so this one only logs.
 */
class PiggyRotateCallback implements ActionCallback {
    final ChatInfoView owner;
    final ImageView piggyIcon;

    PiggyRotateCallback(ChatInfoView chatInfoView, ImageView piggyIcon) {
        this.owner = chatInfoView;
        this.piggyIcon = piggyIcon;
    }

    @Override
    public void finish(int id) {
        Logger.debug("[Piggy][IconAnim]rotate end");
    }
}
