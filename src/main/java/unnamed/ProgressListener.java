/*
 * Passes each progress event on to the board multiplied by 1000, so a progress of 0.25 reaches
 * updateProgress as 250.
 */
package unnamed;

class ProgressListener implements ProgressCallback {
    final BattleBoard table;

    ProgressListener(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void onProgress(ProgressEvent event) {
        float f = event.getProgress();
        float f2 = f * 1000.0F;
        table.updateProgress(f2);
    }
}
