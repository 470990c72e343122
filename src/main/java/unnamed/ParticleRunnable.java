/*
 * Builds a particle system of at most 60 particles living 350 ms each, with a slow speed range,
 * and fires 60 of them once from the callback's image view.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.plattysoft.leonids.ParticleSystem;

class ParticleRunnable implements Runnable {
    final ParticleCallback2 callback;

    ParticleRunnable(ParticleCallback2 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        new ParticleSystem(OGWorld.instance, 60, 2130838324, 350L).setSpeedRange(0.05f, 0.1f).oneShot(this.callback.imageView, 60);
    }
}
