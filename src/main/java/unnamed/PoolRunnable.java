/*
 * Pooled item that is also Runnable, the task type that RunnablePool executes.
 */
package unnamed;

public abstract class PoolRunnable extends PoolItem implements Runnable {

	public PoolRunnable() {
	}
}
