package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

/**
 * Timeout for the loading shown by showItem. It undoes the isPongAllowed flag and hides the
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
    GameData.getInstance().isPongAllowed = false;
    GameUtils.hideTimeLoading();
  }
}
