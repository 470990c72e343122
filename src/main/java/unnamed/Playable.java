/*
 * Contract for each sound in a group: SoundGroup calls updateVolume on volume changes, and stop2
 * then release in releaseAll.
 */
package unnamed;

public interface Playable {

    public abstract void updateVolume(float f);

    public abstract void stop2();

    public abstract void release();
}
