/*
 * Builds and runs the in-game announcement panel. showNotices inflates the layout through setup,
 * parses a server notice list (falling back to a bundled asset when it yields nothing), fills up
 * to four tabs and loads the first notice's HTML into a web view. Links tapped in that page reach
 * onClickLink through AnnounceWebViewClient, and the popup filled by parsePopup sends its button
 * to handleButtonEvent; both dispatch on the string keys below. Read state is kept in string
 * preferences keyed by notice id, and the unread total goes to UserData.setPlayerLevel. setup
 * pushes marker 2 onto HallController.pendingPanelStack, and onFlipperOutEnd pops it.
 */
package unnamed;

import com.elteria.main.R;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGJSBridge;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceView extends BaseLayer {
	
	/**
	 * Filled by parsePopup from the first popup notice; showPopup shows the first two, and
	 * handleButtonEvent dispatches on popupButtonEvent. They stay empty until a popup parses, and
	 * handleButtonEvent then does nothing.
	 */
	private String popupContent = "", popupButtonName = "", popupButtonEvent = "";	
	/**
	 * AnnounceWebViewClient checks for this prefix before handing a URL to onClickLink, which cuts
	 * exactly this many characters (7) off the front.
	 */
	public static String linkPrefix = "link://";
	TextView tabText3View;
	TextView tabText4View;
	/**
	 * NoticeInfo entries from the last showNotices. TabClickListener reads element 0, so the list
	 * must hold at least one item before the first tab is clicked.
	 */
	List noticeItems;
	
	/**
	 * Targets matched by onClickLink (after the link prefix) and by handleButtonEvent (against
	 * popupButtonEvent). onClickLink also matches activity, gift and openweb as prefixes and
	 * treats the rest of the string as a URL or gift id; a key with no branch in a method falls to
	 * that method's final branch.
	 */
	public static String vipKey = "vip", shopKey = "shop", fudaiKey = "fudai",
				  quickChargeKey = "quickcharge", activityKey = "activity",
				  propertyKey = "property", rankKey = "rank",
				  taskKey = "task", matchKey = "match",
				  blueVipKey = "bluevip", openWebKey = "openweb",
				  buyVipKey = "buy_vip", buyBlueVipKey = "buy_bluevip",
				  quickPlayKey = "quickplay", giftKey = "gift";	
	
	ViewFlipper noticeFlipper;
	private WebView webView;
	ScrollView contentScroll;
	Animation inAnimation, outAnimation;
	Drawable selectedBackground, tabBackground;
	RelativeLayout tabPanel1, tabPanel2, tabPanel3, tabPanel4;
	/**
	 * tabText1 and tabText2 are the first two tab labels. tabText3, tabText4 and tabText5 hold the
	 * badges for tabs 2 to 4 (announceBadge2..4), and the third and fourth labels are tabText3View
	 * and tabText4View.
	 */
	TextView tabText1, tabText2, tabText3, tabText4, tabText5;
	private TextView tabBadge1;	
	/**
	 * Hex colour strings are parsed with Color.parseColor on each use; the active tab label gets
	 * selectedColor.
	 */
	String selectedColor = "#fff75a", normalColor = "#ffffff";	
	/**
	 * showNotices sets this when the bundled asset replaced an empty server list. While it is
	 * true, parseNotices leaves the unread count alone and the tab badges are not touched. Only
	 * onFlipperOutEnd clears it.
	 */
	boolean loadedFromFallback = false;
	
	/**
	 * Looks up the flipper and loads both animations only once, keeping them across later calls,
	 * then starts the in-animation. The listeners compare the animation they receive with these
	 * fields, so the fields must keep the same instances.
	 */
	private void setupFlipper() {
		if (noticeFlipper == null) {
			noticeFlipper = (ViewFlipper) OGWorld.instance
					.findViewById(R.id.flipper);
			inAnimation = AnimationLoader.getScaleInAnimation();
			outAnimation = AnimationLoader.getScaleOutAnimation();
			inAnimation.setAnimationListener(new BottomInListener2(this));
			outAnimation.setAnimationListener(new BottomOutListener2(this));
		}
		startFlipperIn();
	}

	/**
	 * Returns one NoticeInfo per NoticeList entry when Result is 1, and an empty list otherwise.
	 * It also counts the unread notices among the first four and stores that count with
	 * UserData.setPlayerLevel, unless the text came from the bundled asset. A JSONException part
	 * way through is logged, and the items parsed before it are still returned.
	 */
	private List parseNotices(String noticesJSON) {
		int loginNum = 0;
		int count = 4;
		List noticeItems = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(noticesJSON);

			int result = jsonObject.getInt("Result");
			if (result == 1) {
				JSONArray noticeList = jsonObject.getJSONArray("NoticeList");
				for (int i = 0; i < noticeList.length(); i++) {
					JSONObject o = noticeList.getJSONObject(i);

					noticeItems.add(new NoticeInfo(o));
				}
				// Only the first four notices get tabs, so only they are counted.
				if (noticeList.length() >= 4)
					count = 4;
				else
					count = noticeList.length();

				// Count the unread notices among the first four
				for (int i = 0; i < count; i++) {
					JSONObject o = noticeList.getJSONObject(i);
					int id = o.getInt("Id");
					String key = String.valueOf(id);
					// An empty preference means never seen: the notice counts and is saved as "0".
					// A "0" means seen but not opened and also counts; "1" does not. Example: id
					// 10 (no pref), id 11 ("1") and id 12 ("0") give loginNum 2, and id 10 is
					// saved as "0".
					if (GameUtils.getPrefString(key).equalsIgnoreCase("")) {
						loginNum += 1;
						GameUtils.saveStringPref(key, "0");
					} else if (GameUtils.getPrefString(key)
							.equalsIgnoreCase("0")) {
						loginNum += 1;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// loginNum never exceeds count, so count ends as the unread total; with four unread it
		// stays 4.
		if(loginNum < 4)
			count = loginNum;

		// Skipped for the bundled asset so that its ids do not change the stored count.
		if (!loadedFromFallback)
			UserData.setPlayerLevel(count);

		return noticeItems;
	}	

	/**
	 * Does nothing until setupFlipper has loaded the animations. BottomInListener2 stops the
	 * flipping when this animation ends.
	 */
	private void startFlipperIn()
	{
		if ( inAnimation != null )
		{
			noticeFlipper.setInAnimation( inAnimation );
			noticeFlipper.startFlipping();
			Logger.log( "[flipperEnter]" );
		}
	}
	
	/**
	 * When outAnimation ends, BottomOutListener2 stops the flipper and calls onFlipperOutEnd,
	 * which pops this panel's stack marker.
	 */
	final void startFlipperOut()
	{
		if ( outAnimation != null )
		{
			noticeFlipper.setInAnimation(outAnimation);
			noticeFlipper.startFlipping();
			Logger.log("[flipperExit]");
		}		
	}

	/**
	 * Inflates the panel into buttonLayout, caches its views, wires the listeners and starts the
	 * in-animation. It returns early if announceViewId is already attached, so a second call
	 * neither inflates twice nor pushes a second stack marker.
	 */
	@Override
	public void setup() {
		Logger.log("Announce.openView");
		if(GameUtils.indexOfChildById(R.id.announceViewId) != -1)
			return;
		LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.announcelayout, OGWorld.instance.buttonLayout);
		
		// record the view that is pending to show
		HallController.pendingPanelStack.add(Integer.valueOf(2));
		
		tabPanel1 = (RelativeLayout) OGWorld.instance.findViewById(R.id.announcePanel1); 
		tabPanel2 = (RelativeLayout) OGWorld.instance.findViewById(R.id.announcePanel2); 
		tabPanel3 = (RelativeLayout) OGWorld.instance.findViewById(R.id.announcePanel3);
		tabPanel4 = (RelativeLayout) OGWorld.instance.findViewById(R.id.announcePanel4);

		tabText1 = (TextView) OGWorld.instance.findViewById(R.id.announceTab1);
		// On a scaled screen, each view is passed to GameUtils.resetLayout right after it is
		// found.
		if (OGWorld.isScaled)
			GameUtils.resetLayout(tabText1);
		
		tabText2 = (TextView) OGWorld.instance.findViewById(R.id.announceTab2);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(tabText2);
		
		tabText3View = (TextView) OGWorld.instance.findViewById(R.id.announceTab3);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(tabText3View);
		
		tabText4View = (TextView) OGWorld.instance.findViewById(R.id.announceTab4);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(tabText4View);
		
		contentScroll = (ScrollView) OGWorld.instance.findViewById(R.id.announceContentScroll);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(contentScroll);
		
		LinearLayout viewLayout = (LinearLayout)OGWorld.instance.findViewById(R.id.announceViewLayout);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(viewLayout);
		
		// webview for announce content
		webView = (WebView) OGWorld.instance.findViewById(R.id.announceWebView);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(webView);
		
		// transparent background, hide scrollbars
		webView.setBackgroundColor(0);
		// setLayerType exists from API 11 on. 1 is View.LAYER_TYPE_SOFTWARE, so on those versions
		// the web view is drawn in software.
		if (Build.VERSION.SDK_INT > 10)
			webView.setLayerType(1, null);

		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		// init javascript
		webView.getSettings().setJavaScriptEnabled(true);
		OGJSBridge jsBridge = new OGJSBridge();
		// Page scripts see this object as window.JSBridge.
		webView.addJavascriptInterface(jsBridge, "JSBridge");

		// smaller text size
		webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);

		// use local webviewclient to override webview behavior
		webView.setWebViewClient(new AnnounceWebViewClient(this));
		
		RelativeLayout bgLayer = (RelativeLayout)OGWorld.instance.findViewById(R.id.announceViewId);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(bgLayer);
		
		RelativeLayout model1 = (RelativeLayout)OGWorld.instance.findViewById(R.id.announceModel1);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(model1);
		RelativeLayout model2 = (RelativeLayout)OGWorld.instance.findViewById(R.id.announceModel2);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(model2);
		RelativeLayout model3 = (RelativeLayout)OGWorld.instance.findViewById(R.id.announceModel3);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(model3);
		tabBadge1 = (TextView)OGWorld.instance.findViewById(R.id.announceBadge1);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(tabBadge1);
		tabText3 = (TextView)OGWorld.instance.findViewById(R.id.announceBadge2);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(tabText3);
		tabText4 = (TextView)OGWorld.instance.findViewById(R.id.announceBadge3);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(tabText4);
		tabText5 = (TextView)OGWorld.instance.findViewById(R.id.announceBadge4);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(tabText5);
		
		ImageButton btnCancel = (ImageButton)OGWorld.instance.findViewById(R.id.btn_announce_cancel);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(btnCancel);
		
		selectedBackground = OGWorld.instance.getResources().getDrawable(
				R.drawable.tab_shop_selected);
		tabBackground = OGWorld.instance.getResources().getDrawable(
				R.drawable.tab_shop_selected);
		
		// TabClickListener selects tab 1 and reloads the content of notice 0.
		tabText1.setOnClickListener(new TabClickListener(this));
		tabText2.setOnClickListener(new FirstTabClickListener2(this));
		tabText3View.setOnClickListener(new SecondTabClickListener2(this));
		tabText4View.setOnClickListener(new ThirdTabClickListener(this));
		btnCancel.setOnClickListener(new RefreshClickListener(this));
		
		ImageButton backButton = (ImageButton)OGWorld.instance.findViewById(R.id.RetryButton2);
		backButton.setOnClickListener(new RetryClickListener2(this));
		
		RelativeLayout popup = (RelativeLayout)OGWorld.instance.findViewById(R.id.PopupId);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(popup);
		
		// This local shadows the popupContent field. showPopup looks the view up again and fills
		// it from the field.
		TextView popupContent = (TextView)OGWorld.instance.findViewById(R.id.PopupContent);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(popupContent);
		
		Button popupButton = (Button)OGWorld.instance.findViewById(R.id.PopupButton);
		if(OGWorld.isScaled)
			GameUtils.resetLayout(popupButton);
		popupButton.setOnClickListener(new ActionClickListener3(this));
		
		// Tab 1 starts selected, matching the notice that showNotices loads into the web view
		// first.
		tabText1.setTextColor(Color.parseColor(selectedColor));
		tabText2.setTextColor(Color.parseColor(normalColor));
		tabText3View.setTextColor(Color.parseColor(normalColor));
		tabText4View.setTextColor(Color.parseColor(normalColor));
		
		setupFlipper();
	}
	
	@Override
	public void teardown() {
		
	}
	
	/**
	 * Posts the message as the string payload of a 1114156 game event on the shared EventBus.
	 */
	public void postNoticeMessage(String message) {
		GameEvent event = new GameEvent(1114156);
		event.setString(message);
		EventBus.getInstance().addEvent(event);
	}
	
	/**
	 * Shows the first notice of a popup list. Its Content holds a JSON object written with HTML
	 * entities, so &quot; and &#39; are turned back into quotes before it is parsed. A blank
	 * argument returns at once, and a null one throws on trim(). A missing key raises a
	 * JSONException that is logged; the popup is then not shown, but any fields set before that
	 * key keep their new values.
	 */
	public void parsePopup(String noticesJSON) {		
	
		if (noticesJSON.trim().length() == 0)
			return;
		
		try {
			JSONObject jsonObject = new JSONObject(noticesJSON);
			int result1 = jsonObject.getInt("Result");
			if(result1 == 1) {
				JSONArray noticeList = jsonObject.getJSONArray("NoticeList");
				if(noticeList.length() != 0)
				{
	                JSONObject o =noticeList.getJSONObject(0);                  
	                String content = o.getString("Content");
	                @SuppressWarnings("unused")
					int id = o.getInt("Id");			
	                @SuppressWarnings("unused")
					String noticeTitle = o.getString("Title");
	                // Example: {&quot;content&quot;:&quot;Hi&quot;} becomes {"content":"Hi"}.
	                content = content.replaceAll("&quot;", "\"").replaceAll("&#39;", "'");
	                JSONObject innerObject = new JSONObject(content);
	                this.popupContent = innerObject.getString("content");
	                this.popupButtonName = innerObject.getString("buttonname");
	                this.popupButtonEvent = innerObject.getString("buttonevent");
	                this.showPopup();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		
	}
	
	/**
	 * Runs the action named by popupButtonEvent. Exact keys are tried first, then any value
	 * containing mashang.lb, and finally the value is treated as a product id to pay for; an empty
	 * value does nothing. A purchase needs a non-blank pay code from ShopProductHelper, otherwise
	 * the shop_cannotpurchase message is shown.
	 */
	public void handleButtonEvent() {
		if (popupButtonEvent.compareTo(blueVipKey) == 0) {	
			VipManager.vipSource = "vip_notice";			
			VipManager.getInstance();
			VipManager.startVip(3); 						
		} else if (popupButtonEvent.compareTo(shopKey) == 0) {
			if(GameUtils.checkNetworkAndWarn())
			{
				PayDetailScreen.getInstance().start2();
				GameUtils.sendLoadingAction(0, false);
			}						
		} else if (popupButtonEvent.compareTo(propertyKey) == 0) {
			UserData.bagTab = 0;
			BagShopModule.getInstance().start2();						
		} else if (popupButtonEvent.compareTo(activityKey) == 0) {
            // Unlike the activity link in onClickLink, this URL also carries
            // screenHeight/scaleFactor as the screen parameter.
            String url = ServerConfig.projectUrl+UserData.getAccountName()+"&token="+UserData.getRoomTag()
            		+"&cid="+GameUtils.getChannelId()+"&package="+GameUtils.getPackageNameSafe()+"&vid="+GameUtils.getAppVersionName()
            		+"&gid="+GameUtils.getEmptyId() + "&appid=" + GameUtils.getAppId() + "&imsi=" + GameUtils.getSubscriberId()+"&screen="+OGWorld.screenHeight/OGWorld.scaleFactor;
            
            ProjectModule.getInstance().getData().setUrl(url);
            ProjectModule.getInstance().start2();
		} else if (popupButtonEvent.compareTo(quickChargeKey) == 0) {		
			NewHallView.openRechargePage();
		} else if (popupButtonEvent.compareTo(vipKey) == 0) {
			GameEvent event = new GameEvent(1114216);
			event.setString("vip_notice");
			EventBus.getInstance().addEvent(event);						
		} else if (popupButtonEvent.compareTo(taskKey) == 0) {
			ChallengeTaskModule.getInstance().start2();				
		} else if (popupButtonEvent.compareTo(buyVipKey) == 0) {
			// Looks up a shop product id containing this fragment. A blank id skips the purchase
			// with no message, while a blank pay code shows shop_cannotpurchase.
			String productID = ShopProductHelper.findProductIdContaining("mashang.member.");
			if(productID.trim().length() != 0)
			{									
				String payCode = ShopProductHelper.getSdkPackageKey(productID);
				if(payCode.trim().length() != 0) {
					Logger.log("[ThranReport].ITEM_POP4=" + GameUtils.buildMobclickString(productID, "vip_notice", 0, "vip"));
					PayCenter.getInstance().pay(payCode, UserData.getAccountName(), productID, GameUtils.buildMobclickString(productID, "vip_notice", 0, "vip"));
				} else {					
					OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.shop_cannotpurchase));
				}									
			}			
		} else if (popupButtonEvent.compareTo(buyBlueVipKey) == 0) {
			String productID = ShopProductHelper.findProductIdContaining("mashang.bluemember.");
			if(productID.trim().length() != 0)
			{							
				String payCode = ShopProductHelper.getSdkPackageKey(productID);
				if(payCode.trim().length() != 0) {
					Logger.log("[ThranReport].ITEM_POP5=" + GameUtils.buildMobclickString(productID, "vip_notice", 0, "vip"));
					PayCenter.getInstance().pay(payCode, UserData.getAccountName(), productID, GameUtils.buildMobclickString(productID, "vip_notice", 0, "vip"));
				} else {					
					OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.shop_cannotpurchase));
				}		
				
			}						
		} else if (popupButtonEvent.compareTo(quickPlayKey) == 0) {
			HallController.getInstance();
			HallController.postStartGameEvent();							
		} else if (popupButtonEvent.contains("mashang.lb")) {
			// Every buy_ is stripped to get the product id, so buy_mashang.lb.x becomes
			// mashang.lb.x. Without buy, the whole value is opened as a gift id.
			if(popupButtonEvent.contains("buy")) {
				String productID = popupButtonEvent.replaceAll("buy_", "");
				if(productID.trim().length() != 0)
				{									
					String payCode = ShopProductHelper.getSdkPackageKey(productID);
					if(payCode.trim().length() != 0) {
						Logger.log("[ThranReport].ITEM_POP6=" + GameUtils.buildMobclickString(productID, "gift_notice", 0, "gift"));
						PayCenter.getInstance().pay(payCode, UserData.getAccountName(), productID, GameUtils.buildMobclickString(productID, "gift_notice", 0, "gift"));
					} else {					
						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.shop_cannotpurchase));
					}						
					
				}				
			} else {
				if(popupButtonEvent.trim().length() != 0) {
					GiftManager.fixedBuyMode = -1;
					GiftModule.getInstance();
					GiftModule.startGift(0L, 0L, popupButtonEvent, HallController.getInstance().getGiftCallback(), 1);
					
					UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_BROADCAST_BUTTON");
				}				
			}
		} else {
			// Any other non-blank value is tried as a product id, including keys such as gift or
			// openweb that have no branch above.
			if(popupButtonEvent.trim().length() != 0) {
				String payCode = ShopProductHelper.getSdkPackageKey(popupButtonEvent);
				if(payCode.trim().length() != 0) {
					Logger.log("[ThranReport].ITEM_POP7=" + GameUtils.buildMobclickString(popupButtonEvent, "unknown_notice", 0, ""));
					PayCenter.getInstance().pay(payCode, UserData.getAccountName(), popupButtonEvent, GameUtils.buildMobclickString(popupButtonEvent, "unknown_notice", 0, ""));
				} else {					
					OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.shop_cannotpurchase));
				}						
				
			}							
		}
	}
	
	/**
	 * Opens the panel with a server notice list. It returns with no change if the panel or
	 * announceModuleId is already attached, a loading dialog is showing, or a game has started.
	 * Otherwise it runs setup, parses the list, falls back to json/announment.json when no notices
	 * result, fills the tabs, and then posts event 1114283 carrying the notice URL built from the
	 * channel and version.
	 */
	public void showNotices(String noticesJSON)
	{
		if(GameUtils.indexOfChildById(R.id.announceViewId) != -1)
		{
			Logger.log("wanglei3258467");
			return;
		}
		else if(OGLoading.getInstance().hasLoadingShow())
		{
			return;
		}		
		else if(GameUtils.indexOfChildById(R.id.announceModuleId) != -1)
		{
			return;
		}
		else if(GameData.getInstance().isGameStarted()){
			return;
		}		
		else if (UserData.isReadyFlag) {
			UserData.isReadyFlag = false;
		}
		
		Logger.log("wanglei3194");
				
		setup();
		
		this.noticeItems = parseNotices(noticesJSON);
		
		// Bad JSON, a Result other than 1 or an empty NoticeList all lead here. loadedFromFallback
		// is set first so that the second parse leaves the unread count alone.
		if (this.noticeItems.size() == 0) {
			loadedFromFallback = true;
			noticesJSON = null;
			InputStream inputStream = null;
			try {
				inputStream = OGWorld.instance.getAssets().open("json/announment.json");
				// available() sizes the buffer for the whole asset, which is read in a single
				// call.
				byte[] buffer = new byte[inputStream.available()];
				inputStream.read(buffer);
				noticesJSON = new String(buffer, "utf-8");
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			this.noticeItems = parseNotices(noticesJSON);
		}			
		
		// Only indices 0 to 3 have tabs; any further notices stay in noticeItems without one.
		// Index 0 is marked read here because its content is shown at once.
		for(int index = 0; index < this.noticeItems.size(); ++index) {
			NoticeInfo noticeInfo = (NoticeInfo) this.noticeItems.get(index);
			if (index == 0) {
				if (!loadedFromFallback) {
					// A first notice counted as unread ("0") lowers the stored count by one and
					// becomes "1". Continuing the parseNotices example, id 10 moves the count from
					// 2 to 1.
					if (GameUtils.getPrefString(noticeInfo.id).equalsIgnoreCase("0")) {
						int playerLevel = UserData.getPlayerLevel();
						playerLevel -= 1;
						UserData.setPlayerLevel(playerLevel);
						GameUtils.saveStringPref(noticeInfo.id, "1");
						tabBadge1.setVisibility(View.GONE);
					}
					// Also hides the badge for a notice that was read on an earlier visit.
					if (GameUtils.getPrefString(noticeInfo.id).equalsIgnoreCase("1")) {
						tabBadge1.setVisibility(View.GONE);
					}
				}
				tabText1.setVisibility(View.VISIBLE);
				tabText1.setText(noticeInfo.title);
				setMessage(noticeInfo.content);
			} 
			else if (index == 1) {
				if (!loadedFromFallback) {
					// The badge for tab 2 (the tabText3 view) shows unless this notice's
					// preference is already "1".
					if (GameUtils.getPrefString(noticeInfo.id).equalsIgnoreCase("1"))
						tabText3.setVisibility(View.GONE);
					else 
						tabText3.setVisibility(View.VISIBLE);
				}
				tabText2.setVisibility(View.VISIBLE);
				tabText2.setText(noticeInfo.title);
			} 
			else if (index == 2) {
				if (!loadedFromFallback) {
					if (GameUtils.getPrefString(noticeInfo.id).equalsIgnoreCase("1"))
						tabText4.setVisibility(View.GONE);	
					else
						tabText4.setVisibility(View.VISIBLE);					
				}
				tabText3View.setVisibility(View.VISIBLE);
				tabText3View.setText(noticeInfo.title);
			} 
			else if (index == 3) {
				if (!loadedFromFallback) {
					if (GameUtils.getPrefString(noticeInfo.id).equalsIgnoreCase("1"))
						tabText5.setVisibility(View.GONE);
					else
						tabText5.setVisibility(View.VISIBLE);
				}
				tabText4View.setVisibility(View.VISIBLE);
				tabText4View.setText(noticeInfo.title);
			}
		}
		
		GameEvent event = new GameEvent(1114283);
		event.setString(ServerConfig.noticeUrl
				+ GameUtils.getChannelId() + "&verId="
				+ GameUtils.getAppVersionName() + "&noticeType=3");
		EventBus.getInstance().addEvent(event);
	}
	
	/**
	 * Shows the popup and fills it from the fields set by parsePopup. Each view is null-checked
	 * because findViewById returns null when the layout holding it is not attached.
	 */
	public void showPopup() {
		RelativeLayout popup = (RelativeLayout)OGWorld.instance.findViewById(R.id.PopupId);
		if(popup != null)
			popup.setVisibility(View.VISIBLE);
		TextView contentText = (TextView)OGWorld.instance.findViewById(R.id.PopupContent);
		if(contentText != null)
			contentText.setText(GameUtils.convertMetaToHtml(popupContent));
		Button btnText = (Button)OGWorld.instance.findViewById(R.id.PopupButton);
		if(btnText != null)
			btnText.setText(popupButtonName);
	}
	
	/**
	 * Loads the HTML string into the web view, then posts ScrollToTopRunnable. new Handler() binds
	 * to the calling thread's Looper, so this must run on a thread that has one, normally the UI
	 * thread, and the runnable runs after the current message finishes.
	 */
	public void setMessage(final String message) {
		Logger.log("setMessage message="+message);
		if (webView != null) {
			webView.getSettings().setDefaultTextEncodingName("UTF -8");
			webView.loadData(message, "text/html; charset=UTF-8", null);
		}
		if (contentScroll != null) {
			new Handler().post(new ScrollToTopRunnable(this));
		}
	}
	
	/**
	 * Pops this panel's marker only when it is on top of pendingPanelStack, so a panel pushed
	 * later is left alone. It then clears loadedFromFallback for the next showNotices and posts
	 * events 1114186 and 1114152. An empty stack or a null top returns with no action.
	 */
	public void onFlipperOutEnd()
	{
		if(HallController.pendingPanelStack.size()==0 || HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)== null)
			return;
		if( ((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)).intValue()==2 ){
			HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size()-1);			
			loadedFromFallback = false;
			GameEvent event10 = new GameEvent(1114186);
			EventBus.getInstance().addEvent(event10);
			
			GameEvent event2 = new GameEvent(1114152);
			EventBus.getInstance().addEvent(event2);
		}
	}

	public void onClickLink(String url)
	{
		String target = url.substring(linkPrefix.length());
		Logger.log("onclicklink preurl="+url);
		Logger.log("onclicklink url="+target);
		if(target.equals(vipKey))
		{
			// fire event to VIP system to open/close VIP panel
			GameEvent event = new GameEvent(1114216);
			event.setString("vip_notice");
			EventBus.getInstance().addEvent(event);
		}
		else if(target.equals(shopKey))
		{
			if(GameUtils.checkNetworkAndWarn())
			{
				PayDetailScreen.getInstance().start2();
				GameUtils.sendLoadingAction(0, false);
			}
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE_CENTER");
		}		
		else if(target.equals(quickChargeKey))
		{
			NewHallView.openRechargePage();
			
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE");
		}
		else if(target.equals(quickPlayKey))
		{
			HallController.postStartGameEvent();
		}		
		else if(target.equals(activityKey))
		{
			String url1 = ServerConfig.projectUrl+UserData.getAccountName()+"&token="+UserData.getRoomTag()
					+"&cid="+GameUtils.getChannelId()+"&package="+GameUtils.getPackageNameSafe()+"&vid="+GameUtils.getAppVersionName()
					+"&gid="+GameUtils.getEmptyId() + "&appid=" + GameUtils.getAppId() + "&imsi=" + GameUtils.getSubscriberId();
			
			ProjectModule.getInstance().getData().setUrl(url1);
			ProjectModule.getInstance().start2();
			
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_ACTIVITY");
		}
		else if( target.startsWith(activityKey) )
		{
			String weburl = target.substring(activityKey.length());
			Logger.log("weburl = "+weburl);
			if( weburl.indexOf("http:") < 0 && weburl.indexOf("https:") < 0 ){
				weburl = weburl.replaceAll("(https?)//", "$1://");
			}
			try{
				// The parameters are appended after '&', so they join a query string already
				// present in weburl.
				String url1 = weburl+"&uid="+UserData.getAccountName()+"&token="+UserData.getRoomTag()
						+"&cid="+GameUtils.getChannelId()+"&package="+GameUtils.getPackageNameSafe()+"&vid="+GameUtils.getAppVersionName()
						+"&gid="+GameUtils.getEmptyId() + "&appid=" + GameUtils.getAppId() + "&imsi=" + GameUtils.getSubscriberId();
				
				ProjectModule.getInstance().getData().setUrl(url1);
				ProjectModule.getInstance().start2();
				
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_ACTIVITY");
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		else if(target.equals(propertyKey))
		{
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_BAG");
			
			UserData.bagTab = 0;
			BagShopModule.getInstance().start2();
		}
		else if(target.equals(rankKey))
		{
			// This branch checks the network and logs the event; nothing else runs.
			GameUtils.checkNetworkAndWarn();
			
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RANK");
		}
		else if(target.equals(taskKey))
		{				
			// Without network, the task module is not opened and no event is logged.
			if(!GameUtils.checkNetworkAndWarn())
				return;
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_TASK");
			ChallengeTaskModule.getInstance().start2();
		}
		else if(target.startsWith(giftKey)) {
			String giftID = target.substring(giftKey.length());
			Logger.log("giftID = " + giftID);
			// The gift id is the rest of the target after gift, so gift123 gives 123. Nothing
			// happens unless GiftManager allows buying that gift.
			if(GiftManager.getInstance().canBuyGift(giftID)) {
				GiftManager.fixedBuyMode = -1;
				GiftModule.getInstance();
				GiftModule.startGift(0L, 0L, giftID, HallController.getInstance().getGiftCallback(), 1);
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_BROADCAST");
			}		
		}
		else if(target.equals(blueVipKey))
		{			
			VipManager.vipSource = "vip_notice";	
			VipManager.getInstance();
			VipManager.startVip(3);

		}
		else if( target.startsWith(openWebKey) ){
			String weburl = target.substring(openWebKey.length());
			Logger.log("weburl = "+weburl);
			try{
				Uri uri = Uri.parse( weburl );
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				OGWorld.instance.startActivity(intent);
			}catch(Exception e){
				e.printStackTrace();
			}			
		}
		else{
			// Any unknown target is treated as a URI in its own right and opened the same way.
			try{
				Uri uri = Uri.parse( target );
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				OGWorld.instance.startActivity(intent);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
}
