/*
 * Shows the piggy bank bonus popup with the current coin amount and a buy button, sliding in
 * beside the deposit button. show inflates the layout, wires clicks, fills the coin and price
 * text, sets the right margin and calls showTip. A click on the outer layer hides the popup, and
 * the value tab and buy button start the hammer purchase. The view listens to its own animations:
 * the start of the in animation schedules a five second timer task, and the end of the out
 * animation cancels it and asks PiggyViewManager to hide the bonus.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

public class PiggyTipView implements Animation.AnimationListener {

    /**
     * Set when either animation starts and cleared when it ends; hide and showTip do nothing while
     * it is true.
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
    
    private Animation inAnimation;
    
    private Animation outAnimation;
    
    public PiggyTipView() {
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
        // flipper doubles as the first-use marker, so animations are loaded and registered only
        // once.
        if(flipper == null) {
            flipper = (ViewFlipper)OGWorld.instance.findViewById(R.id.tip_vp);
            inAnimation = AnimationUtils.loadAnimation(
                OGWorld.instance, 
                R.anim.piggy_flip_in_from_right);
            outAnimation = AnimationUtils.loadAnimation(
                OGWorld.instance, 
                R.anim.piggy_flip_out_to_right);
            inAnimation.setAnimationListener(this);
            outAnimation.setAnimationListener(this);
        }
        flipUp();
    }
    
    private void flipUp() {
        // After the first in animation ends it is null, so later calls do nothing.
        if(inAnimation != null) {
            flipper.setInAnimation(inAnimation);
            flipper.startFlipping();
            Logger.debug("[Piggy][flipperUp]");
        }
    }
    
    public void show() {
        // Skipped while the bonus layout or its outer layer is already present, so repeated calls
        // do not stack popups.
        if(GameUtils.indexOfChildById(
            R.id.piggy_bonus_layout) == -1
			&& GameUtils.indexOfChildById(
			R.id.rl_piggy_outer) == -1) {
            LayoutInflater.from(OGWorld.instance.appContext)
                    .inflate(R.layout.piggy_bonus, OGWorld.instance.buttonLayout);

            RelativeLayout layout = (RelativeLayout)OGWorld.instance.findViewById(R.id.rl_piggy_outer);
            layout.setOnClickListener(new PiggyTipHideListener(this));
            TextView coinView = (TextView)OGWorld.instance.findViewById(R.id.piggy_coin_text_view);
            coinView.setText(GameUtils.formatCoinCount(PiggyBankManager.getInstance().getCoin()));
            RelativeLayout layout1 = (RelativeLayout)OGWorld.instance.findViewById(R.id.piggy_value_tab);
            layout1.setOnClickListener(new PiggyTipBuyClickListener(this));
            Button buy = (Button)OGWorld.instance.findViewById(R.id.piggy_buy_tip_button);
            buy.setOnClickListener(new PiggyTipBuyButtonListener(this));
        	Button button = (Button)OGWorld.instance.findViewById(R.id.piggy_buy_tip_button);
        	int money = PiggyBankManager.getInstance().getMoney();
        	// With no price yet the button keeps its layout text; 600 cents would show as "6.0".
        	if(money > 0) {
        		button.setText(GameUtils.formatPlaceholders(new String[] {OGWorld.instance.getString(
    					R.string.room_piggy_buy_hammer), String.valueOf(money / 100f)}));
        	}
            ViewFlipper flipper = (ViewFlipper)OGWorld.instance.findViewById(R.id.tip_vp);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)flipper.getLayoutParams();
            int[] coordinate = new int[2];
            RelativeLayout layout2 = (RelativeLayout)OGWorld.instance.findViewById(R.id.piggy_deposit);
            layout2.getLocationOnScreen(coordinate);
            // The right margin equals the distance from the deposit button's left edge to the
            // screen's right edge; width 1280 and x 1000 give 280.
            params.rightMargin = OGWorld.screenWidth - coordinate[0];
            flipper.setLayoutParams(params);
            showTip();
        }
    }
    
    /**
     * 刷新金币数
     * */
    public void refreshCoin() {
        TextView coinView = (TextView)OGWorld.instance.findViewById(R.id.piggy_coin_text_view);
        // The text view exists only while the popup is inflated, so a missing view is ignored.
        if(coinView != null) {
            coinView.setText(GameUtils.formatCoinCount(PiggyBankManager.getInstance().getCoin()));
        }
    }
    
    public void hide() {
        if(animating) {
			return;
        }
		Logger.debug("[Piggy][flipperDown]" + outAnimation);
        if(outAnimation != null) {
            // The out animation is installed as the flipper's in animation so the next flip plays
            // it; its end removes the popup.
            flipper.setInAnimation(outAnimation);
            flipper.startFlipping();
        }
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
    	// Runs for both animations: it clears the flag, stops the flipper and releases whichever
    	// animation finished.
    	animating = false;
		flipper.stopFlipping();
        flipper.clearAnimation();
        if(animation == inAnimation) {
            inAnimation.cancel();
            inAnimation = null;
        } else if(animation == outAnimation) {
	        outAnimation.cancel();
	        outAnimation = null;
	        // Cancels the pending timeout so showBonus does not run after the popup is hidden.
	        if(hideTask != null) {
	        	hideTask.cancel();
	        }
	        hideTask = null;
            PiggyViewManager.getInstance().hideBonus();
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
       		hideTask = new PiggyTipTimeoutTask(this);
       		// Only the in animation schedules the timeout, which runs on the timer's thread after
       		// 5000 ms.
       		timer.schedule(hideTask, 5000);
        }
    }
    
    
}
