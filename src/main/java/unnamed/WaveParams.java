/*
 * Mutable pair of x and y offsets tied to a wave view; the constructor takes x first, then y, and
 * the setters change each one on its own.
 */
package unnamed;

import com.elteria.widget.CustomWaveView;

public class WaveParams {
	final CustomWaveView view;
	private float offsetX;
	private float offsetY;
	
	public WaveParams(CustomWaveView customwaveview, float f, float f1) {
		super();
		view = customwaveview;
		offsetX = f;
		offsetY = f1;
	}
	
	public float getOffsetX() {
		return offsetX;
	}
	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}
	public float getOffsetY() {
		return offsetY;
	}
	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}
	
	
}
