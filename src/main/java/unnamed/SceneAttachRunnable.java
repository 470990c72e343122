/*
 * Logs the engine's current scene and, if there is one, posts a SceneAttachInnerRunnable to it, so
 * the attach runs from that scene's queue; with no current scene nothing happens.
 */
package unnamed;

import com.elteria.main.OGWorld;

final class SceneAttachRunnable implements Runnable {
  final Scene scene;
  final AnimationHost layer;

  SceneAttachRunnable(Scene scene, AnimationHost layer) {
    this.scene = scene;
    this.layer = layer;
  }

  public void run() {
    Logger.debug("OGWorld.mSelf.getEngine().getScene()=" + OGWorld.instance.getEngine().getScene());
    if(OGWorld.instance.getEngine().getScene() != null) {
      OGWorld.instance.getEngine().getScene().postRunnable(new SceneAttachInnerRunnable(this));
    }

  }
}
