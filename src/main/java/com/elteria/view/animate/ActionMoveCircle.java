package com.elteria.view.animate;

import android.graphics.Point;

/**
 * @ClassName: ActionMoveCircle
 * @Description: 圆周运动
 */
public class ActionMoveCircle extends ActionMove {
	/** 每次更新时角度步进的时间系数 */
	protected static final float TIME_STEP = 0.02f;

	/** 刻度值 */
	protected float[] mStepAxis;

	/** 圆心位置 */
	private Point mCirclePoint;
	/** 当前角度 */
	private float mAngle;
	/** 结束的角度 */
	private float mEndAngle;
	/** 起始角度 */
	private float mAngleStart;
	/** 需要角度 */
	private float mAngleLength;
	/** 半径 */
	private float mRadius;
	/** 角度增大为1，减小为-1 */
	private int mClockwise;

	public ActionMoveCircle(int id, Point startPoint, Point circlePoint,
			float angle, int endAngle, float plumeTrailRadius, int startTime,
			int runTime) {
		// super copies startPoint and leaves the linear motion fields unused.
		super(startPoint);
		this.id = id;
		mCirclePoint = circlePoint;
		mAngle = angle;
		mEndAngle = endAngle;
		mRadius = plumeTrailRadius;
		this.startTime = startTime;
		this.runTime = runTime;
		// Angles are in degrees. Canvas y points down, so increasing angles turn clockwise on
		// screen.
		mClockwise = (mAngle < mEndAngle) ? 1 : -1;
		mAngleStart = mAngle;
		mAngleLength = mEndAngle - mAngle;
		calcParams();
		mRun = true;
	}

	/**
	 * 计算动画所需的参数
	 */
	private void calcParams() {
		mStepAxis = new float[4];
		// mTime 0 becomes 1 and then 21, and stays at 21 when the run begins. The step covers the
		// angle span in runTime: a tick adds step * tick * TIME_STEP degrees.
		mTime = (mTime == 0) ? 1 : mTime;
		mTime = (mTime % 20 != 0) ? (long) (mTime + 20) : mTime;
		mStepAxis[0] = Math.abs(mEndAngle - mAngle) / (runTime * TIME_STEP);
	}

	/**
	 * 圆周轨迹上指定角度的x坐标
	 */
	private float circleTrailX(double angel) {
		return (float) (mCirclePoint.x + mRadius * Math.cos(Math
				.toRadians(angel)));
	}

	/**
	 * 圆周轨迹上指定角度的y坐标
	 */
	private float circleTrailY(double angel) {
		return (float) (mCirclePoint.y + mRadius * Math.sin(Math.toRadians(angel)));
	}

	@Override
	public boolean isStarted() {
		// mStay defaults to true, so this is true unless mStay is cleared.
		return mRun || mStay;
	}

	@Override
	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			long timePassed = mTime - startTime;
			// No upper bound: the tick that passes the end angle ends the run at that angle.
			if (timePassed >= 0) {
				// The step scales with the tick length. Example: a 90-degree span over 500 gives
				// 9, and a tick of 16 gives 2.88 degrees.
				mAngle += mClockwise * mStepAxis[0] * (tickCount * TIME_STEP);
				if ((mClockwise == -1) && (mAngle < mEndAngle)
						|| (mClockwise == 1) && (mAngle > mEndAngle)) {
					mRun = false;
					currentPoint.set((int) circleTrailX(mEndAngle),
							(int) circleTrailY(mEndAngle));
					if (mCallback != null) {
						mCallback.finish(id);
					}
				} else {
					currentPoint
							.set((int) circleTrailX(mAngle), (int)
									circleTrailY(mAngle));
				}
			}
		}
	}
}
