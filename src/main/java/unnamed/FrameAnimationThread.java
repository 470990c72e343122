/*
 * Background thread that advances the lighting effect's frame index every 100 ms while mRunning is
 * set, wrapping back to the first frame until the pass limit is reached and then clearing
 * mRunning, which ends the loop.
 */
package unnamed;

import com.elteria.view.ReMagicLighting;

public class FrameAnimationThread extends Thread {

	final ReMagicLighting lighting;

	public FrameAnimationThread(ReMagicLighting reMagicLighting) {
		super();
		this.lighting = reMagicLighting;
	}

	public void run() {
		try {
            while (lighting.mRunning) {
                // With no frame array yet, the loop skips both the step and the sleep and checks
                // again at once.
                if (lighting.mFrame == null)
                    continue;
                lighting.mFrameIndex++;

                if (lighting.mFrameIndex >= lighting.mFrame.length) {
                    // The post-increment compares before counting: from mAnimTime 0 the frames
                    // wrap at 0 and 1, and the end of the third pass stops the thread.
                    if (lighting.mAnimTime++ < 2) {
                        lighting.mFrameIndex = 0;
                    } else {
                        lighting.mRunning = false;
                    }
                }
                sleep(100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

	}
}
