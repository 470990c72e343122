/*
 * Models one card in the hand, a discard or a result: an integer value from which rank and suit
 * are derived, a CardNode sprite obtained from the game view, a home position and touch flags. The
 * static helpers decode values modulo 54, and sortCards orders a hand by storing a mode that
 * compareCards reads during quickSort. Touches arrive from the CardNode in onCardTouch and go on
 * to onRelease or onDrag, which share drag state with the game view and BattleBoard. The create
 * and set methods replace the sprite, and none of them attaches the new sprite to a parent.
 */
package unnamed;

import java.util.Random;

/**
 * 手牌的管理
 */
public class GameCard implements CardTouchListener{
	public CardNode sprite; // 図形
	public int value; // 手牌的数值
	/**
	 * 0 lets a tap toggle popped in onRelease; createCard sets 0 and reset sets 1.
	 */
	public int state; // 牌的状态
	public int suit; // 花色，[0-3]，王牌为原值
	public int rank; // 点数，[0-14]
	/**
	 * Filled by sortCards in mode 0; for example, in a hand with two 5s and one king, both 5s get
	 * 2 and the king gets 1.
	 */
	public int sortOrder; // 同点数牌的张数，用于排序
	public boolean popped; // 是否弹起
	public boolean moving; // 是否移动过
	public boolean flagged;
	/**
	 * Written by SetCardsLockTask together with the sprite's touchable flag.
	 */
	public boolean locked; // 是否锁定
	public boolean pending;
	/**
	 * Packed by setLaiziValue; -1 until that method runs.
	 */
	public int laiziValue = -1;
	/**
	 * Rank a laizi card stands for; -1 means none, and compareCards and sortCards then use the
	 * card's own rank. clearCard resets it.
	 */
	public int laiziRank = -1;
	public boolean isLaizi = false;
	public boolean highlighted = false;
	/**
	 * Home position: the sprite returns here on release, and setMagicCard and the discard methods
	 * place new sprites here.
	 */
	public int homeX; // 牌的原位置X
	public int homeY; // 牌的原位置Y
	public float touchX;
	public float touchY;

	/**
	 * Mode last passed to sortCards and read by compareCards during quickSort; it is separate from
	 * GameData.sortMode, which shuffle uses.
	 */
	private static int sortMode;
	/**
	 * Multiplies the sprite scale and the tap bounds; createCard keeps the old value when it is
	 * passed -1.
	 */
	public float scale;
	
	public GameCard(float scale) {
		this.scale=scale;
	}
	
	/**
	 * Returns a negative value when a should come before b, so quickSort places it first. A laizi
	 * card with a laiziRank compares at that rank. Mode 0: larger sortOrder first, then higher
	 * rank, then higher suit. Mode 1: highlighted cards first, then laizi cards, then rank and
	 * suit descending. Mode 2: suit descending, then rank descending. Mode 3: rank then suit
	 * ascending. Mode 4: rank then suit descending. Any other mode treats all cards as equal.
	 */
	private static int compareCards(GameCard a, GameCard b) {
		int av = a.value;
		int bv = b.value;
		int aval = rankOf(av);
		if (a.isLaizi && a.laiziRank != -1) {
			aval = a.laiziRank;
		}
		int bval = rankOf(bv);
		if (b.isLaizi && b.laiziRank != -1) {
			bval = b.laiziRank;
		}
		int asuit = suitOf(av);
		int bsuit = suitOf(bv);
		int ao = a.sortOrder;
		int bo = b.sortOrder;
		boolean aflag = a.isLaizi;
		boolean bflag = b.isLaizi;
		boolean aHighlighted=a.highlighted;
		boolean bHighlighted=b.highlighted;
		switch (sortMode) {
		case 0:{			
			if (ao != bo) {
				// A group of larger size wins: sortOrder 2 against 1 gives -1, so the pair is
				// placed before the single card.
				return bo - ao;
			}
			if (aval != bval) {
				return bval - aval;
			}
			return bsuit - asuit;
		}
		case 1:{
			if(aHighlighted||bHighlighted){
				if(aHighlighted==bHighlighted){
					return bsuit-asuit;
				}
				return aHighlighted?-1:1;
			}
			if (aflag || bflag) {
				if (aflag == bflag) {
					return bsuit - asuit;
				}
				return aflag ? -1 : 1;
			}
			if (aval != bval) {
				return bval - aval;
			}
			return bsuit - asuit;
		}
		
		case 2:
			if (asuit != bsuit) {
				return bsuit - asuit;
			}
		    return bval-aval;
		case 3:
			if (aval != bval) {
				return aval - bval;
			}
			return asuit - bsuit;
		case 4:
			if (aval != bval) {
				return bval - aval;
			}
			return bsuit - asuit;
		default:
			return 0;
		}
		
	}

	/**
	 * 随机打乱手牌顺序
	 */
	public static void shuffle(GameCard[] cards, int number) {
		// Runs only while GameData.sortMode is 1: each of the first number slots is swapped with a
		// random slot. The mode then becomes 2, so later calls do nothing until something sets it
		// back to 1.
		if (GameData.sortMode == 1) {
			Random random = new Random();
			for (int i = 0; i < number; ++i) {
				int exchangepos = random.nextInt(number);
				GameCard temp = cards[i];
				GameCard other = cards[exchangepos];
				cards[exchangepos] = temp;
				cards[i] = other;
			}
			GameData.sortMode= 2;
		}else if(GameData.sortMode == 2){
		}
	}
	/**
	 * 按模式排序手牌
	 */
	public static void sortCards(GameCard[] cards, int number, int mode) {
		// Mode 0 first marks every card -1, then counts each rank group once; cards already given
		// a count are skipped. With ranks 5, 5 and 12, the first 5 counts two matches and sets
		// both 5s to 2; the 12 then gets 1.
		if (mode == 0) {
			for (int i = 0; i < number; ++i) {
				cards[i].sortOrder = -1;
			}
			for (int i = 0; i < number; ++i) {
				if (-1 == cards[i].sortOrder) {
					int val = cards[i].rank;
					int count = 0;
					for (int j = 0; j < number; ++j) {
						int r = cards[j].rank;
						if (cards[j].isLaizi && cards[j].laiziRank != -1) {
							r = cards[j].laiziRank;
						}
						if (r == val) {
							++count;
						}
					}
					for (int j = 0; j < number; ++j) {
						int r = cards[j].rank;
						if (cards[j].isLaizi && cards[j].laiziRank != -1) {
							r = cards[j].laiziRank;
						}
						if (r == val) {
							cards[j].sortOrder = count;
						}
					}
				}
			}
		}
		// Must be stored before sorting, because compareCards reads only this static field.
		sortMode = mode;
		quickSort(cards, 0, number - 1);
	}
	
	

	/**
	 * 判断点数是否为赖子点数
	 * @param what 点数
	 * @param laizi 赖子点数
	 */
	public static boolean matchesLaizi(int what, int laizi) {
		Logger.log("[checkLaiZi].what=" + what + "/laizi=" + laizi);
		// Jokers (ranks 13 and 14) and out-of-range ranks never match; for example, (13, 13)
		// returns false.
		if (laizi >= 0 && laizi < 13 && what >= 0 && what < 13 && what==laizi) {
			return true;
		}
		return false;
	}

	/**
	 * 快速排序
	 * temp 逐步比对 ,小放在前，大的放在后 
	 * @param cards
	 * @param from 起始
	 * @param to 结束
	 */
	private static void quickSort(GameCard[] cards, int from, int to) {
		// Empty or single-card ranges, including number 0 (from 0, to -1), return at once.
		boolean flag = to > from;
		if (!flag) {
			return;
		}
		// Two cards are compared directly and swapped only when the first sorts after the second.
		if (to == from + 1) {
			int c = compareCards(cards[from], cards[to]);
			if (c > 0) {
				GameCard temp = cards[from];
				cards[from] = cards[to];
				cards[to] = temp;
			}
			return;
		}
		/*取中间的牌作为基准*/
		int m = (from + to) >> 1;
		GameCard temp = cards[m];
		cards[m] = cards[from];
		cards[from] = temp;
		int i = from + 1;
		int j = to;
		do {
			// i stops at the first card that does not sort before the pivot, and j stops at the
			// last card that does; out-of-order pairs are swapped.
			while (i <= j) {
				int c = compareCards(cards[i], temp);
				if (c >= 0) {
					break;
				}
				++i;
			}
			/*j 逐步向前比对*/
			while (i <= j) {
				int c = compareCards(cards[j], temp);
				if (c < 0) {
					break;
				}
				--j;
			}
			/*i, j 未相遇时交换*/
			if (i < j) {
				GameCard exchangePos = cards[i];
				cards[i] = cards[j];
				cards[j] = exchangePos;
			}
			/*i,j 已相遇，进行递归排序*/
			if (i >= j) {
				// Once i and j meet, j is the last card below the pivot, or from when there is
				// none. Moving the pivot there leaves smaller cards on its left, and only sides
				// with two or more cards are recursed into.
				cards[from] = cards[j];
				cards[j] = temp;
				if (from + 1 < j) {
					quickSort(cards, from, j - 1);
				}
				if (j + 1 < to) {
					quickSort(cards, j + 1, to);
				}
				return;
			}
		} while (true);
	}

	/**
	 * 当前数值点数 */
	public static int rankOf(int comparedValue) {
		// Values are taken modulo 54: 0-51 give rank value%13, and 52 and 53 give ranks 13 and 14.
		// For example, 40 gives 1 and 107 (107%54 = 53) gives 14.
		comparedValue = comparedValue % 54;
		int comparedRank = 0;
		
		if (comparedValue >= 52) {
			comparedRank = 13 + (comparedValue - 52);
		} else {
			comparedRank = comparedValue % 13;
		}
		return comparedRank;
	}

	private void onMoveStart() {
	}
	/**
	 * 数值花色[0-3]，王牌返回原值
	 * @param comparedValue
	 * @return
	 */
	public static int suitOf(int comparedValue) {
		// For example, 40 gives 40/13 = 3, while 52 returns 52 itself, so jokers never share a
		// suit with normal cards.
		comparedValue = comparedValue % 54;
		if (comparedValue < 52) {
			return comparedValue / 13;
		}
		return comparedValue;
	}
	
	/**
	 * 重置牌的状态
	 */
	public void reset() {
		this.state = 1;
		this.flagged = false;
		this.popped = false;// 是否上拿
		this.pending = false;
		this.isLaizi=false;
		this.highlighted = false;
	}

	/**
	 * 按下处理
	 */
	public void onRelease(float localX1, float localY1, float localX2, float localY2) {
		// Read before endDrag clears it, so the tap test below still sees whether this gesture
		// dragged the card.
		boolean flagMoved = GameController.getInstance().getGameView().isCardDragging;
		if (this.sprite != null) {
			if (GameData.noSeatId==10) {
				GameController.getInstance().getGameView().beginDrag();
				GameController.getInstance().getGameView().setDragLock(true, false);
			}
			if(GameController.getInstance().getGameView().isMovingCard){
				Logger.log("[UpCard][.]"+sprite.getY()+"/"+popped );
				GameController.getInstance().getGameView().moveDraggedCard(localX1, localY1,false);
			}
			if(GameController.getInstance().getGameView().isCardDragging){
				GameController.getInstance().getGameView().endDrag();
			}
			
			Logger.log("[bflag]="+flagMoved+"/m_bPop="+popped+"/m_bMove="+moving
					+"/"+sprite.getY()+"/"+value+"/"+homeX+"/"+sprite.getX());
			// 未拖动且点击在牌内时切换弹起状态
			if (!flagMoved && 0.0f <= localX2 && 0.0f <= localY2
					&& this.sprite.getWidthScaled() * this.scale >= localX2
					&& this.sprite.getHeightScaled() * this.scale >= localY2) {
				// The pop toggle applies only in state 0 and only when the card has not moved; a
				// popped card drops back to boardTopY, while an unpopped one goes to boardTopY-15
				// (for example, 300 becomes 285).
				if (this.state == 0) {
					if (!this.moving) {
						if (popped) {
							this.homeY =  BattleBoard.boardTopY;
						} else {
							this.homeY = BattleBoard.boardTopY-15;
						}
						this.popped = popped ? false : true;
					}
					this.moving = false;
				}
				this.sprite.setPosition(homeX, homeY);
				Logger.log("[UpCard]" + sprite.getY() + "/" + popped);
			}
		}
		// In this seat mode, the released card's value and the drag target seat are handed to the
		// player and the chat controller.
		if (GameData.noSeatId == 10) {
			GameData.getInstance().getSelfPlayer().lastCardValue=value;
			ChatInfoController.getInstance().setPlayerId(GameController.getInstance().getGameView().getDragSeatId());
		}
	}

	/**
	 * 设置数值
	 */
	public void setValue(int iValue) {
		// Updates only the value fields and the popped flag; the sprite keeps its old image.
		this.popped = false;
		this.value = iValue;
		this.rank = rankOf(iValue);
		this.suit = suitOf(iValue);
	}
	

	
	/**
	 * 创建牌
	 * @param iValue		数值
	 * @param scale 		比例，-1 时保留原比例
	 */
	public void createCard(int iValue, float scale) {
		Logger.log("[create].m_fScale=" + this.scale + "/iValue=" + iValue
				+ "/" + this.sprite);
		this.value = iValue;
		this.rank=rankOf(value);
		this.suit=suitOf(value);
		this.popped = false;
		if (this.sprite != null) {
			// The old sprite is unregistered only when it is still a touch area, and it is cut
			// loose from its listener and parent before being replaced.
			if(GameController.getInstance().getGameView().getTouchAreas().contains(sprite)){
				GameController.getInstance().getGameView().unregisterTouchArea((TouchArea)sprite);
			}
			Logger.log("[create].delete card.parent="+sprite.getParent());
			sprite.setListener(null);
			sprite.setParent(null);
			sprite = null;
		}
		// An exact scale of 0.25f selects the small card image, and -1 keeps the current
		// this.scale. A scale center of (0,0) keeps homeX and homeY as the scaled sprite's corner.
		this.sprite = GameController.getInstance().getGameView().createCard(this.value, scale==0.25f);
		if(scale !=-1){
			this.scale = scale;
		}
		this.sprite.setScale(this.scale);
		this.sprite.setScaleCenter(0.0f, 0.0f);
		this.state =0;
	}

	/**
	 * 设置赖子牌
	 * @param iValue 数值
	 * @param bHandCard 是否手牌
	 * @param scale 比例
	 */
	public void setMagicCard(int iValue, boolean bHandCard, float scale) {
		Logger.log("[setMagicValue].m_fScale=" + this.scale + "/iValue="
				+ iValue + "/bHandCard=" + bHandCard
				+ "/m_spCard=" + this.sprite);
		this.value = iValue;
		this.rank = rankOf(iValue);
		this.suit = suitOf(iValue);
		this.popped = false;
		// The old sprite is parked at (800, 480), unregistered and recycled. Value 54 creates no
		// replacement, which leaves sprite null. The new sprite takes this.scale; the scale
		// argument only chooses the small image.
		if (this.sprite != null) {
			this.sprite.setPosition(800, 480);
			GameController.getInstance().getGameView().unregisterTouchArea((TouchArea)this.sprite);
			GameController.getInstance().getGameView().recycleCard(this.sprite);
			this.sprite.setListener(null);
			this.sprite.setParent(null);
			this.sprite = null;
			if (this.value != 54) {
				this.sprite = GameController.getInstance().getGameView().createMagicCard(this.value, scale==0.25f);
				this.sprite.setScale(this.scale);
				this.sprite.setScaleCenter(0.0f, 0.0f);
			}
		}else if(this.value != 54){
			this.sprite = GameController.getInstance().getGameView().createMagicCard(this.value, scale==0.25f);
			this.sprite.setScale(this.scale);
			this.sprite.setScaleCenter(0.0f, 0.0f);
		}
		if(sprite!=null){
			sprite.setPosition(homeX,homeY);
		}
	}

	/**
	 * 设置赖子值
	 * @param what 牌值
	 * @param isLaizi 是否为赖子
	 * @param laizi 赖子点数
	 */
	public void setLaiziValue(int what,boolean isLaizi, int laizi) {
		Logger.log("setLaiziValue value=" + what + " laiziwhat=" + laizi+" isLaizi="+isLaizi);
		if (isLaizi) {
			// Only the low byte of the value is kept. For example, what 0x123 with laizi 5 packs
			// into 0x23 | 0xff0000 | 0x500 = 0xff0523. An out-of-range laizi keeps just 0x23, and
			// a card that is not laizi stores what unchanged.
			int cardValue = what & 0xff;
			if (laizi >= 0 && laizi < 13) {
				laiziValue = (cardValue | 0xff0000 | (laizi << 8));
			} else {
				laiziValue = cardValue;
			}
		} else {
			laiziValue = what;
		}
	}

	/**
	 * 设置结果牌的数值
	 * @param value			数值
	 * @param isOldCard		是否移除旧牌
	 * @param handCard	是否手牌
	 * @param scale	比例
	 * @param isSmallCard	是否小牌
	 */
	public void setResultValue(int value, boolean isOldCard,
			boolean handCard, int scale,boolean isSmallCard) {
		Logger.log("[setResValue].m_fScale=" + this.scale + "/iValue=" + value
				+ "/bRemove=" + isOldCard + "/bHandCard=" + handCard);
		this.value = value;
		this.rank = rankOf(value);
		this.suit = suitOf(value);
		this.popped = false;
		// The old sprite is dropped only when isOldCard is true; a new sprite is created every
		// time, even for value 54.
		if (this.sprite != null && isOldCard) {
			this.sprite.setPosition(800f, 480f);
			this.sprite.setListener(null);
			this.sprite.setParent(null);
			this.sprite = null;
		}
	
		this.sprite = GameController.getInstance().getGameView().createCard(this.value, isSmallCard);
		this.sprite.setScale(this.scale);
		this.sprite.setScaleCenter(0.0f, 0.0f);
	}

	/**
	 * 清除牌
	 * @param panel 场景
	 */
	public void clearCard(CardParent panel) {
		Logger.log("[clearCard].m_spCard=" + this.sprite + "/val=" + this.value);
		if (this.sprite != null) {
			// Detaches from the given panel first, so this must be the parent the sprite was added
			// to.
			panel.detachChild(this.sprite);
			this.sprite.setParent(null);
			this.sprite.setListener(null);
			this.sprite = null;
		}
		// Clears the substitute rank, so later sorts use the card's own rank.
		this.laiziRank = -1;
	}

	/**
	 * 触摸处理
	 * @param press 是否按下
	 */
	@Override
	public void onCardTouch(boolean press, float localX1, float localY1,
			float localX2, float localY2) {
		// Touches count only in serverStatus 6. press true (action 1) releases; false (action 2)
		// drags.
		if (GameData.getInstance().serverStatus == 6) {
				if (press) {
					onRelease(localX1, localY1,localX2,localY2);
				} else {
					onDrag(localX1, localY1);
				}
		}
	}

	public boolean onDrag(float localX, float localY) {
		boolean flag = false;
		boolean flagOut = true;
		// While a drag is active, each move just follows the finger, and the method returns true.
		if (GameController.getInstance().getGameView().isCardDragging) {
			Logger.log("[MoveCard][.]" + sprite.getY() + "/" + popped);
			GameController.getInstance().getGameView().moveDraggedCard(localX, localY);
			this.onMoveStart();
		} else {
			// A drag starts once the touch rises at least 15 units above the sprite's y; for
			// example, sprite y 300 and touch y 280 give 20, so it starts.
			flag = sprite.getY() - localY >= 15;
			if (flag) {
				GameController.getInstance().getGameView().isCardDragging = true;
				Logger.log("[MoveCard][..]" + sprite.getY() + "/" + popped);
				this.onMoveStart();
			}
			if(GameController.getInstance().getGameView().isMovingCard){
				Logger.log("[MoveCard][...]s" + sprite.getY() + "/" + popped+"/"+this.value);
				GameController.getInstance().getGameView().moveDraggedCard(localX, localY,true);
				Logger.log("[MoveCard][...]e" + sprite.getY() + "/" + popped);
			}else{
				GameController.getInstance().getGameView().moveOwnerId = this.value;
				
				GameController.getInstance().getGameView().isMovingCard = true;
				GameController.getInstance().getGameView().moveStartX = (int) sprite.getX();
				this.homeX = (int) sprite.getX();
				this.homeY = (int) sprite.getY();
				BattleBoard.dragLocked=false;
				BattleBoard.dragCount=0;
			}
			flagOut = false;
		}
		return flagOut;
	}

	/**
	 * 创建出牌
	 */
	public void createDiscardCard(int value) {
		Logger.log("[PRD][createDiscardCard].m_fScale=" + this.scale + "/iValue=" + value
				+ "/m_spCard=" + this.sprite);
		this.value = value;
		this.rank=rankOf(this.value);
		this.suit=suitOf(this.value);
		this.popped = false;
		// Only the old sprite's parent is cleared here, with no unregister or recycle as in
		// setDiscardValue; value 54 creates no new sprite.
		if (this.sprite != null) {
			sprite.setParent(null);
		}
		if (this.value !=54) {
			this.sprite = GameController.getInstance().getGameView().createDiscardCard(this.value);
			this.sprite.setScale(this.scale);
			this.sprite.setScaleCenter(0.0f, 0.0f);
		}
		Logger.log("[PRD][createDiscardCard].card=" + sprite);
		if(sprite!=null){
			sprite.setPosition(homeX, homeY);
		}
	}
	/**
	 * 设置出牌的数值
	 */
	public void setDiscardValue(int value,float scale) {
		Logger.log("[PRD][setDiscardValue].m_fScale=" + this.scale + "/iValue=" + value
				+ "/m_spCard=" + this.sprite);
		this.value = value;
		this.rank=rankOf(this.value);
		this.suit=suitOf(this.value);
		this.popped = false;
		if (this.sprite != null) {
			// Same replacement path as setMagicCard, using the discard image; the scale argument
			// is not read, and this.scale is applied instead.
			this.sprite.setPosition(800, 480);
			GameController.getInstance().getGameView().unregisterTouchArea((TouchArea)this.sprite);
			GameController.getInstance().getGameView().recycleCard(this.sprite);
			this.sprite.setListener(null);
			this.sprite.setParent(null);
			this.sprite = null;
			
			if (this.value !=54) {
				this.sprite =GameController.getInstance().getGameView().createDiscardCard(this.value);
				this.sprite.setScale(this.scale);
				this.sprite.setScaleCenter(0.0f, 0.0f);
			}
		}else if(this.value !=54){
			this.sprite =GameController.getInstance().getGameView().createDiscardCard(this.value);
			this.sprite.setScale(this.scale);
			this.sprite.setScaleCenter(0.0f, 0.0f);
		}
		if(sprite!=null){
			sprite.setPosition(homeX, homeY);
		}
	}
	/**
	 * 创建赖子牌
	 * @param value 数值
	 * @param isHandCard 是否手牌
	 * @param scale 比例
	 */
	public void createMagicCard(int value,boolean isHandCard,float scale) {
		Logger.log("[createMagicCard].m_fScale=" + this.scale + "/iValue="
				+ value + "/bHandCard=" + isHandCard+ "/m_spCard=" + this.sprite);
		this.value = value;
		this.rank = rankOf(value);
		this.suit = suitOf(value);
		this.popped = false;
		// The old sprite is only detached from its parent; value 54 builds no new sprite, and an
		// exact scale of 0.25f selects the small image.
		if (this.sprite != null) {
			this.sprite.setParent(null);	
		}
		if (this.value != 54) {
			this.sprite =GameController.getInstance().getGameView().createMagicCard(this.value, scale==0.25f);
			this.sprite.setScale(this.scale);
			this.sprite.setScaleCenter(0.0f, 0.0f);
		}
		Logger.log("[createMagicCard].card=" + sprite);
		if(sprite!=null){
			sprite.setPosition(homeX, homeY);
		}
	}
	
	public boolean isLaiziCard(){
		boolean isLaizi=false;
		// laiziValue is read as the laizi rank; both it and rank must be in 0..12. The result is
		// cached in isLaizi.
		int laizi=GameData.getInstance().laiziValue;
		if (laizi >= 0 && laizi <13 && rank >= 0 && rank < 13) {
			if (rank == laizi) {
				isLaizi = true;
			}
		}
		Logger.log("[OGCard].val=" + value + "/laizi=" + isLaizi + "/" + rank
				+ "==" + laizi);
		this.isLaizi=isLaizi;
		return this.isLaizi;
	}
	
	
}
