/*
 * Timer task that plays the piggy shake sound once more. SoundManager.playPiggyShakeSound
 * schedules it 300 ms after the first play, without rechecking the volume or the enabled state.
 */
package unnamed;

import java.util.TimerTask;

final class PiggyShakeTask extends TimerTask {
    @Override
    public void run() {
        SoundManager.piggyShakeSound.play2();
    }
}
