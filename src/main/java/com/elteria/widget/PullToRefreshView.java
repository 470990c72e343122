package com.elteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout around a list that loads more when pulled up at its end, with a tip line at
 * the foot: once the list cannot scroll further down, dragging up by the footer height and letting
 * go shows the tip and calls the listener's onFooterRefresh. The tip stays until the caller
 * reports onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {
	private OnFooterRefreshListener mOnFooterRefreshListener;
	private TextView mFooterTip;
	private int mTipTextSize = 14;
	private int mFooterHeight;
	private int mTouchSlop;
	private float mDownY;
	private boolean mRefreshing = false;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		mFooterHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		mOnFooterRefreshListener = listener;
	}

	public void setTipTextSize(int size) {
		mTipTextSize = size;
		if (mFooterTip != null) {
			mFooterTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}
	}

	public void onFooterRefreshComplete() {
		mRefreshing = false;
		scrollTo(0, 0);
		if (mFooterTip != null) {
			mFooterTip.setVisibility(View.GONE);
		}
	}

	// The tip is added after the inflated children, below the list's end; the layout scrolls up
	// by its height while the refresh runs.
	private void showFooterTip() {
		if (mFooterTip == null) {
			mFooterTip = new TextView(getContext());
			mFooterTip.setGravity(Gravity.CENTER);
			mFooterTip.setText("正在加载...");
			mFooterTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTipTextSize);
			addView(mFooterTip, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
		}
		mFooterTip.setVisibility(View.VISIBLE);
	}

	// True when no child can scroll further down, i.e. the list shows its end.
	private boolean isAtBottom() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.VISIBLE && child.canScrollVertically(1)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mRefreshing && mDownY - ev.getY() > mTouchSlop && isAtBottom()) {
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mRefreshing) {
			return true;
		}
		float pulled = mDownY - event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			scrollTo(0, (int) Math.max(0, Math.min(pulled, mFooterHeight)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (event.getAction() == MotionEvent.ACTION_UP && pulled >= mFooterHeight
					&& mOnFooterRefreshListener != null) {
				mRefreshing = true;
				showFooterTip();
				scrollTo(0, mFooterHeight);
				mOnFooterRefreshListener.onFooterRefresh(this);
			} else {
				scrollTo(0, 0);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}
