/*
 * Holds the position, size and per-frame speed of one bird on the map and draws it with a
 * FrameAnimate built from MapView's bird resource. Width spans all horizontal tiles, for example
 * 10 tiles of 48 px gives 480, and height is a tenth of the screen, 1280 giving 128. Calling draw
 * after release throws, since release nulls the animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.elteria.view.FrameAnimate;
import com.elteria.view.MapView;

public class BirdSprite {
	private FrameAnimate animation;
	public int x;
	public int y;
	public int width;
	public int height;
	/** Per-frame movement, set by MapView.drawBirdAnim. */
	public int speedX;
	public int speedY;
	final MapView mapView;
	public BirdSprite(MapView mapView,Context context) {
		super();

		this.mapView = mapView;
		if (animation==null) {
			animation=new FrameAnimate(context, mapView.birdAnimRes, true,160);
		}
		this.width = mapView.TILE_NUM_HOR * mapView.TILE_WIDTH;
		this.height =   mapView.SCREEN_HEIGHT/10;
	}
	public void release(){
		if (animation!=null) {
			animation.release();
			animation=null;
		}
	}
	public void draw(Canvas canvas,Paint paint,Rect touchrect){
		animation.DrawAnimation(canvas,paint,touchrect);
	}

}
