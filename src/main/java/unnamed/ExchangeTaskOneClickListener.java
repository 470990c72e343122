/*
 * Opens the challenge task module on the daily tab: it plays the sound, logs an analytics event,
 * and sets TaskPanel's current tab to TAB_DAILY before calling start2.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ExchangeTaskOneClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeTaskOneClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
        TaskPanel.setCurrentTab(TaskPanel.TAB_DAILY);
        ChallengeTaskModule.getInstance().start2();
    }
}
