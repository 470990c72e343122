/*
 * Click handler that plays the button sound and shows a message box confirming that feedback was
 * submitted. The box has one button labelled from string resource 2131099736, and 1114172 is
 * passed along with that label.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

// 反馈提示
class FeedbackClickListener implements android.view.View.OnClickListener {
    final TaskPage owner;
    FeedbackClickListener(TaskPage fragment) { owner = fragment; }

    @Override
    public void onClick(android.view.View v) {
        SoundManager.playButtonSound();
        OGMSGBox.getInstance().showMsg(
            "提示",
            "您的反馈已提交至相关客服人员，非常感谢！",
            0,0,"none",-1,
            OGWorld.instance.getString(2131099736),1114172,
            "none",-1,false,-1);
    }
}
