/*
 * Moves a point along the parabola y = a·x² + b·x + c that passes through startPoint, topPoint and
 * endPoint. x advances with the speeds inherited from ActionMove. y is read from the curve at that
 * x. The action makes one pass with no repeats. It then snaps to endPoint and calls the finish
 * callback.
 */
package com.elteria.view.animate;

import android.graphics.Point;

/**
 * 抛物线运动
 */
public class ActionMoveParabola extends ActionMove {
	public ActionMoveParabola(int id, Point startPoint, Point endPoint,
			Point topPoint, int startTime, int runTime, float acceleration) {
		super(id, startPoint, endPoint, startTime, runTime, acceleration);
		this.topPoint = topPoint;
		// The superclass constructor has already set the x speed. calcAB needs topPoint, so it
		// runs after the assignment.
		calcAB();
	}

	Point topPoint;

	private float a, b, c;

	private void calcAB() {
		float f = startPoint.x * startPoint.x - endPoint.x * endPoint.x;
		float g = startPoint.x - endPoint.x;

		float m = startPoint.y - endPoint.y;
		float p = startPoint.x * startPoint.x - topPoint.x * topPoint.x;
		float q = (startPoint.x - topPoint.x);

		// Subtracting the equations pairwise removes c, which gives a and then b. Equal x values
		// make a denominator zero, and the float result becomes infinite or NaN without any
		// exception.
		a = (m * q - (startPoint.y - topPoint.y) * g) / (q * f - p * g);
		b = (m - f * a) / g;
		c = startPoint.y - a * startPoint.x * startPoint.x - b * startPoint.x;
	}

	@Override
	public boolean isStarted() {
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime)
				&& mRun || ((mTime - startTime) >= runTime) && mStay;
	}

	@Override
	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			long timePassed = mTime - startTime;
			if (timePassed >= 0 && timePassed < runTime) {
				currentPoint.x = (int) (startPoint.x + startSpeedX * timePassed + accelerationX
						* (timePassed * timePassed) / 2);
				// y is computed from the x that has already been truncated to int, so the point
				// lies on the curve at whole pixels.
				currentPoint.y = (int) (a * (Math.pow(currentPoint.x, 2.00)) + b
						* currentPoint.x + c);
			} else if (timePassed >= runTime) {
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
