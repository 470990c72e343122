/*
 * Shows the unlock panel and runs its timed choice. open inflates the layout once, shows the
 * player's card count and wires the cancel and release buttons, then plays the flip-in animation.
 * This class is its own animation listener. The end of the in animation starts a 6-second
 * countdown, and the end of the out animation asks UnlockController to close. Cancel and timeout
 * also post the follow-up message that finishRelease chooses by seat.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

public class UnlockView implements Animation.AnimationListener {
	private Animation outAnimation;
	private Animation inAnimation;
	/**
	 * Set only while the countdown runs; cancelTimer nulls it, so a second cancel does nothing.
	 */
	private UnlockCountdownTimer timer;
	private ViewFlipper flipper;
	/**
	 * Ids stored by open and passed on in finishRelease's messages.
	 */
	private int src;
	private int dest;
	
	/**
	 * The flipper and animations are looked up once per view; later calls only replay the in
	 * animation.
	 */
	private void setupFlipper(){
		if(flipper==null){
			flipper=(ViewFlipper)OGWorld.instance.findViewById(R.id.unlock_flipper);
			inAnimation=AnimationLoader.getScaleInAnimation();
			outAnimation=AnimationLoader.getScaleOutAnimation();
			inAnimation.setAnimationListener(this);
			outAnimation.setAnimationListener(this);
		}
		flipIn();
	}
	private void flipIn(){
		if(inAnimation!=null){
			flipper.setInAnimation(inAnimation);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}
	 final void flipOut(){
		if(outAnimation!=null){
			// As in flipIn, the out animation goes into the flipper's in-animation slot.
			flipper.setInAnimation(outAnimation);
			flipper.startFlipping();
			Logger.log("[flipperEnter]");
		}
	}
	/**
	 * Plays the out animation, then posts a follow-up based on whose turn it is. If currentSeat is
	 * the player's own seat, message 174 is sent with tip false and dest, and the game view
	 * re-challenges. Otherwise, message 175 carries src and dest.
	 */
	final void finishRelease(){
    	flipOut();
        if(GameData.getInstance().currentSeat==GameData.getInstance().getSelfSeatId()){
    		Message msg=new Message();
    		msg.what = 174;
    		Bundle bundle = new Bundle();
    		bundle.putBoolean("tip",false);
    		bundle.putInt("dest", dest);
    		msg.setData(bundle);
    		OGWorld.instance.loadHandler.sendMessage(msg);
    		
    		GameController.getInstance().getGameView().reChallenge();
    		
        }else{
    		Message msg=new Message();
    		msg.what = 175;
    		Bundle bundle = new Bundle();
    		bundle.putInt("src", src);
    		bundle.putInt("dest", dest);
    		msg.setData(bundle);
    		OGWorld.instance.loadHandler.sendMessage(msg);
        }
	}
	public void cancelTimer() {
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
	}
	/**
	 * The button text is the cancel label followed by the seconds in parentheses, so 3 gives "(3)"
	 * after the label.
	 */
	public void updateCancelLabel(int second){
        Button view=(Button)OGWorld.instance.findViewById(R.id.unlock_cancel);
        if(view!=null){
        	String text = "取消"+"("+second+")";
        	view.setText(text);
        }
	}
	public void open(int src,int dest) {
		// Builds only when no child with the panel's id exists, so a repeated open does not
		// overwrite src and dest.
		if(GameUtils.indexOfChildById(R.id.unlock_view)==-1){
			//添加到D图层
			this.src=src;
			this.dest=dest;
			LayoutInflater inflater =LayoutInflater.from(OGWorld.instance.appContext);
			inflater.inflate(R.layout.unlock_view, OGWorld.instance.buttonLayout);
			// The count is read here and handed to the release listener, which uses it to decide
			// between using a card and buying one.
			int releaseCard=GameUtils.getPropCount(GameData.getKeyByIndex(9));
			GameUtils.logMessage("UnlockView.openView releaseCard="+releaseCard);
			TextView labelView=(TextView)OGWorld.instance.findViewById(R.id.unlock_count);
			labelView.setText(String.valueOf(releaseCard));
			Button cancelButton=(Button)OGWorld.instance.findViewById(R.id.unlock_cancel);
			cancelButton.setOnClickListener(new UnlockCancelListener(this));
			Button releaseButton=(Button)OGWorld.instance.findViewById(R.id.unlock_release);
			releaseButton.setOnClickListener(new UnlockReleaseListener(this,releaseCard));
			setupFlipper();
		}
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// Both animations stop the flipper when they end, so each plays once instead of cycling.
		flipper.stopFlipping();
		flipper.clearAnimation();
		Logger.log("[onAnimationEnd].mBottomIn");
		if(animation==inAnimation){
			// The 6000 ms countdown, ticking every 1000 ms, starts only after the panel has
			// finished appearing.
			timer=null;
			timer = new UnlockCountdownTimer(this,6000, 1000);
			timer.start();
		}else if(animation==outAnimation){
			// Closing is posted only after the out animation ends, so the panel stays visible
			// until then.
			UnlockController.getInstance().close();
		}
	}
	@Override
	public void onAnimationRepeat(Animation animation) {		
	}
	@Override
	public void onAnimationStart(Animation animation) {		
	}
}
