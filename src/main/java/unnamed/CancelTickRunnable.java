/*
 * Runnable that cancels the owning hall view's particle system, reached through the tick task;
 * PeriodicTickTask posts it to the UI thread.
 */
package unnamed;

// 停止粒子效果
class CancelTickRunnable implements Runnable {
    final PeriodicTickTask task;
    CancelTickRunnable(PeriodicTickTask fragmentTask) { task = fragmentTask; }

    @Override
    public void run() {
        task.owner.particleSystem.cancel();
    }
}
