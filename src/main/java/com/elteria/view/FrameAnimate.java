package com.elteria.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A frame animation that MapView draws itself: the frames (drawable ids or ready bitmaps) follow
 * each other every frameTime ms, from the first DrawAnimation on; with loop set they start over,
 * else the last frame stays. Each frame is drawn scaled into the given rectangle.
 */
public class FrameAnimate {
	private Bitmap[] mFrames;
	private boolean mOwnFrames;
	private boolean mLoop;
	private int mFrameTime;
	private long mStartTime = 0;

	public FrameAnimate(Context context, int[] frameRes, boolean loop, int frameTime) {
		this(decode(context, frameRes), loop, frameTime);
		mOwnFrames = true;
	}

	public FrameAnimate(Context context, Bitmap[] frames, boolean loop, int frameTime) {
		this(frames, loop, frameTime);
	}

	private FrameAnimate(Bitmap[] frames, boolean loop, int frameTime) {
		mFrames = frames;
		mLoop = loop;
		mFrameTime = frameTime > 0 ? frameTime : 1;
	}

	private static Bitmap[] decode(Context context, int[] frameRes) {
		Bitmap[] frames = new Bitmap[frameRes.length];
		for (int i = 0; i < frameRes.length; i++) {
			// A missing drawable gives null, and that frame is skipped when drawn.
			frames[i] = BitmapFactory.decodeResource(context.getResources(), frameRes[i]);
		}
		return frames;
	}

	public void DrawAnimation(Canvas canvas, Paint paint, Rect rect) {
		if (mFrames == null || mFrames.length == 0) {
			return;
		}
		long now = System.currentTimeMillis();
		if (mStartTime == 0) {
			mStartTime = now;
		}
		int index = (int) ((now - mStartTime) / mFrameTime);
		if (mLoop) {
			index = index % mFrames.length;
		} else if (index >= mFrames.length) {
			index = mFrames.length - 1;
		}
		Bitmap frame = mFrames[index];
		if (frame != null && !frame.isRecycled()) {
			canvas.drawBitmap(frame, null, rect, paint);
		}
	}

	/**
	 * Frees the bitmaps decoded here; bitmaps handed in belong to the caller and are only let go.
	 */
	public void release() {
		if (mOwnFrames && mFrames != null) {
			for (int i = 0; i < mFrames.length; i++) {
				if (mFrames[i] != null) {
					mFrames[i].recycle();
				}
			}
		}
		mFrames = null;
	}
}
