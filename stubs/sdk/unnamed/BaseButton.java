package unnamed;

/** Stand-in for the outside 2D engine: a tiled sprite; the region's frame picks the tile shown. */
public class BaseButton extends Sprite {
	public BaseButton(float x, float y, GlTextureRegion region) {
		super(x, y, region);
	}
}
