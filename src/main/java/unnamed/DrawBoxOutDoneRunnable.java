/*
 * Runnable that DrawBoxOutAnimListener posts after the exit animation; it releases the DrawBox
 * singleton and logs.
 */
package unnamed;

class DrawBoxOutDoneRunnable implements Runnable {

	final DrawBoxOutAnimListener outAnimListener;

	DrawBoxOutDoneRunnable(DrawBoxOutAnimListener outAnimListener) {
		this.outAnimListener = outAnimListener;
	}
	@Override
	public void run()
	{
		DrawBox.getInstance().release();
		Logger.debug("[onAnimationEnd].mBottomOut2");
	}
}
