/*
 * Marks the first own hand card whose value equals cardId as discarded, then rebuilds the hand on
 * cardParent. Every child's touch area is dropped and the hand is optionally sorted. Each card in
 * state 0 is then reattached and ordered at consecutive child indices from 0, with touch input
 * restored only for cards that are not highlighted. Cards in state 1 are hidden, parked at (800,
 * 0) and cleared from cardParent.
 */
package unnamed;

// Runnable that marks a discarded card and lays out the hand cards again
class UpdateDiscardCardRunnable implements Runnable {
    final BattleBoard table;
    final int cardId;

    UpdateDiscardCardRunnable(BattleBoard param, int param2) {
        table = param;
        cardId = param2;
    }

    @Override
    public void run() {
        int i;
        for (i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
            // Only the first match is changed, because of the break. With no match nothing is
            // marked and LaiziSearcher is not told.
            if (GameData.getInstance().selfHandCards[i] != null && GameData.getInstance().selfHandCards[i].value == cardId) {
                if (GameData.getInstance().selfHandCards[i].isLaizi) {
                    GameData.getInstance().selfHandCards[i].isLaizi = false;
                    GameData.getInstance().selfHandCards[i].laiziRank = -1;
                }
                LaiziSearcher.getInstance().markDiscarded(cardId);
                GameData.getInstance().selfHandCards[i].highlighted = true;
                GameData.getInstance().selfHandCards[i].setDiscardValue(cardId, 1.0f);
                break;
            }
        }
        // Dropping every child's touch area first lets the layout loop below re-register exactly
        // the unhighlighted cards. Each child must be a TouchArea for the cast.
        for (int i2 = 0; i2 < table.cardParent.getChildCount(); i2++) {
            table.unregisterTouchArea((TouchArea) table.cardParent.getChild(i2));
        }
        // Sorting happens only in sort mode 0 and before positions are assigned, so the child
        // order follows the sorted hand.
        if (GameData.sortMode == 0) {
            GameUtils.logMessage("updateDiscardCard SortCardVal");
            GameCard.sortCards(GameData.getInstance().selfHandCards, GameData.getInstance().selfHandCards.length, 1);
        }
        table.setActiveIndex(-1);
        int positionCount = 0;
        for (int i3 = 0; i3 < GameData.getInstance().selfHandCards.length; i3++) {
            if (GameData.getInstance().selfHandCards[i3].sprite != null) {
                switch (GameData.getInstance().selfHandCards[i3].state) {
                    case 0:
                        if (table.cardParent.findChild(GameData.getInstance().selfHandCards[i3].sprite) == null) {
                            if (GameData.getInstance().selfHandCards[i3].sprite.hasParent()) {
                                GameData.getInstance().selfHandCards[i3].sprite.getParent().detachChild(GameData.getInstance().selfHandCards[i3].sprite);
                                GameData.getInstance().selfHandCards[i3].sprite.setParent(null);
                            }
                            table.cardParent.attachChild(GameData.getInstance().selfHandCards[i3].sprite, positionCount);
                        }
                        // i is reused here to hold the sprite's child index; its value from the
                        // first loop is no longer needed.
                        i = table.cardParent.getChildIndex(GameData.getInstance().selfHandCards[i3].sprite);
                        Logger.log("[[updateDiscardCard]].id=" + i + "/n=" + positionCount);
                        // Example: a card found at child index 2 while positionCount is 0 is moved
                        // to index 0, so state-0 cards end up in hand order. States [0, 1, 0] give
                        // child indices 0 and 1.
                        if (i != positionCount) {
                            Logger.log("[updateDiscardCard] = " + positionCount);
                            table.cardParent.setChildIndex(GameData.getInstance().selfHandCards[i3].sprite, positionCount);
                        }
                        Logger.log("[[updateDiscardCard]].cccccccccccccccccccccccccccccurrid=" + table.cardParent.getChildIndex(GameData.getInstance().selfHandCards[i3].sprite));
                        GameData.getInstance().selfHandCards[i3].sprite.setScale(1.0f);
                        GameData.getInstance().selfHandCards[i3].sprite.setVisible(true);
                        // A highlighted card, such as the one just marked, stays tinted and gets
                        // no touch area or listener.
                        if (GameData.getInstance().selfHandCards[i3].highlighted) {
                            GameData.getInstance().selfHandCards[i3].sprite.setColor(0.5f, 1.0f, 1.0f);
                        } else {
                            if (!table.getTouchAreas().contains(GameData.getInstance().selfHandCards[i3].sprite)) {
                                table.registerTouchArea((TouchArea) GameData.getInstance().selfHandCards[i3].sprite);
                            }
                            GameData.getInstance().selfHandCards[i3].sprite.setListener(GameData.getInstance().selfHandCards[i3]);
                            GameData.getInstance().selfHandCards[i3].sprite.setColor(1.0f, 1.0f, 1.0f);
                        }
                        positionCount++;
                        break;
                    case 1:
                        GameData.getInstance().selfHandCards[i3].sprite.setVisible(false);
                        GameData.getInstance().selfHandCards[i3].sprite.setPosition(800.0f, 0.0f);
                        GameData.getInstance().selfHandCards[i3].clearCard(table.cardParent);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
