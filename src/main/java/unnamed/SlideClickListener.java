/*
 * Click handler for one banner slide: it keeps the destination given when the slide was built and,
 * on a click, logs it and passes it to SpreadBannerView.handleDestination.
 */
package unnamed;

import android.view.View;

class SlideClickListener
  implements View.OnClickListener
{
  final SpreadBannerView owner;
  final String url;

  SlideClickListener(SpreadBannerView paramSpreadBannerView, String paramString)
  {
    this.owner = paramSpreadBannerView;
    this.url = paramString;
  }

  @Override
  public void onClick(View paramView)
  {
    Logger.debug("mSlidePageViews.setOnClickListener=" + this.url);
    this.owner.handleDestination(this.url);
  }
}
