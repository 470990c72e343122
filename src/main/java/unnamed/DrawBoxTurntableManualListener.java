/*
 * Click handler for the manual button: it shows a message box and sets turntable mode 0 and the
 * selected group in DrawBoxDataManager before sending the turntable request.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGMSGBox;

class DrawBoxTurntableManualListener implements View.OnClickListener {
	
	final DrawBoxView drawView;

	DrawBoxTurntableManualListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
	@Override
	public void onClick(View view)
	{
		OGMSGBox.getInstance().showMsg("sendOGInputTurntableReq");
		DrawBoxDataManager.getInstance().turntableMode = 0;
		DrawBoxDataManager.getInstance().currentGroup = drawView.selectedGroup;
		HallRoomSocketConn.getInstance().sendInputTurntableReq();
	}
}
