/*
 * Keeps one shared copy of a three-seat card table's state, built around a 54-card deck: static
 * switches and thresholds, per-round counters, card arrays and the player list. initData creates
 * or empties the player list and resets the counters. It then sets handSize and reserveCount
 * before calling initRestCards, initHandCards, initCardGrid and the LaiziSearcher init methods,
 * because those sizes fix the array lengths on first allocation. initRound runs the same reset but
 * keeps the players and takes baseScore from the room. Lookups find players by seat id, side, name
 * or avatar, with seats wrapping over 0 to 2. The state checks turn static thresholds and player
 * fields into small integer codes. players stays null until initData runs, so addPlayer and most
 * lookups need initData to run first.
 */
package unnamed;

import com.elteria.main.R;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Most callers reach these fields through getInstance(). Several instance methods read the
 * singleton's cardDeck, serverStatus or players rather than their own, so only the singleton gives
 * consistent results.
 */
public class GameData
{
    protected static boolean hasPendingResult;
    public static boolean isTimerRunning;
    /**
     * Created on the first getInstance() call and returned from then on; nothing here ever
     * replaces it.
     */
    private static GameData instance;
    public static int defaultTimeout = 5000;
    public static boolean canRevealCards;

    public static boolean isDebugMode = false;
    public static boolean lookHandsEnabled = false;
    public static boolean prohibitEnabled = false;
    public static boolean isCardLimitEnabled = false;

    public static boolean lookHandsAllowed = false;
    /**
     * Compared with the target's getTurnOrder() in getLookHandsState; a target below it yields
     * code 3.
     */
    public static int lookHandsThreshold = 0;
    /**
     * getProhibitState returns 1 when the own player's tipIndex reaches this value.
     */
    public static int prohibitHandThreshold = 0;
    /**
     * getProhibitState returns 2 when the player at the queried side has a turnIndex at or above
     * this value.
     */
    public static int prohibitCardThreshold = 0;

    /**
     * getLookHandsStatus returns 1 once the own player's cardPos reaches this value. At the
     * default 0, any non-negative cardPos already does.
     */
    public static int maxLookCardCount = 0;
    /**
     * Lowest own getTurnOrder() for which getLookHandsStatus can return 0 or 3 instead of 2.
     */
    public static int minLookCardCount = 0;

    /**
     * Matches the -1 that getSelfPlayer and getRelativeSeat treat as "own seat unknown".
     */
    public static int noSeatId = -1;

    public boolean challengeActive;
    public boolean challengeAniPending;
    /**
     * exitChallenge sets this to -1 when the challenge ends.
     */
    public int challengeLevelId;
    /**
     * Cleared by initData but not by initRound, so it survives from one round to the next.
     */
    private static boolean lookHandsActive = false;
    public static int minDealCount = 3;
    public static int maxDealCount = 3;
    public static int smallBonus = 5;
    public static int largeBonus = 10;
    public static int minFanCount = 5;
    public static int maxFanCount = 10;
    public static int baseFanCount = 15;

    public static List pendingActions = new ArrayList();
    public static List playedCardsLog = new ArrayList();
    public static List eventQueue = new ArrayList();
    public static List tempBuffer = new ArrayList();

    public static boolean roundEnded = false;
    public static boolean roundPaused = false;
    public static boolean dealFinished = false;

    public String cardTag;
    public boolean isDiscardLocked;
    public boolean isHostPlayer;
    public boolean isHuOpen;
    public boolean isWinnerSet;
    public boolean isKongAllowed;
    public boolean pendingPropRefresh;
    public boolean isChowAllowed;
    protected boolean turnEnded;
    public boolean isGameHalted;
    public boolean isTurnFinished;
    public boolean isRoundLocked;
    public boolean isScoreSettled;
    public int bankerScore;
    public int dealerScore;
    public boolean autoPlay;
    public int lastDiscardCard;
    public int drawCount;
    public int passCount;
    public int kongCount;
    public int pongCount;
    public int chowCount;
    public int huCount;
    public int winStreak;
    public int loseStreak;
    public int selfDrawCount;
    public int gunCount;
    protected int totalCardCount;
    protected int landlordSeat;
    protected int prevSeat;
    public int turnSeat;
    /**
     * Seat whose turn it is. getCurrentPlayer, getPreviousCurrentPlayer and getProhibitState
     * compare player seat ids against it.
     */
    public int currentSeat;
    protected int discardSeat;
    /**
     * initRound and initData set this to 0; isRoundReady reports true from 2 upward.
     */
    protected int roundStage;
    /**
     * Set to -1 by both resets, so getLastDiscardPlayer finds nobody until a seat is stored here.
     */
    public int lastDiscardSeat;
    protected int pendingRoundCount;
    protected boolean dealComplete;
    public boolean soundEnabled;
    public int cardSlotX;
    public int cardSlotY;
    public boolean autoSort;
    /**
     * Full-size (scale 1.0) own hand. Its length is fixed at handSize + reserveCount (17 + 3 = 20)
     * on first allocation and never changes afterwards.
     */
    public GameCard[] selfHandCards;
    protected GameCard[] selfHandCardsSmall;
    /**
     * Three rows of handSize + reserveCount cards, filled by initCardGrid.
     */
    protected GameCard[][] handGrid;
    /**
     * reserveCount (3) small cards that initRestCards re-creates each round and hides.
     */
    protected GameCard[] hiddenCards;
    protected GameCard[] deckCards;
    /**
     * Reference deck where cardDeck[i].value == i for i in 0..53. hasCardInHand looks for state 1
     * entries here.
     */
    protected GameCard[] cardDeck;
    public GameCard[] playerOneCards;
    public GameCard[] playerTwoCards;
    public int playerOneCardCount;
    public int playerTwoCardCount;
    public int pendingTurn;
    /**
     * Set to 17 by both reset methods before the init calls allocate arrays from it.
     */
    protected int handSize;
    protected int reserveCount;
    /**
     * An int field, so it starts at 0, not -1. Until setSelfSeatId runs, getSelfPlayer looks for
     * seat 0.
     */
    protected int selfSeatId;
    public int baseScore;
    protected int lastActionSeat;
    protected int lastActionType;
    protected int turnDirection;
    public int dealCounter;
    private boolean handsVisible;
    /**
     * Raw list of GamePlayer. It is null until initData, and addPlayer, findPlayerBySeat,
     * indexOfPlayerBySeat and the seat iterators use it without a null check.
     */
    private List players;
    private boolean resultShown;
    /**
     * Holds the multiplier that saveGameTimes copies from baseScore and doubleGameTimes doubles.
     */
    private int gameTimes;
    private int roomGameTimes;
    /**
     * Passed to GameCard.sortCards by sortSelfCards; both reset methods set it to 1.
     */
    private int sortOrder;
    private String title;
    public long startTime;
    public long endTime;
    public long lastUpdateTime;
    public int roundIndex;
    public int waitTicks;
    public int waitFrames;
    public long waitStartTime;
    public int maxTimeout;
    public int lookCount;
    public boolean canLookHands;
    public boolean canRaise;
    public boolean mustDiscard;
    public boolean autoDiscard = true;
    public boolean isLooked = false;
    public boolean isLocked = false;
    public int cardsSeen = 0;
    public int seenCount = 0;
    public int passes = 0;
    public int hiddenCount = 0;
    public int aiLevel = 0;
    public boolean skipTurn = false;
    public boolean isAutoDiscardOn = false;
    public List lookHandsList = new ArrayList();
    public boolean challengeAccepted = false;
    /**
     * 12 means "not started" to isGameStarted, and resetGameState restores it. hasPlayedCard only
     * counts cards while this is 6.
     */
    public int serverStatus = 12;
    protected List spectators = new ArrayList();
    public int deskIndex;
    public static boolean isTestMode;
    public static int sortMode;
    public int[] cardCounts = new int[15];
    protected int[] sideTotals = new int[3];
    public int laiziValue = -1;
    public boolean enableSound = true;
    public int clickCount;
    public int tapCount;
    public int bankCount;
    public long elapsedTime;
    public boolean isPaused;
    public boolean gameEndedFlag;
    public boolean dealReady;
    public long lastFrameTime;
    public boolean isReconnect;

    /**
     * Looks the key up with GameUtils.findBestBag and returns the found product's name, or "" when
     * no product comes back.
     */
    public static final String getLocalizedString(String key) {
        Product product = GameUtils.findBestBag(key);
        String localized = "";
        if (product != null) {
            localized = product.getName();
        }
        return localized;
    }

    /**
     * Maps indexes 1 to 10 onto BagView key constants; any other index, including 0 and negatives,
     * gives "".
     */
    public static final String getKeyByIndex(int index) {
        String key = "";
        switch (index) {
            case 1: key = BagView.doubleCard; break;
            case 2: key = BagView.robLandlordCard; break;
            case 3: key = BagView.watchCard; break;
            case 4: key = BagView.shuffleCard; break;
            case 5: key = BagView.resetMagicCard; break;
            case 6: key = BagView.flashCard; break;
            case 7: key = BagView.seeVisibleCard; break;
            case 8: key = BagView.banCard; break;
            case 9: key = BagView.unbanCard; break;
            case 10: key = BagView.reduceCard; break;
            default: key = ""; break;
        }
        return key;
    }

    public static GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    /**
     * Same lookup as getLocalizedString, with the key taken from getKeyByIndex. For example, index
     * 3 resolves BagView.watchCard and returns that product's name.
     */
    public static final String getLocalizedStringByIndex(int index) {
        String keyForIndex = getKeyByIndex(index);
        String result = "";
        Product product = GameUtils.findBestBag(keyForIndex);
        if (product != null) {
            result = product.getName();
        }
        return result;
    }

    public static void setLookHandsActive(boolean active) {
        lookHandsActive = active;
    }

    private void logLookHand(String message) {
        Logger.debug("[LookHand]" + message);
    }

    /**
     * Steps a seat back by one with wrap-around: 0 becomes 2, 1 becomes 0 and 2 becomes 1.
     * Anything outside 0 to 2 returns -1.
     */
    public static int rotateSeat(int seat)
    {
        int rotatedSeat = -1;
        if (seat == 0) {
            rotatedSeat = 2;
        } else if (seat == 1) {
            rotatedSeat = 0;
        } else if (seat == 2) {
            rotatedSeat = 1;
        }
        return rotatedSeat;
    }

    public static boolean getLookHandsActive()
    {
        return lookHandsActive;
    }

    public boolean hasPlayedCard()
    {
        boolean hasCards = false;
        // Starts from the full deck and subtracts each player's getTurnOrder(), the count other
        // methods treat as cards in hand. With hands of 17, 17 and 20 the result is 0, so nothing
        // has been played; after two cards leave a hand it is 2 and the method returns true.
        int remainingCards = 54;
        // The count is taken only in serverStatus 6. Every other state reports false without looking
        // at the players.
        if (getInstance().serverStatus != 6) {
            ValvaNix.writeLog1("是否有打出的牌=false", false);
        } else {
            // The status check reads the singleton, but the player sum uses this object's own
            // players list.
            if (players != null) {
                for (GamePlayer playerCards : (List<GamePlayer>) players) {
                    if (playerCards != null) {
                        remainingCards -= playerCards.getTurnOrder();
                    }
                }
            }
            ValvaNix.writeLog1("是否有打出的牌=" + (remainingCards != 0), false);
            hasCards = remainingCards != 0 ? true : false;
        }
        return hasCards;
    }

    public void resetWaitState()
    {
        waitTicks = 0;
        waitFrames = 0;
        waitStartTime = 0L;
    }

    public void exitChallenge()
    {
        ValvaNix.writeLog1("[challengeExit]", false);
        challengeActive = false;
        challengeAniPending = false;
        challengeLevelId = -1;
    }

    public void resetGameState()
    {
        // Writes the singleton even when called on another instance, so isGameStarted then reports
        // false.
        getInstance().serverStatus = 12;
    }

    public void resetPlayerCounters()
    {
        // The static sortMode goes back to 0 as well, so the next sortSelfCards sorts instead of
        // shuffling.
        sortMode = 0;
        if (players != null && !players.isEmpty()) {
            for (int index = 0; index < players.size(); index++) {
                if (players.get(index) != null) {
                    ((GamePlayer)players.get(index)).cardSum = 0;
                    ((GamePlayer)players.get(index)).selectedIndex = 0;
                    ((GamePlayer)players.get(index)).mHandleImg = 0;
                    ((GamePlayer)players.get(index)).hintIndex = 0;
                }
            }
        }
    }

    public void initLookHandsCards()
    {
        Logger.debug("[OGGameData.initLookHandsCard]");
        if (players != null && !players.isEmpty()) {
            for (int index = 0; index < players.size(); index++) {
                if (players.get(index) != null) {
                    ((GamePlayer)players.get(index)).playState = 0;
                    ((GamePlayer)players.get(index)).bidState = 0;
                }
            }
        }
    }

    public int getLookHandsStatus()
    {
        // The result stays -1 when looking is not allowed or no own player is found.
        int status = -1;
        if (lookHandsAllowed) {
            GamePlayer selfPlayer = getSelfPlayer();
            if (selfPlayer != null) {
                int handCardCount = selfPlayer.getTurnOrder();
                // The cardPos test comes first, so 1 takes priority over every hand-count result.
                if (selfPlayer.cardPos >= maxLookCardCount) {
                    status = 1;
                } else if (handCardCount >= minLookCardCount) {
                    RelativeLayout lookHandsPanel = (RelativeLayout)OGWorld.instance.findViewById(R.id.look_hands_leftbtn);
                    boolean availableLookHands = true;
                    // A View visibility of 0 means visible. An on-screen look-hands panel turns an
                    // otherwise allowed look into code 3, and a missing panel counts as available.
                    if (lookHandsPanel != null && lookHandsPanel.getVisibility() == 0) {
                        availableLookHands = false;
                    }
                    status = availableLookHands ? 0 : 3;
                } else {
                    status = 2;
                }
            }
        }
        return status;
    }

    public void addPlayer(GamePlayer player)
    {
        // Null players are dropped silently; duplicates are not checked, so the same player can be
        // added twice.
        if (player != null) {
            players.add(player);
        }
    }

    public void setResultShown(boolean shown)
    {
        resultShown = shown;
    }

    public boolean isRoundReady()
    {
        // Both reset methods put roundStage at 0, so this is false right after initRound or
        // initData.
        return roundStage >= 2;
    }

    public boolean isValidSeat(int seat)
    {
        // Seats are 0, 1 and 2; the seat arithmetic below wraps inside this range.
        return seat >= 0 && seat < 3;
    }

    public int getPlayerIdByName(String playerName)
    {
        Logger.log(LogTag.DEV_YOUYR, LogModule.MODULE_GAME, "[getPlayerIDFromName].name=" + playerName);
        // Returns the list index of the first non-null player whose name matches exactly, not its
        // seat id. Returns -1 when there is no match or no list.
        int playerId = -1;
        if (players != null) {
            for (int index = 0; index < players.size(); index++) {
                if (players.get(index) != null && ((GamePlayer)players.get(index)).getPlayerName().compareTo(playerName) == 0) {
                    playerId = index;
                    break;
                }
            }
        }
        return playerId;
    }

    public void setHandsVisible(boolean visible)
    {
        handsVisible = visible;
    }

    public GamePlayer findPlayerByName(String playerName)
    {
        // Iterates the singleton's list and matches getAvatar(), not getPlayerName(), against the
        // argument. A null element throws.
        Iterator iterator = getInstance().getPlayers().iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getAvatar().compareTo(playerName) == 0) {
                return player;
            }
        }
        return null;
    }

    public void initRound()
    {
        Logger.debug("[initRound]");
        // Unlike initData, this keeps the player list, lookHandsActive and challengeAccepted
        // intact.
        bonusCreated = false; // each round's reserved cards are drawn anew (createBonusCards)
        roundEnded = false;
        roundPaused = false;
        dealComplete = false;
        sortOrder = 1;
        discardSeat = -1;
        // handSize and reserveCount must be set before initRestCards and initHandCards below,
        // which size new arrays from them.
        handSize = 17;
        totalCardCount = 54;
        isTurnFinished = false;
        prevSeat = -1;
        reserveCount = 3;
        roundStage = 0;
        lastDiscardSeat = -1;
        landlordSeat = 0;
        playerOneCardCount = 0;
        playerTwoCardCount = 0;
        // While GameUtils.isLogging is set the base score is fixed at 1. Otherwise it comes from
        // the singleton's room game times, the value setRoomGameTimes stored.
        if (GameUtils.isLogging) {
            baseScore = 1;
        } else {
            GameData gameData = getInstance();
            baseScore = gameData.getRoomGameTimes();
        }
        lastActionSeat = 0;
        lastActionType = 0;
        turnDirection = 1;
        dealCounter = 0;
        lastDiscardCard = -1;
        drawCount = 0;
        passCount = 0;
        kongCount = 0;
        pongCount = 0;
        chowCount = 0;
        huCount = 0;
        winStreak = 0;
        loseStreak = 0;
        selfDrawCount = 0;
        gunCount = 0;
        bankerScore = 0;
        dealerScore = 0;
        isScoreSettled = false;
        roundIndex = 0;
        turnEnded = false;
        initRestCards();
        initHandCards();
        initCardGrid();
        LaiziSearcher.getInstance().initSearchResults();
        LaiziSearcher.getInstance().initLastCards();
        LaiziSearcher.getInstance().initTempCards();
        LaiziSearcher.getInstance().initHandCards();
    }

    public GamePlayer findPlayerBySeat(int seatId)
    {
        // Returns the first player with this seat id, or null. The list must exist and hold no
        // null entries.
        for (int index = 0; index < players.size(); index++) {
            if (((GamePlayer)players.get(index)).getSeatId() == seatId) {
                return (GamePlayer)players.get(index);
            }
        }
        return null;
    }

    public void initData()
    {
        Logger.debug("[OGGameData.initData]");
        // The list object is reused when present, so anyone holding getPlayers() sees it emptied
        // rather than replaced.
        if (players == null) {
            players = new ArrayList();
        } else {
            players.clear();
        }
        roundEnded = false;
        roundPaused = false;
        dealComplete = false;
        sortOrder = 1;
        discardSeat = -1;
        handSize = 17;
        totalCardCount = 54;
        prevSeat = -1;
        isTurnFinished = false;
        reserveCount = 3;
        roundStage = 0;
        lastDiscardSeat = -1;
        landlordSeat = 0;
        playerOneCardCount = 0;
        playerTwoCardCount = 0;
        // Always 1 here, unlike initRound, which may take the room value.
        baseScore = 1;
        lastActionSeat = 0;
        lastActionType = 0;
        turnDirection = 1;
        dealCounter = 0;
        lastDiscardCard = -1;
        drawCount = 0;
        passCount = 0;
        kongCount = 0;
        pongCount = 0;
        chowCount = 0;
        huCount = 0;
        winStreak = 0;
        loseStreak = 0;
        selfDrawCount = 0;
        gunCount = 0;
        bankerScore = 0;
        dealerScore = 0;
        // Only this reset clears lookHandsActive and challengeAccepted; bonusCreated is not
        // touched here.
        lookHandsActive = false;
        challengeAccepted = false;
        isScoreSettled = false;
        roundIndex = 0;
        turnEnded = false;
        initRestCards();
        initHandCards();
        initCardGrid();
        LaiziSearcher.getInstance().initSearchResults();
        LaiziSearcher.getInstance().initLastCards();
        LaiziSearcher.getInstance().initTempCards();
        LaiziSearcher.getInstance().initHandCards();
    }

    public boolean canPeekHand(boolean dest)
    {
        // canPeek stays false unless canRevealCards is on, an own player exists and its
        // selectedIndex is below its cardIndex.
        boolean canPeek = false;
        if (GameData.canRevealCards) {
            GamePlayer selfPlayer = getSelfPlayer();
            if (selfPlayer != null) {
                if (selfPlayer.selectedIndex < selfPlayer.cardIndex) {
                    GamePlayer targetPlayer = null;
                    // dest true checks the player at side 0, false the one at side 2. When no
                    // player sits at that side, indexOfPlayerByPosition returns -1 and get(-1)
                    // throws.
                    if (dest) {
                        targetPlayer = (GamePlayer)getPlayers().get(indexOfPlayerByPosition(0));
                    } else {
                        targetPlayer = (GamePlayer)getPlayers().get(indexOfPlayerByPosition(2));
                    }
                    if (targetPlayer != null) {
                        // True while the target still has more cards left than its cardSum. For
                        // example, 10 cards left and a cardSum of 8 allows a peek; a cardSum of 10
                        // does not.
                        canPeek = targetPlayer.getCardsLeft() > targetPlayer.cardSum;
                    }
                }
            }
        }
        return canPeek;
    }

    // 1 = allowed, 0 = not allowed, 2 = already looked, 3 = too few cards, -1 = no target player
    public int getLookHandsState(boolean dest)
    {
        // Starts at 0, so a disabled feature or a missing own player returns the same code as "not
        // allowed".
        int isEnable = 0;
        logLookHand("OGGameData.canLookHandsCard dest=" + dest + " Enable=" + lookHandsEnabled);
        if (lookHandsEnabled) {
            GamePlayer selfPlayer = getSelfPlayer();
            if (selfPlayer != null) {
                logLookHand("OGGameData.canLookHandsCard " + selfPlayer.playState + " | " + (~selfPlayer.playState & 2) + " | " + (~selfPlayer.playState & 1));
                if (dest) {
                    // The bit test is true when bit 2 is clear. For example, playState 2 makes the
                    // side-0 look return 2, while the side-2 look (bit 1) still goes ahead.
                    if ((~selfPlayer.playState & 2) != 0) {
                        GamePlayer targetPlayer = (GamePlayer)getPlayers().get(indexOfPlayerByPosition(0));
                        if (targetPlayer != null) {
                            logLookHand("OGGameData.canLookHandsCard playerWest HandCard=" + targetPlayer.getTurnOrder() + " mSeen=" + targetPlayer.isActive());
                            // A target below lookHandsThreshold gives 3. At or above it, the
                            // target's isActive() picks between 1 and 0.
                            isEnable = targetPlayer.getTurnOrder() >= lookHandsThreshold ? (targetPlayer.isActive() ? 1 : 0) : 3;
                        } else {
                            isEnable = -1;
                        }
                    } else {
                        isEnable = 2;
                    }
                } else if ((~selfPlayer.playState & 1) != 0) {
                    // Mirror of the dest branch for side 2, guarded by bit 1 of playState. As in
                    // canPeekHand, a missing side-2 player makes get(-1) throw, so the -1 result
                    // is only reached for a null list entry.
                    GamePlayer targetPlayer = (GamePlayer)getPlayers().get(indexOfPlayerByPosition(2));
                    if (targetPlayer != null) {
                        logLookHand("OGGameData.canLookHandsCard playerEast HandCard=" + targetPlayer.getTurnOrder() + " mSeen=" + targetPlayer.isActive());
                        isEnable = targetPlayer.getTurnOrder() >= lookHandsThreshold ? (!targetPlayer.isActive() ? 0 : 1) : 3;
                    } else {
                        isEnable = -1;
                    }
                } else {
                    isEnable = 2;
                }
            }
        }
        return isEnable;
    }

    public GamePlayer findPlayerByPosition(int position)
    {
        // Matches on getSide(), the table position, not on the seat id.
        for (int index = 0; index < players.size(); index++) {
            if (((GamePlayer)players.get(index)).getSide() == position) {
                return (GamePlayer)players.get(index);
            }
        }
        return null;
    }

    public void saveGameTimes()
    {
        // Starts the multiplier from the round's base score. With baseScore 3, gameTimes becomes
        // 3, and one doubleGameTimes makes it 6.
        gameTimes = baseScore;
    }

    public int indexOfPlayerBySeat(int seatId)
    {
        // Returns the first list index holding this seat id, or -1 when none does.
        for (int index = 0; index < players.size(); index++) {
            if (((GamePlayer)players.get(index)).getSeatId() == seatId) {
                return index;
            }
        }
        return -1;
    }

    protected void initHandCards()
    {
        if (selfHandCards == null) {
            // First call only: allocation uses handSize + reserveCount, normally 20. Later calls
            // keep the existing length even if those fields change.
            selfHandCards = new GameCard[handSize + reserveCount];
            Logger.debug("[initHandCard]");
            for (int index = 0; index < selfHandCards.length; index++) {
                selfHandCards[index] = new GameCard(1.0F);
                selfHandCards[index].state = 1;
            }
        } else {
            for (int index = 0; index < selfHandCards.length; index++) {
                // Reused cards are reset and lose their sprites instead of being replaced, so
                // outside references to these GameCard objects stay valid.
                selfHandCards[index].reset();
                if (selfHandCards[index].sprite != null) {
                    selfHandCards[index].sprite = null;
                }
            }
        }
        if (selfHandCardsSmall == null) {
            selfHandCardsSmall = new GameCard[handSize + reserveCount];
            Logger.debug("[initHandCard]");
            for (int index = 0; index < selfHandCardsSmall.length; index++) {
                selfHandCardsSmall[index] = new GameCard((float)0.49);
                selfHandCardsSmall[index].state = 1;
            }
        } else {
            for (int index = 0; index < selfHandCardsSmall.length; index++) {
                selfHandCardsSmall[index].reset();
                if (selfHandCardsSmall[index].sprite != null) {
                    selfHandCardsSmall[index].sprite = null;
                }
            }
        }
        if (playerOneCards == null) {
            playerOneCards = new GameCard[handSize + reserveCount];
            for (int index = 0; index < playerOneCards.length; index++) {
                playerOneCards[index] = new GameCard((float)0.49);
                playerOneCards[index].state = 1;
            }
        } else {
            for (int index = 0; index < playerOneCards.length; index++) {
                playerOneCards[index].reset();
                // The scale is set again after reset so the opponent cards keep the 0.49 size they
                // were created with.
                playerOneCards[index].scale = (float)0.49;
                if (playerOneCards[index].sprite != null) {
                    playerOneCards[index].sprite = null;
                }
            }
        }
        if (playerTwoCards == null) {
            playerTwoCards = new GameCard[handSize + reserveCount];
            for (int index = 0; index < playerTwoCards.length; index++) {
                playerTwoCards[index] = new GameCard((float)0.49);
                playerTwoCards[index].state = 1;
            }
        } else {
            for (int index = 0; index < playerTwoCards.length; index++) {
                playerTwoCards[index].reset();
                playerTwoCards[index].scale = (float)0.49;
                if (playerTwoCards[index].sprite != null) {
                    playerTwoCards[index].sprite = null;
                }
            }
        }
        if (deckCards == null) {
            // 54 slots, matching totalCardCount.
            deckCards = new GameCard[54];
            Logger.debug("[initHandCard]");
            for (int i = 0; i < deckCards.length; i++) {
                deckCards[i] = new GameCard((float)0.49);
                deckCards[i].state = 1;
            }
        } else {
            for (int i = 0; i < deckCards.length; i++) {
                deckCards[i].reset();
                if (deckCards[i].sprite != null) {
                    deckCards[i].sprite = null;
                }
            }
        }
        if (cardDeck == null) {
            cardDeck = new GameCard[54];
            Logger.debug("[initRestCard]");
            for (int index = 0; index < cardDeck.length; index++) {
                cardDeck[index] = new GameCard(1.0F);
                // Reference cards start in state 0, so hasCardInHand is false for every value
                // right after this runs.
                cardDeck[index].state = 0;
                cardDeck[index].value = index;
                cardDeck[index].rank = GameCard.rankOf(index);
            }
        } else {
            for (int index = 0; index < cardDeck.length; index++) {
                cardDeck[index].state = 0;
                // Reused entries get their value and rank rebuilt in place rather than through
                // reset(), which restores value == index for each slot.
                cardDeck[index].value = index;
                cardDeck[index].rank = GameCard.rankOf(index);
                if (cardDeck[index].sprite != null) {
                    cardDeck[index].sprite = null;
                }
            }
        }
    }

    public int indexOfPlayerByPosition(int position)
    {
        // Unlike the other lookups this tolerates a null list. Callers that pass the result
        // straight to get() still throw on -1.
        if (players != null) {
            for (int index = 0; index < players.size(); index++) {
                if (((GamePlayer)players.get(index)).getSide() == position) {
                    return index;
                }
            }
        }
        return -1;
    }

    protected void initRestCards()
    {
        Logger.debug("[initResCard]");
        if (hiddenCards == null) {
            // Allocated once with reserveCount (3) entries; the length is not revisited later.
            hiddenCards = new GameCard[reserveCount];
        }
        for (int index = 0; index < hiddenCards.length; index++) {
            if (hiddenCards[index] == null) {
                hiddenCards[index] = new GameCard((float)0.25);
            }
            // Each round re-creates every reserved card with value 54, the same value
            // countPlayedCards skips, and hides its sprite until something shows it.
            hiddenCards[index].createCard(54, (float)-1.0);
            hiddenCards[index].sprite.setVisible(false);
            hiddenCards[index].isLaizi = false;
            hiddenCards[index].highlighted = false;
        }
    }

    protected int getSeatByPosition(int position)
    {
        // Returns the seat id of the first player at this side, or -1.
        for (int index = 0; index < players.size(); index++) {
            if (((GamePlayer)players.get(index)).getSide() == position) {
                return ((GamePlayer)players.get(index)).getSeatId();
            }
        }
        return -1;
    }

    protected void initCardGrid()
    {
        // Built once as 3 rows of handSize + reserveCount; later rounds reuse the same grid.
        if (handGrid == null) {
            handGrid = new GameCard[3][handSize + reserveCount];
        }
        for (int row = 0; row < handGrid.length; row++) {
            for (int col = 0; col < handGrid[row].length; col++) {
                // Only empty slots get a new card. Occupied ones are set back to state 1 with
                // their laizi and highlight flags and sprite cleared.
                if (handGrid[row][col] == null) {
                    handGrid[row][col] = new GameCard((float)0.49);
                } else {
                    handGrid[row][col].state = 1;
                    handGrid[row][col].isLaizi = false;
                    handGrid[row][col].highlighted = false;
                    if (handGrid[row][col].sprite != null) {
                        handGrid[row][col].sprite = null;
                    }
                }
            }
        }
    }

    public List getPlayers()
    {
        // Returns the live list itself, so changes made by callers change the table's players.
        return players;
    }

    public void setRoomGameTimes(int gameTimes)
    {
        Logger.debug("[setRoomGameTimes]" + gameTimes);
        roomGameTimes = gameTimes;
    }

    protected GamePlayer getLastDiscardPlayer()
    {
        // Looks up the player at lastDiscardSeat. This is null after a reset, because that seat is
        // then -1.
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getSeatId() == lastDiscardSeat) {
                return player;
            }
        }
        return null;
    }

    public void setGameTimes(int gameTimes)
    {
        Logger.debug("[setGameTimes]" + gameTimes);
        this.gameTimes = gameTimes;
    }

    protected GamePlayer getCurrentPlayer()
    {
        // First player whose seat id equals currentSeat, or null.
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getSeatId() == currentSeat) {
                return player;
            }
        }
        return null;
    }

    public void setRoomRound(int roomRound)
    {
        // The start-game notify's table id (RedPacketReq sends it as the table).
        this.deskIndex = roomRound;
    }

    public GamePlayer getSelfPlayer()
    {
        // Returns null when the own seat is -1 or the list is missing, and skips null entries
        // while searching.
        GamePlayer selfPlayer = null;
        if (selfSeatId != -1 && players != null) {
            for (int index = 0; index < players.size(); index++) {
                if (players.get(index) != null && ((GamePlayer)players.get(index)).getSeatId() == selfSeatId) {
                    selfPlayer = (GamePlayer)players.get(index);
                    break;
                }
            }
        }
        return selfPlayer;
    }

    public void setSelfSeatId(int seatId)
    {
        selfSeatId = seatId;
    }

    // 0 = previous seat, 1 = self, 2 = next seat, 9 = other, -1 = own seat unknown
    public int getRelativeSeat(int seatId)
    {
        // Neighbours wrap around three seats. With selfSeatId 0, previous is 2 and next is 1, so
        // seat 0 gives 1, seat 2 gives 0, seat 1 gives 2 and seat 5 gives 9.
        int relativeSeat = 0;
        int previousSeat = 0;
        int nextSeat = 0;
        Logger.debug("mSelfSeatID=" + selfSeatId);
        previousSeat = selfSeatId == 0 ? 2 : selfSeatId - 1;
        nextSeat = selfSeatId == 2 ? 0 : selfSeatId + 1;
        if (selfSeatId != -1) {
            if (selfSeatId == seatId) {
                relativeSeat = 1;
            } else if (seatId == previousSeat) {
                relativeSeat = 0;
            } else if (seatId == nextSeat) {
                relativeSeat = 2;
            } else {
                relativeSeat = 9;
            }
        } else {
            relativeSeat = -1;
        }
        return relativeSeat;
    }

    public GamePlayer getPreviousPlayer()
    {
        // Same wrap as rotateSeat, applied to the own seat. With selfSeatId -1 this looks for seat
        // -2 and normally returns null.
        int previousSeat = 0;
        if (selfSeatId == 0) {
            previousSeat = 2;
        } else {
            previousSeat = selfSeatId - 1;
        }
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getSeatId() == previousSeat) {
                return player;
            }
        }
        return null;
    }

    public GamePlayer getNextPlayer()
    {
        // Steps forward with 2 wrapping to 0; for example selfSeatId 1 looks for seat 2.
        int nextSeat = 0;
        if (selfSeatId == 2) {
            nextSeat = 0;
        } else {
            nextSeat = selfSeatId + 1;
        }
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getSeatId() == nextSeat) {
                return player;
            }
        }
        return null;
    }

    public void setTitle(int resId)
    {
        // Resolves a string resource through OGWorld.instance, so that instance must exist when
        // this is called.
        title = OGWorld.instance.getString(resId);
    }

    public GamePlayer getPreviousCurrentPlayer()
    {
        int previousSeat = 0;
        // currentSeat 0 wraps to 2; any other seat looks one lower.
        previousSeat = currentSeat - 1 < 0 ? 2 : currentSeat - 1;
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            GamePlayer player = (GamePlayer)iterator.next();
            if (player.getSeatId() == previousSeat) {
                return player;
            }
        }
        return null;
    }

    public int getRoomGameTimes()
    {
        return roomGameTimes;
    }

    /**
     * Scans the singleton's reference deck for an entry with this value in state 1. The deck must
     * already be allocated by initHandCards.
     */
    public boolean hasCardInHand(int cardValue)
    {
        boolean cardExists = false;
        for (int i = 0; i < getInstance().cardDeck.length; i++) {
            if (getInstance().cardDeck[i].value == cardValue && getInstance().cardDeck[i].state == 1) {
                cardExists = true;
                break;
            }
        }
        return cardExists;
    }

    public int countPlayedCards(int rotation)
    {
        // A rotation of 2 reads the second opponent's cards; any other value reads the first.
        int count = 0;
        GameCard[] playerCards = getInstance().playerOneCards;
        int cardCount = getInstance().playerOneCardCount;
        if (rotation == 2) {
            playerCards = getInstance().playerTwoCards;
            cardCount = getInstance().playerTwoCardCount;
        }
        for (int index = 0; index < cardCount; index++) {
            GameCard card = playerCards[index];
            // Only counts cards that have a sprite, are not value 54 and are in state 0. With
            // playerTwoCardCount 5, where one card is value 54 and one has no sprite, the count is
            // 3.
            if (card != null && card.sprite != null && card.value != 54 && card.state == 0) {
                count++;
            }
        }
        return count;
    }

    public void doubleGameTimes()
    {
        Logger.debug("[addGameTimes]" + gameTimes);
        // Plain int doubling wraps on overflow. For example, 2^30 doubled becomes -2^31.
        gameTimes *= 2;
        Logger.debug("[addGameTimes]_____" + gameTimes);
    }

    public int getGameTimes()
    {
        return gameTimes;
    }

    public int getProhibitState(int side)
    {
        // Stays -1 while the feature is off or when no own player is found in the open-turn
        // branch.
        int result = -1;
        if (prohibitEnabled) {
            // Code 3 covers every case where it isn't the own player's turn or the controls don't
            // match: no button array, button 8 hidden or button 6 visible. The array needs at
            // least nine entries.
            if (getInstance().currentSeat != getInstance().getSelfSeatId() || GameController.getInstance().getGameView().buttons == null || !GameController.getInstance().getGameView().buttons[8].isVisible() || GameController.getInstance().getGameView().buttons[6].isVisible()) {
                result = 3;
            } else {
                GamePlayer selfPlayer = getSelfPlayer();
                if (selfPlayer != null) {
                    result = 0;
                    // Own tipIndex is checked before the target's turnIndex, so 1 wins over 2.
                    // With both thresholds at 0, any non-negative tipIndex yields 1.
                    if (selfPlayer.tipIndex >= prohibitHandThreshold) {
                        result = 1;
                    } else {
                        GamePlayer targetPlayer = findPlayerByPosition(side);
                        if (targetPlayer != null && targetPlayer.turnIndex >= prohibitCardThreshold) {
                            result = 2;
                        }
                    }
                }
            }
        }
        GameUtils.logMessage("[canProhibit]side=" + side + " ret=" + result);
        return result;
    }

    public int getRoomRound()
    {
        // Returns the value setRoomRound stores in deskIndex.
        return deskIndex;
    }

    public boolean isSameGroup(int dest)
    {
        // Same precondition as canPeekHand: a player at position dest must exist, or get(-1)
        // throws. Two players count as the same group when both or neither is the landlord.
        GamePlayer targetPlayer = (GamePlayer)getPlayers().get(indexOfPlayerByPosition(dest));
        GamePlayer selfPlayer = getSelfPlayer();
        boolean isSameGroup = false;
        if (targetPlayer != null) {
            if (selfPlayer != null && targetPlayer.mIsLord == selfPlayer.mIsLord) {
                isSameGroup = true;
            }
        }
        return isSameGroup;
    }

    public int getSelfSeatId()
    {
        return selfSeatId;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean getResultShown()
    {
        return resultShown;
    }

    public boolean getHandsVisible()
    {
        return handsVisible;
    }

    public void sortSelfCards()
    {
        Logger.debug("[SortSelfCards]");
        try {
            // A non-zero static sortMode shuffles the first getTurnOrder() own cards. Zero sorts
            // them with sortOrder, which both resets set to 1.
            if (sortMode != 0) {
                // The own player is looked up by its seat id, not its list position. Any exception
                // here is printed and swallowed, so callers are never told the sort did not run.
                int playerCardCount = getSelfPlayer().getTurnOrder();
                GameCard.shuffle(selfHandCards, playerCardCount);
            } else {
                int playerCardCount = getSelfPlayer().getTurnOrder();
                GameCard.sortCards(selfHandCards, playerCardCount, sortOrder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isGameStarted()
    {
        // Reads the singleton's serverStatus, so it is false only while that value is exactly 12.
        return getInstance().serverStatus != 12;
    }

    // Table state GameController and GameServerConn keep here.
    /** The next play leads freely (nothing on the table to beat). */
    public boolean lastPlayed;
    /** The table's game type (GameState2.defaultRoomType: 1 classic, 2 happy, 3 laizi). */
    public int gameMode;
    public boolean laiziPicked;
    public boolean passed;
    public int remainingCards;
    public boolean clickContinue;
    public boolean skipBankruptPrompt;
    public boolean showingDealLoading;
    public boolean dealInterrupted;
    public boolean backedUp;
    public boolean viewReady;
    public boolean gameStarted;
    public static boolean pendingStart;
    public static boolean bonusRevealed;
    public static boolean bonusEnabled;
    /**
     * initRound sets this to false, but initData leaves it as it was.
     */
    public static boolean bonusCreated;
    /** A table partner left, so the next quick start looks for a new one (HallController 1114261). */
    public boolean partnerLost;
    /** Rounds won and lost and coins won (negative: lost) since the player sat down. */
    public int winRounds;
    public int loseRounds;
    public long coinResult;

    public static boolean isLaiziMode() {
        // Reads the singleton's gameMode, whichever instance the caller holds.
        return getInstance().gameMode == 3;
    }

    public void clearSettlement() {
        // Neither initRound nor initData calls this, so these tallies build up across rounds until
        // it runs.
        winRounds = 0;
        loseRounds = 0;
        coinResult = 0L;
    }

    // Challenge config (ChalCfg items by type) and the user's challenge rates, from the common server.
    public static List growthChallenges = new ArrayList();
    public static List otherChallenges = new ArrayList();
    public static List rateList = new ArrayList();
    public static int rateVersion = 0;
}
