/*
 * When the award animation from DrawBoxView.showNextAward ends, this listener hides the award
 * image. It also re-enables the start button that startCloseAnimation disabled. The other two
 * callbacks do nothing.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class DrawBoxAwardAnimEndListener implements Animation.AnimationListener {
	
	final DrawBoxView drawView;
	final ImageView imageView;

	DrawBoxAwardAnimEndListener(DrawBoxView drawView, ImageView img) {
		this.drawView = drawView;
		imageView = img;
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		// 8 is View.GONE, so the image also gives up its layout space.
		imageView.setVisibility(8);
		ImageButton btnStart = (ImageButton)OGWorld.instance.findViewById(R.id.draw_btn_start);
		if (btnStart != null) {
			btnStart.setEnabled(true);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}
}
