/*
 * Caches the child views of one inflated check-in row; the row keeps it as its tag so getView can
 * reuse it without repeated findViewById lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CheckInViewHolder {

	final CheckInAdapter adapter;
	ImageView loadingIcon;
	RelativeLayout pendingLayout;
	RelativeLayout completedLayout;
	TextView titleView;
	ImageView iconView;
	TextView indexView;
	RelativeLayout background;

	CheckInViewHolder(CheckInAdapter checkinadapter) {
		adapter = checkinadapter;
	}
}
