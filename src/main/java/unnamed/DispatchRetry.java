/*
 * Runnable posted to retry an image dispatch that stopped early; running it starts a new dispatch
 * thread on the same loader.
 */
package unnamed;

class DispatchRetry implements Runnable {

    DispatchRetry(QueueDispatchTask owner) {
        this.dispatcher = owner;
    }

    QueueDispatchTask dispatcher;

    @Override
    public void run() {
        dispatcher.loader.startDispatch();
    }
}
