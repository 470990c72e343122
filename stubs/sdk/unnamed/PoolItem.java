package unnamed;

/** Stand-in for the outside 2D engine: an item handed out by an ObjectPool. */
public class PoolItem {
	ObjectPool pool;
	boolean recycled;
}
