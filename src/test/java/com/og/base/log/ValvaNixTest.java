package com.og.base.log;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Logger;

/** A line logged through Logger shows up in the debug log window's text. */
@RunWith(RobolectricTestRunner.class)
public class ValvaNixTest {

    @Test
    public void loggedLineReachesLogWindowText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ValvaNix(activity);
        Logger.debug("hello from the table");

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ScrollView scroll = (ScrollView) root.getChildAt(0);
        ImageView icon = (ImageView) root.getChildAt(1);
        LinearLayout inner = (LinearLayout) scroll.getChildAt(0);
        Button third = (Button) ((ViewGroup) inner.getChildAt(0)).getChildAt(2);
        TextView text = (TextView) inner.getChildAt(1);

        // A tap on the floating icon opens the window, then the third tab shows Logger's lines.
        long t = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(text.getVisibility() == View.VISIBLE);
        third.performClick();

        assertTrue(text.getText().toString().contains("hello from the table"));
    }
}
