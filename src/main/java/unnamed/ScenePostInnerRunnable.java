/*
 * Second step of ScenePostRunnable: calls onPosted on the scene it stored.
 */
package unnamed;

class ScenePostInnerRunnable implements Runnable {
  final ScenePostRunnable parent;

  ScenePostInnerRunnable(ScenePostRunnable parent) {
    this.parent = parent;
  }

  public void run() {
    parent.scene.onPosted();
  }
}
