/*
 * Draws one card and relays touches on it. Each constructor builds the base sprite from a texture,
 * attaches whichever optional overlay sprites are non-null, and marks the card touchable. onTouch
 * checks the listener, the touchable flag and GameData's seat and server state, then passes
 * actions 1 and 2 to the CardTouchListener as press true or false. GameCard implements that
 * listener, and SetCardsLockTask clears or sets touchable to lock or unlock the hand.
 */
package unnamed;

/**
 * 牌的精灵
 */
public class CardNode extends Sprite implements CardOwner<CardParent>{

	/**
	 * Receives forwarded touches; while null, onTouch reports every touch as not consumed.
	 */
	private CardTouchListener listener;
	/**
	 * Cleared by SetCardsLockTask when the hand is locked; set again by every constructor and by
	 * setListener.
	 */
	public boolean touchable;
	public int slot;

	/**
	 * Base position comes from super(x, y, texture); null overlays are skipped, and the rest are
	 * attached in the order front, magic, laizi.
	 */
	public CardNode( float x,float y ,GlTextureRegion texture,Sprite front,Sprite magic,Sprite laizi) {
		super(x, y, texture);
		touchable = true;
		if( front != null ) {
			attachChild(front);
		}
		if( magic != null ) {
			attachChild( magic );
		}
		if( laizi != null ) {
			attachChild( laizi );
		}
	}
	
	/**
	 * Sized variant: the width and height go to the super constructor, so the position must be set
	 * afterwards with setX and setY.
	 */
	public CardNode(float x,float y ,float width, float height,GlTextureRegion texture,Sprite front,Sprite magic,Sprite laizi) {
		super(width,height,texture);
		this.setX(x);
		this.setY(y);
		touchable = true;
		if( front != null ) {
			attachChild(front);
		}
		if( magic != null ) {
			attachChild( magic );
		}
		
		attachChild( laizi );
	}
	
	
	/**
	 * The highlight and laiziImp overlays are attached hidden, so callers must show them
	 * explicitly when needed.
	 */
	public CardNode(float x,float y, GlTextureRegion texture,Sprite front,Sprite magic,Sprite laizi,Sprite hightlight,Sprite laiziImp) {
		super(x, y, texture);
		touchable = true;
		if( front != null ) {
			attachChild(front);
		}
		if( magic != null ) {
			attachChild( magic );
		}
		if( laizi != null ) {
			attachChild( laizi );
		}
		if( hightlight != null) {
			hightlight.setVisible(false);
			attachChild( hightlight );
		}
		if(laiziImp != null ) {
			laiziImp.setVisible(false);
			attachChild(laiziImp);
		}

	}
	
	/**
	 * Unlike the eight-argument constructor, the highlight is attached visible here; only laiziImp
	 * and laiziImpBg start hidden.
	 */
	public CardNode(float x,float y, GlTextureRegion texture,Sprite front,Sprite magic,Sprite laizi,Sprite hightlight,Sprite laiziImp,Sprite laiziImpBg) {
		super(x, y, texture);
		touchable = true;
		if( front != null ) {
			attachChild(front);
		}
		if( magic != null ) {
			attachChild( magic );
		}
		if( laizi != null ) {
			attachChild( laizi );
		}
		if( hightlight != null) {
			attachChild( hightlight );
		}
		if(laiziImp != null ) {
			laiziImp.setVisible(false);
			attachChild(laiziImp);
		}
		if(laiziImpBg != null ) {
			laiziImpBg.setVisible(false);
			attachChild(laiziImpBg);
		}

	}
	
	/**
	 * Also re-enables touch, so setting a listener after a lock makes the card respond again;
	 * passing null still blocks touches in onTouch.
	 */
	public void setListener(CardTouchListener listener){
		this.listener = listener;
		touchable = true;
	}
	
	@Override
	public boolean matchesCard(CardParent object) {
		return object == this;
	}

	@Override
	public boolean onTouch( TouchEvent event, float localX, float localY) {
		boolean res = true;
		// Returns false (touch not consumed) with no listener, when not touchable, for seat type
		// 3, or in serverStatus 8 or 9.
		if( listener == null || !touchable 
				|| GameData.getInstance().getSelfPlayer().getSeatType()==3
				|| GameData.getInstance().serverStatus ==9
				|| GameData.getInstance().serverStatus ==8)
		{
			res = false;
		} else {
			// Only actions 1 and 2 are forwarded; any other action reaches no listener but still
			// returns true, so the touch counts as consumed.
			switch( event.getAction() ) {
			case 1:
				listener.onCardTouch( true, event.getX(), event.getY(), localX, localY );
				break;
			case 2:
				listener.onCardTouch( false, event.getX(), event.getY(), localX, localY );
				break;
			}
		}
		return res;
	}
}
