/*
 * Click handler for the placeholder slide; it passes an empty destination, which matches no case
 * in handleDestination, so a click has no effect.
 */
package unnamed;

import android.view.View;

class EmptySlideClickListener
  implements View.OnClickListener
{
  final SpreadBannerView owner;

  EmptySlideClickListener(SpreadBannerView paramSpreadBannerView)
  {
    this.owner = paramSpreadBannerView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.owner.handleDestination("");
  }
}
