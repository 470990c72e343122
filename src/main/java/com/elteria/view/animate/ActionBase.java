/*
 * State shared by every action: its id, the running, stay and adapter flags, and an optional
 * finish callback.
 */
package com.elteria.view.animate;

public class ActionBase {
	/** 动画唯一标识 */
	public int id;
	/** mRun为false，stay为false 该动画会被摧毁;为stay为true时该动画保持完成状态 */
	public boolean mRun;
	public boolean mStay = true;
	public boolean mAdaptered = true;
	ActionCallback mCallback;

	public void setRunCallback(ActionCallback callback) {
		mCallback = callback;
	}

}
