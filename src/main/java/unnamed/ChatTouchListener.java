/*
 * Closes the chat-face panel on every touch event that reaches its root layout, and returns false
 * so the event is not consumed and normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
    final ChatFaceView chatFaceView;
    ChatTouchListener(ChatFaceView chatfaceview)
    {
        chatFaceView = chatfaceview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        Logger.log("[chatnew_layout.onTouch]");
        chatFaceView.close();
        return false;
    }
}
