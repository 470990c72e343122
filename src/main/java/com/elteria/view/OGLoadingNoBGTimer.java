/*
 * Shows a message in the loading overlay and, for a positive time, arms a one-shot timeout.
 * initView stores the listener and schedules a LoadingTimeoutTask on a daemon Timer, cancelling
 * any pending task so only one is armed. gc cancels it. If scheduling throws, an empty message
 * goes to mHeadler instead.
 */
package com.elteria.view;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.LoadingTimeoutHandler;
import unnamed.LoadingTimeoutTask;
import unnamed.Logger;

public class OGLoadingNoBGTimer
{		
	/**
	 * Static, so the timer and pending task are shared by every instance.
	 */
	public static Timer mTimer = null;
	private static TimerTask mTimerTask = null;
	
	
    public OGIProgressDlgTimeOutListener mListener = null;
	public Handler mHeadler  = new LoadingTimeoutHandler(this);	
	public void gc()
	{
		Logger.log("-----------------" + "[]");
		// 删除定时
    	if (null != mTimerTask)
    	{
    		mTimerTask.cancel();
    		mTimerTask = null;
    	}
	}
	public void initView(boolean cancleable, long time, String msg, OGIProgressDlgTimeOutListener listener)
    {
       	TextView  text = (TextView) OGWorld.instance.findViewById(2131297861);
       	if(text != null)
       	{
       		text.setText(msg);
       	}
       	if(time > 0)
       	{
	    	try 
			{
	    		mListener = listener;

	    		if(null == mTimer)
	    		{
	    			mTimer  = new Timer(true);
	    		}
	    		if(null != mTimerTask)
	    		{
	    			mTimerTask.cancel();
	    			mTimerTask = null;	
	    		}
	    		mTimerTask = new LoadingTimeoutTask(this);
        		mTimer.schedule(mTimerTask, time);
	        } 
	        catch (Exception e) 
	        {
	        	Message msg2 = mHeadler.obtainMessage();
	        	mHeadler.sendMessage(msg2);
			}
       	}
    }
}
