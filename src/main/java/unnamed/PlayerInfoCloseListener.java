/*
 * Click listener that posts a new Message with what set to 5 to OGWorld's load handler; that
 * handler decides what happens next.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class PlayerInfoCloseListener implements View.OnClickListener {

    final PlayerInfoView view;

    PlayerInfoCloseListener(final PlayerInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        final Message msg = new Message();
        msg.what = 5;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }

}
