/*
 * Base for a sound that keeps separate left and right volume scales and reads a base volume from
 * the source given at construction; subclasses multiply the two when they push volume to a player.
 */
package unnamed;

public abstract class AbstractSound implements Playable {

    protected float scaleX = 1.0F;
    protected float scaleY = 1.0F;
    private final VolumeSource volumeSource;

    public AbstractSound(VolumeSource pVolumeSource) {
        this.volumeSource = pVolumeSource;
    }

    protected VolumeSource getVolumeSource() {
        return this.volumeSource;
    }

    /**
     * Goes through setStereoVolume, so any subclass override that applies the volume also runs.
     */
    public final void setVolume2(float pVolume) {
        this.setStereoVolume(pVolume, pVolume);
    }

    public void setStereoVolume(float pLeftVolume, float pRightVolume) {
        this.scaleX = pLeftVolume;
        this.scaleY = pRightVolume;
    }

    protected float getEffectiveVolume() {
        return this.volumeSource.getVolume();
    }
}
