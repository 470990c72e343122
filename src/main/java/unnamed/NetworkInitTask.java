package unnamed;

/**
 * Runs CommonRequestSender's network init on whatever thread starts it.
 */
class NetworkInitTask implements Runnable {
    final TaskPage panel;

    NetworkInitTask(TaskPage taskpage) {
        panel = taskpage;
    }

    public void run() {
        CommonRequestSender.getInstance().initNetwork();
    }
}
