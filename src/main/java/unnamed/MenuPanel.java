/*
 * Shows the hall menu and turns its row taps into actions. setup inflates the layout into the
 * shared button layer, pushes 14 onto HallController.pendingPanelStack, wires each row to a
 * listener that posts event 1114303 with an operType, and plays the enter animation.
 * handleOperation maps those operType values to screens or events. The animating flag, set and
 * cleared by the two animation listeners, makes animateIn and animateOut ignore calls while an
 * animation runs.
 */
package unnamed;

import com.elteria.main.R;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

import java.util.Timer;

public class MenuPanel extends BaseLayer{

	

	private LinearLayout menuLayout;
	/**
	 * Created as a daemon timer (the true argument); teardown cancels it only when it pops 14.
	 */
	private Timer timer  =	new Timer(true);
	
	boolean animating = false;

	private void animateIn(){
		if(animating){
			return;
		}

		Animation anim=AnimationLoader.getEnterAnimation();
		anim.setAnimationListener(new PanelShowAnimListener(this));
		menuLayout.startAnimation(anim);
		 
	}
	
	
	@Override
	protected void setup() {
		// If the mask layout is already present the menu is open, so setup returns without
		// inflating or pushing 14 again.
		if(GameUtils.indexOfChildById(R.id.menu_mask_layout)!=-1){
			return;
		}
		LayoutInflater mLayoutInflater=LayoutInflater.from(OGWorld.instance.appContext);
		mLayoutInflater.inflate(R.layout.panel_menu, OGWorld.instance.buttonLayout);
		HallController.pendingPanelStack.add(Integer.valueOf(14));

		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_exchange)).setOnClickListener(new PanelOperation2Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_project)).setOnClickListener(new PanelOperation3Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_bag)).setOnClickListener(new PanelOperation5Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_recharge)).setOnClickListener(new PanelOperation6Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_gift)).setOnClickListener(new PanelOperation7Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_mode)).setOnClickListener(new PanelOperation8Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_userInfo)).setOnClickListener(new PanelOperation9Listener(this));
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_btn_setup)).setOnClickListener(new PanelOperation10Listener(this));
		// Must follow inflation: updateVisibility returns early until the mask layout exists.
		updateVisibility();
		// menuLayout must be set before animateIn, which starts the animation on it.
		menuLayout = (LinearLayout) OGWorld.instance.findViewById(R.id.menu_layout);
		animateIn();
	
		((RelativeLayout) OGWorld.instance.findViewById(R.id.menu_mask_layout)).setOnClickListener(new PanelOperation0Listener(this));
	}

	@Override
	protected void teardown() {
		// Pops only if 14 is on top, and cancels the timer only in that case; a second teardown
		// does nothing unless another 14 was pushed meanwhile.
		if(HallController.pendingPanelStack.size()!=0&&HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)!=null&&((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)).intValue()==14){
			HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size()-1);
			if(timer != null) {
				timer.cancel();
				timer = null;
			}
		}
	}

	/**
	 * Values match those the PanelOperation listeners bundle into event 1114303; any value other
	 * than 2, 3 and 5 to 10 does nothing beyond the sound, and 0 skips that too.
	 */
	public void handleOperation(int operType){
		if(operType!=0){
			SoundManager.playButtonSound();
		}
		if (operType==2) {
			ExchangeController.getInstance().open();
		}
		else if(operType==3){//项目
			// The account name is appended directly to projectUrl, with the other values following
			// as &-separated parameters; screen is screenHeight divided by scaleFactor.
			String url=ServerConfig.projectUrl+UserData.getAccountName()+"&token="+UserData.getRoomTag()+"&cid="+GameUtils.getChannelId()+"&package="+GameUtils.getPackageNameSafe()+"&vid="+GameUtils.getAppVersionName()+"&gid="+GameUtils.getEmptyId()+"&appid="+GameUtils.getAppId()+"&imsi="+GameUtils.getSubscriberId()+"&screen="+OGWorld.screenHeight/OGWorld.scaleFactor;
			ProjectModule.getInstance().getData().setUrl(url);
			ProjectModule.getInstance().start2();
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_ACTIVITY");

		}
		else if(operType==5){//背包
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_BAG");
			UserData.bagMode=2;
			BagShopModule.getInstance().start2();
		}
		else if(operType==6){//充值
			// The recharge screen opens only when checkNetworkAndWarn passes, but the analytics
			// event below is sent either way.
			if(GameUtils.checkNetworkAndWarn()) {
				PayDetailScreen.getInstance().start2();
				GameUtils.sendLoadingAction(0, false);
			}
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RECHARGE_CENTER");

		}
		else if(operType==7){//礼包
			if(!GameUtils.checkNetworkAndWarn()) {
				return;
			}
			String str = GiftManager.getInstance().pickGiftForState(21);
			// An empty gift id and an id not in GiftManager's list both lead to the same pair of
			// notice requests, differing only in noticeType 0 and 3; both are skipped when 2 is on
			// top of pendingPanelStack.
			if(str.compareTo("") == 0) {
				if (HallController.pendingPanelStack.size() != 0 && HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)!=null&&
						((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() == 2) {
				} else {
					GameEvent event = new GameEvent(1114151);
					event.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=0");
					EventBus.getInstance().addEvent(event);
					//---请求礼包公告
					GameEvent event2 = new GameEvent(1114283);
					event2.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=3");
					EventBus.getInstance().addEvent(event2);
				}
			}else {
				// A listed id starts the gift flow and sets fixedBuyMode to 21, the same state
				// passed to pickGiftForState.
				if(GiftManager.isProductInList(str)) {
					GiftModule.getInstance();
					GiftModule.startGift(0, 0, str, HallController.getInstance().getGiftCallback(), 1);
					GiftManager.fixedBuyMode= 21;
				} else {
					if (HallController.pendingPanelStack.size() != 0 && HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)!=null&&
							((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)).intValue() == 2) {
					} else {

						GameEvent event = new GameEvent(1114151);
						event.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=0");
						EventBus.getInstance().addEvent(event);
						//---请求礼包公告
						GameEvent event2 = new GameEvent(1114283);
						event2.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName() + "&noticeType=3");
						EventBus.getInstance().addEvent(event2);
					}
				}
			}
		}
		else if(operType==8){//房间类型
			GameEvent event1=new GameEvent(1114178);//发送切换房间的消息
			// Reads roomtype (default 0) from the room_type preferences: 1, 2 and 0 each pick
			// their own string, and any other value picks the generic one.
			SharedPreferences settings=OGWorld.instance.getSharedPreferences("room_type", 0);
			if (settings.getInt("roomtype", 0)==1) {
				event1.setString(OGWorld.instance.getResources().getString(R.string.lz_select_room));

			}else if(settings.getInt("roomtype", 0)==2){
				event1.setString(OGWorld.instance.getResources().getString(R.string.lz_auto_room));

			}else if(settings.getInt("roomtype", 0)==0){
				event1.setString(OGWorld.instance.getResources().getString(R.string.lz_start_room));
			}else{
				event1.setString(OGWorld.instance.getResources().getString(R.string.lz_room));

			}
			EventBus.getInstance().addEvent(event1);
		}
		else if(operType==9){//用户信息
			GameEvent event1=new GameEvent(1114217);
			EventBus.getInstance().addEvent(event1);
		}
		else if(operType==10){//设置
			SetupController.getInstance().start2();
		}
	}
	

	
	public void animateOut() {
		// Ignored while animating; at the end PanelHideAnimListener posts operType 0.
		if(animating) {
			return;
		}

		Animation anim=AnimationLoader.getExitAnimation();
		menuLayout.startAnimation(anim);
		anim.setAnimationListener(new PanelHideAnimListener(this));
	}
	
	//判断是否显示小红点
	public void updateVisibility() {
		// Does nothing until the menu is inflated, so it can be called while the menu is closed.
		if(GameUtils.indexOfChildById(R.id.menu_mask_layout)==-1){
			return;
		}
		final ImageView red = (ImageView)OGWorld.instance.findViewById(R.id.reward_red_point_image);//签到红点
		final ImageView exchangeRed = (ImageView)OGWorld.instance.findViewById(R.id.exchange_red_point_image);//兑换红点

		// The check-in red point is visible exactly when HallController.checkinAwarded is true.
		if(red != null) {
			if(HallController.checkinAwarded) {
				red.setVisibility(ImageView.VISIBLE);
			} else {
				red.setVisibility(ImageView.INVISIBLE);
			}
		}
	}	
}
