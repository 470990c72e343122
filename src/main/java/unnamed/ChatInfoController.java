/*
 * A lazily created singleton that turns table events into messages for
 * OGWorld.instance.loadHandler. Each sender builds a fresh Message, sets its what code and, when
 * there are arguments, a Bundle under fixed string keys, then queues it, so the view work runs
 * later on the handler's thread rather than inside the caller. The instance also holds the
 * ChatInfoView and SwitchAnimView it creates on first request, and dismissOnUiThread clears the
 * panel so the next getPanel builds a new one. A few senders filter or adjust first: card counts
 * are reduced and clamped, challenges need a real id, and the card memory view obeys a suppress
 * flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

// Posts table UI commands to the main activity's handler, keyed by message code.
public class ChatInfoController {
	/**
	 * Created by getInstance on first use; no shown code replaces it afterwards.
	 */
	private static ChatInfoController instance;
	/**
	 * Package-visible so ControllerCloseTask can cancel the panel's timer and set this to null;
	 * getPanel recreates it when null.
	 */
	ChatInfoView panel;
	/**
	 * Assigned only by getDialog, on its first call.
	 */
	private SwitchAnimView dialog;
	public boolean enabled;
	/**
	 * While true, openCardmemView(false) posts nothing; only setSuppressCardmem changes it, and it
	 * starts false, so the view opens by default.
	 */
	private boolean suppressCardmem = false;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ChatInfoController getInstance() {
		if (instance == null) {
			instance = new ChatInfoController();
		}
		return instance;
	}

	/**
	 * Only the log runs here; the bar changes when the handler processes code 164, and
	 * closeTrustBar does the same with 165.
	 */
	public void openTrustBar() {
		Logger.debug("[ChatinfoController.openTrustBarView]");
		Message msg = new Message();
		msg.what = 164;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void closeTrustBar() {
		Logger.debug("[ChatinfoController.closeTrustBarView]");
		Message msg = new Message();
		msg.what = 165;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * The handler gets the seat under key seatId with code 15.
	 */
	public void sendSeatEvent(int seatId) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		msg.setData(bundle);
		msg.what = 15;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * x and y travel under keys of the same names with code 147.
	 */
	public void sendPosition(int x, int y) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("x", x);
		bundle.putInt("y", y);
		msg.setData(bundle);
		msg.what = 147;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Seat, position and text go under seatId, posX, posY and chatContent; the receiving side
	 * reads those exact keys, so renaming one here breaks the bubble.
	 */
	public void showChatBubble(int seatId, int x, int y, String text) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		bundle.putInt("posX", x);
		bundle.putInt("posY", y);
		bundle.putString("chatContent", text);
		msg.setData(bundle);
		msg.what = 12;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Sends the remaining card count for a seat as text. For seats 0 and 2 the cards already
	 * played at that seat are subtracted, other seats keep the value as given, and the result
	 * never goes below zero. Example: text 17 at seat 0 with 5 played sends 12; with 20 played, 17
	 * - 20 = -3 is sent as 0.
	 */
	public void updateCardNum(int seatId, String text) {
		// Throws NumberFormatException before anything is queued if the text is not a plain
		// integer, including an empty string.
		int value = Integer.parseInt(text);
		if (seatId == 0) {
			value -= GameData.getInstance().countPlayedCards(seatId);
		} else if (seatId == 2) {
			value -= GameData.getInstance().countPlayedCards(seatId);
		}
		// The clamp keeps a played count larger than the reported one from showing a negative
		// number.
		value = value >= 0 ? value : 0;
		text = String.valueOf(value);
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		bundle.putString("cardNum", text);
		msg.setData(bundle);
		msg.what = 28;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * The seat is stored under key type and spot under posY, not under the parameter names; the
	 * handler reads these keys.
	 */
	public void showUserName(int seatId, String nickName, int spot) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("type", seatId);
		bundle.putString("userName", nickName);
		bundle.putInt("posY", spot);
		msg.setData(bundle);
		msg.what = 16;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * title is sent under nickName together with the seat and position, with code 18.
	 */
	public void showNickName(int seatId, String title, int x, int y) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		bundle.putString("nickName", title);
		bundle.putInt("posX", x);
		bundle.putInt("posY", y);
		msg.setData(bundle);
		msg.what = 18;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Keys and parameter names are crossed: title goes under coinInfo, text under title and type
	 * under side, with value as the long score.
	 */
	public void showCoinInfo(int type, String title, String text, long value) {
		Logger.debug("[updateCoin]" + type + "/" + title + "/" + text + "/" + value);
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("coinInfo", title);
		bundle.putInt("side", type);
		bundle.putString("title", text);
		bundle.putLong("score", value);
		msg.setData(bundle);
		msg.what = 52;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * type is sent as the rateInfo int and flag as anim, with code 22.
	 */
	public void showRateInfo(int type, boolean flag) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("rateInfo", type);
		bundle.putBoolean("anim", flag);
		msg.setData(bundle);
		msg.what = 22;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * spot and buttonIdx go under src and dst, the same keys moveSideHighlight sends with code 160
	 * instead of 149.
	 */
	public void animateSideVisibility(int side, boolean visible, int spot, int buttonIdx) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("side", side);
		bundle.putBoolean("visible", visible);
		bundle.putInt("src", spot);
		bundle.putInt("dst", buttonIdx);
		msg.setData(bundle);
		msg.what = 149;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showBoxInfo(String text) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("boxInfo", text);
		msg.setData(bundle);
		msg.what = 21;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Posts only when info exists and its id is not -1; otherwise nothing is queued or logged. The
	 * reward text is built by LevelStore before packing, and progress and maxProgress travel as
	 * longs under curr and max.
	 */
	public void showChallenge(LevelInfo info) {
		if (info != null && info.id != -1) {
			Message msg = new Message();
			msg.what = 82;
			Bundle bundle = new Bundle();
			Logger.debug("[drawChallenge]" + info.progress + "/" + info.maxProgress + "/id=" + info.id);
			String reward = LevelStore.getRewardText(info);
			bundle.putString("info", info.description);
			bundle.putLong("curr", info.progress);
			bundle.putLong("max", info.maxProgress);
			bundle.putString("award", reward);
			msg.setData(bundle);
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}

	/**
	 * Code 60 with visible; setSideVisible adds the side under code 79, and setLayoutVisible adds
	 * the layout flag under code 168.
	 */
	public void setPanelVisible(boolean flag) {
		Message msg = new Message();
		msg.what = 60;
		Bundle bundle = new Bundle();
		bundle.putBoolean("visible", flag);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void setSideVisible(boolean flag, int type) {
		Message msg = new Message();
		msg.what = 79;
		Bundle bundle = new Bundle();
		bundle.putBoolean("visible", flag);
		bundle.putInt("side", type);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void setLayoutVisible(boolean flag, boolean force) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putBoolean("visible", flag);
		bundle.putBoolean("layout", force);
		msg.setData(bundle);
		msg.what = 168;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Drops the request only when both sides are false and visible is true; every other
	 * combination is posted with code 148. Example: (false, false, true) does nothing, while
	 * (true, true, false), as sent by PanelTouchDismissListener, is posted.
	 */
	public void setSideButtons(boolean left, boolean right, boolean visible) {
		boolean canChange = left || right || !visible;
		if (!canChange) {
			return;
		}
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putBoolean("left", left);
		bundle.putBoolean("right", right);
		bundle.putBoolean("visible", visible);
		msg.setData(bundle);
		msg.what = 148;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Builds the panel on the first call or after dismissOnUiThread has cleared it, and otherwise
	 * returns the stored one.
	 */
	public ChatInfoView getPanel() {
		if (panel == null) {
			panel = new ChatInfoView();
		}
		return panel;
	}

	public void closePlayerName(int seatId) {
		Logger.debug("[closePlayerName]" + seatId);
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		msg.setData(bundle);
		msg.what = 19;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * value and total are sent under left and right, so the handler sees them only by those names.
	 */
	public void showLeftRight(int value, int total) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("left", value);
		bundle.putInt("right", total);
		msg.setData(bundle);
		msg.what = 159;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Unlike updateCardNum, the text is sent exactly as given, with the position, under code 26.
	 */
	public void showCardNum(int type, int x, int y, String text) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", type);
		bundle.putInt("posX", x);
		bundle.putInt("posY", y);
		bundle.putString("cardNum", text);
		msg.setData(bundle);
		msg.what = 26;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void setSideHighlight(int type, boolean flag) {
		Message msg = new Message();
		msg.what = 61;
		Bundle bundle = new Bundle();
		bundle.putInt("side", type);
		bundle.putBoolean("visible", flag);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * start and end travel as src and dst with code 160.
	 */
	public void moveSideHighlight(int side, boolean visible, int start, int end) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("side", side);
		bundle.putBoolean("visible", visible);
		bundle.putInt("src", start);
		bundle.putInt("dst", end);
		msg.setData(bundle);
		msg.what = 160;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showBaseInfo(String text) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("baseInfo", text);
		msg.setData(bundle);
		msg.what = 23;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * what is set before setData here; the order does not matter because both happen before the
	 * message is queued.
	 */
	public void setTrustVisible(boolean visible) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putBoolean("visible", visible);
		msg.what = 158;
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Creates the SwitchAnimView on the first call only and returns the same one afterwards.
	 */
	public SwitchAnimView getDialog() {
		if (dialog == null) {
			dialog = new SwitchAnimView();
		}
		return dialog;
	}

	public void hideSeatPlayer(int seatId) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("seatId", seatId);
		msg.setData(bundle);
		msg.what = 27;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * The destination goes under dest, not dst as in the side animations; swapSeats uses the same
	 * src and dest keys with code 173.
	 */
	public void moveSeat(int start, int end) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("src", start);
		bundle.putInt("dest", end);
		msg.setData(bundle);
		msg.what = 153;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * rate goes under rate and flag under scale, with code 146.
	 */
	public void playRateAnim(int rate, boolean flag) {
		Logger.debug("[playRate]" + rate + "/" + flag);
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("rate", rate);
		bundle.putBoolean("scale", flag);
		msg.setData(bundle);
		msg.what = 146;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showTimeInfo(String text) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("timeInfo", text);
		msg.setData(bundle);
		msg.what = 25;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Only stores the flag; it affects the next openCardmemView call, not a view that is already
	 * open.
	 */
	public void setSuppressCardmem(boolean flag) {
		suppressCardmem = flag;
	}

	public void resetView() {
		Message msg = new Message();
		msg.what = 29;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * A true flag opens the view even while suppressed; false opens it only when not suppressed.
	 * Example: after setSuppressCardmem(true), openCardmemView(false) posts nothing but
	 * openCardmemView(true) posts code 161. The log line runs in both cases.
	 */
	public void openCardmemView(boolean flag) {
		Logger.debug("[ChatinfoController.openCardmemView]" + flag);
		if (flag || !suppressCardmem) {
			Message msg = new Message();
			msg.what = 161;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}

	public void setMode(int mode) {
		Message msg = new Message();
		msg.what = 44;
		Bundle bundle = new Bundle();
		bundle.putInt("mode", mode);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showDestTip(int dest, boolean flag) {
		Message msg = new Message();
		msg.what = 174;
		Bundle bundle = new Bundle();
		bundle.putInt("dest", dest);
		bundle.putBoolean("tip", flag);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * start and end go under left and right here, while swapSeats sends the same pair as src and
	 * dest.
	 */
	public void showSwapAnim(int start, int end) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("left", start);
		data.putInt("right", end);
		msg.setData(data);
		msg.what = 172;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void clearView() {
		Message msg = new Message();
		msg.what = 31;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * The player id travels under key id with code 47.
	 */
	public void setPlayerId(int playerId) {
		Message msg = new Message();
		msg.what = 47;
		Bundle bundle = new Bundle();
		bundle.putInt("id", playerId);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void swapSeats(int start, int end) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("src", start);
		data.putInt("dest", end);
		msg.setData(data);
		msg.what = 173;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void setRoundVisible(boolean flag) {
		Message msg = new Message();
		msg.what = 180;
		Bundle bundle = new Bundle();
		bundle.putBoolean("visible", flag);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Runs ControllerCloseTask on the UI thread, which removes the player leaving view, cancels
	 * the panel's tick timer and sets panel to null so getPanel builds a new one.
	 */
	public void dismissOnUiThread() {
		OGWorld.instance.runOnUiThread(new ControllerCloseTask(this));
	}

	/**
	 * The status travels in arg1 with no Bundle, so the handler must read msg.arg1 for code 116.
	 */
	public void setStatus(int status) {
		Message msg = new Message();
		msg.what = 116;
		msg.arg1 = status;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Posts code 17 with no check of suppressCardmem.
	 */
	public void hideCardmemView() {
		Message msg = new Message();
		msg.what = 17;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void setProgress(int progress) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("progress", progress);
		msg.setData(data);
		msg.what = 132;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void resetSeats() {
		Message msg = new Message();
		msg.what = 32;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void animatePlayerLeave(int side) {
		Logger.debug("[animPlayerLeave]" + side);
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 136;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideTimer() {
		Message msg = new Message();
		msg.what = 33;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideSide(int side) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 150;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void clearPanel() {
		Message msg = new Message();
		msg.what = 42;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showReMagicAnim(int side) {
		Logger.debug("[showReMagicAnim].side=" + side);
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 152;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * ChatInfoTimerTask calls this from its timer thread; queuing code 43 hands the view work to
	 * the handler's thread.
	 */
	public void resetTimer() {
		Message msg = new Message();
		msg.what = 43;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showSideFlash(int side) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 155;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideCardAnim() {
		Message msg = new Message();
		msg.what = 48;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showSideEffect(int side) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 156;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showMainView() {
		Message msg = new Message();
		msg.what = 83;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideSideEffect(int side) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("side", side);
		msg.setData(data);
		msg.what = 157;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showNotice() {
		Message msg = new Message();
		msg.what = 103;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * The message is queued first, then GameData's isLooked is set; because sendMessage only
	 * queues, a caller on the handler's own thread has the flag true before the message is
	 * handled.
	 */
	public void markReady() {
		Message msg = new Message();
		msg.what = 115;
		OGWorld.instance.loadHandler.sendMessage(msg);
		GameData.getInstance().isLooked = true;
	}

	public void showChatPanel() {
		Message msg = new Message();
		msg.what = 117;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideChatPanel() {
		Message msg = new Message();
		msg.what = 118;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showRecharge() {
		Message msg = new Message();
		msg.what = 119;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideRecharge() {
		Message msg = new Message();
		msg.what = 120;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showMenu() {
		Message msg = new Message();
		msg.what = 121;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideMenu() {
		Message msg = new Message();
		msg.what = 123;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showReward() {
		Message msg = new Message();
		msg.what = 124;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideReward() {
		Message msg = new Message();
		msg.what = 125;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideSideAnim() {
		Message msg = new Message();
		msg.what = 154;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * updateCardmemView and closeCardmemView post codes 162 and 163 without checking
	 * suppressCardmem, unlike openCardmemView.
	 */
	public void updateCardmemView() {
		Logger.debug("[ChatinfoController.updateCardmemView]");
		Message msg = new Message();
		msg.what = 162;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void closeCardmemView() {
		Logger.debug("[ChatinfoController.closeCardmemView]");
		Message msg = new Message();
		msg.what = 163;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
}
