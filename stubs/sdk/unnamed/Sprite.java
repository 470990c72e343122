package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in for the outside 2D engine: a sprite, drawing its region's current tile as a bitmap at
 * its size, tinted by its colour and faded by its alpha. Scale turns around its centre unless
 * setScaleCenter moves it.
 */
public class Sprite extends BoxShape {

	private final GlTextureRegion region;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public Sprite(float x, float y, GlTextureRegion region) {
		super(x, y, region.getWidth(), region.getHeight());
		this.region = region;
		setScaleCenter(width / 2f, height / 2f);
	}

	public GlTextureRegion getTextureRegion() {
		return region;
	}

	protected void onDraw(Canvas canvas) {
		if (region.getBitmap() == null)
			return;
		paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
		if (red != 1f || green != 1f || blue != 1f) {
			ColorMatrix cm = new ColorMatrix();
			cm.setScale(red, green, blue, 1f);
			paint.setColorFilter(new ColorMatrixColorFilter(cm));
		} else {
			paint.setColorFilter(null);
		}
		canvas.drawBitmap(region.getBitmap(), region.getSource(), new RectF(0, 0, width, height), paint);
	}
}
