/*
 * Keeps SpreadBannerView's selected index in step with the ViewPager: each page selection stores
 * the index and redraws the indicator dots, while scroll events are only logged or ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public class SlidePageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final SpreadBannerView owner;

  public SlidePageChangeListener(SpreadBannerView paramSpreadBannerView)
  {
    this.owner = paramSpreadBannerView;
  }

  @Override
  public void onPageScrollStateChanged(int paramInt)
  {
    Logger.debug("[onPageScrollStateChanged].arg0=" + paramInt);
  }

  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  @Override
  public void onPageSelected(int paramInt)
  {
    Logger.debug("[onPageSelected].index=" + paramInt);
    // Stored first because updateIndicators reads currentIndex to decide which dot is active.
    this.owner.currentIndex = paramInt;
    this.owner.updateIndicators();
  }
}
