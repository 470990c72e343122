/*
 * Click handler for the info button: it shows a message box with a fixed text and sends the turn
 * info request over the hall room socket.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGMSGBox;

class DrawBoxInfoRequestListener implements View.OnClickListener {

	final DrawBoxView drawView;

	DrawBoxInfoRequestListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
	@Override
	public void onClick(View view)
	{
		OGMSGBox.getInstance().showMsg("sendOGGetTurnInfoReq");
		HallRoomSocketConn.getInstance().sendGetTurnInfoReq();
	}
}
