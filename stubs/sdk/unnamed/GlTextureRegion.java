package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Stand-in for the outside 2D engine: a texture region (a bitmap cut into cols x rows tiles,
 * one tile shown at a time; a plain region has one tile).
 */
public class GlTextureRegion {
	private final Bitmap bitmap;
	private final int cols, rows;
	private int frame;

	public GlTextureRegion(Bitmap bitmap, int cols, int rows) {
		this.bitmap = bitmap;
		this.cols = cols;
		this.rows = rows;
	}

	public Bitmap getBitmap() { return bitmap; }
	public int getWidth() { return bitmap.getWidth() / cols; }
	public int getHeight() { return bitmap.getHeight() / rows; }
	public int getTileCount() { return cols * rows; }
	public int getFrame() { return frame; }

	public void setFrame(int frame) {
		this.frame = frame;
	}

	/** The current tile's rectangle in the bitmap. */
	public Rect getSource() {
		int w = getWidth(), h = getHeight();
		int c = frame % cols, r = frame / cols;
		return new Rect(c * w, r * h, c * w + w, r * h + h);
	}
}
