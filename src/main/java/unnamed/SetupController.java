/*
 * A game state that drives the settings panel. On activation it remembers the previous state id
 * and posts an open request, and each update tick drains the EventBus into onResponse. On
 * deactivation it saves the settings and sends message 70 to the main load handler. dismissView
 * removes the panel and drops the view.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;

import com.elteria.main.OGWorld;

public class SetupController  extends AbstractGameState {
	private static SetupController instance;
	private SetupView setupView;
	private int savedState;
	public static SetupController getInstance(){
		if(instance==null)
			instance = new SetupController();
		return instance;
	}
	@Override
	public void update(float dt) {
		EventBus.getInstance().tick(dt, this);
	}
	@Override
	public void onResponse(GameEvent gameevent) {
		switch (gameevent.eventId) {
		// Builds the panel; requestOpen posts this event, so setup runs on a later tick.
		case 1572865:
			getInstance().getSetupView().setup();
			break;
		case 1572867:
			getInstance().stop();
			break;
		// Game halted plays music track 0; otherwise hall music plays.
		case 1572874:
			UserData.rightsManager.setSoundEnabled(true);
			if (GameData.getInstance().isGameHalted) {
				SoundManager.playMusic(0);
			}else{
				SoundManager.playHallMusic();
			}
			break;
		}
	}
	@Override
	public void onActivated() {
		// getStateId returns this saved id, so the state reports the one it was opened from.
		savedState=StateMachine.getPreviousState();
		getSetupView().requestOpen();
	}
	@Override
	public void onDeactivated() {
		UserData.rightsManager.save();
		Message msg=new Message();
		msg.what=70;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	@Override
	public int getLayerId() {
		return 1572864;
	}
	@Override
	public int getStateId() {
		return savedState;
	}
	@Override
	public void onPause() {
		
	}
	@Override
	public void onResumeGame() {
		
	}
	public SetupView getSetupView() {
		if(setupView==null){
			setupView = new SetupView();
		}
		return setupView;
	}
	/**
	 * Removes the inflated panel from buttonLayout if it is present, then tears the view down so
	 * the next getSetupView builds a fresh one.
	 */
	public void dismissView(){
		int index=GameUtils.indexOfChildById(R.id.setup_view);
    	if(index!=-1){
    		OGWorld.instance.buttonLayout.removeViewAt(index);
    	}
		if(setupView!=null){
			setupView.teardown();
			setupView =null;
		}
	}

}
