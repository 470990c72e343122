package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Stand-in for the outside 2D engine: a font (typeface, size, colour) that labels draw with. */
public class TextStyle {
	private final Canvas2 texture;
	private final Paint paint;

	public TextStyle(Canvas2 texture, Typeface typeface, float size, boolean antialias, int color) {
		this.texture = texture;
		paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antialias);
		paint.setColor(color);
	}

	public Canvas2 getTexture() { return texture; }

	/** A copy, so callers may change alpha or filters on it. */
	public Paint getPaint() { return new Paint(paint); }
}
