package unnamed;

/** Stand-in for the outside 2D engine: texture filter options. */
public enum ImageFormat {
	DEFAULT, NEAREST, LINEAR, TEXT_TEXTURE
}
