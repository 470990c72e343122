package com.og.base.log;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import valvanix.LogTabFirstListener;
import valvanix.LogTabSecondListener;
import valvanix.LogTabThirdListener;
import valvanix.LogWindowTouchListener;
import valvanix.ResourceLookup;

/**
 * The debug log window. Three buffers collect log lines: writeLog1 (game flow), writeLog2 (items
 * and payment) and writeLog3 together with the lines of unnamed.Logger. Built on an activity, it
 * shows a draggable floating icon; a tap on it opens the full-screen log (scroll view
 * "log_scrollview") with one tab button per buffer (valvanix listeners). A tap on the text closes
 * the log again.
 */
public class ValvaNix {

    private static final String TAG = "ValvaNix";

    /** Buffer that unnamed.Logger writes to. */
    public static final int BUF_LOGGER = 2;

    /** Characters kept per buffer; the oldest lines are dropped beyond this. */
    private static final int MAX_CHARS = 32 * 1024;

    private static final StringBuffer[] LOGS = {
            new StringBuffer(), new StringBuffer(), new StringBuffer() };

    private static final long[] lastTime = new long[3];

    /** Selected tab, kept across openings of the window. */
    public static int mCurrBtn = 0;

    public final StringBuffer[] mLog = LOGS;

    /** Icon position when the current press began. */
    public int x;

    public int y;

    /** 1 while the icon is being dragged. */
    public int mMode;

    public ValvaNix(final Activity activity) {
        final RelativeLayout root = new RelativeLayout(activity);

        final ScrollView scrollView = new ScrollView(activity);
        scrollView.setId(ResourceLookup.getInstance(activity).getIdRes("log_scrollview"));
        scrollView.setBackgroundColor(0xCC000000);
        final LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout tabs = new LinearLayout(activity);
        final Button buttonOne = tabButton(activity, tabs, "Log1");
        final Button buttonTwo = tabButton(activity, tabs, "Log2");
        final Button buttonThree = tabButton(activity, tabs, "Log3");
        content.addView(tabs);
        final TextView logText = new TextView(activity);
        logText.setTextColor(Color.WHITE);
        logText.setVisibility(View.GONE);
        content.addView(logText);
        scrollView.addView(content);
        root.addView(scrollView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final ImageView dragView = new ImageView(activity);
        dragView.setImageResource(android.R.drawable.ic_dialog_info);
        final RelativeLayout.LayoutParams dragParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dragParams.topMargin = 100;
        root.addView(dragView, dragParams);

        buttonOne.setOnClickListener(new LogTabFirstListener(this, logText));
        buttonTwo.setOnClickListener(new LogTabSecondListener(this, logText));
        buttonThree.setOnClickListener(new LogTabThirdListener(this, logText));
        dragView.setOnTouchListener(new LogWindowTouchListener(this, dragView, activity,
                buttonOne, buttonTwo, buttonThree, logText));
        // Closing: shrink the scroll view back and show the icon again.
        logText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                scrollView.setLayoutParams(params);
                buttonOne.setVisibility(View.GONE);
                buttonTwo.setVisibility(View.GONE);
                buttonThree.setVisibility(View.GONE);
                logText.setVisibility(View.GONE);
                dragView.setVisibility(View.VISIBLE);
            }
        });

        activity.addContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Button tabButton(final Activity activity, final LinearLayout tabs,
            final String text) {
        final Button button = new Button(activity);
        button.setText(text);
        button.setVisibility(View.GONE);
        tabs.addView(button);
        return button;
    }

    public static void writeLog1(final String msg, final boolean showCost) {
        write(0, msg, showCost);
    }

    public static void writeLog2(final String msg, final boolean showCost) {
        write(1, msg, showCost);
    }

    public static void writeLog3(final String msg, final boolean showCost) {
        write(2, msg, showCost);
    }

    /** showCost appends the milliseconds since the previous line of the same buffer. */
    private static void write(final int buf, final String msg, final boolean showCost) {
        final long now = System.currentTimeMillis();
        String line = msg;
        synchronized (lastTime) {
            if (showCost) {
                line = msg + (now - lastTime[buf]) + "ms";
            }
            lastTime[buf] = now;
        }
        Log.d(TAG, String.valueOf(line));
        append(buf, line);
    }

    /** Keeps one line, with its time, in buffer buf (0-2). */
    public static void append(final int buf, final String line) {
        final String stamp = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        final StringBuffer log = LOGS[buf];
        synchronized (log) {
            log.append(stamp).append(' ').append(line).append('\n');
            if (log.length() > MAX_CHARS) {
                final int cut = log.indexOf("\n", log.length() - MAX_CHARS);
                log.delete(0, cut < 0 ? log.length() - MAX_CHARS : cut + 1);
            }
        }
    }
}
