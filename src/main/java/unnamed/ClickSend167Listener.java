/*
 * Click handler that plays the button sound and posts message code 167 to the world's load
 * handler, the same code BlinkTimeoutTask sends when a blink times out.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class ClickSend167Listener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ClickSend167Listener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SoundManager.playButtonSound();
        Message msg = new Message();
        msg.what = 167;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }
}
