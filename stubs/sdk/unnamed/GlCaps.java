package unnamed;

/** Stand-in for the outside 2D engine: GL capabilities. No GL here, so no GL extension. */
public class GlCaps {
	public static boolean EXTENSIONS_GL_APPLE_TEXTURE_2D_LIMITED_NPOT = false;
}
