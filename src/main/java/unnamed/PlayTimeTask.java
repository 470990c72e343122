/*
 * Timer task that works only when scoreStage, lastRequestTime and luckScore are all nonzero. It
 * then adds 1000 to luckScore until that is scoreStage minutes past the request time.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

final class PlayTimeTask extends TimerTask{
	PlayTimeTask(){
	}
	public void run(){
		if ((UserData.scoreStage > 0) && (GameState2.lastRequestTime != 0L) && (UserData.luckScore != 0L)){
			// Example: scoreStage 2 gives a 120000 ms cap. Message 73 can still go out after the
			// cap is reached.
			long l = UserData.scoreStage * 60 * 1000;
			if (UserData.luckScore - GameState2.lastRequestTime < l)
				UserData.luckScore += 1000L;
			int i = GameUtils.indexOfChildById(R.id.newhall_layout);
			if (i != -1) {
				
				i++;
				// The message is sent only when the hall layout is the last child, that is, the
				// topmost one in the button layout.
				if(i==OGWorld.instance.buttonLayout.getChildCount()){
				Message msg = new Message();
				msg.what = 73;
				msg.arg1 = 0;
				OGWorld.instance.loadHandler.sendMessage(msg);
				}
				
			}
		}
	}
}
