package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elteria.main.OGWorld;

/**
 * Short notice with the item's picture after a bag purchase or equip (BagView.updateUserHead).
 */
public class MessageHelper {
	private static MessageHelper instance;
	private Toast toast;

	public static MessageHelper getInstance() {
		if (instance == null) {
			instance = new MessageHelper();
		}
		return instance;
	}

	/**
	 * Shows msg beside image (none when null) on the UI thread. needStart drops a notice still on
	 * screen and starts this one at once; otherwise it follows the one showing.
	 */
	public void showMsg(final String msg, final Drawable image, final boolean needStart) {
		OGWorld.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LinearLayout layout = new LinearLayout(OGWorld.instance);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setGravity(Gravity.CENTER_VERTICAL);
				if (image != null) {
					ImageView icon = new ImageView(OGWorld.instance);
					icon.setImageDrawable(image);
					layout.addView(icon);
				}
				TextView text = new TextView(OGWorld.instance);
				text.setText(msg);
				layout.addView(text);
				if (needStart && toast != null) {
					toast.cancel();
				}
				toast = new Toast(OGWorld.instance.getApplicationContext());
				toast.setView(layout);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.show();
			}
		});
	}
}
