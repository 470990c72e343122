package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

// 统计挑战点击后显示加载提示
class ChallengeClickListener implements View.OnClickListener {
    final GameState2 owner;

    ChallengeClickListener(GameState2 fragment) {
        this.owner = fragment;
    }

    /**
     * The same event name goes to both trackers before the loading tip is shown.
     */
    @Override
    public void onClick(View view) {
        ClickHelper.playButtonSound();
        EventTracker.onEvent(OGWorld.instance, "CHALLENGE_CLICK");
        Analytics.onEvent(OGWorld.instance, "CHALLENGE_CLICK");
        owner.showLoadingTip();
    }
}
