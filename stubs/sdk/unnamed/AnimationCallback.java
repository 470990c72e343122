package unnamed;

/** Stand-in for the outside 2D engine: told of each 20 ms step of an Animation2 and of its end. */
public interface AnimationCallback {
	void onProgress(int animationId, int step);

	void onFinish(int animationId);
}
