/*
 * Tick callback for a game-start wait. It logs GameState2.quickBundle and reports a failed start
 * to HallController when the bundle exists and its posFlag is false. It then stops the timed
 * callback.
 */
package unnamed;

import com.og.base.log.ValvaNix;

class StartGameCallback implements TickListener {
    final HallController compatRef;

    StartGameCallback(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTick(int tick) {
        ValvaNix.writeLog1((new StringBuilder("[startGameNormal]")).append(GameState2.quickBundle).toString(), false);
        // A null bundle skips the failure report, but the timed callback is still stopped.
        if (GameState2.quickBundle != null && !GameState2.quickBundle.getBoolean("posFlag")) {
            compatRef.onGameStartFailed();
            ValvaNix.writeLog1((new StringBuilder("[startGameNormal].timeout")).append(GameState2.quickBundle.getInt("gametype")).toString(), false);
        }
        compatRef.stopTimedCallback();
    }
}
