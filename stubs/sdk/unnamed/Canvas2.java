package unnamed;

/**
 * Stand-in for the outside 2D engine: a texture atlas of a size and filter. Regions and fonts
 * keep their own bitmaps here, so the atlas only records what it was made with.
 */
public class Canvas2 implements GameTexture {
	private final int width, height;
	private final ImageFormat format;

	public Canvas2(int width, int height, ImageFormat format) {
		this.width = width;
		this.height = height;
		this.format = format;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public ImageFormat getFormat() { return format; }
}
