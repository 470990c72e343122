/*
 * Click handler for the first announcement tab: it highlights tab 1, shows its panel, hides the
 * other three panels and reloads the first notice into the web view.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

class TabClickListener implements View.OnClickListener{
	final AnnounceView owner;

	TabClickListener(AnnounceView notice) {this.owner = notice;};

	@Override
	public void onClick(View v) {		
		SoundManager.playButtonSound();
		this.owner.tabText1.setTextColor(Color.parseColor(this.owner.selectedColor));
		this.owner.tabText2.setTextColor(Color.parseColor(this.owner.normalColor));
		this.owner.tabText3View.setTextColor(Color.parseColor(this.owner.normalColor));
		this.owner.tabText4View.setTextColor(Color.parseColor(this.owner.normalColor));
		this.owner.tabText1.setBackgroundDrawable(this.owner.selectedBackground);
		this.owner.tabText2.setBackgroundDrawable(this.owner.tabBackground);
		this.owner.tabText3View.setBackgroundDrawable(this.owner.tabBackground);
		this.owner.tabText4View.setBackgroundDrawable(this.owner.tabBackground);
		this.owner.tabPanel1.setVisibility(View.VISIBLE);
		this.owner.tabPanel2.setVisibility(View.INVISIBLE);
		this.owner.tabPanel3.setVisibility(View.INVISIBLE);
		this.owner.tabPanel4.setVisibility(View.INVISIBLE);		
		// Needs noticeItems to hold at least one NoticeInfo. setMessage then reloads that notice's
		// HTML and posts the scroll-to-top runnable.
		this.owner.setMessage(((NoticeInfo)this.owner.noticeItems.get(0)).content);
	}

}
