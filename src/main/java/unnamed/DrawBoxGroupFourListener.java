/*
 * Click handler for the fourth group tab. It selects group 4, turns the wheel to slot 0, refreshes
 * the start button and progress, then switches the selector image and indicators before reloading
 * the awards.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.widget.ImageView;

class DrawBoxGroupFourListener implements View.OnClickListener
{

	final ImageView groupOneIndicator;
	final ImageView groupTwoIndicator;
	final ImageView groupThreeIndicator;
	final ImageView groupFourIndicator;
	final DrawBoxView drawView;
	final ImageView selectorImage;

	DrawBoxGroupFourListener(DrawBoxView drawView,
			ImageView selectorImage,
			ImageView gpIndic1, 
			ImageView gpIndic2, 
			ImageView gpIndic3, 
			ImageView gpIndic4 ) {
		this.drawView = drawView;
		this.selectorImage = selectorImage;
		groupOneIndicator = gpIndic1;
		groupTwoIndicator = gpIndic2;
		groupThreeIndicator = gpIndic3;
		groupFourIndicator = gpIndic4;
	}
@Override
public void onClick(View paramView)
{
  // Set first, since updateSelectButton and loadAwardList both read selectedGroup.
  drawView.selectedGroup = 4;
  drawView.setWheelRotation(0);
  drawView.updateSelectButton();
  selectorImage.setImageResource(R.drawable.selection_bg_pressed4);
  // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden indicators keep their space.
  groupOneIndicator.setVisibility(4);
  groupTwoIndicator.setVisibility(4);
  groupThreeIndicator.setVisibility(4);
  groupFourIndicator.setVisibility(0);
  drawView.loadAwardList();
}
}
