/*
 * Starts the flight of the three hidden cards unless serverStatus is 8. Each hidden card that has
 * a sprite and a value other than 54 is put into resCardLayer, placed at its slot in
 * resCardPositions and hidden. Then the board's fly index and tick are reset to 0 and turnResCard
 * is set. RefreshHandCardsTask clears turnResCard again before it calls showResCards(true).
 */
package unnamed;

class FlyResCardsTask implements Runnable {
    final BattleBoard table;

    FlyResCardsTask(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void run() {
        if (GameData.getInstance().serverStatus != 8) {
            for (int i = 0; i < 3; i++) {
                // A card with value 54 or no sprite is skipped, and its slot keeps its old state.
                if (GameData.getInstance().hiddenCards[i].sprite != null
                        && GameData.getInstance().hiddenCards[i].value != 54) {
                    if (table.resCardLayer.findChild((CardOwner) GameData.getInstance().hiddenCards[i].sprite) == null) {
                        table.resCardLayer.attachChild(GameData.getInstance().hiddenCards[i].sprite);
                    } else {
                        if (GameData.getInstance().hiddenCards[i].value != 54
                                && GameData.getInstance().hiddenCards[i].sprite.isVisible()) {
                            // A card that is already in the layer and visible ends the whole loop,
                            // not just this card. Later hidden cards are then not placed, but the
                            // counters below are still reset.
                            break;
                        }
                        // The sprite is detached and reattached only when it has a parent. It is
                        // moved to the end of the child list either way.
                        if (GameData.getInstance().hiddenCards[i].sprite.hasParent()) {
                            GameData.getInstance().hiddenCards[i].sprite.getParent().detachChild(
                                    GameData.getInstance().hiddenCards[i].sprite);
                            GameData.getInstance().hiddenCards[i].sprite.setParent(
                                    (CardParent) null);
                            table.resCardLayer.attachChild(GameData.getInstance().hiddenCards[i].sprite);
                        }
                        // The index passed is getChildCount, the end of resCardLayer's child list.
                        table.resCardLayer.setChildIndex(
                                GameData.getInstance().hiddenCards[i].sprite,
                                table.resCardLayer.getChildCount());
                    }
                    // Slot i reads x from resCardPositions[i][0] and y from
                    // resCardPositions[i][1].
                    GameData.getInstance().hiddenCards[i].sprite.setPosition(
                            table.resCardPositions[i][0],
                            table.resCardPositions[i][1]);
                    GameData.getInstance().hiddenCards[i].sprite.setVisible(false);
                    Logger.log("[flyResCardStart].mCardRes[" + i
                            + "].setVisible(false)");
                }
            }
            // These run once per call after the loop, and only when serverStatus is not 8.
            table.resFlyIndex = 0;
            table.resFlyTick = 0;
            table.turnResCard = true;
            Logger.log("[mTurnResCard]=" + table.turnResCard);
        }
    }
}
