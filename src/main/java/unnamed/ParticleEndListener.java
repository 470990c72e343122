/*
 * Logs "particle end" when the particle system calls endtodo, and stores the
 * EmitParticlesRunnable2 it was constructed with.
 */
package unnamed;

import com.plattysoft.leonids.ParticleCallback;

class ParticleEndListener implements ParticleCallback {
    final EmitParticlesRunnable2 outer;

    ParticleEndListener(EmitParticlesRunnable2 emitparticlesrunnable2) {
        this.outer = emitparticlesrunnable2;
    }

    @Override
    public void endtodo() {
        Logger.log("particle end");
    }
}
