/*
 * Builds a texture atlas from an XML asset. load opens the file and runs parseXml, which reads the
 * texture tag and collects one TextureRegion per textureregion element. uploadTexture then creates
 * a Canvas2, registers it with the engine's texture manager and stores one GlTextureRegion per
 * entry by id for getRegion. After a successful upload the pending list is set to null, so any
 * later load on the same loader returns false.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.SparseArray;
import android.util.Xml;

import com.elteria.main.OGWorld;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TextureLoader {

	private final AssetManager assets;

	private final TextureRegionFactory regionFactory;

	/**
	 * Image name from the texture tag; uploadTexture drops its last four characters to name the
	 * folder the region images are read from.
	 */
	private String fileName;

	/**
	 * Only the exact text nearest selects ImageFormat.NEAREST, and anything else selects LINEAR.
	 * With no minfilter attribute this stays null, and the equals call makes load return false.
	 */
	private String minFilter;

	private int textureWidth;

	private int textureHeight;

	public Canvas2 texture;

	/**
	 * Regions parsed but not yet uploaded; set to null after an upload.
	 */
	private List regionList;

	/**
	 * Uploaded regions by id; append replaces an existing key, so a repeated id keeps the later
	 * region.
	 */
	private SparseArray regions;

	public TextureLoader(final AssetManager assets, final TextureRegionFactory regionFactory) {
		this.assets = assets;
		this.regionFactory = regionFactory;
		regionList = new ArrayList();
		this.regions = new SparseArray(10);
	}

	private void parseXml(final InputStream in) throws IOException,
			XmlPullParserException {
		TextureRegion data = null;
		final XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		int event = parser.getEventType(); // 获得事件类型

		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				if ("texture".equals(parser.getName())) {
					if (parser.getAttributeValue("", "file") != null) {
						fileName = parser.getAttributeValue("", "file");
					}
					if (parser.getAttributeValue("", "minfilter") != null) {
						minFilter = parser.getAttributeValue("", "minfilter");
					}
					if (parser.getAttributeValue("", "width") != null) {
						// Non-numeric text throws NumberFormatException, which stops parsing and
						// makes load return false.
						textureWidth = Integer.valueOf(parser.getAttributeValue(
								"", "width"));
					}
					if (parser.getAttributeValue("", "height") != null) {
						textureHeight = Integer.valueOf(parser
								.getAttributeValue("", "height"));
					}

				} else if ("textureregion".equals(parser.getName())) {
					data = new TextureRegion();
					if (parser.getAttributeValue("", "id") != null) {
						data.setId(Integer.valueOf(parser.getAttributeValue(
								"", "id")));
					}
					if (parser.getAttributeValue("", "height") != null) {
						data.setHeight(Integer.valueOf(parser.getAttributeValue(
								"", "height")));
					}
					if (parser.getAttributeValue("", "width") != null) {
						data.setWidth(Integer.valueOf(parser.getAttributeValue(
								"", "width")));
					}
					if (parser.getAttributeValue("", "x") != null) {
						data.setX(Integer.valueOf(parser.getAttributeValue("",
								"x")));
					}
					if (parser.getAttributeValue("", "y") != null) {
						data.setY(Integer.valueOf(parser.getAttributeValue("",
								"y")));
					}
					if (parser.getAttributeValue("", "rotated") != null) {
						// Boolean.valueOf gives true only for the text true in any letter case.
						data.setRotated(Boolean.valueOf(parser
								.getAttributeValue("", "rotated")));
					}
					if (parser.getAttributeValue("", "src") != null) {
						data.setSrc(parser.getAttributeValue("", "src"));
					}

				}
				break;
			case XmlPullParser.END_TAG:
				if ("textureregion".equals(parser.getName())) {
					// Added with whatever attributes were present; missing ones keep 0, null or
					// false.
					regionList.add(data);
					data = null;
				}
				break;
			}
			event = parser.next();
		}
	}

	/**
	 * 上传纹理
	 */
	private boolean uploadTexture() {
		Logger.debug("[loadTexture].mTextureWidth=/" + textureWidth
				+ "/mTextureHeight=" + textureHeight
				+ "/GLHelper.EXTENSIONS_GL_APPLE_TEXTURE_2D_LIMITED_NPOT="
				+ GlCaps.EXTENSIONS_GL_APPLE_TEXTURE_2D_LIMITED_NPOT);
		boolean bReturn = false;
		// Both sizes must be positive and at least one region parsed; otherwise nothing is created
		// and false is returned.
		if ((textureWidth > 0 && textureHeight > 0) && !regionList.isEmpty()) {
				ImageFormat format = minFilter.equals("nearest") ? ImageFormat.NEAREST
						: ImageFormat.LINEAR;
				texture = new Canvas2(textureWidth, textureHeight,
						format);
				OGWorld.instance.getEngine().getTextureManager().loadTexture(texture);
				final Iterator iterator = regionList.iterator();
				// Example: file atlas.png gives atlas, so a region with src a.png is read from
				// game/atlas/a.png and placed at its x and y.
				final String src = fileName.substring(0,fileName.length()-4);
				while (iterator.hasNext()) {
					final TextureRegion data = (TextureRegion) iterator.next();
					final GlTextureRegion region = TextureRegionFactory
							.createRegion(texture, OGWorld.instance, 
							"game/" + src + "/" +data.getSrc(), data.getX(), data.getY());
					regions.append(data.getId(), region);
				}
				regionList.clear();
				regionList = null;
				bReturn=true;
		}
		return bReturn;
	}

	/**
	 * id ,Region
	 */
	public GlTextureRegion getRegion(final int id) {
		// An empty array returns null without a lookup; SparseArray.get also returns null for an
		// unknown id.
		if (regions.size() > 0) {
			return (GlTextureRegion) regions.get(id);
		} else {
			return null;
		}
	}

	public void release() {
		// regions is null afterwards, so getRegion and removeRegions must not be called after
		// release.
		regions.clear();
		regions = null;
	}

	public void removeRegions(int[] regionsIds) {
		if (regions.size() > 0) {
			for (int i = 0; i < regionsIds.length; i++) {
				regions.remove(regionsIds[i]);
			}
		}
	}

	public boolean load(String file) {
		boolean bReturn = false;
		try {
			InputStream in = assets.open(file);
			parseXml(in);
			in.close();
			bReturn = uploadTexture();
		} catch (Exception e) {
			bReturn = false;
		}
		return bReturn;
	}
}
