/*
 * Holds one bubble's animation state for a BubbleView: position, angle, scale, speed, a fading
 * alpha, a shrinking offset and its own bitmap copy. The constructor loads the copy and marks the
 * bubble visible. After recycleBitmap, getBitmap2 returns null because the null access in it is
 * caught.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.elteria.main.OGWorld;
import com.elteria.view.BubbleView;

public class Bubble {
	final BubbleView view;
	
	private Bitmap bitmap;
	private float angle;
	private float scale;
	private float x;
	private float y;
	private float speed;
	public float alpha;
	private float initialAlpha;
	private float offset;
	private float offsetTime;
	public boolean visible;
	
	public Bubble(final BubbleView mView){
		this.view = mView;
		loadBitmap();
		this.visible = true;
	}

	/**
	 * Each call lowers alpha by 1.9 and never returns less than 0; starting at 10 the calls return
	 * 8.1, 6.2, 4.3, 2.4, 0.5, then 0 (alpha itself reaches -1.4, then is reset to 0).
	 */
	public float fadeAlpha() {
		if (alpha > 0) {
			alpha -= 1.9f;
		} else {
			alpha = 0.0f;
		}
		return alpha > 0 ? alpha : 0;
	}

	public void setAlpha(float pAlpha) {
		this.initialAlpha = pAlpha;
		this.alpha = pAlpha;
	}

	/**
	 * Same stepping as fadeAlpha, with 0.8 per call.
	 */
	public float updateOffset() {
		if (offset > 0) {
			offset -= 0.8f;
		} else {
			offset = 0.0f;
		}
		return offset > 0 ? offset : 0;
	}

	public void setOffset(float pOffset) {
		this.offsetTime = 0;
		this.offset = pOffset;
	}

	public float getX() {
		return this.x;
	}

	public void setX(float pX) {
		this.x = pX;
	}

	public float getSpeed() {
		return this.speed;
	}

	public void setSpeed(float pSpeed) {
		this.speed = pSpeed;
	}

	public float getAngle() {
		return this.angle;
	}

	public void setAngle(float pAngle) {
		this.angle = pAngle;
	}

	public float getY() {
		return this.y;
	}

	public void setY(float pY) {
		this.y = pY;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public Bitmap getBitmap2() {
		Bitmap result = null;
		try {
			if (!bitmap.isRecycled()) {
				result = bitmap;
			}
		} catch (Exception e) {
		}
		return result;
	}
	
	public void loadBitmap() {
		try {
			Bitmap shared = ((BitmapDrawable) OGWorld.instance
					.getResources().getDrawable(R.drawable.bubble_32 )).getBitmap();
			// A separate copy lets recycleBitmap free this bubble's pixels without recycling the
			// shared drawable's bitmap.
			bitmap = shared.copy(Bitmap.Config.ARGB_8888, false);
		} catch(Exception e) {
			
		}
	}
	
	public void recycleBitmap() {
		if(bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
}
