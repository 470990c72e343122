/*
 * Holds the sound, shake, animation and auto-login flags and the sound and music volumes in
 * memory, and persists them as one row of setting_table. load copies the first returned row into
 * the fields by column position. save writes all six values back to the row whose id is 1.
 */
package unnamed;

import java.util.List;

public class SettingsData {
    private boolean soundEnabled;
    private boolean shakeEnabled;
    private boolean animateEnabled;
    private boolean autologinEnabled;
    /**
     * Volumes are kept as percents from 0 to 100, as the seek bar listeners compute them.
     */
    private short soundVolume;
	private short musicVolume;
		
	public void setSoundVolume(short value) {
		soundVolume = value;
	}
	public void setSoundEnabled(boolean flag){
		soundEnabled=flag;
	}
	public boolean isSoundEnabled() {
		return soundEnabled;
	}
	public void setMusicVolume(short value) {
		musicVolume = value;
	}
	public void setShakeEnabled(boolean flag){
		shakeEnabled=flag;
	}
	public boolean isShakeEnabled() {
		return shakeEnabled;
	}
	public void setAnimateEnabled(boolean flag){
		animateEnabled=flag;
	}
	public boolean isAnimateEnabled() {
		return animateEnabled ;
	}
	public void setAutologinEnabled(boolean flag){
		autologinEnabled=flag;
	}
	public boolean isAutologinEnabled() {
		return autologinEnabled;
	}
	public short getSoundVolume() {
		return soundVolume;
	}
	public short getMusicVolume() {
		return musicVolume;
	}
	public boolean getAutoLogin() {
		return isAutologinEnabled();
	}
	/** Volume of the sound effects (0-100); the music has its own. */
	public short getEffectVolume() {
		return getSoundVolume();
	}
	public void load(){
        List list =DatabaseUtil.queryTableData("setting_table", new String[]{"id","sound_enabled","autologin_enabled","animate_enabled",
        	"shake_enabled","sound_volume","music_volume",}, null, null);
        // If no row is returned, the fields keep their Java defaults: false flags and zero
        // volumes.
        if(list!=null&&list.size()>0){
        	// Columns are read by index in the order requested, with index 0 the id.
        	// Boolean.parseBoolean gives false for anything but a case-insensitive "true", while
        	// Short.parseShort throws NumberFormatException on non-numeric text.
        	this.setSoundEnabled(Boolean.parseBoolean(((String[])list.get(0))[1]));
        	this.setAutologinEnabled(Boolean.parseBoolean(((String[])list.get(0))[2]));
        	this.setAnimateEnabled(Boolean.parseBoolean(((String[])list.get(0))[3]));
        	this.setShakeEnabled(Boolean.parseBoolean(((String[])list.get(0))[4]));
        	this.setSoundVolume(Short.parseShort(((String[])list.get(0))[5]));
        	this.setMusicVolume(Short.parseShort(((String[])list.get(0))[6]));
        }

	}
	public void save(){
		String[] columnData = new String[]{"id","sound_enabled","autologin_enabled","animate_enabled",
        	"shake_enabled","sound_volume","music_volume",};
		// Every default here is overwritten below except the id "1", which is also the update key.
		String[] valueData = new String[]{"1","true","true","true",
            	"false","65","25",};
		valueData[1]=String.valueOf(isSoundEnabled());
		valueData[2]=String.valueOf(isAutologinEnabled());
		valueData[3]=String.valueOf(isAnimateEnabled());
		valueData[4]=String.valueOf(isShakeEnabled());
		valueData[5]=String.valueOf(getSoundVolume());
		valueData[6]=String.valueOf(getMusicVolume());
		// The where clause is id = "1", so only that row is targeted.
		DatabaseUtil.updateTableData("setting_table", columnData, valueData, new String[]{columnData[0]}, new String[]{valueData[0]});
	}
}
