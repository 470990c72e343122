package unnamed;

/** Stand-in for the outside 2D engine: the screen orientation the engine asks for. */
public enum ScreenOrientation {
	LANDSCAPE, PORTRAIT
}
