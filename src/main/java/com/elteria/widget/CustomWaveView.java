/*
 * Animates a water-fill effect over an image. On the first measure, the view height and a 0–100
 * progress give a water level line, and a row of points is built that repeats level, trough,
 * level, crest. update() moves the level toward its target by SPEED_V per call and shifts every
 * point left by 0.8 px, snapping them back after one wavelength so the wave loops. onDraw joins
 * the points with quadratic curves, composes boy2 and the wave-clipped boy1 in the off-screen
 * boyBuf, then copies that buffer to the screen. A WaveTimerTask is scheduled every 60 ms from the
 * first measure until the view is detached.
 */
package com.elteria.widget;

import com.elteria.main.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.WaveParams;
import unnamed.WaveTimerTask;
import unnamed.WaveUpdateHandler;

public class CustomWaveView extends ImageView {

	/**
	 * 水位的基准线
	 */
	private float mLevelLine = -1;
	
	/**
	 * 进度-0~100
	 */
	private int mProgress;
	
	/**
	 * 水波大小
	 */
	private float mWaveWidth;
	private float mWaveHeight;
	
	/**
	 * View的大小
	 */
	private int mViewWidth;
	private int mViewHeight;
	
	/**
	 * 水波的点集合
	 */
	private List mPointsList;
	
	/**
	 * 画笔
	 */
	private Paint mPaint;
	
	/**
	 * 线宽
	 */
	public static final int LINE_WIDHT = 2;
	
	/**
	 * 波浪左移的速度
	 */
	public static final float SPEED = -0.8f;
	
	/**
	 * 水波平移的速度（纵向）
	 */
	public static final float SPEED_V = 2f;
	
	/**
	 * 波浪线移动的累积距离
	 */
	private float mMoveLen;
	
	/**
	 * 绘制图形的路径
	 */
	private Path mWavePath;
	private Path mLinePath;
	
	private Bitmap boy1, boy2, boyBuf;
	
	private Canvas boyCanvas;

	private boolean isMeasured = false;
	
	private Timer timer;
	private WaveTimerTask mTask;
	/**
	 * Built with this view and passed to every WaveTimerTask that start() creates.
	 */
	Handler updateHandler = new WaveUpdateHandler(this);
	PorterDuffXfermode mode;
	private static final int delay = 60;
	
	public CustomWaveView(Context context) {
		super(context);
		initRes();
	}

	public CustomWaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initRes();
	}

	public CustomWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRes();
	}

	private void initLayout() {
		mViewHeight = getMeasuredHeight();
		mViewWidth = getMeasuredWidth();
		// Integer arithmetic truncates: a height of 250 at 33% gives 250*67/100 = 167, not 167.5.
		mLevelLine = mViewHeight * (100 - mProgress) / 100;
		
		// 设置波浪线宽、振幅
		mWaveHeight = 8f;
		mWaveWidth = mViewWidth / 2f;
		
		// 每四个点构成一个波长
		int groupCount = (int) Math.round(((mViewWidth / mWaveWidth) + 0.5));
		for (int i = 0; i < groupCount * 4 + 5; i++) {
			float offsetY = 0;
			switch (i % 4) {
			case 0:
			case 2:
				// 基准点
				offsetY = mLevelLine;
				break;
			case 1:
				// 波谷
				offsetY = mLevelLine + mWaveHeight;
				break;
			case 3:
				// 波峰
				offsetY = mLevelLine - mWaveHeight;
				break;
			}
			// Points are spaced a quarter wavelength apart.
			this.mPointsList.add(new WaveParams(this, i * mWaveWidth / 4f, offsetY));
		}

		this.start();
	}

	private void initRes() {
		// 初始化画笔
		this.mPointsList = new ArrayList();
		this.mPaint = new Paint();
		this.mPaint.setAntiAlias(true);
		this.mPaint.setStyle(Paint.Style.STROKE);
		this.mPaint.setStrokeWidth(LINE_WIDHT);
		this.mPaint.setColor(Color.YELLOW);
		
		this.mWavePath = new Path();
		this.mLinePath = new Path();
		
		boy1 = ((BitmapDrawable) getResources().getDrawable(R.drawable.boy1)).getBitmap();
		boy2 = ((BitmapDrawable) getResources().getDrawable(R.drawable.boy2)).getBitmap();
		
		boyBuf = Bitmap.createBitmap(boy1.getWidth(), boy1.getHeight(), Bitmap.Config.ARGB_8888);
		
        mode			= new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
		boyCanvas 		= new Canvas(boyBuf);
	}

	/**
	 * 开始动画
	 */
	private void start() {
		// The timer is reused across calls, and any earlier task is cancelled so only one task
		// runs at a time.
		if (this.timer == null) {
			this.timer = new Timer();
		}
		if (this.mTask != null) {
			this.mTask.cancel();
			this.mTask = null;
		}
		this.mTask = new WaveTimerTask(this, updateHandler);
		this.timer.schedule(mTask, 0, delay);
	}
	
	/**
	 * 停止动画
	 */
	private void stop() {
		if (this.mTask != null) {
			this.mTask.cancel();
			this.mTask = null;
		}
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
	}

	/**
	 * 变化各点的坐标，形成动画
	 */
	public final void update() {
		// 如果水位当前高度与目标高度不相等，则需要不断上升或下降
		if (mLevelLine != (mViewHeight * (100 - mProgress) / 100)) {
			// Within 2 px the level snaps to the target. Without this it would step past the
			// target and swing around it.
			if (Math.abs(mLevelLine - (mViewHeight * (100 - mProgress) / 100)) >= SPEED_V) {
				// 如果水波基线跟目标基线有一定差距，就以一定速度移动
				if (mLevelLine < (mViewHeight * (100 - mProgress) / 100)) {
					mLevelLine += SPEED_V;
				} else {
					mLevelLine -= SPEED_V;
				}
			} else {
				// 如果仅剩一点距离，就直接让其等于目标值，即停止变化
				mLevelLine = (mViewHeight * (100 - mProgress) / 100);
			}

		}

		// 累积平移距离
		this.mMoveLen -= SPEED;

		for (int i = 0; i < mPointsList.size(); i++) {
			// 整体水平方向偏移
			((WaveParams) mPointsList.get(i)).setOffsetX(((WaveParams) mPointsList.get(i)).getOffsetX() + SPEED);

			switch (i % 4) {
			case 0:     
			case 2:     // 基准点
				((WaveParams) mPointsList.get(i)).setOffsetY(mLevelLine);
				break;
			case 1:     // 波谷
				((WaveParams) mPointsList.get(i)).setOffsetY(mLevelLine + mWaveHeight);
				break;
			case 3:     // 波峰
				((WaveParams) mPointsList.get(i)).setOffsetY(mLevelLine - mWaveHeight);
				break;
			}
		}

		// 如果水平偏移达到一个波长，即重置各点的横坐标
		if (mMoveLen >= mWaveWidth) {
			mMoveLen = 0;
			for (int i = 0; i < mPointsList.size(); i++) {
				((WaveParams) mPointsList.get(i)).setOffsetX(i * mWaveWidth / 4);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// onMeasure can run many times. The points are built and the animation started only once,
		// so later size changes keep the first layout.
		if (!this.isMeasured) {
			this.isMeasured = true;
			this.initLayout();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 重置路径
		mWavePath.reset();
		
		mWavePath.moveTo(0, ((WaveParams) mPointsList.get(0)).getOffsetY());   // 移动到起始点

		int i = 0;

		// 计算水波区域的路径
		for (i = 0; i < mPointsList.size() - 2; i += 2) {
			// 二阶贝塞尔曲线的波浪线（起始点-控制点-终点）
			mWavePath.quadTo(((WaveParams) mPointsList.get(i + 1)).getOffsetX(),
					((WaveParams) mPointsList.get(i + 1)).getOffsetY(),
					((WaveParams) mPointsList.get(i + 2)).getOffsetX(), ((WaveParams) mPointsList.get(i + 2)).getOffsetY());
		}
		// Dropping to the bottom edge and closing encloses the region below the wave, which serves
		// as the clip for the submerged image.
		mWavePath.lineTo(((WaveParams) mPointsList.get(i)).getOffsetX(), mViewHeight);
		mWavePath.lineTo(0, mViewHeight);
		mWavePath.close();
		
		mLinePath.reset();
		mLinePath.moveTo(0, ((WaveParams) mPointsList.get(0)).getOffsetY());
		for (i = 0; i < mPointsList.size() - 2; i += 2) {
			// 二阶贝塞尔曲线的波浪线（起始点-控制点-终点）
			mLinePath.quadTo(((WaveParams) mPointsList.get(i + 1)).getOffsetX(),
										   ((WaveParams) mPointsList.get(i + 1)).getOffsetY(),
										   ((WaveParams) mPointsList.get(i + 2)).getOffsetX(),
										   ((WaveParams) mPointsList.get(i + 2)).getOffsetY());
		}
		
        boyCanvas.drawBitmap(boy2, 0, 0, mPaint); 			// 绘制底图
        boyCanvas.save();  
        // Only the part of boy1 inside the closed wave region, below the waterline, is drawn over
        // boy2.
        boyCanvas.clipPath(mWavePath); 						// 仅绘制水波路径内的部分
        boyCanvas.drawBitmap(boy1, 0, 0, mPaint); 		// 绘制水位以下的图
        boyCanvas.restore();  
			
	    // SRC_ATOP draws the wave line only where boyBuf already has non-transparent pixels, so
	    // the line stays inside the image shape.
	    mPaint.setXfermode(mode);  
	    boyCanvas.drawPath(mLinePath, mPaint); 						// 绘制水波
		mPaint.setXfermode(null);  
		
		canvas.drawBitmap(boyBuf, 0, 0, mPaint); 			// 绘制缓存
	}

	/**
	 * 设置进度百分比
	 */
	public void setProgress(int mProgress) {
		// Out-of-range values are clamped: 150 becomes 100, which gives a target level of 0. The
		// visible level then moves there gradually through update().
		if (mProgress > 100) {
			this.mProgress = 100;
		} else if (mProgress < 0) {
			this.mProgress = 0;
		} else {
			this.mProgress = mProgress;
		}
	}

	/**
	 * 获取进度百分比
	 */
	public int getProgress() {
		return this.mProgress;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels the task and the timer so scheduling stops once the view leaves the window.
		this.stop();
	}

}
