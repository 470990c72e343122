/*
 * Source of a single volume level that sounds multiply their own scales by; SoundGroup implements
 * it.
 */
package unnamed;

public interface VolumeSource {

    float getVolume();
}
