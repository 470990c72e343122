/*
 * Click handler that starts the chat controller's start2 flow, throttled on the static
 * NewHallView.lastQuickStartTime.
 */
package unnamed;

import android.view.View;

// 节流逻辑：1 秒内只响应一次
class ThrottledClickListener2 implements View.OnClickListener {
    final NewHallView owner;
    ThrottledClickListener2(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Example: with the last accepted tap at 5,000 ms, a tap at 5,900 is dropped with no
        // sound, and one at 6,001 runs.
        if (now - NewHallView.lastQuickStartTime > 1000L) {
            NewHallView.lastQuickStartTime = now;
            SoundManager.playButtonSound();
            ChatController.getInstance().start2();
        }
    }
}
