/*
 * Scales by interpolating a float from startScale to endScale over runTime, starting after
 * startTime, around a pivot given as fractions of the image. Repeats either restart from
 * startScale or swap the endpoints to scale back. mTime is rewound only when another pass follows.
 * reset restarts the same instance with new values.
 */
package com.elteria.view.animate;

/**
 * 缩放动画
 */
public class ActionScale extends ActionBase {
	/** 动画时间 */
	private long mTime;

	/**
	 * Leaves mRun false, so the scale stays at 1.
	 */
	public ActionScale() {
		this.currentScale = 1.0f;
	}

	public ActionScale(int id, float startScale, float endScale, int startTime,
			int runTime, int repeatCount, int repeatMode) {
		// Defaults the pivot to the image centre.
		this(id, startScale, endScale, startTime, runTime, repeatCount,
				repeatMode, 0.5f, 0.5f);
	}

	/**
	 * @param startScale
	 *            初始缩放大小
	 * @param endScale
	 *            结束缩放大小
	 * @param startTime
	 *            开始时间
	 * @param runTime
	 *            运行时间
	 * @param repeatCount
	 *            重复次数
	 * @param repeatMode
	 *            重复模式
	 */
	public ActionScale(int id, float startScale, float endScale, int startTime,
			int runTime, int repeatCount, int repeatMode, float anchorx,
			float anchory) {
		this.id = id;
		this.startScale = startScale;
		this.endScale = endScale;
		this.startTime = startTime;
		this.runTime = runTime;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		this.anchorx = anchorx;
		this.anchory = anchory;
		this.currentScale = startScale;
		this.mRun = true;
	}

	/** 初始缩放大小 */
	float startScale = 1.0f;

	/** 结束时缩放大小 */
	float endScale = 1.0f;

	/** 动画开始时间 */
	int startTime = 0;

	int runTime = 1;

	int repeatCount = 0;

	int repeatMode = 1;

	/**
	 * 缩放支点的位置，x取值为0~1，0则支点在图像左侧，1为右侧，0.5为中心
	 */
	float anchorx = 0.5f;
	/**
	 * 缩放支点的位置，y取值为0~1，0则支点在图像顶部，1为底部，0.5为中心
	 */
	float anchory = 0.5f;
	/** 目前缩放大小 */
	float currentScale = 1.0f;

	/**
	 * 是否在开始的阶段
	 */
	public boolean isStarted() {
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime) && mRun;
	}

	public void reset(float startScale, float endScale, int startTime,
			int runTime, int repeatCount, int repeatMode) {
		this.startScale = startScale;
		this.endScale = endScale;
		this.startTime = startTime;
		this.runTime = runTime;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		// Zeroing mTime makes the new startTime count from this call.
		this.mTime = 0;
		this.currentScale = startScale;
		this.mRun = true;
	}

	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			// The strict test lets a tick landing exactly on runTime interpolate to endScale.
			if (mTime - startTime > runTime) {
				// -1 loops forever. A count of 0 or 1 gives a single pass.
				if (repeatCount == -1
						|| --repeatCount > 0) {
					// mTime is rewound here only. On the final pass it stays past runTime, so
					// isStarted becomes false.
					mTime = startTime;
					if (repeatMode == 1) {
						currentScale = startScale;
					} else {
						currentScale = endScale;
						endScale = startScale;
						startScale = currentScale;
					}
				} else {
					currentScale = endScale;
					mRun = false;
					if (mCallback != null) {
						mCallback.finish(id);
					}
				}
			} else if (mTime - startTime >= 0) {
				// Interpolated in float. Example: 1.0 to 2.0 with runTime 400 and 100 elapsed
				// gives 1.25.
				currentScale = startScale + (endScale - startScale)
						* (mTime - startTime) / runTime;
			}
		}
	}
}
