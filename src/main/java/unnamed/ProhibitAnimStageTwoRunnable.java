/*
 * Turns the prohibit animation from frame 1 to frames 2 and 3, makes the target view visible (0 is
 * View.VISIBLE), and fires one particle burst from the image.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.plattysoft.leonids.ParticleSystem;

class ProhibitAnimStageTwoRunnable implements Runnable {
	final ProhibitAnimStageOneRunnable stage;

	ProhibitAnimStageTwoRunnable(ProhibitAnimStageOneRunnable stageOne) {
		stage = stageOne;
	}

	@Override
	public void run() {
		stage.callback.animView.getAnimate(1).setVisible(false);
		stage.callback.view.setVisibility(0);
		stage.callback.animView.getAnimate(2)
				.setVisible(true);
		stage.callback.animView.getAnimate(3)
				.setVisible(true);
		// The arguments are the activity, at most 60 particles, a drawable resource id and a 350
		// ms lifetime. oneShot emits 60 particles at once.
		new ParticleSystem(OGWorld.instance, 60,
				2130838324, 350L).setSpeedRange(0.05F,
				0.1F).oneShot(stage.callback.image, 60);
	}
}
