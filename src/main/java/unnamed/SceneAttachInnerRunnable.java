/*
 * Second step of SceneAttachRunnable: attaches its stored layer to its stored scene.
 */
package unnamed;

class SceneAttachInnerRunnable implements Runnable {
  final SceneAttachRunnable parent;

  SceneAttachInnerRunnable(SceneAttachRunnable parent) {
    this.parent = parent;
  }

  public void run() {
    parent.scene.attachLayer(parent.layer);
  }
}
