package unnamed;

// A marker sprite that just notes when a move animation has ended.
public class MoveEndRecorder extends Sprite implements MoveListener {

    public MoveEndRecorder(float x, float y, GlTextureRegion tex) {
        super(x, y, tex);
    }

    @Override
    public void onTargetReached(MoveAction action) {
        unregisterUpdateHandler(action);
        GameController.getInstance().getGameView().moveEnded = true;
    }

    @Override
    public void onComplete() {
        // no-op callback
    }
}
