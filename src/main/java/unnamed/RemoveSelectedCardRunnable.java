package unnamed;

// Runnable that removes the currently selected card from the parent view
class RemoveSelectedCardRunnable implements Runnable {
    final BattleBoard table;

    RemoveSelectedCardRunnable(BattleBoard param) {
        table = param;
    }

    @Override
    public void run() {
        table.cardParent.detachChild(table.selectedCard);
        table.selectedCard = null;
    }
}
