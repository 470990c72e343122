/*
 * Click handler for the auto button: it shows a message box and sets turntable mode 1 and the
 * selected group in DrawBoxDataManager before sending the turntable request.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGMSGBox;

class DrawBoxTurntableAutoListener implements View.OnClickListener {
	
	final DrawBoxView drawView;

	DrawBoxTurntableAutoListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
	@Override
	public void onClick(View paramAnonymousView)
	{
		OGMSGBox.getInstance().showMsg("sendOGInputTurntableReq");
		DrawBoxDataManager.getInstance().turntableMode = 1;
		DrawBoxDataManager.getInstance().currentGroup = drawView.selectedGroup;
		HallRoomSocketConn.getInstance().sendInputTurntableReq();
	}
}
