/*
 * Timer task that adds 500 to the owner's animFrame on each run and plays the owner's bounce
 * animation once the count reaches 4000. While another panel, a message box or the new-task image
 * is shown, it posts a particle cancel to the UI thread and skips.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.TimerTask;

// 定时判断动画播放/停止
class PeriodicTickTask extends TimerTask {
    final NewHallView owner;
    PeriodicTickTask(NewHallView fragment) { owner = fragment; }

    @Override
    public void run() {
        // The counter grows even while suppressed, so the bounce can fire on the first run after
        // the screen clears.
        owner.animFrame += 500;
        if(OGWorld.instance.buttonLayout.getChildCount() > 1 || OGMSGBox.getInstance().hasMsgBoxShown() || GameUtils.indexOfChildInGroup(R.id.newhall_imageview_newtask, OGWorld.instance.topLayout) != -1) {
            if(owner.particleSystem!=null)OGWorld.instance.runOnUiThread(new CancelTickRunnable(this));
            return;
        }
        if(owner.animFrame < 4000) return;
        owner.animFrame = 0;
        owner.playBounceAnim();//切换动画

    }
}
