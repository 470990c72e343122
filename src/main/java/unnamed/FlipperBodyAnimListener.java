/*
 * Stops and clears the edit flipper when its enter animation ends, leaving it visible for editing.
 */
package unnamed;

import android.view.animation.Animation;

class FlipperBodyAnimListener
  implements Animation.AnimationListener
{
  final PlayerInfoPage panel;

  FlipperBodyAnimListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onAnimationEnd(Animation animation)
  {
    // Reacts only to the panel's editEnterAnim; other animations are ignored.
    if (animation == panel.editEnterAnim) {
      panel.editFlipper.stopFlipping();
      panel.editFlipper.clearAnimation();
      Logger.log("[onAnimationEnd].mFlipperBody");
    }
  }

  public void onAnimationRepeat(Animation animation)
  {
  }

  public void onAnimationStart(Animation animation)
  {
  }
}
