package unnamed;

class ResetGameTask implements Runnable {
	final GameController scene;

	ResetGameTask(GameController paramGameScene) {
		this.scene = paramGameScene;
	}

	public void run() {
		// Closes the room connection and finishes three events before going back to the room.
		HallRoomSocketConn.getInstance().closeSocket();
		EventBus.getInstance().finishEvent
		(16711720, -1);
		
		
		EventBus.getInstance().finishEvent
				(16711755, -1);
		
		
		EventBus.getInstance().finishEvent
				(16711710, -1);
		
		this.scene.backToRoom(true);
	}
}
