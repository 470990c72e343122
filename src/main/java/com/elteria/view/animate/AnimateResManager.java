/*
 * Caches bitmaps by resource id in a SparseArray. Lookups go from the given bitmap, to the cache,
 * to decoding from the view's resources. Text can also be rendered into a bitmap sized to fit the
 * measured text.
 */
package com.elteria.view.animate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

public class AnimateResManager {
	private SparseArray mBuffer;

	public AnimateResManager() {
		mBuffer = new SparseArray();
	}

	/**
	 * A non-null bm is returned unchanged and resid is ignored. Otherwise the cache is checked
	 * before the resources are loaded.
	 */
	public Bitmap getBitmap(View view, int resid, Bitmap bm) {
		if (bm == null) {
			bm = loadBitmap(resid);
			if (bm == null) {
				Log.e("", "AnimateRes saveBitmap" + resid);
				// A drawable that is not a BitmapDrawable causes a ClassCastException. A decoded
				// bitmap is cached so later calls skip the resource load.
				bm = ((BitmapDrawable) view.getResources().getDrawable(resid))
						.getBitmap();
				if (bm != null) {
					saveBitmap(resid, bm);
				}
			}
		}
		return bm;
	}

	public static Bitmap genBitmapFormText(String text, int textSize, int color, int shadowColor){
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(color);
		textPaint.setFakeBoldText(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextSize(textSize);
		if (shadowColor != 0) {
			// The shadow radius and its downward offset are each a tenth of the text size.
			// Example: size 30 gives 3.
			textPaint.setShadowLayer((float) textSize / 10, 0, (float) textSize / 10,
					shadowColor);
		}
		// Width comes from the measured text and height from the font spacing. Empty text gives
		// width 0, and createBitmap throws IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap((int)textPaint.measureText(text), (int)textPaint.getFontSpacing(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Putting the baseline at the text size keeps the glyphs inside the bitmap, below its top
		// edge.
		canvas.drawText(text, 0,(int)textPaint.getTextSize(), textPaint);
		return bitmap;
	}
	
	public int getBufferSize() {
		return mBuffer.size();
	}

	public Bitmap loadBitmap(int resid) {
		return (Bitmap) mBuffer.get(resid);
	}

	public void saveBitmap(int resid, Bitmap bm) {
		mBuffer.put(resid, bm);
	}
}
