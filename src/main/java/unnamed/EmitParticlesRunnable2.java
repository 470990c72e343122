/*
 * Last step of the reward chain, posted to the UI thread by RevealRewardCallback. It creates a
 * ParticleSystem, stores it in the panel's public field and emits it from the particle container's
 * bottom edge, reaching both through three parent links.
 */
package unnamed;

import com.elteria.main.R;
import android.view.Gravity;

import com.elteria.main.OGWorld;
import com.plattysoft.leonids.ParticleSystem;

class EmitParticlesRunnable2 implements Runnable {
	
	final RevealRewardCallback parent;
	
	EmitParticlesRunnable2(RevealRewardCallback parent) {
		super();
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.parent.parent.panel.particleSystem = new ParticleSystem(OGWorld.instance, 100, R.drawable.shop_small_particle, 3000L);
		parent.parent.parent.panel.particleSystem.setSpeedRange(-0.1f, -0.3f).setScaleRange(1f, 0.2f)
			.setSpeedByComponentsRange(0f, 0f, -0.05f, -0.08f)
			.emitWithGravity(parent.parent.parent.layout, Gravity.BOTTOM, 50, 60000, new ParticleEndListener(this));
	}
}
