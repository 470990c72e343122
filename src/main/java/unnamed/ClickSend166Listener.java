/*
 * Click handler that plays the button sound and then posts message code 166 to the world's load
 * handler, where that code is handled on the handler's thread.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class ClickSend166Listener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ClickSend166Listener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SoundManager.playButtonSound();
        Message msg = new Message();
        msg.what = 166;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }
}
