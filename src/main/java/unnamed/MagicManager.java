package unnamed;

/**
 * Uses the re-magic card (item index 5) at the table.
 */
class MagicManager {

    /** Item index of the re-magic card in GameData's item table. */
    private static final int ITEM_REMAGIC = 5;

    private static MagicManager instance;

    static MagicManager getInstance() {
        if (instance == null) {
            instance = new MagicManager();
        }
        return instance;
    }

    void useMagic(int side) {
        GameController.getInstance().useGameCard(ITEM_REMAGIC, side, "");
    }
}
