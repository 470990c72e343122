/*
 * Runs a single shared loading screen whose progress bar fills in stages, with a percentage label
 * and rotating tips. showLoading splits PROGRESS_MAX into per-stage ceilings and posts MSG_SHOW to
 * mHeadler. start then has ThreadLoading call onTick every TIMER_TICK ms to creep progress toward
 * the current ceiling, while updateLoading jumps between stages. View changes go through messages
 * on mHeadler, and updateView reads mProgress and mMsgID. showLoading must run before onTick or
 * updateLoading, because both index mLoadingStage.
 */
package com.elteria.view;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.widget.AlwaysMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameUtils;
import unnamed.EventBus;
import unnamed.GameEvent;
import unnamed.LoginMessageHandler;
import unnamed.Logger;
import unnamed.SoundToggleTouchListener;
import unnamed.UserData;

public class OGLoadingLogin
{

    public static final int	LOADING_STEP_INIT		 = 0;
    public static final int	LOADING_STEP_UMENGUPDATE = 1;
    public static final int	LOADING_STEP_MATAIN		 = 2;
    public static final int	LOADING_STEP_SDKLOGIN	 = 3;
    public static final int	LOADING_STEP_GETROOMINFO = 4;
    public static final int	LOADING_STEP_COUNT		 = 5;
    public static final int	EVENT_NO				 = -1;

    private static final int		TIMER_TICK	 			 = 30;
    private static final int		MSG_SHOW  		 		 = 1;
    private static final int		MSG_UPDATE			   	 = 2;
    private static final int		MSG_UPDATE_AUTO   		 = 3;
    private static final int		MSG_TIME_OUT  		     = 4;
    private static final int		MSG_CLOSE  		         = 5;	

	/**
	 * Shared instance, created lazily by getInstance without any locking.
	 */
	private static OGLoadingLogin	mLoading   	 		 = null;
	
	/**
	 * Cumulative progress ceiling for each stage, built by initArray, and mStatus indexes it.
	 */
	private int    [] mLoadingStage = null;
	private int			mStatus		   		= 0;
	Handler  			mLoadingHandler  	= new Handler();
	private ThreadLoading	mLoadRunnable 	= new ThreadLoading();
	private TextView   		mMsgTextView 			= null;
	private AlwaysMarqueeTextView   	mMarqueeTV 			= null;
	private ProgressBar		mProgressBar   			= null;
	private int				mProgress   			= 0;
	private int    			mAutoPerAdd 			= 0;
	private int    			mEventID = EVENT_NO;
	private  List       mMsgList   = new ArrayList();
	private long        mMsgTime   = 0;
	private int        	mMsgID     = 0;
	/**
	 * Minimum time, in milliseconds, before getMsg picks a new tip.
	 */
	private long MSG_TURN   = 1000 * 4;
	public  String []   	mLoadingTxt   = {
			"会员可以无限制领取破产保护！",		 
             "王炸是最大的炸弹！癞子组成的炸弹是炸弹中最小的！",
             "赢得的金币数量是根据自身携带金币数量来确定最大值的！",
             "你注意打牌的时候有个马上有钱的按钮了吗？可以免费获得金币的哦！"
             };
	private int PROGRESS_MAX = 900;
	public static boolean	 mNeedSetLayout = true;
	public static OGLoadingLogin getInstance()
	{
		if(mLoading == null)
		{
			mLoading = new OGLoadingLogin();
		}
		return mLoading;
	}
	/**
	 * Picks a fresh tip index at most once per MSG_TURN, or at once when mMsgTime is 0, retrying
	 * random draws until the index is not already in mMsgList. Once all four tips have been used,
	 * mMsgID keeps its last value.
	 */
	private void getMsg()
    {
        if(mMsgTime == 0 || System.currentTimeMillis() - mMsgTime > MSG_TURN)
        {
            mMsgTime    = System.currentTimeMillis();
            if(mLoadingTxt.length > mMsgList.size())
            {
                mMsgID  = (int)(Math.random() * mLoadingTxt.length);
                while(mMsgList.contains(mMsgID))
                {
                    mMsgID  = (int)(Math.random() * mLoadingTxt.length);
                }
                mMsgList.add(mMsgID);
            }
        }
    }
	/**
	 * Splits PROGRESS_MAX evenly into totalStatus cumulative ceilings and puts any remainder on
	 * the last one. For 7 stages, average is 128, giving 128, 256 … 896, and 900 % 7 = 4 lifts the
	 * last ceiling to 900.
	 */
	private void initArray(int totalStatus)
	{
		mStatus 	  = 0;
		mLoadingStage = new int[totalStatus];
		int average   = PROGRESS_MAX / mLoadingStage.length;
		for(int i = 0; i < mLoadingStage.length; i++)
		{
			mLoadingStage[i] = (i + 1) * average;
		}
		if (PROGRESS_MAX % mLoadingStage.length != 0)
		{
			mLoadingStage[mLoadingStage.length - 1] += PROGRESS_MAX % mLoadingStage.length;
		}
	}
	/**
	 * Adds mAutoPerAdd and caps the result at the current stage's ceiling. At 1 per 30 ms,
	 * reaching a 225 ceiling from 0 takes about 6.75 s.
	 */
	final void onTick()
	{
		mProgress += mAutoPerAdd;
		if(mProgress > mLoadingStage[mStatus])
		{
			mProgress = mLoadingStage[mStatus];
		}
		Message msg = mHeadler.obtainMessage();
		msg.what  = MSG_UPDATE_AUTO;
		mHeadler.sendMessage(msg);
	}
	private void release()
	{
	}  
	public final void start()
	{
		   // Sets the automatic creep rate to 1 progress unit per tick.
		   mAutoPerAdd = 1;
		   // Removing the pending runnable first stops a repeated start from running two tick
		   // chains at once.
		   mLoadingHandler.removeCallbacks(mLoadRunnable);
		   mLoadingHandler.postDelayed(mLoadRunnable, TIMER_TICK);
	}
	public final void updateView()
	{
		// Bar and percentage update only when progress is in 0..PROGRESS_MAX, and the views are
		// looked up once and then cached.
		if(mProgress >= 0 && mProgress < PROGRESS_MAX + 1)
		{
			if(mProgressBar == null)
			{
				mProgressBar = (ProgressBar) OGWorld.instance.findViewById(R.id.loadingbar);
			}
			if(mProgressBar != null)
			{
				mProgressBar.setProgress(mProgress);
			}
			if(mMsgTextView == null)
			{
			   mMsgTextView = (TextView) OGWorld.instance.findViewById(R.id.loading_text);
			}
			if(mMsgTextView != null)
			{
				// Divides by 9 (PROGRESS_MAX / 100), so a progress of 450 shows 50%.
				mMsgTextView.setText(String.valueOf(mProgress/(PROGRESS_MAX / 100))+"%");
			}
		}
		//提示信息更新
        getMsg();
        // The layout reset runs only when the marquee view is first looked up.
        if(mMarqueeTV == null)
        {
            mMarqueeTV = (AlwaysMarqueeTextView) OGWorld.instance.findViewById(R.id.loading_tips2);
            GameUtils.resetLayout(mMarqueeTV);
        }
        mMarqueeTV.setText(mLoadingTxt[mMsgID]);
	}
    public void closeView(boolean showLoginView)
    {
    	Logger.log("[loading.closeView()]");
    	// Stops the tick chain before removing the layout, so onTick no longer posts updates for
    	// it.
    	mLoadingHandler.removeCallbacks(mLoadRunnable);
    	GameUtils.removeChildInD(R.id.loading_ll);
    	// Raises the stored event only when one is set and the caller asks for the login view.
    	if(showLoginView && mEventID != EVENT_NO)
    	{
    		GameEvent mEvent = new GameEvent(mEventID);
    		EventBus.getInstance().addEvent(mEvent);
    	}
    }
    public boolean hasLoadingShow()
    {
    	Logger.log("[hasLoadingShow]" + (GameUtils.indexOfChildById(R.id.loading_ll)  != -1));
    	// Any index other than -1 means the loading layout is currently attached.
    	return GameUtils.indexOfChildById(R.id.loading_ll) != -1;
    }
    public void hideLoading()
    {
    	Message msg = mHeadler.obtainMessage();
		msg.what  = MSG_CLOSE;
		mHeadler.sendMessage(msg);
    }
    public void initView()
    {    
    	// Inflates only when the layout is absent, so a repeat call does not add a second copy.
    	if(!hasLoadingShow())
    	{
	    	LayoutInflater li = LayoutInflater.from(OGWorld.instance.appContext);
	        li.inflate(R.layout.loadingscreen, OGWorld.instance. buttonLayout);
    	}
        ImageView  title_sprite = (ImageView) OGWorld.instance.findViewById(R.id.loading_img);
        RelativeLayout.LayoutParams    lp = (LayoutParams) title_sprite.getLayoutParams();
        // Sizes scale with screen width, and each height is the width divided by a fixed ratio. At
        // width 800 the image is 464 wide and about 472 tall.
        lp.leftMargin  = (int) (0.33125F * OGWorld.screenWidth); 
        lp.width = (int) (OGWorld.screenWidth * 0.58F); 
        lp.height = (int) (lp.width / 0.9830508F); 
        title_sprite.setLayoutParams(lp);
        
        mMsgTextView = (TextView) OGWorld.instance.findViewById(R.id.loading_text);
        mProgressBar= (ProgressBar) OGWorld.instance.findViewById(R.id.loadingbar);
        // The bar's maximum must match PROGRESS_MAX so that stage ceilings map directly onto it.
        mProgressBar.setMax(PROGRESS_MAX);
        mProgressBar.setProgress(mProgress);
        lp = (LayoutParams) mProgressBar.getLayoutParams();
        lp.width = (int) (OGWorld.screenWidth * 0.51375F); 
        lp.height = (int) (lp.width / 18.681818F); 
        mProgressBar.setLayoutParams(lp);
        
        RelativeLayout progressFrame = (RelativeLayout) OGWorld.instance.findViewById(R.id.progress_frame);
        lp = (LayoutParams) progressFrame.getLayoutParams();
        lp.width = (int) (OGWorld.screenWidth * 0.51875F); 
        lp.height = (int) (lp.width / 15.961538F); 
        progressFrame.setLayoutParams(lp);
        
        TextView txt = (TextView) OGWorld.instance.findViewById(R.id.version_msg);
        txt.setText("版本：" + GameUtils.getAppVersionName());
        
        mMarqueeTV  =   (AlwaysMarqueeTextView) OGWorld.instance.findViewById(R.id.loading_tips2);
        mMarqueeTV.setText(mLoadingTxt[mMsgID]);
        
        title_sprite = (ImageView) OGWorld.instance.findViewById(R.id.loading_sound);
        title_sprite.setOnTouchListener(new SoundToggleTouchListener(this, title_sprite));
    }
	public void onKeyBack()
	{
		// With the download button present, code 46 goes to the world's loadHandler. Otherwise
		// MSG_TIME_OUT is posted, but only when an event id is set.
		if(GameUtils.indexOfChildById(R.id.bt_loading_download)  != -1)
		{
			Message msg = new Message();
			msg.what = 46;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
		else
		{
			Logger.log("[onKeyBack]." + "mEventID=" + mEventID);
			if(mEventID != EVENT_NO)
			{
				Message msg = mHeadler.obtainMessage();
				msg.what  = MSG_TIME_OUT;
				mHeadler.sendMessage(msg);
			}
		}
	}
	/**
	 * The argument is used as the number of stages, and zero or negative values are ignored.
	 * Progress and tip timer are reset so getMsg picks a tip right away.
	 */
	public void showLoading(int initEventID)
	{
		if(initEventID > 0)
		{
			initArray(initEventID);
			mProgress= 0;
		    mMsgTime = 0;
		    getMsg();
			Message msg = mHeadler.obtainMessage();
	        msg.what  = MSG_SHOW;
	        mHeadler.sendMessage(msg);
		}
	}
    /**
     * Moves to stage status and keeps progress between the previous and current ceilings. With
     * ceilings 225/450/675/900 and progress 100, updateLoading(2) gives 101, which is raised to
     * 450.
     */
    public void updateLoading(int status)
    {
    	Logger.log("updateLoading status=" + status + "/" + mStatus + "/" + mLoadingStage.length);
    		mStatus     = status;
    		if(mStatus >= (mLoadingStage.length - 1))
    		{
    			/*
    			 * 显示状态超过加载进度最大值
    			 */
    			mStatus = mLoadingStage.length - 1;
    			// A status beyond the last stage fills the bar. Exactly the last stage only
    			// guarantees the previous ceiling, leaving onTick to creep to 900.
    			if (status > (mLoadingStage.length - 1))
    			{
    				mProgress= PROGRESS_MAX;
    			}
    			else if (mStatus > 0 && mProgress < mLoadingStage[mStatus -1])
    			{
    				mProgress= mLoadingStage[mStatus -1];
    			}
    		}
    		else
    		{
    			Logger.log("[updateLoading]___" + mStatus + "/" + mLoadingStage[mStatus]);
    			mProgress += mAutoPerAdd;
    			if(mProgress > mLoadingStage[mStatus])
    			{
    				mProgress = mLoadingStage[mStatus];
    			}
    			else
    			{
    				if(mStatus > 0 && mProgress < mLoadingStage[mStatus - 1])
    				{
    					mProgress = mLoadingStage[mStatus - 1];
    				}
    			}
    		}
    		Message msg = mHeadler.obtainMessage();
    		msg.what  = MSG_UPDATE;
    		mHeadler.sendMessage(msg);
    }
    public void updateSound()
    {
    	RelativeLayout disableView = (RelativeLayout) OGWorld.instance.findViewById(R.id.loading_sound_disable);
    	ImageView  title_sprite = (ImageView) OGWorld.instance.findViewById(R.id.loading_sound);
    	if(title_sprite != null)
    	{
       		// Background reflects the current sound setting, and the disable view is made visible
       		// whenever it exists.
       		if (UserData.rightsManager.isSoundEnabled())
    		{
    			//音效打开
    			title_sprite.setBackgroundResource(R.drawable.sound_bg);
    		}
    		else
    		{
    			title_sprite.setBackgroundResource(R.drawable.sound_dis_bg);
    		}
    	}
    	if(disableView != null)
    	{
    		disableView.setVisibility(View.VISIBLE);
    	}
    }
	/**
	 * Target of every MSG_* code this class posts, built with this instance.
	 */
	private Handler mHeadler  = new LoginMessageHandler(this);

	// Advances the progress every tick and reschedules itself
	public class ThreadLoading implements Runnable
	{
		@Override
		public void run()
		{
			onTick();
			// Reposting itself keeps ticking until start or closeView removes it.
			mLoadingHandler.postDelayed(this, TIMER_TICK);
		}
	}
}
