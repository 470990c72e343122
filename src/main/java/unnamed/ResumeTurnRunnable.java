/*
 * When run, it refreshes the current seat only if the board set needRefresh, clearing the flag
 * first so a later run skips the refresh, and then shows the side flash for seatIndex.
 */
package unnamed;

// Runnable that refreshes seat info and shows side flash animation
class ResumeTurnRunnable implements Runnable {
    final BattleBoard table;
    final int seatIndex;

    ResumeTurnRunnable(BattleBoard param, int param2) {
        table = param;
        seatIndex = param2;
    }

    @Override
    public void run() {
        if (table.needRefresh) {
            table.needRefresh = false;
            table.refreshSeat(true, GameData.getInstance().currentSeat, -1);
        }
        ChatInfoController.getInstance().showSideFlash(seatIndex);
    }
}
