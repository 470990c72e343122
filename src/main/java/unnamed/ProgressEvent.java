package unnamed;

/** One progress report: the part done, from 0 to 1. */
class ProgressEvent {
    private final float progress;

    ProgressEvent(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
