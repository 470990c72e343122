package unnamed;

import com.og.base.log.ValvaNix;

class StartGameCallback implements TickListener {
    final MapSwitcher compatRef;

    StartGameCallback(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTick(int tick) {
        ValvaNix.writeLog1((new StringBuilder("[startGameNormal]")).append(GameState2.quickBundle).toString(), false);
        if (GameState2.quickBundle != null && !GameState2.quickBundle.getBoolean("posFlag")) {
            compatRef.abortStartGame();
            ValvaNix.writeLog1((new StringBuilder("[startGameNormal].timeout")).append(GameState2.quickBundle.getInt("gametype")).toString(), false);
        }
        compatRef.returnToHall();
    }
}
