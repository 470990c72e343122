/*
 * Runs the controller of the current game state on a fixed interval and tracks state transitions.
 * State ids live in static fields, so every instance reads and changes the same current and
 * previous state, and setCurrentState shifts the old value into previousState. update accumulates
 * time; each time the interval is reached, it looks up the controller singleton for currentState
 * through createController and hands it the accumulated time. The first instance also measures the
 * average tick length during a warm-up and publishes it in averageDelta.
 */
package unnamed;

import com.elteria.view.BubbleView;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StateMachine implements Updatable2 {
	/**
	 * Static, so the warm-up measurement runs once per process, not once per instance.
	 */
	private static boolean warmingUp = true;
	private static int previousState = 65536; // ST_START

	public static int getPreviousState() {
		return previousState;
	}
	private static int currentState = 65536; // ST_START

	public static int getCurrentState() {
		return currentState;
	}
	public static void setCurrentState(int s) {
		previousState = currentState;
		currentState = s;
	}
	/** Layer ids of the active controllers (AbstractGameState adds and removes them). */
	public Collection activeStates;
	private float currentTime;
	public long createdAt;
	private float interval;

	private float sampleCount;

	private float sumDelta;
	public static float averageDelta;
	public static int startState = 65536; // ST_START

	/**
	 * Maps a state id to its controller's getInstance result. Ids without a case fall to
	 * IdleTaskModule, and ST_NEWHELP returns null, so update, refresh, goBack and render must not
	 * run while that id is the state they look up.
	 */
	public static AbstractGameState createController(int state) {
		AbstractGameState temp=null;
		switch(state) {
		case 1114112: // ST_HALL
			temp=HallController.getInstance();
			break;
		case 1310720: // ST_NEWHELP
			break;
		case 1441792: // ST_GAMEPLAYERINFO
			temp=GamePlayerInfoController.getInstance();
			break;
		case 1572864: // ST_SETUP
			temp=SetupController.getInstance();
			break;
		case 2162688: // ST_PROJECT
			temp=ProjectModule.getInstance();
			break;
		case 2359296: // ST_TASK
			temp=ChallengeTaskModule.getInstance();
			break;
		case 2424832: // ST_VIP
			temp=VipManager.getInstance();
			break;
		case 2490368: // ST_QUICKCHARGE
			temp=QuickChargeModule.getInstance();
			break;
		case 2621440: // ST_UPDATE
			temp=TaskPanelModule.getInstance();
			break;
		case 3145728: // ST_BAG
			temp=BagShopModule.getInstance();
			break;
		case 3211264: // ST_BROADCAST
			temp=ChatController.getInstance();
			break;
		case 3735552: // ST_GIFT
			temp=GiftModule.getInstance();
			break;
		case 4194304: // ST_CHARGENEW
			temp=PayDetailScreen.getInstance();
			break;
		case 4259840: // ST_GAMEPLAYERPHOTO
			temp=PhotoController.getInstance();
			break;
		case 4390912: // ST_LEVELMODE
			temp=LevelModeController.getInstance();
			break;
		case 4456448: // ST_EXCHANGE
			temp=ExchangeController.getInstance();
			break;
		case 16711680: // ST_INGAME
			temp=GameController.getInstance();
			break;
		default:
			temp=IdleTaskModule.getInstance();
			break;
		}
		return temp;
	}

	/**
	 * Builds a log prefix: the state's name followed by ': ', or 'UnKnown Controller: ' for ids it
	 * does not list. It names more ids than createController handles.
	 */
	public static String stateName(int state) {
		String str="UnKnown Controller";
		switch(state){
		case 2162688:
			str="ST_PROJECT";
			break;
		case 2097152:
			str="ST_RESULT";
			break;
		case 1572864:
			str="ST_SETUP";
			break;
		case 1638400:
			str="ST_PLAYERINFO";
			break;
		case 2228224:
			str="ST_TASKBOX";
			break;
		case 2293760:
			str="ST_CHAT";
			break;
		case 2359296:
			str="ST_TASK";
			break;
		case 2621440:
			str="ST_UPDATE";
			break;
		case 2686976:
			str="ST_FUDAI";
			break;
		case 3145728:
			str="ST_BAG";
			break;
		case 3211264:
			str="ST_BROADCAST";
			break;
		case 0:
			str="ST_IDLE";
			break;
		case 65536:
			str="ST_START";
			break;
		case 131072:
			str="ST_DESTORY";
			break;
		case 1048576:
			str="ST_MAINMENU";
			break;
		case 16711680:
			str="ST_INGAME";
			break;
		case 1179648:
			str="ST_RANK";
			break;
		case 3473408:
			str="ST_MATCHRANK";
			break;
		case 3538944:
			str="ST_MATCHRESULT";
			break;
		case 3604480:
			str="ST_MATCHAWARD";
			break;
		case 3670016:
			str="ST_MATCHWEB";
			break;
		case 3407872:
			str="ST_REST";
			break;
		case 196608:
			str="ST_MSGBOX";
			break;
		case 3735552:
			str="ST_GIFT";
			break;
		case 2424832:
			str="ST_VIP";
			break;
		case 1114112:
			str="ST_HALL";
			break;
		case 1441792:
			str="ST_GAMEPLAYERINFO";
			break;
		case 4194304:
			str="ST_CHARGENEW";
			break;
		case 2490368:
			str="ST_QUICKCHARGE";
			break;
		case 4259840:
			str="ST_GAMEPLAYERPHOTO";
			break;
		case 4325376:
			str="ST_RANKPLAYERINFO";
			break;
		case 4456448:
			str="ST_EXCHANGE";
			break;
		case 4390912:
			str="ST_LEVELMODE";
			break;
		case 3342336:
			str="ST_SUPPLY";
			break;
		case 1310720:
			str="ST_NEWHELP";
			break;
		case 2555904:
			str="ST_GAME_PROP";
			break;
		default:
			break;
		}
		return str+": ";
	}

	public StateMachine(float interval) {
		// activeStates starts empty; the queue type allows adds and removals from several threads.
		activeStates = new ConcurrentLinkedQueue();
		sumDelta = 0.0f;
		this.interval = interval;
		createdAt=System.currentTimeMillis();
	}

	@Override
	public void update(float elapsed) {
		// elapsed is scaled by 1000, so interval and the time passed to controllers share that
		// scaled unit.
		currentTime += (1000 * elapsed);
		if (currentTime >= interval) {
			if (warmingUp) {
				// Samples 40 to 50, eleven in all, are summed, so at the 52nd tick (sampleCount
				// 51) dividing by sampleCount - 40 gives their mean. averageDelta is that mean
				// divided by interval; for example, interval 100 and a mean of 110 give 1.1.
				if (sampleCount > 50) {
					sumDelta = sumDelta / (sampleCount - 40);
					warmingUp = false;
					averageDelta = sumDelta / interval;
					BubbleView.setProp();
					sampleCount = 0;                // Consume the samples
				}
				else {
					if (sampleCount >= 40) {      // Exclude the first 40 samples
						sumDelta += currentTime;
					}
				}
				sampleCount++;
			}
			// The whole accumulated time, overshoot included, goes to the controller, and the
			// counter restarts at 0.
			float consume = currentTime;
			currentTime = 0;
			AbstractGameState stateMachine = createController(currentState);
			stateMachine.update(consume);
		}
	}
	/** Runs the current state's controller activation again, so its layer shows fresh values. */
	public void refresh() {
		createController(currentState).resume();
	}

	public void refreshHud() {
		refresh();
	}

	/** Stops the current state's controller; stop() hands the state back to its getStateId(). */
	public void goBack() {
		createController(currentState).stop();
	}

	public void render() {
		// Stops the controller of the previous state rather than drawing anything.
		AbstractGameState stateMachine = createController(previousState);
		stateMachine.stop();
	}
}
