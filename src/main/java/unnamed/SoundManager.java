/*
 * Owns all game audio in static fields. Effect sounds are loaded in batches of ten from the 54
 * names in soundFiles, and an effect is played by its index in that list. Button, gold and piggy
 * sounds are loaded by loadButtonSounds. Two looping tracks, background and hall, each have play,
 * pause, resume and stop calls. Every effect play checks the sound setting and the foreground flag
 * and scales the volume by 1/100. The music methods check only the sound setting.
 */
package unnamed;

import com.elteria.main.OGWorld;

import java.util.Timer;

/**
 * 声音管理类
 */
public class SoundManager {
    /**
     * initialized makes initLayer create and load the 512x256 canvas texture only once.
     */
    private static boolean initialized = false;

    private static SoundPoolSound[] effectSounds;
    public static MediaPlayerSound bgMusic;
    private static SoundPoolSound buttonSound;
    private static SoundPoolSound goldSound;
    static SoundPoolSound piggyShakeSound;
    private static SoundPoolSound piggyBreakSound;

    private static MediaPlayerSound hallMusic;

    /**
     * musicPlaying and hallMusicPlaying record intent, not playback state. pause leaves them set
     * so resume restarts the track, and stop clears them.
     */
    private static boolean musicPlaying = false;
    private static boolean hallMusicPlaying = false;

    /**
     * There are 54 names, one for each slot of effectSounds. playSound's soundId is the position
     * in this list.
     */
    private static final String[] soundFiles = {
        "pure3.ogg", "four2.ogg",
        "bomb.mp3", "rocket.mp3",
        "doubles.mp3", "staright.mp3",
        "time.mp3", "victory.mp3",
        "lose.mp3", "show_card.mp3",
        "break.mp3", "trust.mp3",
        "untrust.mp3", "zero_b.mp3", "pass3_b.mp3",
        "takeout.mp3", "threeone.ogg",
        "threetwo.ogg", "A.ogg",
        "2.ogg", "3.ogg",
        "4.ogg", "5.ogg",
        "6.ogg", "7.ogg",
        "8.ogg", "9.ogg",
        "10.ogg", "J.ogg",
        "Q.ogg", "K.ogg",
        "dA.ogg", "d2.ogg",
        "d3.ogg", "d4.ogg",
        "d5.ogg", "d6.ogg",
        "d7.ogg", "d8.ogg",
        "d9.ogg", "d10.ogg",
        "dJ.ogg", "dQ.ogg",
        "dK.ogg", "joker_l.ogg",
        "joker_s.ogg", "no_rob.mp3",
        "seen.mp3", "rob.mp3",
        "lord.mp3", "b_planeWithWing.mp3",
        "double.mp3", "undouble.mp3",
        "plane.mp3"
    };

    /**
     * effectLoadIndex counts batches of ten. It picks the next batch on each call, whatever
     * batchIndex holds unless that is -1.
     */
    private static int effectLoadIndex = 0;
    private static Timer timer = new Timer();
    public static Canvas2 layer;

    /**
     * The first call sets the flag before loading, so a later call does nothing even if loading
     * failed.
     */
    public static void initLayer() {
        if (!initialized) {
            initialized = true;
            layer = new Canvas2(512, 256, ImageFormat.DEFAULT);
            OGWorld.instance.getEngine().getTextureManager().loadTextures(new GameTexture[]{layer});
        }
    }

    // Loads the effect sounds ten at a time; -1 loads all remaining ones at once
    public static void loadSoundBatch(int batchIndex) {
        Logger.log("[initSound].mInitSounds=" + effectLoadIndex + "/" + batchIndex);
        try {
            if (effectSounds == null) {
                effectSounds = new SoundPoolSound[54];
                SoundPoolSoundFactory.setAssetBasePath("sound/");
            }
            // Trace: index 0 loads 0-9, and later calls load 10-19 and so on. Index 5 gives from
            // 50 and to 60, which is capped at 54 and marks the hands visible. Index 6 gives from
            // 60, which fails this check, so only setHandsVisible runs.
            int from = effectLoadIndex * 10;
            if (from <= effectSounds.length) {
                int to;
                // -1 loads from the current batch to the end and marks the hands visible. The
                // index still advances by one, so later batches only find filled slots.
                if (batchIndex == -1) {
                    GameData.getInstance().setHandsVisible(true);
                    to = effectSounds.length;
                } else {
                    from = effectLoadIndex * 10;
                    to = (effectLoadIndex + 1) * 10;
                    if (from > effectSounds.length) {
                        GameData.getInstance().setHandsVisible(true);
                        return;
                    }
                    if (to >= effectSounds.length) {
                        to = effectSounds.length;
                        GameData.getInstance().setHandsVisible(true);
                    }
                }
                Logger.log("[initSound].iFrt=" + from + "/" + to);
                for (int i = from; i < to; i++) {
                    try {
                        Logger.log("init mSound:" + i);
                        // Slots that are already loaded are skipped, so overlapping batches never
                        // load a file twice.
                        if (effectSounds[i] == null) {
                            effectSounds[i] = SoundPoolSoundFactory.load2(OGWorld.instance.getEngine().getSoundManager(),
                                OGWorld.instance, soundFiles[i]);
                        }
                    } catch (Exception e) {
                        Logger.log("___" + e.toString());
                        break;
                    }
                }
                effectLoadIndex++;
            } else {
                GameData.getInstance().setHandsVisible(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each track is created once. If the background track throws, the hall track is not tried in
     * that call.
     */
    public static void loadMusic() {
        try {
            if (bgMusic == null) {
                bgMusic = MediaPlayerSoundFactory.create(OGWorld.instance.getEngine().getMusicManager(),
                        OGWorld.instance, "sound/background.mp3");
            }
            if (hallMusic == null) {
                hallMusic = MediaPlayerSoundFactory.create(OGWorld.instance.getEngine().getMusicManager(),
                        OGWorld.instance, "sound/hall.mp3");
            }
        } catch (Exception e) {
            Logger.log("[initMusic]" + e.toString());
        }
    }

    public static void playSound(int soundId) {
        boolean enabled = UserData.rightsManager.isSoundEnabled() && OGWorld.instance.isForeground;
        // Needs sound enabled and the app in the foreground. An unloaded or failed slot is
        // ignored. An effect volume of 50 becomes 0.5.
        if (enabled && effectSounds != null && effectSounds[soundId] != null) {
            effectSounds[soundId].setVolume2(UserData.rightsManager.getEffectVolume() / 100.0F);
            Logger.log("[playSound]" + soundId);
            effectSounds[soundId].play2();
        }
    }

    /**
     * Each sound loads once. The base path is set before every load, and the first failure
     * silently skips the sounds after it.
     */
    public static void loadButtonSounds() {
        try {
            if (buttonSound == null) {
                SoundPoolSoundFactory.setAssetBasePath("sound/");
                buttonSound = SoundPoolSoundFactory.load2(OGWorld.instance.getEngine().getSoundManager(), OGWorld.instance, "button.mp3");
            }
            if (goldSound == null) {
                SoundPoolSoundFactory.setAssetBasePath("sound/");
                goldSound = SoundPoolSoundFactory.load2(OGWorld.instance.getEngine().getSoundManager(), OGWorld.instance, "gold.mp3");
            }
            if (piggyShakeSound == null) {
                SoundPoolSoundFactory.setAssetBasePath("sound/");
                piggyShakeSound = SoundPoolSoundFactory.load2(OGWorld.instance.getEngine().getSoundManager(), OGWorld.instance, "piggy_shake.mp3");
            }
            if (piggyBreakSound == null) {
                SoundPoolSoundFactory.setAssetBasePath("sound/");
                piggyBreakSound = SoundPoolSoundFactory.load2(OGWorld.instance.getEngine().getSoundManager(), OGWorld.instance, "piggy_break.mp3");
            }
        } catch (Exception e) {
        }
    }

    public static long musicStartTime;

    /**
     * Starts only when the track is not already playing. A music volume of 0 is raised to 0.01, so
     * the track still starts almost silent. musicStartTime is shared with playHallMusic.
     */
    public static void playMusic(int mode) {
        if (UserData.rightsManager.isSoundEnabled() && bgMusic != null && !bgMusic.isPlaying()) {
            float vol = UserData.rightsManager.getMusicVolume() / 100.0F;
            if (vol == 0.0F) {
                vol = 0.01F;
            }
            Logger.log("[playMusic]" + bgMusic.isPlaying() + "/" + vol);
            bgMusic.setVolume2(vol);
            musicStartTime = System.currentTimeMillis();
            bgMusic.setLooping(true);
            bgMusic.start();
            musicPlaying = true;
        }
    }

    public static void playButtonSound() {
        boolean enabled = UserData.rightsManager.isSoundEnabled() && OGWorld.instance.isForeground;
        if (enabled && buttonSound != null) {
            buttonSound.setVolume2(UserData.rightsManager.getEffectVolume() / 100.0F);
            buttonSound.play2();
        }
    }

    public static void playGoldSound() {
        boolean enabled = UserData.rightsManager.isSoundEnabled() && OGWorld.instance.isForeground;
        if (enabled && goldSound != null) {
            Logger.log("[playGoldSound]");
            goldSound.setVolume2(UserData.rightsManager.getEffectVolume() / 100.0F);
            goldSound.play2();
        }
    }

    public static void playPiggyShakeSound() {
        boolean enabled = UserData.rightsManager.isSoundEnabled() && OGWorld.instance.isForeground;
        if (enabled && piggyShakeSound != null) {
            Logger.log("[playPiggyShakeSound]");
            piggyShakeSound.setVolume2(UserData.rightsManager.getEffectVolume() / 100.0F);
            piggyShakeSound.play2();
            // The second shake plays 300 ms later on the static Timer's thread through
            // PiggyShakeTask.
            if (timer != null) {
                timer.schedule(new PiggyShakeTask(), 300L);
            }
        }
    }

    public static void playPiggyBreakSound() {
        boolean enabled = UserData.rightsManager.isSoundEnabled() && OGWorld.instance.isForeground;
        if (enabled && piggyBreakSound != null) {
            Logger.log("[playPiggyBreakSound]");
            piggyBreakSound.setVolume2(UserData.rightsManager.getEffectVolume() / 100.0F);
            piggyBreakSound.play2();
        }
    }

    public static void stopMusic() {
        Logger.log("[stopMusic].mMusic=" + bgMusic);
        try {
            musicPlaying = false;
            if (bgMusic != null) {
                bgMusic.stop2();
            }
        } catch (Exception e) {
        }
    }

    /**
     * musicPlaying is not changed, so resumeMusic can start the track again after a pause.
     */
    public static void pauseMusic() {
        Logger.log("[pauseMusic].mMusic=" + bgMusic);
        try {
            if (bgMusic != null && bgMusic.isPlaying()) {
                bgMusic.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resumeMusic restarts the track through playMusic, which skips a track that is already
     * playing and applies the current volume again.
     */
    public static void resumeMusic() {
        if (musicPlaying) {
            playMusic(0);
        }
    }

    public static void playHallMusic() {
        Logger.log("[OGGameRes][playHallMusic].mMusicHall=" + hallMusic);
        // Unlike the effects, the hall music does not check the foreground flag.
        boolean enabled = UserData.rightsManager.isSoundEnabled();
        if (enabled) {
            Logger.log("[OGGameRes][playHallMusic].getSoundEnabled");
            if (hallMusic != null && !hallMusic.isPlaying()) {
                float vol = UserData.rightsManager.getMusicVolume() / 100.0F;
                if (vol == 0.0F) {
                    vol = 0.01F;
                }
                Logger.log("[playHallMusic]" + hallMusic.isPlaying() + "/" + vol);
                hallMusic.setVolume2(vol);
                musicStartTime = System.currentTimeMillis();
                hallMusic.setLooping(true);
                hallMusic.start();
                hallMusicPlaying = true;
            }
        }
    }

    public static void pauseHallMusic() {
        Logger.log("[OGGameRes][pauseHallMusic].isPlayHallMusic=" + hallMusicPlaying);
        try {
            if (hallMusic != null && hallMusic.isPlaying()) {
                hallMusic.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hall music resumes only if playHallMusic set the flag and stopHallMusic has not cleared it
     * since.
     */
    public static void resumeHallMusic() {
        Logger.log("[OGGameRes][resumeHallMusic].isPlayHallMusic=" + hallMusicPlaying);
        if (hallMusicPlaying) {
            playHallMusic();
        }
    }

    public static void stopHallMusic() {
        Logger.log("[OGGameRes][stopMusic].mMusicHall=" + hallMusic);
        try {
            hallMusicPlaying = false;
            if (hallMusic != null) {
                hallMusic.stop2();
            }
        } catch (Exception e) {
        }
    }
}
