package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the outside 2D engine: makes texture regions from asset images. */
public class TextureRegionFactory {

	public static GlTextureRegion createRegion(Canvas2 texture, Context context, String assetPath, int x, int y) {
		return createTiledRegion(texture, context, assetPath, x, y, 1, 1);
	}

	/** x,y (the place in the atlas) don't matter here: each region keeps its own bitmap. */
	public static GlTextureRegion createTiledRegion(Canvas2 texture, Context context, String assetPath,
			int x, int y, int cols, int rows) {
		InputStream in = null;
		try {
			in = context.getAssets().open(assetPath);
			Bitmap bmp = BitmapFactory.decodeStream(in);
			if (bmp == null)
				throw new IllegalArgumentException("not an image: " + assetPath);
			return new GlTextureRegion(bmp, cols, rows);
		} catch (IOException e) {
			throw new IllegalArgumentException("missing asset: " + assetPath, e);
		} finally {
			if (in != null)
				try { in.close(); } catch (IOException e) { }
		}
	}
}
