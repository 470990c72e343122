/*
 * Reacts to the auto-login toggle by playing the button sound, storing the state in the shared
 * settings and updating the settings panel's login flags.
 */
package unnamed;

import com.elteria.view.WiperSwitch;

class AutoLoginSwitchListener implements WiperSwitch.OnChangedListener {
	final SetupView setupView;
	AutoLoginSwitchListener(SetupView setupView) {
		super();
		this.setupView = setupView;
	}
	@Override
	public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
		SoundManager.playButtonSound();
		UserData.rightsManager.setAutologinEnabled(checkState);
    	// Turning auto-login on also sets the remember flag to "1", but turning it off leaves the
    	// remember flag as it was.
    	if(checkState){
    		setupView.autoLoginFlag="1";
    		setupView.rememberFlag="1";	
    	}
        else
        	setupView.autoLoginFlag="0";    		
	}
};
