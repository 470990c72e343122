/*
 * Handles the end of the magic card's first animation. It shows frame 1 and starts the animation
 * again with two delays of magicFrameDuration, the arguments 1 and 2, the board's loopMagicAnim
 * flag, and a MagicCardFlyListener built on this listener so the next stage can reach the board.
 */
package unnamed;

class MagicCardEndListener implements AnimationEndListener {
    final BattleBoard table;

    MagicCardEndListener(BattleBoard table) {
        this.table = table;
    }

    @Override
    public void onAnimationEnd(AnimatedCard animation) {
        Logger.log("[mAspMagicCard.End]");
        table.magicCardAnim.setCurrentTileIndex(1);
        long[] delays = new long[] { table.magicFrameDuration, table.magicFrameDuration };
        table.magicCardAnim
                .animate(delays, 1, 2, table.loopMagicAnim,
                        new MagicCardFlyListener(this));
    }
}
