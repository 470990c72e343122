/*
 * Callback on the scale action of coin sprite 26. It hides the reward view's base (0) and shaking
 * coin (5), then shows sprites 27–37 and the amount 100, which playRewardAnimation added hidden.
 */
package unnamed;

import android.os.Build;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateRun;

class RevealRewardCallback implements ActionCallback {

	final SpawnCoinCallback parent;
	
	RevealRewardCallback(SpawnCoinCallback parent) {
		super();

		this.parent = parent;
	}

	@Override
	public void finish(int aniId) {
		parent.parent.view.getAnimate(0).setVisible(false);
		parent.parent.view.getAnimate(5).setVisible(false);
		
		for (int i = 0; i < parent.parent.view.getAnimateList().size(); i++) {
			AnimateRun run = (AnimateRun) parent.parent.view.getAnimateList().get(i);
			if (run.getId() == 27 || run.getId() == 28 
					|| run.getId() == 29 || run.getId() == 30
					|| run.getId() == 31 || run.getId() == 32 
					|| run.getId() == 33
					|| run.getId() == 34 || run.getId() == 35
					|| run.getId() == 36 || run.getId() == 37
					|| run.getId() == 100) {
				run.setVisible(true);
			}
		}
		
		// Particles are started only on API level 11 or later; below that, the reveal happens
		// without them.
		if (Build.VERSION.SDK_INT >= 11) {
			OGWorld.instance.runOnUiThread(new EmitParticlesRunnable2(this));
		}
	}
}
