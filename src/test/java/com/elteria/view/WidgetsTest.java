package com.elteria.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elteria.main.R;
import com.elteria.widget.AlwaysMarqueeTextView;
import com.elteria.widget.CustomLinearLayout;
import com.elteria.widget.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app ships no layout with these widgets yet, so each is built from an attribute set as the
 * layout inflater would build it, and is driven the way its callers drive it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static void touch(View v, int action, float y) {
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	private static void pullUp(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 1000);
		touch(v, MotionEvent.ACTION_MOVE, 700);
		touch(v, MotionEvent.ACTION_UP, 500);
	}

	@Test
	public void rotateTextViewTurnsByDegreeAttributeAndSetDegrees() {
		RotateTextView v = new RotateTextView(activity,
				Robolectric.buildAttributeSet().addAttribute(R.attr.degree, "38").build());
		assertEquals(38f, v.getRotation(), 0f);
		v.setDegrees(-15);
		assertEquals(-15f, v.getRotation(), 0f);
	}

	@Test
	public void wiperSwitchTapTurnsOverTheStateSetAndTellsListener() {
		WiperSwitch sw = new WiperSwitch(activity, Robolectric.buildAttributeSet().build());
		final List<Boolean> states = new ArrayList<Boolean>();
		sw.setChecked(true);
		sw.setOnChangedListener(new WiperSwitch.OnChangedListener() {
			public void OnChanged(WiperSwitch w, boolean checkState) {
				states.add(checkState);
			}
		});
		touch(sw, MotionEvent.ACTION_DOWN, 5);
		touch(sw, MotionEvent.ACTION_UP, 5);
		touch(sw, MotionEvent.ACTION_DOWN, 5);
		touch(sw, MotionEvent.ACTION_UP, 5);
		assertEquals("[false, true]", states.toString());
	}

	@Test
	public void alwaysMarqueeTextViewScrollsWithoutFocus() {
		AlwaysMarqueeTextView v = new AlwaysMarqueeTextView(activity, Robolectric.buildAttributeSet().build());
		assertTrue(v.isFocused());
		assertEquals(TextUtils.TruncateAt.MARQUEE, v.getEllipsize());
	}

	@Test
	public void pullUpCallsFooterRefreshUntilComplete() {
		final List<View> calls = new ArrayList<View>();
		CustomLinearLayout custom = new CustomLinearLayout(activity, Robolectric.buildAttributeSet().build());
		custom.setOnFooterRefreshListener(new CustomLinearLayout.OnFooterRefreshListener() {
			public void onFooterRefresh(CustomLinearLayout view) {
				calls.add(view);
			}
		});
		PullToRefreshView pull = new PullToRefreshView(activity, Robolectric.buildAttributeSet().build());
		pull.setTipTextSize(10);
		pull.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
			public void onFooterRefresh(PullToRefreshView view) {
				calls.add(view);
			}
		});
		activity.setContentView(custom);
		((ViewGroup) custom.getParent()).addView(pull);

		pullUp(custom);
		pullUp(pull);
		pullUp(custom); // still refreshing: no second call
		assertEquals(2, calls.size());
		assertSame(custom, calls.get(0));
		assertSame(pull, calls.get(1));

		custom.onFooterRefreshComplete();
		pull.onFooterRefreshComplete();
		pullUp(custom);
		pullUp(pull);
		assertEquals(4, calls.size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void circleImageViewDrawsOnlyInsideTheCircle() {
		CircleImageView v = new CircleImageView(activity, Robolectric.buildAttributeSet().build());
		v.setImageDrawable(new ColorDrawable(Color.RED));
		v.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
		v.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 40, 40);
		Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		assertEquals(Color.RED, bmp.getPixel(20, 20));
		assertEquals(Color.TRANSPARENT, bmp.getPixel(1, 1));
	}
}
