/*
 * Plays a frame animation in an ImageView inflated into one of OGWorld's layouts and reports when
 * it ends through OGWorld.instance.loadHandler. showAnimation reads aniID, x, y and side from a
 * Bundle, picks the target view and its base size, scales that size by OGWorld.scaleX and scaleY,
 * then calls startPlayback. startPlayback restarts the AnimationDrawable set as the view's
 * background. It then posts a shared Runnable that, after getTotalDuration milliseconds, sends
 * message 1 with the current id. stopAndHide stops the drawable and sends message 2. showAnimation
 * must run before updatePosition, which looks the view up through gameWorld when imageView is
 * null.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class AnimationOverlay {

    public boolean isShowing;

    /**
     * Id of the animation last passed to showAnimation; the finish Runnable reads it when it runs,
     * not when it is created.
     */
    int currentAniId = 0;

    /**
     * Above 1 the drawable is made to repeat; getTotalDuration multiplies the frame total by it,
     * so 0 or less gives a delay of 0.
     */
    public int loopCount = 1;

    private OGWorld gameWorld;

    private AnimationDrawable animationDrawable;
    
    ImageView imageView;

    private Runnable finishRunnable;
    
    private Handler handler;

    /**
     * show animations.
     */
    public void showAnimation(Bundle aniData) {
    	isShowing = true;
    	// When the game has started the overlay layout goes into foregroundLayout, otherwise into
    	// buttonLayout; on each branch the child with the same fixed id is removed before
    	// inflating.
    	if (GameData.getInstance().isGameStarted()) {
        	GameUtils.removeChildById(2131297180, OGWorld.instance.foregroundLayout);
            LayoutInflater inflater  = LayoutInflater.from(OGWorld.instance.appContext);
            inflater.inflate(2130903043,  OGWorld.instance.foregroundLayout);
        }
        else {
        	GameUtils.removeChildInD(2131297180);
        	LayoutInflater inflater  = LayoutInflater.from(OGWorld.instance.appContext);
        	inflater.inflate(2130903043,  OGWorld.instance.buttonLayout);
        }
    	
    	// Cancels a finish run still queued from an earlier call; because finishRunnable reads
    	// currentAniId when it fires, a stale run would otherwise send message 1 with the new id
    	// before the new animation has played through.
    	if (handler != null) {
    		handler.removeCallbacks(finishRunnable);
    	}
    			
    	int aniId = aniData.getInt("aniID");
    	currentAniId = aniId;
    	
		int x = aniData.getInt("x");
    	
    	int y = aniData.getInt("y");
    	
    	int side = aniData.getInt("side");
    	
    	Logger.debug("[openAnimateView]" + x + "/" + y + "/" + aniId + "/" + side);
    	
    	gameWorld = OGWorld.instance;    	
		int id = 2131297181;
		// Ids 11 to 22 pick the view by side: side 2 and side 0 each get their own view, and any
		// other side, such as 1, keeps the default view.
		switch(aniId) {
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
				if(side == 2)
					id = 2131297182;
				else if (side == 0)
					id = 2131297183;
				break;
			default:
				break;
		}
    	
		imageView = (ImageView) gameWorld.findViewById(id);
		
    	if(imageView != null) {
			int w = 0, h = 0;	    	
	    	// Sizes are base units before scaling. Ids not listed, such as 2 or 10, leave w and h
	    	// at 0 and keep the view's current background.
	    	switch(aniId) {
			case 0:
				w = 212;
				h = 190;
	            imageView.setBackgroundResource(2130968683);
				break;
			case 1:
				w = 330;
				h = 322;
	            imageView.setBackgroundResource(2130968603);
				break;
			case 3:
				w = 364;
				h = 182;
	            imageView.setBackgroundResource(2130968624);
				break;
			case 4:
				w = 197;
				h = 137;
	            imageView.setBackgroundResource(2130968603);
				break;
			case 5:
				w = 114;
				h = 203;
	            imageView.setBackgroundResource(2130968603);
				break;
			case 6:
				w = 192;
				h = 141;
	            imageView.setBackgroundResource(2130968603);
				break;
			case 7:
				w = 157;
				h = 170;
	            imageView.setBackgroundResource(2130968603);
				break;
			case 8:
				w = 313;
				h = 136;
				imageView.setBackgroundResource(2130968664);
				break;
			case 9:
				w = 197;
				h = 377;
				imageView.setBackgroundResource(2130968668);
				break;
			case 11:
				w = 109;
				h = 131;
				imageView.setBackgroundResource(2130968607);
				break;
			case 12:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968611);
				break;
			case 13:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968612);
				break;
			case 14:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968613);
				break;
			case 15:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968614);
				break;
			case 16:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968615);
				break;
			case 17:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968616);
				break;
			case 18:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968617);
				break;
			case 19:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968618);
				break;
			case 20:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968608);
				break;
			case 21:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968609);
				break;
			case 22:
				w = 107;
				h = 131;
				imageView.setBackgroundResource(2130968610);
				break;
			case 23:
				w = 0;
				h = 0;
				imageView.setBackgroundResource(2130968658);
				break;
			default:
				break;
	    	}
	    	
	    	// Scaling truncates toward zero: aniId 1 with scaleX 1.5 gives a width of (int)(330 *
	    	// 1.5) = 495.
	    	ViewGroup.LayoutParams lp = imageView.getLayoutParams();
	    	lp.width = (int) (w * OGWorld.scaleX);
	    	lp.height = (int) (h * OGWorld.scaleY);    	
	    	imageView.setLayoutParams(lp);
	    	imageView.setVisibility(View.VISIBLE);

	    	startPlayback();
    	}
    }
    
    private void startPlayback() {
    	// The background must be an AnimationDrawable or the cast throws ClassCastException.
    	animationDrawable = (AnimationDrawable) imageView
				.getBackground();				
		// Only id 8 also slides, for as long as one pass of its frames, the sum of every frame
		// duration.
		if (currentAniId == 8) {
			int dt = 0;
			for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
				dt += animationDrawable.getDuration(i);
			}

			Logger.debug("play()." + (OGWorld.screenWidth - imageView.getLayoutParams().width)/2);
			// Deltas are pixels from the view's laid-out spot: with screenWidth 800 the view moves
			// from 400 to -400 on x, and setFillAfter keeps it at the end.
			TranslateAnimation animation = new TranslateAnimation(OGWorld.screenWidth/2, -OGWorld.screenWidth/2, 0f, 0f);										

			animation.setDuration(dt); 
			animation.setFillAfter(true); 
			animation.setRepeatCount(0); 
			animation.setStartOffset(0); 
			animation.setInterpolator(new AccelerateInterpolator()); 
			animation.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationEnd(Animation arg0) {
					Logger.debug("[onAnimationEnd]" + animation.getStartTime());
				}

				public void onAnimationRepeat(Animation arg0) {
				}

				public void onAnimationStart(Animation arg0) {
				}

			});
			
			imageView.startAnimation(animation);
		}
		Logger.debug("[play]" + animationDrawable.isRunning());
		// AnimationDrawable.start has no effect while the drawable is running, so stopping first
		// makes every call restart from the first frame.
		animationDrawable.stop();	
		if(loopCount > 1) //animation loop
			animationDrawable.setOneShot(false);
		animationDrawable.start();
		
		Logger.debug("start ani"+currentAniId);
		
		if(finishRunnable == null) {
			finishRunnable = new Runnable() {

                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("aniID", currentAniId);
                    message.setData(bundle);
                    OGWorld.instance.loadHandler.sendMessage(message);
                }

            };
		}		
        
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        handler = new Handler();
        handler.postDelayed(finishRunnable, getTotalDuration());
    }

    /**
     * Releases the drawable, view and world references.
     */
    public void reset() {
        animationDrawable = null;
        imageView = null;
        gameWorld = null;
    }

    public int getTotalDuration() {

        // Without a drawable the delay falls back to 1000 ms; otherwise it is loopCount times the
        // sum of frame durations, so 10 frames of 50 ms with loopCount 3 give 1500.
        int duration = 1000;

        if (animationDrawable != null) {
        	duration = 0;
        	for(int k=0;k<loopCount;k++) {
        		for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    duration += animationDrawable.getDuration(i);
        		}
            }
        }
        Logger.debug("[getTotalDuration]"+duration +"/"+animationDrawable);
        return duration;
    }

    /**
     * stops the animation and notifies the world with the animation id.
     */
    public void stopAndHide(final int aniId) {
        Logger.debug("stopAndHideAni");
        stopAnimation();
    	
    	Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putInt("aniID", aniId);
        message.setData(bundle);
        OGWorld.instance.loadHandler.sendMessage(message);
    }
    
    /**
     * stop animations.
     */
	public void stopAnimation() {
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
	}

	public void updatePosition(Bundle scrollInfo) {
		// When imageView is null the default view is looked up through gameWorld, which only
		// showAnimation assigns.
		if (imageView == null) {
			imageView = (ImageView) gameWorld.findViewById(2131297181);
		}

		// The cast requires the view to carry RelativeLayout.LayoutParams; x and y become its left
		// and top margins in pixels.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		params.leftMargin = scrollInfo.getInt("x");
		params.topMargin = scrollInfo.getInt("y");
		imageView.setLayoutParams(params);
	}
}
