/*
 * Models one falling snow image with position, velocity, scale and a random tilt. The constructor
 * loads a rotated copy of a drawable into a private bitmap and marks the bubble alive. The owning
 * view reads the image through getBitmap3 and the motion fields through the accessors, and calls
 * recycle to free the bitmap when done.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.elteria.main.OGWorld;
import com.elteria.view.BubbleView;

public class Bubble2 {
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getVelocityY() {
		return velocityY;
	}
	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}
	public float getScale() {
		return scale;
	}
	public void setScale(float scale) {
		this.scale = scale;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	public float getVelocityX() {
		return velocityX;
	}
	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}
	public int getRotation() {
		return rotation;
	}
	private float x;
	private float y;
	private float velocityX;
	private float velocityY;
	private float scale;
	private int rotation;

	final BubbleView view;

	/**
	 * Returns null, not a recycled bitmap, so callers can skip drawing; a bitmap never loaded
	 * makes isRecycled throw, and the catch turns that into null too.
	 */
	public Bitmap getBitmap3() {
		try {
			return bitmap.isRecycled() ? null : bitmap;
		} catch (Exception e) {
			return null;
		}
	}

	private Bitmap bitmap;

	/**
	 * Any failure here leaves bitmap null, which getBitmap3 then reports as null.
	 */
	public void loadRotatedBitmap() {
		try {
			BitmapDrawable bubbleImage = (BitmapDrawable) OGWorld.instance
					.getResources().getDrawable(R.drawable.xuefeng);
			Bitmap srcBitmap = bubbleImage.getBitmap();
			Matrix matrix = new Matrix();
			matrix.postScale(1, 1);
			// Tilt is either 0 to 14 degrees or, on a true coin flip, -20 to -34 degrees; for
			// example nextInt giving 7 becomes -27.
			rotation = view.random.nextInt(15);
			if (view.random.nextBoolean()) {
				rotation = -rotation - 20;
			}
			matrix.postRotate(rotation);
			bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
					srcBitmap.getHeight(), matrix, true);
			// createBitmap can hand back the source itself, which belongs to the shared drawable;
			// copying it keeps recycle from destroying the resource's bitmap.
			if (bitmap == srcBitmap) {
				bitmap = srcBitmap.copy(srcBitmap.getConfig(), false);
			}
		} catch (Exception e) {
		}

	}

	public Bubble2(BubbleView view) {
		super();

		this.view = view;
		loadRotatedBitmap();
		alive = true;
	}

	public boolean alive;
	/**
	 * Safe to call twice, since the field is nulled after the first recycle.
	 */
	public void recycle() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
}
