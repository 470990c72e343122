/*
 * Maps a picked dropdown row back to its history record and loads it into the form.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener
	implements android.widget.AdapterView.OnItemClickListener {

	final LoginPage page;

	HistoryItemClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onItemClick(AdapterView adapterview, View view,
			int position, long l) {
		page.dropdownHidden = true;
		// The dropdown lists history in reverse order, so with 3 records position 0 maps to index
		// 2.
		page.selectedIndex = page.history.size()
				- position - 1;
		String loginRecord[] = (String[]) page.history
				.get(page.selectedIndex);
		page.fillLoginForm(loginRecord);
	}
}
