package unnamed;

/**
 * Ticks a TickListener with a fixed value every interval on its own thread until stop().
 */
class TickTimer {

    private final TimedCallbackThread thread;

    TickTimer(TickListener listener, int value, int intervalMs) {
        thread = new TimedCallbackThread(listener, value, intervalMs);
        thread.start();
    }

    void stop() {
        thread.reset();
    }
}
