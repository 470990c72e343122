package unnamed;

import java.util.ArrayList;

/** Stand-in for the outside 2D engine: keeps the loaded fonts (they draw with their own Paint). */
public class FontManager {
	private final ArrayList<TextStyle> loaded = new ArrayList<TextStyle>();

	public synchronized void loadFonts(TextStyle... styles) {
		for (int i = 0; i < styles.length; i++)
			if (!loaded.contains(styles[i]))
				loaded.add(styles[i]);
	}
}
