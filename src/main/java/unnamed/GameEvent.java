package unnamed;

import android.os.Bundle;

/**
 * Carries either a Bundle or a String, never both. Each setter clears the other.
 */
public class GameEvent {
	public int eventId;
	/**
	 * Defaults to 1 repeat and 15000 for the timeout, in milliseconds per the field name.
	 */
	public int repeatCount = 1;
	public long timeoutMillis = 15000;
	private Bundle bundle = null;
	private String stringValue = null;
	private boolean cancelled = false;
	private boolean hasBundle = false;
	private boolean hasString = false;
	
	public String getStringValue() {
		return stringValue;
	}
	
	/**
	 * 构造
	 * @param eventId 消息ID
	 */
	public GameEvent(int eventId) {
		this.eventId = eventId;
		
		bundle = null;
		hasBundle = false;
		hasString = false;
		cancelled = false;

		Logger.debug("[new OGEvent].id=" + eventId);
	}
	
	/**
	 * Bundle数据是否已设置
	 * @return true: 已设置Bundle数据。否则false。
	 */
	public boolean isBundleSet() {
		return hasBundle;
	}
	
	/**
	 * String数据是否已设置
	 * @return true: 已设置String数据。否则false。
	 */
	public boolean isStringSet() {
		return hasString;
	}
	
	/**
	 * 设置Bundle数据
	 * @param b Bundle数据
	 */
	public void setBundle(Bundle b) {
		stringValue = null;
		bundle = b;
		hasBundle = true;
		hasString = false;
	}
	
	/**
	 * 设置String数据，与Bundle互斥
	 * @param s String数据
	 */
	public void setString(String s) {
		stringValue = s;
		bundle = null;
		hasBundle = false;
		hasString = true;
	}
	
	/**
	 * 取Bundle数据
	 * @return Bundle数据
	 */
	public Bundle getBundle() {
		return bundle;
	}
	
	/**
	 * 取消本事件
	 */
	public void cancel() {
		// One-way flag. Nothing in this class clears it once set.
		cancelled = true;
	}
	
	/**
	 * Queues the event for the controller's tick (EventBus.addEvent) instead of the UI handler;
	 * the same flag as cancel().
	 */
	public void markImmediate() {
		cancelled = true;
	}

	/**
	 * 事件是否已经被取消
	 * @return true：取消。false：未被取消
	 */
	public boolean isCancelled() {
		return cancelled;
	}
}
