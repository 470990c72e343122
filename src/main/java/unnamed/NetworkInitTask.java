package unnamed;

/**
 * Requests the challenge config (CommonRequestSender.sendChallengeCfgReq) on whatever thread
 * starts it.
 */
class NetworkInitTask implements Runnable {
    final TaskPage panel;

    NetworkInitTask(TaskPage taskpage) {
        panel = taskpage;
    }

    public void run() {
        CommonRequestSender.getInstance().sendChallengeCfgReq();
    }
}
