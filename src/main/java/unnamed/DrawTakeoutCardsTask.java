/*
 * Draws the takeout cards of handGrid rows fromIndex up to but not including toIndex onto the
 * board's takeoutLayer. If sort is set, each row is first reordered through
 * BattleBoard.sortTakeoutCards. Each cell's state then chooses between two paths: state 0 shows
 * the sprite at its home position, and state 1 hides it and clears it from the layer. Cells with
 * no sprite, or with any other state, are left as they are.
 */
package unnamed;

class DrawTakeoutCardsTask implements Runnable {
    final BattleBoard table;
    final boolean sort;
    final int fromIndex;
    final int toIndex;
    final int seat;

    DrawTakeoutCardsTask(BattleBoard table, boolean sort, int fromIndex, int toIndex, int seat) {
        this.table = table;
        this.sort = sort;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.seat = seat;
    }

    @Override
    public void run() {
        // Sorting runs over the whole range before any sprite is placed, so the positions used
        // below are the sorted ones.
        if (sort) {
            for (int i = fromIndex; i < toIndex; i++) {
                table.sortTakeoutCards(i);
            }
        }
        // seat is only logged here. The count is the number of layer children before this pass.
        Logger.log("[drawTakeoutCard].seat=" + seat + "/count="
                + table.takeoutLayer.getChildCount() + "/sort=" + sort);
        for (int i = fromIndex; i < toIndex; i++) {
            // The row length is read per row, so rows may differ in length. If fromIndex equals
            // toIndex, nothing is drawn.
            for (int j = 0; j < GameData.getInstance().handGrid[i].length; j++) {
                if (GameData.getInstance().handGrid[i][j].sprite != null) {
                    switch (GameData.getInstance().handGrid[i][j].state) {
                    case 0:
                        // A negative child index means the sprite is not in takeoutLayer yet. It
                        // is detached from any other parent and its parent link is cleared before
                        // it is attached, so it never has two parents.
                        if (table.takeoutLayer.getChildIndex(GameData.getInstance().handGrid[i][j].sprite) < 0) {
                            if (GameData.getInstance().handGrid[i][j].sprite.hasParent()) {
                                GameData.getInstance().handGrid[i][j].sprite
                                        .getParent()
                                        .detachChild(GameData.getInstance().handGrid[i][j].sprite);
                                GameData.getInstance().handGrid[i][j].sprite
                                        .setParent((CardParent) null);
                            }
                            table.takeoutLayer
                                    .attachChild(GameData.getInstance().handGrid[i][j].sprite);
                        }
                        // Cards already in the layer are still moved back to homeX/homeY on every
                        // pass.
                        GameData.getInstance().handGrid[i][j].sprite.setPosition(
                                GameData.getInstance().handGrid[i][j].homeX,
                                GameData.getInstance().handGrid[i][j].homeY);
                        // Highlighted cards get the tint (0.5, 1, 1). All other cards are reset to
                        // (1, 1, 1), which clears a tint left from an earlier pass.
                        if (GameData.getInstance().handGrid[i][j].highlighted) {
                            GameData.getInstance().handGrid[i][j].sprite.setColor(
                                    0.5F, 1.0F, 1.0F);
                        } else {
                            GameData.getInstance().handGrid[i][j].sprite.setColor(
                                    1.0F, 1.0F, 1.0F);
                        }
                        GameData.getInstance().handGrid[i][j].sprite.setVisible(true);
                        break;
                    // State 1 hides the sprite, moves it to (800, 0) and lets the card remove
                    // itself from takeoutLayer through clearCard.
                    case 1:
                        GameData.getInstance().handGrid[i][j].sprite.setVisible(false);
                        GameData.getInstance().handGrid[i][j].sprite.setPosition(800.0F,
                                0.0F);
                        GameData.getInstance().handGrid[i][j].clearCard(table.takeoutLayer);
                        break;
                    }
                }
            }
        }
    }
}
