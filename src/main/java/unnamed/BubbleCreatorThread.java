/*
 * Loops while the view's mRun flag stays set. Each pass sleeps a random multiple of
 * BubbleView.mTick, asks the view for a bubble, and requests garbage collection at most once per
 * minute (the first pass does it at once).
 */
package unnamed;

import com.elteria.view.BubbleView;

import java.util.Random;

public class BubbleCreatorThread extends Thread {
	final BubbleView view;

	public BubbleCreatorThread(final BubbleView view) {
		super();
		this.view = view;
	}
	
	@Override
	public void run() {
		Logger.debug("[createObject]");
		view.mRun = true;
		long sleepInt = 0L;
		if(view.random == null) {
			view.random = new Random();
		}
		long lastGCTime = 0;
		while (view.mRun) {
			try {
				sleepInt = BubbleView.mTick * view.random.nextInt(BubbleView.mRandCount);
				Thread.sleep(sleepInt);
			} catch (InterruptedException e) {
			}
			view.createBubble();
			
			// Grass is added only when the sleep was longer than about half the largest possible
			// random delay.
			if(sleepInt>BubbleView.mTick/2+BubbleView.mTick*(BubbleView.mRandCount-1)/2){
				view.createGrass();
			}
			long currTime = System.currentTimeMillis();
			long deltaTime = currTime-lastGCTime;
			if(deltaTime>=60000){
				lastGCTime = System.currentTimeMillis();
				System.gc();
			}
		}
		
	}
}
