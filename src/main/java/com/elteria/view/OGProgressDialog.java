/*
 * A progress dialog that is used as a single shared instance: create closes any earlier one, sets
 * its back behaviour and timeout, and returns it. A timeout greater than zero is enforced by one
 * static Timer, scheduled either when the dialog starts or when initView inflates its layout into
 * OGWorld's buttonLayout. close and onStop cancel that timer, and onStop also drops the listener.
 */
package com.elteria.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.GameUtils;
import unnamed.ProgressDialogHandler;
import unnamed.ProgressDialogTimeoutTaskA;
import unnamed.ProgressDialogTimeoutTaskB;

public class OGProgressDialog extends ProgressDialog {
	public OGIProgressDlgTimeOutListener mListener;
	private static OGProgressDialog mInstance;
	/**
	 * Static, so the instance and every call path share a single timer; Timer(true) runs it on a
	 * daemon thread.
	 */
	private static Timer mTimer;
	private long mTime;
	/**
	 * Set by create and read by onBackPressed to decide whether back closes the dialog.
	 */
	private static boolean mBackEnable;
	public Handler mHeadler = new ProgressDialogHandler(this);

	public OGProgressDialog(Context context) {
		super(context);
	}

	@Override
	public void onStart() {
		super.onStart();
		// A timeout of zero or less schedules nothing, so the dialog stays until it is closed.
		if (mTime > 0) {
			if (mTimer == null)
				mTimer = new Timer(true);
			else
				mTimer.cancel();

			final TimerTask tasktest = new ProgressDialogTimeoutTaskA(this);
			mTimer.schedule(tasktest, mTime);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		mListener = null;
	}

	public void initView(long time, String txt, OGIProgressDlgTimeOutListener listener) {
		// The layout is inflated only when buttonLayout has no child with that ID. A second call
		// just brings the existing one to the front and leaves its text and timer as they are.
		if (GameUtils.indexOfChildById(R.id.wxprogressdlgLayout) == -1) {
			LayoutInflater.from(OGWorld.instance).inflate(R.layout.ui_progressdlg, OGWorld.instance.buttonLayout);

			TextView textView = (TextView) OGWorld.instance.findViewById(R.id.progressdlg_message);
			textView.setText(txt);

			if (time > 0) {
				mTime = time;
				mListener = listener;
				if (mTimer == null)
					mTimer = new Timer(true);
				else
					mTimer.cancel();
				final TimerTask tasktest = new ProgressDialogTimeoutTaskB(this);
				mTimer.schedule(tasktest, mTime);
			}
		}
		// 其他情况则把自己置顶显示
		else {
			OGWorld.instance.buttonLayout.bringChildToFront(OGWorld.instance.buttonLayout.findViewById(R.id.wxprogressdlgLayout));
		}
	}

	@Override
	public void onBackPressed() {
		// When back is allowed, close cancels the timer and dismisses the dialog; otherwise the
		// default handling runs.
		if (mInstance != null && mInstance.isShowing() && mBackEnable)
			close();
		else
			super.onBackPressed();
	}

	public static OGProgressDialog create(Context context, boolean enableBack, long time, OGIProgressDlgTimeOutListener listener) {
		// Any dialog that is open is closed first, so create always starts from a stopped timer.
		OGProgressDialog.close();

		if (mInstance == null)
			mInstance = new OGProgressDialog(context);
		mBackEnable = enableBack;
		mInstance.setCancelable(false);

		// When time is zero or less, the instance keeps whatever timeout it already had.
		if (time > 0) {
			mInstance.mTime = time;
			mInstance.mListener = listener;
		}

		return mInstance;
	}

	public static void close() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mInstance != null) {
			// onStop is called directly so the timer and listener are cleared even if dismiss does
			// not stop the dialog.
			mInstance.onStop();
			mInstance.dismiss();
		}
	}

}
