/*
 * Handles taps on the chat grid: the tapped position picks one of four rows of canned lines, the
 * panel's messageCounter cycles through that row's four columns, and the chosen line is posted as
 * GameEvent 3211274.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class MessageClickListener implements AdapterView.OnItemClickListener {
    final ChatPanel panel;

    MessageClickListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SoundManager.playButtonSound();

        String[][] tips = new String[4][4];

        tips[0][0] = "没有金币的日子仿佛被打入了冷宫，臣妾做不到啊！";
        tips[0][1] = "破产金都输没了，求系统君拨赈灾款~! ";
        tips[0][2] = "如果上天再给我一次领破产金的机会,我一定好好珍惜~";
        tips[0][3] = "最后的破产金都输没了,太对不起系统君对我的信任了~!";

        tips[1][0] = "一个能打的都没有！";
        tips[1][1] = "放马过来吧，我会让你输的很光荣的！";
        tips[1][2] = "胜利女神在微笑~";
        tips[1][3] = "关着灯闭着眼用左脚打都能赢！";

        tips[2][0] = "我从来不在乎朋友有没有钱,因为都没有我有钱!";
        tips[2][1] = "今晚的月亮漂亮吗？我买给你啊。";
        tips[2][2] = "爷除了钱真是一无所有啊。";
        tips[2][3] = "谁能帮我数数我的金币是几位数！";

        // The fourth row inserts UserData.homeProvince, read at click time, into each line.
        tips[3][0] = UserData.homeProvince + "的老乡们，打土豪，分田地喽！";
        tips[3][1] = "有没有" + UserData.homeProvince + "的朋友，一起斗个地主！";
        tips[3][2] = UserData.homeProvince + "的朋友们！牌在手！跟我走！";
        tips[3][3] = UserData.homeProvince + "的地主太多了，老乡们回家斗地主喽！";

        // Post-increment: a counter of 5 gives column 1 and leaves the counter at 6, so successive
        // taps rotate through columns 0 to 3.
        int pos = panel.messageCounter++ % 4;
        // The grid position is used directly as the row index, so only positions 0 to 3 have
        // lines.
        String content = tips[position][pos];

        GameEvent event = new GameEvent(3211274);
        event.setString(content);
        EventBus.getInstance().addEvent(event);
    }
}
