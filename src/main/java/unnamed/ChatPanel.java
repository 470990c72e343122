/*
 * Drives the chat panel. loadData attaches three ChatController adapters and the tab, title and
 * grid listeners, selectTab swaps which of two lists is visible, and refreshInfo redraws the
 * latest record and notifies every adapter. slideIn shows the fullscreen wrapper and plays
 * AnimationLoader's hide animation; its SlideInListener sets animating and schedules an
 * AutoHideTask on this panel's timer. slideOut plays the show animation, and its SlideOutListener
 * cancels that task and posts an event. The animating flag, autoHideTask and timer are shared with
 * those listeners, and teardown must be the last call because it cancels the timer for good.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

public class ChatPanel extends BaseMainScreen {

    /**
     * ARGB text colours for the selected and unselected tab buttons.
     */
    public static int selectedColor = 0xff632900;
    public static int unselectedColor = 0xffffffff;

    /**
     * Read and post-incremented by MessageClickListener to rotate through four canned lines per
     * row.
     */
    public int messageCounter = 0;

    /**
     * -1 means no tab chosen yet, so the first selectTab call always applies its styling;
     * afterwards it holds 0 or 1.
     */
    public int tabIndex = -1;
    /**
     * Time in milliseconds of the last accepted title click; ThrottledClickListener ignores clicks
     * within 1000 ms of it.
     */
    long lastClickTime = 0;
    private int selectedTabBackground = R.drawable.tab_block_2;
    private int unselectedTabBackground = R.drawable.tab_bg;
    /**
     * Set by SlideInListener, cancelled and nulled by SlideOutListener or teardown; null when no
     * auto-hide is pending.
     */
    TimerTask autoHideTask;
    /**
     * True while a slide animation runs; slideIn and slideOut do nothing while it is set.
     */
    boolean animating = false;

    /**
     * Daemon timer, so its thread does not keep the process alive; it runs the auto-hide task
     * 15000 ms after a slide-in starts.
     */
    Timer timer = new Timer(true);

    public void appendText(String userName) {
        if (inputText != null) {
            String text = inputText.getText().toString();
            if (text != null) {
                if (!text.contains(userName)) {
                    text = text + userName;
                    inputText.setText(text);
                }
            }
        }
    }

    /**
     * Exactly one of the two layouts is shown; the other becomes INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    public void switchLayout(boolean isFullScreen) {
        RelativeLayout fullLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.chatFullscreenWrapper);
        RelativeLayout partialLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.sideChattingPanel);
        if (isFullScreen == true) {
            fullLayout.setVisibility(RelativeLayout.VISIBLE);
            partialLayout.setVisibility(RelativeLayout.INVISIBLE);
        } else {
            fullLayout.setVisibility(RelativeLayout.INVISIBLE);
            partialLayout.setVisibility(RelativeLayout.VISIBLE);
        }
    }

    /**
     * After this the timer accepts no new tasks, so a later slide-in, whose listener schedules on
     * it, would throw IllegalStateException.
     */
    @Override
    public void teardown() {
        if (this.autoHideTask != null) {
            this.autoHideTask.cancel();
            this.autoHideTask = null;
        }
        // Stops the timer's background thread as well.
        this.timer.cancel();

    }

    /**
     * Index 1 shows chatList (broadcast adapter) and highlights sendButton; any other value
     * becomes tab 0, showing listView (world adapter). Passing the current index does nothing.
     */
    public void selectTab(int selectedTabIndex) {
        if (tabIndex != selectedTabIndex) {
            if (selectedTabIndex == 1) {
                tabIndex = 1;
                sendButton.setBackgroundResource(selectedTabBackground);
                actionButton.setBackgroundResource(unselectedTabBackground);
                sendButton.setTextColor(selectedColor);
                actionButton.setTextColor(unselectedColor);
                chatList.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                tabIndex = 0;
                actionButton.setBackgroundResource(selectedTabBackground);
                sendButton.setBackgroundResource(unselectedTabBackground);
                sendButton.setTextColor(unselectedColor);
                actionButton.setTextColor(selectedColor);
                listView.setVisibility(View.VISIBLE);
                chatList.setVisibility(View.GONE);
            }
        }
    }

    public void setInputText(String contents) {
        if (inputText != null) {
            inputText.setText(contents);
        }
    }

    /**
     * Both lists scroll to their last row and use always-scroll transcript mode so new rows stay
     * in view; the transparent selectors hide the press highlight.
     */
    @Override
    public void loadData() {
        listView.setAdapter(ChatController.getInstance().getWorldList());
        listView.setSelector(new ColorDrawable(0));
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setSelection(listView.getAdapter().getCount() - 1);

        chatList.setAdapter(ChatController.getInstance().getBroadcastList());
        chatList.setSelector(new ColorDrawable(0));
        chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatList.setSelection(chatList.getAdapter().getCount() - 1);


        gridView.setAdapter(ChatController.getInstance().getChatView());
        gridView.setSelector(new ColorDrawable(0));
        gridView.setOnItemClickListener(new MessageClickListener(this));

        titleText.setOnClickListener(new ThrottledClickListener(this));

        actionButton.setOnClickListener(new FirstTabClickListener(this));
        sendButton.setOnClickListener(new SecondTabClickListener(this));

        // tabIndex starts at -1, so this call always applies tab 0's styling.
        selectTab(0);
        refreshInfo();
    }

    /**
     * Does nothing until panelLast exists. Shows the current record's HTML in countText or hides
     * panelLast when there is no record, sets the subtitle from UserData.pendingIndex, and
     * notifies all three adapters so their views redraw.
     */
    public void refreshInfo() {
        if (panelLast != null) {
            if (ChatController.getInstance().getCurrentRecord() != null) {
                panelLast.setVisibility(View.VISIBLE);
                String html = ChatController.getInstance().getCurrentRecord().html;
                if (html != null && html.startsWith("")) {
                    html = html.substring("".length());
                }
                countText.setText(Html.fromHtml(html));
            } else {
                panelLast.setVisibility(View.GONE);
            }

            ChatController.getInstance().getBroadcastList().notifyDataSetChanged();

            subtitleText.setText(String.valueOf(UserData.pendingIndex));

            ChatController.getInstance().getWorldList().notifyDataSetChanged();
            ChatController.getInstance().getChatView().notifyDataSetChanged();

        }
    }

    /**
     * Returns an empty string rather than null when the input box is absent.
     */
    public String getInputText() {
        String inputString = "";

        if (inputText != null) {
            inputString = inputText.getText().toString();
        }

        return inputString;
    }

    public void sendOpenRequest() {
        GameEvent event = new GameEvent(3211266);
        EventBus.getInstance().addEvent(event);
    }

    /**
     * Switches to the fullscreen layout first so the wrapper is visible while its animation plays.
     */
    public void slideIn() {
        if (animating == false) {
            Animation animation = AnimationLoader.getHideAnimation();
            animation.setAnimationListener(new SlideInListener(this));

            RelativeLayout chatPanel = (RelativeLayout) OGWorld.instance.findViewById(R.id.chatFullscreenWrapper);
            this.switchLayout(true);
            chatPanel.startAnimation(animation);
        }
    }

    /**
     * Leaves the layouts as they are; SlideOutListener cancels the auto-hide task and posts an
     * event when the animation ends.
     */
    public void slideOut() {
        if (animating == false) {
            Animation animation = AnimationLoader.getShowAnimation();
            animation.setAnimationListener(new SlideOutListener(this));

            RelativeLayout chatPanel = (RelativeLayout) OGWorld.instance.findViewById(R.id.chatFullscreenWrapper);
            chatPanel.startAnimation(animation);
        }
    }
}
