/*
 * Moves currentPoint from startPoint to endPoint over runTime, using x0 + v·t + a·t²/2 on each
 * axis. calcParams works out the speed and acceleration parts. Zero acceleration gives uniform
 * speed. Any other value takes a path that starts from rest. updateData advances time, places the
 * point, and handles repeats and finishing. The 8-argument constructor and reset keep the caller's
 * start and end Point objects rather than copies, and reverse repeats write into those objects.
 */
package com.elteria.view.animate;

import android.graphics.Point;

/**
 * 移动动画，可带加速度
 */
public class ActionMove extends ActionBase {
	/** 动画时间 */
	long mTime;

	/**
	 * 只传入起始位置，起点与终点相同
	 */
	public ActionMove(Point startPoint) {
		// Stores three separate copies of the point. mRun stays false and runTime stays 0, so
		// updateData never moves it.
		this.currentPoint = new Point(startPoint);
		this.startPoint = new Point(startPoint);
		this.endPoint = new Point(startPoint);
	}

	/**
	 * 构造函数，加速度为0时为匀速运动
	 * 
	 * @param id
	 * @param startPoint
	 * @param endPoint
	 * @param startTime
	 * @param runTime
	 * @param acceleration
	 */
	public ActionMove(int id, Point startPoint, Point endPoint, int startTime,
			int runTime, float acceleration) {
		// Passes repeatCount 1 and repeatMode 1, which gives a single forward pass.
		this(id, startPoint, endPoint, startTime, runTime, acceleration,
				1, 1);
	}

	/**
	 * 构造函数，加速度为0时为匀速运动
	 * 
	 * @param id
	 * @param startPoint
	 * @param endPoint
	 * @param startTime
	 * @param runTime
	 * @param acceleration
	 * @param repeatCount
	 *            -1为无限循环
	 * @param repeatMode
	 *            为1正循环，其他则反向循环
	 */
	public ActionMove(int id, Point startPoint, Point endPoint, int startTime,
			int runTime, float acceleration, int repeatCount, int repeatMode) {
		this.id = id;
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.startTime = startTime;
		this.runTime = runTime;
		this.acceleration = acceleration;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		// currentPoint is a copy, so moving it leaves startPoint unchanged.
		this.currentPoint = new Point(startPoint);
		calcParams();
		mRun = true;
	}

	/**
	 * stay为运动结束后是否留在原地
	 * 
	 * @param id
	 * @param startPoint
	 * @param endPoint
	 * @param startTime
	 * @param runTime
	 * @param acceleration
	 * @param stay
	 */
	public ActionMove(int id, Point startPoint, Point endPoint, int startTime,
			int runTime, float acceleration, boolean stay) {
		// mStay is set after delegating, which overrides the default of true.
		this(id, startPoint, endPoint, startTime, runTime, acceleration);
		mStay = stay;
	}

	int startTime = 0;

	int runTime;

	int repeatCount = 0;

	int repeatMode = 1;

	Point startPoint;

	Point currentPoint = new Point();

	Point endPoint;

	/**
	 * 加速度
	 */
	double acceleration;
	/**
	 * 角度
	 */
	double angle;
	/**
	 * 加速度在X轴上的分量
	 */
	double accelerationX;
	/**
	 * 加速度在Y轴上的分量
	 */
	double accelerationY;

	/**
	 * 初速度
	 */
	double startSpeed;
	/**
	 * 初速度在X轴上的分量
	 */
	double startSpeedX;
	/**
	 * 初速度在Y轴上的分量
	 */
	double startSpeedY;

	/**
	 * 计算角度
	 */
	private void calcAngle() {
		// The angle comes from the slope. Equal x values would divide by zero, so a fixed value is
		// used instead.
		if (endPoint.x - startPoint.x != 0) {
			this.angle = Math
					.atan((endPoint.y - startPoint.y)
							/ (endPoint.x - startPoint.x));
		} else {
			this.angle = 90;
		}
	}

	/**
	 * 计算加速度分量
	 */
	private void calcAccelerationXY() {
		// The magnitude passed in is replaced by 2·distance/runTime². Example: distance 100 and
		// runTime 10 give 2. calcStartSpeedXY then gives (100 - 2·100/2)/10 = 0, so the motion
		// starts from rest and covers the full distance at runTime.
		this.acceleration = Math.sqrt((endPoint.x - startPoint.x)
				* (endPoint.x - startPoint.x) + (endPoint.y - startPoint.y)
				* (endPoint.y - startPoint.y))
				* 2 / runTime / runTime;

		this.accelerationX = Math.cos(angle) * acceleration;
		this.accelerationY = Math.sin(angle) * acceleration;
	}

	/**
	 * 计算初速度分量
	 */
	private void calcStartSpeedXY() {
		if (runTime > 0) {
			double speed = (Math.sqrt((endPoint.x - startPoint.x)
					* (endPoint.x - startPoint.x) + (endPoint.y - startPoint.y)
					* (endPoint.y - startPoint.y)) - acceleration * runTime
					* runTime / 2)
					/ runTime;

			this.startSpeedX = Math.sin(angle) * speed;
			this.startSpeedY = Math.cos(angle) * speed;
		}
	}

	private void calcParams() {
		// A nonzero acceleration only selects this branch, because its value is recomputed from
		// the distance.
		if (acceleration != 0.0) {
			calcAngle();
			calcAccelerationXY();
			calcStartSpeedXY();
		} else if (runTime > 0) {
			// Casting to float before dividing keeps the fraction. Example: (0,0) to (100,50) over
			// 500 gives 0.2 and 0.1 per time unit.
			startSpeedX = (float) (endPoint.x - startPoint.x) / runTime;
			startSpeedY = (float) (endPoint.y - startPoint.y) / runTime;
		}
	}

	public boolean isStarted() {
		// Stays true after the run window when mStay is set, even after mRun has been cleared.
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime)
				&& mRun || (mTime - startTime >= runTime) && mStay;
	}

	public void reset(Point startPoint, Point endPoint, int startTime,
			int runTime, float acceleration, int repeatCount, int repeatMode) {
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.startTime = startTime;
		this.runTime = runTime;
		this.acceleration = acceleration;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		this.currentPoint = new Point(startPoint);
		calcParams();
		this.mRun = true;
		// Zeroing mTime makes the new startTime count from this call.
		this.mTime = 0;
	}

	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			long timePassed = mTime - startTime;
			// Example at uniform speed: 0.2 per unit with 250 elapsed puts x at start.x + 50,
			// truncated to int.
			if (timePassed >= 0 && timePassed < runTime) {
				currentPoint.x = (int) (startPoint.x + startSpeedX
						* timePassed + accelerationX
						* (timePassed * timePassed) / 2);
				currentPoint.y = (int) (startPoint.y + startSpeedY
						* timePassed + accelerationY
						* (timePassed * timePassed) / 2);
			} else if (timePassed >= runTime) {
				// Same repeat rule as the other actions. -1 loops forever, and 0 or 1 gives a
				// single pass.
				if (repeatCount == -1
						|| --repeatCount > 0) {
					mTime = startTime;
					if (repeatMode == 1) {
						currentPoint.x = startPoint.x;
						currentPoint.y = startPoint.y;
					} else {
						// Reverse mode swaps the stored endpoints in place. calcParams then
						// recomputes the speeds for the return trip.
						currentPoint.x = endPoint.x;
						currentPoint.y = endPoint.y;
						endPoint.x = startPoint.x;
						endPoint.y = startPoint.y;
						startPoint.x = currentPoint.x;
						startPoint.y = currentPoint.y;
						calcParams();
					}
				} else {
					currentPoint.x = endPoint.x;
					currentPoint.y = endPoint.y;
					mRun = false;
					if (mCallback != null) {
						mCallback.finish(id);
					}
				}
			}
		}
	}
}
