/*
 * Holds a list of sounds that share one volume: setVolume stores the new level and has each child
 * recompute its own volume, and releaseAll stops and then releases each child.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SoundGroup implements VolumeSource {

    protected final ArrayList children = new ArrayList();
    protected float volume = 1.0f;

    public float getVolume() {
        return volume;
    }

    public void setVolume(float pVolume) {
        volume = pVolume;
        // The stored value is 2.5 times the argument, for example 0.4 becomes 1.0, and the
        // children read this scaled value through getVolume.
        volume*=2.5;
        ArrayList l = children;
        int i;
        for (i = l.size() - 1; i >= 0; i--)
        {
            Playable p = (Playable) l.get(i);
            p.updateVolume(pVolume);
        }
    }

    public void addChild(Playable p) {

        children.add(p);
    }

    public void releaseAll() {

        ArrayList l = children;
        for (int i = l.size() - 1; i >= 0; i--)
        {
            Playable p = (Playable) l.get(i);
            p.stop2();
            p.release();
        }
    }
}
