package unnamed;

import android.view.View;

// 打开豆礼物窗口
class BeanHallClickListener implements View.OnClickListener {
    final GameState2 owner;
    BeanHallClickListener(GameState2 fragment) { owner = fragment; }

    /**
     * Opens the gift window with "bean_hall" as its argument.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        GameState2.openGiftWindow("bean_hall");
    }
}
