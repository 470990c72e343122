/*
 * Shows a sliding tip near the bottom of the screen, placed above one of two buttons. show
 * inflates the layout into the activity's button layout, positions the flipper and calls showTip.
 * On first use showTip loads the in and out animations, then starts the flipper. The view listens
 * to its own animations: the start of the in animation schedules a five second timer task, and the
 * end of the out animation cancels that task and asks PiggyViewManager to hide the rank. The
 * animating flag makes showTip and hide ignore calls while an animation runs.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

public class PiggyBottomTipView implements Animation.AnimationListener {
    /** 
     * 提示类型
     * */
    private int tipType;
    
    /**
     * Set when either animation starts and cleared when it ends.
     */
    private boolean animating = false;
    
    /** 定时器 */
    private Timer timer;
    
    /** 动画关闭定时器 */
    private TimerTask hideTask;
    
    /** 
     * 提示控件 
     * */
    private ViewFlipper flipper;
    
    /**
     * Loaded on the first showTip and set to null when it ends, so it plays once per instance.
     */
    private Animation inAnimation;
    
    /**
     * Set to null when it ends, after which hide does nothing.
     */
    private Animation outAnimation;
    
    public PiggyBottomTipView() {
    	// A daemon timer, so a pending timeout does not keep the process alive.
    	timer = new Timer(true);
    	hideTask = null;
    }
    
    /**
     * 显示提示动画
     * */
    private void showTip() {
        if(animating) {
			return;
        }
        // flipper doubles as the first-use marker: animations are loaded, and this object is
        // registered as their listener, only while it is null.
        if(flipper == null) {
            flipper = (ViewFlipper)OGWorld.instance.findViewById(R.id.tip_hint);
            inAnimation = AnimationUtils.loadAnimation(
                OGWorld.instance, 
                R.anim.piggy_bottom_flip_in_from_right);
            outAnimation = AnimationUtils.loadAnimation(
                OGWorld.instance, 
                R.anim.piggy_bottom_flip_out_to_right);
            inAnimation.setAnimationListener(this);
            outAnimation.setAnimationListener(this);
        }
        flipUp();
    }
    
    private void flipUp() {
        // Once onAnimationEnd has cleared inAnimation, and since flipper is no longer null to
        // trigger a reload, later calls do nothing.
        if(inAnimation != null) {
            flipper.setInAnimation(inAnimation);
            flipper.startFlipping();
            Logger.debug("[Piggy][flipperUp]");
        }
    }
    
    public void hide() {
        if(animating) {
			return;
        }
		Logger.debug("[Piggy][flipperDown]" + outAnimation);
        if(outAnimation != null) {
            // The out animation is installed as the flipper's in animation so the next flip plays
            // it; its end triggers the removal in onAnimationEnd.
            flipper.setInAnimation(outAnimation);
            flipper.startFlipping();
        }
	}
    
    /**
     * 显示存钱罐的提示信息
     * @param type 提示类型（0 或 1，决定提示对齐的按钮）
	 * */
    public void show(int type) {
        // Nothing is added while the bonus layout or this tip's closer is already in the view
        // tree, so these popups never stack.
        if(GameUtils.indexOfChildById(
            R.id.piggy_bonus_layout) == -1
			&& GameUtils.indexOfChildById(
			R.id.rl_piggy_tip_closer) == -1) {
        	this.tipType = type;
            LayoutInflater.from(OGWorld.instance.appContext)
                    .inflate(R.layout.piggy_bottom_tip, OGWorld.instance.buttonLayout);

            RelativeLayout layout = (RelativeLayout)OGWorld.instance.findViewById(R.id.rl_piggy_tip_closer);
            // A click anywhere on the closer layer hides the tip.
            layout.setOnClickListener(new PiggyBottomTipCloseListener(this));

            ViewFlipper flipper = (ViewFlipper)OGWorld.instance.findViewById(R.id.tip_hint);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)flipper.getLayoutParams();
            // The tip width scales with scaleY; 180 at scale 1.
            int tipWidth=(int)(180*OGWorld.scaleY);
    		int[] coordinate = new int[2];
    		Rect rect = new Rect();
            // Type 0 places the tip at the share button and type 1 at the deposit button; any
            // other type leaves the flipper's layout params unchanged.
            if(tipType == 0) {
        		ImageView tip = (ImageView)OGWorld.instance.findViewById(R.id.piggy_buy_tab_view);
        		tip.setVisibility(View.VISIBLE);
        		RelativeLayout layout1 = (RelativeLayout)OGWorld.instance.findViewById(R.id.piggy_home_share);
        		layout1.getLocationOnScreen(coordinate);
        		layout1.getLocalVisibleRect(rect);
        		Logger.debug("[Piggy][button]" + coordinate[0] + 
        				" | " + coordinate[1] + " | " + rect.right + " | " + rect.bottom);
        		int offset = (int) (30 * OGWorld.scaleY);
        		// Centers the tip on the button, shifts it left by offset and clamps at the
        		// screen's left edge. With scaleY 1, a button at x 400 with visible right 120
        		// gives 400 + 60 - 90 - 30 = 340.
        		int x=coordinate[0] + rect.right / 2 - tipWidth / 2 - offset;
        		if(x < 0) {
        			x = 0;
        		}
        		Logger.debug("[Piggy][xy]" + x + " | " + 0);
        		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        		params.leftMargin = x;
            	// bottomMargin takes the bottom of the button's local visible rect.
            	params.bottomMargin = rect.bottom + 0;
            } else if(tipType == 1) {
        		ImageView tip = (ImageView)OGWorld.instance.findViewById(R.id.piggy_buy_tab_view);
        		tip.setVisibility(View.VISIBLE);
        		RelativeLayout layout1 = (RelativeLayout)OGWorld.instance.findViewById(R.id.piggy_deposit);
        		layout1.getLocationOnScreen(coordinate);
        		layout1.getLocalVisibleRect(rect);
        		Logger.debug("[Piggy][button]" + coordinate[0] + 
        				" | " + coordinate[1] + " | " + rect.right + " | " + rect.bottom);
        		int offset = (int) (30 * OGWorld.scaleY);
        		int x=coordinate[0] + rect.right / 2 - tipWidth / 2 - offset;
        		if(x < 0) {
        			x = 0;
        		}
        		Logger.debug("[Piggy][xy]" + x + " | " + 0);
        		params.leftMargin = x;
            	params.bottomMargin = rect.bottom + 0;
           		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            flipper.setLayoutParams(params);
            // When the activity is scaled, the inflated closer layout is passed to resetLayout.
            if(OGWorld.isScaled) { 
           		GameUtils.resetLayout(layout);
           		}
            showTip();
        }
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
    	// Runs for both animations: it clears the flag and stops the flipper, then releases
    	// whichever animation finished.
    	animating = false;
		flipper.stopFlipping();
        flipper.clearAnimation();
        if(animation == inAnimation) {
            inAnimation.cancel();
            inAnimation = null;
        } else if(animation == outAnimation) {
	        outAnimation.cancel();
	        outAnimation = null;
	        // Cancels the pending timeout so it does not fire after the tip is removed.
	        if(hideTask != null) {
	        	hideTask.cancel();
	        }
	        hideTask = null;
            PiggyViewManager.getInstance().hideRank();
    		Logger.debug("[onAnimationEnd].mBottomOut");
	    }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {    
    }

    @Override
    public void onAnimationStart(Animation animation) {
    	animating = true;
        if(animation == inAnimation) {
       		Logger.debug("[Piggy] start timer");
       		hideTask = new PiggyBottomTipTimeoutTask(this);
       		// Only the in animation schedules the timeout; after 5000 ms it calls
       		// PiggyViewManager.showRank on the timer's thread.
       		timer.schedule(hideTask, 5000);
        }
    }
    
}
