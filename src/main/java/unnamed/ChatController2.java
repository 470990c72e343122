/*
 * Lazily created singleton behind the chat-face panel. The first getInstance call fills the static
 * resourceIds map with name-to-number strings, getFaces turns the twelve chat_face entries into
 * FaceItems, and getAdapter wraps that list in a FaceAdapter that ChatFaceView binds to its grid.
 * The face list, adapter and ChatFaceView are each built on first request and reused afterwards.
 * sendUpdate and shutDown do no work here; they only post messages to
 * OGWorld.instance.loadHandler, so their effect happens wherever that handler processes them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatController2
    
{
    /**
     * Null until the first getInstance call fills it; values are decimal strings that FaceAdapter
     * later parses back to int.
     */
    public static HashMap resourceIds;

    public static ChatController2 getInstance()
    {
        if(instance == null)
        {
            instance = new ChatController2();
            resourceIds = new HashMap();
            resourceIds.clear();
            resourceIds.put("chat_animation_name1", String.valueOf(2131099911));
            resourceIds.put("chat_animation_name2", String.valueOf(2131099912));
            resourceIds.put("chat_animation_name3", String.valueOf(2131099913));
            resourceIds.put("chat_animation_name4", String.valueOf(2131099914));
            resourceIds.put("chat_animation_name5", String.valueOf(2131099915));
            resourceIds.put("chat_animation_name6", String.valueOf(2131099916));
            resourceIds.put("chat_animation_name7", String.valueOf(2131099917));
            resourceIds.put("chat_animation_name8", String.valueOf(2131099918));
            resourceIds.put("chat_animation_name9", String.valueOf(2131099919));
            resourceIds.put("chat_animation_name10", String.valueOf(2131099920));
            resourceIds.put("chat_animation_name11", String.valueOf(2131099921));
            resourceIds.put("chat_animation_name12", String.valueOf(2131099922));
            resourceIds.put("chat_face1", String.valueOf(2130837592));
            resourceIds.put("chat_face2", String.valueOf(2130837600));
            resourceIds.put("chat_face3", String.valueOf(2130837602));
            resourceIds.put("chat_face4", String.valueOf(2130837605));
            resourceIds.put("chat_face5", String.valueOf(2130837607));
            resourceIds.put("chat_face6", String.valueOf(2130837609));
            resourceIds.put("chat_face7", String.valueOf(2130837611));
            resourceIds.put("chat_face8", String.valueOf(2130837614));
            resourceIds.put("chat_face9", String.valueOf(2130837618));
            resourceIds.put("chat_face10", String.valueOf(2130837593));
            resourceIds.put("chat_face11", String.valueOf(2130837595));
            resourceIds.put("chat_face12", String.valueOf(2130837597));
        }
        return instance;
    }

    public void sendUpdate(boolean flag)
    {
        // Posts message 56 with the flag under the key all; the method returns before the handler
        // runs.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putBoolean("all", flag);
        message.setData(bundle);
        message.what = 56;
        OGWorld.instance.loadHandler.sendMessage(message);
    }

    public ChatFaceView getChatView()
    {
        if(chatView == null)
            chatView = new ChatFaceView();
        return chatView;
    }

    /**
     * Builds the list once: index i reads key chat_face(i+1), so i=0 reads chat_face1. A key
     * missing from resourceIds gives a FaceItem with a null icon id, and FaceAdapter.getView then
     * throws when it parses that id.
     */
    public List getFaces()
    {
        if(faces == null)
        {
            faces = new ArrayList();
            for(int i = 0; i < 12; i++)
            {
                String s = "chat_face" + String.valueOf(i + 1);
                String s3 = (String)resourceIds.get(s);
                FaceItem faceitem = new FaceItem("", s3);
                faces.add(faceitem);
            }
        }
        return faces;
    }

    public FaceAdapter getAdapter()
    {
        if(adapter == null)
            adapter = new FaceAdapter(OGWorld.instance, getFaces());
        return adapter;
    }

    /**
     * Sends message 57 with no data; it leaves the cached faces, adapter and view in place.
     */
    public void shutDown()
    {
        Logger.log("[ChatControler.shutDown]");
        Message message = new Message();
        message.what = 57;
        OGWorld.instance.loadHandler.sendMessage(message);
    }

    private static ChatController2 instance;
    private static ChatFaceView chatView;
    private FaceAdapter adapter = null;
    private List faces = null;
}
