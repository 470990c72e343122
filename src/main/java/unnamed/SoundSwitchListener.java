/*
 * Turns sound on or off from the settings switch; unlike the other switches, it plays no button
 * sound. Switching on stores the flag and starts music track 0 while the game is halted, or hall
 * music otherwise. Switching off stores the flag and stops both kinds of music.
 */
package unnamed;

import com.elteria.view.WiperSwitch;

class SoundSwitchListener implements WiperSwitch.OnChangedListener {
	final SetupView setupView;
	SoundSwitchListener(SetupView setupView) {
		super();
		this.setupView = setupView;
	}
	@Override
	public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
		if(checkState){
			UserData.rightsManager.setSoundEnabled(true);
			if(GameData.getInstance().isGameHalted){
				SoundManager.playMusic(0);
			}
			else{
				SoundManager.playHallMusic();
			}
		}
		else {
			UserData.rightsManager.setSoundEnabled(false);
			SoundManager.stopMusic();
			SoundManager.stopHallMusic();
		}
	}
};
