package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

/**
 * Timeout for the loading shown by showItemOnly. It clears pendingPropRefresh and hides the loader. The
 * argument is not kept.
 */
class PropBuyTimeOutListener
  implements OGIProgressDlgTimeOutListener
{
  PropBuyTimeOutListener(PropItemView propItemView)
  {
  }

  @Override
  public void onTimeOut()
  {
    GameData.getInstance().pendingPropRefresh = false;
    GameUtils.hideTimeLoading();
  }
}
