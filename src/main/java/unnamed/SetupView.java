/*
 * Builds and animates the settings panel. setup inflates the layout into the shared button layout
 * once, sets each switch and slider from the shared settings, and attaches the listeners before
 * playing the flip-in animation. The auto-login switch is set from the saved login row for the
 * current account instead. The listeners read and write this view's login flags and call flipOut.
 * The animations are created once per view and dropped by teardown.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.WiperSwitch;

import java.util.List;

public class SetupView extends BaseLayer {
	/**
	 * Looked up lazily in setupFlipper; SetupAnimationListener compares against inAnimation by
	 * identity.
	 */
	ViewFlipper flipper;
    Animation inAnimation;
    Animation outAnimation;
    /**
     * Login flags stored as "1" or "0" strings; they are loaded from the saved login row and
     * changed by AutoLoginSwitchListener.
     */
    String autoLoginFlag = "1";
    String rememberFlag = "1";
    /**
     * Set to false by setup when no saved login row exists for the current account.
     */
    boolean hasSavedAccount = true;
	/**
	 * Looks up the flipper and loads both animations only on first use, so later calls just replay
	 * the in animation.
	 */
	private void setupFlipper(){
		if(flipper==null){
			flipper=(ViewFlipper)OGWorld.instance.findViewById(R.id.setup_flipper);
			inAnimation=AnimationLoader.getScaleInAnimation();
			outAnimation=AnimationLoader.getScaleOutAnimation();
			inAnimation.setAnimationListener(new SetupAnimationListener(this));
			outAnimation.setAnimationListener(new LoginFlipListener(this));
		}
		flipIn();
	}
	private void flipIn(){
		if(inAnimation!=null){
			flipper.setInAnimation(inAnimation);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}
	 final void flipOut(){
		if(outAnimation!=null){
			// The out animation goes into the flipper's in-animation slot, so it plays on the next
			// flip; nothing happens before setupFlipper or after teardown, because the animations
			// are null then.
			flipper.setInAnimation(outAnimation);
			flipper.startFlipping();
			Logger.log("[flipperExit]");
		}
	}
	
	@Override
	protected void setup() {
		// Builds only when no child with the panel's id is found, so a repeated open event does
		// not inflate a second panel.
		if(GameUtils.indexOfChildById(R.id.setup_view)==-1){
			LayoutInflater inflater =LayoutInflater.from(OGWorld.instance.appContext);
			inflater.inflate(R.layout.setup_view, OGWorld.instance.buttonLayout);
			ImageButton button01=(ImageButton)OGWorld.instance.findViewById(R.id.setup_close_button);
			if(OGWorld.isScaled)
				GameUtils.resetLayout(button01);
			button01.setOnClickListener(new SetupCloseListener(this));
			
			WiperSwitch wiperSwitch02 = (WiperSwitch)OGWorld.instance.findViewById(R.id.setup_shake_switcher);
			// Each switch is set before its listener is attached, so setting the starting state
			// cannot run the listener's side effects.
			wiperSwitch02.setChecked(UserData.rightsManager.isShakeEnabled());
			wiperSwitch02.setOnChangedListener(new ShakeSwitchListener(this));
			WiperSwitch wiperSwitch01 = (WiperSwitch)OGWorld.instance.findViewById(R.id.setup_animation_switcher);
			wiperSwitch01.setChecked(UserData.rightsManager.isAnimateEnabled());
			wiperSwitch01.setOnChangedListener(new AnimateSwitchListener(this));
			//自动登录选项数据库查询
			WiperSwitch wiperSwitch04 = (WiperSwitch)OGWorld.instance.findViewById(R.id.setup_autologin_switcher);
	        // Fetches the saved login row for the current account; columns are read by position,
	        // so index 5 is autologin and index 6 is remeberpas, as listed.
	        List list =DatabaseUtil.queryTableData("login_user_table", new String[]{"id","account","password","ischanpas","headurl","autologin","remeberpas","isvisiablepas","acmentnum"}, new String[]{"account"}, new String[]{UserData.getAccountName()});

	        // With no saved row, the switch keeps its layout default and both flags keep their
	        // current values.
	        if(list!=null&&list.size()!=0){
	        	hasSavedAccount = true;
	        	autoLoginFlag=((String[])list.get(0))[5];
	        	rememberFlag=((String[])list.get(0))[6];
	            // Only "1", ignoring case, turns the switch on; any other stored value turns it
	            // off.
	            if(autoLoginFlag.equalsIgnoreCase("1"))
	            	wiperSwitch04.setChecked(true);
	            else
	            	wiperSwitch04.setChecked(false);
	        }else
	        	hasSavedAccount = false;
	        
			wiperSwitch04.setOnChangedListener(new AutoLoginSwitchListener(this));		
			
			WiperSwitch wiperSwitch03 = (WiperSwitch)OGWorld.instance.findViewById(R.id.setup_sound_switcher);
			wiperSwitch03.setChecked(UserData.rightsManager.isSoundEnabled());
			wiperSwitch03.setOnChangedListener(new SoundSwitchListener(this));
			
			SeekBar seekBar01 = (SeekBar)OGWorld.instance.findViewById(R.id.setup_sound_volume_bar);
	        // Settings hold a percent, so progress = percent * max / 100; with max 200 and 65
	        // percent, progress is 130.
	        seekBar01.setProgress(UserData.rightsManager.getSoundVolume() * seekBar01.getMax() / 100);
	        if(OGWorld.isScaled)
	        	GameUtils.resetLayout(seekBar01);
	        seekBar01.setOnSeekBarChangeListener(new SoundVolumeSeekListener(this,seekBar01));
	        
	        SeekBar seekBar02 = (SeekBar)OGWorld.instance.findViewById(R.id.setup_music_volume_bar);
	        seekBar02.setProgress(UserData.rightsManager.getMusicVolume() * seekBar02.getMax() / 100);
	        if(OGWorld.isScaled)
	        	GameUtils.resetLayout(seekBar02);
	        seekBar02.setOnSeekBarChangeListener(new MusicVolumeSeekListener(this,seekBar02));
			// The in animation starts only after every control is wired.
			setupFlipper();
		}
		

	}

	@Override
	protected void teardown() {
		// Drops the flipper and animations so the next setupFlipper looks them up and loads them
		// again.
		flipper=null;
        inAnimation=null;
        outAnimation=null;
	}
	/**
	 * Opening is deferred: SetupController handles this event on a later tick by calling setup.
	 */
	public void requestOpen(){
		GameEvent event = new GameEvent(1572865);
        EventBus.getInstance().addEvent(event);
	}
}
