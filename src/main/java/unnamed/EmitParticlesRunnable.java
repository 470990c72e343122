/*
 * Runnable that stores a new particle system on the owner, so CancelTickRunnable can stop it. The
 * system holds at most 20 particles, each living 1000 ms, and emits 30 per second from the bottom
 * of the layout root for 3000 ms.
 */
package unnamed;

import com.elteria.main.R;
import android.view.Gravity;

import com.elteria.main.OGWorld;
import com.plattysoft.leonids.ParticleSystem;

// 发射粒子的 Runnable
class EmitParticlesRunnable implements Runnable {
    final NewHallView owner;
    EmitParticlesRunnable(NewHallView fragment) { owner = fragment; }

    @Override
    public void run() {
        owner.particleSystem = new ParticleSystem(OGWorld.instance, 20, R.drawable.new_task_aritcle, 1000L);
	owner.particleSystem.setSpeedRange(-0.5f, -0.2f)
                .setScaleRange(0.7f, 0.2f)
                .setSpeedByComponentsRange(0.0f, 0.0f, -0.02f, -0.04f)
		.emitWithGravity(owner.layoutRoot, Gravity.BOTTOM, 30, 3000, new ParticleEndCallback(this));
    }
}
