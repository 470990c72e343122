package unnamed;

/**
 * Keeps when the server last told that a challenge was reached. reset() starts the count again
 * from that notice.
 */
class ChallengeNotifyHandler {

    static long lastNotifyTime = 0L;

    static void reset() {
        lastNotifyTime = System.currentTimeMillis();
    }
}
