/*
 * Pool that queues recycled items and processes them later. recycle checks that the item belongs
 * to this pool's PoolFactory, then adds it to a pending list. Each update passes every pending
 * item to processItem, returns it to the pool and clears the list, all under the list's lock.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemPool implements Updatable2 {

	private final ArrayList pending = new ArrayList();
	private final ObjectPool pool = new PoolFactory(this);

	protected abstract void processItem(PoolItem item);

	@Override
	public void update(float dt) {
		ArrayList list = pending;
		synchronized (list) {
			int i, size = list.size();
			if (size > 0) {
				ObjectPool hp = pool;
				PoolItem e;
				for (i = 0; i < size; ++i) {
					e = (PoolItem) list.get(i);
					processItem(e);
					hp.reclaim(e);
				}
				list.clear();
			}
		}
	}

	public void recycle(PoolItem item) {
		ArrayList list = pending;
		synchronized (list) {
			if (item == null)
				throw new IllegalArgumentException("PoolItem already recycled!");
			if (!pool.owns(item))
				throw new IllegalArgumentException("PoolItem from another pool!");
			list.add(item);
		}
	}

	protected abstract PoolItem createItem();

	public PoolItem obtain() {
		return (PoolItem) pool.obtain();
	}
}
