package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Message;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.elteria.main.R;
import com.elteria.view.OGMSGBox;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;

import java.util.HashMap;

/**
 * 牌桌场景: the card table on the engine's scene (camera 800x480). It lays out the own hand
 * (GameData.selfHandCards) in cardParent and turns touches on the card sprites into selections
 * (GameCard.popped, read back by GameController.collectHandCards), draws the cards each seat has
 * played (GameData.handGrid, one row per seat id) in takeoutLayer, the three reserved cards
 * (GameData.hiddenCards) in resCardLayer and the card record (GameData.deckCards) in reviewLayer,
 * and hands the table buttons on to GameController (call score, rob, show cards, pass, hint, play);
 * 托管 opens the HUD's setting panel (its trust and quit buttons).
 * Hand, table and reserved cards are changed by tasks posted to the scene, so they run on the
 * engine's update thread; the card faces are drawn at run time (rank and suit as words, suit by
 * colour).
 */
public class BattleBoard extends GameScene implements ClickListener {

	static final int CARD_W = 90;
	static final int CARD_H = 120;
	private static final int HAND_GAP = 30;
	private static final int TABLE_GAP = 18;
	private static final int POP = 15;
	private static final int RES_FLY_TICKS = 6;
	private static final long TIP_MS = 1500;
	private static final long MAGIC_SHOW_MS = 800;

	/** Table buttons (index = click id). */
	static final int BTN_NO_CALL = 0, BTN_CALL1 = 1, BTN_CALL2 = 2, BTN_CALL3 = 3, BTN_ROB = 4,
			BTN_NO_ROB = 5, BTN_PASS = 6, BTN_SEEN = 7, BTN_PLAY = 8, BTN_HINT = 9, BTN_TRUST = 10; // GameData.getProhibitState reads 6 and 8
	private static final String[] BTN_LABELS = { "不叫", "1分", "2分", "3分", "抢地主", "不抢", "不出", "明牌", "出牌", "提示", "托管" };

	/** Top of an unselected hand card; a selected one sits POP higher. */
	public static int slotY = 480 - CARD_H - 8;
	public static int boardTopY = slotY;
	public static int rateTextTop = 40;
	public static int rightMargin = 10;
	public static int sideWidth = 70;
	public static boolean dragLocked;
	public static int dragCount;
	/**
	 * Board points, by side (0 left, 1 self, 2 right): 0-2 heads, 3-5 played cards, 6-8 clocks; 9
	 * the line the table tips hang from.
	 */
	public static int[][] positions = {
			{ 10, 90 }, { 10, 260 }, { 730, 90 },
			{ 90, 160 }, { 400, 215 }, { 710, 160 },
			{ 90, 100 }, { 375, 160 }, { 670, 100 },
			{ 400, 190 } };

	// layers, back to front
	private final CardParent tableLayer = new CardParent();
	public CardParent takeoutLayer = new CardParent();
	public CardParent resCardLayer = new CardParent();
	public CardParent reviewLayer = new CardParent();
	public CardParent cardParent = new CardParent();
	private final CardParent effectLayer = new CardParent();

	public ColorSprite[] headSprites = new ColorSprite[3];
	public Sprite[] handSprites = new Sprite[8];
	public Sprite flyingSprite, bonusSprite, selectedSprite, targetSprite, highlightSprite;
	public Sprite magicCardBg, panel, taskPanel;
	private Sprite clockSprite, tipSprite;
	public CardParent selectedCard, pendingView;
	public CardNode magicCard;
	public AnimatedCard magicCardAnim;
	public MoveEndRecorder magicCardMover;
	public MoveAction magicCardModifier;
	public GameCamera layoutSpec = new GameCamera(0, 0, 800, 480);

	public FrameButton[] buttons;
	public FrameButton passButton;
	public CooldownButton doubleClickHelper, robLordClickHelper, shopDialog, rechargeDialog;
	/** Opens the grid of faces to send (ChatController2, msg 56). */
	public CooldownButton faceButton;

	public int[] startPoint = new int[2];
	public int[] endPoint = new int[2];
	public int[] slotXs = new int[20];
	public int[][] slotPositions = new int[8][2];
	public int[][] resCardPositions = { { 366, 6 }, { 389, 6 }, { 412, 6 } };
	public float magicCardX = 355, magicCardY = 120, magicTargetX = 330, magicTargetY = 6;
	public long magicFrameDuration = 150;
	public long magicCardShownTime;
	public boolean loopMagicAnim, magicCardDone, moveEnded;
	public int resFlyIndex, resFlyTick;
	public boolean turnResCard, resumeHandCard, seenCardsVisible, needRefresh;
	public boolean dealFinished, lightEnabled, resultActive;
	public boolean isCardDragging, isMovingCard;
	public int moveOwnerId, moveStartX, nextPhase;

	private int activeIndex = -1;
	private int operateMode;
	private int calledScore;
	private int viewState;
	private int chatMode;
	private boolean autoSettle, inputEnabled = true;
	private float dragX, dragY;
	private long tipHideAt, dealShownAt;
	/** The own turn's clock: when it runs out (0 = none), the table event base + turnTimeout goes to GameController. */
	private long turnDeadline;
	private int turnTimeout;
	static final long TURN_MS = 15000;
	private final HashMap<String, GlTextureRegion> regions = new HashMap<String, GlTextureRegion>();

	public BattleBoard() {
		attachChild(tableLayer);
		attachChild(takeoutLayer);
		attachChild(resCardLayer);
		attachChild(reviewLayer);
		attachChild(cardParent);
		attachChild(effectLayer);
		computeSlots(17);
		for (int i = 0; i < slotPositions.length; i++) {
			// four card spots in front of the left (0-3) and the right (4-7) head
			int side = i < 4 ? 0 : 2;
			slotPositions[i][0] = positions[side][0] + (side == 0 ? 70 : -60) + (i % 4) * (side == 0 ? 12 : -12);
			slotPositions[i][1] = positions[side][1] + 10;
		}
		for (int side = 0; side < 3; side++) {
			final int s = side;
			headSprites[side] = new ColorSprite(positions[side][0], positions[side][1], side,
					region("head" + side, 60, 60, side == 1 ? 0xff3a7bd5 : 0xff7a5c3a, Color.WHITE, side == 1 ? "我" : "玩家"),
					new ColorSpriteListener() {
						public void onClick(int index) {
							onHeadClicked(s);
						}
					});
			headSprites[side].setHighlightColor(0.7f, 0.7f, 1f);
			headSprites[side].setVisible(false);
			tableLayer.attachChild(headSprites[side]);
			registerTouchArea(headSprites[side]);
		}
		panel = hidden(tableLayer, new Sprite(300, 60, region("panel", 200, 40, 0xcc203040, Color.YELLOW, "闯关")));
		taskPanel = hidden(tableLayer, new Sprite(560, 40, region("task", 160, 36, 0xcc203040, Color.WHITE, "任务")));
		for (int i = 0; i < handSprites.length; i++)
			handSprites[i] = hidden(effectLayer, new Sprite(slotPositions[i][0], slotPositions[i][1], backRegion()));
		clockSprite = hidden(effectLayer, new Sprite(0, 0, region("clock", 40, 40, 0xffffcc33, Color.BLACK, "钟")));
		tipSprite = hidden(effectLayer, new Sprite(320, positions[9][1], region("tip", 160, 30, 0xcc000000, Color.WHITE, "道具")));
		highlightSprite = hidden(effectLayer, new Sprite(0, 0, region("light", 70, 70, 0x66ffff00, Color.YELLOW, "")));
		selectedSprite = hidden(effectLayer, new Sprite(0, 0, region("select", 70, 70, 0x6600ff00, Color.GREEN, "选")));
		targetSprite = hidden(effectLayer, new Sprite(0, 0, region("target", 70, 70, 0x66ff0000, Color.RED, "目标")));
		flyingSprite = hidden(effectLayer, new Sprite(0, 0, region("fly", 40, 54, 0xffffffff, Color.RED, "道具")));
		bonusSprite = hidden(effectLayer, new Sprite(0, 0, region("bonus", 120, 36, 0xccaa2222, Color.YELLOW, "底牌")));
		magicCardBg = hidden(effectLayer, new Sprite(magicCardX - 20, magicCardY - 20, region("magicbg", CARD_W + 40, CARD_H + 40, 0x88ffffff, Color.WHITE, "")));
		magicCardAnim = new AnimatedCard(magicCardX, magicCardY, magicAnimRegion());
		magicCardAnim.setVisible(false);
		effectLayer.attachChild(magicCardAnim);
		// The card record: its first three children are the frame, the title and the close area.
		ButtonControl frame = new ButtonControl(190, 300, 420, 50, new EmptyAnimListener(this));
		frame.layoutSprites(new Sprite(0, 0, region("review", 420, 50, 0xaa000000, Color.WHITE, "")), null, null, null);
		reviewLayer.attachChild(frame);
		reviewLayer.attachChild(new ButtonControl(190, 290, 60, 10, new EmptyClickListener(this)));
		reviewLayer.attachChild(new ButtonControl(590, 290, 20, 10, new EmptyTouchListener(this)));
		reviewLayer.setVisible(false);
	}

	private Sprite hidden(CardParent layer, Sprite s) {
		s.setVisible(false);
		layer.attachChild(s);
		return s;
	}

	// ------------------------------------------------------------------ card art and card sprites

	private GlTextureRegion region(String key, int w, int h, int bg, int fg, String text) {
		GlTextureRegion r = regions.get(key);
		if (r == null) {
			Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setColor(bg);
			c.drawRoundRect(new RectF(0, 0, w, h), 6, 6, p);
			if (text.length() > 0) {
				p.setColor(fg);
				p.setTextSize(Math.min(h * 0.5f, 22));
				p.setTextAlign(Paint.Align.CENTER);
				c.drawText(text, w / 2f, h / 2f + p.getTextSize() / 3f, p);
			}
			r = new GlTextureRegion(bmp, 1, 1);
			regions.put(key, r);
		}
		return r;
	}

	private static final String[] RANK_WORDS = { "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2" };
	private static final String[] SUIT_WORDS = { "方块", "梅花", "红桃", "黑桃" };
	private static final int[] SUIT_COLORS = { 0xffe0601a, 0xff1a8a2a, 0xffd01020, 0xff202020 };

	/** One face per value 0-53 (rank word over suit word, suit by colour); 54 and above is the back. */
	private GlTextureRegion faceRegion(int value) {
		if (value < 0 || value >= 54)
			return backRegion();
		String key = "card" + value;
		GlTextureRegion r = regions.get(key);
		if (r == null) {
			Bitmap bmp = Bitmap.createBitmap(CARD_W, CARD_H, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setColor(0xff888888);
			c.drawRoundRect(new RectF(0, 0, CARD_W, CARD_H), 8, 8, p);
			p.setColor(Color.WHITE);
			c.drawRoundRect(new RectF(1, 1, CARD_W - 1, CARD_H - 1), 8, 8, p);
			String rank, suit;
			int color;
			if (value >= 52) {
				rank = value == 53 ? "大" : "小";
				suit = "王";
				color = value == 53 ? 0xffd01020 : 0xff404040;
			} else {
				rank = RANK_WORDS[GameCard.rankOf(value)];
				suit = SUIT_WORDS[GameCard.suitOf(value)];
				color = SUIT_COLORS[GameCard.suitOf(value)];
			}
			p.setColor(color);
			p.setTextSize(30);
			c.drawText(rank, 6, 32, p);
			p.setTextSize(20);
			c.drawText(suit, 6, 58, p);
			c.drawRect(new RectF(CARD_W - 26, CARD_H - 26, CARD_W - 8, CARD_H - 8), p);
			r = new GlTextureRegion(bmp, 1, 1);
			regions.put(key, r);
		}
		return r;
	}

	private GlTextureRegion backRegion() {
		return region("back", CARD_W, CARD_H, 0xff2050a0, 0xffc0d0ff, "牌");
	}

	/** Four tiles: back, half-turned back, half-turned face, face; the magic card's turn-over. */
	private GlTextureRegion magicAnimRegion() {
		Bitmap bmp = Bitmap.createBitmap(CARD_W * 4, CARD_H, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		Paint p = new Paint();
		int[] colors = { 0xff2050a0, 0xff3060b0, 0xffe0e0e0, 0xffffffff };
		int[] widths = { CARD_W, CARD_W / 3, CARD_W / 3, CARD_W };
		for (int i = 0; i < 4; i++) {
			p.setColor(colors[i]);
			float l = i * CARD_W + (CARD_W - widths[i]) / 2f;
			c.drawRect(l, 0, l + widths[i], CARD_H, p);
		}
		return new GlTextureRegion(bmp, 4, 1);
	}

	private CardNode newCard(int value, String mark, int markColor) {
		Sprite badge = null;
		if (mark != null) {
			badge = new Sprite(CARD_W - 30, 4, region("mark" + mark, 26, 26, markColor, Color.WHITE, mark));
		}
		CardNode node = new CardNode(800, 480, faceRegion(value), null, badge, null);
		node.slot = value;
		return node;
	}

	/** A plain card (small is the 0.25 reserved-card size, which uses the same face). */
	public CardNode createCard(int value, boolean small) {
		return newCard(value, null, 0);
	}

	/** A wildcard (laizi) card: the face with a wildcard mark. */
	public CardNode createMagicCard(int value, boolean small) {
		return newCard(value, "赖", 0xffe08000);
	}

	/** A card taken out by the discard prop: the face with a discard mark. */
	public CardNode createDiscardCard(int value) {
		return newCard(value, "弃", 0xff606060);
	}

	public void recycleCard(CardNode card) {
		if (card == null)
			return;
		unregisterTouchArea(card);
		card.setVisible(false);
		if (card.getParent() != null)
			card.getParent().detachChild(card);
	}

	// ------------------------------------------------------------------ the own hand

	private void computeSlots(int n) {
		if (n < 1)
			n = 1;
		int gap = n > 1 ? Math.min(HAND_GAP, (780 - CARD_W) / (n - 1)) : 0;
		int start = (800 - ((n - 1) * gap + CARD_W)) / 2;
		for (int i = 0; i < slotXs.length; i++)
			slotXs[i] = start + Math.min(i, n - 1) * gap;
	}

	/**
	 * Places the state-0 hand cards left to right in array order (the sort order), a selected card
	 * POP above the row, and records each card's home position.
	 */
	void layoutHandCards() {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		if (cards == null)
			return;
		int n = 0;
		for (int i = 0; i < cards.length; i++)
			if (cards[i] != null && cards[i].sprite != null && cards[i].state == 0)
				n++;
		computeSlots(n);
		int k = 0;
		for (int i = 0; i < cards.length; i++) {
			GameCard card = cards[i];
			if (card == null || card.sprite == null || card.state != 0)
				continue;
			card.homeX = slotXs[k++];
			card.homeY = card.popped ? boardTopY - POP : boardTopY;
			card.sprite.setScaleCenter(0, 0);
			card.sprite.setPosition(card.homeX, card.homeY);
		}
	}

	private final Runnable layoutTask = new Runnable() {
		public void run() {
			layoutHandCards();
		}
	};

	private void postHandTask(Runnable task) {
		postRunnable(task);
		postRunnable(layoutTask);
	}

	/**
	 * Redraws the hand: sort with reload builds the sprites of newly flagged cards and sorts,
	 * sort alone re-sorts, otherwise the sprites are redrawn in the order they have.
	 */
	public void refreshHandCards(boolean sort, boolean reload) {
		if (sort && reload)
			postHandTask(new HandCardLayoutTask(this));
		else if (sort)
			postHandTask(new HandCardRefreshTask(this));
		else
			postHandTask(new RefreshHandCardsTask(this, false, reload));
	}

	/** After the wildcard is known: redraws wildcard cards as magic cards; sync re-registers touch. */
	public void updateHandCards(boolean sort, boolean sync) {
		if (sort)
			postHandTask(new MagicHandRefreshTask(this));
		else
			postHandTask(new RefreshHandCardsTask(this, false, false));
		if (sync)
			postRunnable(new HandCardSyncTask(this));
	}

	public void drawHandCard(boolean clearSelected, boolean detachCards) {
		postHandTask(new RefreshHandCardsTask(this, clearSelected, detachCards));
	}

	/** Deselects every hand card at once and puts it back into the row. */
	public void resetSelection() {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		if (cards == null)
			return;
		for (int i = 0; i < cards.length; i++) {
			if (cards[i] == null)
				continue;
			cards[i].popped = false;
			cards[i].moving = false;
			if (cards[i].sprite != null && cards[i].state == 0) {
				cards[i].homeY = boardTopY;
				cards[i].sprite.setPosition(cards[i].homeX, boardTopY);
			}
		}
	}

	public void clearSelection() {
		resetSelection();
		postRunnable(layoutTask);
	}

	public void resetHandCards() {
		resetSelection();
		postHandTask(new HandCardSyncTask(this));
	}

	/** The index of the hand card a slide started on; -1 for none. */
	public void setActiveIndex(int index) {
		activeIndex = index;
	}

	/** The own played cards leave the hand. */
	public void discardLast() {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		if (cards != null) {
			boolean changed = false;
			for (int i = 0; i < cards.length; i++) {
				if (cards[i] != null && cards[i].state == 0 && cards[i].popped) {
					cards[i].state = 1;
					cards[i].popped = false;
					changed = true;
				}
			}
			if (changed)
				drawHandCard(true, false);
		}
		showPlayButtons(false);
	}

	// slide selection and dragging (GameCard.onDrag/onRelease)

	private int handIndexAt(float x) {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		int found = -1;
		for (int i = 0; cards != null && i < cards.length; i++) {
			GameCard c = cards[i];
			if (c != null && c.sprite != null && c.state == 0 && x >= c.homeX)
				found = i;
		}
		return found;
	}

	private int handIndexOf(int value) {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		for (int i = 0; cards != null && i < cards.length; i++)
			if (cards[i] != null && cards[i].sprite != null && cards[i].state == 0 && cards[i].value == value)
				return i;
		return -1;
	}

	/**
	 * A slide over the hand from the card the touch started on: while moving the covered cards
	 * are tinted; at the end each covered card's selection flips (a slide that stays on its first
	 * card is left to the tap in GameCard.onRelease).
	 */
	public void moveDraggedCard(float x, float y, boolean moving) {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		if (cards == null)
			return;
		dragX = x;
		dragY = y;
		int from = handIndexOf(moveOwnerId);
		if (activeIndex < 0)
			activeIndex = from;
		int to = handIndexAt(x);
		int lo = Math.min(from, to), hi = Math.max(from, to);
		for (int i = 0; i < cards.length; i++) {
			GameCard c = cards[i];
			if (c == null || c.sprite == null || c.state != 0)
				continue;
			boolean covered = from >= 0 && to >= 0 && i >= lo && i <= hi;
			if (moving) {
				if (!c.highlighted)
					c.sprite.setColor(covered ? 0.7f : 1f, covered ? 0.7f : 1f, 1f);
			} else {
				if (!c.highlighted)
					c.sprite.setColor(1f, 1f, 1f);
				if (covered && lo != hi) {
					c.popped = !c.popped;
					c.moving = true;
					c.homeY = c.popped ? boardTopY - POP : boardTopY;
					c.sprite.setPosition(c.homeX, c.homeY);
				}
			}
		}
		if (moving) {
			dragCount++;
		} else {
			isMovingCard = false;
			activeIndex = -1;
			if (from >= 0 && lo == hi)
				cards[from].moving = false;
		}
	}

	/** A card pulled up out of the row follows the finger. */
	public void moveDraggedCard(float x, float y) {
		dragX = x;
		dragY = y;
		if (dragLocked)
			return;
		int i = handIndexOf(moveOwnerId);
		if (i >= 0) {
			CardNode s = GameData.getInstance().selfHandCards[i].sprite;
			s.setPosition(x - CARD_W / 2f, y - CARD_H / 2f);
			dragCount++;
		}
	}

	public void beginDrag() {
		isCardDragging = true;
	}

	/** A pulled card goes back to its place in the row. */
	public void endDrag() {
		isCardDragging = false;
		isMovingCard = false;
		dragLocked = false;
		GameCard[] cards = GameData.getInstance().selfHandCards;
		for (int i = 0; cards != null && i < cards.length; i++)
			if (cards[i] != null)
				cards[i].moving = false;
		postRunnable(layoutTask);
	}

	public void setDragLock(boolean locked, boolean keepCount) {
		dragLocked = locked;
		if (!keepCount)
			dragCount = 0;
	}

	/** The seat a card was last pulled towards: left or right of the table's middle. */
	public int getDragSeatId() {
		int side = dragX < 400 ? 0 : 2;
		return GameData.getInstance().getSeatByPosition(side);
	}

	// ------------------------------------------------------------------ played and reserved cards

	private int sideOf(int seat) {
		int side = GameData.getInstance().getRelativeSeat(seat);
		return side >= 0 && side <= 2 ? side : Math.max(0, Math.min(2, seat));
	}

	/** Lays out the cards seat row `row` has played: left seat from its anchor, self centred, right seat ending at its anchor. */
	public void sortTakeoutCards(int row) {
		GameCard[][] grid = GameData.getInstance().handGrid;
		if (grid == null || row < 0 || row >= grid.length)
			return;
		int n = 0;
		for (int j = 0; j < grid[row].length; j++)
			if (grid[row][j] != null && grid[row][j].state == 0)
				n++;
		int side = sideOf(row);
		int w = (int) (CARD_W * 0.49f);
		int width = n > 0 ? (n - 1) * TABLE_GAP + w : 0;
		int x = positions[3 + side][0];
		if (side == 1)
			x -= width / 2;
		else if (side == 2)
			x -= width;
		int k = 0;
		for (int j = 0; j < grid[row].length; j++) {
			GameCard c = grid[row][j];
			if (c == null || c.state != 0)
				continue;
			c.homeX = x + k * TABLE_GAP;
			c.homeY = positions[3 + side][1];
			k++;
		}
	}

	public void refreshTableCards(boolean sort, int seat) {
		postRunnable(new DrawTakeoutCardsTask(this, sort, seat, seat + 1, seat));
	}

	/** The reserved cards are turned over one after another (see update). */
	public void showBonusCards() {
		postRunnable(new FlyResCardsTask(this));
		bonusSprite.setPosition(340, 40);
		bonusSprite.setVisible(true);
		Animation2 a = new Animation2(0, bonusSprite, 300);
		a.configure(new Point(340, 40), 1.0f, 0.0f, 1.0f);
		a.setCallback(new SlideStepOneCallback(this, 340, 20, 40));
		a.start();
	}

	/** The wildcard is drawn: the magic card turns over, then flies to its place (MagicCardEndListener onwards). */
	public void showLaiziBonusCards() {
		magicCardDone = false;
		magicCardBg.setVisible(true);
		magicCardAnim.setPosition(magicCardX, magicCardY);
		magicCardAnim.setVisible(true);
		magicCardAnim.animate(new long[] { magicFrameDuration }, 0, 0, false, new MagicCardEndListener(this));
	}

	/** Shows (or hides) the reserved cards face up at their places at once. */
	public void showResCards(boolean show) {
		GameCard[] res = GameData.getInstance().hiddenCards;
		for (int i = 0; res != null && i < res.length && i < 3; i++) {
			if (res[i] == null || res[i].sprite == null)
				continue;
			if (res[i].sprite.getParent() != resCardLayer) {
				if (res[i].sprite.hasParent())
					res[i].sprite.getParent().detachChild(res[i].sprite);
				resCardLayer.attachChild(res[i].sprite);
			}
			res[i].sprite.setPosition(resCardPositions[i][0], resCardPositions[i][1]);
			res[i].sprite.setVisible(show);
		}
		turnResCard = false;
	}

	/** At the result every seat's cards are shown. */
	public void showSettleCards(boolean show, float delay) {
		takeoutLayer.setVisible(show);
		if (show)
			postRunnable(new DrawTakeoutCardsTask(this, true, 0, 3, -1));
	}

	public void showLastPlayed(boolean freePlay, boolean show) {
		float b = show && !freePlay ? 0.6f : 1f;
		for (int i = 0; i < takeoutLayer.getChildCount(); i++)
			takeoutLayer.getChild(i).setColor(1f, 1f, b);
	}

	public void showInvalidHint(boolean show) {
		GameCard[] cards = GameData.getInstance().selfHandCards;
		for (int i = 0; cards != null && i < cards.length; i++)
			if (cards[i] != null && cards[i].sprite != null && cards[i].popped && !cards[i].highlighted)
				cards[i].sprite.setColor(1f, show ? 0.6f : 1f, show ? 0.6f : 1f);
	}

	/** Card positions the HUD points at: the played-card spot of a side. */
	public Point getCardPosition(int side) {
		int s = Math.max(0, Math.min(2, side));
		return new Point(positions[3 + s][0], positions[3 + s][1]);
	}

	// ------------------------------------------------------------------ the engine tick

	/** Game tick (ms): reserved-card turn-over, the deal, tips and the magic card's flight. */
	public void update(float ms) {
		if (turnResCard && ++resFlyTick >= RES_FLY_TICKS) {
			resFlyTick = 0;
			GameCard[] res = GameData.getInstance().hiddenCards;
			if (res != null && resFlyIndex < res.length && resFlyIndex < 3) {
				if (res[resFlyIndex] != null && res[resFlyIndex].sprite != null)
					res[resFlyIndex].sprite.setVisible(true);
				resFlyIndex++;
			} else {
				turnResCard = false;
				bonusSprite.setVisible(false);
			}
		}
		if (nextPhase == 4 && System.currentTimeMillis() - dealShownAt >= 300) {
			nextPhase = 0;
			postRunnable(layoutTask);
			dealFinished = true;
			EventBus.getInstance().finishEvent(16711700, -1);
			EventBus.getInstance().finishEvent(16711720, -1);
		}
		if (turnDeadline != 0 && System.currentTimeMillis() >= turnDeadline) {
			turnDeadline = 0;
			sendEvent(turnTimeout); // 56 call, 58 rob, 60 play (16711736/38/40)
		}
		if (tipHideAt != 0 && System.currentTimeMillis() >= tipHideAt) {
			tipHideAt = 0;
			tipSprite.setVisible(false);
		}
		if (magicCardDone && magicCard != null && magicCardMover != null && magicCardModifier == null
				&& System.currentTimeMillis() - magicCardShownTime >= MAGIC_SHOW_MS) {
			magicCardDone = false;
			magicCardModifier = new MoveAction(magicCardMover, magicTargetX, magicTargetY, magicTargetX > magicCardX,
					magicTargetY > magicCardY);
			magicCardModifier.velocityX = (magicTargetX - magicCardX) * 2.5f;
			magicCardModifier.velocityY = (magicTargetY - magicCardY) * 2.5f;
			magicCardModifier.setListener(new SpMagicCardListener(this));
			magicCardMover.registerUpdateHandler(magicCardModifier);
		}
	}

	// ------------------------------------------------------------------ table set-up and seats

	/** Creates the engine-drawn buttons (they need the engine's text textures) and loads the sounds. */
	public void initView() {
		if (buttons == null && OGWorld.instance != null && OGWorld.instance.getEngine() != null) {
			buttons = new FrameButton[BTN_LABELS.length];
			for (int i = 0; i < buttons.length; i++) {
				int x = i <= BTN_CALL3 ? 190 + i * 110 : i <= BTN_NO_ROB ? 250 + (i - BTN_ROB) * 110
						: i == BTN_SEEN ? 580 : i == BTN_TRUST ? 80 : i == BTN_PASS ? 250 : 360 + (i - BTN_PLAY) * 110;
				buttons[i] = new FrameButton(i, x, slotY - 56, buttonRegion(), BTN_LABELS[i], Color.BLACK, this);
				buttons[i].setVisible(false);
				effectLayer.attachChild(buttons[i]);
				registerTouchArea(buttons[i]);
			}
			passButton = buttons[BTN_PASS];
			doubleClickHelper = propButton(0, "加倍", new DoubleClickListener(this));
			robLordClickHelper = propButton(1, "再抢", new RobLordClickListener(this));
			shopDialog = propButton(2, "道具", new GoodsUseCallback(this));
			rechargeDialog = propButton(3, "换赖", new ReMagicButtonCallback(this));
			faceButton = propButton(4, "表情", new ActionListener() {
				public void onClick(int id) {
					ChatController2.getInstance().sendUpdate(true);
				}
			});
			new Thread(new LoadSoundTask(this, -1)).start();
		}
		initTable(true);
	}

	private GlTextureRegion buttonRegion() {
		GlTextureRegion r = regions.get("button");
		if (r == null) {
			Bitmap bmp = Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			int[] colors = { 0xfff0a030, 0xffc07010, 0xff909090 };
			for (int i = 0; i < 3; i++) {
				p.setColor(colors[i]);
				c.drawRoundRect(new RectF(i * 100, 0, i * 100 + 100, 40), 8, 8, p);
			}
			r = new GlTextureRegion(bmp, 3, 1);
			regions.put("button", r);
		}
		// one bitmap, but a region (its frame) for each button: a held button shows its own frame 1
		return new GlTextureRegion(r.getBitmap(), 3, 1);
	}

	private CooldownButton propButton(int i, String label, ActionListener l) {
		CooldownButton b = new CooldownButton(720, 200 + i * 44, 20 + i,
				region("prop" + i, 70, 40, 0xff4080c0, Color.WHITE, ""), label, Color.BLACK, l);
		b.setVisible(false);
		effectLayer.attachChild(b);
		registerTouchArea(b);
		return b;
	}

	/** A new table: no cards, the seats from GameData. */
	public void initTable(boolean first) {
		resetTable(first);
		if (OGWorld.instance != null) {
			// the HUD over the table: seats, base score, multiplier
			ChatInfoController.getInstance().resetView();
			RoomInfo room = GameState2.findMatchingRoom();
			if (room != null)
				ChatInfoController.getInstance().showBaseInfo(String.valueOf(room.extraValue));
			ChatInfoController.getInstance().showRateInfo(Math.max(1, GameData.getInstance().getGameTimes()), false);
		}
		for (int seat = 0; seat < 3; seat++)
			updateSeatInfo(seat);
		setVisible(true);
		if (faceButton != null)
			faceButton.setVisible(true);
		showButtons(BTN_TRUST, BTN_TRUST, true); // the HUD's setting panel: trust and quit
	}

	/** Takes every card off the table and every button away. */
	public void resetTable(boolean clearState) {
		clearCards(cardParent);
		clearCards(takeoutLayer);
		clearCards(resCardLayer);
		while (reviewLayer.getChildCount() > 3) {
			CardParent c = reviewLayer.getChild(3);
			reviewLayer.detachChild(c);
		}
		if (magicCard != null) {
			magicCard.setVisible(false);
			magicCard = null;
		}
		magicCardAnim.setVisible(false);
		magicCardBg.setVisible(false);
		bonusSprite.setVisible(false);
		flyingSprite.setVisible(false);
		highlightSprite.setVisible(false);
		clockSprite.setVisible(false);
		showButtons(BTN_NO_CALL, BTN_HINT, false);
		turnDeadline = 0;
		turnResCard = false;
		resumeHandCard = false;
		dealFinished = false;
		nextPhase = 0;
		activeIndex = -1;
		calledScore = 0;
		isCardDragging = false;
		isMovingCard = false;
		if (clearState) {
			resultActive = false;
			operateMode = 0;
		}
	}

	private void clearCards(CardParent layer) {
		for (int i = layer.getChildCount() - 1; i >= 0; i--) {
			CardParent c = layer.getChild(i);
			if (c instanceof TouchArea)
				unregisterTouchArea((TouchArea) c);
			layer.detachChild(c);
		}
	}

	public void leaveTable() {
		resetTable(true);
		for (int i = 0; i < 3; i++)
			headSprites[i].setVisible(false);
		reviewLayer.setVisible(false);
		if (OGWorld.instance != null)
			OGWorld.instance.runOnUiThread(new StopEffectsTask(this));
	}

	public void release() {
		leaveTable();
	}

	public void resetView() {
		resetTable(true);
	}

	public void hideAll() {
		leaveTable();
		setVisible(false);
	}

	/** 10 is the hall: the table is not drawn there. */
	public void setViewState(int state) {
		viewState = state;
		setVisible(state != 10);
	}

	public void setAutoSettle(boolean auto) {
		autoSettle = auto;
	}

	/** Shows the head of the seat's side when a player sits there. */
	public void updateSeatInfo(int seat) {
		int side = sideOf(seat);
		GamePlayer p = GameData.getInstance().findPlayerBySeat(seat);
		headSprites[side].setVisible(p != null);
		if (p != null && OGWorld.instance != null) {
			// the seat's phrase bubble (200 wide, scaled) beside its head, clear of its cards and clock
			p.mPlayerX = (int) (side == 2 ? (positions[side][0] - 100) * OGWorld.scaleX - 200 * OGWorld.scaleFactor
					: (positions[side][0] + 150) * OGWorld.scaleX);
			p.mPlayerY = (int) (positions[side][1] * OGWorld.scaleY);
			ChatInfoController.getInstance().showNickName(side, p.getPlayerName(), positions[side][0], positions[side][1]);
			ChatInfoController.getInstance().showCoinInfo(side, String.valueOf(p.getCoins()), "Lv", p.getTimestamp()); // level from the score
		}
	}

	public void refreshPlayer(int seat, boolean show, boolean refresh) {
		updateSeatInfo(seat);
	}

	/** Marks whose turn it is. */
	public void refreshSeat(boolean show, int seat, int extra) {
		updateSeatInfo(seat);
		int side = sideOf(seat);
		highlightSprite.setPosition(positions[side][0] - 5, positions[side][1] - 5);
		highlightSprite.setVisible(show);
		showClock(show && side != 1);
		clockSprite.setPosition(positions[6 + side][0], positions[6 + side][1]);
		// The own turn in play: play; pass and hint only when there are cards to follow (a lead is
		// free: nothing to pass on, nothing to beat).
		GameData gd = GameData.getInstance();
		GamePlayer self = gd.getSelfPlayer();
		boolean own = show && seat == gd.getSelfSeatId() && gd.serverStatus == GameServerConn.STATUS_PLAY
				&& self != null && !self.isAutoPlay(); // in trusteeship the server plays
		showPlayButtons(own);
		if (own && buttons != null)
			showButtons(BTN_PASS, BTN_PASS, !gd.lastPlayed);
		if (own && buttons != null)
			showButtons(BTN_HINT, BTN_HINT, !gd.lastPlayed);
		if (seat != gd.landlordSeat)
			showButtons(BTN_SEEN, BTN_SEEN, false);
		startTurnClock(own ? 60 : 0);
	}

	/** Starts the own turn's clock for table event base + timeout (0 stops it). */
	void startTurnClock(int timeout) {
		turnTimeout = timeout;
		turnDeadline = timeout == 0 ? 0 : System.currentTimeMillis() + TURN_MS;
	}

	public void updatePosition(int side) {
		int s = Math.max(0, Math.min(2, side));
		highlightSprite.setPosition(positions[s][0] - 5, positions[s][1] - 5);
		highlightSprite.setVisible(true);
	}

	public void stopLight(int side) {
		lightEnabled = false;
		highlightSprite.setColor(1f, 1f, 1f);
		highlightSprite.setVisible(false);
	}

	private void onHeadClicked(int side) {
		GameData gd = GameData.getInstance();
		int seat = gd.getSeatByPosition(side);
		if ((GameData.noSeatId == 7 || GameData.noSeatId == 8) && side != 1) {
			int item = GameData.noSeatId;
			GameData.noSeatId = -1;
			targetSprite.setVisible(false);
			selectedSprite.setVisible(false);
			if (item == 8) // the prohibit's own checks (the own lead, the round's limits) first
				ChatInfoController.getInstance().getPanel().showProhibitMsg(side);
			else
				GameController.getInstance().playCardAction(item, side);
			return;
		}
		GameController.getInstance().onSeatSelected(seat);
	}

	// ------------------------------------------------------------------ turns, buttons and choices

	private void showButtons(int from, int to, boolean show) {
		if (buttons == null)
			return;
		for (int i = from; i <= to; i++)
			buttons[i].setVisible(show);
	}

	/** The table buttons: the user's choices go to GameController. */
	public void onClick(int id) {
		GameController gc = GameController.getInstance();
		switch (id) {
		case BTN_NO_CALL:
		case BTN_CALL1:
		case BTN_CALL2:
		case BTN_CALL3:
			showButtons(BTN_NO_CALL, BTN_CALL3, false);
			gc.onCallScore(id);
			break;
		case BTN_ROB:
		case BTN_NO_ROB:
			showButtons(BTN_ROB, BTN_NO_ROB, false);
			gc.onRob(id == BTN_ROB);
			break;
		case BTN_SEEN:
			showButtons(BTN_SEEN, BTN_SEEN, false);
			seenCardsVisible = true;
			postRunnable(new DrawSeenCardsRunnable(this));
			gc.onSeen(true);
			break;
		case BTN_PASS:
			sendAction(0);
			break;
		case BTN_PLAY:
			sendAction(1);
			break;
		case BTN_HINT:
			sendAction(2);
			break;
		case BTN_TRUST:
			showDialog(170); // the HUD opens its setting panel (ChatInfoView.openSetting)
			break;
		}
	}

	/** 0 pass, 1 play the selected cards, 2 hint, 3 let the server play (trusteeship), 4 take over again. */
	public void sendAction(int action) {
		GameController gc = GameController.getInstance();
		switch (action) {
		case 0:
			showPlayButtons(false);
			gc.onTakeCard(true);
			break;
		case 1:
			gc.onTakeCard(false);
			break;
		case 2:
			gc.checkNextAction();
			break;
		case 3:
			gc.setAutoPlay(true);
			break;
		case 4:
			gc.setAutoPlay(false);
			break;
		}
	}

	/** A table event for GameController (its ids are the game layer's base plus n). */
	public void sendEvent(int n) {
		EventBus.getInstance().sendMessage(16711680 + n);
	}

	/** The table's part of a prop the server let one seat use on another (the HUD's stamp ends in it). */
	public void sendPairAction(int item, int fromSeat, int toSeat) {
		showPropEffect(item, fromSeat, toSeat);
	}

	public void handleAction() {
		if (canAct())
			sendAction(2);
	}

	public void setInputEnabled(boolean enabled) {
		inputEnabled = enabled;
		if (enabled)
			postRunnable(new HandCardSyncTask(this));
		else
			postRunnable(new RefreshTouchAreasRunnable(this));
	}

	public void setTurnActive(boolean active) {
		showPlayButtons(active);
		showClock(active);
	}

	public void showPlayButtons(boolean show) {
		showButtons(BTN_PASS, BTN_PASS, show);
		showButtons(BTN_PLAY, BTN_HINT, show);
	}

	public void showClock(boolean show) {
		clockSprite.setVisible(show);
	}

	public void hideTimer() {
		clockSprite.setVisible(false);
		if (OGWorld.instance != null)
			ChatInfoController.getInstance().hideTimer();
	}

	public void stopTimers() {
		clockSprite.setVisible(false);
		if (OGWorld.instance != null)
			ChatInfoController.getInstance().resetTimer();
	}

	/** The round: not before the deal ends, not after the result. */
	public boolean isRoundActive() {
		int s = GameData.getInstance().serverStatus;
		return dealFinished && !resultActive && s != 8 && s != 9 && s != 12;
	}

	/** Props are used in the own turn only. */
	public boolean canAct() {
		GameData gd = GameData.getInstance();
		return isRoundActive() && inputEnabled && gd.currentSeat == gd.getSelfSeatId();
	}

	public void refreshButtons() {
		CooldownButton[] props = { doubleClickHelper, robLordClickHelper, shopDialog, rechargeDialog };
		int[] items = { 1, 2, 3, 5 };
		for (int i = 0; i < props.length; i++) {
			if (props[i] == null)
				continue;
			props[i].updateNumber(GameUtils.getPropCount(GameData.getKeyByIndex(items[i])));
			// the double and rob-again cards only while the doubling stage lasts
			props[i].setVisible(isRoundActive() && (i > 1 || GameData.getInstance().serverStatus == GameServerConn.STATUS_DOUBLE));
		}
	}

	// calling and bidding

	/** The deal: the hand is built face down at the middle of the row, then spread (see update). */
	public void startCalling() {
		dealFinished = false;
		computeSlots(17);
		dealShownAt = System.currentTimeMillis();
		postRunnable(new HandCardResetTask(this));
	}

	/** The deal is over without its animation. */
	public void finishDeal() {
		nextPhase = 0;
		postHandTask(new HandCardRefreshTask(this));
	}

	/** The own call is due: the call buttons above the last called score. */
	public void showHalfCalled(boolean show) {
		showButtons(BTN_NO_CALL, BTN_CALL3, false);
		if (show && buttons != null) {
			buttons[BTN_NO_CALL].setVisible(true);
			for (int i = BTN_CALL1; i <= BTN_CALL3; i++)
				buttons[i].setVisible(i > calledScore);
		}
	}

	public void resetCallState() {
		showButtons(BTN_NO_CALL, BTN_NO_ROB, false);
	}

	/**
	 * The calling goes on: `seat` calls next (first = the seat that opened the calling); the own
	 * call buttons show above the highest call so far.
	 */
	public void showCalled(int seat, int first) {
		GameData gd = GameData.getInstance();
		calledScore = 0;
		for (int i = 0; gd.getPlayers() != null && i < gd.getPlayers().size(); i++)
			calledScore = Math.max(calledScore, ((GamePlayer) gd.getPlayers().get(i)).getBidValue());
		boolean own = seat == gd.getSelfSeatId();
		showHalfCalled(own);
		startTurnClock(own ? 56 : 0);
	}

	/** The rob round: the rob buttons for the own seat. */
	public void showBid(boolean backToFirst, int seat) {
		GameData gd = GameData.getInstance();
		showButtons(BTN_ROB, BTN_NO_ROB, seat == gd.getSelfSeatId());
		startTurnClock(seat == gd.getSelfSeatId() ? 58 : 0);
	}

	/** The landlord is known: the bidding ends and the reserved cards are shown. */
	public void onLandlordBorn() {
		resetCallState();
		showBonusCards();
		showButtons(BTN_SEEN, BTN_SEEN, true);
		refreshPropButtons(true); // the props may be used from now on
		if (GameData.getInstance().serverStatus == GameServerConn.STATUS_DOUBLE) {
			// the doubling stage: the double card with its clock (16711763 when it runs out)
			refreshButtons();
			startTurnClock(83);
		}
	}

	public void onEventHandled(int eventId) {
		EventBus.getInstance().finishEvent(eventId, -1);
	}

	public void autoCallScore(boolean auto) {
		showButtons(BTN_NO_CALL, BTN_CALL3, false);
		GameController.getInstance().onCallScore(0);
	}

	public void onCallTimeout() {
		autoCallScore(true);
	}

	public void onBidTimeout() {
		showButtons(BTN_ROB, BTN_NO_ROB, false);
		GameController.getInstance().onRob(false);
	}

	public void onPreviewTimeout() {
		showButtons(BTN_SEEN, BTN_SEEN, false);
		GameController.getInstance().onSeen(false);
	}

	public void autoPass() {
		sendAction(0);
	}

	public void autoDouble() {
		if (doubleClickHelper != null)
			doubleClickHelper.setVisible(false);
		GameRequestSender.getInstance().sendDouble(false); // the clock ran out: no double
	}

	public void autoRemagic() {
		if (rechargeDialog != null)
			rechargeDialog.setVisible(false);
	}

	public void confirmCall(boolean ok) {
		if (ok)
			GameController.getInstance().onCallScore(Math.min(3, calledScore + 1));
	}

	public void confirmPass(boolean ok) {
		if (ok)
			sendAction(0);
	}

	public void confirmRemagic(boolean ok) {
		if (ok) {
			prepareReMagic();
			finishReMagic();
		}
	}

	/** The discard prop on the chosen card. */
	public void confirmDiscard(boolean ok) {
		GamePlayer self = GameData.getInstance().getSelfPlayer();
		if (ok && self != null)
			GameController.getInstance().useGameCard(10, 1, String.valueOf(self.lastCardValue));
		setOperateMode(0);
		GameData.noSeatId = -1;
	}

	// props and effects

	public void resetState() {
		tipSprite.setVisible(false);
		tipHideAt = 0;
	}

	public void showDoubleTip() {
		tipSprite.setVisible(true);
	}

	public void hideDoubleTip() {
		tipHideAt = System.currentTimeMillis() + TIP_MS;
	}

	public void showRobTip() {
		tipSprite.setVisible(true);
	}

	public void hideRobTip() {
		tipHideAt = System.currentTimeMillis() + TIP_MS;
	}

	/** Item 3 was used: its card flies off the prop bar. */
	public void consumeGoods() {
		Sprite card = new Sprite(shopDialog != null ? shopDialog.getX() : 720, shopDialog != null ? shopDialog.getY() : 288,
				backRegion());
		card.setScale(0.4f);
		effectLayer.attachChild(card);
		Animation2 a = new Animation2(0, card, 200);
		a.configure(new Point(400, 200), 0.6f, 0.0f, 1.0f);
		a.setCallback(new PointMoveStepCallback(this, card, 300));
		a.start();
	}

	public void prepareReMagic() {
		magicCardDone = false;
		if (magicCard != null)
			magicCard.setVisible(false);
	}

	public void finishReMagic() {
		loopMagicAnim = false;
	}

	public void refreshView() {
		drawHandCard(false, false);
	}

	/** A card counter was bought: the card record is shown. */
	public void refresh() {
		reviewLayer.setVisible(true);
		postRunnable(new PaintReviewCardsTask(this));
		if (OGWorld.instance != null)
			ChatInfoController.getInstance().updateCardmemView();
	}

	public void onBackupGame() {
		refresh();
	}

	/** A prop card flies from one seat's head to another's (CardMoveStepOne onwards). */
	public void showPropEffect(int item, int fromSeat, int toSeat) {
		int from = sideOf(fromSeat), to = sideOf(toSeat);
		startPoint[0] = positions[from][0] + 10;
		startPoint[1] = positions[from][1];
		endPoint[0] = positions[to][0] + 10;
		endPoint[1] = positions[to][1];
		flyingSprite.setPosition(startPoint[0], startPoint[1] + 20);
		flyingSprite.setScale(0.5f);
		flyingSprite.setAlpha(1f);
		flyingSprite.setVisible(true);
		Animation2 a = new Animation2(item, flyingSprite, 150);
		a.configure(new Point(startPoint[0], startPoint[1] + 10), 1.0f, 0.0f, 1.0f);
		a.setCallback(new CardMoveStepOne(this));
		a.start();
	}

	/**
	 * A prop's last step on the table: it flies from the user's side to the target's. The HUD calls
	 * it when its icon animation of a prop (4 shuffle, 7 look at a hand) ends.
	 */
	public void playItemEffect(int item, int src, int dest) {
		showPropEffect(item, GameData.getInstance().getSeatByPosition(src), GameData.getInstance().getSeatByPosition(dest));
	}

	/**
	 * A prop the game server let a player use (sides src to dest): 4 shuffles the target's cards and
	 * 7 looks at them on the table (their ends bring up the HUD's icons, msgs 149/160), 6 (the
	 * shorter clock) and 8 (prohibit) start on the HUD (msgs 153/173); the others fly across.
	 */
	public void startItemEffect(int item, int src, int dest) {
		GamePlayer target = GameData.getInstance().findPlayerByPosition(dest);
		if (item == 4 && target != null) {
			playConfuseStep(src, dest, target.getSide() == 2 ? 4 : 0);
		} else if (item == 7 && target != null) {
			playLookStep(src, dest, 0);
		} else if (item == 6 && OGWorld.instance != null) {
			ChatInfoController.getInstance().moveSeat(src, dest);
		} else if (item == 8 && OGWorld.instance != null) {
			ChatInfoController.getInstance().swapSeats(src, dest);
		} else {
			playItemEffect(item, src, dest);
		}
	}

	/**
	 * The HUD's prop buttons (items 4, 6, 7, 8, 10, msg 169) with the counts the bag holds; usable
	 * while the cards are played (a count of 0 then opens the purchase), greyed otherwise.
	 */
	public void refreshPropButtons(boolean usable) {
		if (OGWorld.instance == null)
			return;
		for (int item : new int[] { 4, 6, 7, 8, 10 }) {
			Message msg = new Message();
			android.os.Bundle b = new android.os.Bundle();
			b.putInt("item", item);
			b.putInt("type", usable ? 0 : 1);
			b.putInt("count", GameUtils.getPropCount(GameData.getKeyByIndex(item)));
			msg.setData(b);
			msg.what = 169;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}

	/** One card back of the shuffled seat comes out (index = card back and animation id). */
	public void playConfuseStep(int group, int slot, int index) {
		GamePlayer target = GameData.getInstance().findPlayerByPosition(slot);
		if (target == null || index < 0 || index >= handSprites.length)
			return;
		Sprite s = handSprites[index];
		s.setPosition(positions[target.getSide()][0], positions[target.getSide()][1]);
		s.setScale(0.5f);
		s.setVisible(true);
		Animation2 a = new Animation2(index, s, 80);
		a.configure(new Point(slotPositions[index][0], slotPositions[index][1]), 0.5f, 0.0f, 1.0f);
		a.setCallback(new ConfuseDrawCallback(this, target, group, slot));
		a.start();
	}

	/** One card of the looked-at seat flashes by (index = step and animation id). */
	public void playLookStep(int group, int slot, int index) {
		GamePlayer target = GameData.getInstance().findPlayerByPosition(slot);
		if (target == null)
			return;
		Sprite s = handSprites[index % handSprites.length];
		s.setPosition(positions[target.getSide()][0], positions[target.getSide()][1]);
		s.setScale(0.4f);
		s.setVisible(true);
		Animation2 a = new Animation2(index, s, 60);
		a.configure(new Point(positions[1][0] + 60, positions[1][1]), 0.4f, 0.0f, 0.0f);
		a.setCallback(new LookHandsDrawCallback(this, target, group, slot));
		a.start();
	}

	/** The discard prop: a card of the own hand is chosen (GameCard.onRelease records it). */
	public void startDiscardProp() {
		resetSelection();
		postRunnable(layoutTask);
		setOperateMode(2);
	}

	/** The prohibit prop: an opponent's head is chosen. */
	public void startProhibitProp() {
		startPropTargeting();
	}

	/** A prop needing a target seat: the opponents' heads are marked and the choice waits for a head click. */
	public void startPropTargeting() {
		selectedSprite.setPosition(positions[1][0] - 5, positions[1][1] - 5);
		selectedSprite.setVisible(true);
		targetSprite.setPosition(positions[0][0] - 5, positions[0][1] - 5);
		targetSprite.setVisible(true);
		highlightSprite.setPosition(positions[2][0] - 5, positions[2][1] - 5);
		highlightSprite.setVisible(true);
		Animation2 a = new Animation2(0, selectedSprite, 120);
		a.configure(new Point((int) selectedSprite.getX(), (int) selectedSprite.getY()), 1.0f, -15.0f, 1.0f);
		a.setCallback(new SelectedCardCallback(this));
		a.start();
	}

	public void setOperateMode(int mode) {
		operateMode = mode;
	}

	public void setLookHandsEnabled(boolean enabled) {
		GameData.lookHandsEnabled = enabled;
	}

	public void setProhibitEnabled(boolean enabled) {
		GameData.prohibitEnabled = enabled; // GameData.getProhibitState reads it
	}

	/** Coins changed: a coin flies from the own head (ScoreAnimCallback reports its way to the HUD). */
	public void refreshCoins(int type) {
		Sprite head = headSprites[1];
		int[] xs = { (int) head.getX(), 400, 60 };
		int[] ys = { (int) head.getY(), 240, 164 };
		Animation2 a = new Animation2(type, head, 500);
		a.configure(new Point((int) head.getX(), (int) head.getY()), 1.0f, 0.0f, 1.0f);
		a.setCallback(new ScoreAnimCallback(this, xs, ys));
		a.start();
		if (GameData.getInstance().getSelfPlayer() != null)
			updateSeatInfo(GameData.getInstance().getSelfSeatId()); // the own coin label
		if (OGWorld.instance != null) {
			android.view.View v = OGWorld.instance.findViewById(R.id.coin_anim_view);
			if (v instanceof AnimateView) {
				AnimateView view = (AnimateView) v;
				view.setVisibility(android.view.View.VISIBLE);
				Point from = new Point(xs[0], ys[0]), to = new Point(xs[2], ys[2]);
				view.addAnimate(new AnimateObj(1, R.drawable.coin, 1.0f, 0, from.x, from.y));
				ActionMove move = new ActionMove(1, from, to, 0, 500, 0.0f);
				move.setRunCallback(type == 1 ? new HideViewCallback(this, view) : new AnimateFinishCallback(this, view));
				view.appendAnimate(1, move);
				view.enable();
			}
		}
	}

	public void refreshTaskBox() {
		taskPanel.setVisible(true);
	}

	/** The challenge panel shows while a level is played, and the HUD its task and progress (msg 82). */
	public void refreshChallengeInfo() {
		boolean active = GameData.getInstance().challengeActive;
		panel.setVisible(active);
		if (active && OGWorld.instance != null)
			ChatInfoController.getInstance().showChallenge(LevelStore.getLevelInfo(LevelStore.getCurrentLevelId()));
		// The level's answer after a round (16711757) may come after the result panel opened: the
		// panel is built again with the level's tasks and buttons as they now stand.
		if (active && resultActive && OGWorld.instance != null)
			ResultController.getInstance().openView(0);
	}

	/**
	 * The level's banner (ChallengeAniView, msg 88) with its task; its end (or no task to show)
	 * finishes 16711755.
	 */
	public void playChallengeAnimation() {
		panel.setVisible(true);
		panel.setScale(1.5f);
		Animation2 a = new Animation2(0, panel, 400);
		a.configure(new Point((int) panel.getX(), (int) panel.getY()), 1.0f, 0.0f, 1.0f);
		a.start();
		LevelInfo info = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
		String task = info == null ? null : info.title;
		if (OGWorld.instance != null && task != null && task.trim().length() > 0)
			ChallengeManager.getInstance().showDescription(task);
		else
			EventBus.getInstance().finishEvent(16711755, -1);
	}

	public void reChallenge() {
		GameController.getInstance().reChallenge();
	}

	public void removeGiftView() {
		flyingSprite.setVisible(false);
		bonusSprite.setVisible(false);
	}

	public void onPanelHidden(int index) {
		inputEnabled = true;
	}

	public void showResultPanel(boolean show) {
		resultActive = show;
		if (show) {
			showButtons(BTN_NO_CALL, BTN_HINT, false);
			clockSprite.setVisible(false);
			turnDeadline = 0;
			refreshPropButtons(false);
			if (OGWorld.instance != null)
				ResultController.getInstance().openView(0); // the result panel of the round just ended
		}
	}

	public boolean isResultShowing() {
		return resultActive;
	}

	public void onResultClosed() {
		resultActive = false;
		resetTable(false);
	}

	// HUD messages

	public void showToast(final String msg) {
		if (OGWorld.instance == null)
			return;
		OGWorld.instance.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(OGWorld.instance, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showMessage(final String msg) {
		if (OGWorld.instance == null)
			return;
		OGWorld.instance.runOnUiThread(new Runnable() {
			public void run() {
				OGMSGBox.getInstance().showMsg(msg);
			}
		});
	}

	/** A table dialog, shown by the HUD's message handler. */
	public void showDialog(int id) {
		if (OGWorld.instance == null)
			return;
		if (id == 17) {
			// GameController.restartGame: play on at this table, the server deals the next round
			// (asked for after the result panel's close, message 10, has cleared the table)
			OGWorld.instance.loadHandler.post(new Runnable() {
				public void run() {
					GameRequestSender.getInstance().sendNextRound();
				}
			});
			return;
		}
		Message msg = new Message();
		msg.what = id;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void showFailure(boolean show) {
		if (show)
			showToast(OGWorld.instance != null ? OGWorld.instance.getString(R.string.networkerror) : "");
	}

	public void showFailureOnTurn(boolean show) {
		showPlayButtons(false);
		showFailure(show);
	}

	public void showReconnect(boolean show) {
		if (show)
			showToast(OGWorld.instance != null ? OGWorld.instance.getString(R.string.networkerror) : "");
	}

	public void onChatClicked() {
		if (OGWorld.instance != null)
			ChatInfoController.getInstance().showChatPanel();
	}

	/** 0 closes the chat panel, anything else opens it. */
	public void enableChat(int mode) {
		chatMode = mode;
		if (OGWorld.instance == null)
			return;
		if (mode == 0)
			ChatInfoController.getInstance().hideChatPanel();
		else
			ChatInfoController.getInstance().showChatPanel();
	}

	public void closePopups() {
		resetState();
		if (OGWorld.instance != null) {
			ChatInfoController.getInstance().hideMenu();
			ChatInfoController.getInstance().hideChatPanel();
		}
	}

	public void resetShopState(int state) {
		if (shopDialog != null)
			shopDialog.setFrame(state);
	}

	public void updateProgress(float permille) {
		if (OGWorld.instance != null)
			ChatInfoController.getInstance().setProgress((int) permille);
	}

	public void log(String msg) {
		Logger.log(msg);
	}
}
