/*
 * Toggles sound from the login screen's sound button. On release it flips the flag in
 * UserData.rightsManager, writes the new value into setting_table while keeping the other stored
 * settings, and swaps the button image.
 */
package unnamed;

import com.elteria.main.R;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elteria.view.OGLoadingLogin;

import java.util.List;

public class SoundToggleTouchListener implements View.OnTouchListener
{
    final OGLoadingLogin login;
    final ImageView view;

    public SoundToggleTouchListener( OGLoadingLogin loading, ImageView soundBtn )
    {
        this.login = loading;
        this.view = soundBtn;
    }

    public boolean onTouch( View v , MotionEvent event )
    {
        boolean handled = false;
        // Consuming the press is what keeps the later ACTION_UP coming to this listener; any other
        // action returns false.
        if( event.getAction() == MotionEvent.ACTION_DOWN )
        {
            handled = true;
        }
        else if( event.getAction() == MotionEvent.ACTION_UP )
        {
            boolean enable = UserData.rightsManager.isSoundEnabled();
            UserData.rightsManager.setSoundEnabled( !enable );
            // No row update happens when the query returns null; the in-memory toggle and the
            // image change still take place.
            List<String[]> settingdata = DatabaseUtil.queryTableData( "setting_table", new String[] { "id", "sound_enabled", "autologin_enabled", "animate_enabled", "shake_enabled", "sound_volume", "music_volume" }, null, null );
            if( settingdata != null )
            {
                String[] columns = new String[] { "id", "sound_enabled", "autologin_enabled", "animate_enabled", "shake_enabled", "sound_volume", "music_volume" };
                // Row id "1" is rewritten with the new sound flag, and indexes 2 to 6 of the first
                // row carry over the remaining columns in the order queried.
                String[] values = new String[] { "1", String.valueOf( !enable ), settingdata.get( 0 )[2], settingdata.get( 0 )[3], settingdata.get( 0 )[4],
                        settingdata.get( 0 )[5], settingdata.get( 0 )[6] };
                DatabaseUtil.updateTableData( "setting_table", columns, values, new String[] { columns[0] }, new String[] { values[0] } );
            }
            handled = true;
            // The image follows the old value: sound that was on is now off, so the off image is
            // shown, and the reverse.
            if( enable )
            {
                view.setBackgroundResource( R.drawable.sound_off_button_up );
            }
            else
            {
                view.setBackgroundResource( R.drawable.sound_on_button_up );
            }
        }
        return handled;
    }
}
