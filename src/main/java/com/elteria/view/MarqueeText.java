/*
 * Scrolls a single line of text horizontally, starting just past the right edge and ending once
 * the text has left the left edge. The view stays invisible until the first scroll. startScroll
 * begins a fresh pass, stopScroll saves the scroll position, and resumeScroll continues from that
 * position for the remaining time. computeScroll tells the listener once the Scroller has finished
 * while the view is not paused.
 */
package com.elteria.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

public class MarqueeText extends TextView{
    /**
     * Milliseconds for one complete pass over calculateScrollingLen; a partial pass gets a
     * proportional share of this time.
     */
    private int mRndDuration = 10000; 
    /**
     * X scroll offset that the next resumeScroll starts from: minus the view width for a fresh
     * pass, or the Scroller position saved by stopScroll.
     */
    private int mXPaused = 0;
    private boolean mPaused = true;
    private Scroller mSlr; 
    private MarqueeTextListener listener;
    
    public MarqueeText(Context context) {
        this(context, null); 
    } 
 
    public MarqueeText(Context context, AttributeSet attrs) { 
        this(context, attrs, android.R.attr.textViewStyle); 
    } 
 
    public MarqueeText(Context context, AttributeSet attrs, int defStyle) { 
        super(context, attrs, defStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }
    
    private int calculateScrollingLen() { 
        TextPaint tp = getPaint(); 
        Rect rect = new Rect(); 
        String strTxt = getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect); 
        // The text width plus the view width: the travel needed to go from entering on the right
        // to fully leaving on the left. A 300-pixel text in a 200-pixel view gives 500.
        int scrollingLen = rect.width() + getWidth(); 
        return scrollingLen; 
    } 
    
    @Override
    public void computeScroll(){
        super.computeScroll();
        // The finish is reported only when not paused, so a stopScroll abort does not count as the
        // end of the pass.
        if (mSlr != null && mSlr.isFinished() && (!mPaused)) {
            if(listener != null) {
                listener.OnMarqueeTextFinish();
            }
        }
    }
    
    public int getRndDuration(){
        return mRndDuration;
    }
    
    public boolean isPaused(){
        return mPaused;
    }
    
    public void resumeScroll(){
        if (!mPaused) return;
        setHorizontallyScrolling(true);
        
        mSlr = new Scroller(this.getContext(), new LinearInterpolator()); 
        setScroller(mSlr); 
        
        int scrollingLen = calculateScrollingLen();
        // With text 300 and view 200: a fresh start has mXPaused = -200, so distance = 500 and
        // duration = 10000. Resuming from 100 gives distance 200 and duration 4000. Each pass ends
        // at x = 300, the text width.
        int distance = scrollingLen - (getWidth() + mXPaused);
        int duration = new Double( mRndDuration * distance * 1.0 / 
                scrollingLen).intValue();
                
        this.setVisibility(VISIBLE);
        
        mSlr.startScroll(mXPaused, 0, distance, 0, duration);
        mPaused = false;
    }
    
    public void setMarqueeTextListener(MarqueeTextListener listener) {
        this.listener = listener;
    }
    
    public void setRndDuration(int duration){
        mRndDuration = duration;
    }
    
    public void startScroll(){
        mXPaused = -1 * getWidth();
        mPaused = true;
        resumeScroll();
    }
    
    public void stopScroll(){
        // Does nothing if no scroll has ever started or the view is already paused, so a second
        // stop does not overwrite the saved position.
        if (mSlr == null || mPaused) return;
        mPaused = true;
        mXPaused = mSlr.getCurrX();
        mSlr.abortAnimation();
    }
}
