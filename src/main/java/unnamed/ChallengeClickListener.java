/*
 * Click handler that plays the button sound, reports CHALLENGE_CLICK to both analytics helpers,
 * then has the owning hall view show its loading tip.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

// 统计挑战点击后显示加载提示
class ChallengeClickListener implements View.OnClickListener {
    final NewHallView owner;

    ChallengeClickListener(NewHallView fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "CHALLENGE_CLICK");
        ThranReportHelper.onEvent(OGWorld.instance, "CHALLENGE_CLICK");
        owner.showLoadingTip();
    }
}
