package com.elteria.view.animate;

/**
 * 拉伸动画
 */
public class ActionStretch extends ActionScale {

	/**
	 * When neither flag is set, no axis is marked for stretching.
	 */
	boolean hScale = false;

	boolean vScale = false;

	public ActionStretch() {
		super();
		hScale = false;
		vScale = false;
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
	 * @param scaleMode
	 *            第1位为水平拉伸，第2位为垂直拉伸
	 */
	public ActionStretch(int id, float startScale, float endScale,
			int startTime, int runTime, int repeatCount, int repeatMode,
			int scaleMode) {
		// Defaults the pivot to the image centre.
		this(id, startScale, endScale, startTime, runTime, repeatCount,
				repeatMode, scaleMode, 0.5f, 0.5f);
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
	 * @param scaleMode
	 *            第1位为水平拉伸，第2位为垂直拉伸
	 */
	public ActionStretch(int id, float startScale, float endScale,
			int startTime, int runTime, int repeatCount, int repeatMode,
			int scaleMode, float anchorx, float anchory) {
		super(id, startScale, endScale, startTime, runTime, repeatCount,
				repeatMode, anchorx, anchory);
		// Bit 1 selects horizontal and bit 2 selects vertical. Example: 3 sets both, 0 sets
		// neither, and higher bits are ignored.
		if ((scaleMode & 1) != 0) {
			hScale = true;
		} else {
			hScale = false;
		}
		if ((scaleMode & 2) != 0) {
			vScale = true;
		} else {
			vScale = false;
		}
	}
}
