/*
 * Click handler for the treasure box that branches on NewHallView's static box state. A claimable
 * box posts event 1114306 to the event bus. The done, countdown and any other state each show a
 * different message box instead. All three message branches share NewHallView.lastToastTime as a
 * one-second throttle, so rapid taps show one box at most.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

// 宝箱点击
class BoxStateClickListener implements View.OnClickListener {
    final NewHallView owner;
    BoxStateClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        Logger.log("mCurBoxState="+NewHallView.boxState);
        SoundManager.playButtonSound();
        if(NewHallView.boxState == NewHallView.STATE_CLAIMABLE){
            GameEvent msg = new GameEvent(1114306);
            EventBus.getInstance().addEvent(msg);
        }else if(NewHallView.boxState == NewHallView.STATE_DONE){
            // Throttle example: with lastToastTime at 10,000 ms, a tap at 10,800 shows nothing; a
            // tap at 11,200 shows the box and stores 11,200.
            if(System.currentTimeMillis()-NewHallView.lastToastTime>1000L){
                NewHallView.lastToastTime = System.currentTimeMillis();
                OGMSGBox.getInstance().showMsg("提示", "亲，今天的宝箱已全部领完！您可以购买礼包获取更多的金币和道具！是否立即购买？", 0,0,
                        OGWorld.instance.getString(2131099736), 1114320,
                        "none", -1, "取消", -1, true, -1);
            }
        }else if(NewHallView.boxState == NewHallView.BOX_COUNTDOWN){
            if(System.currentTimeMillis()-NewHallView.lastToastTime>1000L){
                NewHallView.lastToastTime = System.currentTimeMillis();
                OGMSGBox.getInstance().showMsg("提示", "亲，时间还没到呢");
            }
        }else{
            if(System.currentTimeMillis()-NewHallView.lastToastTime>1000L){
                NewHallView.lastToastTime = System.currentTimeMillis();
                OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099824));
            }
        }

    }
}
