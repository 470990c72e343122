/*
 * Applies the music volume from the settings slider only when the user lifts their finger, so
 * progress changes during a drag are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import com.elteria.main.OGWorld;

class MusicVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SeekBar bar;
	final SetupView setupView;
	MusicVolumeSeekListener(SetupView setupView,SeekBar seekBar) {
		super();
		this.setupView = setupView;
		this.bar = seekBar;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Scales progress to a 0-100 percent with integer division, so progress 30 of max 60 gives
		// 50.
		int value = bar.getProgress() * 100 / bar.getMax();
		Logger.log("[SetUpView]="+value);
		// A nonzero volume with sound enabled restarts the music through an event that
		// SetupController handles by enabling sound and playing hall or game music.
		if(value>0&&UserData.rightsManager.isSoundEnabled()){
			SoundManager.stopMusic();
			//播放BGM 
			GameEvent event = new GameEvent(1572874);
			EventBus.getInstance().addEvent(event);
		}
		UserData.rightsManager.setMusicVolume((short)value);
		GameEngine audioLayer = OGWorld.instance.getEngine();
        // The setting is stored as a percent, but the music manager takes a fraction, so 50
        // becomes 0.5.
        audioLayer.getMusicManager().setVolume(value / 100f);
	}
};
