/*
 * Click handler that switches AnnounceView to its third tab and shows the content of noticeItems
 * entry 2. When the notices are not from the fallback and more than two exist, an unread entry
 * counts as one whose preference reads "0". Such an entry lowers the player level value by one, is
 * marked "1" so it counts only once, and hides tabText4.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

class SecondTabClickListener2 implements View.OnClickListener {
	final AnnounceView owner;

	SecondTabClickListener2(AnnounceView announceview) {
		owner = announceview;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		if (!owner.loadedFromFallback && owner.noticeItems.size() > 2) {
			NoticeInfo noticeinfo = (NoticeInfo) owner.noticeItems.get(2);
			if (GameUtils.getPrefString(noticeinfo.id).equalsIgnoreCase("0")) {
				UserData.setPlayerLevel(UserData.getPlayerLevel() - 1);
				GameUtils.saveStringPref(noticeinfo.id, "1");
				owner.tabText4.setVisibility(View.GONE);
			}
		}
		// Only tabText3View and tabPanel3 get the selected look and visibility; the other tabs are
		// reset.
		owner.tabText1.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText2.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText3View.setTextColor(Color.parseColor(owner.selectedColor));
		owner.tabText4View.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText1.setBackgroundDrawable(owner.tabBackground);
		owner.tabText2.setBackgroundDrawable(owner.tabBackground);
		owner.tabText3View.setBackgroundDrawable(owner.selectedBackground);
		owner.tabText4View.setBackgroundDrawable(owner.tabBackground);
		owner.tabPanel1.setVisibility(View.INVISIBLE);
		owner.tabPanel2.setVisibility(View.INVISIBLE);
		owner.tabPanel3.setVisibility(View.VISIBLE);
		owner.tabPanel4.setVisibility(View.INVISIBLE);

		owner.setMessage(((NoticeInfo) owner.noticeItems.get(2)).content);
	}
}
