/*
 * Unregisters from the board the touch area of each own hand card whose sprite is currently
 * registered, after logging how many touch areas exist. The contains check skips sprites that were
 * never registered, and each sprite is cast to TouchArea.
 */
package unnamed;

import com.og.base.log.ValvaNix;

// Runnable that refreshes the touch areas of the hand cards
class RefreshTouchAreasRunnable implements Runnable {
    final BattleBoard table;

    RefreshTouchAreasRunnable(BattleBoard param) {
        table = param;
    }

    @Override
    public void run() {
        ValvaNix.writeLog1("[getTouchAreas()]." + table.getTouchAreas().size(), false);
        for (int i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
            if (GameData.getInstance().selfHandCards[i].sprite != null && table.getTouchAreas().contains(GameData.getInstance().selfHandCards[i].sprite)) {
                table.unregisterTouchArea((TouchArea) GameData.getInstance().selfHandCards[i].sprite);
            }
        }
    }
}
