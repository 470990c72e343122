package unnamed;

import com.elteria.view.animate.ActionCallback;

class AnimateFinishListener implements ActionCallback {
    final SpawnCoinCallback outer;

    AnimateFinishListener(SpawnCoinCallback spawncoincallback) {
    	this.outer = spawncoincallback;
    }

    @Override
    public void finish(int temp) {
    	// Hides animate 26 on the reward view once the action finishes.
    	this.outer.parent.view.getAnimate(26).setVisible(false);
    }
}
