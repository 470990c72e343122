/*
 * Shows and hides the chat-face panel. open inflates it into OGWorld.instance.buttonLayout once,
 * binds the shared FaceAdapter to its grid, and installs item-click and touch listeners; close
 * removes it again by its root view id.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class ChatFaceView
    
{
    public boolean opened;

    public ChatFaceView()
    {
    }

    public void close()
    {
        GameUtils.removeChildInD(2131297668);
    }

    /**
     * The flag is only logged; it does not change what is shown.
     */
    public void open(boolean flag)
        
    {
        Logger.log("[chatNewView.openView]" + flag);
        // only inflate the chat panel when it is not already attached
        if(GameUtils.indexOfChildById(2131297668) == -1)
        {
            Logger.log("[chatNewView.openView].0");
            LayoutInflater layoutinflater = LayoutInflater.from(OGWorld.instance.appContext);
            layoutinflater.inflate(2130903063, OGWorld.instance.buttonLayout);
            GridView gridview = (GridView)OGWorld.instance.findViewById(2131297671);
            gridview.setAdapter(ChatController2.getInstance().getAdapter());
            // A color of 0 is fully transparent, so tapped cells get no visible highlight.
            gridview.setSelector(new ColorDrawable(0));
            gridview.setOnItemClickListener(new FaceItemClickListener(this));
            ((RelativeLayout)OGWorld.instance.findViewById(2131297668)).setOnTouchListener(new ChatTouchListener(this));
        }
    }
}
