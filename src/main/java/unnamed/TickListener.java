/*
 * Callback that TimedCallbackThread calls on each tick with its stored int value.
 */
package unnamed;

public abstract interface TickListener {
	public abstract void onTick(int x);
}
