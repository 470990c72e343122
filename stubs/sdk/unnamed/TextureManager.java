package unnamed;

import java.util.ArrayList;

/** Stand-in for the outside 2D engine: keeps the loaded textures (nothing to upload without GL). */
public class TextureManager {
	private final ArrayList<GameTexture> loaded = new ArrayList<GameTexture>();

	public synchronized boolean loadTexture(GameTexture t) {
		if (loaded.contains(t))
			return false;
		loaded.add(t);
		return true;
	}

	public void loadTextures(GameTexture... ts) {
		for (int i = 0; i < ts.length; i++)
			loadTexture(ts[i]);
	}
}
