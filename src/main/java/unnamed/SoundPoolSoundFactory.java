/*
 * Loads an asset into a group's SoundPool from under a shared static base path, wraps the returned
 * sound id in a SoundPoolSound and adds it to the group.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundPoolSoundFactory {

    private static String assetBasePath = "";

    public static SoundPoolSound load2(SoundPoolSoundGroup pSoundPoolSoundGroup, Context pContext, String mAssetPath)
            throws IOException
    {
        AssetFileDescriptor afd = pContext.getAssets().openFd(assetBasePath + mAssetPath);
        SoundPoolSound soundpoolsound;
        try {
            soundpoolsound = new SoundPoolSound(pSoundPoolSoundGroup,
                    pSoundPoolSoundGroup.getSoundPool().load(afd, 1));
        } finally {
            afd.close();
        }
        pSoundPoolSoundGroup.addChild(soundpoolsound);
        return soundpoolsound;
    }

    public static void resetAssetBasePath() {
        setAssetBasePath("");
    }

    public static void setAssetBasePath(String pAssetBasePath) {
        // Accepts only an empty string or a path ending in '/', the same rule as the MediaPlayer
        // factory, and throws IllegalStateException otherwise.
        if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
            assetBasePath = pAssetBasePath;
        } else {
            throw new IllegalStateException(
                    "pAssetBasePath must end with '/' or be lenght zero.");
        }
    }
}
