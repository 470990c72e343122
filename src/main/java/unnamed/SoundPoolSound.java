/*
 * A sound loaded into its group's SoundPool: it keeps the pool's sound id and the stream id of its
 * latest play, and applies volume as its left and right scales times the group volume.
 */
package unnamed;

public class SoundPoolSound extends AbstractSound {

    private final int soundId;
    private int streamId;
    private int loop;
    private float rate;

    SoundPoolSound(SoundPoolSoundGroup pSoundPoolSoundGroup, int pSoundID)
    {
        super(pSoundPoolSoundGroup);
        // 0 stands for no stream yet; SoundPool.play also returns 0 when it fails, and the volume
        // and stop calls are skipped while it is 0.
        streamId = 0;
        loop = 0;
        rate = 1.0F;
        soundId = pSoundID;
    }

    protected VolumeSource getVolumeSource() {
        return getGroup();
    }

    @Override
    public void setStereoVolume(float pLeftVolume, float pRightVolume) {
        super.setStereoVolume(pLeftVolume, pRightVolume);
        if (streamId != 0) {
            float volume = getEffectiveVolume();
            float f2 = super.scaleX * volume;
            float f3 = volume * super.scaleY;
            getGroup().getSoundPool().setVolume(streamId, f2, f3);
        }
    }

    public void updateVolume(float pMasterVolume) {
        setStereoVolume(super.scaleX, super.scaleY);
    }

    public void stop2() {
        if (streamId != 0)
            getGroup().getSoundPool().stop(streamId);
    }

    /**
     * Left empty because the pool owns the loaded sound, and SoundPoolSoundGroup releases the
     * pool.
     */
    public void release() {
    }

    protected SoundPoolSoundGroup getGroup() {
        return (SoundPoolSoundGroup) super.getVolumeSource();
    }

    public void play2() {
        float volume = getEffectiveVolume();
        float f1 = super.scaleX * volume;
        float f2 = volume * super.scaleY;
        // Each play replaces streamId, so later stop and volume calls reach only the newest
        // stream; loop 0 plays once, at rate 1.0.
        streamId = getGroup().getSoundPool().play(soundId, f1, f2, 1, loop, rate);
    }
}
