/*
 * Loads the two music tracks if they are missing, then one batch of effect sounds through
 * SoundManager.loadSoundBatch with soundIndex, where -1 loads everything that remains.
 */
package unnamed;

class LoadSoundTask implements Runnable {
    final BattleBoard table;
    final int soundIndex;

    LoadSoundTask(BattleBoard table, int soundIndex) {
        this.table = table;
        this.soundIndex = soundIndex;
    }

    @Override
    public void run() {
        SoundManager.loadMusic();
        SoundManager.loadSoundBatch(soundIndex);
    }
}
