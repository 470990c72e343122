/*
 * List adapter that shows each string of the given list in the text view of a private_start_run
 * row, reusing the recycled row when one is passed in.
 */
package unnamed;

import com.elteria.main.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class StringListAdapter extends ArrayAdapter {
    private List items;

    public StringListAdapter(Context context, List list) {
        super(context, 0, list);
        items = list;
    }

    @Override
    public int getCount() {
        // Counts the list passed to the constructor.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A new row is inflated only when convertView is null. Each element must be a
        // CharSequence, or the cast below fails.
        if (v == null) {
            v = View.inflate(OGWorld.instance, R.layout.private_start_run, null);
        }
        ((TextView) v.findViewById(R.id.text))
                .setText((CharSequence) items.get(position));
        return v;
    }
}
