/*
 * Once started, sleeps for interval milliseconds and then passes value to the TickListener,
 * repeating until reset clears the callback or the running flag.
 */
package unnamed;

public class TimedCallbackThread extends Thread {
	private volatile TickListener callback;
	private int value;
	private volatile int interval;
	private volatile boolean running;

	public TimedCallbackThread(TickListener cb, int v, int ms) {
		this.callback = cb;
		this.value = v;
		// An interval of 0 becomes 25 ms.
		if(ms == 0) {
			ms = 25;
		}
		
		this.interval = ms;
		this.running = false;
	}
	
	public void reset() {
		this.callback = null;
		this.interval = 0;
		this.running = false;
	}
	
	public boolean isActive() {
		return this.running && this.callback != null;
	}
	
	public void run() {
		while (this.running) {
			if (this.interval > 0) {
				try {
					Thread.sleep((long) this.interval);
				} catch (Exception e) {
				
				}
			}
			// Reading the volatile field once means a reset after this check cannot lead to a call
			// on null.
			TickListener cb = this.callback;
			if(cb == null) {
				break;
			}
			cb.onTick(this.value);
		}
	}

	/**
	 * running must be true before run starts, or the loop would exit at once.
	 */
	public synchronized void start() {
		this.running = true;
		super.start();
	}
}
