/*
 * Finishes the magic card animation. It shows frame 3 of magicCardAnim and replaces any earlier
 * magic card and mover with a new card for GameData's laiziValue, scaled to 0.6667 and placed at
 * magicCardX/magicCardY. It waits one frame duration, then hides the animation and its background,
 * records when the card was shown, and sets canRaise to false. SpMagicCardListener later moves the
 * card along with magicCardMover.
 */
package unnamed;

class MagicCardFlyListener implements AnimationEndListener {
    final MagicCardEndListener endListener;

    MagicCardFlyListener(MagicCardEndListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void onAnimationEnd(AnimatedCard animation) {
        endListener.table.magicCardAnim.setCurrentTileIndex(3);
        // The previous card is hidden before the reference is dropped, because nothing here
        // detaches it.
        if (endListener.table.magicCard != null) {
            endListener.table.magicCard.setVisible(false);
            endListener.table.magicCard = null;
        }
        endListener.table.magicCard = endListener.table.createCard(
                GameData.getInstance().laiziValue, true);
        // 0.6667 is the starting scale that SpMagicCardListener shrinks from.
        endListener.table.magicCard.setScale(0.6667F);
        endListener.table.magicCard.setPosition(endListener.table.magicCardX,
                endListener.table.magicCardY);
        if (endListener.table.magicCardMover != null) {
            endListener.table.magicCardMover.setVisible(false);
            endListener.table.magicCardMover = null;
        }
        // The mover uses the card's texture and start position. It stays hidden, and only its
        // coordinates are copied onto the card.
        endListener.table.magicCardMover = new MoveEndRecorder(
                endListener.table.magicCardX, endListener.table.magicCardY,
                endListener.table.magicCard.getTextureRegion());
        endListener.table.magicCardMover.setVisible(false);
        // Both go into cardParent, with the card attached after the mover.
        endListener.table.cardParent.attachChild(endListener.table.magicCardMover);
        endListener.table.cardParent.attachChild(endListener.table.magicCard);
        // Blocks the calling thread for magicFrameDuration milliseconds. An interrupt ends the
        // wait early and is swallowed.
        try {
            Thread.sleep(endListener.table.magicFrameDuration);
        } catch (InterruptedException e) {
        }
        endListener.table.magicCardAnim.setVisible(false);
        endListener.table.magicCardBg.setVisible(false);
        endListener.table.magicCardShownTime = System.currentTimeMillis();
        // A scale centre of (0, 0) makes the later shrinking keep the card's top-left corner
        // fixed.
        endListener.table.magicCard.setScaleCenter(0.0F, 0.0F);
        GameData.getInstance().canRaise = false;
        endListener.table.log("[animateGetMagicCard] " + GameData.getInstance().canLookHands
                + " | " + GameData.getInstance().serverStatus);
        // magicCardDone is set only when canLookHands is true or serverStatus is not 11. Otherwise it
        // keeps its previous value.
        if (GameData.getInstance().canLookHands
                || GameData.getInstance().serverStatus != 11) {
            endListener.table.magicCardDone = true;
        }
    }
}
