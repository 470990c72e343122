/*
 * Click handler that plays the button sound, then opens the gift window through a static
 * NewHallView call keyed "bean_hall".
 */
package unnamed;

import android.view.View;

// 打开豆礼物窗口
class BeanHallClickListener implements View.OnClickListener {
    final NewHallView owner;
    BeanHallClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        NewHallView.openGiftWindow("bean_hall");
    }
}
