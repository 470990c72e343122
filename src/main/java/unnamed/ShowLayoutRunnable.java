/*
 * Vertically centres a layout inside the scaled game view height and then shows it, meant to run
 * once the layout can report its visible bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class ShowLayoutRunnable implements Runnable {
    final ChatInfoView chatInfoView;
    final RelativeLayout layout;

    ShowLayoutRunnable(ChatInfoView view, RelativeLayout relativeLayout) {
        this.chatInfoView = view;
        this.layout = relativeLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.layout.getLayoutParams();
        float contentHeight = (GameController.getInstance().getGameView().layoutSpec.getHeight()) * OGWorld.scaleY;
        Rect rect = new Rect();
        this.layout.getLocalVisibleRect(rect);
        int bottom = rect.bottom;
        // Top margin is half the leftover height: e.g. game height 400 with scaleY 1.5 gives 600,
        // and a visible bottom of 200 gives (600 - 200) / 2 = 200.
        lp.topMargin = ((int) contentHeight - bottom) / 2;
        this.layout.setLayoutParams(lp);
        this.layout.setVisibility(0);
    }
}
