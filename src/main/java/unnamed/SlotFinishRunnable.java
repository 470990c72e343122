/*
 * On the UI thread after a slot animation, makes image 1 of the slot's row visible and, for slot 2
 * or 0 only, hides the matching animate view if it exists.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateView;

class SlotFinishRunnable implements Runnable {
    final SlotFinishCallback callback;

    SlotFinishRunnable(SlotFinishCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // index must name a row of slotViews with at least two images; slot 1 only reveals the
        // image.
        this.callback.slotViews[this.callback.index][1].setVisibility(0);
        if (this.callback.index == 2) {
            AnimateView av = (AnimateView) OGWorld.instance.findViewById(2131297608);
            if (av != null) {
                av.setVisibility(8);
            }
        } else if (this.callback.index == 0) {
            AnimateView av2 = (AnimateView) OGWorld.instance.findViewById(2131297606);
            if (av2 != null) {
                av2.setVisibility(8);
            }
        }
    }
}
