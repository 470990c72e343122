/*
 * ObjectPool whose create step delegates to the owning ItemPool's createItem.
 */
package unnamed;

class PoolFactory extends ObjectPool {

	final ItemPool owner;

	PoolFactory(ItemPool owner) {
		this.owner = owner;
	}

	@Override
	protected Object create() {
		return createItem();
	}

	protected PoolItem createItem() {
		return owner.createItem();
	}
}
