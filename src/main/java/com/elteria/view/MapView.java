/*
 * Renders a horizontally scrolling level-select map on a SurfaceView and turns taps on islands
 * into game events. Island, path-dot, wave, flash and swim-ring anchor points are parsed from an
 * asset JSON into static maps, and the level count from LevelStore decides how many repeats of the
 * island pattern are laid out and how wide the map is in tiles. A thread started in surfaceCreated
 * redraws the whole scene and sleeps 50 ms between frames, shrinking an opening zoom and sliding
 * two fog sheets apart. Touches on the UI thread scroll screenInMapLoc and hit-test against the
 * island rectangles that drawIsland wrote into each LevelInfo on the previous frame.
 * surfaceDestroyed stops and joins that thread before release may recycle the bitmaps, and
 * surfaceCreated reloads them when they were freed.
 */
package com.elteria.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BirdSprite;
import unnamed.CellPosition;
import unnamed.EventBus;
import unnamed.GameEvent;
import unnamed.GameUtils;
import unnamed.LevelDetailView;
import unnamed.LevelInfo;
import unnamed.LevelModeController;
import unnamed.LevelStore;
import unnamed.Logger;
import unnamed.SoundManager;

public class MapView extends SurfaceView implements SurfaceHolder.Callback, Runnable
{
	private Context mContext;

	private Paint defaultPaint = new Paint();
	private Bitmap imageBk;

	private Bitmap imageSmallUnlock;
	
	private Bitmap imageBigUnlock;
	private Bitmap imageBigUnlocking;
	private Bitmap imageBigLock;
	private Bitmap imageSmallLock;

	/**
	 * Recycled by release; no code in this class assigns it, so that branch runs only if something
	 * else sets it.
	 */
	private Bitmap bufferImage;
	

 	/**
 	 * Set on ACTION_DOWN and cleared once a move drifts 10 px or more horizontally; ACTION_UP
 	 * treats the gesture as a tap only while it is still set.
 	 */
 	private boolean bClicked = false;
 	/**
 	 * Stays null until the first scrollMap call, and drawBackground picks its layout from whether
 	 * it is null.
 	 */
 	private Point lastScrInMapLoc = null;
 	

 	/**
 	 * Map height in tiles; TILE_HEIGHT is the screen height divided by this, so the map is exactly
 	 * one screen tall.
 	 */
 	private int TILE_NUM_VER = 50;
	/**
	 * Map width in tiles, recomputed in the constructor from the rightmost island; the fog band
	 * occupies its last FOG_WIDTH tiles.
	 */
	public int TILE_NUM_HOR = 500;
	
	/**
	 * Visible tile count plus a 10-tile margin, filled in by initMap.
	 */
	private int TILE_X_COUNT;
	private int TILE_Y_COUNT = TILE_NUM_VER;

 	/**
 	 * Island footprints in tiles; mode 0 islands use the small size and mode 1 islands the big
 	 * size, both for drawing and for centring a big island on the small-island anchor.
 	 */
 	private int SMALL_ISLAND_GRIDNUM_WIDTH = 11;
	private int SMALL_ISLAND_GRIDNUM_HEIGHT = 10;
	private int BIG_ISLAND_GRIDNUM_WIDTH = 20;
	private int BIG_ISLAND_GRIDNUM_HEIGHT = 17;
	public int[] birdAnimRes = { 2130838446, 2130838447, 2130838448, 2130838449, 2130838450, 2130838451,
			2130838452, 2130838453, 2130838454, 2130838455, 2130838456, 2130838457, 2130838458 };
	private int[] flag1AnimRes = { 2130837734, 2130837735, 2130837736, 2130837737, 2130837738, 2130837739 };
	private int[] wave1AnimRes = { 2130838710, 2130838721, 2130838732, 2130838743, 2130838748, 2130838749,
			2130838750, 2130838751, 2130838752, 2130838711, 2130838712, 2130838713, 2130838714, 2130838715,
			2130838716, 2130838717, 2130838718, 2130838719, 2130838720, 2130838722, 2130838723, 2130838724,
			2130838725, 2130838726, 2130838727, 2130838728, 2130838729, 2130838730, 2130838731, 2130838733,
			2130838734, 2130838735, 2130838736, 2130838737, 2130838738, 2130838739, 2130838740, 2130838741,
			2130838742, 2130838744, 2130838745, 2130838746, 2130838747 };
	private int[] flashAnimRes = { 2130838510, 2130838510, 2130838511, 2130838512, 2130838513, 2130838514,
			2130838515, 2130838516, 2130838517, 2130838518, 2130838519, 2130838520, 2130838521, 2130838522,
			2130838523, 2130838524, 2130838525, 2130838526, 2130838527, 2130838528, 2130838529, 2130838530,
			2130838531 };

	/**
	 * Starting x of the background destination rect once a scroll has happened.
	 */
	private Point offsetPt = new Point();

	/**
	 * Static so the parsed JSON survives across view instances: the constructor parses only while
	 * mapIsland is empty. Keys are the JSON "mapId" and "id" strings; values are tile coordinates.
	 */
	public static Map mapIsland = new HashMap();
	public static Map mapIslandPoint = new HashMap();
	public static Map mapPoint = new HashMap();
	/**
	 * Keys "1".."8" are read by drawWave1 and drawFlash; mapSwimRing keys "1".."3" by
	 * drawSwimRing. A missing key there gives a null Point and the loop would throw.
	 */
	public static Map mapWavePoint = new HashMap();
	public static Map mapFlashPoint = new HashMap();
	public static Map mapSwimRing = new HashMap();

 	private Bitmap imagePointLock;
 	private Bitmap imagePointUnlock;
 	private Bitmap maplock;
 	private Bitmap starLight;
 	private Bitmap starGray;
 	/**
 	 * Touch position of the last ACTION_DOWN; move events do not update it.
 	 */
 	private Point lastPt = new Point();
 	/**
 	 * Horizontal distance in tiles between island anchors "1" and "9"; each later group of eight
 	 * levels is shifted right by this much.
 	 */
 	private int islandLoopIntervalX = 0;
	
    private Random random = new Random();
	private BirdSprite bird = null;

	/**
	 * Per-instance FrameAnimate caches keyed by level id (flags) or by repeat number (waves,
	 * flashes, rings), created lazily while drawing and released in release.
	 */
	private Map flagAnimList = new HashMap();
	private Map swimAnimList = new HashMap();
	private Map wave1AnimList = new HashMap();
	private Map flashAnimList = new HashMap();

	private Bitmap imageFog;
	private Bitmap imageFogLeft;
	private Bitmap imageFogRight;
	
	private Bitmap imageSwimRing;
	private int swimRingFrameNum = 30;
	/**
	 * Thirty frames of a swim ring rocking back and forth, built by makeSwimRingBmp from
	 * imageSwimRing.
	 */
	private Bitmap[] swimRingAnimFrame = new Bitmap[swimRingFrameNum];

	/**
	 * Both opening animations start unfinished via initStartAnim; onTouchEvent ignores input until
	 * this and scaleAnimEnd are true.
	 */
	private boolean fogAnimEnd = true;

	/**
	 * Current top-left corners of the two sliding fog sheets in screen pixels; the Backup fields
	 * keep the start positions so drawFogAnim can measure how far each has travelled.
	 */
	private double posXLeftFog = 0;
	private double posYLeftFog = 0;
	private double posXRightFog = 0;
	private double posYRightFog = 0;

	private double posXLeftBackup = 0;
	private double posYLeftBackup = 0;
	private double posXRightBackup = 0;
	private double posYRightBackup = 0;

	/**
	 * base is the fog step per frame in pixels; scale widens the fog geometry relative to the
	 * screen width.
	 */
	private  double base = 100;
	private  double scale = 1;

	/**
	 * Size of the fog sheet before rotation (fogWidth x fogHeight) and of its axis-aligned
	 * bounding box after rotating by angle degrees (fogRect*).
	 */
	private double fogWidth;
	private double fogHeight;
	private double fogRectWidth;
	private double fogRectHeight;
	/**
	 * Per-frame fog displacement along the rotated direction: cos(angle) and sin(angle) times
	 * base.
	 */
	private double dirLeft;
	private double dirDown;

	private double angle = 30;

	/**
	 * Zoom applied to every map element around the screen centre; run lowers it by scaleChange per
	 * frame from 1.3 to 1 while scaleAnimEnd is false.
	 */
	private double scaleScene = 1.3;
	private boolean scaleAnimEnd = true;
	private double scaleChange = 0.05;

	/**
	 * Width in tiles of the fog band closing the right end of the map; waves, flashes and rings
	 * stop before it.
	 */
	private int FOG_WIDTH = 70;

	private Thread mThread = null;

	/**
	 * Loop flag for run, written on the UI thread by surfaceDestroyed and release.
	 */
	private boolean mIsRunning = false;

	private SurfaceHolder mSurfaceHolder = null;

	public  int TILE_WIDTH;
	private int TILE_HEIGHT;
	
	/**
	 * Map-pixel offset of the screen's top-left corner; only x changes during the scrolls that
	 * onTouchEvent drives.
	 */
	private Point screenInMapLoc = new Point();

	private int SCREEN_WIDTH;
	public int SCREEN_HEIGHT;

	/**
	 * bCapture marks a pressed finger so ACTION_MOVE scrolls only between down and up.
	 */
	private boolean bCapture = false;
	private boolean bDragComplete = true;

	/**
	 * Needs OGWorld.screenWidth and screenHeight set before construction. Square tiles are sized
	 * from the height, e.g. a 720 px high screen gives 720/50 = 14 px tiles.
	 */
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		
		SCREEN_WIDTH = OGWorld.screenWidth;
		SCREEN_HEIGHT = OGWorld.screenHeight;

		TILE_HEIGHT = SCREEN_HEIGHT/TILE_NUM_VER;
		TILE_WIDTH = TILE_HEIGHT;
		
		// The maps are static, so a second instance reuses the data parsed by the first.
		if(mapIsland.size() == 0)
		{
			parseMapJson();
		}
		// If the JSON produced no islands, nothing is initialised and no surface callback is
		// registered, so the view never starts its render thread.
		if(mapIsland.size() != 0)
	    {
			Point p1 = (Point)mapIslandPoint.get("1");
			int x1 = p1.x;
			Point p2 = (Point)mapIslandPoint.get("9");
			int x2 = p2.x;
			islandLoopIntervalX = x2 - x1;
			
			// Level n above 9 sits at anchor ((n-1)%8)+1 shifted by (n-1)/8 intervals; for 20
			// levels i = 19/8 = 2 and j = 19%8+1 = 4, i.e. anchor "4" plus two intervals. Levels
			// up to 9 use their own anchor with no shift.
			int i = 0;
			int j = 0;
			int levelCount = LevelStore.getLevelInfos().size();
			int diffC = levelCount - 1;

			if (levelCount <= 9) {
				i = 0;
				j = levelCount;
			} else {
				i = (levelCount - 1) / 8;
				j = (levelCount - 1) % 8 + 1;
			}

			// The same mapping for the level before the last; with 20 levels diffC = 19 gives k =
			// 2, l = 3.
			int k = 0;
			int l = diffC;
			if (diffC > 9) {
				k = (diffC - 1) / 8;
				l = (diffC - 1) % 8 + 1;
			}
			Point p = (Point) mapIslandPoint.get(String.valueOf(j));
			int x = p.x + i * islandLoopIntervalX;
			Point pSmall = (Point) mapIslandPoint.get(String.valueOf(l));
			int smallx = pSmall.x + k * islandLoopIntervalX;
			// The map ends a fog band plus one big-island width beyond whichever of the two last
			// anchors lies further right, so the last island is followed by FOG_WIDTH tiles of
			// fog.
			TILE_NUM_HOR = ((x >= smallx) ? x : smallx) + FOG_WIDTH
					+ BIG_ISLAND_GRIDNUM_WIDTH;
          
			initMap(mContext);
			
			mSurfaceHolder = getHolder();
			mSurfaceHolder.addCallback(this);
			
	    }

	}

	/**
	 * Must run after TILE_WIDTH and TILE_HEIGHT are set; loadRes must precede both makeSwimRingBmp
	 * and initStartAnim because they read imageSwimRing and imageFog.
	 */
	private void initMap(Context context)
	{
		loadRes(context);
		
		if (null == bird )
		{
			bird = new BirdSprite(this, context);
		}
		
		makeSwimRingBmp();
		TILE_X_COUNT = SCREEN_WIDTH / TILE_WIDTH;
		TILE_Y_COUNT = SCREEN_HEIGHT / TILE_HEIGHT;

		// Rounds the visible tile count up so a partial tile at the edge is counted, e.g. 1280/14
		// = 91 plus one for the 6 px remainder.
		if (SCREEN_WIDTH % TILE_WIDTH != 0)
			++TILE_X_COUNT;
		if (SCREEN_HEIGHT % TILE_HEIGHT != 0)
			++TILE_Y_COUNT;

		TILE_X_COUNT += 10;
		TILE_Y_COUNT += 10;

		// Every new map opens scrolled to the far left, and initStartAnim then blocks touches
		// until the intro zoom and fog finish.
		screenInMapLoc = new Point(0, 0);
		initStartAnim();
	}

	/**
	 * Each bitmap is decoded only when its field is null, so calling this again after release
	 * reloads exactly what was recycled.
	 */
	private void loadRes (Context context) {
		BitmapFactory.Options opt = new BitmapFactory.Options();  
		// RGB_565 stores no alpha channel and uses two bytes per pixel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;  
		if (imageBk == null) {
			imageBk = GameUtils.decodeRaw(context, R.drawable.map_bk, opt);
		}
		if (imagePointLock == null) {
			imagePointLock = GameUtils.decodeRaw(context, R.drawable.map_point, opt);
		}
		if (imagePointUnlock == null) {
			imagePointUnlock = GameUtils.decodeRaw(context, R.drawable.map_point_unlock, opt);
		}
		if (imageSmallLock == null) {
			imageSmallLock = GameUtils.decodeRaw(context, R.drawable.small_island_lock, opt);
		}
		if (imageSmallUnlock == null) {
			imageSmallUnlock = GameUtils.decodeRaw(context, R.drawable.small_island_unlock, opt);
		}
		if (imageBigLock == null) {
			imageBigLock = GameUtils.decodeRaw(context, R.drawable.big_island_lock, opt);
		}
		if (imageBigUnlock == null) {
			imageBigUnlock = GameUtils.decodeRaw(context, R.drawable.big_island_unlock, opt);
		}
		if (imageBigUnlocking == null) {
			imageBigUnlocking = GameUtils.decodeRaw(context, R.drawable.big_island_unlocking, opt);
		}
		if (maplock == null) {
			maplock = GameUtils.decodeRaw(context, R.drawable.lock_small, opt);
		}
		if (starLight == null) {
			starLight = GameUtils.decodeRaw(context, R.drawable.star_light, opt);
		}
		if (starGray == null) {
			starGray = GameUtils.decodeRaw(context, R.drawable.star_gray, opt);
		}
		if (imageFog == null) {
			imageFog = GameUtils.decodeRaw(context, R.drawable.map_fog, opt);
		}
		if (imageFogLeft == null) {
			imageFogLeft = GameUtils.decodeRaw(context, R.drawable.map_fog, opt);
			imageFogLeft.getWidth();
			imageFogLeft.getHeight();
			// The left and right fog sheets are decoded from the same image and differ only in the
			// third argument passed to rotateScaleBitmap.
			imageFogLeft = GameUtils.rotateScaleBitmap(imageFogLeft,(float) (-angle),
					-1f, (float)scale, 204); 

			imageFogLeft.getWidth();
			imageFogLeft.getHeight();
		}
		if (imageFogRight == null) {
			imageFogRight = GameUtils.decodeRaw(context, R.drawable.map_fog, opt);
			imageFogRight = GameUtils.rotateScaleBitmap(imageFogRight,
					(float) (-angle), 1f, (float)scale, 204);
		}
		if (imageSwimRing == null) {
			imageSwimRing = GameUtils.decodeRaw(context, R.drawable.map_ring, opt);
		}
		
	}
	/**
	 * Moves the viewport by one fifth of the given pixel delta and clamps it to the map, e.g. a
	 * drag of 47 px scrolls (int)47/5 = 9 px. The bound is TILE_WIDTH times the tile count on both
	 * axes, which works because tiles are square.
	 */
	public void scrollMap(float x, float y) {
		
		int newX = screenInMapLoc.x + (int) x / 5;
		int newY = screenInMapLoc.y + (int) y / 5;
		int maxX = TILE_WIDTH * TILE_NUM_HOR;
		int maxY = TILE_WIDTH * TILE_NUM_VER;

		// Recording the old location makes lastScrInMapLoc non-null from the first scroll on,
		// switching drawBackground to its scrolled layout.
		lastScrInMapLoc = new Point(screenInMapLoc.x, screenInMapLoc.y);
		if (newX > 0 && SCREEN_WIDTH + newX < maxX)
			screenInMapLoc.x = newX;
		else if (newX <= 0)
			screenInMapLoc.x = 0;
		else
			screenInMapLoc.x = maxX - SCREEN_WIDTH;

		if (newY > 0 && SCREEN_HEIGHT + newY < maxY)
			screenInMapLoc.y = newY;
		else if (newY <= 0) {
			screenInMapLoc.y = 0;
		}
		else
			screenInMapLoc.y = maxY - SCREEN_HEIGHT;
	}

	/**
	 * Hit-tests a touch against the scaled screen rectangles drawIsland stored in each
	 * LevelInfo.extra during the last frame. Those are written by the render thread and read here
	 * on the UI thread.
	 */
	private void onTouchIsland(int x, int y) {
		int islandId = -1;
		if (LevelStore.hasLevelInfos()) {

			Hashtable infos = LevelStore.getLevelInfos();

			for (Iterator iterator = infos.keySet().iterator(); iterator
					.hasNext();) {
				String id = (String) iterator.next();
				LevelInfo v = (LevelInfo) infos.get(id);
				if (v.extra != null) {
					int l = v.extra.left;
					int t = v.extra.top;
					int w = v.extra.width;
					int h = v.extra.height;
					// The first matching level in Hashtable iteration order wins if rectangles
					// overlap.
					if (x >= l && x <= l + w && y >= t && y <= t + h) {
						islandId = v.id;
						break;
					}
				}
			}
		}
		if (islandId == -1) {
			return;
		} else {
			SoundManager.playButtonSound();
		}
		LevelInfo levelInfo = (LevelInfo) LevelStore.getLevelInfos().get(
				String.valueOf(islandId));
		// Levels with the locked flag set also publish their id through LevelDetailView.levelId
		// before the event is posted; other levels post a different event code.
		if (levelInfo.locked) {
			LevelDetailView.levelId = islandId;
			GameEvent e = new GameEvent(4390913);
			EventBus.getInstance().addEvent(e);
		} else {
			GameEvent e = new GameEvent(4390918);
			EventBus.getInstance().addEvent(e);
		}
	}

	/**
	 * Reads json/map.json from the assets with a single read of available() bytes and decodes it
	 * as UTF-8. A JSONException leaves the maps holding whatever entries were parsed before it.
	 */
	private void parseMapJson() {
		Logger.log("[MapView].parseMapJson");

		String jsonStr = null;
		InputStream in = null;

		try {
			in = OGWorld.instance.getAssets().open("json/map.json");
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			jsonStr = new String(buffer, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Only these two maps and the later animation maps are cleared; mapPoint entries are
		// overwritten per mapId.
		mapIsland.clear();
		mapIslandPoint.clear();

		try {
			JSONObject m = new JSONObject(jsonStr);

			JSONArray j1 = m.getJSONArray("IslandList");
			for (int i = 0; i < j1.length(); i++) {
				JSONObject jo = (JSONObject) j1.getJSONObject(i);
				String mapId = jo.getString("mapId");
				int gridX = jo.getInt("gridX");
				int gridY = jo.getInt("gridY");

				CellPosition cellPosition = new CellPosition();
				cellPosition.anchorRow = gridX;
				cellPosition.anchorCol = gridY;

				mapIsland.put(mapId, cellPosition);
				mapIslandPoint.put(mapId, new Point(gridX, gridY));
			}
			
			JSONArray j2 = m.getJSONArray("PointList");
			for (int i = 0; i < j2.length(); i++) {
				JSONObject jo = (JSONObject) j2.getJSONObject(i);
				String mapId = jo.getString("mapId");
				JSONArray j3 = jo.getJSONArray("list");
				// Path dots for one island in JSON order; the list is stored under its mapId and
				// grows as each dot is added.
				List list = new ArrayList();
				list.clear();
				for (int j = 0; j < j3.length(); j++) {
					JSONObject jo3 = (JSONObject) j3.getJSONObject(j);
					int gridX = jo3.getInt("gridX");
					int gridY = jo3.getInt("gridY");
					Point p = new Point();
					p.x = gridX;
					p.y = gridY;

					list.add(p);
					mapPoint.put(mapId, list);
				}
			}
			mapWavePoint.clear();
			JSONArray j4 = m.getJSONArray("Wave1List");
			for (int i = 0; i < j4.length(); i++) {
				JSONObject jo4 = j4.getJSONObject(i);
				String aniId = jo4.getString("id");
				int gridX = jo4.getInt("gridX");
				int gridY = jo4.getInt("gridY");
				Point aniPoint = new Point(gridX, gridY);
				mapWavePoint.put(aniId, aniPoint);
			}
			
			mapFlashPoint.clear();
			JSONArray j5 = m.getJSONArray("FlashList");
			for (int i = 0; i < j5.length(); i++) {
				JSONObject jo5 = j5.getJSONObject(i);
				String aniId = jo5.getString("id");
				int gridX = jo5.getInt("gridX");
				int gridY = jo5.getInt("gridY");
				Point aniPoint = new Point(gridX, gridY);
				mapFlashPoint.put(aniId, aniPoint);
			}
			
			mapSwimRing.clear();
			JSONArray j6 = m.getJSONArray("SwimRingList");
			for (int i = 0; i < j6.length(); i++) {
				JSONObject jo6 = j6.getJSONObject(i);
				String aniId = jo6.getString("id");
				int gridX = jo6.getInt("gridX");
				int gridY = jo6.getInt("gridY");
				Point aniPoint = new Point(gridX, gridY);
				mapSwimRing.put(aniId, aniPoint);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Scales a rectangle about the screen centre. The y axis is flipped, scaled and flipped back,
	 * which is the same as scaling about the centre line, e.g. with width 1280 and scale 1.3 a
	 * left edge of 100 becomes (100-640)*1.3+640 = -62.
	 */
	private Rect scaleRect(Rect rect, double scale){
	    Rect ret;
	    double rLeft;
	    double rRight;
	    double rTop;
	    double rBottom;

		rLeft = rect.left - SCREEN_WIDTH/2;
		rRight = rect.right - SCREEN_WIDTH/2;

		rTop = SCREEN_HEIGHT/2 -rect.top;
		rBottom = SCREEN_HEIGHT/2 -rect.bottom;
		
		rLeft *= scale;
		rRight *= scale;
		rTop *= scale;
		rBottom *= scale;

		rLeft += SCREEN_WIDTH/2;
		rRight += SCREEN_WIDTH/2;

		rTop = SCREEN_HEIGHT/2 -rTop;
		rBottom = SCREEN_HEIGHT/2 -rBottom;

	    ret = new Rect((int)rLeft,(int)rTop,(int)rRight,(int)rBottom);
	    
	    return ret;

	}

    /**
     * Scales one coordinate about the screen centre the same way scaleRect does, for callers that
     * build RectF or text positions.
     */
    private double scaleValue(double value, boolean onX, double scale){
        double ret;
        if (onX ) {
        	ret = (value - SCREEN_WIDTH/2) * scale + SCREEN_WIDTH/2;
        }
        else {
        	ret = SCREEN_HEIGHT/2 - (SCREEN_HEIGHT/2 - value ) * scale;
        }
        return ret;
    }
	  
	/**
	 * Before any scroll the background is stretched over the whole screen; afterwards it is drawn
	 * into a rectangle starting at offsetPt.x. It does not move with pt.
	 */
	public void drawBackground(Canvas canvas, Point pt) {
		int left = pt.x % SCREEN_WIDTH;
		if (lastScrInMapLoc == null) {
			canvas.save();
			Rect srect = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			canvas.drawBitmap(imageBk, null, srect, defaultPaint);
					
			canvas.restore();
		} else {

			canvas.save();

			Rect srect = new Rect(offsetPt.x, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			canvas.drawBitmap(imageBk, null, srect, defaultPaint);
            Rect srect2 = new Rect(SCREEN_WIDTH+offsetPt.x, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			canvas.drawBitmap(imageBk, null, srect, defaultPaint);	
			canvas.restore();
		}


	}

	/**
	 * Draws an animated flag over each level whose locked flag is set and which has hit-test data.
	 * Level ids are mapped to island anchors exactly as in the constructor.
	 */
	public void drawFlagAnim(Canvas canvas,Point startPoint) {
		int size = 4;
		if (LevelStore.hasLevelInfos()) {
			Hashtable infos = LevelStore.getLevelInfos();
			for (Iterator iterator = infos.keySet().iterator(); iterator
					.hasNext();) {
				String id = (String) iterator.next();
				LevelInfo v = (LevelInfo) infos.get(id);
				boolean locked = v.locked;
				int mode = v.mode;
				if (v.extra != null) {
                    int index = Integer.parseInt(id);
                    int loopCount = 0;
					if (index <= 9) {
						loopCount = 0;
					} else {
						loopCount = (index - 1) / 8;
						index = (index-1) % 8 +1;
					}

					Point p = (Point) mapIslandPoint.get(String.valueOf(index));
					if (p == null) {
						Logger.log("drawFlagAnim p=null index=" + index);
						continue;
					}
					int gridX = p.x+loopCount*islandLoopIntervalX;
					int gridY = p.y;
					if (gridX == -1	&& gridY == -1) {
						continue;
					}
					// Moves a big island's origin so it is centred where a small island would be:
					// with the sizes here x shifts by 5-10 = -5 tiles and y by 5-8 = -3 tiles.
					if (mode == 1) {
						gridX = gridX
								+ SMALL_ISLAND_GRIDNUM_WIDTH
								/ 2;
						gridY = gridY
								+ SMALL_ISLAND_GRIDNUM_HEIGHT
								/ 2;
						gridX = gridX
								- BIG_ISLAND_GRIDNUM_WIDTH / 2;
						gridY = gridY
								- BIG_ISLAND_GRIDNUM_HEIGHT / 2;
					}
					if (locked) {
						// One FrameAnimate per level id, kept across frames so each flag continues
						// its own frame sequence.
						if (flagAnimList.get(id) == null) {
							FrameAnimate fa = new FrameAnimate(
									mContext, flag1AnimRes, true, 100);
							flagAnimList.put(id, fa);
						}
						FrameAnimate fAnim = (FrameAnimate) flagAnimList
								.get(id);

						int l = 0;
						int t = 0;
						int w = 4 * TILE_WIDTH;
						int h = 4 * TILE_HEIGHT;

						int gridBlockWidth;
						int gridBlockHeight;

						if (mode == 0) {
							gridBlockWidth = SMALL_ISLAND_GRIDNUM_WIDTH;
							gridBlockHeight = SMALL_ISLAND_GRIDNUM_HEIGHT;
						} else {
							gridBlockWidth = BIG_ISLAND_GRIDNUM_WIDTH;
							gridBlockHeight = BIG_ISLAND_GRIDNUM_HEIGHT;
						}

						// Small islands get the flag at their centre column with its top at 0.9 of
						// the island's grid row; big islands get it 4 tiles in from the right and
						// 4 down from the top.
						if (mode == 0) {
							l = (gridX + gridBlockWidth / 2)
									* TILE_WIDTH;
							t = (int) (gridY * 0.9f * TILE_HEIGHT);
						} else {
							l = (gridX + gridBlockWidth - size)
									* TILE_WIDTH;
							t = (gridY + size) * TILE_HEIGHT;
						}
						
						Point p1 = new Point(l, t);

						Point pixelMapPt = mapToScreen(p1,startPoint);

						l = pixelMapPt.x;
						t = pixelMapPt.y;

						// Horizontal culling uses the unscaled position, so the check runs before
						// the zoom of scaleScene is applied.
						if (l + w <= 0 || l >= SCREEN_WIDTH)
							continue;
						Rect rect = new Rect(l, t, l + w, t + h);
						Rect rectScale = scaleRect(rect, scaleScene);
						fAnim.DrawAnimation(canvas, defaultPaint,
								rectScale);
					}
				}

			}
		}

	}
	/**
	 * Repeats the eight flash anchors every islandLoopIntervalX tiles, e.g. i = 10 uses anchor "3"
	 * shifted one interval, until an anchor reaches the fog band or 300 instances are drawn.
	 */
	public void drawFlash(Canvas canvas, Point startPoint) {
		int sizeW = 5 * TILE_WIDTH;
		int sizeH = 5 * TILE_HEIGHT;
		int pixelGridX;
		int pixelGridY;
		int gridWidthOffset = TILE_NUM_HOR - FOG_WIDTH;
		Point pixelMapPt = null;
		
		int i;
		for (i = 0; i < 300; i++) {
			int loopCount = ((i)/8);
			int index = i%8;
			int gridX;
			int gridY;
			Point p = (Point)mapFlashPoint.get(String.valueOf(index+1));
			gridX = p.x + loopCount * islandLoopIntervalX;
			gridY = p.y;

			// Stops at the first instance whose 5-tile sprite would touch the fog band; later
			// instances lie further right, so none would pass either.
			if (gridX+5 >= gridWidthOffset) {
				break;
			}
			
			String key = String.valueOf(i+1);
			// Keyed by instance number rather than anchor, so every repeat has its own animation
			// state.
			if (flashAnimList.get(key) == null) {
				FrameAnimate fa = new FrameAnimate(mContext, flashAnimRes, true,100);
				flashAnimList.put(key, fa);
			}
			FrameAnimate fAnim = (FrameAnimate)flashAnimList.get(key);
			pixelGridX = gridX*TILE_WIDTH;
			pixelGridY = gridY*TILE_HEIGHT;
			Point p1 = new Point(pixelGridX,pixelGridY);
			pixelMapPt = mapToScreen(p1, startPoint);

			int l = pixelMapPt.x;
			int t = pixelMapPt.y;

			if (pixelMapPt.x + sizeW <= 0
					|| pixelMapPt.x >= SCREEN_WIDTH) {
				continue;
			}

			Rect rect = new Rect(l, t, l + sizeW, t + sizeH);
			Rect rectScale = scaleRect(rect, scaleScene);
			fAnim.DrawAnimation(canvas, defaultPaint, rectScale);
		}
    
	}
	
	/**
	 * Same layout and caching as drawFlash, using the wave anchors and wave frames.
	 */
	public void drawWave1(Canvas canvas, Point startPoint) {
		int sizeW = 5 * TILE_WIDTH;
		int sizeH = 5 * TILE_HEIGHT;
		int pixelGridX;
		int pixelGridY;
		int gridWidthOffset = TILE_NUM_HOR - FOG_WIDTH;
		Point pixelMapPt = null;
		
		int i;
		for (i = 0; i < 300; i++) {
			int loopCount = ((i)/8);
			int index = i%8;
			int gridX;
			int gridY;
			Point p = (Point)mapWavePoint.get(String.valueOf(index+1));
			gridX = p.x + loopCount * islandLoopIntervalX;
			gridY = p.y;

			if (gridX+5 >= gridWidthOffset) {
				break;
			}
			
			String key = String.valueOf(i+1);
			if (wave1AnimList.get(key) == null) {
				FrameAnimate fa = new FrameAnimate(mContext, wave1AnimRes, true,100);
				wave1AnimList.put(key, fa);
			}
			FrameAnimate fAnim = (FrameAnimate)wave1AnimList.get(key);
			pixelGridX = gridX*TILE_WIDTH;
			pixelGridY = gridY*TILE_HEIGHT;
			Point p1 = new Point(pixelGridX,pixelGridY);
			pixelMapPt = mapToScreen(p1, startPoint);

			int l = pixelMapPt.x;
			int t = pixelMapPt.y;

			if (pixelMapPt.x + sizeW <= 0
					|| pixelMapPt.x >= SCREEN_WIDTH) {
				continue;
			}

			Rect rect = new Rect(l, t, l + sizeW, t + sizeH);
			Rect rectScale = scaleRect(rect, scaleScene);
			if (fAnim != null) {
				fAnim.DrawAnimation(canvas, defaultPaint, rectScale);
			}
		}
	}
	
	/**
	 * Converts map pixels to screen pixels by subtracting the viewport's x; y is passed through
	 * unchanged.
	 */
	public Point mapToScreen(Point p, Point startPoint) {
		int tempX;
		int tempY;
		tempX = p.x;
		tempX -= startPoint.x;
		tempY = p.y;
		Point tempPt = new Point(tempX,tempY);
		return tempPt;
	}


	/**
	 * Three ring anchors repeat every islandLoopIntervalX tiles, up to 100 instances or until the
	 * fog band. Frames come from the bitmaps built by makeSwimRingBmp rather than from resource
	 * ids.
	 */
	public void drawSwimRing(Canvas canvas, Point startPoint) {
		
		if (!LevelStore.hasLevelInfos())
			return;
		int sizeW = 5 * TILE_WIDTH;
		int sizeH = 5 * TILE_HEIGHT;
		int pixelGridX;
		int pixelGridY;
		int gridWidthOffset = TILE_NUM_HOR - FOG_WIDTH;
		Point pixelMapPt = null;
		
		
		int i;
		for (i = 0; i < 100; i++) {
			int loopCount = ((i)/3);
			int index = i%3;
			int gridX;
			int gridY;
			Point p = (Point)mapSwimRing.get(String.valueOf(index+1));
			gridX = p.x + loopCount * islandLoopIntervalX;
			gridY = p.y;
			if (gridX+5 >= gridWidthOffset) {
				break;
			}
			
			String key = String.valueOf(i+1);
			if (swimAnimList.get(key) == null) {
				FrameAnimate fa = new FrameAnimate(mContext, swimRingAnimFrame, true,100);
				swimAnimList.put(key, fa);
			}
			FrameAnimate fAnim = (FrameAnimate)swimAnimList.get(key);
			pixelGridX = gridX*TILE_WIDTH;
			pixelGridY = gridY*TILE_HEIGHT;
			Point p1 = new Point(pixelGridX,pixelGridY);
			pixelMapPt = mapToScreen(p1, startPoint);

			int l = pixelMapPt.x;
			int t = pixelMapPt.y;

			if (pixelMapPt.x + sizeW <= 0
					|| pixelMapPt.x >= SCREEN_WIDTH) {
				continue;
			}

			Rect rect = new Rect(l, t, l + sizeW, t + sizeH);
			Rect rectScale = scaleRect(rect, scaleScene);
			// After release imageSwimRing is null, and the ring animations are skipped for that
			// frame.
			Bitmap b = imageSwimRing;
			if (b != null) {
				fAnim.DrawAnimation(canvas, defaultPaint, rectScale);
				
			 } 
		}
	}
	
	/**
	 * Draws the path dots belonging to each level, offset by the level's repeat count, as one-tile
	 * squares scaled about the screen centre.
	 */
	public void drawPoint(Canvas canvas, Point startPoint) {
		int tempX = TILE_WIDTH;
		int tempY = TILE_HEIGHT;
		
		if (LevelStore.hasLevelInfos()) {
			Hashtable infos = LevelStore.getLevelInfos();
			int levelCount = infos.size();
			LevelInfo v;
			for (Iterator iterator = infos.keySet().iterator(); iterator.hasNext();) 
			{
				String id = (String) iterator.next();
				v = (LevelInfo) infos.get(id);
				int index = Integer.parseInt(id);
				boolean locked;
				int loopCount = 0;
				if (index <= 9) {
					loopCount = 0;
				} else {
					loopCount = (index - 1) / 8;
					index = (index-1) % 8 +1;
				}
				// The local flag is the inverse of the level's locked flag: imagePointUnlock is
				// drawn when v.locked is false, imagePointLock when it is true.
				locked = !v.locked;
				if(mapPoint != null){
					List list = (List)mapPoint.get(String.valueOf(index));
					// Dots are drawn only for ids below the level count, e.g. with 12 levels ids 1
					// to 11 draw theirs and id 12 does not.
					if(list != null && Integer.parseInt(id)<levelCount){
						for(int i = 0;i < list.size();i++){
							Point p = (Point)list.get(i);
							tempX = p.x + islandLoopIntervalX*loopCount;
							tempY = p.y;
							int pixelGridX = tempX * TILE_WIDTH;
							int pixelGridY = tempY * TILE_HEIGHT;

							Point p1 = new Point(pixelGridX, pixelGridY);
							Point pixelMapPt = mapToScreen(p1, startPoint);
							tempX = pixelMapPt.x;
							tempY = pixelMapPt.y;
							if (pixelMapPt.x + TILE_WIDTH <= 0
									|| pixelMapPt.x >= SCREEN_WIDTH) {
								continue; 
							}

							Rect rect1 = new Rect(tempX, tempY, tempX + TILE_WIDTH, tempY
									+ TILE_HEIGHT);
							Rect rectScale = scaleRect(rect1, scaleScene);
							canvas.save();
							if ( locked) {
								canvas.drawBitmap(imagePointUnlock, null, rectScale,
										defaultPaint);
							} else {
								canvas.drawBitmap(imagePointLock, null, rectScale, defaultPaint);
							}
							canvas.restore();
						}
				      }
				   }
				}
			}
		}

	
	
	/**
	 * Draws every level's island, its hit area, stars and number label, and records the scaled
	 * on-screen island rectangle in v.extra for onTouchIsland.
	 */
	public void drawIsland(Canvas canvas, Point pt) {
		if (LevelStore.hasLevelInfos()) {
			Hashtable infos = LevelStore.getLevelInfos();
			LevelInfo v;
			for (Iterator iterator = infos.keySet().iterator(); iterator.hasNext();) {
				
				String id = (String) iterator.next();
				v = (LevelInfo) infos.get(id);
				int mode = v.mode;
				Paint bgPaint = new Paint();
				boolean locked = v.locked;
				boolean[] completed = v.completed;
				if (v.extra == null) {
					continue;
				}
				int index = Integer.parseInt(id);
				int loopCount = 0;
				if (index <= 9) {
					loopCount = 0;
				} else {
					loopCount = (index - 1) / 8;
					index = (index-1) % 8 +1;
				}

				Point p = (Point) mapIslandPoint.get(String.valueOf(index));
				if (p == null) {
					Logger.log("drawIsland p=null index=" + index);
					continue;
				}
				int gridX = p.x + loopCount*islandLoopIntervalX;
				int gridY = p.y;
				if (mode == 1) {
					gridX = gridX + SMALL_ISLAND_GRIDNUM_WIDTH / 2;
					gridY = gridY + SMALL_ISLAND_GRIDNUM_HEIGHT / 2;
					gridX = gridX - BIG_ISLAND_GRIDNUM_WIDTH / 2;
						gridY = gridY - BIG_ISLAND_GRIDNUM_HEIGHT / 2; 
				} 

				int sizeW;
				int sizeH;

				if (mode == 0) {
					int va1 = SMALL_ISLAND_GRIDNUM_WIDTH;
					int va2 = SMALL_ISLAND_GRIDNUM_HEIGHT;
					sizeW = SMALL_ISLAND_GRIDNUM_WIDTH * TILE_WIDTH;
					// Heights use TILE_WIDTH, which equals TILE_HEIGHT because tiles are square.
					sizeH = SMALL_ISLAND_GRIDNUM_HEIGHT * TILE_WIDTH;
				} else {
					int va1 = BIG_ISLAND_GRIDNUM_WIDTH;
					int va2 = BIG_ISLAND_GRIDNUM_HEIGHT;
					sizeW = BIG_ISLAND_GRIDNUM_WIDTH * TILE_WIDTH;
					sizeH = BIG_ISLAND_GRIDNUM_HEIGHT * TILE_WIDTH;
				}

				int l = gridX * TILE_WIDTH;
				int t = gridY * TILE_HEIGHT;
				
				// Clearing the stored rectangle before culling means an island that has scrolled
				// off screen no longer matches a touch in onTouchIsland.
				v.extra.left = -1;
				v.extra.top = -1;
				v.extra.width = 0;
				v.extra.height = 0;
				
				if (!isInScreen(l, t, sizeW, pt)) {
					continue;
				}

				Point p1 = new Point(l, t);
				Point pixelMapPt = mapToScreen(p1, pt);
				l = pixelMapPt.x;
				t = pixelMapPt.y;

				Rect rect = new Rect(l, t, l + sizeW, t + sizeH);
				Rect rectScale = scaleRect(rect, scaleScene);
				
				int startLx;
				int startTy;
				int lockW = 0;
				int lockH = 0;

				if (mode == 0) {
					lockW = 4 * TILE_WIDTH;
					lockH = 4 * TILE_HEIGHT;
					// The lock icon is centred horizontally on the island's top edge: 4 tiles wide
					// on small islands and 7 on big ones.
					startLx = (int) ((sizeW - lockW) / 2) + l;
					startTy = t;
				} else if (mode == 1) {
					lockW = 7 * TILE_WIDTH;
					lockH = 7 * TILE_HEIGHT;
					startLx = (int) ((sizeW - lockW) / 2) + l;
					startTy = t;
				} else {
					startLx = 0;
					startTy = 0;
				}

				Rect lockRect = new Rect(startLx, startTy, startLx + lockW, startTy + lockH);
				Rect lockRectScale = scaleRect(lockRect, scaleScene);
				
				int starW = 4 * TILE_WIDTH;
				int starH = 4 * TILE_WIDTH;
				int startXLeft = 0;
				int startXMiddle = 0;
				int startXRight = 0;
				int startYTop = 0;
				int gap = TILE_WIDTH;
				
				// The star row sits two tiles above the island's bottom and is pushed up if it
				// would run past the screen's bottom edge.
				startYTop = t + sizeH - gap * 2;
				if ((startYTop + starW) > SCREEN_HEIGHT) {
					startYTop = SCREEN_HEIGHT - starW;
				}
				
				// Three star squares side by side with one tile of gap, the middle one centred on
				// the island.
				startXMiddle = (int) ((sizeW  - starW)/ 2 + l);
				startXLeft = startXMiddle - gap - starW;
				startXRight = startXMiddle + gap + starW;
				
				Rect starRectLeft = new Rect(startXLeft, startYTop, startXLeft + starW, startYTop + starW);
				Rect starRectLeftScale = scaleRect(starRectLeft, scaleScene);
				Rect starRectMiddle = new Rect(startXMiddle, startYTop, startXMiddle + starW, startYTop + starW);
				Rect starRectMiddleScale = scaleRect(starRectMiddle, scaleScene);
				Rect starRectRight = new Rect(startXRight, startYTop, startXRight + starW, startYTop + starW);
				Rect starRectRightScale = scaleRect(starRectRight, scaleScene);

				
				if (mode == 0) {
					canvas.save();
					// The bitmap is chosen by the level's locked flag: true draws
					// imageSmallUnlock, false draws imageSmallLock plus the lock icon.
					if (locked) {
						canvas.drawBitmap(imageSmallUnlock, null, rectScale,
								defaultPaint);
					} else {
						canvas.drawBitmap(imageSmallLock, null, rectScale,
								defaultPaint);
					}
					
					v.extra.left = rectScale.left;
					v.extra.top = rectScale.top;
					v.extra.width = rectScale.right - rectScale.left;
					v.extra.height = rectScale.bottom - rectScale.top;

					if (!locked) {
						canvas.drawBitmap(maplock, null, lockRectScale,
								defaultPaint);
					}
					canvas.restore();
				} else if (mode == 1) {
					canvas.save();
					if (locked) {
						// With the locked flag set, a big island with none of its three completed
						// flags set uses imageBigUnlocking; otherwise imageBigUnlock.
						if (!completed[0] && !completed[1] && !completed[2]) {
							canvas.drawBitmap(imageBigUnlocking, null, rectScale,
									defaultPaint);
						} else {
							canvas.drawBitmap(imageBigUnlock, null, rectScale,
									defaultPaint);
						}
					}
					else {
						canvas.drawBitmap(imageBigLock, null, rectScale, defaultPaint); 
					}
					
					v.extra.left = rectScale.left;
					v.extra.top = rectScale.top;
					v.extra.width = rectScale.right - rectScale.left;
					v.extra.height = rectScale.bottom - rectScale.top;
					canvas.restore();
				}

				// Stars are drawn only when the locked flag is set; completed must hold at least
				// three entries, one per star.
				if(locked){
					canvas.save();
					if (completed[0]) {
						canvas.drawBitmap(starLight, null, starRectLeftScale,
								defaultPaint);
					} else {
						canvas.drawBitmap(starGray, null, starRectLeftScale,
								defaultPaint);
					}

					if (completed[1]) {
						canvas.drawBitmap(starLight, null, starRectMiddleScale,
								defaultPaint);
					} else {
						canvas.drawBitmap(starGray, null, starRectMiddleScale,
								defaultPaint);
					}

					if (completed[2]) {
						canvas.drawBitmap(starLight, null, starRectRightScale,
								defaultPaint);
					} else {
						canvas.drawBitmap(starGray, null, starRectRightScale,
								defaultPaint);
					}
				canvas.restore();
				}

				bgPaint.setAlpha(100);
				bgPaint.setColor(android.graphics.Color.rgb(9, 101, 150));
												
				canvas.save();
				RectF rectfBk = new RectF();
				// The number box is 3 tiles square, placed at the island's right edge for small
				// islands and 4 tiles inside the right edge, one tile lower, for big ones.
				if (mode == 0) {
					l = (l + sizeW);
				} else {
					l = (l + sizeW - 4 * TILE_WIDTH);
					t += TILE_WIDTH;
				}
				
				rectfBk.set((float)scaleValue(l,true,scaleScene),(float)scaleValue(t,false,scaleScene),
						(float)scaleValue(l + 3 * TILE_WIDTH,true,scaleScene),
						(float)scaleValue(t + 3 * TILE_WIDTH, false, scaleScene));
				canvas.drawRoundRect(rectfBk, 10, 10, bgPaint); 
				
				Paint textPaint = new Paint();
				textPaint.setColor(android.graphics.Color.rgb(254, 255, 130));
				// Text is two tiles high and centred in the box, e.g. with 14 px tiles the box is
				// 42 px, the text 28 px, and a 16 px wide label gets deltaX = (42-16)/2 = 13 and
				// deltaY = (int)(14/1.3) = 10.
				int textSize = (int) ((3 * TILE_WIDTH) / 1.5f);
				textPaint.setTextSize(textSize);
				textPaint.setTypeface(Typeface.DEFAULT_BOLD);
				int w = (int) textPaint.measureText(id);
				int deltaX = (int) (((3 * TILE_WIDTH) - w) / 2);
				int deltaY = (int) ((3 * TILE_WIDTH - textSize) / 1.3f);
				canvas.drawText(id, (float)(scaleValue((l+deltaX),true,scaleScene)), (float)(scaleValue((t + 3 * TILE_WIDTH - deltaY), false, scaleScene)), textPaint); 
				canvas.restore();
			}
		}
	}

	
	/**
	 * Draws the fog band over the last FOG_WIDTH tiles of the map at full screen height, only when
	 * part of it is in view.
	 */
	private void drawFog(Canvas canvas, Point pt) {
		int pixelGridX;
		int pixelGridY;
		int sizeW = 0;
		int sizeH = 0;

		int va = TILE_NUM_HOR - FOG_WIDTH;
		sizeW = FOG_WIDTH * TILE_WIDTH;
		int tempX = pt.x / TILE_WIDTH;
		int tempY = pt.y / TILE_HEIGHT;

		if (!LevelStore.hasLevelInfos())
			return;
		pixelGridX = va * TILE_WIDTH;
		pixelGridY = 0 * TILE_HEIGHT;
		if (!isInScreen(pixelGridX, pixelGridY, sizeW, pt)) {
			return;
		}

		Point tempPt = new Point(pixelGridX, pixelGridY);
		Point pixelMapPt = mapToScreen(tempPt, pt);
		tempX = pixelMapPt.x;
		tempY = pixelMapPt.y;

		Rect rect = new Rect(tempX, tempY, tempX + sizeW, tempY + SCREEN_HEIGHT);
		canvas.drawBitmap(imageFog, null, rect, defaultPaint);
		return;
	}

	/**
	 * Bird moves 8 to 15 px left per frame and wraps to the map's right end after reaching x 0.
	 * Vertically it bounces between a tenth and a half of the screen height with a random 1 to 4
	 * px step down or a 1 to 5 px step up.
	 */
	private void drawBirdAnim(Canvas canvas, Point pt) {
		if (bird.speedY == 0) {
			// A zero speed only occurs before the first frame; it is replaced by a downward step
			// so the bird starts descending.
			bird.speedY = (int) (1 + (5 - 1) * random.nextFloat());
			bird.y = bird.y + bird.speedY;
		} else if (bird.speedY > 0) {
			bird.speedY = (int) (1 + (5 - 1) * random.nextFloat());
			bird.y = bird.y + bird.speedY;
			if (bird.y >= (SCREEN_HEIGHT / 2)) {
				bird.speedY = -bird.speedY;
			}
		} else {
			bird.speedY = (int) (-5 + (-1 - -5) * random.nextFloat());
			bird.y = bird.y + bird.speedY;
			if (bird.y <= (SCREEN_HEIGHT / 10)) {
				bird.speedY = -bird.speedY;
			}
		}
		
		bird.speedX = (int) (8 + (16 - 8) * random.nextFloat());
		bird.x = bird.x - bird.speedX;
		if (bird.x <= 0) {
			bird.x = TILE_NUM_HOR * TILE_WIDTH;
		}
		int l = bird.x - pt.x;
		int t = bird.y;
		int r = l + TILE_WIDTH * 4;
		int b = t + TILE_HEIGHT * 3;
		Rect rect = new Rect(l, t, r, b);
		// The bird is drawn only when its left edge lies between -3 and the right screen edge.
		if (l > -4 && l < SCREEN_WIDTH) {
			bird.draw(canvas, defaultPaint, rect);
		}
	}

	/**
	 * Touches are ignored (returned unconsumed) until the intro zoom and fog have both ended.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int x = (int) e.getX();
		int y = (int) e.getY();
		boolean handled = false;
		Logger.log("scaleAnimEnd = " + scaleAnimEnd + "fogAnimEnd = " + fogAnimEnd);
        if(scaleAnimEnd && fogAnimEnd ){
        	handled = true;
		} else {
			return handled;
		}
		
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			lastPt.x = x;
			lastPt.y = y;
			bCapture = true;
			bClicked = true;

		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			// lastPt is not updated on move, so each move event scrolls by the whole offset from
			// the down point, divided by five in scrollMap; moves where x or y equals the down
			// position do not scroll.
			if (bCapture && x != lastPt.x && y != lastPt.y) {
				scrollMap((float) (lastPt.x - x), 0);
			}

			// Only the horizontal distance from the down point decides whether the gesture still
			// counts as a tap; the threshold is 10 px.
			if (Math.abs(x - lastPt.x) < 10) {
				bClicked = true;
			} else {
				bClicked = false;
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP) {

			bCapture = false;
			if (bClicked) {
				onTouchIsland(x, y);
			}
		}
		return handled;
	}

	public void refresh() 
	{
	}
	
	/**
	 * A null bird means release ran earlier, so bitmaps are reloaded and stale animation caches
	 * dropped before rendering resumes. A new render thread is started on every surface creation.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		GameUtils.hideTimeLoading();
		if (bird == null) {
			flagAnimList.clear();
			swimAnimList.clear();
			wave1AnimList.clear();
			flashAnimList.clear();
			loadRes(mContext);
			bird = new BirdSprite(this, mContext);
			makeSwimRingBmp();
		}
		mIsRunning = true;
		mThread = new Thread(this);
		mThread.start();
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	/**
	 * Joining the render thread before release keeps bitmaps from being recycled while a frame is
	 * still drawing them. Resources are released only when the app window does not have focus.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {


		mIsRunning = false;
		if (mThread != null) {
			try {
				mThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if(!OGWorld.instance.hasWindowFocused()){
			Logger.log("mapView release mHasWindowFocused=" + OGWorld.instance.mHasWindowFocused);
			release();
		}
		LevelModeController.closingMap = false;
		GameUtils.hideTimeLoading();
	}

	/**
	 * Each frame copies screenInMapLoc once so every layer uses the same scroll position even if
	 * the UI thread scrolls mid-frame.
	 */
	@Override
	public void run() {

		Paint paint = new Paint();

		paint.setColor(Color.RED);
		paint.setTextSize(32);
		while (mIsRunning) {
			Canvas canvas = null;
			// Locking on the holder makes release wait until the current frame is posted.
			synchronized (mSurfaceHolder) {
	            canvas = mSurfaceHolder.lockCanvas();
	            if (canvas != null) {
					Point placesMapLoc = new Point();
					placesMapLoc.x = screenInMapLoc.x;
					placesMapLoc.y = screenInMapLoc.y;

					// The intro zoom falls from 1.3 by 0.05 a frame and clamps to 1 after about
					// six or seven frames, which also ends the scale animation.
					if(!scaleAnimEnd){
					  scaleScene -= scaleChange;
					}
					if(scaleScene <= 1.0){
						scaleScene = 1;
						scaleAnimEnd = true;
					}
					// Paint order is the stacking order: background, path dots, islands, fog band,
					// waves, flashes, flags, swim rings, bird, and finally the intro fog overlay
					// on top.
					drawBackground(canvas, placesMapLoc);
					drawPoint(canvas, placesMapLoc);
					drawIsland(canvas, placesMapLoc);
					
					drawFog(canvas, placesMapLoc);
					drawWave1(canvas, placesMapLoc);
					drawFlash(canvas, placesMapLoc);
					
					drawFlagAnim(canvas, placesMapLoc);
					drawSwimRing(canvas, placesMapLoc);
					
					drawBirdAnim(canvas, placesMapLoc);
					drawFogAnim(canvas);
					long drawLoading = System.currentTimeMillis();
	            }
	            if (canvas != null) {
	                mSurfaceHolder.unlockCanvasAndPost(canvas);
	            }
	            try {
	                Thread.sleep(50);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	            }
			}
		}
	}

	/**
	 * Stops the render loop, recycles every bitmap and releases the bird and all cached
	 * animations. The caches keep their entries until surfaceCreated clears them.
	 */
	public void release() {
		synchronized (mSurfaceHolder) {
			mIsRunning = false;
			if (imageBk != null) {
				imageBk.recycle();
				imageBk = null;
			}
			if (imagePointUnlock != null) {
				imagePointUnlock.recycle();
				imagePointUnlock = null;
			}
			if (imagePointLock != null) {
				imagePointLock.recycle();
				imagePointLock = null;
			}
			if (imageSmallLock != null) {
				imageSmallLock.recycle();
				imageSmallLock = null;
			}
			if (imageSmallUnlock != null) {
				imageSmallUnlock.recycle();
				imageSmallUnlock = null;
			}
			if (imageBigLock != null) {
				imageBigLock.recycle();
				imageBigLock = null;
			}
			if (imageBigUnlock != null) {
				imageBigUnlock.recycle();
				imageBigUnlock = null;
			}
			if (maplock != null) {
				maplock.recycle();
				maplock = null;
			}
			if (bufferImage != null) {
				bufferImage.recycle();
				bufferImage = null;
			}
			if (starLight != null) {
				starLight.recycle();
				starLight = null;
			}
			if (starGray != null) {
				starGray.recycle();
				starGray = null;
			}
			if (imageFog != null) {
				imageFog.recycle();
				imageFog = null;
			}
			if (imageFogRight != null) {
				imageFogRight.recycle();
				imageFogRight = null;
			}
			if (imageFogLeft != null) {
				imageFogLeft.recycle();
				imageFogLeft = null;
			}
			if (imageSwimRing != null) {
				imageSwimRing.recycle();
				imageSwimRing = null;
			}
			if (bird != null) {
				bird.release();
				bird = null;
			}
			Set set = flagAnimList.keySet();
			Iterator it = set.iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				FrameAnimate fAnim = (FrameAnimate)flagAnimList.get(key);
				if (fAnim != null) {
					fAnim.release();
				}
			}
			
			Set set2 = swimAnimList.keySet();
			Iterator it2 = set2.iterator();
			while (it2.hasNext()) {
				String key = (String) it2.next();
				FrameAnimate fAnim = (FrameAnimate)swimAnimList.get(key);
				if (fAnim != null) {
					fAnim.release();
				}
			}
			Set set3 = wave1AnimList.keySet();
			Iterator it3 = set3.iterator();
			while (it3.hasNext()) {
				String key = (String) it3.next();
				FrameAnimate fAnim = (FrameAnimate)wave1AnimList.get(key);
				if (fAnim != null) {
					fAnim.release();
				}
			}
			Set set4 = flashAnimList.keySet();
			Iterator it4 = set4.iterator();
			while (it4.hasNext()) {
				String key = (String) it4.next();
				FrameAnimate fAnim = (FrameAnimate)flashAnimList.get(key);
				if (fAnim != null) {
					fAnim.release();
				}
			}
		}
	}
	
	/**
	 * Sizes the fog sheets from the screen, angle and imageFog's aspect ratio, places them at
	 * their start positions, and arms both intro animations. imageFog must already be loaded.
	 */
	public void initStartAnim(){
		double distanceA;
		double distanceB;
		
		
		// For a 1280x720 screen with angle 30 and scale 1: 720*cos30 + 1280*sin30 = 623.5 + 640,
		// about 1263.5 px.
		fogHeight = SCREEN_HEIGHT * Math.cos(Math.toRadians(angle)) + SCREEN_WIDTH * scale * Math.sin(Math.toRadians(angle));
		fogWidth = (double)imageFog.getWidth()/imageFog.getHeight() * fogHeight;

		// Bounding box of the sheet after rotating it by angle degrees.
		fogRectWidth = Math.sin(Math.toRadians(angle)) * fogHeight +
				Math.cos(Math.toRadians(angle)) * fogWidth;

		fogRectHeight = Math.sin(Math.toRadians(angle)) * fogWidth +
				Math.cos(Math.toRadians(angle)) * fogHeight;

		distanceA  = fogRectHeight-
				Math.sin(Math.toRadians(angle)) * fogWidth - SCREEN_HEIGHT;

		posXLeftFog = 0 - (fogRectWidth - SCREEN_WIDTH * scale);
		posYLeftFog = 0 - distanceA;
		
		posXLeftBackup = posXLeftFog;
		posYLeftBackup = posYLeftFog;

		distanceB= Math.sin(Math.toRadians(angle)) * fogWidth;

		posXRightFog = SCREEN_WIDTH - SCREEN_WIDTH * scale;
		posYRightFog = -distanceB;
		
		posXRightBackup = posXRightFog;
		posYRightBackup = posYRightFog;
		
		// Step per frame is a 100 px move along the rotated direction, about 86.6 px sideways and
		// 50 px vertically for 30 degrees.
		dirDown  = Math.sin(Math.toRadians(angle)) * base;
		dirLeft  = Math.cos(Math.toRadians(angle)) * base;

		fogAnimEnd = false;
		scaleAnimEnd = false;
	}
	
	/**
	 * Each call moves the left sheet left and down and the right sheet right and up by one step,
	 * then draws both, until each has travelled more than sin(angle) times the screen width. With
	 * 100 px steps and a 1280 px wide screen that limit is 640 px, reached on the seventh call,
	 * which ends the animation without drawing.
	 */
	public void drawFogAnim(Canvas canvas){
		if (!fogAnimEnd) {
			posXLeftFog -= dirLeft;
			posYLeftFog += dirDown;

			posXRightFog += dirLeft;
			posYRightFog -= dirDown;
			Logger.log("posXLeftFog =" + posXLeftFog +"posXRightFog="+posXRightFog);
			double distanceA = Math.sqrt(
					(posXLeftFog - posXLeftBackup)*(posXLeftFog - posXLeftBackup) +
					 (posYLeftFog - posYLeftBackup)*(posYLeftFog - posYLeftBackup)
					);
			double distanceB = Math.sqrt(
					 (posXRightFog - posXRightBackup)*(posXRightFog - posXRightBackup) +
					 (posYRightFog - posYRightBackup)*(posYRightFog - posYRightBackup)
					);
			double tmp = Math.sin(Math.toRadians(angle)) * SCREEN_WIDTH;
			if( distanceA > tmp  && distanceB > tmp ) {
				Logger.log("map foganim end");
				fogAnimEnd = true;
				return;
			}

			Rect rectA = new Rect((int)posXLeftFog, (int)posYLeftFog,
					 (int)(posXLeftFog + fogRectWidth),
					(int) (posYLeftFog + fogRectHeight));
			canvas.drawBitmap(imageFogLeft, null, rectA, defaultPaint);

			Rect rectB = new Rect((int)posXRightFog, (int)posYRightFog,
					 (int)(posXRightFog + fogRectWidth),
					(int) (posYRightFog + fogRectHeight));
			canvas.drawBitmap(imageFogRight, null, rectB, defaultPaint);
			
 		}
	}
	
	/**
	 * Tests horizontal overlap only: a span of width l starting at map x is visible unless it ends
	 * left of the screen or starts at or past its right edge.
	 */
	public boolean isInScreen(int x,int y,int l,Point pt){
		int tempX = x;
		tempX -= pt.x;
		if (tempX + l <= 0
				|| tempX >= SCREEN_WIDTH) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Builds thirty frames that rock the ring from 0 up to 28 degrees in 2-degree steps and back.
	 * Frames 0-14 use rotations 0-14 in order; frame i from 15 on reuses rotation 29-i, e.g. frame
	 * 20 uses rotation 9, which is 18 degrees.
	 */
	public void makeSwimRingBmp(){
		Bitmap[] rotateBmpList = new Bitmap[swimRingFrameNum/2];
		int i ;
		for (i = 0; i < rotateBmpList.length ;i++ ) {
			Matrix matrix = new Matrix();
			matrix.postScale(1f, 1f);
			matrix.postRotate(i*2);
			rotateBmpList[i] = Bitmap.createBitmap(imageSwimRing, 0, 0, imageSwimRing.getWidth(), imageSwimRing.getHeight(), matrix,
					true);
		}
		for (i = 0; i < swimRingAnimFrame.length ;i++ ) {
			if(i < rotateBmpList.length){
				swimRingAnimFrame[i] = rotateBmpList[i]; 
			}else {
				swimRingAnimFrame[i] = rotateBmpList[rotateBmpList.length-(i-rotateBmpList.length)-1]; 
			}
			
		    Matrix matrix1 = new Matrix();
		    Bitmap tmpBmp = swimRingAnimFrame[i];
		        // A rotated bitmap has a larger bounding box than its source, so each frame is
		        // cropped around its centre back to the source size and the ring is not shrunk
		        // when drawn into a fixed rectangle.
		        if (tmpBmp.getWidth() > imageSwimRing.getWidth() && tmpBmp.getHeight() > imageSwimRing.getHeight()) {
		        	swimRingAnimFrame[i] = Bitmap.createBitmap( tmpBmp,
		        	(tmpBmp.getWidth()-imageSwimRing.getWidth())/2,(tmpBmp.getHeight()-imageSwimRing.getHeight())/2,
		        	imageSwimRing.getWidth(),
		        	imageSwimRing.getHeight(), matrix1, true);
		        	
		        } else if ((tmpBmp.getWidth() > imageSwimRing.getWidth()) && (tmpBmp.getHeight() <= imageSwimRing.getHeight())) {
		        	swimRingAnimFrame[i] =  Bitmap.createBitmap( tmpBmp,
		        		    	        	(tmpBmp.getWidth()-imageSwimRing.getWidth())/2,0,
		        		    	        	imageSwimRing.getWidth(),
		        		    	        	tmpBmp.getHeight(), matrix1, true);
		        } else if((tmpBmp.getWidth() <= imageSwimRing.getWidth()) && (tmpBmp.getHeight() > imageSwimRing.getHeight())){
		        	swimRingAnimFrame[i] =  Bitmap.createBitmap( tmpBmp,
		        		    	        	0,(tmpBmp.getHeight()-imageSwimRing.getHeight())/2,
		        		    	        	tmpBmp.getWidth(),
		        		    	        	imageSwimRing.getHeight(), matrix1, true);
		        	tmpBmp.recycle();
		        } else {
		        	swimRingAnimFrame[i] =  Bitmap.createBitmap( tmpBmp,
		        		    	        	0,0,
		        		    	        	tmpBmp.getWidth(),
		        		    	        	tmpBmp.getHeight(), matrix1, true);
		        }
		}
	}

}
