/*
 * Describes one animated image: its source is either a resource id or a ready Bitmap, along with
 * its scale, its initial clockwise rotation and its start location. size starts at (0,0) and
 * isMeasured starts false.
 */
package com.elteria.view.animate;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * 动画对象：图片资源、缩放比例、初始旋转角度和初始位置
 */
public class AnimateObj {
	/** 动画对象ID */
	public int id;
	public int resid;
	public Bitmap bm = null;
	public boolean isMeasured;
	/** 原始尺寸 */
	public Point size;
	/**
	 * 缩放比例
	 */
	public float scale;
	/**
	 * 初始旋转角度（顺时针）
	 */
	public int initRotate;
	public Point initLocation;

	public AnimateObj(int id, int resid, float scale, int initRotate, int initX,
			int initY) {
		this.id = id;
		bm = null;
		this.resid = resid;
		size = new Point();
		this.scale = scale;
		this.initRotate = initRotate;
		this.initLocation = new Point(initX, initY);
	}

	/**
	 * This constructor sets resid to 0, while the resource constructor leaves bm null, so each
	 * object holds one of the two sources.
	 */
	public AnimateObj(int id, Bitmap bm, float scale, int initRotate,
			int initX, int initY) {
		this.id = id;
		this.bm = bm;
		resid = 0;
		size = new Point();
		this.scale = scale;
		this.initRotate = initRotate;
		this.initLocation = new Point(initX, initY);
	}
}
