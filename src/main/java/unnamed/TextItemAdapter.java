/*
 * Array adapter that shows each TextItem's text, rendered as HTML, in the textButton of a
 * line_item row; it inflates a row only when the list supplies no recycled one.
 */
package unnamed;

import com.elteria.main.R;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.List;

public class TextItemAdapter extends ArrayAdapter {

    public TextItemAdapter(Activity activity, List items) {
        super(activity, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Activity activity = (Activity) getContext();
        LayoutInflater inflater = activity.getLayoutInflater();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.line_item, null);
        }

        Button textButton = (Button) convertView.findViewById(R.id.textButton);

        TextItem item = (TextItem) getItem(position);
        String text = item.getText();

        // Html.fromHtml turns markup into styled text, so tags in the item appear as formatting
        // rather than literal characters.
        textButton.setText(Html.fromHtml(text));

        return convertView;
    }
}
