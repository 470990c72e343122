/*
 * Map-button handler: it plays the sound and shows a five-second loading dialog whose timeout
 * reports failure. It then sets the LevelModeController reset level to STATE_RANK and the state to
 * MODE_CLOSING before calling start2.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ExchangeMapClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeMapClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        GameUtils.showTimeLoading(OGWorld.instance, false, "加载中，请稍候", 5000, new MapEnterTimeOutListener(this));
        LevelModeController.setResetLevelId(LevelModeController.STATE_RANK);
        LevelModeController.setState(LevelModeController.MODE_CLOSING);
        LevelModeController.getInstance().start2();
    }
}
