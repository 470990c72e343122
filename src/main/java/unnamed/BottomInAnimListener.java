/*
 * Stops and clears the page flipper on a PlayerInfoPage when its enter animation ends, leaving the
 * flipper visible.
 */
package unnamed;

import android.view.animation.Animation;

class BottomInAnimListener
  implements Animation.AnimationListener
{
  final PlayerInfoPage panel;

  BottomInAnimListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onAnimationEnd(Animation animation)
  {
    // Acts only for the panel's flipperEnterAnim; any other finished animation is ignored.
    if (animation == panel.flipperEnterAnim) {
      panel.pageFlipper.stopFlipping();
      panel.pageFlipper.clearAnimation();
      Logger.log("[onAnimationEnd].mBottomIn");
    }
  }

  public void onAnimationRepeat(Animation animation)
  {
  }

  public void onAnimationStart(Animation animation)
  {
  }
}
