/*
 * Paints the deck cards into the board's reviewLayer. Each card in state 0 is attached or moved to
 * the next child index, starting at 3, then scaled to 0.49 and shown. Each card in state 1 is
 * hidden, moved to (800, 0) and cleared from the layer. For example, deck states 0, 1, 0 put the
 * first card at index 3 and the third at index 4.
 */
package unnamed;

class PaintReviewCardsTask implements Runnable {
    final BattleBoard table;

    PaintReviewCardsTask(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void run() {
        Logger.log("[paintReviewCard].count=" + table.reviewLayer.getChildCount());
        // seat is the next child index to fill, not a player seat. It only advances on state-0
        // cards.
        int seat = 3;
        int i, id;
        for (i = 0; i < GameData.getInstance().deckCards.length; i++) {
            if (GameData.getInstance().deckCards[i].sprite != null) {
                switch (GameData.getInstance().deckCards[i].state) {
                case 0:
                    id = table.reviewLayer.getChildIndex(GameData.getInstance().deckCards[i].sprite);
                    Logger.log("[paintReviewCard].id=" + id);
                    // A negative id means the sprite is not a direct child of reviewLayer. It is
                    // detached from its old parent only when reviewLayer.findChild finds it, but
                    // the parent link is cleared in both cases before it is inserted at index
                    // seat.
                    if (id < 0) {
                        if (GameData.getInstance().deckCards[i].sprite.hasParent()) {
                            if (table.reviewLayer.findChild(
                                    (CardOwner) GameData.getInstance().deckCards[i].sprite) != null) {
                                GameData.getInstance().deckCards[i].sprite
                                        .getParent()
                                        .detachChild(GameData.getInstance().deckCards[i].sprite);
                            }
                            GameData.getInstance().deckCards[i].sprite
                                    .setParent((CardParent) null);
                        }
                        table.reviewLayer.attachChild(GameData.getInstance().deckCards[i].sprite,
                                seat);
                    } else if (id != seat) {
                        table.reviewLayer.setChildIndex(GameData.getInstance().deckCards[i].sprite,
                                seat);
                    }
                    Logger.log("[[[[paintReviewCard]]]]="
                            + table.reviewLayer
                                    .getChildIndex(GameData.getInstance().deckCards[i].sprite));
                    seat++;
                    // The scale is set on every pass, so earlier scaling of the same sprite is
                    // overwritten.
                    GameData.getInstance().deckCards[i].sprite.setScale(0.49F);
                    GameData.getInstance().deckCards[i].sprite.setVisible(true);
                    break;
                case 1:
                    GameData.getInstance().deckCards[i].sprite.setVisible(false);
                    GameData.getInstance().deckCards[i].sprite.setPosition(800.0F, 0.0F);
                    GameData.getInstance().deckCards[i].clearCard(table.reviewLayer);
                    break;
                }
            }
        }
    }
}
