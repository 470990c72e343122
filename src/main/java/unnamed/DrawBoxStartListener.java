/*
 * Click handler for the start button: it records the selected group as the current draw group,
 * sends the draw request, then starts the spin animation.
 */
package unnamed;

import android.view.View;

class DrawBoxStartListener implements View.OnClickListener {
	
	final DrawBoxView drawView;

	DrawBoxStartListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
    @Override
    public void onClick(View v)
    {
      DrawBoxDataManager.getInstance().currentGroup = drawView.selectedGroup;
      HallRoomSocketConn.getInstance().sendGetTurnGiftReq();
      drawView.startCloseAnimation();
    }
}
