/*
 * Runs on the UI thread after a slot light animation: it makes image 2 of the slot's row visible,
 * then hides the animate view for slot 0, 1 or 2 when that view exists.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateView;

class LightHideRunnable implements Runnable {
    final LightCallback callback;

    LightHideRunnable(LightCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // index must name a row of slotViews with at least three images or this throws; an index
        // outside 0 to 2 only reveals the image.
        this.callback.slotViews[this.callback.index][2].setVisibility(0);
        if (this.callback.index == 2) {
            AnimateView av = (AnimateView) OGWorld.instance.findViewById(2131297614);
            if (av != null) {
                av.setVisibility(8);
            }
        } else if (this.callback.index == 0) {
            AnimateView av2 = (AnimateView) OGWorld.instance.findViewById(2131297612);
            if (av2 != null) {
                av2.setVisibility(8);
            }
        } else if (this.callback.index == 1) {
            AnimateView av3 = (AnimateView) OGWorld.instance.findViewById(R.id.anim_slotlight1);
            if (av3 != null) {
                av3.setVisibility(8);
            }
        }
    }
}
