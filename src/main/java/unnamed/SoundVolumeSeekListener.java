/*
 * Applies the sound-effect volume when the user releases the settings slider, saving it as a
 * percent and passing the matching fraction to the engine's sound manager.
 */
package unnamed;

import android.widget.SeekBar;

import com.elteria.main.OGWorld;

class SoundVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SeekBar bar;
	final SetupView setupView;
	SoundVolumeSeekListener(SetupView setupView, SeekBar seekBar01) {
		super();
		this.setupView = setupView;
		this.bar = seekBar01;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Computed as progress * 100 / max, so progress 45 of 90 gives 50, which reaches the
		// engine as 0.5.
		int value = bar.getProgress() * 100 / bar.getMax();
        UserData.rightsManager.setSoundVolume((short)value);
        OGWorld.instance.getEngine().getSoundManager().setVolume(value / 100F);
	}
};
