/*
 * Finishes SetupView's exit animation. Only when the owner's outAnimation ends does it stop and
 * clear the flipper, write the saved account's auto-login and remember flags to login_user_table,
 * and post a GameEvent; the other callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

class LoginFlipListener
  implements Animation.AnimationListener
{
  final SetupView owner;

  LoginFlipListener(SetupView paramSetupView)
  {
    this.owner = paramSetupView;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    if (paramAnimation == this.owner.outAnimation)
    {
      this.owner.flipper.stopFlipping();
      this.owner.flipper.clearAnimation();
      // The row is updated only when SetupView has a saved account, and it is matched by the
      // current account name.
      if (this.owner.hasSavedAccount)
      {
        DatabaseUtil.updateTableData("login_user_table", new String[] { "autologin", "remeberpas" }, new String[] { this.owner.autoLoginFlag, this.owner.rememberFlag }, new String[] { "account" }, new String[] { UserData.getAccountName() });
      }
      GameEvent localGameEvent1 = new GameEvent(1572867);
      EventBus.getInstance().addEvent(localGameEvent1);
      Logger.debug("[onAnimationEnd].mBottomOut");
    }
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
