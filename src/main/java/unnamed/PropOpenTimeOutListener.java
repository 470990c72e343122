package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

/**
 * Timeout for the loading shown by showItem. It undoes the pendingPropRefresh flag and hides the
 * loader. The constructor argument is not kept.
 */
class PropOpenTimeOutListener
  implements OGIProgressDlgTimeOutListener
{
  PropOpenTimeOutListener(PropItemView propItemView)
  {
  }

  @Override
  public void onTimeOut()
  {
    GameData.getInstance().pendingPropRefresh = false;
    GameUtils.hideTimeLoading();
  }
}
