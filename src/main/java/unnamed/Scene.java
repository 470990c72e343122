package unnamed;

/**
 * A scene that items are shown on (GameUtils.onItemReceived): it can be marked as loading, takes
 * an item's layer, and is told when a post from the UI thread has reached its update thread.
 */
public class Scene extends GameScene {
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Runs on the update thread after the post (ScenePostRunnable); a scene with work to do there overrides it. */
    public void onPosted() {
    }

    public void attachLayer(AnimationHost layer) {
        attachChild(layer);
    }
}
