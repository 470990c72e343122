/*
 * Drives the promotion banner carousel. It builds one page view per entry in
 * SpreadController.spreadItems, feeds the pages to a ViewPager through SlidePagerAdapter, and
 * keeps six indicator dots in step with the selected page. showBanner must run first to look up
 * the dot views and create the auto-scroll timer; refreshSlides then rebuilds the pages and starts
 * auto-scrolling, and release tears everything down. Taps reach handleDestination through the
 * slide listeners, which maps a destination name to a screen, an event or a web address. Timer
 * ticks only post a message to the load handler, and scrollNext advances the pager with
 * wrap-around.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

import java.util.ArrayList;

public class SpreadBannerView
  implements TickListener
{
  private boolean active;
  /**
   * Page count that scrollNext wraps on; refreshSlides sets it from the item count.
   */
  private int slideCount;
  private TimedCallbackThread autoScrollTimer;
  private ViewPager viewPager;
  /**
   * Selected page, written by SlidePageChangeListener and read by updateIndicators.
   */
  int currentIndex = 0;
  private ArrayList slideViews = null;
  /**
   * Paired by index with indicatorIds: showBanner fills normalDots from these ids and activeDots
   * from indicatorIds, six slots each.
   */
  private int[] bannerIds = { 2131298204, 2131298206, 2131298208, 2131298210, 2131298212, 2131298214 };
  private int[] indicatorIds = { 2131298205, 2131298207, 2131298209, 2131298211, 2131298213, 2131298215 };
  private ImageView[] normalDots = new ImageView[6];
  private ImageView[] activeDots = new ImageView[6];
  private SlidePagerAdapter pagerAdapter;

  /**
   * Inflates the page layout and uses the cached image file for the given address as its
   * background. If no drawable loads, the layout's own background stays, and the index is used
   * only for logging.
   */
  private View createSlideView(int paramInt1, int paramInt2, String paramString)
  {
    View localView = OGWorld.instance.getLayoutInflater().inflate(paramInt1, null);
    Drawable localDrawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(paramString));
    Logger.debug("[getSlideImageLayout].i=" + paramInt2 + "/" + localDrawable + "/" + paramString);
    if (localDrawable != null)
      localView.setBackgroundDrawable(localDrawable);
    return localView;
  }

  // Opens the screen or page that a slide's destination names
  void handleDestination(String paramString)
  {
    // Names are compared after lowercasing, so "Shop" and "SHOP" both match; the first match
    // returns and an unmatched name does nothing. Callers here never pass null, because slide
    // listeners are attached only for non-blank destinations and the placeholder passes an empty
    // string.
    if (paramString.toLowerCase().equals("activity"))
    {
      // The account name is appended straight after projectUrl, followed by token, channel,
      // package, version, id, app id, subscriber id and screen height divided by scale factor as
      // query parameters.
      String str29 = ServerConfig.projectUrl + UserData.getAccountName() + "&token=" + UserData.getRoomTag() + "&cid=" + GameUtils.getChannelId() + "&package=" + GameUtils.getPackageNameSafe() + "&vid=" + GameUtils.getAppVersionName() + "&gid=" + GameUtils.getEmptyId() + "&appid=" + GameUtils.getAppId() + "&imsi=" + GameUtils.getSubscriberId() + "&screen=" + OGWorld.screenHeight / OGWorld.scaleFactor;
      ProjectModule.getInstance().getData().setUrl(str29);
      ProjectModule.getInstance().start2();
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_ACTIVITY");
      return;
    }
    if (paramString.toLowerCase().equals("notice"))
    {
      GameEvent localGameEvent13 = new GameEvent(1114151);
      localGameEvent13.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=0");
      EventBus.getInstance().addEvent(localGameEvent13);
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_NOTICE");
      return;
    }
    if (paramString.toLowerCase().equals("shop"))
    {
      // The network check gates only the screen; the analytics event below is sent either way. The
      // checkin and task branches follow the same pattern.
      if (GameUtils.checkNetworkAndWarn())
      {
        PayDetailScreen.getInstance().start2();
        GameUtils.sendLoadingAction(0, false);
      }
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_SHOP");
      return;
    }
    if (paramString.toLowerCase().equals("property"))
    {
      UserData.propertyTab = 0;
      BagShopModule.getInstance().start2();
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_PROP");
      return;
    }
    if (paramString.toLowerCase().equals("achievement"))
    {
      PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME);
      GamePlayerInfoController.getInstance().openInfo(UserData.getAccountName(), false);
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_ACHIEVEMENT");
      return;
    }
    if (paramString.toLowerCase().equals("checkin"))
    {
      if (GameUtils.checkNetworkAndWarn())
      {
        GameEvent localGameEvent12 = new GameEvent(1114148);
        EventBus.getInstance().addEvent(localGameEvent12);
      }
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_CHECKIN");
      return;
    }
    if (paramString.toLowerCase().equals("buy_vip"))
    {
      GameEvent localGameEvent11 = new GameEvent(1114216);
      localGameEvent11.setString("vip_spread");
      EventBus.getInstance().addEvent(localGameEvent11);
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_VIP");
      return;
    }
    if (paramString.toLowerCase().equals("gift"))
    {
      // An empty gift id, or one that is not in the product list, opens the recharge page;
      // otherwise the quick-charge gift starts and fixedBuyMode is reset to 0.
      String str28 = GiftManager.getInstance().pickGiftForState(0);
      if (str28.compareTo("") == 0)
      {
        NewHallView.openRechargePage();
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE");
      }
      else if (GiftManager.isProductInList(str28))
      {
        GiftModule.startGift(0L, 0L, str28, HallController.getInstance().getNewHallView(), 1);
        GiftManager.fixedBuyMode = 0;
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_QUICK_CHARGE");
      }
      else
      {
        NewHallView.openRechargePage();
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE");
      }
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_GIFT");
      return;
    }
    if (paramString.toLowerCase().equals("quickcharge"))
    {
      NewHallView.openGiftWindow("bean_spread");
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_Q_CHARGE");
      return;
    }
    if (paramString.toLowerCase().equals("bind"))
    {
      GameEvent localGameEvent10 = new GameEvent(1114230);
      EventBus.getInstance().addEvent(localGameEvent10);
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_BIND");
      return;
    }
    if (paramString.toLowerCase().equals("task"))
    {
      if (GameUtils.checkNetworkAndWarn())
      {
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
        ChallengeTaskModule.getInstance().start2();
      }
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_TASK");
      return;
    }
    if (paramString.toLowerCase().equals("quick"))
    {
      NewHallView.quickStart(false);
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_START");
      return;
    }
    if (paramString.toLowerCase().startsWith("http://"))
    {
      String str27 = paramString + UserData.getAccountName() + "&token=" + UserData.getRoomTag() + "&cid=" + GameUtils.getChannelId() + "&package=" + GameUtils.getPackageNameSafe() + "&vid=" + GameUtils.getAppVersionName() + "&gid=" + GameUtils.getEmptyId() + "&appid=" + GameUtils.getAppId() + "&imsi=" + GameUtils.getSubscriberId() + "&screen=" + OGWorld.screenHeight / OGWorld.scaleFactor;
      ProjectModule.getInstance().getData().setUrl(str27);
      ProjectModule.getInstance().start2();
      return;
    }
    if (paramString.toLowerCase().equals("challenge"))
    {
      HallController.getInstance().getNewHallView().showLoadingTip();
      ThranReportHelper.onEvent(OGWorld.instance, "CHALLENGE_JUMP");
      UmengAnalyticsHelper.onEvent(OGWorld.instance, "SPREAD_DEST_CHALLENGE");
      return;
    }
    if (paramString.toLowerCase().equals("exchange"))
    {
      ThranReportHelper.onEvent(OGWorld.instance, "EXCHANGE_JUMP");
      ExchangeController.getInstance().open();
      return;
    }
    if (paramString.toLowerCase().equals("redpack"))
    {
      ThranReportHelper.onEvent(OGWorld.instance, "REDPACK_JUMP");
      RedPackManager.getInstance().showRedPacketView(true, false);
      return;
    }
  }

  /**
   * With fewer than two items the dot container is set to GONE (8). Otherwise, for each slot below
   * the item count, the active dot shows at currentIndex and the normal dot shows everywhere else.
   * For example, with 3 items and currentIndex 1, slot 1 shows its active dot, slots 0 and 2 show
   * their normal dots, and slots 3 to 5 are left untouched. The dot arrays come from showBanner,
   * so it must have run first.
   */
  final void updateIndicators()
  {
    RelativeLayout localRelativeLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298203);
    if (localRelativeLayout == null)
      return;
    int i = SpreadController.spreadItems.size();
    if ((SpreadController.spreadItems == null) || (SpreadController.spreadItems.isEmpty()) || (i < 2))
    {
      localRelativeLayout.setVisibility(8);
    }
    else
    {
      localRelativeLayout.setVisibility(0);
      int j = this.bannerIds.length;
      int k = 0;
      while (k < j)
      {
        if (k < i)
        {
          if (k == this.currentIndex)
          {
            this.activeDots[k].setVisibility(0);
            // Visibility 4 is INVISIBLE, so the hidden dot still keeps its place in the layout.
            this.normalDots[k].setVisibility(4);
          }
          else
          {
            this.activeDots[k].setVisibility(4);
            this.normalDots[k].setVisibility(0);
          }
        }
        k++;
      }
    }
  }

  /**
   * Shows the image view that refreshSlides later hides, makes the banner container visible, and
   * caches the twelve dot views. It creates the timer only when none exists, so repeated calls
   * keep a single timer.
   */
  public void showBanner()
  {
    ((ImageView)OGWorld.instance.findViewById(2131298201)).setVisibility(0);
    setBannerVisible(true);
    for (int i = 0; i < this.bannerIds.length; i++)
    {
      this.normalDots[i] = ((ImageView)OGWorld.instance.findViewById(this.bannerIds[i]));
      this.activeDots[i] = ((ImageView)OGWorld.instance.findViewById(this.indicatorIds[i]));
    }
    if (this.autoScrollTimer == null)
      this.autoScrollTimer = new TimedCallbackThread(this, 0, 5000);
  }

  @Override
  public void onTick(int paramInt)
  {
    // The timer callback does not move the pager itself; it posts message 74 to OGWorld's load
    // handler, so the handling runs on that handler's thread.
    Logger.debug("[Execute]" + this.currentIndex);
    Message localMessage = new Message();
    localMessage.what = 74;
    OGWorld.instance.loadHandler.sendMessage(localMessage);
  }

  public void setBannerVisible(boolean paramBoolean)
  {
    RelativeLayout localRelativeLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298216);
    if (localRelativeLayout == null)
      return;
    if (paramBoolean)
    {
      localRelativeLayout.setVisibility(0);
      return;
    }
    localRelativeLayout.setVisibility(8);
  }

  /**
   * Drops the slide backgrounds, empties the page list and notifies the adapter, removes the
   * pager's children and forgets the pager, then resets and drops the timer. Because viewPager is
   * null afterwards, startAutoScroll and scrollNext return without acting until refreshSlides
   * looks the pager up again.
   */
  public void release()
  {
    this.active = false;
    if (this.slideViews != null)
    {
      for (int i = 0; i < this.slideViews.size(); i++)
      {
        ((View)this.slideViews.get(i)).setBackgroundDrawable(null);
      }
      this.slideViews.clear();
      if (this.pagerAdapter != null)
        this.pagerAdapter.notifyDataSetChanged();
    }
    if (this.viewPager != null)
    {
      this.viewPager.removeAllViews();
      this.viewPager = null;
    }
    if (this.autoScrollTimer != null)
    {
      this.autoScrollTimer.reset();
      this.autoScrollTimer = null;
    }
  }

  /**
   * -1 reloads every slide's background from its cached image file; any other index reloads that
   * one slide, provided both lists reach it. These match the arg1 values that loadImages and
   * onImageLoaded put in message 62. Any exception, such as an index past the end of slideViews,
   * is swallowed and ends the update early.
   */
  public void updateSlideItem(int paramInt)
  {
    Logger.debug("[updateView].id=" + paramInt + "/");
    try
    {
      if ((this.slideViews == null) || (SpreadController.spreadItems == null) || (SpreadController.spreadItems.isEmpty()))
        return;
      if (paramInt == -1)
      {
        for (int j = 0; j < SpreadController.spreadItems.size(); j++)
        {
          Drawable localDrawable2 = GameUtils.loadDrawableFromFile(GameUtils.getFileName(((SpreadItem)SpreadController.spreadItems.get(j)).imageUrl));
          Logger.debug("[updateView].i=" + j + "/" + ((SpreadItem)SpreadController.spreadItems.get(j)).imageUrl);
          if (localDrawable2 != null)
            ((View)this.slideViews.get(j)).setBackgroundDrawable(localDrawable2);
        }
      }
      else if ((paramInt < SpreadController.spreadItems.size()) && (this.slideViews.size() > paramInt))
      {
        Drawable localDrawable1 = GameUtils.loadDrawableFromFile(GameUtils.getFileName(((SpreadItem)SpreadController.spreadItems.get(paramInt)).imageUrl));
        if (localDrawable1 != null)
          ((View)this.slideViews.get(paramInt)).setBackgroundDrawable(localDrawable1);
      }
    }
    catch (Exception localException)
    {
    }
  }

  public void refreshSlides()
  {
    Logger.debug("[updateSlide]" + OGWorld.instance.findViewById(2131298687));
    // Placeholder path, taken when there are no items or view 2131298687 is missing: it builds one
    // page with no image and a click listener that does nothing.
    if ((SpreadController.spreadItems.isEmpty()) || (OGWorld.instance.findViewById(2131298687) == null))
    {
      this.slideViews = new ArrayList();
      this.viewPager = ((ViewPager)OGWorld.instance.findViewById(2131298202));
      if (!this.slideViews.isEmpty())
        this.slideViews.clear();
      else
        this.slideViews = new ArrayList();
      this.slideViews.add(createSlideView(2130903141, 0, ""));
      ((View)this.slideViews.get(0)).setOnClickListener(new EmptySlideClickListener(this));
      // Without a pager, both branches return before the image view is hidden and before
      // auto-scroll starts.
      if (this.viewPager == null)
        return;
      this.pagerAdapter = new SlidePagerAdapter(this, this.slideViews);
      this.viewPager.setAdapter(this.pagerAdapter);
      this.viewPager.setOnPageChangeListener(new SlidePageChangeListener(this));
      this.currentIndex = 0;
      this.slideCount = SpreadController.spreadItems.size();
      updateIndicators();
    }
    else
    {
      Logger.debug("[updateSlide]" + SpreadController.spreadItems.size());
      this.slideViews = new ArrayList();
      this.viewPager = ((ViewPager)OGWorld.instance.findViewById(2131298202));
      if (this.viewPager == null)
        return;
      // One page per item. Only items with a non-blank destination get a click listener, so the
      // other pages ignore taps.
      for (int i = 0; i < SpreadController.spreadItems.size(); i++)
      {
        this.slideViews.add(createSlideView(2130903141, i, ((SpreadItem)SpreadController.spreadItems.get(i)).imageUrl));
        ((View)this.slideViews.get(i)).setEnabled(true);
        String str = ((SpreadItem)SpreadController.spreadItems.get(i)).destination;
        if ((str != null) && (str.trim().length() > 0))
          ((View)this.slideViews.get(i)).setOnClickListener(new SlideClickListener(this, str));
      }
      Logger.debug("[updateSlide]。mViewPager=" + this.viewPager);
      this.pagerAdapter = new SlidePagerAdapter(this, this.slideViews);
      this.viewPager.setAdapter(this.pagerAdapter);
      this.viewPager.setOnPageChangeListener(new SlidePageChangeListener(this));
      this.currentIndex = 0;
      this.slideCount = SpreadController.spreadItems.size();
      updateIndicators();
      // Runs after the pages exist, so the indexes it reports match positions in slideViews.
      SpreadController.getInstance().loadImages();
    }
    ((ImageView)OGWorld.instance.findViewById(2131298201)).setVisibility(8);
    this.active = true;
    // startAutoScroll itself does nothing when there is one item or none.
    startAutoScroll();
  }

  public void startAutoScroll()
  {
    // Auto-scroll needs at least two items and a pager. The timer is created lazily and started
    // only when isActive reports false.
    if ((SpreadController.spreadItems == null) || (SpreadController.spreadItems.isEmpty()) || (SpreadController.spreadItems.size() <= 1) || (this.viewPager == null))
      return;
    if (this.autoScrollTimer == null)
      this.autoScrollTimer = new TimedCallbackThread(this, 0, 5000);
    if (!this.autoScrollTimer.isActive())
      this.autoScrollTimer.start();
  }

  public void scrollNext()
  {
    try
    {
      if (this.viewPager == null)
        return;
      // Wraps to the first page after the last: with slideCount 3, page 2 goes to 0 and page 0
      // goes to 1.
      if (this.slideCount == 1 + this.viewPager.getCurrentItem())
        this.viewPager.setCurrentItem(0);
      else
        this.viewPager.setCurrentItem(1 + this.viewPager.getCurrentItem());
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
