/*
 * Runnable that locks or unlocks the whole hand. Each card's locked flag follows the constructor
 * flag, and its sprite's touchable flag is set to the opposite, so CardNode.onTouch ignores locked
 * cards.
 */
package unnamed;

class SetCardsLockTask implements Runnable {
	final GameController scene;
	final boolean locked;

	SetCardsLockTask(GameController paramGameScene, boolean paramBoolean) {
		this.scene = paramGameScene;
		this.locked = paramBoolean;
	}

	public void run() {
		for( int i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
			if( locked ) {
				GameData.getInstance().selfHandCards[i].locked = true;
				// Cards that have no sprite yet get only the locked flag.
				if(GameData.getInstance().selfHandCards[i].sprite!=null){
					GameData.getInstance().selfHandCards[i].sprite.touchable=false;
				}
			} else {
				GameData.getInstance().selfHandCards[i].locked = false;
				if(GameData.getInstance().selfHandCards[i].sprite!=null){
					GameData.getInstance().selfHandCards[i].sprite.touchable=true;
				}
			}
		}
	}
};
