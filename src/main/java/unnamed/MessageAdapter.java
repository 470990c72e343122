/*
 * List adapter that renders each ChatMessage's HTML body into an item_message row and makes the
 * text clickable, so tapping it posts an @-mention event for that sender through
 * UserClickListener.
 */
package unnamed;

import com.elteria.main.R;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class MessageAdapter extends ArrayAdapter {

    public MessageAdapter(Activity activity, List messages) {
        super(activity, 0, messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Activity activity = (Activity) getContext();
        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflates only when the list supplies no recycled row; recycled rows are fully rebound
        // below, getting fresh text and a fresh listener.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message, null);
        }

        TextView contents = (TextView) convertView.findViewById(R.id.itemMessageText);

        ChatMessage message = (ChatMessage) getItem(position);
        String userName = message.userName;
        String html = message.html;

        if (html.startsWith("")) {
            html = html.substring("".length());
        }

        contents.setText(Html.fromHtml(html));
        // A new listener on every bind, so a recycled row never keeps the previous sender's name.
        contents.setOnClickListener(new UserClickListener(this, userName));
        return convertView;
    }
}
