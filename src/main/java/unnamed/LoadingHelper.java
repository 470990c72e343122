/*
 * Holds global loading flags and the upgrade channel string set through setUpgradeChannel.
 * showLoading calls updateLoading(1) on the OGLoadingLogin instance and posts a GameEvent with
 * code 1114201 on the EventBus.
 */
package unnamed;

import com.elteria.view.OGLoadingLogin;

public class LoadingHelper {
	public static boolean loading=false;
	public static boolean loadingShown=false;
	/** "upgrade_channel" of the room config (HallController.parseUpgradeInfo). */
	public static String upgradeChannel="";
	public static void showLoading(){
		OGLoadingLogin.getInstance().updateLoading(1);
		EventBus.getInstance().addEvent(new unnamed.GameEvent(1114201));
	}
	public static void hideLoading(){
	}
	public static void setUpgradeChannel(String channel){
		upgradeChannel=channel;
	}
	public static void onLoadingFinish(final String eventNameInProgress){
	}
}
