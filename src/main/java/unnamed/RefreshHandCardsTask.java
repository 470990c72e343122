/*
 * Optionally clears the active card index and optionally strips every hand sprite from cardParent,
 * its touch area and its listener. It then walks selfHandCards once more to attach, register and
 * show state-0 cards, and to hide and clear state-1 cards. Finally it consumes the board's
 * resumeHandCard flag, which can bring back the hidden cards through showResCards.
 */
package unnamed;

/**
 * Brings the local hand's card sprites in line with each card's state. It covers cardParent
 * membership, touch registration, tint and visibility.
 */
class RefreshHandCardsTask implements Runnable {
    final BattleBoard table;
    final boolean clearSelected;
    final boolean detachCards;

    RefreshHandCardsTask(BattleBoard table, boolean clearSelected, boolean detachCards) {
        this.table = table;
        this.clearSelected = clearSelected;
        this.detachCards = detachCards;
    }

    @Override
    public void run() {
        Logger.log("[drawHandCard].(postRunnable).mResumeHandCard=" + table.resumeHandCard);
        if (clearSelected) {
            // -1 is passed to setActiveIndex so that no hand card stays selected.
            table.setActiveIndex(-1);
        }
        int i;
        // The stripping pass hides each sprite and removes its touch area, cardParent membership,
        // parent link and listener. The second loop rebuilds only what state 0 needs.
        if (detachCards) {
            for (i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
                if (GameData.getInstance().selfHandCards[i].sprite != null) {
                    GameData.getInstance().selfHandCards[i].sprite.setVisible(false);
                    table.unregisterTouchArea((TouchArea) GameData.getInstance().selfHandCards[i].sprite);
                    table.cardParent.detachChild(GameData.getInstance().selfHandCards[i].sprite);
                    GameData.getInstance().selfHandCards[i].sprite.setParent(
                            (CardParent) null);
                    GameData.getInstance().selfHandCards[i].sprite.setListener(
                            (CardTouchListener) null);
                }
            }
        }
        // Every card is logged, including those with a null sprite, before the null check.
        for (i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
            Logger.log("[drawHandCard].card=" + GameData.getInstance().selfHandCards[i].sprite
                    + "/" + GameData.getInstance().selfHandCards[i].state);
            if (GameData.getInstance().selfHandCards[i].sprite != null) {
                switch (GameData.getInstance().selfHandCards[i].state) {
                case 0:
                    Logger.log("[addcard]"
                            + table.cardParent.findChild((CardOwner) GameData.getInstance().selfHandCards[i].sprite));
                    // A sprite outside cardParent is first detached from whatever parent it has
                    // and its link is cleared, so it is attached to cardParent only once.
                    if (table.cardParent.findChild((CardOwner) GameData.getInstance().selfHandCards[i].sprite) == null) {
                        Logger.log("[addcard]." + i + "/hasParent()="
                                + GameData.getInstance().selfHandCards[i].sprite.getParent());
                        if (GameData.getInstance().selfHandCards[i].sprite.hasParent()) {
                            GameData.getInstance().selfHandCards[i].sprite.getParent().detachChild(
                                    GameData.getInstance().selfHandCards[i].sprite);
                            GameData.getInstance().selfHandCards[i].sprite.setParent(
                                    (CardParent) null);
                        }
                        table.cardParent.attachChild(GameData.getInstance().selfHandCards[i].sprite);
                    }
                    // Registers a touch area only once per sprite, and never while serverStatus is 8.
                    if (!table.getTouchAreas().contains(
                            GameData.getInstance().selfHandCards[i].sprite)
                            && GameData.getInstance().serverStatus != 8) {
                        table.registerTouchArea((TouchArea) GameData.getInstance().selfHandCards[i].sprite);
                    }
                    // Dimmed cards are tinted (0.5, 1, 1) and keep their old card info. Only
                    // undimmed cards get setListener refreshed.
                    if (GameData.getInstance().selfHandCards[i].highlighted) {
                        GameData.getInstance().selfHandCards[i].sprite.setColor(0.5F, 1.0F,
                                1.0F);
                    } else {
                        GameData.getInstance().selfHandCards[i].sprite.setListener(
                                GameData.getInstance().selfHandCards[i]);
                        GameData.getInstance().selfHandCards[i].sprite.setColor(1.0F,
                                1.0F, 1.0F);
                    }
                    // State-0 sprites are shown whether or not they were just attached.
                    GameData.getInstance().selfHandCards[i].sprite.setVisible(true);
                    break;
                // State 1 hides the sprite, moves it to (800, 0) and has the card clear itself
                // from cardParent. Its touch area is unregistered only if detachCards was true.
                case 1:
                    GameData.getInstance().selfHandCards[i].sprite.setVisible(false);
                    GameData.getInstance().selfHandCards[i].sprite.setPosition(800.0F,
                            0.0F);
                    GameData.getInstance().selfHandCards[i].clearCard(table.cardParent);
                    break;
                }
            }
        }

        // The flag is cleared before the checks, so it is used up even when the hidden cards are
        // not shown.
        if (table.resumeHandCard) {
            table.resumeHandCard = false;
            // hiddenCards[0] stands for the whole set. Nothing is shown when serverStatus is 8,
            // when the card or its sprite is missing, or when its value is 54.
            if (GameData.getInstance().serverStatus != 8
                    && GameData.getInstance().hiddenCards[0] != null
                    && GameData.getInstance().hiddenCards[0].sprite != null
                    && GameData.getInstance().hiddenCards[0].value != 54) {
                // turnResCard is lowered before showResCards(true), which undoes the flag that
                // FlyResCardsTask raised.
                table.turnResCard = false;
                table.showResCards(true);
            }
        }
    }
}
