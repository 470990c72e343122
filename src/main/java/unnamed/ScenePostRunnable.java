/*
 * Uses the same two steps as SceneAttachRunnable: when the engine has a current scene, it posts a
 * ScenePostInnerRunnable there, so this scene's onPosted runs from that queue.
 */
package unnamed;

import com.elteria.main.OGWorld;

final class ScenePostRunnable implements Runnable {

  final Scene scene;


  ScenePostRunnable(Scene scene) {
    this.scene = scene;
  }

  public void run() {
    Logger.debug("OGWorld.mSelf.getEngine().getScene()=" + OGWorld
        .instance.getEngine().getScene() + " scene=" + this.scene);
    if(OGWorld.instance.getEngine().getScene() != null) {
      OGWorld.instance.getEngine().getScene().postRunnable(new ScenePostInnerRunnable(this));
    }

  }
}
