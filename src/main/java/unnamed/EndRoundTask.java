/*
 * Closes a round on the board. It unregisters the touch areas of the own hand's sprites,
 * reactivates the turn when turnSeat is 1, hides the play buttons and clock, and reports event
 * 16711747 finished to the EventBus.
 */
package unnamed;

class EndRoundTask implements Runnable {
    final BattleBoard table;

    EndRoundTask(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void run() {
        // Only sprites found in getTouchAreas are unregistered, and null sprites are skipped, so
        // repeated runs are harmless.
        for (int i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
            if (GameData.getInstance().selfHandCards[i].sprite != null
                    && table.getTouchAreas().contains(
                            GameData.getInstance().selfHandCards[i].sprite)) {
                table.unregisterTouchArea((TouchArea) GameData.getInstance().selfHandCards[i].sprite);
            }
        }
        if (GameData.getInstance().turnSeat == 1) {
            table.setTurnActive(true);
        }
        table.showPlayButtons(false);
        table.showClock(false);
        Logger.log("[流局结束]");
        EventBus.getInstance().finishEvent(16711747, -1);
    }
}
