/*
 * Touch handler for the task area: on a press, unless the maximum level has been reached, it looks
 * up the current level and sends a stage selection for it when the level exists with an id other
 * than -1.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class TaskTouchListener implements View.OnTouchListener {
    final ChatInfoView chatInfoView;

    TaskTouchListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; moves and releases skip the lookup.
        if (action == 0 && !LevelStore.isMaxLevelReached()) {
            LevelInfo levelInfo = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
            Logger.debug("[任务信息]onclick" + levelInfo);
            if (!(levelInfo == null || levelInfo.id == -1)) {
                Logger.debug("[任务信息]onclick=" + levelInfo + "/" + levelInfo.id);
                StageManager.getInstance().sendStageSelect(LevelStore.getCurrentLevelId());
            }
        }
        // only the press itself is consumed
        return action == 0;
    }
}
