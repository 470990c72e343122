/*
 * Group type for MediaPlayer sounds, which cast their volume source to it; it adds nothing to
 * SoundGroup.
 */
package unnamed;

public class MediaPlayerSoundGroup extends SoundGroup {
}
