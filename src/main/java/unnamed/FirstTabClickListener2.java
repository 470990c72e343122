/*
 * Click handler that switches AnnounceView to its second tab and shows the content of noticeItems
 * entry 1. Unless the notices came from the fallback, an entry whose preference under its id reads
 * "0" counts as unread. In that case the player level value drops by one, the preference is set to
 * "1" so this happens only once, and tabText3 is hidden.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

class FirstTabClickListener2 implements View.OnClickListener {
	final AnnounceView owner;

	FirstTabClickListener2(AnnounceView announceview) {
		owner = announceview;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		if (!owner.loadedFromFallback) {
			NoticeInfo noticeinfo = (NoticeInfo) owner.noticeItems.get(1);
			if (GameUtils.getPrefString(noticeinfo.id).equalsIgnoreCase("0")) {
				UserData.setPlayerLevel(UserData.getPlayerLevel() - 1);
				GameUtils.saveStringPref(noticeinfo.id, "1");
				owner.tabText3.setVisibility(View.GONE);
			}
		}
		// tabText2 and tabPanel2 take the selected look, and the other three tabs are reset to
		// normal.
		owner.tabText1.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText2.setTextColor(Color.parseColor(owner.selectedColor));
		owner.tabText3View.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText4View.setTextColor(Color.parseColor(owner.normalColor));
		owner.tabText1.setBackgroundDrawable(owner.tabBackground);
		owner.tabText2.setBackgroundDrawable(owner.selectedBackground);
		owner.tabText3View.setBackgroundDrawable(owner.tabBackground);
		owner.tabText4View.setBackgroundDrawable(owner.tabBackground);
		owner.tabPanel1.setVisibility(View.INVISIBLE);
		owner.tabPanel2.setVisibility(View.VISIBLE);
		owner.tabPanel3.setVisibility(View.INVISIBLE);
		owner.tabPanel4.setVisibility(View.INVISIBLE);

		owner.setMessage(((NoticeInfo) owner.noticeItems.get(1)).content);
	}
}
