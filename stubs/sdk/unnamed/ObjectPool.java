package unnamed;

import java.util.ArrayList;

/** Stand-in for the outside 2D engine: a pool that makes items with create() and reuses reclaimed ones. */
public abstract class ObjectPool {
	private final ArrayList available = new ArrayList();

	protected abstract Object create();

	public synchronized Object obtain() {
		Object o = available.isEmpty() ? create() : available.remove(available.size() - 1);
		if (o instanceof PoolItem) {
			((PoolItem) o).pool = this;
			((PoolItem) o).recycled = false;
		}
		return o;
	}

	public synchronized void reclaim(PoolItem item) {
		if (item.recycled)
			throw new IllegalArgumentException("PoolItem already recycled!");
		item.recycled = true;
		available.add(item);
	}

	public boolean owns(PoolItem item) {
		return item.pool == this;
	}
}
