package com.elteria.view.animate;

/**
 * Returning true stops the touch from going further.
 */
public interface AnimateCallback {
	/**
	 * 点击在动画区域回调，返回true代表该点击响应在此处截住
	 * 
	 * @param ID
	 * @return
	 */
	boolean touch(int ID);
}
