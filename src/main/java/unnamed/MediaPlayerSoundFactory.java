/*
 * Builds MediaPlayerSound objects from assets found under a shared static base path, preparing
 * each player synchronously and adding the sound to the given group before returning it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerSoundFactory {

    private static String assetBasePath = "";

    public static MediaPlayerSound create(MediaPlayerSoundGroup pMediaPlayerSoundGroup,
                                          Context pContext, String mAssetPath)
            throws IOException
    {
        MediaPlayer mediaplayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = pContext.getAssets().openFd(assetBasePath + mAssetPath);
            try {
                mediaplayer.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength()
                );
            } finally {
                afd.close();
            }
            mediaplayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaplayer.release();
            throw e;
        }
        MediaPlayerSound mediaplayersound = new MediaPlayerSound(pMediaPlayerSoundGroup,
                mediaplayer, assetBasePath + mAssetPath);
        pMediaPlayerSoundGroup.addChild(mediaplayersound);
        return mediaplayersound;
    }

    public static void resetAssetBasePath() {
        setAssetBasePath("");
    }

    public static void setAssetBasePath(String pAssetBasePath) {
        // Accepts an empty string or a path ending in '/', so "sfx/" and "click.ogg" give
        // "sfx/click.ogg", while "sfx" throws IllegalStateException; later create calls use the
        // new path.
        if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
            assetBasePath = pAssetBasePath;
        } else {
            throw new IllegalStateException(
                    "pAssetBasePath must end with '/' or be lenght zero.");
        }
    }
}
