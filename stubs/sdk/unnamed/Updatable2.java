package unnamed;

/** Stand-in for the outside 2D engine: an update handler, ticked with the elapsed seconds. */
public interface Updatable2 {
	void update(float seconds);
}
