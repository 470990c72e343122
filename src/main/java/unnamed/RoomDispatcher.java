package unnamed;

import android.os.Bundle;

/**
 * Passes the overlay animation reports of GameMessageHandler to the one receiver that waits for
 * them: message 1 (an AnimationOverlay animation played out, key "aniID"), 2 (it was stopped,
 * same key) and 40 (extra data). Without a receiver the reports are dropped.
 */
public class RoomDispatcher {

	/** Whoever started an overlay animation and waits for its end. */
	public interface Receiver {
		void onRoomData(Bundle data);

		void onRoomExtraData(Bundle data);
	}

	private static final Receiver NONE = new Receiver() {
		public void onRoomData(Bundle data) {
		}

		public void onRoomExtraData(Bundle data) {
		}
	};

	private static RoomDispatcher instance;

	private Receiver receiver = NONE;

	public static synchronized RoomDispatcher getInstance() {
		if (instance == null) {
			instance = new RoomDispatcher();
		}
		return instance;
	}

	public void setReceiver(Receiver receiver) {
		this.receiver = receiver != null ? receiver : NONE;
	}

	public Receiver getReceiver() {
		return receiver;
	}

	/** A stopped animation ends for the receiver as one that played out. */
	public void dispatch(Bundle data) {
		receiver.onRoomData(data);
	}
}
