/*
 * Hosts a list of AnimateRun objects in a custom View and maps an 800x480 design space onto the
 * real view size. The first onMeasure starts a Timer that runs an AnimateTimerTask for this view
 * every TICK_DATA milliseconds. update advances every run, onDraw draws the runs in list order,
 * and onTouchEvent hit tests them on ACTION_DOWN. All three do nothing until enable has been
 * called and onLayout has computed the scales.
 */
package com.elteria.view.animate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.InvalidateHandler;
import unnamed.AnimateTimerTask;

public class AnimateView extends View {
	public static final int TICK_DATA = 20;
	public static final int TICK_VIEW = 60;
	
	private boolean				mIsEnable;
	private boolean				mIsLayouted;
	private boolean				mIsMeasured;
	private boolean				mIsSetScale;
	
	private Timer				mTimer;
	private TimerTask			mTask;
	private Paint				mPaint;
	
	public long						mTickViewTimer;
	
	public int					mGameDesignWidth;
	public int					mGameDesignHeight;
	private int					mPhoneRealWidth;
	private int					mPhoneRealHeight;
	private float				mDensity;
	public int				mViewAreaX;
	public int				mViewAreaY;
	
	/**
	 * Real pixels per design unit on each axis, set in setViewScale; mResScale is used only when
	 * objects are measured.
	 */
	protected float				mWidthScale = 1;
	protected float				mHeightScale = 1;
	private float				mResScale = 1;
	protected AnimateResManager	mRes;
	private ArrayList			mAnimList;
	
	public Handler				mHandler;
	
 	public AnimateView(Context context) {
		super(context);
		this.mAnimList = new ArrayList();
		this.mGameDesignWidth = 800;
		this.mGameDesignHeight = 480;
		this.mHandler = new InvalidateHandler(this);
		initRes(context);
	}

	public AnimateView(Context context,AttributeSet attr){
		super(context, attr);
		this.mAnimList = new ArrayList();
		this.mGameDesignWidth = 800;
		this.mGameDesignHeight = 480;
		this.mHandler = new InvalidateHandler(this);
		initRes(context);
	}
	
	public AnimateView(Context context,AttributeSet attr, int defStyle){
		super(context, attr, defStyle);
		this.mAnimList = new ArrayList();
		this.mGameDesignWidth = 800;
		this.mGameDesignHeight = 480;
		this.mHandler = new InvalidateHandler(this);
		initRes(context);
	}
		
	/**
	 * The order of the instanceof checks decides the list for a type matching several branches; an
	 * action matching none is dropped without notice.
	 */
	private void appendAnimate(AnimateRun animateRun,ActionBase act) {
		if(animateRun != null){
			if(act instanceof ActionAlpha){
				animateRun.setAlpha((ActionAlpha)act);
			}else if(act instanceof ActionStretch){
				animateRun.setStretch((ActionStretch)act);
			}else if(act instanceof ActionScale){
				animateRun.setScale((ActionScale)act);
			}else if(act instanceof ActionRotate){
				animateRun.setRotate((ActionRotate)act);
			}else if(act instanceof ActionMove){
				animateRun.setMove((ActionMove)act);
			}else if(act instanceof ActionMoveCircle){
				animateRun.setMove((ActionMoveCircle)act);
			}else if(act instanceof ActionMoveParabola){
				animateRun.setMove((ActionMoveParabola)act);
			}else if(act instanceof ActionClip){
				animateRun.setClip((ActionClip)act);
			}
		}else{
			print("appendAnimate animateRun==null");
		}
	}
	
	private void initRes(Context context) {
		this.mRes = new AnimateResManager();
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.WHITE);
		mDensity = context.getResources().getDisplayMetrics().density;
		mViewAreaX = 0;
		mViewAreaY = 0;
	}
	/**
	 * Runs once per object and only after scales exist. Example: axis scales 2 and 2, resource
	 * scale 1, density 3 and object scale 1 give 1*2*1/(3/1.5) = 1, so a 120x60 bitmap measures
	 * 120x60.
	 */
	private void measureAnimate(AnimateObj obj){
		if(mIsSetScale && !obj.isMeasured){
			print("measureAnimate id="+obj.id+" isMeasured");
			if(mHeightScale < mWidthScale){
				obj.scale = obj.scale*mHeightScale*mResScale/(mDensity/1.5f);
			}else{
				obj.scale = obj.scale*mWidthScale*mResScale/(mDensity/1.5f);
			}
			Bitmap bmp = mRes.getBitmap(this,obj.resid,obj.bm);
			obj.size.x = (int)(bmp.getWidth()*obj.scale);
			obj.size.y = (int)(bmp.getHeight()*obj.scale);
			obj.isMeasured = true;
		}
	}
	
	/**
	 * Discards its message, so the print calls have no effect.
	 */
	protected static void print(String mess){
	}
	
	private void releaseRes() {
		removeAllAnimList();
	}
	
	private void setViewScale(int mViewWidth, int mViewHeight,float density){
		this.mPhoneRealWidth = mViewWidth;
		this.mPhoneRealHeight = mViewHeight;
		this.mDensity = density;
		// Example: a 1200x720 view over the 800x480 design gives 1.5 on both axes.
		this.mWidthScale = (float) mPhoneRealWidth / mGameDesignWidth;
		this.mHeightScale = (float) mPhoneRealHeight / mGameDesignHeight;
		this.mIsSetScale = true;
		print("mViewWidth="+mPhoneRealWidth+" mViewHeight="+mPhoneRealHeight+" mDensity="+mDensity+" mViewWidthScale="+
				mWidthScale+" mViewHeightScale="+mHeightScale);
	}
	
	/**
	 * Any earlier task is cancelled first so only one task repeats; the first run is immediate.
	 */
	private void start() {
		if(mTimer == null){
			this.mTimer = new Timer();
		}
		if(mTask != null){
			mTask.cancel();
			mTask = null;
		}
		mTask = new AnimateTimerTask(this);
		mTimer.schedule(mTask, 0, TICK_DATA); 
	}
	
	
	/**
	 * Only actions whose id matches the object's id are attached; the run is appended, so it draws
	 * above earlier runs, and it starts at once.
	 */
	private void startAnimate(AnimateObj obj,ArrayList aList){
		AnimateRun run = new AnimateRun(obj);
		if(aList != null){
			Iterator iter = aList.iterator();
			while(iter.hasNext()){
				ActionBase act = (ActionBase)iter.next();
				if(act.id == obj.id)
					appendAnimate(run,act);
			}
		}
		this.mAnimList.add(run);
		run.start();
	}

	/**
	 * Both are cleared so the next start builds a fresh Timer, since a cancelled java.util.Timer
	 * cannot schedule again.
	 */
	private void stop() {			
		if(this.mTask != null){
			mTask.cancel();
			mTask = null;
		}
		if(this.mTimer != null){
			mTimer.cancel();
			mTimer = null;
		}
	}
	
	public final void update() {
		if(!mIsEnable || !this.mIsLayouted)
			return;
		
		long utime = System.currentTimeMillis();
		for(int i = this.mAnimList.size() - 1;i>=0;i--){
			AnimateRun run = (AnimateRun) mAnimList.get(i);
			run.runUpdate();
		}
		debug_update_usetime = System.currentTimeMillis()-utime;
	}
	
	public void addAnimate(AnimateObj animate){
		this.measureAnimate(animate);
		this.startAnimate(animate,null);
	}
	
	public void addAnimate(AnimateObj animate,ActionBase act){
		// Overwrites the action's id so the filter in startAnimate keeps it.
		act.id = animate.id;
		ArrayList list = new ArrayList();
		list.add(act);
		this.measureAnimate(animate);
		this.startAnimate(animate,list);
	}
	
	public void addAnimate(AnimateObj animate,ArrayList aList){
		this.measureAnimate(animate);
		this.startAnimate(animate,aList);
	}
	
	public void appendAnimate(int id, ActionBase animate) {
		appendAnimate(this.getAnimate(id), animate);
	}
	
	/**
	 * With mStay false, a promotion scan removes the action once it passes it while it is not
	 * running.
	 */
	public void appendAnimateNotStay(int id, ActionBase animate) {
		animate.mStay = false;
		appendAnimate(this.getAnimate(id), animate);
	}
	
	public void enable() {
		this.mIsEnable = true;
	}
	
	/**
	 * Searches from the end, so with duplicate ids the most recently added run wins; returns null
	 * when none matches.
	 */
	public AnimateRun getAnimate(int id){
		for(int i = this.mAnimList.size()-1;i >= 0;i--){
			AnimateRun run = (AnimateRun) mAnimList.get(i);
			if(run.getId() == id)
				return run;
		}
		return null;
	}
	
	/**
	 * Returns the live list, so changes through it affect update, drawing and touch directly.
	 */
	public ArrayList getAnimateList(){
		return this.mAnimList;
	}
	
	public float getHeightScale(){
		return this.mHeightScale;
	}
	
	public float getResScale(){
		return this.mResScale;
	}
	
	public float getWidthScale(){
		return this.mWidthScale;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		print("onDetachedFromWindow");
		stop();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(!mIsEnable || !this.mIsLayouted)
			return;
		
		// Later-added runs paint on top.
		for(int i = 0;i < this.mAnimList.size();i++){
			AnimateRun run = (AnimateRun) mAnimList.get(i);
			run.runDraw(this, canvas, mPaint);
		}
	}

	/*
	 * Scales are computed here from the measured size, treating the longer
	 * side as the width.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		print("onLayout changed="+changed+" left="+left+" top="+top+" right="+right+" bottom="+bottom);
		int w = getMeasuredWidth(),h = getMeasuredHeight();
		if(w < h){
			int t = w;
			w = h;
			h = t;
		}
		// On the first layout the stored size is zero, so this branch is entered and the scales
		// are set.
		if(mPhoneRealWidth != w || mPhoneRealHeight != h){
			if(mPhoneRealWidth == 0)
				mPhoneRealWidth = w;
			if(mPhoneRealHeight == 0)
				mPhoneRealHeight = h;
			print("onLayout getMeasuredWidth()="+w+" getMeasuredHeight()="+h);
			float xs = (float)(w - mPhoneRealWidth)/mPhoneRealWidth;
			float ys = (float)(h - mPhoneRealHeight)/mPhoneRealHeight;
			setViewScale(w, h,mDensity);
			
			// Measures objects added before scales existed; objects already measured keep their
			// size after a later size change.
			for(int i = this.mAnimList.size()-1;i>=0;i--){
				AnimateObj animate = ((AnimateRun)mAnimList.get(i)).mObj;
				measureAnimate(animate);
			}
			this.mIsLayouted = true;
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		print("onMeasure getMeasuredWidth()="+getMeasuredWidth()+" getMeasuredHeight()="+getMeasuredHeight()+" mIsMeasured="+mIsMeasured);
		// The flag is never cleared, so the timer is started only on this instance's first
		// measure.
		if(!mIsMeasured){
			mIsMeasured = true;
			this.start();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean rust = false;
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			float x = event.getX();
			float y = event.getY();
			print("touch x="+event.getX()+" y="+event.getY());
			
				if(!mIsEnable || !this.mIsLayouted)
					return false;
				
				// Starts from the topmost run and ORs every result, so every run under the point
				// receives its callback, not only the first.
				for(int i = this.mAnimList.size()-1;i >= 0;i--){
					AnimateRun animate = (AnimateRun) mAnimList.get(i);
					rust = rust | animate.runTouch(this, x, y);
				}
				
			return rust;
		}
		return rust;
	}
	
	public void removeAllAnimList(){
		if(this.mAnimList != null){
			this.mAnimList.clear();
		}
	}
	
	public void removeAnimate(int id){
		for(int i=this.mAnimList.size()-1;i>=0;i--){
			AnimateRun run = (AnimateRun) mAnimList.get(i);
			if(run.getId() == id){
				mAnimList.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Real pixels to design units: 600 with width scale 1.5 gives 400.
	 */
	public float scale2designX(float x) {
		return x / mWidthScale;
	}
	
	public float scale2designY(float y) {
		return y / mHeightScale;
	}

	public float scale2realX(float x) {
		return x * mWidthScale;
	}
	
	public float scale2realY(float y) {
		return y * mHeightScale;
	}

 	/**
 	 * Takes effect at the next setViewScale, which onLayout calls only when the view size changes.
 	 */
 	public void setGameDesignSize(int widh,int heig){
 		this.mGameDesignWidth = widh;
 		this.mGameDesignHeight = heig;
 	}
	
	public void setResScale(float scale){
		this.mResScale = scale;
	}
	
	public void setTouchCallback(int id,AnimateCallback callback){
		AnimateRun obj = getAnimate(id);
		if(null != obj)
			obj.setTouchCallback(callback);
	}
	
	/**
	 * Real-pixel offset added, unscaled, to every run's draw and hit positions.
	 */
	public void setViewAreaXY(int x,int y){
		mViewAreaX = x;
		mViewAreaY = y;
	}
	
	public static final boolean mIsDebug = false;
	private long debug_draw_ticktimer,debug_draw_usetime,debug_update_usetime;
}
