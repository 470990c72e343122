package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for the outside 2D engine: a text entity; its size is the measured text. */
public class StyledLabel extends BoxShape {
	protected final TextStyle style;
	protected String text;

	public StyledLabel(float x, float y, TextStyle style, String text) {
		super(x, y, 0, 0);
		this.style = style;
		setTextInternal(text);
	}

	protected void setTextInternal(String text) {
		this.text = text;
		Paint p = style.getPaint();
		Paint.FontMetrics fm = p.getFontMetrics();
		width = p.measureText(text);
		height = fm.descent - fm.ascent;
	}

	protected void onDraw(Canvas canvas) {
		Paint p = style.getPaint();
		p.setAlpha(Math.round(p.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
		canvas.drawText(text, 0, -p.getFontMetrics().ascent, p);
	}
}
