/*
 * Builds and drives the recharge panel. setup inflates the layout once, wires the tab, records and
 * subbar buttons, shows the coin list by default and starts the entrance flipper animations;
 * exitBody plays the exit ones, whose listeners hide the body and end the screen. Rows come from
 * two lists: coin items built from GameUtils.pendingList and the bean list from ShopProductHelper.
 * Icons missing on disk are downloaded, and onImageLoaded then rebuilds the list currently shown.
 * The static payMode and payType record which tab is shown, and the records request and the
 * formatting of its reply depend on them.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayDetailView extends BaseLayer implements ImageCallback
{
	/**
	 * 金币充值项列表
	 */
	private List items = new ArrayList();
	
	/**
	 * 当前支付模式
	 */
	public static int payMode = 0;
	
	/**
	 * 支付模式，金币
	 */
	public static int coinMode = 0;
	
	/**
	 * 支付模式，金豆
	 */
	public static int beanMode = 1;

	/**
	 * 选中后的按钮背景
	 */
	public static int selectedBgRes = R.drawable.greylights_button_up;

	/**
	 * 正常情况下的按钮背景
	 */
	public static int normalBgRes = R.drawable.blue_button_up;
	
	/**
	 * 是否已成功获取充值记录
	 */
	public static boolean hasRecords = false;
	
	/**
	 * 支付类型：金币为1，金豆为2
	 */
	public static int payType = -1;

	public static final int rangeIds[] = new int[]
	{ 
		11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
		32, 33, 34, 35
	};

	/**
	 * 列表和Flipper动画
	 */
	ViewFlipper bodyFlipper;
	
	/**
	 * Both flippers and their four animations are read by the four end listeners, which compare
	 * the animation they receive against these fields by identity.
	 */
	ViewFlipper bottomFlipper;
	Animation bottomInAnim;
	Animation bottomOutAnim;

	Animation bodyInAnim;
	Animation bodyOutAnim;

	/**
	 * 资费列表
	 */
	private List payList = null;

	/**
	 * 充值记录请求地址
	 */
	private String requestUrl = "http://203.0.113.10/sdk-thran-server/json/getPayDetailList.action?moneyType=1&userId=Guest-T00000000&gameId=YOUR_GAME_ID&gameVersion=1.0&channelId=ydmm";
	
	
	/**
	 * Returns the drawable from its file if present, otherwise null while a download runs. Each
	 * url is queued only once, and onImageLoaded later builds the rows again.
	 */
	private Drawable loadDrawable(int size, String name, int viewId)
	{
		ItemImageCache cacheSys = ItemImageCache.getInstance();
		
		// The size-keyed url map turns an icon key such as coin3 into a remote url; a key with no
		// entry is used as the url itself.
		HashMap map = cacheSys.getUrlMap(size);

		String remoteUrl = name;
		
		if (map != null)
		{
			if (map.get(remoteUrl) != null)
			{
				remoteUrl = (String) map.get(remoteUrl);
			}
		}
		
		// A saved copy is looked up under the file name derived from the url; a hit is returned at
		// once and nothing is queued.
		Drawable drawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(remoteUrl));
		
		if (drawable == null)
		{
			// Several rows sharing one icon key, such as two coin3 rows, lead to a single request
			// and a single async load for that url.
			ImageRequest reqItem = ImageRequestQueue.getInstance().findByUrl(remoteUrl);
			
			if (reqItem == null)
			{
				ImageRequest req = new ImageRequest();
				// requestId carries the row icon's view id, which onImageLoaded looks up when the
				// download completes.
				req.requestId = viewId;
				req.createFile = true;
				req.resultType = 2;
				req.url = remoteUrl;
				ImageRequestQueue.getInstance().addRequest(req);

				// The loader reports back to this view through ImageCallback.onImageLoaded.
				ImageLoader imageLoader = new ImageLoader(this);
				imageLoader.loadAsync(req.url);
			}
		}
		
		return drawable;
	} 
	
	/**
	 * 获取金币图标
	 */
	private Drawable getCoinDrawable(long amount, int viewId)
	{
		String vipSmallIcon = null;
		
		Drawable drawable = null;
		
		// Icon tiers by amount: 10 to 99 gives coin2, 100 to 999 coin3, 1000 to 9999 coin4, and
		// 10000 and up coin5. For example, 2500 gives coin4. Below 10, including 0 and negatives,
		// nothing is looked up and null is returned, so the row keeps the loading image.
		if(amount >= 10 && amount < 100)
		{
			vipSmallIcon = "coin2";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 100 && amount < 1000)
		{
			vipSmallIcon = "coin3";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 1000 && amount < 10000)
		{
			vipSmallIcon = "coin4";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 10000)
		{
			vipSmallIcon = "coin5";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		
		return drawable;
	}

	/**
	 * 获取金豆图标
	 */
	private Drawable getBeanDrawable(long amount, int viewId)
	{
		String vipSmallIcon = null;
		
		Drawable drawable = null;
		
		// Same tiers as getCoinDrawable with bean keys; for example, 80 gives bean2 and 5 gives
		// null.
		if(amount >= 10 && amount < 100)
		{
			vipSmallIcon = "bean2";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 100 && amount < 1000)
		{
			vipSmallIcon = "bean3";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 1000 && amount < 10000)
		{
			vipSmallIcon = "bean4";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		else if(amount >= 10000)
		{
			vipSmallIcon = "bean5";
			drawable = loadDrawable(1000, vipSmallIcon, viewId);
		}
		
		return drawable;
	}
	
	/**
	 * 请求充值明细
	 * @param payCode 支付类型：金币为1，金豆为2
	 */
	final void requestRecharge(int payCode) 
	{
		ValvaNix.writeLog2("请求充值明细", false);
		
		String message = OGWorld.instance.getString(R.string.text_network_connecting_tip);

		// Shows a loading overlay with an 8000 ms limit and a RechargeTimeOutListener;
		// managePayDetailAck hides it when a reply arrives.
		GameUtils.showTimeLoading(OGWorld.instance, true, message, 8000L, new RechargeTimeOutListener(this));

		// The url carries the static payType set by the tab last shown, 1 for coins and 2 for
		// beans. PayDetailScreen hands this event to RechargeDetailCallback.
		GameEvent e = new GameEvent(4194311); 
		e.setString(buildRequestUrl());
		EventBus.getInstance().addEvent(e);
	}	

	/**
	 * 检查是否需要打开礼品商城
	 */
	private void openGiftShop()
	{
		// The result must not be null, since compareTo is called on it directly.
		String page = GiftManager.getInstance().pickGiftForState(1);
		
		// An empty pending page means there is nothing to open, and a page is opened only if
		// GiftManager.isProductInList accepts it.
		if (page.compareTo("") != 0)
		{
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_SHOP");
			
			if (GiftManager.isProductInList(page))
			{
				GiftModule.getInstance();
				GiftModule.startGift(0L, 0L, page, HallController.getInstance().getGiftCallback(), 1);
				// Set only when a gift was started; a page that isProductInList rejects leaves it
				// untouched.
				GiftManager.fixedBuyMode = 1;
			}
		}
	}

	/**
	 * 拼接获取充值记录的Url
	 */
	private String buildRequestUrl()
	{
		// requestUrl is overwritten from ServerConfig.payDetailUrl on every call, so the field's
		// initial value is never sent. The base must already end with ? or & because moneyType is
		// appended directly. For example, payType 2 yields the base, then moneyType=2, then
		// &userId= and the other parameters.
		requestUrl = ServerConfig.payDetailUrl;
		requestUrl = requestUrl + "moneyType=" + payType;
		requestUrl = requestUrl + "&userId=" + UserData.getAccountName();
		requestUrl = requestUrl + "&gameId=" + GameUtils.getEmptyId();
		requestUrl = requestUrl + "&gameVersion=" + GameUtils.getAppVersionName();
		requestUrl = requestUrl + "&channelId=" + GameUtils.getChannelId();
		
		Logger.log(requestUrl);
		
		return requestUrl;
	}

	private void enterBody() 
	{
		// The bottom flipper and its animations are loaded only the first time, while the body
		// flipper and its animations are reloaded on every call. Only the in-animations get
		// listeners here; the out-listeners are attached in exitBody.
		if (bottomFlipper == null)
		{
			bottomFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.vPayDetailBottomFlipper);
			bottomInAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.layer2_up_enter);
			bottomOutAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.layer2_down_drop);
			bottomInAnim.setAnimationListener(new BottomInEndListener(this));
		}

		startBottomFlip();

		bodyFlipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.vBuybeanBody);
		bodyInAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.entrance_to_right);
		bodyOutAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.entrance_to_left);
		bodyInAnim.setAnimationListener(new BodyInEndListener(this));

		// With the in-animation set, startFlipping plays the entrance; BodyInEndListener stops the
		// flipping once it ends.
		bodyFlipper.setInAnimation(bodyInAnim);
		bodyFlipper.startFlipping();
	}

	private void startBottomFlip() 
	{
		// bottomInAnim is null only before the first enterBody, so a call made earlier does
		// nothing.
		if (bottomInAnim != null) 
		{
			bottomFlipper.setInAnimation(bottomInAnim);
			bottomFlipper.startFlipping();			
			Logger.log("[flipperEnter]");
		}
	}

	@Override
	protected void setup() 
	{		
		// The layout is inflated only when vPayDetailLayout is not yet attached, so a repeated
		// setup event changes nothing. onDeactivated removes the layout, which lets the next
		// activation rebuild it.
		if(GameUtils.indexOfChildById(R.id.vPayDetailLayout) ==-1)
		{
			// 加载布局
			LayoutInflater inflater = LayoutInflater.from(OGWorld.instance.appContext);
			// Inflating with buttonLayout as the root attaches the view at once, which is why the
			// findViewById calls on OGWorld.instance below can find the new buttons.
			View body = inflater.inflate(R.layout.buybeanview, OGWorld.instance.buttonLayout);
			
			Button beanButton = (Button) OGWorld.instance.findViewById(R.id.vRechargeBeanButton);
			beanButton.setOnClickListener(new ShowBeanPageListener(this));

			Button coinButton = (Button) OGWorld.instance.findViewById(R.id.vRechargeCoinButton);
			coinButton.setOnClickListener(new ShowCoinPageListener(this));

			// 充值记录按钮
			Button exitShopBtn = (Button) OGWorld.instance.findViewById(R.id.vExitPayDetailButton);
			// This button is hidden by showCoinPage and shown by showBeanPage, so records can only
			// be requested from the bean tab.
			exitShopBtn.setOnClickListener(new RechargeClickListener(this));
			
			// 刷新余额
			refreshBalance();
			
			// 默认显示金币
			showCoinPage();

			GameUtils.startLoadingAnimations();
			
			openGiftShop();

			// 开启动画
			enterBody();
			
			// 重置红包位置
			RedPackManager.getInstance().setCoinXY(R.id.vLoadingCoinIcon);
		}
	}
	
	/**
	 * 展示商品信息
	 */
	private void showItems(List lists)
	{
		// Every call removes all rows and inflates them again from lists, which is what lets
		// onImageLoaded refresh icons. A null list leaves the container empty.
		LinearLayout layout = (LinearLayout)OGWorld.instance.findViewById(R.id.vRechargeItems);
		
		layout.removeAllViews();
		
		if (lists != null) 
		{
			for (int i = 0, len = lists.size(); i < len; i++) 
			{
				LayoutInflater inflater = LayoutInflater.from(OGWorld.instance);
				View view = inflater.inflate(R.layout.recharge_item, null);

				ImageView icon = (ImageView) view.findViewById(R.id.vRechargeItemIcon);
				TextView amount = (TextView) view.findViewById(R.id.vRechargeItemCount);
				TextView free = (TextView) view.findViewById(R.id.vRechargeItemSend);
				TextView price = (TextView) view.findViewById(R.id.vRechargeItemMoney);
				ImageView icon_new = (ImageView) view.findViewById(R.id.vRechargeItemLeftIcon);

				PayItem2 item = (PayItem2) lists.get(i);
				
				item.getName();
				
				double iprice = item.getPrice();
				
				int rank = item.getRank();
				
				String extra = item.getExtraInfo();
				
				boolean hasFree = false;
				
				// A row counts as having a bonus only when sendFree, parsed by
				// PayItem2.setExtraInfo, is above zero. Such a row shows quantity plus a bonus
				// text instead of amount; for example, sendFree 500 adds a bonus text built from
				// 500.
				if (item.getSendFree() > 0) 
				{
					hasFree = true;
				}
				
				// 金币类型
				if (coinMode == rank) 
				{
					Drawable coinDrawable = getCoinDrawable(item.getAmount(), R.id.vRechargeItemIcon);

					if (coinDrawable != null) 
					{
						icon.setImageDrawable(coinDrawable);
					} 
					else 
					{
						// The placeholder stays until onImageLoaded redraws the list with the
						// downloaded icon.
						icon.setImageResource(R.drawable.payselect_coin_loading);
					}
				}
				// 金豆
				else if (beanMode == rank)
				{
					Drawable beanDrawable = getBeanDrawable(item.getAmount(), R.id.vRechargeItemIcon);

					if (beanDrawable != null) 
					{
						icon.setImageDrawable(beanDrawable);
					} 
					else 
					{
						icon.setImageResource(R.drawable.payselect_bean_loading);
					}
				}

				// 商品数量
				if (hasFree)
				{
					amount.setText("x" + GameUtils.formatLargeNumber(item.getQuantity()));
					free.setText("（加赠" + GameUtils.formatLargeNumber(item.getSendFree()) + "）");
				} 
				else
				{
					amount.setText("x" + GameUtils.formatLargeNumber(item.getAmount()));
				}
				
				// badgeType 1 and 2 each pick a stamp image, 0 hides the badge, and any other
				// value leaves the badge view as inflated.
				if(item.badgeType!=0)
				{
					switch(item.badgeType)
					{
						case 1:
							icon_new.setBackgroundResource(R.drawable.globl_selfbutton_stamp_best);
							icon_new.setVisibility(ImageView.VISIBLE);
							break;
						case 2:
							icon_new.setBackgroundResource(R.drawable.globl_shop_new_badge);
							icon_new.setVisibility(ImageView.VISIBLE);
							break;
						default:
							break;
					}
				}
				else
				{
					icon_new.setVisibility(ImageView.GONE);
				}
				// 金币类型
				if (coinMode == rank) 
				{
					// Casting to long drops any fraction, so 12.9 shows as 12 followed by 金豆.
					String precision = String.valueOf((long)iprice);
					
					price.setText(precision + "金豆");
				}
				// 金豆
				else if (beanMode == rank) 
				{
					// Bean prices print the double as it is, so 6.0 shows as 6.0 followed by 元.
					price.setText(String.valueOf(iprice) + "元");
				}

				// Each row's listener receives the item and its index in lists.
				view.setOnClickListener(new PayItemClickListener(this, item, i));
				
				layout.addView(view);
			}
		}
	}

	/**
	 * 加载图片资源的完成回调
	 */
	@Override
	public void onImageLoaded(String imageUrl, ImageRequest req)
	{
		// Every row's icon has the id in requestId, so while the rows are shown they are built
		// again: each row then takes its icon from the file just saved.
		if (req != null && req.result != null) 
		{
			ImageView imgAd = (ImageView) OGWorld.instance.findViewById(req.requestId);

			// A null lookup means the row icons are no longer on screen, and the list is then not
			// rebuilt.
			if (imgAd != null) 
			{
				// Redraws the list that payMode selects: items for coins and payList for beans.
				showItems(payMode == coinMode ? items : payList);
			}
		}
	}

	@Override
	protected void teardown() 
	{
		
	}

	public void requestPayDetail()
	{
		// PayDetailScreen.onResponse answers this id by calling setup on the screen's panel.
		GameEvent event = new GameEvent(4194305);
		EventBus.getInstance().addEvent(event);
	}

	// 刷新游戏中的余额
	public void refreshBalance()
	{
		// 刷新
		View subbar = OGWorld.instance.findViewById(R.id.vHallSubbarType1);

		// vHallSubbarType1 must be on screen when this runs, because subbar is used without a null
		// check, unlike the coupon label below.
		TextView vTV_Coin = (TextView) subbar.findViewById(R.id.vHallSubbarCoinAmount);
		TextView vTV_Bean = (TextView) subbar.findViewById(R.id.vHallSubbarBeanAmount);

		vTV_Coin.setText(GameUtils.formatLargeNumber(UserData.getLastBet()));
		vTV_Bean.setText(GameUtils.formatLargeNumber(UserData.getLuckScore()));

		// 刷新购物券余额
		TextView vTV_Coupon = (TextView) OGWorld.instance.findViewById(R.id.vRechargeCouponLabel);
		
		if (vTV_Coupon != null) 
		{
			vTV_Coupon.setText(String.valueOf(ExchangeData.getInstance().getCoupon()));
		}
		
		// 设置返回按钮的响应事件
		ImageView vRecharge1 = (ImageView) subbar.findViewById(R.id.vRecharge1);
		// setOnClickListener replaces any earlier listener, so calls from both setup and onPause
		// leave one handler per view.
		vRecharge1.setOnClickListener(new ExitClickListener(this));

		RelativeLayout vRecharge2 = (RelativeLayout) subbar.findViewById(R.id.vRecharge2);
		vRecharge2.setOnClickListener(new OpenPageClickListener(this));

		RelativeLayout vRecharge3 = (RelativeLayout) subbar.findViewById(R.id.vRechargeCoupon);
		vRecharge3.setOnClickListener(new OpenBeanShopClickListener(this));

		RelativeLayout vRecharge4 = (RelativeLayout) subbar.findViewById(R.id.vRecharge4);
		vRecharge4.setOnClickListener(new ServiceClickListener(this));
	}

	public void refreshIfCoin()
	{
		// Redraws only while the coin tab is showing, so an update event does not switch the user
		// away from the bean tab.
		if(PayDetailView.payMode == PayDetailView.coinMode) 
		{
			showCoinPage();
		}
	}

	/**
	 * 展示用户的金币购买列表
	 */
	public void showCoinPage()
	{
		// 隐藏充值记录按钮
		Button mButton = (Button) OGWorld.instance.findViewById(R.id.vExitPayDetailButton);
		mButton.setVisibility(View.GONE);
	
		// payMode decides which list onImageLoaded redraws and how records are labelled; payType 1
		// goes into the records url.
		payMode = coinMode;
		payType = 1;

		// items is built from pendingList only while it is empty and is never cleared here, so
		// later changes to pendingList appear only in a new view. If pendingList is empty, product
		// info is requested and the list stays empty until this method runs again.
		if (items.size() == 0)
		{
			int size = GameUtils.pendingList.size();
			
			for(int i=0; i<size; i++)
			{
				Product pp = (Product) GameUtils.pendingList.get(i);
				
				PayItem2 pi = new PayItem2();

				String badge =pp.getBadge();
				String name =pp.getName();
				String subTitle = pp.getSubtitle();
				
				long price =pp.getPriceCents();
				int amount =pp.getPosition();
				
				// The mapping crosses names: badge becomes description, subtitle becomes name,
				// name becomes shopKey, and position becomes amount, which also picks the coin
				// icon tier.
				pi.setDescription(badge);
				pi.setName(subTitle);
				pi.setPrice((double) price);
				pi.setShopKey(name);
				pi.setRank(coinMode);
				pi.setAmount((long) amount);
				// setExtraInfo also fills sendFree and quantity from the product's extra JSON.
				pi.setExtraInfo(pp.getExtra());
				
				items.add(pi);
			}
			
			if(size==0)
			{
				CommonRequestSender.getInstance().requestProductInfo();
			}
		}
		
		showItems(items);
		
		Button coinButton = (Button)OGWorld.instance.findViewById(R.id.vRechargeCoinButton);
		Button beanButton = (Button)OGWorld.instance.findViewById(R.id.vRechargeBeanButton);
		
		coinButton.setBackgroundResource(PayDetailView.selectedBgRes);
		beanButton.setBackgroundResource(PayDetailView.normalBgRes);

		coinButton.setTextAppearance(OGWorld.instance, R.style.style_black_text_middle);
		beanButton.setTextAppearance(OGWorld.instance, R.style.style_black_text_middle);
		
		((TextView)OGWorld.instance.findViewById(R.id.vRechargeBalanceLabel)).setText("当前金币余额：");
		((TextView)OGWorld.instance.findViewById(R.id.vRechargeBalance)).setText(GameUtils.formatLargeNumber(UserData.getLastBet())+"金币");

	}

	/**
	 * 展示用户的金豆购买列表
	 */
	public void showBeanPage()
	{
		// 显示充值记录按钮
		Button mButton = (Button) OGWorld.instance.findViewById(R.id.vExitPayDetailButton);
		mButton.setVisibility(View.VISIBLE);
	
		payMode = beanMode;
		payType = 2;
		// The list is fetched again on every switch. PayDetailScreen's bean payment handler
		// indexes this same list by tag.
		payList = ShopProductHelper.getProductList();

		showItems(payList);
		
		Button coinButton = (Button)OGWorld.instance.findViewById(R.id.vRechargeCoinButton);
		Button beanButton = (Button)OGWorld.instance.findViewById(R.id.vRechargeBeanButton);
		
		beanButton.setBackgroundResource(PayDetailView.selectedBgRes);
		coinButton.setBackgroundResource(PayDetailView.normalBgRes);
		
		beanButton.setTextAppearance(OGWorld.instance, R.style.style_black_text_middle);
		coinButton.setTextAppearance(OGWorld.instance, R.style.style_black_text_middle);
		
		((TextView)OGWorld.instance.findViewById(R.id.vRechargeBalanceLabel)).setText("当前金豆余额：");
		((TextView)OGWorld.instance.findViewById(R.id.vRechargeBalance)).setText(GameUtils.formatLargeNumber(UserData.getLuckScore())+"金豆");
	}

	public void managePayDetailAck(String ack) 
	{
		Logger.log("--managePayDetailAck--"+ack);
		
		// The overlay is hidden first, so it closes on every reply, including errors.
		GameUtils.hideTimeLoading();
			
		// 当服务器没有返回数据时，与“没有充值记录”区分开
		if (ack == null || ack.equals("[]") || ack.equals("null"))
		{
			checkRecords();
			
			OGMSGBox.getInstance().showMsg("提示", "当前服务器异常，无法获取请求数据，请过一段时间后关闭重新尝试！");
		}
		// 返回数据不为空
		else 
		{
			try 
			{
				JSONObject ackJSONObject = new JSONObject(ack);
				// The reply must be an object with a payDetailList array. A missing key, a
				// non-object reply or a missing record field throws JSONException and shows the
				// server error message.
				JSONArray payDetailList = ackJSONObject.getJSONArray("payDetailList");
				
				// 没有充值记录
				if (payDetailList.length() == 0) 
				{
					OGMSGBox.getInstance().showMsg("提示", "没有任何充值记录");
				}
				else 
				{
					Logger.log(payDetailList.toString());
					
					String recordInfo = "";

					// The header and the per-record labels follow payMode, 0 for coins and 1 for
					// beans; any other value adds neither.
					switch (PayDetailView.payMode) 
					{
						case 0:
							recordInfo += "金币充值记录:\n";
							break;
						case 1:
							recordInfo += "金豆充值记录:\n";
							break;
						default:
							break;
					}

					Logger.log(recordInfo);
					
					// 将所有充值信息拼接在一起显示
					for (int i = 0; i < payDetailList.length(); i++) 
					{
						JSONObject record = payDetailList.getJSONObject(i);
						// This local shadows the static payType and holds PayMoneyCount, which is
						// printed after the coin or bean label.
						int payType = record.getInt("PayMoneyCount");
						double money = record.getDouble("PayPrice");
						int moneyType = record.getInt("MoneyType");
						String recordDate = record.getString("PayDate");
						
						// PayDate is read as four two-character pairs, so abcdefgh becomes ab/cd
						// ef:gh. A string shorter than 8 characters throws
						// StringIndexOutOfBoundsException.
						recordInfo += recordDate.substring(0, 2);
						recordInfo += "/";
						recordInfo += recordDate.substring(2, 4);
						recordInfo += " ";
						recordInfo += recordDate.substring(4, 6);
						recordInfo += ":";
						recordInfo += recordDate.substring(6, 8);
						recordInfo += "\n";
						
						recordInfo += "充值金额:";
						recordInfo += money;
						recordInfo += "元";
						
						switch (PayDetailView.payMode) 
						{
							case 0:
								recordInfo += " 充值金币:";
								recordInfo += payType;
								break;
								
							case 1:
								recordInfo += " 充值金豆:";
								recordInfo += payType;
								break;
							default:
								break;
						}
						
						recordInfo += "\n";
					}

					Logger.log(recordInfo);
					
					// Set only after a non-empty list has been formatted; nothing here resets this
					// static flag.
					hasRecords = true;
					
					RechargeView.getInstance().show(recordInfo);
				}
			} 
			catch (JSONException e) 
			{
				Logger.log("--managePayDetailAck--" + e.toString());
				
				OGMSGBox.getInstance().showMsg("提示", "当前服务器异常，无法获取请求数据，请过一段时间后关闭重新尝试！");
			}
		}
	}

	public void checkRecords() 
	{
		if(hasRecords == true)
		{
		}
	}

	/**
	 * 离开界面
	 */
	protected void exitBody() 
	{
		// Does nothing until enterBody has loaded the bottom animations. The end listeners are
		// attached here, so BottomOutEndListener, and with it the event that stops
		// PayDetailScreen, takes part only after this runs.
		if (bottomOutAnim != null) 
		{
			bottomFlipper.setInAnimation(bottomOutAnim);
			bottomFlipper.startFlipping();

			bottomOutAnim.setAnimationListener(new BottomOutEndListener(this));			

			bodyFlipper.setInAnimation(bodyOutAnim);
			bodyFlipper.startFlipping();
			
			bodyOutAnim.setAnimationListener(new BodyOutEndListener(this));
			
			Logger.log("[flipperExit]");
		}
	}
}
