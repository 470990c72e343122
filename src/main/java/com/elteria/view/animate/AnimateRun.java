/*
 * Drives one image object through timed actions on six channels: alpha, scale, stretch, rotate,
 * move and clip. Each channel has one current action and a list of queued ones. runUpdate advances
 * every current action by the elapsed milliseconds. When a channel's current action has stopped
 * running, runUpdate promotes the first running action from that channel's list. runDraw turns the
 * current values into a matrix and draws the bitmap, and runTouch hit tests with the same
 * placement; nothing updates until start has been called.
 */
package com.elteria.view.animate;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public class AnimateRun {
	/**
	 * Current action per channel; rotate and move start from the object's initial rotation and
	 * location, so drawing has values before any queued action takes over.
	 */
	private ActionAlpha				curRunAlpha;
	private ActionScale				curRunScale;
	private ActionStretch			curRunStretch;
	private ActionRotate			curRunRotate;
	private ActionMove				curRunMove;
	private ActionClip				curRunClip;
	
	protected AnimateObj			mObj;
	private long					mTime;
	private boolean					mRun;
	public boolean					mVisible;
	public boolean					mTouchable;
	private ArrayList				mRunAlphaList;
	private ArrayList				mRunScaleList;
	private ArrayList				mRunStretchList;
	private ArrayList				mRunRotateList;
	private ArrayList				mRunMoveList;
	private ArrayList				mRunClipList;
	
	private Matrix					mMatrix;
	private AnimateCallback		mCallback;
	
	public AnimateRun(AnimateObj obj) {
		this.mObj = obj;
		this.mVisible = true;
		
		mMatrix= new Matrix();
		
		mRunAlphaList = new ArrayList();
		mRunScaleList = new ArrayList();
		mRunStretchList = new ArrayList();
		mRunRotateList = new ArrayList();
		mRunMoveList = new ArrayList();
		mRunClipList = new ArrayList();
		
		curRunAlpha = new ActionAlpha();
		curRunScale = new ActionScale();
		curRunStretch = new ActionStretch();
		curRunRotate = new ActionRotate(obj.initRotate);
		curRunMove = new ActionMove(obj.initLocation);
		curRunClip = new ActionClip();
		mCallback = null;
	}

	/**
	 * True only after start and while at least one of the rotate, scale, stretch, alpha or move
	 * actions has started; a started clip alone does not count.
	 */
	private boolean isRunning(){
		boolean run = mRun;
		boolean iRun = (curRunRotate.isStarted() || curRunScale.isStarted() ||
				curRunStretch.isStarted() || curRunAlpha.isStarted());
		if(curRunMove instanceof ActionMoveCircle){
			iRun = iRun || ((ActionMoveCircle)curRunMove).isStarted();
		}else if(curRunMove instanceof ActionMoveParabola){
			iRun = iRun || ((ActionMoveParabola)curRunMove).isStarted();
		}else{
			iRun = iRun || curRunMove.isStarted();	
		}
		
		run = run && iRun;
		return run;
	}
	public int getId(){
		return mObj.id;
	}
	
	public boolean isTouchable(){
		return this.mTouchable;
	}
	
	public boolean isVisible(){
		return mVisible;
	}
	
	/**
	 * Overwrites the current move position with the given values instead of adding them to it.
	 */
	public void layoutMoveDiff(int diffx,int diffy){
		this.curRunMove.currentPoint.x = diffx;
		this.curRunMove.currentPoint.y = diffy;
	}
	public void layoutMoveRatio(float x1,float y1){
	}

	public void runDraw(AnimateView view,Canvas canvas,Paint paint) {
		if(!this.mVisible || !isRunning())
			return;
		
		// Rebuilt every frame: scale by the object scale times the scale action, applying the
		// stretch factor only on axes whose hScale or vScale flag is set; then rotate about the
		// anchor fraction of the scaled size; then translate.
		mMatrix.reset();
		mMatrix.postScale( mObj.scale*curRunScale.currentScale
							*(curRunStretch.hScale?curRunStretch.currentScale:1),
						  mObj.scale*curRunScale.currentScale
						  	*(curRunStretch.vScale?curRunStretch.currentScale:1));
		
		mMatrix.postRotate(curRunRotate.currentRotate, mObj.size.x*curRunScale.currentScale
				*(curRunStretch.hScale?curRunStretch.currentScale:1)*curRunRotate.anchorx, 
				mObj.size.y*curRunScale.currentScale
				*(curRunStretch.vScale?curRunStretch.currentScale:1)*curRunRotate.anchory);
		
		// Example: size.x 100, scale 1, scale anchorx 0.5, stretch anchorx 0, position x 200,
		// width scale 1.5 and area x 0 give 300 - 100*0.5 = 250.
		mMatrix.postTranslate(view.mViewAreaX+curRunMove.currentPoint.x*view.mWidthScale
							  -mObj.size.x*curRunScale.currentScale
							  	*(curRunScale.anchorx - curRunStretch.anchorx
							  	  +(curRunStretch.hScale?curRunStretch.currentScale:1)
							  	  *curRunStretch.anchorx),
				view.mViewAreaY+curRunMove.currentPoint.y*view.mHeightScale
							   -mObj.size.y*curRunScale.currentScale
							   	*(curRunScale.anchory - curRunStretch.anchory
							   	  +(curRunStretch.vScale?curRunStretch.currentScale:1)
							   	  *curRunStretch.anchory));
		// The paint is shared by every run in the view, so its alpha is saved here and restored
		// after drawing.
		int oldAlpha = paint.getAlpha();
		if(curRunAlpha.isStarted()){
			paint.setAlpha(curRunAlpha.currentAlpha);
		}
		
		boolean isClip = curRunClip.isStarted();
		
		if (isClip) {
			Path mPath = new Path();
			// The path is built from another run's move position in view pixels and its measured
			// size. A destId of 0 or an unknown id leaves the path empty, so nothing is clipped,
			// but save and restore still pair up.
			if (curRunClip.destId != 0) {
				AnimateRun run = view.getAnimate(curRunClip.destId);
				if (null != run) {
					int left = (int)(run.curRunMove.currentPoint.x * view.mWidthScale);
					int top = (int)(run.curRunMove.currentPoint.y * view.mHeightScale);
					int width = (int)(run.mObj.size.x);
					int height = (int)(run.mObj.size.y);
					mPath = curRunClip.calcPath(left, top, width, height);
				}
			}
			
			// The layer type applies to the whole view, so later runs in it also draw in software.
			if (Build.VERSION.SDK_INT >= 11)
				if (canvas.isHardwareAccelerated()) {
					// switch to a software layer before clipping to a path
					view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
				}
						
			canvas.save();
			if (!mPath.isEmpty())
				canvas.clipPath(mPath);
		}
		
		canvas.drawBitmap(view.mRes.getBitmap(view, mObj.resid, mObj.bm), mMatrix, paint);

		
		if (isClip)
			canvas.restore();
		paint.setAlpha(oldAlpha);
	}
	
	/**
	 * The hit box is the unrotated scaled and stretched image, placed with the same anchors as in
	 * runDraw. A hit only counts when touchable and a callback is set; the
	 * callback's result is returned.
	 */
	public boolean runTouch(AnimateView view,float x,float y) {
		if(!this.mVisible)
			return false;
		float width = mObj.size.x*curRunScale.currentScale*
				  (curRunStretch.hScale?curRunStretch.currentScale:1);
		float height = mObj.size.y*curRunScale.currentScale*
				  (curRunStretch.vScale?curRunStretch.currentScale:1);
		// Left and top repeat the translation terms of runDraw, so a change there must be mirrored
		// here to keep hits aligned with drawn pixels.
		float left = view.mViewAreaX+curRunMove.currentPoint.x*view.mWidthScale
				-mObj.size.x*curRunScale.currentScale
				  *(curRunScale.anchorx - curRunStretch.anchorx
				    +(curRunStretch.hScale?curRunStretch.currentScale:1)
				    *curRunStretch.anchorx);
		float top = view.mViewAreaY+curRunMove.currentPoint.y*view.mHeightScale
				-mObj.size.y*curRunScale.currentScale
				  *(curRunScale.anchory - curRunStretch.anchory
				    +(curRunStretch.vScale?curRunStretch.currentScale:1)
				    *curRunStretch.anchory);
		RectF rectf = new RectF(left, top, left+width, top+height);
		boolean rust = false;
		if(rectf.left <= x && rectf.right >= x && rectf.top <= y && rectf.bottom >= y){
			if(mCallback != null && mTouchable){
				rust = mCallback.touch(mObj.id);
				return rust;
			}
		}
		return rust;
	}
	
	/**
	 * mTime is not refreshed while hidden, so the first update after becoming visible again
	 * receives the whole hidden interval as its elapsed time.
	 */
	public void runUpdate() {
		if(!this.mVisible || !this.mRun)
			return;
		
		// Elapsed time since the previous update or since start; with the view's 20 ms timer it is
		// about 20.
		long t = System.currentTimeMillis() - mTime;
		mTime = System.currentTimeMillis();
		
		curRunAlpha.updateData(t);
		curRunRotate.updateData(t);
		curRunScale.updateData(t);
		curRunStretch.updateData(t);
		if(curRunMove instanceof ActionMoveCircle){
			((ActionMoveCircle)curRunMove).updateData(t);
		}else if(curRunMove instanceof ActionMoveParabola){
			((ActionMoveParabola)curRunMove).updateData(t);
		}else{
			curRunMove.updateData(t);
		}
		curRunClip.updateData(t);
		
		// Every channel uses this scan. It walks the list in order, and the first running action
		// becomes current and stays in the list. Each action passed that is not running and has
		// mStay false is removed, with i stepped back so no element is skipped. Because the scan
		// follows updateData, a promoted action is first advanced on the next tick.
		if(!curRunRotate.mRun){
			for(int i = 0;i<mRunRotateList.size();i++){
				ActionRotate rot = (ActionRotate)mRunRotateList.get(i);
				if(rot.mRun){
					curRunRotate = rot;
					break;
				}
				if(!rot.mStay){
					mRunRotateList.remove(rot);
					i--;
				}
			}
		}
		if(!curRunStretch.mRun){
			for(int i = 0;i<mRunStretchList.size();i++){
				ActionStretch str = (ActionStretch)mRunStretchList.get(i);
				if(str.mRun){
					curRunStretch = str;
					break;
				}
				if(!str.mStay){
					mRunStretchList.remove(str);
					i--;
				}
			}
		}
		if(!curRunScale.mRun){
			for(int i = 0;i<mRunScaleList.size();i++){
				ActionScale sca = (ActionScale)mRunScaleList.get(i);
				if(sca.mRun){
					curRunScale = sca;
					break;
				}
				if(!sca.mStay){
					mRunScaleList.remove(sca);
					i--;
				}
			}
		}
		if(!curRunMove.mRun){
			for(int i = 0;i<mRunMoveList.size();i++){
				ActionMove mov = (ActionMove)mRunMoveList.get(i);
				if(mov.mRun){
					curRunMove = mov;
					break;
				}
				if(!mov.mStay){
					mRunMoveList.remove(mov);
					i--;
				}
			}
		}
		if (!curRunClip.mRun) {
			for (int i = 0; i < mRunClipList.size(); i ++) {
				ActionClip clip = (ActionClip)mRunClipList.get(i);
				if (clip.mRun) {
					curRunClip = clip;
					break;
				}
				if (!clip.mStay) {
					mRunClipList.remove(clip);
					i--;
				}
			}
		}
		if(!curRunAlpha.mRun){
			for(int i = 0;i<mRunAlphaList.size();i++){
				ActionAlpha alp = (ActionAlpha)mRunAlphaList.get(i);
				if(alp.mRun){
					curRunAlpha = alp;
					break;
				} 
				if(!alp.mStay){
					mRunAlphaList.remove(alp);
					i--;
				}
			}
		}
	}
	
	/**
	 * Queued actions never interrupt the current one; they wait for the promotion scan in
	 * runUpdate.
	 */
	public void setAlpha(ActionAlpha act) {
		this.mRunAlphaList.add(act);
	}

	public void setClip(ActionClip act){
		this.mRunClipList.add(act);
	}

	public void setMove(ActionMove act) {
		this.mRunMoveList.add(act);
	}
	
	public void setRotate(ActionRotate act) {
		this.mRunRotateList.add(act);
	}
	
	public void setScale(ActionScale act) {
		this.mRunScaleList.add(act);
	}
	
	public void setStretch(ActionStretch act) {
		this.mRunStretchList.add(act);
	}
	
	/**
	 * Turns touch on as well; a later setTouchable(false) disables hits while keeping the
	 * callback.
	 */
	public void setTouchCallback(AnimateCallback callback){
		this.mCallback = callback;
		this.setTouchable(true);
	}
	public void setTouchable(boolean touch){
		this.mTouchable = touch;
	}
	
	public void setVisible(boolean able) {
		this.mVisible = able;
	}
	
	/**
	 * Resets the clock so the first update measures time from this call.
	 */
	public void start() {
		mRun = true;
		mTime = System.currentTimeMillis();
	}

}
