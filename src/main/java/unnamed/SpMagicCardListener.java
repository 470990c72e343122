/*
 * Keeps the magic card following the hidden magicCardMover and shrinking while the mover's
 * modifier runs. When the target is reached, it removes the modifier, fixes the card at scale 0.25
 * on the target point and redraws the hand through drawHandCard(true, true).
 */
package unnamed;

class SpMagicCardListener implements MoveListener {
    final BattleBoard table;

    SpMagicCardListener(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void onComplete() {
        // Each call removes 0.01096579 from the scale. Starting from the 0.6667 that
        // MagicCardFlyListener sets, 38 calls come to about 0.25, the scale set on arrival.
        table.magicCard.setScale(table.magicCard.getScale() - 0.01096579F);
        table.magicCard.setScaleCenter(0.0F, 0.0F);
        table.magicCard.setPosition(table.magicCardMover.getX(),
                table.magicCardMover.getY());
        Logger.log("[mSpMagicCard.onUpdate]"
                + table.magicCard.getScale());
    }

    @Override
    public void onTargetReached(MoveAction action) {
        table.magicCardMover.unregisterUpdateHandler(table.magicCardModifier);
        // Setting 0.25 and the target point directly removes any drift left by the per-step
        // shrinking.
        table.magicCard.setScale(0.25F);
        table.magicCard.setPosition(table.magicTargetX, table.magicTargetY);
        Logger.log("POS_FLY_MAGIC_TARGET_X=" + table.magicTargetX + "/"
                + table.magicTargetY);
        // magicCardModifier is cleared only after it has been unregistered from the mover.
        table.magicCardModifier = null;
        table.drawHandCard(true, true);
    }
}
