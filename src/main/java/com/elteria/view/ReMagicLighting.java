/*
 * Draws a three-frame lighting effect that reaches from a point toward the hand card. initRes
 * loads three bitmaps, scales them by the ratio of that horizontal distance to the first bitmap's
 * height, and rotates or mirrors them by side 0, 1 or 2. draw places the current frame in a
 * rectangle anchored at (x, y) and asks for another draw each time. startAnim resets the frame
 * index and time and starts a FrameAnimationThread on this view.
 */
package com.elteria.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.elteria.main.OGWorld;

import unnamed.FrameAnimationThread;
import unnamed.GameController;
import unnamed.GameUtils;
import unnamed.Logger;

public class ReMagicLighting extends View {
	private int x;// 坐标
	private int y;
	private int mSide;// 方位
	public Bitmap[] mFrame;
	public int mAnimTime;// 已播放的时间
	public int mFrameIndex;// 当前播放序列的帧id
	public boolean mRunning;

	/**
	 * Static, so all instances share it. initRes resets it to 0, so the next convertBmp computes
	 * it once from the front bitmap, and the middle and end frames reuse that value.
	 */
	private static float mRate = 0f;
	private final float mMagicCardX;

	/**
	 * Requires GameController to already hold a game view. The card's x is converted to screen
	 * pixels with OGWorld.scaleX once, here.
	 */
	public ReMagicLighting(Context context, AttributeSet attrs) {
		super(context, attrs);
		mMagicCardX = GameController.getInstance().getGameView().magicCardX * OGWorld.scaleX;// 手牌卡牌的x坐标
		this.setFocusable(true);
	}

	private Bitmap convertBmp(Bitmap bmp) {
		Bitmap convertBmp = null;
		int width = bmp.getWidth();
		int height = bmp.getHeight();

		Matrix matrix = new Matrix();
		// Side 2 flips horizontally through a negative x scale and turns 70 degrees; side 0 turns
		// -70 and side 1 turns -105. Any other side leaves the matrix at identity.
		if (this.mSide == 2) {
			if (mRate == 0) {
				// Example: x=600, card x=200 and a bitmap height of 100 give a rate of 4, so the
				// height grows to 400, the distance to the card, before rotation.
				mRate = Math.abs(x - mMagicCardX) / height;
			}
			matrix.postScale(-mRate, mRate); // 长和宽放大缩小的比例
			matrix.postRotate(70);
		} else if (this.mSide == 0) {
			if (mRate == 0) {
				mRate = Math.abs(x - mMagicCardX) / height;
			}
			matrix.postScale(mRate, mRate);
			matrix.postRotate(-70);
		} else if (this.mSide == 1) {
			if (mRate == 0) {
				mRate = Math.abs(x - mMagicCardX) / height;
			}
			matrix.postScale(mRate, mRate);
			matrix.postRotate(-105);
		}

		Logger.log("[ReMagicAnim][init] side=" + mSide + "  x=" + x + "  y="
				+ y + "  width=" + width + "  height=" + height + "  card_x="
				+ mMagicCardX + "  rate=" + mRate);
		// (0, 0) is treated as a position not yet known: the frame stays null, and draw skips null
		// frames.
		if (x == 0 && y == 0) {
			Logger.log("[ReMagicAnim][init] 未取得真实坐标");
		} else {
			convertBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix,
					true);// 生成对应轮次的动画bitmap
		}
		return convertBmp;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Rect rect = null; // 当前帧的想要放置的位置
		// initRes must have run first, since mFrame is read here; an index outside 0..2 draws
		// nothing.
		if (mFrameIndex >= 0 && mFrameIndex < mFrame.length) {
			if (mFrame[mFrameIndex] != null) {
				rect = new Rect();
				// Side 2 puts the frame's top-right corner at (x, y), side 0 its top-left and side
				// 1 its bottom-left. The rectangle has the frame's own size, so the bitmap is not
				// stretched.
				if (mSide == 2) {
					rect.left = x - mFrame[mFrameIndex].getWidth();
					rect.top = y;
					rect.right = x;
					rect.bottom = y + mFrame[mFrameIndex].getHeight();
				} else if (mSide == 0) {
					rect.left = x;
					rect.top = y;
					rect.right = x + mFrame[mFrameIndex].getWidth();
					rect.bottom = y + mFrame[mFrameIndex].getHeight();

				} else if (mSide == 1) {
					rect.left = x;
					rect.top = y - mFrame[mFrameIndex].getHeight();
					rect.right = x + mFrame[mFrameIndex].getWidth();
					rect.bottom = y;
				}

				Paint p = new Paint();
				if (mFrameIndex >= 0 && mFrameIndex < mFrame.length) {
					canvas.drawBitmap(mFrame[mFrameIndex],
							null,
							rect, p);
				}
			}
		}

		// Invalidating inside draw schedules the next draw straight away, so the view repaints
		// continuously and picks up whatever mFrameIndex holds.
		invalidate();
	}

	/**
	 * Sets the side and position before converting, because convertBmp reads them, and resets the
	 * shared rate. The bitmaps decode as RGB_565, which has no alpha channel.
	 */
	public void initRes(int side, int x, int y) {
		mSide = side;

		mFrame = new Bitmap[3];

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;

		Bitmap front = GameUtils.decodeRaw(OGWorld.instance, 2130838109, opt);// 加载不同轮次的bitmap
		Bitmap middle = GameUtils.decodeRaw(OGWorld.instance, 2130838110, opt);// 加载不同轮次的bitmap
		Bitmap end = GameUtils.decodeRaw(OGWorld.instance, 2130838111, opt);// 加载不同轮次的bitmap

		this.x = x;
		this.y = y;
		mRate = 0f;
		mFrame[0] = convertBmp(front);
		mFrame[1] = convertBmp(middle);
		mFrame[2] = convertBmp(end);
	}

	/**
	 * Resets playback to the first frame and starts a new FrameAnimationThread given this view;
	 * every call starts another thread.
	 */
	public void startAnim() {
		mFrameIndex = 0;
		mAnimTime = 0;
		mRunning = true;
		FrameAnimationThread thread = new FrameAnimationThread(this);
		thread.start();
	}
}
