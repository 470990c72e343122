package com.elteria.view;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.main.R;

import unnamed.EventBus;
import unnamed.GameEvent;
import unnamed.GameUtils;
import unnamed.LoadingMessageHandler;

/**
 * The loading overlay the controllers show while they wait for the server: a dimmed layer
 * (layout og_loading_layout) over buttonLayout with a spinner and a message. All view work runs
 * in LoadingMessageHandler on the main thread; the calls here only post messages to it.
 * After timeOut ms the overlay closes by itself and, if an event id was given, that event is
 * queued, as OGLoadingLogin does.
 */
public class OGLoading
{
	public static final int	EVENT_NO	= -1;

	private static final int	MSG_SHOW			= 1;
	private static final int	MSG_TIME_OUT		= 4;
	private static final int	MSG_CLOSE			= 5;
	private static final int	MSG_SHOW_NOLOADING	= 6;
	private static final int	MSG_SHOW_TICK		= 7;

	private static OGLoading	mLoading	= null;

	private String	mMsg		= "";
	private int		mEventID	= EVENT_NO;
	private boolean	mCancelable	= false;
	private Handler	mHeadler	= new LoadingMessageHandler(this);

	public static OGLoading getInstance()
	{
		if(mLoading == null)
		{
			mLoading = new OGLoading();
		}
		return mLoading;
	}

	/**
	 * Shows the overlay with spinner and message at once.
	 */
	public void showLoading(String msg, int timeOut, int eventID, boolean cancelable)
	{
		setUp(msg, timeOut, eventID, cancelable);
		mHeadler.sendEmptyMessage(MSG_SHOW);
	}

	/**
	 * Blocks the screen at once but shows spinner and message only after delay ms, so that a
	 * short wait shows no loading.
	 */
	public void showLoading(String msg, int timeOut, int eventID, boolean cancelable, long delay)
	{
		setUp(msg, timeOut, eventID, cancelable);
		mHeadler.sendEmptyMessage(MSG_SHOW_NOLOADING);
		mHeadler.sendEmptyMessageDelayed(MSG_SHOW_TICK, delay);
	}

	private void setUp(String msg, int timeOut, int eventID, boolean cancelable)
	{
		mMsg = msg;
		mEventID = eventID;
		mCancelable = cancelable;
		removePending();
		if(timeOut > 0)
		{
			mHeadler.sendEmptyMessageDelayed(MSG_TIME_OUT, timeOut);
		}
	}

	private void removePending()
	{
		mHeadler.removeMessages(MSG_TIME_OUT);
		mHeadler.removeMessages(MSG_SHOW_TICK);
	}

	public boolean hasLoadingShow()
	{
		return GameUtils.indexOfChildById(R.id.og_loading_root) != -1;
	}

	public void hideLoading()
	{
		removePending();
		mHeadler.sendEmptyMessage(MSG_CLOSE);
	}

	/**
	 * The back key ends a cancelable loading as its timeout would.
	 */
	public void onKeyBack()
	{
		if(mCancelable && mEventID != EVENT_NO)
		{
			removePending();
			mHeadler.sendEmptyMessage(MSG_TIME_OUT);
		}
	}

	public void initView()
	{
		showContent(true);
	}

	public void initViewNoLoading()
	{
		showContent(false);
	}

	public void initViewNoLoadingTick()
	{
		showContent(true);
	}

	private void showContent(boolean visible)
	{
		View root = OGWorld.instance.findViewById(R.id.og_loading_root);
		if(root != null)
		{
			root.bringToFront();
		}
		ProgressBar bar = (ProgressBar) OGWorld.instance.findViewById(R.id.og_loading_progress);
		if(bar != null)
		{
			bar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
		TextView text = (TextView) OGWorld.instance.findViewById(R.id.og_loading_text);
		if(text != null)
		{
			text.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
		updateView();
	}

	public void updateView()
	{
		TextView text = (TextView) OGWorld.instance.findViewById(R.id.og_loading_text);
		if(text != null)
		{
			text.setText(mMsg);
		}
	}

	/**
	 * Removes the overlay; on a timeout (showEvent) the event given to showLoading is queued.
	 */
	public void closeView(boolean showEvent)
	{
		GameUtils.removeChildById(R.id.og_loading_root, OGWorld.instance.buttonLayout);
		if(showEvent)
		{
			// A spinner still waiting for its delay would bring the overlay back.
			mHeadler.removeMessages(MSG_SHOW_TICK);
		}
		if(showEvent && mEventID != EVENT_NO)
		{
			EventBus.getInstance().addEvent(new GameEvent(mEventID));
		}
	}
}
