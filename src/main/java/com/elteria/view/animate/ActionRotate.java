/*
 * Rotates by interpolating an integer angle from startRotate to endRotate over runTime, starting
 * after startTime. anchorx and anchory give the pivot as fractions of the image. Repeats either
 * restart the pass or swap its endpoints. reset lets one instance be reused for a new rotation.
 */
package com.elteria.view.animate;

/**
 * 旋转动画
 */
public class ActionRotate extends ActionBase {
	/** 动画时间 */
	private long mTime;

	/**
	 * Leaves mRun false, so the angle stays fixed at initRotate.
	 */
	public ActionRotate(int initRotate) {
		this.currentRotate = initRotate;
	}

	public ActionRotate(int id, int startRotate, int endRotate, int startTime,
			int runTime, int repeatCount, int repeatMode) {
		// Defaults the pivot to the image centre (0.5, 0.5).
		this(id, startRotate, endRotate, startTime, runTime, repeatCount,
				repeatMode, 0.5f, 0.5f);
	}

	/**
	 * @param startRotate
	 *            初始旋转角度
	 * @param endRotate
	 *            结束旋转角度
	 * @param startTime
	 *            开始时间
	 * @param runTime
	 *            运行时间
	 * @param repeatCount
	 *            重复次数
	 * @param repeatMode
	 *            重复模式
	 */
	public ActionRotate(int id, int startRotate, int endRotate, int startTime,
			int runTime, int repeatCount, int repeatMode, float anchorx,
			float anchory) {
		this.id = id;
		this.startRotate = startRotate;
		this.endRotate = endRotate;
		this.startTime = startTime;
		this.runTime = runTime;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		this.anchorx = anchorx;
		this.anchory = anchory;
		this.currentRotate = startRotate;
		this.mRun = true;
	}

	/** 初始旋转度数（根据动画需要，可逆时针旋转） */
	int startRotate = 0;

	/** 结束时旋转度数 */
	int endRotate = 0;

	/** 动画开始时间 */
	int startTime = 0;

	/** 动画时长 */
	int runTime = 1;

	/** 填0和1表示不重复，-1为无限循环动画 */
	int repeatCount = 0;

	/** 循环模式 */
	int repeatMode = 1;

	/** 目前旋转到的度数 */
	int currentRotate = 0;

	/**
	 * 旋转支点的位置，x取值为0~1，0则支点在图像左侧，1为右侧，0.5为中心
	 */
	float anchorx = 0.5f;
	/**
	 * 旋转支点的位置，y取值为0~1，0则支点在图像顶部，1为底部，0.5为中心
	 */
	float anchory = 0.5f;
	float acceleration;

	/**
	 * 是否在开始的阶段
	 */
	public boolean isStarted() {
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime) && mRun;
	}

	public void reset(int startRotate, int endRotate, int startTime,
			int runTime, int repeatCount, int repeatMode) {
		this.startRotate = startRotate;
		this.endRotate = endRotate;
		this.startTime = startTime;
		this.runTime = runTime;
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		this.currentRotate = startRotate;
		this.mRun = true;
		// Zeroing mTime makes the new startTime count from this call.
		this.mTime = 0;
	}

	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			// Because the test is strict, a tick landing exactly on runTime still interpolates,
			// which gives endRotate.
			if (mTime - startTime > runTime) {
				mTime = startTime;
				// -1 loops forever. A count of 0 or 1 gives one pass, and N gives N passes.
				if (repeatCount == -1
						|| --repeatCount > 0) {
					if (repeatMode == 1) {
						currentRotate = startRotate;
					} else {
						// Example: 0→360 reverses to 360→0 on the next pass.
						currentRotate = endRotate;
						endRotate = startRotate;
						startRotate = currentRotate;
					}
				} else {
					currentRotate = endRotate;
					mRun = false;
					if (mCallback != null) {
						mCallback.finish(id);
					}
				}
			} else if (mTime - startTime >= 0) {
				// Example: 0 to 360 with runTime 1000 and 250 elapsed gives 90. The division is
				// integer.
				currentRotate = (int) (startRotate + (endRotate - startRotate)
						* (mTime - startTime) / runTime);
			}
		}
	}
}
