package unnamed;

import android.view.View;

// 节流逻辑：1 秒内只响应一次
class ThrottledClickListener2 implements View.OnClickListener {
    final GameState2 owner;
    ThrottledClickListener2(GameState2 fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        // Rejected clicks play no sound. A click exactly 1000 ms after the last accepted one is
        // still rejected.
        long now = System.currentTimeMillis();
        if (now - GameState2.lastQuickStartTime > 1000L) {
            GameState2.lastQuickStartTime = now;
            ClickHelper.playButtonSound();
            GameManager.getInstance().start();
        }
    }
}
