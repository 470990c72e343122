package unnamed;

/**
 * Whether in-game rewards are on; ChatInfoView shows the gift tip only then.
 */
class RewardManager {

    private static RewardManager instance;

    private boolean enabled = false;

    static RewardManager getInstance() {
        if (instance == null) {
            instance = new RewardManager();
        }
        return instance;
    }

    boolean isEnabled() {
        return enabled;
    }
}
