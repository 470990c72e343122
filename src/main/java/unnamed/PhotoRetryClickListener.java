/*
 * On click, closes the photo state and opens the bag shop in mode 3, but only when the network
 * check passes.
 */
package unnamed;

import android.view.View;

class PhotoRetryClickListener
  implements View.OnClickListener
{
  final PhotoPanel panel;

  PhotoRetryClickListener(PhotoPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    // When the check fails, the photo state stays open.
    if (GameUtils.checkNetworkAndWarn()) {
      PhotoController.getInstance().deactivate();
      UserData.bagShopMode = 3;
      BagShopModule.getInstance().start2();
    }
  }
}
