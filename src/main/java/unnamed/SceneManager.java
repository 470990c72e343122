package unnamed;

import java.util.HashMap;

/** The resources the scenes keep by name (OGWorld.getSceneManager; GameUtils.onItemReceived drops an item's one). */
public class SceneManager {
    private final HashMap resourceCache = new HashMap();

    public HashMap getResourceCache() {
        return resourceCache;
    }
}
