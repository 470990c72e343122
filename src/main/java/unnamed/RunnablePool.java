/*
 * ItemPool whose items are PoolRunnable tasks. Each pending task is run during update, and
 * subclasses supply new tasks through createTask.
 */
package unnamed;

public abstract class RunnablePool extends ItemPool {

	@Override
	protected void processItem(PoolItem item) {
		PoolRunnable e = (PoolRunnable) item;
		runTask(e);
	}

	protected void runTask(PoolRunnable task) {
		task.run();
	}

	protected abstract PoolRunnable createTask();

	@Override
	protected PoolItem createItem() {
		return createTask();
	}
}
