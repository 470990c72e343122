/*
 * Title click handler that accepts at most one click per second, then plays the sound and posts
 * GameEvent 3211267.
 */
package unnamed;

import android.view.View;

class ThrottledClickListener implements View.OnClickListener {
    final ChatPanel panel;

    ThrottledClickListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Clicks at t, t+600 and t+1100 ms: the second is dropped (600), the third passes (1100 >
        // 1000).
        if (now - panel.lastClickTime > 1000) {
            panel.lastClickTime = now;
            SoundManager.playButtonSound();
            GameEvent event = new GameEvent(3211267);
            EventBus.getInstance().addEvent(event);
        }
    }
}
