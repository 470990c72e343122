// Stand-in for the game's modified Leonids particle library: ParticleSystem (com.plattysoft.leonids).
// It keeps the settings but draws no particles; emitWithGravity runs the end callback on the main looper
// once the emission and the last particle's life are over, and cancel() stops that.
package com.plattysoft.leonids;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ParticleSystem {
	private final int maxParticles;
	private final int drawableRes;
	private final long timeToLive;
	private float speedMin;
	private float speedMax;
	private float scaleMin;
	private float scaleMax;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable pendingEnd;

	public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
		this.maxParticles = maxParticles;
		this.drawableRes = drawableRes;
		this.timeToLive = timeToLive;
	}

	public ParticleSystem setSpeedRange(float min, float max) {
		speedMin = min;
		speedMax = max;
		return this;
	}

	public ParticleSystem setScaleRange(float min, float max) {
		scaleMin = min;
		scaleMax = max;
		return this;
	}

	public ParticleSystem setSpeedByComponentsRange(float minX, float maxX, float minY, float maxY) {
		return this;
	}

	public void emitWithGravity(View emitter, int gravity, int particlesPerSecond, int emittingTime,
			final ParticleCallback callback) {
		cancel();
		pendingEnd = new Runnable() {
			public void run() {
				pendingEnd = null;
				if (callback != null) {
					callback.endtodo();
				}
			}
		};
		handler.postDelayed(pendingEnd, emittingTime + timeToLive);
	}

	public void oneShot(View emitter, int numParticles) {
	}

	public void cancel() {
		if (pendingEnd != null) {
			handler.removeCallbacks(pendingEnd);
			pendingEnd = null;
		}
	}
}
