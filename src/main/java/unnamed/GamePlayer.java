/*
 * Holds one seat's player data. This covers identity strings, account figures such as balance,
 * coins and score, win, loss and draw records, and the per-round flags and counters the board
 * reads and writes. Most private fields are reached through plain getters and setters. Many round
 * fields are public and have no accessor here. reset clears the per-round state between games, and
 * setSeatId ties the stored side to GameData's seat mapping.
 */
package unnamed;

public class GamePlayer {
    public int mCardsToReveal;
    protected boolean mIsReady;
    public boolean mDrawn;
    private String mPlayerId;
    private String mPlayerToken;
    private String mPlayerAvatar;
    private String mPlayerName;
    private int mSavedSide;
    private int mSeatIdx;
    /**
     * mBalance, mScore, mCoins and mExperience are long. Every other counter here is int.
     */
    private long mBalance;
    private long mScore;
    private long mCoins;
    private long mExperience;
    private int mPlayerWins;
    private int mPlayerLosses;
    private int mPlayerDraws;
    private String mPlayerTag;
    private int mRate;
    private int mPlayerMultiplier;
    private int mLevel;
    private int mBidValue;
    private int mMoneyDelta;
    private String mPlayerSignature;
    private String mPlayerNote;
    private int mRank;
    private int mCardCount;
    public int mSelectedCard;
    private int mIdleCount;
    private int mAutoCount;
    private int mWinStreak;
    private int mLossStreak;
    private boolean mIsActive;
    public int mPendingCardCount;
    public int mPlayerX;
    public int mPlayerY;
    public int mDrawTimestamp;
    public int mHandleResIdx;
    public int mResId;
    public int mFlyCardStart;
    public int mFlyCardState;
    public int mCardSpawnState;
    public int mLookCardX;
    public int mLookCardY;
    public int mLookCardState;
    public int mLookCardStart;
    public int mLookCardStartCost;
    public int mHandleImg;
    public String mEventRefId;
    protected boolean mIsLord;
    protected boolean mIsPassed;
    public boolean mIsDoubled;
    /**
     * mIsWinner is not cleared by reset, so it keeps its value until something assigns it.
     */
    public boolean mIsWinner;
    public int mReadyState;
    protected boolean mIsAutoPlay;
    public long mAutoPlayTimeout;
    public int mLookCardStartNum;
    public boolean mIsLooking = false;
    /**
     * The same field is returned by getTimestamp and by getDiscountRate.
     */
    private long mTimestamp = 0L;
    private int mTrickCount = 0;
    private int mPassCount = 0;
    /** Cards in the hand during a round (0 on sitting down; the game server counts them). */
    private int mHandCount;
    /** Games played, the divisor of the win rate. */
    private int mDrawTotal;
    /** 3 watches the table and may not touch cards (CardNode). */
    private int mSeatType;
    /** The wish text and the bean count the room server sends with the player. */
    public String equipment;
    public long bidTime;
    /** The hand card chosen for the discard prop (GameCard.onRelease). */
    public int lastCardValue;
    /** The own call or rob answer has gone out this round. */
    public boolean called;
    /** Look-hands bits of the seats already looked at (2 = position 0, 1 = position 2). */
    public int playState;
    /**
     * bidState has no comment of its own and no accessor here.
     */
    public int bidState;
    /** Prop counters of the round: look-hands used (cardPos), peeks (selectedIndex of cardIndex, cardSum of the target's cards). */
    public int cardPos;
    public int selectedIndex;
    public int cardIndex;
    public int cardSum;
    /** Prohibit thresholds: tipIndex for the own hand, turnIndex for the target. */
    public int tipIndex;
    public int turnIndex;
    /** Lights this player holds (lightCount) and has been lit by (hintIndex, mBeLightCount). */
    public int lightCount;
    public int hintIndex;
    public int confuseCount;
    public int lookCount;
    public int prohibitCount;
    /** The multiple added when the hand is shown, and the action the seat waits on (logged). */
    public int seenMultiple;
    public int pendingAction;

    public String getPlayerToken() {
        return mPlayerToken;
    }

    public String getAvatar() {
        return mPlayerAvatar;
    }

    public void setRate(int v) {
        mRate = v;
    }

    public void setCoins(long v) {
        mCoins = v;
    }

    public void setAvatar(String v) {
        mPlayerAvatar = v;
    }

    /**
     * Clears the per-round flags, the multiplier, the ready state, the looking flag and the idle
     * and auto counters. Identity, account figures and win, loss and draw records are kept. When
     * clearStats is false, the bid value and money delta also survive, so they stay readable after
     * the round.
     */
    public void reset(boolean clearStats) {
        Logger.log("[OGGamePlayer.init]");
        mIsLord = false;
        mIsPassed = false;
        mIsDoubled = false;
        mIsAutoPlay = false;
        mPlayerMultiplier = 0;
        mIsReady = false;
        mReadyState = 0;
        // -1, not 0, so a hand with no count yet can be told apart from an empty one. setCardsLeft
        // replaces it.
        mCardCount = -1;
        mIsLooking = false;
        if (clearStats) {
            mBidValue = 0;
            mMoneyDelta = 0;
        }
        mDrawn = false;
        mIdleCount = 0;
        mAutoCount = 0;
        mIsActive = false;
        mSelectedCard = 0;
        mPendingCardCount = 0;
    }

    public String getPlayerName() {
        return mPlayerName;
    }

    public void setSide(int v) {
        // Every side change is logged with its value.
        Logger.log("setSide = " + v);
        mSavedSide = v;
    }

    public void setBalance(long v) {
        mBalance = v;
    }

    public void setPlayerName(String v) {
        mPlayerName = v;
    }

    public void setAutoPlay(boolean v) {
        this.mIsAutoPlay = v;
    }

    public int getRate() {
        return mRate;
    }

    /**
     * The seat index is absolute. The side is derived from it through GameData.getRelativeSeat, so
     * a later change to GameData's own seat is not picked up until setSeatId is called again.
     */
    public void setSeatId(int v) {
        mSeatIdx = v;
        setSide(GameData.getInstance().getRelativeSeat(mSeatIdx));
    }

    public void setExperience(long v) {
        mExperience = v;
    }

    public void setTag(String v) {
        mPlayerTag = v;
    }

    public void setReady(boolean v) {
        mIsReady = v;
    }

    public int getSide() {
        return mSavedSide;
    }

    public void setWinCount(int v) {
        mPlayerWins = v;
        Logger.log("[mWin]=" + v + "/" + mPlayerName);
    }

    public void setScore(long v) {
        mScore = v;
    }

    public void setSignature(String v) {
        mPlayerSignature = v;
    }

    public void setActive(boolean v) {
        this.mIsActive = v;
    }

    public int getSeatId() {
        return mSeatIdx;
    }

    public void setLossCount(int v) {
        mPlayerLosses = v;
        Logger.log("[mLoss]=" + v + "/" + mPlayerName);
    }

    public void setTimestamp(long v) {
        this.mTimestamp = v;
    }

    public void setNote(String v) {
        mPlayerNote = v;
    }

    public long getCoins() {
        return mCoins;
    }

    public void setDrawCount(int v) {
        mPlayerDraws = v;
        Logger.log("[mDraw]=" + v + "/" + mPlayerName);
    }

    public void setPlayerId(String v) {
        mPlayerId = v;
    }

    public long getBalance() {
        return mBalance;
    }

    public void setLevel(int v) {
        mLevel = v;
    }

    public void setPlayerToken(String v) {
        mPlayerToken = v;
    }

    public long getExperience() {
        return mExperience;
    }

    public void setBidValue(int v) {
        mBidValue = v;
    }

    public long getScore() {
        return mScore;
    }

    public void setMoneyDelta(int v) {
        mMoneyDelta = v;
    }

    public void setRank(int v) {
        mRank = v;
    }

    public boolean isAutoPlay() {
        return mIsAutoPlay;
    }

    public void setCardsLeft(int v) {
        mCardCount = v;
    }

    public boolean isWinner() {
        return mIsWinner;
    }

    public int getWinCount() {
        return mPlayerWins;
    }

    public void setMultiplier(int v) {
        mPlayerMultiplier = v;
    }

    public int getLossCount() {
        return mPlayerLosses;
    }

    public void setIdleCount(int v) {
        this.mIdleCount = v;
    }

    public String getTag() {
        return mPlayerTag;
    }

    public void setAutoCount(int v) {
        this.mAutoCount = v;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setWinStreak(int v) {
        this.mWinStreak = v;
    }

    public int getBidValue() {
        return mBidValue;
    }

    public void setLossStreak(int v) {
        this.mLossStreak = v;
    }

    public int getMoneyDelta() {
        return mMoneyDelta;
    }

    public void setTrickCount(int v) {
        this.mTrickCount = v;
    }

    public int getRank() {
        return mRank;
    }

    public void setPassCount(int v) {
        this.mPassCount = v;
    }

    public int getCardsLeft() {
        return mCardCount;
    }

    // Puts the card value in front of the digits already stored in the buffer
    public void appendCard(int c) {
        // Finds the first power of ten above the stored number. Starting from 0, the first card
        // goes to the tens place: appendCard(5) gives 50. A second appendCard(3) finds 50/10 > 0,
        // so k becomes 100 and the result is 350.
        int k = 10;
        while (mHandleImg / k > 0) {
            k = k * 10;
        }

        // With an empty buffer k stays 10, so the ones digit is never filled by this method.
        mHandleImg += c * k;
        Logger.log("[得到新buf]mCardBuf=" + mHandleImg + "/" + c);
    }

    public boolean isReady() {
        return mIsReady;
    }

    public int getMultiplier() {
        return mPlayerMultiplier;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getTrickCount() {
        return mTrickCount;
    }

    public int getPassCount() {
        return mPassCount;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    /**
     * Turn order reads and writes mHandCount, the same field the hand-count comment above
     * describes.
     */
    public int getTurnOrder() {
        return mHandCount;
    }

    public void setTurnOrder(int v) {
        mHandCount = v;
    }

    public void setDrawTotal(int v) {
        mDrawTotal = v;
    }

    /**
     * Returns mDrawTotal, the games-played count that setDrawTotal stores.
     */
    public int getBoutCount() {
        return mDrawTotal;
    }

    /** The score the level is read from (the timestamp field holds it, as FlipAnimationEndListener reads it). */
    public long getDiscountRate() {
        return mTimestamp;
    }

    public int getSeatType() {
        return mSeatType;
    }

    public void setSeatType(int v) {
        mSeatType = v;
    }
}
