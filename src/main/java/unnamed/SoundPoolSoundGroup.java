/*
 * Sound group that owns one SoundPool, with 5 streams by default.
 */
package unnamed;

import android.media.SoundPool;

public class SoundPoolSoundGroup extends SoundGroup {

    private final SoundPool soundPool;

    public SoundPoolSoundGroup() {
        this(5);
    }

    public SoundPoolSoundGroup(int pMaxStreams) {
        soundPool = new SoundPool(pMaxStreams, 3, 0);
    }

    public void releaseAll() {
        // The children stop their streams through the pool first, so the pool is released after
        // them.
        super.releaseAll();
        soundPool.release();
    }

    SoundPool getSoundPool() {
        return soundPool;
    }
}
