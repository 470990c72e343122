/*
 * Measures where the result panel ends on screen and starts the prop animation just below it,
 * measuring the linear layout when compactLayout is set and the main panel otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class ScrollPositionRunnable implements Runnable {

	final FlipAnimationEndListener listener;
	final LinearLayout linearlayout;
	final RelativeLayout mainpanel;
	
	ScrollPositionRunnable(FlipAnimationEndListener flipanimationendlistener, LinearLayout linearlayout,
			RelativeLayout mainpanel) {
		listener = flipanimationendlistener;
		this.linearlayout = linearlayout;
		this.mainpanel = mainpanel;
	}

	@Override
	public void run() {
		int align_to[] = new int[2];
		Rect rect = new Rect();
		if (ResultPanelState.getInstance().compactLayout) {
			linearlayout.getLocationOnScreen(align_to);
			linearlayout.getLocalVisibleRect(rect);
		} else {
			mainpanel
					.getLocationOnScreen(align_to);
			mainpanel.getLocalVisibleRect(rect);
		}
		// bottom edge of the measured panel in scaled units, plus a margin
		int screen_yposition = (int) ((align_to[1] + rect.bottom) / OGWorld.scaleY) + 25;
		listener.resultView.showPropAnimation(ResultPanelState.getInstance().compactLayout,
				screen_yposition);
	}
}
