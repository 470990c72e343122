package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

class ControllerCloseTask implements Runnable {
	final ChatInfoController controller;

	ControllerCloseTask(ChatInfoController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// Logs the view's child index before it is removed.
		Logger.debug("TODO Auto-generated method stub" + GameUtils.indexOfChildInGroup(R.id.player_leaving_view, OGWorld.instance.backgroundLayout));
		GameUtils.removeChildById(R.id.player_leaving_view, OGWorld.instance.backgroundLayout);
		// Stops the panel's tick timer, then drops the panel so getPanel builds a new one.
		if (controller.panel != null) {
			controller.panel.cancelTickTimer();
			controller.panel = null;
		}
	}
}
