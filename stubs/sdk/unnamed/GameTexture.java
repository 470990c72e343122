package unnamed;

/** Stand-in for the outside 2D engine: a texture that the texture manager loads. */
public interface GameTexture {
	int getWidth();

	int getHeight();
}
