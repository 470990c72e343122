package unnamed;

import android.view.View;

// 关闭等待
class HallDismissClickListener implements View.OnClickListener {
    final GameState2 owner;
    HallDismissClickListener(GameState2 fragment) { owner = fragment; }

    /**
     * The wait state is reset before the quick-start handler is called with false.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        GameManager2.getInstance().resetWaitState();
        GameState2.onQuickStartClick(false);
    }
}
