/*
 * Click handler for the back button; it delegates to DrawBoxView.exitView.
 */
package unnamed;

import android.view.View;

class DrawBoxExitListener implements View.OnClickListener {

	final DrawBoxView drawView;

	DrawBoxExitListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
	
    @Override
    public void onClick(View paramView)
    {
      drawView.exitView();
    }
}
