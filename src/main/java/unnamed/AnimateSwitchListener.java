/*
 * Reacts to the animation toggle on the settings panel by playing the button sound and storing the
 * new state in the shared settings.
 */
package unnamed;

import com.elteria.view.WiperSwitch;

class AnimateSwitchListener implements WiperSwitch.OnChangedListener {
	final SetupView setupView;
	AnimateSwitchListener(SetupView setupView) {
		super();
		this.setupView = setupView;
	}
	@Override
	public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
		SoundManager.playButtonSound();
		UserData.rightsManager.setAnimateEnabled(checkState);
	}
};
