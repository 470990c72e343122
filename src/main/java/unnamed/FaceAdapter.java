/*
 * Grid adapter for the chat faces. Each cell is inflated from a fixed layout, or reused when the
 * grid passes one back, and its image is loaded from the drawable id stored as a string in the
 * FaceItem.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

import java.util.List;

public class FaceAdapter extends ArrayAdapter
{

    public FaceAdapter(Activity activity, List list)
    {
        super(activity, 0, list);
        bitmaps = new Bitmap[12];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        LayoutInflater layoutinflater = ((Activity)getContext()).getLayoutInflater();
        View view1 = view;
        if(view == null)
            view1 = layoutinflater.inflate(2130903060, null);
        ImageView imageview = (ImageView)view1.findViewById(2131297468);
        // getIconId must hold a decimal integer; null or non-numeric text makes parseInt throw
        // NumberFormatException.
        int j = Integer.parseInt(((FaceItem)getItem(i)).getIconId());
        imageview.setImageDrawable(OGWorld.instance.getResources().getDrawable(j));
        return view1;
    }

    private Bitmap bitmaps[];
}
