/*
 * Opens the challenge task module on the advanced tab: it plays the sound, logs the same analytics
 * event as the daily button, and sets TaskPanel's tab to TAB_ADVANCED before calling start2.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ExchangeTaskTwoClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeTaskTwoClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
        TaskPanel.setCurrentTab(TaskPanel.TAB_ADVANCED);
        ChallengeTaskModule.getInstance().start2();
    }
}
