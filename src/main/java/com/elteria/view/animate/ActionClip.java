/*
 * Builds a clip Path shaped like a rectangle whose left and right sides bulge outward as circular
 * arcs. Each arc is drawn as straight segments placed every heightDegreeInterval degrees. The
 * timing part only counts time from startTime. Once runTime has passed, it stops and calls the
 * finish callback. No per-frame value is interpolated.
 */
package com.elteria.view.animate;

import android.graphics.Path;

/**
 * 扇形裁剪动画
 */
public class ActionClip extends ActionBase {
	private long mTime;

	int startTime = 0;

	int runTime = 1;
	/** 扇形角度大小，仅在0到180度之间时绘制圆弧 */
	int heightDegree = 90;
	/** 扇形边缘精度 */
	int heightDegreeInterval = 10;
	/** 被裁剪的目标动画 */
	int destId;

	public ActionClip() {
		init();
	}

	public ActionClip(int id, int startTime, int runTime, int destId,
			int heightDegree, int heightDegreeInterval) {
		this();
		this.id = id;
		this.startTime = startTime;
		this.runTime = runTime;
		this.destId = destId;
		this.heightDegree = heightDegree;
		this.heightDegreeInterval = heightDegreeInterval;
		this.mRun = true;
	}

	/**
	 * 计算圆弧上的点x轴坐标 角度从+90到-90
	 * 
	 * @param radius
	 *            半径
	 * @param degree
	 *            角度
	 * @return
	 */
	private double calcArcX(double radius, float degree) {
		// Gives the arc point's horizontal distance beyond the chord. Example: with r 70.7 and a
		// 90-degree span, 0° gives 70.7 - 50 ≈ 20.7 and ±45° gives 0.
		return Math.cos(degree2Radian(degree)) * radius
				- Math.cos(degree2Radian(heightDegree / 2.0f)) * radius;
	}

	/**
	 * 计算圆弧上的点y轴坐标
	 * 
	 * @param radius
	 *            半径
	 * @param degree
	 *            角度
	 * @param height
	 *            高度
	 * @return
	 */
	private double calcArcY(double radius, float degree, int height) {
		return height / 2.0f - Math.sin(degree2Radian(degree)) * radius;
	}

	/**
	 * 计算圆的半径
	 * 
	 * @param degree
	 *            度数
	 * @param height
	 *            高度
	 * @return 半径
	 */
	private double calcRadius(int degree, int height) {
		// The chord of length height subtends heightDegree at the centre, so r =
		// (height/2)/sin(heightDegree/2). Example: height 100 and 90 degrees give 50/sin45° ≈
		// 70.7. The halving is integer division.
		return (height / 2.0f) / Math.sin(degree2Radian(degree / 2));
	}

	/**
	 * 角度转换为弧度
	 * 
	 * @param degree
	 * @return
	 */
	private double degree2Radian(float degree) {
		return (Math.PI * degree) / 180.0;
	}

	// 实际绘制区域的Path（相对坐标系）
	Path areaPath;

	private void init() {
		areaPath = new Path();
	}

	/**
	 * 计算扇形剪裁范围的Path
	 * 
	 * @param x
	 *            中心点位置
	 * @param y
	 *            中心点位置
	 * @param width
	 *            Path的宽度
	 * @param height
	 *            Path的高度
	 * @return 返回生成的path
	 */
	public Path calcPath(int x, int y, int width, int height){
		// A zero step would divide by zero in both loops, so it is replaced with 10.
		if (heightDegreeInterval == 0)
			heightDegreeInterval = 10;
		double radius = calcRadius(heightDegree, height);
		// Both bulges are subtracted so the overall width, arcs included, matches width. Example:
		// 100 - 2*20.7 gives 58 after the int cast.
		int widthTemp = (int) (width - calcArcX(radius, 0) * 2);
		// The same Path object is reset and returned on every call, so an earlier result is
		// overwritten.
		areaPath.reset();
		areaPath.moveTo(x + widthTemp / 2.0f, y - height / 2.0f);
		// Outside (0,180] no arc points are added, and the sides stay straight.
		if (heightDegree <= 180 && heightDegree > 0) {
			// Traces the right arc from +half the span to -half, top to bottom. With 90 and 10
			// this gives i = 0..9 and angles 45 down to -45, and y runs from the top edge to the
			// bottom edge.
			for (int i = 0; i <= heightDegree / heightDegreeInterval; i++) {
				float degree = heightDegree / 2.0f
						- heightDegreeInterval * i;
				double pointx = x + widthTemp / 2.0f + calcArcX(radius, degree);
				double pointy = calcArcY(radius, degree, height)
						+ (y - height / 2.0f);
				areaPath.lineTo((float) pointx, (float) pointy);
			}
		}
		areaPath.lineTo(x + widthTemp / 2.0f, y + height / 2.0f);
		areaPath.lineTo(x - widthTemp / 2.0f, y + height / 2.0f);
		if (heightDegree <= 180 && heightDegree > 0) {
			// Mirrors the right arc on the left side, running from bottom to top so the outline
			// stays continuous.
			for (int i = 0; i <= heightDegree / heightDegreeInterval; i++) {
				float degree = -heightDegree / 2.0f
						+ heightDegreeInterval * i;
				double pointx = x - widthTemp / 2.0f - calcArcX(radius, degree);
				double pointy = calcArcY(radius, degree, height)
						+ (y - height / 2.0f);
				areaPath.lineTo((float) pointx, (float) pointy);
			}
		}
		areaPath.lineTo(x - widthTemp / 2.0f, y - height / 2.0f);
		areaPath.lineTo(x + widthTemp / 2.0f, y - height / 2.0f);
		areaPath.close();
		return areaPath;
	}

	/**
	 * 是否在开始的阶段
	 */
	public boolean isStarted() {
		return ((mTime - startTime) >= 0 && mTime - startTime <= runTime) && mRun;
	}

	public void updateData(long tickCount) {
		if (mRun && runTime > 0) {
			mTime += tickCount;
			// Crossing runTime rewinds mTime to startTime and stops the action. The action does
			// not repeat.
			if (mTime - startTime > runTime) {
				mTime = startTime;
				mRun = false;
				if (mCallback != null) {
					mCallback.finish(id);
				}
			} else if (mTime - startTime >= 0) {
			}
		}
	}
}
