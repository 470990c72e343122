/*
 * Singleton that snapshots player progress so that deltas can be measured later. markStart stores
 * the wall clock together with UserData.scoreState's coin and playCount, and the elapsed methods
 * subtract those snapshots from the current values. recordStage keeps one baseline per score slot,
 * and stageDeltas subtracts them from the first three entries of scoreState.scores. reset clears
 * only the stage baselines.
 */
package unnamed;

public class PlayTimer {
    private static PlayTimer instance = null;

    public long startWallTime;
    public long startTicksT;
    public long startTicksR;
    public long stage0Value = 0;
    public long stage1Value = 0;
    public long stage2Value = 0;
    public int activeCount;

    private boolean firstStageSet = false;
    private boolean secondStageSet = false;
    private boolean thirdStageSet = false;

    public static PlayTimer getInstance() {
        if (instance == null) {
            instance = new PlayTimer();
        }
        return instance;
    }

    /**
     * After a reset, only the first value for each slot is kept and later calls for that slot are
     * ignored. Any stage other than 0 or 1 goes to slot 2.
     */
    public void recordStage(int stage, long value) {
        if (stage == 0) {
            if (!firstStageSet) {
                firstStageSet = true;
                stage0Value = value;
            }
        } else if (stage == 1) {
            if (!secondStageSet) {
                secondStageSet = true;
                stage1Value = value;
            }
        } else {
            if (!thirdStageSet) {
                thirdStageSet = true;
                stage2Value = value;
            }
        }
    }

    public void markStart() {
        startWallTime = System.currentTimeMillis();
        startTicksT = UserData.scoreState.coin;
        startTicksR = UserData.scoreState.playCount;
    }

    public void increment() {
        activeCount++;
    }

    public void decrement() {
        activeCount--;
    }

    public long elapsedTicksT() {
        return UserData.scoreState.coin - startTicksT;
    }

    public long elapsedTicksR() {
        return UserData.scoreState.playCount - startTicksR;
    }

    public String elapsedMinutes() {
        long elapsed = System.currentTimeMillis() - startWallTime;
        // Integer division truncates twice. For example, 119999 ms becomes 119 s and then 1
        // minute.
        return String.valueOf(elapsed / 1000 / 60);
    }

    public long[] stageDeltas() {
        long[] deltas = new long[3];
        // If there are no scores, all three deltas stay 0. A non-empty list is read at indices 0
        // to 2 and parsed as longs, so it needs three numeric strings.
        if (UserData.scoreState != null && UserData.scoreState.scores != null && !UserData.scoreState.scores.isEmpty()) {
            deltas[0] = Long.parseLong((String) UserData.scoreState.scores.get(0)) - stage0Value;
            deltas[1] = Long.parseLong((String) UserData.scoreState.scores.get(1)) - stage1Value;
            deltas[2] = Long.parseLong((String) UserData.scoreState.scores.get(2)) - stage2Value;
        }
        return deltas;
    }

    public void reset() {
        firstStageSet = false;
        secondStageSet = false;
        thirdStageSet = false;
        stage0Value = 0;
        stage1Value = 0;
        stage2Value = 0;
    }
}
