package unnamed;

import com.elteria.view.animate.ActionCallback;

class AnimateFinishListener implements ActionCallback {
    final SpawnCoinCallback outer;

    AnimateFinishListener(SpawnCoinCallback spawncoincallback) {
    	this.outer = spawncoincallback;
    }

    @Override
    public void finish(int temp) {
    	// Reaches three outers up to hide animate 26 once the action finishes.
    	this.outer.outer.outer.getAnimate(26).setVisible(false);
    }
}
