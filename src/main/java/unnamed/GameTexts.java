package unnamed;

import com.elteria.main.R;

import com.elteria.main.OGWorld;

/**
 * Texts shown by the game's message handlers.
 */
class GameTexts {

    /** Shown when the account is sent back to the login screen (signed in elsewhere). */
    static String getReloginMessage() {
        return OGWorld.instance.getString(R.string.multiple_logged);
    }
}
