package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

/**
 * End of the look-hands burst: the look-hands icon of the seat (column 2 of the 3x3 icon grid) is shown.
 */
class LookHandsIconCallback implements ActionCallback {
    final ChatInfoView owner;
    final ImageView[][] views;
    final int side;

    LookHandsIconCallback(ChatInfoView chatInfoView, ImageView[][] views, int side) {
        this.owner = chatInfoView;
        this.views = views;
        this.side = side;
    }

    @Override
    public void finish(int id) {
        // Runs on the animation thread; the view is changed on the UI thread.
        OGWorld.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView icon = views[side][2];
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
