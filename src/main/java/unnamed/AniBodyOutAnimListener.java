/*
 * Hides the edit flipper on a PlayerInfoPage once that page's edit exit animation finishes; other
 * animation events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

class AniBodyOutAnimListener
  implements Animation.AnimationListener
{
  final PlayerInfoPage panel;

  AniBodyOutAnimListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onAnimationEnd(Animation animation)
  {
    // Only the panel's editExitAnim triggers the cleanup, so other animations sharing this
    // listener end without effect.
    if (animation == panel.editExitAnim) {
      panel.editFlipper.stopFlipping();
      panel.editFlipper.clearAnimation();
      // 8 is View.GONE, so the flipper also gives up its layout space.
      panel.editFlipper.setVisibility(8);
      Logger.log("[onAnimationEnd].mAniBodyOut");
    }
  }

  public void onAnimationRepeat(Animation animation)
  {
  }

  public void onAnimationStart(Animation animation)
  {
  }
}
