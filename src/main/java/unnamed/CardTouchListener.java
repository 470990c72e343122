/*
 * Callback a CardNode uses to report press and drag touches.
 */
package unnamed;

/**
 * 牌的触摸监听
 */
public interface CardTouchListener {
	void onCardTouch( boolean press, float x, float y, float localX, float localY );
}
