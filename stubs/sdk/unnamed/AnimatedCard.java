package unnamed;

/**
 * Stand-in for the outside 2D engine: an animated sprite. animate shows tiles first..last, each
 * for its duration in ms, on the update thread; without loop the listener is called at the end.
 */
public class AnimatedCard extends Sprite {

	private Updatable2 runner;

	public AnimatedCard(float x, float y, GlTextureRegion region) {
		super(x, y, region);
	}

	public void setCurrentTileIndex(int index) {
		getTextureRegion().setFrame(index);
	}

	public void animate(final long[] durations, final int first, final int last, final boolean loop,
			final AnimationEndListener listener) {
		if (runner != null)
			unregisterUpdateHandler(runner);
		setCurrentTileIndex(first);
		runner = new Updatable2() {
			private long elapsed;
			private int index;

			public void update(float seconds) {
				elapsed += (long) (seconds * 1000);
				while (elapsed >= durations[index]) {
					elapsed -= durations[index];
					index++;
					if (first + index > last) {
						if (!loop) {
							unregisterUpdateHandler(this);
							runner = null;
							if (listener != null)
								listener.onAnimationEnd(AnimatedCard.this);
							return;
						}
						index = 0;
					}
					setCurrentTileIndex(first + index);
				}
			}
		};
		registerUpdateHandler(runner);
	}
}
