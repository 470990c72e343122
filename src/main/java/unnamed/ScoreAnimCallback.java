/*
 * Reports score positions while an animation runs. On every tenth frame it sends indexes[frame /
 * 10] and values[frame / 10] to ChatInfoController; frame 20, for example, sends entry 2. Both
 * arrays need an entry for every such frame.
 */
package unnamed;

class ScoreAnimCallback implements AnimationCallback {
   final BattleBoard owner;
   final int[] indexes;
   final int[] values;

   ScoreAnimCallback(BattleBoard owner, int[] indexes, int[] values) {
      this.owner = owner;
      this.indexes = indexes;
      this.values = values;
   }

   @Override
   public void onProgress(int animationId, int frame) {
      if (frame % 10 == 0) {
         ChatInfoController.getInstance().sendPosition(this.indexes[frame / 10], this.values[frame / 10]);
      }
   }

   @Override
   public void onFinish(int animationId) {
   }
}
