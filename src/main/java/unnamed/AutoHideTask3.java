/*
 * Timer task that queues event 4390928, which LevelModeController handles by animating the map
 * panel away.
 */
package unnamed;

import java.util.TimerTask;

class AutoHideTask3 extends TimerTask{
	final MapShowAnimationListener owner;

	AutoHideTask3(MapShowAnimationListener m) {
		this.owner = m;
	}
	@Override
	public void run() {
		GameEvent event = new GameEvent(4390928);
		EventBus.getInstance().addEvent(event);
	}
}
