/*
 * Wraps one MediaPlayer as a sound in a group: its volume is the stored left and right scales
 * times the group's volume, and its playback calls go straight to the player. It registers itself
 * as the error listener, and on an error it resets the player, reopens the same asset, prepares it
 * again and starts playback.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.elteria.main.OGWorld;

import java.io.IOException;

public class MediaPlayerSound extends AbstractSound implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private final MediaPlayer player;
    private String assetPath;

    MediaPlayerSound(MediaPlayerSoundGroup pMediaPlayerSoundGroup,
                     MediaPlayer pMediaPlayer, String mAssetPath) {

        super(pMediaPlayerSoundGroup);
        player = pMediaPlayer;
        player.setOnErrorListener(this);
        assetPath = mAssetPath;
    }

    protected VolumeSource getVolumeSource() {
        return getGroup();
    }

    /**
     * Example: a group volume of 1.0, set as 0.4 and scaled by 2.5, with scales 0.5 and 1.0 gives
     * player volumes 0.5 and 1.0.
     */
    public void setStereoVolume(float pLeftVolume, float pRightVolume) {
        super.setStereoVolume(pLeftVolume, pRightVolume);
        float f = getGroup().getVolume();
        player.setVolume(pLeftVolume * f, f * pRightVolume);
    }

    public void setLooping(boolean pLooping) {
        player.setLooping(pLooping);
    }

    /**
     * Recomputes the player volume from the saved scales and the group's current volume read in
     * setStereoVolume.
     */
    public void updateVolume(float pMasterVolume) {
        setStereoVolume(super.scaleX, super.scaleY);
    }

    public void stop2() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        boolean flag;
        try {
            flag = player.isPlaying();
        } catch (Exception exception) {
            // If the player throws here, the sound is reported as playing.
            flag = true;
        }
        return flag;
    }

    protected MediaPlayerSoundGroup getGroup() {
        return (MediaPlayerSoundGroup) super.getVolumeSource();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            player.reset();

            // assetPath already includes the factory's base path, so the same file is reopened;
            // the descriptor is closed even if setDataSource throws.
            AssetFileDescriptor afd = OGWorld.instance.getAssets().openFd(assetPath);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            player.prepare();
            player.setOnPreparedListener(this);
        } catch (IOException e)
        {
        }
        // Returning false marks the error as not handled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        Logger.info("onPrepared");
        player.start();
    }
}
