package unnamed;

/** Stand-in for the outside 2D engine: a text entity whose text can change. */
public class TextLabel extends StyledLabel {
	public TextLabel(float x, float y, TextStyle style, String text) {
		super(x, y, style, text);
	}

	public void setText(String text) {
		setTextInternal(text);
	}
}
