package com.og.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.StateMachine;

/**
 * A debug build (manifest debuggable) shows the floating log icon over the game; a drag
 * moves it, a tap opens the log with its three tabs, which show the lines the game logged.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ValvaNixTest {
    private GameHost host;

    @After
    public void stop() {
        if (host != null)
            host.stop();
    }

    private void touch(View v, int action, float x, float y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        host.pump(GameHost.STEP_MS, null);
    }

    @Test
    public void debugBuildShowsGameLogInWindow() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        host = GameHost.start();
        assertTrue(host.pump(20000, () -> StateMachine.getCurrentState() == 1114112
                && host.find(R.id.hall_box_icon) != null));

        ViewGroup content = (ViewGroup) host.world.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        LinearLayout inner = (LinearLayout) ((ScrollView) root.getChildAt(0)).getChildAt(0);
        ImageView icon = (ImageView) root.getChildAt(1);
        ViewGroup tabs = (ViewGroup) inner.getChildAt(0);
        TextView text = (TextView) inner.getChildAt(1);
        assertEquals("the icon floats over the game", View.VISIBLE, icon.getVisibility());

        // a drag moves the icon (its centre under the finger) and opens nothing
        touch(icon, MotionEvent.ACTION_DOWN, 5, 5);
        touch(icon, MotionEvent.ACTION_MOVE, 400, 300);
        touch(icon, MotionEvent.ACTION_UP, 400, 300);
        assertEquals(400 - icon.getWidth() / 2, icon.getLeft());
        assertEquals(View.GONE, text.getVisibility());

        host.world.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); // logged by OGWorld

        // a tap opens the log with its three tabs
        touch(icon, MotionEvent.ACTION_DOWN, 5, 5);
        touch(icon, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        for (int i = 0; i < 3; i++)
            assertEquals(View.VISIBLE, tabs.getChildAt(i).getVisibility());

        ((Button) tabs.getChildAt(0)).performClick(); // game flow (writeLog1)
        assertTrue(text.getText().toString().contains("ThranReportUrl=http://127.0.0.1:19080/reportsdk"));
        ((Button) tabs.getChildAt(2)).performClick(); // the game's Logger lines
        assertTrue(text.getText().toString().contains("[onKeyUp]4"));
        assertFalse(text.getText().toString().contains("ThranReportUrl="));

        text.performClick(); // closes the log: the icon again
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
