/*
 * Shows or hides the small copies of the player's cards on the board's cardParent, depending on
 * seenCardsVisible. When visible, each small card in state 0 is attached if needed, scaled to
 * 0.49, tinted from the matching full-size card's highlighted flag and shown; other states are
 * left as they are. When hidden, every small card with a sprite is hidden and moved to (800, 0).
 * Both arrays are read by the same index, so selfHandCards must be at least as long.
 */
package unnamed;

// Draw the "already seen cards" using the small (discard-size) cards
class DrawSeenCardsRunnable implements Runnable {
    final BattleBoard table;

    DrawSeenCardsRunnable(BattleBoard param) {
        table = param;
    }

    @Override
    public void run() {
        // Inserting from the current last child's index keeps that child after the inserted cards.
        // With 5 children the first card goes to index 4, pushing the old last child to 5, and the
        // next card goes to 5.
        int insertPos = table.cardParent.getChildCount() - 1;
        for (int i = 0; i < GameData.getInstance().selfHandCardsSmall.length; i++) {
            if (GameData.getInstance().selfHandCardsSmall[i].sprite != null) {
                if (table.seenCardsVisible) {
                    switch (GameData.getInstance().selfHandCardsSmall[i].state) {
                        case 0: {
                            int childIdx = table.cardParent.getChildIndex(GameData.getInstance().selfHandCardsSmall[i].sprite);
                            if (childIdx < 0) {
                                if (GameData.getInstance().selfHandCardsSmall[i].sprite.hasParent()) {
                                    if (table.cardParent.findChild(GameData.getInstance().selfHandCardsSmall[i].sprite) != null) {
                                        GameData.getInstance().selfHandCardsSmall[i].sprite.getParent().detachChild(GameData.getInstance().selfHandCardsSmall[i].sprite);
                                    }
                                    // The parent link is cleared even when cardParent's findChild
                                    // does not locate the sprite, so attachChild below always
                                    // receives an unparented sprite.
                                    GameData.getInstance().selfHandCardsSmall[i].sprite.setParent(null);
                                }
                                table.cardParent.attachChild(GameData.getInstance().selfHandCardsSmall[i].sprite, insertPos);
                            }
                            Logger.log("[[[[drawSeenCard]]]]=" + childIdx + "/" + table.cardParent.getChildIndex(GameData.getInstance().selfHandCardsSmall[i].sprite) + "/" + insertPos + "/" + GameData.getInstance().selfHandCardsSmall[i].value);
                            Logger.log("POS::" + GameData.getInstance().selfHandCardsSmall[i].sprite.getX() + "/" + GameData.getInstance().selfHandCardsSmall[i].sprite.getY());
                            insertPos++;
                            if (GameData.getInstance().selfHandCards[i].highlighted) {
                                GameData.getInstance().selfHandCardsSmall[i].sprite.setColor(0.5f, 1.0f, 1.0f);
                            } else {
                                GameData.getInstance().selfHandCardsSmall[i].sprite.setColor(1.0f, 1.0f, 1.0f);
                            }
                            GameData.getInstance().selfHandCardsSmall[i].sprite.setScale(0.49f);
                            GameData.getInstance().selfHandCardsSmall[i].sprite.setVisible(true);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    GameData.getInstance().selfHandCardsSmall[i].sprite.setVisible(false);
                    GameData.getInstance().selfHandCardsSmall[i].sprite.setPosition(800.0f, 0.0f);
                }
            }
        }
    }
}
