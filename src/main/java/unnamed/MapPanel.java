/*
 * Builds and drives the level map screen. setup inflates the map layout, wires click listeners to
 * the drag area, the fly panel and the top bar, and starts the icon frame animations. It then
 * either requests level data behind a loading dialog or fills the counters at once. The fly panel
 * goes through a show animation, a ten-second auto-hide timer task and a hide animation, and
 * animating blocks overlapping runs. Clicks and the timer only queue GameEvents, which
 * LevelModeController handles by calling back into this panel's show, hide, switchLayout and
 * refresh methods.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.MapView;
import com.elteria.view.OGLoading;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class MapPanel extends BaseLayer {

	MapView mapView = null;
	/**
	 * True between an animation's start and end callbacks; show and hide requests are ignored
	 * while it is set.
	 */
	boolean animating = false;
	
	/**
	 * Daemon timer, so a pending auto-hide does not keep the JVM alive; its tasks run on the timer
	 * thread and only queue an event.
	 */
	Timer timer = new Timer(true);
	/**
	 * Auto-hide task scheduled by the last show animation; the hide listener cancels and clears
	 * it.
	 */
	TimerTask hideTask = null;
	
	@Override
	protected void setup() {
		GameData.getInstance().isGameHalted = false;
		// Removes the level entry layout before adding the map layout to buttonLayout.
		GameUtils.removeChildInD(R.id.level_entry_layout);
		LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.level_map_layout,OGWorld.instance.buttonLayout);
		OGWorld.instance.G.setVisibility(View.INVISIBLE);
		mapView = (MapView)OGWorld.instance.findViewById(R.id.point_map_view);
		// teardown turns this back off.
		mapView.setZOrderMediaOverlay(true);
		refreshPublicUI();
		RelativeLayout dragView = (RelativeLayout)OGWorld.instance.findViewById(R.id.panel_drag_area);
		dragView.setOnClickListener(new ShowMapClickListener(this));
		RelativeLayout flyPanel = (RelativeLayout)OGWorld.instance.findViewById(R.id.fly_panel);
		flyPanel.setOnClickListener(new HideMapClickListener(this));
		playIconAnimations();
		// announceFlag true means the level data must be fetched: a 10-second loading dialog is
		// shown and setCurrentFloor(4390924) sends the config request. Otherwise the counters are
		// filled from cached data now.
		if(NewHallView.announceFlag){
			GameUtils.showTimeLoading(OGWorld.instance,false,"加载中，请稍候",10000,new LevelDataTimeOutListener(this));
			LevelStore.setCurrentFloor(4390924);
		}
		else{
			refreshExchange();
			refreshLevelProgress();
	    }
		OGLoading.getInstance().hideLoading();
		RedPackManager.getInstance().setCoinXY(R.id.iv_level_select_top_coin);
	}
	
	/**
	 * true shows the fly panel and hides the drag area, and false does the reverse, so one of the
	 * two is visible at a time.
	 */
	public void switchLayout(boolean opened){
		RelativeLayout upLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.fly_panel);
		RelativeLayout downLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.panel_drag_area);
		if(opened){
			upLayout.setVisibility(View.VISIBLE);
			downLayout.setVisibility(View.INVISIBLE);
		}
		else{
			upLayout.setVisibility(View.INVISIBLE);
			downLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void teardown() {
		if(mapView != null){
			mapView.setZOrderOnTop(false);
			mapView.setZOrderMediaOverlay(false);   
		}
	}

	/**
	 * Each icon is started only if it is found; its background must be an AnimationDrawable, or
	 * the cast throws.
	 */
	public static void playIconAnimations(){

		Logger.debug("[viewAnimate]" );

		ImageView finger = (ImageView)OGWorld.instance.findViewById(R.id.iv_finger_tip);
		if(finger != null)((AnimationDrawable)finger.getBackground()).start();

		ImageView dragFrame1 = (ImageView)OGWorld.instance.findViewById(R.id.panel_small_cloud_left);
		if(dragFrame1 != null)((AnimationDrawable)dragFrame1.getBackground()).start();

		ImageView dragFrame2 = (ImageView)OGWorld.instance.findViewById(R.id.panel_small_cloud_right);
		if(dragFrame2 != null)((AnimationDrawable)dragFrame2.getBackground()).start();
		Logger.debug("[viewAnimate].end" );
	}

	public void refreshPublicUI(){
		Logger.debug("[map][refreshPubUI]");
		// Requires the map top layout to be attached; onPause checks this before calling.
		View mainLayout = OGWorld.instance.findViewById(R.id.level_map_top_layout);
		TextView money = (TextView)mainLayout.findViewById(R.id.lastBet_text);
		TextView coupon = (TextView)mainLayout.findViewById(R.id.luckScore_text);
		money.setText(GameUtils.formatLargeNumber(UserData.getLastBet()));
		coupon.setText(GameUtils.formatLargeNumber(UserData.getLuckScore()));

		RelativeLayout mRelShopLayout = (RelativeLayout)mainLayout.findViewById(R.id.right_layout);
		// The shop block is 90 units wide with a 10-unit right margin, and the money block gets a
		// 110-unit right margin so it sits to the left of it. With scaleFactor 2 these become 180,
		// 20 and 220 pixels.
		LayoutParams mShopLayouttp = new LayoutParams((int)(90f * OGWorld.scaleFactor),LayoutParams.WRAP_CONTENT);
		mShopLayouttp.addRule(RelativeLayout.CENTER_VERTICAL);
		mShopLayouttp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mShopLayouttp.setMargins(0,0,(int)(10f * OGWorld.scaleFactor), 0);
		mRelShopLayout.setLayoutParams(mShopLayouttp);

		RelativeLayout mRelMoneyLayout = (RelativeLayout)mainLayout.findViewById(R.id.level_money_layout);
		LayoutParams mMoneyLayouttp = (LayoutParams)mRelMoneyLayout.getLayoutParams();
		mMoneyLayouttp.setMargins(0,0,(int)(110f * OGWorld.scaleFactor), 0);
		mRelMoneyLayout.setLayoutParams(mMoneyLayouttp);
		// Listeners are created again on every refresh, replacing the previous ones.
		mRelMoneyLayout.setOnClickListener(new ShopClickListener5(this));
		
		RelativeLayout store = (RelativeLayout)mainLayout.findViewById(R.id.level_select_store);
		RelativeLayout flower = (RelativeLayout)mainLayout.findViewById(R.id.level_select_flower);
		ImageView back = (ImageView)mainLayout.findViewById(R.id.level_select_top_back);
		back.setOnClickListener(new ReturnMapClickListener(this));
		store.setOnClickListener(new PlayClickListener(this));
		flower.setOnClickListener(new RankClickListener(this));
	}

	public void refreshExchange(){
		Logger.debug("[map][refreshExchange]");
		// Updates the coupon text only when ExchangeData.prepareEvent(4390929) returns true;
		// missing views are skipped.
		if(ExchangeData.getInstance().prepareEvent(4390929)){
			View mainLayout = OGWorld.instance.findViewById(R.id.level_map_top_layout);
			if(mainLayout != null){
				TextView exchange = (TextView)mainLayout.findViewById(R.id.level_select_flower_coupon);
				if(exchange != null){
					long luckScore = ExchangeData.getInstance().getCoupon();
					Logger.debug("exchange num = " + luckScore);
					exchange.setText(String.valueOf(luckScore));
				}
			}
		}
	}
	
	/**
	 * Counts completed flags over every level: two levels with {true,false,false} and
	 * {true,true,false} show 3/6, and with no data the text is 0/0.
	 */
	public void refreshLevelProgress(){
		int count = 0;
		int total = 0;
		if(LevelStore.hasLevelInfos()){
			Hashtable levelInfos = LevelStore.getLevelInfos();
			Iterator keys = levelInfos.keySet().iterator();
			while(keys.hasNext()){
				String key = (String)keys.next();
				LevelInfo info = (LevelInfo)levelInfos.get(key);
				for(int i=0;i<info.completed.length;i++){
					if(info.completed[i]){
						count ++;			
					}
					total ++;
				}
			}
		}
		View mainLayout = OGWorld.instance.findViewById(R.id.level_map_top_layout);
		if(mainLayout != null){
			TextView progress = (TextView)mainLayout.findViewById(R.id.level_select_total_progress);
			if(progress != null){
				progress.setText(count + "/" + total);
			}
		}
	}
	/**
	 * Redraws the map view if it exists, then the progress and coupon counters.
	 */
	public void refresh(){
		if(mapView != null)
			mapView.refresh();
		refreshLevelProgress();
		refreshExchange();
	}
	public void showWithAnimation(){
		// Repeated taps while animating are ignored; the listener schedules the auto-hide when
		// this animation starts.
		if(!animating){
			Animation anim = AnimationLoader.getHideAnimation();
			anim.setAnimationListener(new MapShowAnimationListener(this));
			RelativeLayout upLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.fly_panel);
			// The fly panel is made visible before its animation starts so the animation can be
			// seen.
			switchLayout(true);
			TextView flyText = (TextView)OGWorld.instance.findViewById(R.id.fly_text);
			flyText.setText(OGWorld.instance.getString(R.string.upward_panel_text));
			upLayout.startAnimation(anim);
		}
	}
	public void hideWithAnimation(){
		// Runs only when no animation is in progress; at the end the listener cancels the
		// auto-hide and queues the switch back to the closed layout.
		if(!animating){
			Animation anim = AnimationLoader.getShowAnimation();
			RelativeLayout upLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.fly_panel);
			upLayout.startAnimation(anim);
			anim.setAnimationListener(new MapHideAnimationListener(this));
		}
	}
}
