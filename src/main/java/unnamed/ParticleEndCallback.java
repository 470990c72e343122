/*
 * Callback given to the particle emitter for the end of emission; endtodo does nothing, so
 * emission ends with no follow-up.
 */
package unnamed;

import com.plattysoft.leonids.ParticleCallback;

// 粒子结束回调
class ParticleEndCallback implements ParticleCallback {
    final EmitParticlesRunnable emitter;
    ParticleEndCallback(EmitParticlesRunnable task) { emitter = task; }

    @Override
    public void endtodo() {
        // ignore.
    }
}
