package unnamed;

/** Stand-in for the outside 2D engine: told when an AnimatedCard's frame run ends. */
public interface AnimationEndListener {
	void onAnimationEnd(AnimatedCard animation);
}
