package unnamed;

/**
 * One queued overlay animation of AnimationQueue.
 */
class AnimationData {

    String message;

    String url;

    int drawableId;

    int type;
}
