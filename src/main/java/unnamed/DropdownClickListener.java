/*
 * Opens or closes the account history dropdown on each press and does nothing when there is no
 * history; dropdownHidden holds the open or closed state between presses.
 */
package unnamed;

import android.view.View;

class DropdownClickListener
	implements android.view.View.OnClickListener {

	final LoginPage page;

	DropdownClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onClick(View view) {
		SoundManager.playButtonSound();

		if (!page.noHistory)
			if (page.dropdownHidden) {
				page.accountInput.showDropDown();
				page.dropdownHidden = false;
			} else {
				page.accountInput.dismissDropDown();
				page.dropdownHidden = true;
			}
	}
}
