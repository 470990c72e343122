/*
 * Dialog timeout callback for PhotoOkClickListener's loading dialog; it only hides the loading
 * indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class PhotoTimeOutListener
  implements OGIProgressDlgTimeOutListener
{
  final PhotoOkClickListener panel;

  PhotoTimeOutListener(PhotoOkClickListener panel)
  {
    this.panel = panel;
  }

  public void onTimeOut()
  {
    GameUtils.hideTimeLoading();
  }
}
