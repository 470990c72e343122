/*
 * Animates an alpha value by linear interpolation, driven by the ticks passed to updateData. Once
 * startTime has passed, currentAlpha moves from startAlpha toward endAlpha over runTime. At the
 * end of a pass the action either repeats or settles at endAlpha. When it settles, it clears mRun
 * and calls the finish callback.
 */
package com.elteria.view.animate;

/**
 * 透明动画
 */
public class ActionAlpha extends ActionBase {
	/** 初始透明度 */
	int startAlpha = 255;

	/** 动画结束时的透明度 */
	int endAlpha = 255;

	/** 动画时间 */
	private long mTime;

	/**
	 * Leaves mRun false, so updateData does nothing and the alpha stays fully opaque.
	 */
	public ActionAlpha() {
		this.currentAlpha = 255;
	}

	/**
	 * @param startAlpha
	 *            开始透明
	 * @param endAlpha
	 *            结束透明
	 * @param startTime
	 *            开始时间
	 * @param runTime
	 *            运行时间
	 * @param repeatCount
	 *            重复次数，-1为无限循环
	 * @param repeatMode
	 *            重复模式
	 */
	public ActionAlpha(int id, int startAlpha, int endAlpha, int startTime,
			int runTime, int repeatCount, int repeatMode) {
		this.id = id;
		this.startAlpha = startAlpha;
		this.endAlpha = endAlpha;
		this.startTime = startTime;
		this.runTime = runTime;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		this.currentAlpha = startAlpha;
		this.mRun = true;
	}

	int startTime = 0;

	int runTime = 1;

	int repeatCount = 0;

	int repeatMode = 1;

	int currentAlpha = 255;

	/**
	 * 是否在开始的阶段
	 */
	public boolean isStarted() {
		// True only while the elapsed time since startTime lies within 0 to runTime and the action
		// is still running.
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime) && mRun;
	}

	public void updateData(long tickCount) {
		// Requiring runTime > 0 keeps the division in the interpolation from dividing by zero.
		if (mRun && runTime > 0) {
			mTime += tickCount;
			if (mTime - startTime > runTime) {
				mTime = startTime;
				// -1 repeats forever. Because of the pre-decrement, a count of 0 or 1 gives one
				// pass, and a count of 3 gives three passes.
				if (repeatCount == -1
						|| --repeatCount > 0) {
					if (repeatMode == 1) {
						currentAlpha = startAlpha;
					} else {
						currentAlpha = endAlpha;
						// In reverse mode the endpoints are swapped, so the next pass fades back
						// toward the old start.
						endAlpha = startAlpha;
						startAlpha = currentAlpha;
					}
				} else {
					currentAlpha = endAlpha;
					mRun = false;
					if (mCallback != null) {
						mCallback.finish(id);
					}
				}
			} else if (mTime - startTime >= 0) {
				// Example: from 0 to 255 with runTime 1000 and 400 elapsed gives 255*400/1000 =
				// 102, using integer division.
				currentAlpha = (int) (startAlpha + (endAlpha - startAlpha)
						* (mTime - startTime) / runTime);
			}
		}
	}

}
