/*
 * Drives the in-game player information screen as one shared controller. Each update hands it to
 * the EventBus tick, and onResponse routes each event id to a handler that sets up, refreshes or
 * tears down one of three lazily built pages. Callers open it through openInfo or
 * openInfoWithFlags, which set the static flags and user name before activate(). Fetch and save
 * requests show a loading dialog with this controller as its timeout listener; the timeout,
 * failure and success handlers hide it. Failed photo uploads are retried through a posted
 * PhotoRetryTask while a shared counter stays above zero.
 */
package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**游戏中个人信息界面控制器*/
public class GamePlayerInfoController extends AbstractGameState implements OGIProgressDlgTimeOutListener {
   /**
    * Created on the first getInstance call and never reassigned afterwards, so all callers share
    * one controller.
    */
   private static GamePlayerInfoController instance = null; 
   /**
    * Each of these three pages is built lazily by its getter and set back to null when released,
    * so the next getter call builds a fresh one.
    */
   private PlayerInfoPage playerInfoView;
   private SafeViewPanel photoUploadView;
   private PasswordChangePage albumView;
   /**
    * Previous state id, captured in onActivated and returned by getStateId.
    */
   private int windowLayer;
   
   
   /**
    * Set from the bsoth argument of openInfo; openInfoWithFlags always clears it.
    */
   public static boolean b_otherInfo = false;
   public static String userName;
   
   /**
    * openInfo clears this flag and b_Preview; openInfoWithFlags sets both from its arguments.
    */
   public static boolean b_ReadOnly = false;
   public static boolean b_Preview = false;
   /**
    * Entries must be Integers, because onResumeGame casts them; the last entry overrides
    * b_Exit_Go.
    */
   public static List b_ExitHistory = null;
   /**
    * Passed to exitFlipper on resume; it keeps its previous value when the history list is empty.
    */
   public static int b_Exit_Go = 1;
   
   
  
    /**
     * Lazily builds the single shared controller on first use.
     */
    public static GamePlayerInfoController getInstance(){
    	if(instance == null){
    		instance = new GamePlayerInfoController();
    	}
    	return instance;
    }
    static
    {
    	
    	b_ExitHistory = new ArrayList();
    	
    }
    /**用以事件处理*/
	@Override
	public void update(float delta) {
		// Hands this controller to the bus tick on each update; no other per-frame work is done
		// here.
		EventBus.getInstance().tick(delta, this);

	}
	
	
	
	/**打开个人信息页面*/
	public void openInfo(String name, boolean bsoth){
		
		// Clears both flags so a previous openInfoWithFlags call does not carry over into this
		// open.
		b_ReadOnly = false;
		b_Preview = false;
		b_otherInfo = bsoth;
		userName = name;
		activate();
	}
	
	public void openInfoWithFlags(String name, boolean bReadOnly, boolean bPreview){
		
		// Sets the flags and user name before activate(); b_otherInfo is always false on this
		// path.
		b_ReadOnly = bReadOnly;
		b_Preview = bPreview;
		b_otherInfo = false;
		userName = name;
		activate();
	}
	
	/**用于事件响应*/
	@Override
	public void onResponse(GameEvent event) {
		 Logger.debug("[GamePlayerInfoControler.onEvent]"+ event.eventId);
		 // Ids with no matching case fall to default and are ignored.
		 switch(event.eventId){
		case 703://获取信息失败
			onRecvPlayerInfoFail(event);
			break;
		case 901:
			getPlayerInfoView().refreshAvatar();
			break;
		case 902:
			refreshAchievement();
			break;
		case 1441794:
			OGWorld.instance.hud.refresh();
			break;
		// Closing path: queues event 1114181 first, then deactivates this state.
		case 1441795:
		{
			GameEvent e = new GameEvent(1114181);
			EventBus.getInstance().addEvent(e);
			deactivate();
			break;
		}
		case 1441819://开始请求用户信息
			onBeginRecvPlayerInfo(event);
			break;
		case 1441822:
			showPwChange(event);
			break;
		case 1441823:
			albumToPw(event);
			break;
		case 1441824://用户信息的保存操作
			onSaveAck(event);
			break;
		case 1441825:
			onHideAllEditor(event);
			break;
		case 1441826:
			onEditAllEditor(event);
			break;
		case 1441832://头像上传
			uploadAck(event);
			break;
		case 1441833:
			onShowScreen(event);
			break;
		case 1441836:
			showSafePanel(event);
			break;
		case 1441837:
			releasePhotoUploadView();
			break;
		case 1441838:
			playerInfoListen(event);
			break;
		// The download ack only refreshes the avatar, through the handler that logs id 1441840.
		case 1441840://头像下载
			playerInfoFail(event);
			break;
			
		default:

			break;
		 }
	}
	
	private void refreshAchievement(){
		 getPlayerInfoView().refreshBadge();
	}
	private void showSafePanel(GameEvent event){
		getPhotoUploadView().setup();
	}
	private void playerInfoOK(GameEvent event){
		getPlayerInfoView().refreshAvatar();
	}
	private void showPwChange(GameEvent event){
		getAlbumView().setup();
	}
	private void albumToPw(GameEvent event){
		releaseAlbumView();
	}
	private void playerInfoFail(GameEvent event){
		 Logger.debug("GamePlayerInfoController.onEvent:EVENT_ID_GAMEPLAYERPHOTO_DOWNLOAD_ACK=1441840");
		 getPlayerInfoView().refreshAvatar();
	}
	private void playerInfoListen(GameEvent event){
		getPlayerInfoView().showEditMode(false);
		getPlayerInfoView().refresh();
	}
	
	/**激活个人信息控制器*/
	@Override
	public void onActivated() {
		// Stores the previous state id for getStateId, then sets up the page, creating it if
		// needed.
		windowLayer = StateMachine.getPreviousState();
		getPlayerInfoView().setup();
	}
	/**注销个人信息控制器，注销绘图页面*/
	@Override
	public void onDeactivated() {
		// Drops the page so the next getPlayerInfoView call builds a new one; the root view is
		// removed even when no page exists.
		if(playerInfoView!=null){
			playerInfoView.teardown();
			playerInfoView = null;
		}
		GameUtils.removeChildInD(com.elteria.main.R.id.flipper_gameuserinfo); // the page's root (PlayerInfoPage)
	}
	
	

	@Override
	public int getLayerId() {
		// The layer id is fixed, while getStateId varies with the state that came before.
		return 1441792;
	}
	@Override
	public int getStateId() {
		return windowLayer;
	}

	
	
	
	/**
	 * Shows the loading dialog, then requests info for the name carried in the event; this local
	 * userName shadows the static field, which stays unchanged.
	 */
	private void onBeginRecvPlayerInfo(GameEvent event) {
		//显示等待框
		GameUtils.showTimeLoading(OGWorld.instance, false, "正在获取个人信息...", 14000,this);
		ValvaNix.writeLog1("准备请求个人用户信息", false);
		String userName = event.getStringValue();
		//发送请求
		CommonRequestSender.getInstance().sendPlayerInfoReq(userName,false);
		ValvaNix.writeLog1("开始请求个人用户信息", true);
	
	}

	@Override
	public void onTimeOut() {
		// Runs when the loading dialog gets no reply in time: it hides the dialog and shows a
		// message from a string resource.
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099998));
		
	}
	/**用户信息成功接收 (message 65538 after the player info ack: each active state's onPause)*/
	@Override
	public void onPause()
	{
		// Queues 1441825, which onResponse routes to onHideAllEditor to hide the dialog and leave
		// edit mode, then refreshes every field of the page at once.
		ValvaNix.writeLog1("结束个人用户信息 请求成功", false);
		
		GameEvent e = new GameEvent(1441825);
		EventBus.getInstance().addEvent(e);
		
		getPlayerInfoView().refreshAll();
	}
	/**用户信息接收失败*/
	protected void onRecvPlayerInfoFail(GameEvent event)
	{
		// Hides the dialog and reports the failure; the page itself is left untouched.
		ValvaNix.writeLog1("结束个人用户信息 请求失败", false);
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示", "获取个人信息失败");
	}
	
	protected void onHideAllEditor(GameEvent event)
	{
		GameUtils.hideTimeLoading();
		getPlayerInfoView().showEditMode(false);
	}
	
	protected void onEditAllEditor(GameEvent event)
	{
		// Reached through event 1441826, which onSaveSuccess queues.
		getPlayerInfoView().setTag(PlayerInfoPage.TAG_EDIT);
		getPlayerInfoView().showEditMode(false);
	}
	
	@Override
	public void onResumeGame()
	{
		SoundManager.playButtonSound();
		// When view 2131298901 is present, the back action is passed on as event 1114312 and the
		// page is not left.
		if(GameUtils.indexOfChildById(2131298901) != -1){
			GameEvent e= new GameEvent(1114312);
			EventBus.getInstance().addEvent(e);
		}else {
			if(b_ExitHistory.size() >= 1)
			{
				// Example: history [1, 3] sets b_Exit_Go to 3; the loop below only logs each
				// entry. A non-Integer entry would throw ClassCastException.
				b_Exit_Go = ((Integer)b_ExitHistory.get(b_ExitHistory.size() -1)).intValue();
				for(Iterator it = b_ExitHistory.iterator(); it.hasNext();){
					Logger.debug("[onBackKeyDown]" + ((Integer)it.next()).intValue());
				}
			}
			
			getPlayerInfoView().exitFlipper(b_Exit_Go);
		}
	}
	
	protected void onShowScreen(GameEvent event)
	{
		
		// Creates the page first if it was released, then runs its setup again.
		getInstance().getPlayerInfoView().setup();

	}
	/**保存个人信息*/
    protected void onSaveAck(GameEvent event)
    {
		// Same loading dialog and timeout listener as the fetch; onSaveSuccess, onSaveFailed or
		// onTimeOut hides it.
		GameUtils.showTimeLoading(OGWorld.instance, false, "正在保存个人信息...", 14000,this);
		CommonRequestSender.getInstance().sendModifyPlayerInfoReq();
    }
	public PlayerInfoPage getPlayerInfoView() {
		if(playerInfoView==null){
			playerInfoView = new PlayerInfoPage();
		}
		return playerInfoView;
	}
	public SafeViewPanel getPhotoUploadView() {
		if(photoUploadView == null){
			photoUploadView = new SafeViewPanel();
		}
		return photoUploadView;
	}
	/**
	 * With no panel present, only the view removal runs.
	 */
	public void releasePhotoUploadView(){
		if(photoUploadView!=null){
			photoUploadView.teardown();
			photoUploadView = null;
		}
		GameUtils.removeChildInD(2131298895);
	}
	
	public PasswordChangePage getAlbumView() {
		if(albumView == null){
			albumView = new PasswordChangePage();
		}
		return albumView;
	}
	/**
	 * Same pattern as releasePhotoUploadView: tear down, drop the reference, then remove the root
	 * view even when no page existed.
	 */
	public void releaseAlbumView(){
		if(albumView!=null){
			albumView.teardown();
			albumView = null;
		}
		GameUtils.removeChildInD(com.elteria.main.R.id.root); // the page's root (PasswordChangePage, old_confirm_password)
	}
	
	
	// --------------------------------------------------------上传头像
	private void uploadAck(GameEvent event){
		Logger.debug("GamePlayerInfoController.onEvent:EVENT_ID_GAMEPLAYERPHOTO_UPLOAD_ACK=1441832");
		// An ack without a bundle is ignored.
		Bundle b = event.getBundle();
		if(b==null){
			
		}else{
			boolean success = b.getBoolean("result");
			if(success){
				playerInfoOK(null);
			
			}else{
				// 上传失败时在剩余次数内重试
				PlayerInfoPage.TAG_SUB--;
				if(PlayerInfoPage.TAG_SUB>0){
					OGWorld.instance.post(new PhotoRetryTask(this));
				}else{
					// Any exception from hiding the dialog is swallowed so the message below can
					// still be shown.
					try{
					GameUtils.hideTimeLoading();
					}catch (Exception e) {
					}
					// A missing or blank message shows no box.
					String msg = b.getString("msg");
					if(msg!=null && msg.trim().length()>0)
						OGMSGBox.getInstance().showMsg("提示", msg);
				}
				
			}
		}
	}
	

	public void onSaveSuccess() {
		// Queues 1441826 so onEditAllEditor updates the page after the success message.
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示", "保存成功");
		GameEvent e = new GameEvent(1441826);
		EventBus.getInstance().addEvent(e);
	}

	public void onSaveFailed() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示", "保存失败");
		// After the failure message, the page's onStop runs.
		getPlayerInfoView().onStop();
	}

	
	
	
	
	
}
