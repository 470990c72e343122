/*
 * Base game state that turns event ids into callbacks. Each update passes the frame time and this
 * handler to the event bus, and onResponse maps ids 0x310001 to 0x31000b onto the abstract hooks;
 * ids outside that range do nothing. It also owns a lazily built ChatPanel, which is shown on
 * activation and torn down and cleared on deactivation.
 */
package unnamed;

import com.elteria.main.R;

public abstract class MessageHandler extends AbstractGameState {
	private ChatPanel controller;
	/**
	 * Set only in onActivated and returned by getStateId.
	 */
	private int startTime;

	public abstract void onSetText(GameEvent event);

	public abstract void onAppendText(GameEvent event);

	public abstract void onSend(GameEvent event);

	public abstract void onOpenPanel(GameEvent event);

	public abstract void onPrepare(GameEvent event);

	public abstract void onReset(GameEvent event);

	public abstract void onBack(GameEvent event);

	public abstract void onSwitchTab(GameEvent event);

	public abstract void onSendMessage(GameEvent event);

	public abstract void onUpdateView(GameEvent event);

	public abstract void onHide(GameEvent event);

	@Override
	public void update(float dt) {
		EventBus.getInstance().tick(dt, this);
	}

	@Override
	public void onResponse(GameEvent event) {
		switch (event.eventId) {
		case 0x310001:
			onSetText(event);
			break;
		case 0x310002:
			onSend(event);
			break;
		case 0x310003:
			onOpenPanel(event);
			break;
		case 0x310004:
			onPrepare(event);
			break;
		case 0x310005:
			onReset(event);
			break;
		case 0x310006:
			onBack(event);
			break;
		case 0x310007:
			onSwitchTab(event);
			break;
		case 0x310008:
			onSendMessage(event);
			break;
		case 0x310009:
			onUpdateView(event);
			break;
		// Runs onAppendText, then queues 0x310005, which this same switch routes to onReset.
		case 0x31000a: {
			onAppendText(event);
			GameEvent cmd = new GameEvent(0x310005);
			EventBus.getInstance().addEvent(cmd);
		}
			break;
		case 0x31000b:
			onHide(event);
			break;
		}
	}

	@Override
	public void onActivated() {
		// Keeps the previous state id, which getStateId returns (the state stop() goes back to).
		startTime = StateMachine.getPreviousState();
		getController().show();
	}

	@Override
	public void onDeactivated() {
		// Tears the panel down before removing the main panel's children. Clearing the field makes
		// getController build a new panel on the next activation.
		if (null != controller) {
			controller.teardown();
			controller = null;
		}

		GameUtils.removeChildInD(R.id.hall_main_screen_panel1_layout);
	}

	@Override
	public void onResumeGame() {
		getController().sendOpenRequest();
	}

	@Override
	public int getStateId() {
		return startTime;
	}

	@Override
	public int getLayerId() {
		return 0x310000;
	}

	public ChatPanel getController() {
		if (null == controller) {
			controller = new ChatPanel();
		}

		return controller;
	}
}
