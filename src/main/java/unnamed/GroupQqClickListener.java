/*
 * Click handler that counts taps in the owning task page's lastIndex and logs each count.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.widget.TextView;

import com.elteria.main.OGWorld;

// 连点三次后显示渠道
class GroupQqClickListener implements View.OnClickListener {
    final TaskPage owner;
    GroupQqClickListener(TaskPage fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        owner.lastIndex++;
        Logger.log("[QQ群点击]"+owner.lastIndex);
        // The check uses equality, so only the third tap appends the channel id to the QQ group
        // text; the fourth and later taps leave it unchanged.
        if (owner.lastIndex == 3) {
            TextView view = (TextView) OGWorld.instance.findViewById(R.id.newhall_textview_qqgroup);
            view.setText(view.getText()+"("+ GameUtils.getChannelId()+")");
        }
    }
}
