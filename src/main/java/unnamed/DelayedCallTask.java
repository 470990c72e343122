/*
 * Captures the seven arguments of one UserData.addBroadcast call and makes that call when run. The
 * constructor takes them in the same order addBroadcast uses, and the sender reference is kept but
 * not passed on.
 */
package unnamed;

class DelayedCallTask implements Runnable {
    final CommonRequestSender compatRef;
    final long delay;
    final int count;
    final String key;
    final int flag;
    final String token;
    final int mode;
    final String value;

    DelayedCallTask(CommonRequestSender sender, String key, String value, String token, int count, int flag, long delay, int mode) {
        this.compatRef = sender;
        this.key = key;
        this.value = value;
        this.token = token;
        this.count = count;
        this.flag = flag;
        this.delay = delay;
        this.mode = mode;
    }

    @Override
    public void run() {
        UserData.addBroadcast(this.key, this.value, this.token, this.count, this.flag, this.delay, this.mode);
    }
}
