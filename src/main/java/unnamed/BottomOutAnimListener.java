/*
 * Stops and clears the page flipper when its exit animation ends, then runs a follow-up action
 * chosen when the listener was built.
 */
package unnamed;

import android.view.animation.Animation;

class BottomOutAnimListener
  implements Animation.AnimationListener
{
  final PlayerInfoPage panel;
  /**
   * Follow-up code: 1 pops the panel's current tag, 3 closes the album view's menu, any other
   * value does nothing more.
   */
  final int action;

  BottomOutAnimListener(PlayerInfoPage panel, int param)
  {
    this.panel = panel;
    this.action = param;
  }

  public void onAnimationEnd(Animation animation)
  {
    if (animation == panel.flipperExitAnim) {
      panel.pageFlipper.stopFlipping();
      panel.pageFlipper.clearAnimation();
      // With action 1 the tag is popped only after the exit animation has finished, so the old
      // page stays on screen until then.
      switch (action) {
      case 1:
        panel.popTag();
        break;
      case 3:
        GamePlayerInfoController.getInstance().getAlbumView().closeMenu();
        break;
      default:
        break;
      }
      Logger.log("[onAnimationEnd].mBottomOut");
    }
  }

  public void onAnimationRepeat(Animation animation)
  {
  }

  public void onAnimationStart(Animation animation)
  {
  }
}
