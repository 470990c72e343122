/*
 * Supplies a ViewPager with a fixed list of page views that SpreadBannerView has already built.
 * instantiateItem adds the view at a position to the container and returns that view as the page
 * key, destroyItem removes it again, and isViewFromObject matches the two by identity. No page
 * state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SlidePagerAdapter extends PagerAdapter
{
  final SpreadBannerView owner;
  private ArrayList views = null;

  public SlidePagerAdapter(SpreadBannerView paramSpreadBannerView, ArrayList paramArrayList)
  {
    this.owner = paramSpreadBannerView;
    this.views = paramArrayList;
  }

  @Override
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    // Removes by position from the shared list, so the list has to hold the view at that index
    // when the pager destroys a page.
    paramViewGroup.removeView((View)this.views.get(paramInt));
    Logger.debug("[destroyItem].arg1=" + paramInt + "/" + paramViewGroup.getClass().getName());
  }

  @Override
  public void finishUpdate(View paramView)
  {
  }

  @Override
  public int getCount()
  {
    return this.views.size();
  }

  @Override
  public int getItemPosition(Object paramObject)
  {
    Logger.debug("[getItemPosition]" + paramObject.getClass().getName());
    // Returns the base PagerAdapter result, POSITION_UNCHANGED, so existing pages keep their
    // positions after notifyDataSetChanged.
    return super.getItemPosition(paramObject);
  }

  @Override
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    paramViewGroup.addView((View)this.views.get(paramInt));
    Logger.debug("[instantiateItem].arg1=" + paramInt + "/" + paramViewGroup.getId() + "/" + this.views.get(paramInt));
    // The view itself is the page key, which is what lets isViewFromObject compare by identity.
    return this.views.get(paramInt);
  }

  @Override
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }

  @Override
  public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader)
  {
  }

  @Override
  public Parcelable saveState()
  {
    return null;
  }

  @Override
  public void startUpdate(View paramView)
  {
  }
}
