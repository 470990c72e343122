/*
 * Turns a tap on a chat face into a GameEvent on the EventBus, then records an analytics event;
 * the panel stays open.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elteria.main.OGWorld;

class FaceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ChatFaceView chatFaceView;
    FaceItemClickListener(ChatFaceView chatfaceview)
    {
        chatFaceView = chatfaceview;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        GameEvent gameevent = new GameEvent(0xff0047);
        Bundle bundle = new Bundle();
        // Shifts the zero-based grid index by 11, so the first face sends 11 and the twelfth sends
        // 22.
        bundle.putInt("position", i + 10 + 1);
        gameevent.setBundle(bundle);
        EventBus.getInstance().addEvent(gameevent);
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_FACE");
    }
}
