/*
 * Finds and checks plays for the player's hand in a card game with laizi cards, with all state
 * held on one shared instance. One path covers searchLaizi, checkTakeCards and applyLaiziTips: it
 * turns cards into int values, lets LaiziAI choose tips, and keeps them in LaiziAI.cardsInfoArray
 * and LaiziAI.status. The other path is local. initHandCards and loadHandCards copy the hand into
 * m_MyCards. search then classifies the previous play with getHandType, lets the check helpers
 * mark candidate cards through their pending flags, and snapshots each marked set into m_Search
 * through recordCombo. applySearchResult and applyLaiziTips pop the matching cards in GameData's
 * hand and advance the shared cursor m_nCurSearch, and search rebuilds its list only while
 * m_bFirstSearch is set.
 */
package unnamed;

import com.elteria.module.game.LaiziAI;
import com.elteria.module.game.LaiziCardsInfoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LaiziSearcher {
    /**
     * Number of entries of m_LastCards that make up the previous play; 0 means there is nothing to
     * beat, which sends searchLaizi to its no-tip exit and makes getHandType report type 0 inside
     * search.
     */
    protected int m_nLastCardsNum;
    /**
     * Count of cards loadHandCards copied into m_MyCards; the scans stop here rather than at the
     * array length, whose spare slots may be null.
     */
    protected int m_nMyCardsNum;
    /**
     * Number of filled slots in m_Search; recordCombo stops adding once it reaches 17, the number
     * of slots.
     */
    protected int m_cnSearch;
    /**
     * While true, the next search call rebuilds the result list; initSearchResults and
     * markDiscarded set it, and search clears it once the list is built.
     */
    protected boolean m_bFirstSearch;
    /**
     * Working copy of the hand. A highlighted card is left out of every search, and pending marks
     * the combination being built, which clearMarks wipes and recordCombo snapshots.
     */
    protected GameCard[] m_MyCards;
    protected GameCard[] m_LastCards;
    /**
     * Scratch cards for canPlayHand; initTempCards creates 20 of them and resets them on each
     * later call.
     */
    private GameCard[] mTempCards;
    /**
     * Index of the result the next apply call uses; search leaves it at 0 once a list exists, and
     * applySearchResult and applyLaiziTips step it forward, wrapping at m_cnSearch.
     */
    protected int m_nCurSearch;
    /**
     * Seventeen result slots, allocated by initSearchResults or lazily by recordCombo, and emptied
     * again by releaseSearchResults.
     */
    protected CardSorter[] m_Search;
    public static int counter = 0;
    private static LaiziSearcher instance;

    /**
     * Hands the raw values straight to LaiziAI's laizi type detection; unlike getHandType, it
     * neither sorts nor touches any card objects here.
     */
    public int detectType(int[] cards){
        return LaiziAI.getInstance().getCardTypeLaizi(cards);
    }

    /**
     * Builds a short label for log lines from the suit and rank packed in value. A suit index
     * outside the six labels keeps the leading blanks, and a rank outside 0 to 12 adds no rank
     * text.
     */
    public String getCardName(int value)
    {
        new GameCard(1.0F).setValue(value);

        int act = GameCard.suitOf(value);
        int drw = GameCard.rankOf(value);
        String ret = "  ";
        String sSmt[] = {
                " D", " C", " H", " S", " j", " J"
        };
        String sVal[] = {
                "A", "2", "3", "4", "5", "6", "7", "8",
                "9", "10", "J", "Q", "K"
        };
        if(act >= 0 && act < sSmt.length)
            ret = (new StringBuilder("  ")).append(sSmt[act]).toString();
        if(drw >= 0 && drw < sVal.length)
        {
            // rank 0 is the three; the two highest ranks wrap around to A and 2
            int dr1 = drw + 3;
            // Worked values: rank 10 gives 13 and prints K; rank 11 gives 14, minus 13 is 1, and
            // prints A; rank 12 gives 15, minus 13 is 2, and prints 2.
            if(dr1 > 13)
                dr1 -= 13;
            ret = (new StringBuilder(String.valueOf(ret))).append(sVal[dr1 - 1]).toString();
        }
        // Values 52 and 53 replace the whole label, whatever the suit and rank parts produced;
        // getHandType treats any value above 51 the same way.
        if(value == 53)
            ret = "Red Joker";
        else
        if(value == 52)
            ret = "Black Joker";
        return ret;
    }

    /**
     * Mode 0 is the order getHandType sorts into before its shape checks, so hands sorted here
     * line up with what those checks read.
     */
    public void sortCards(GameCard[] cards, int valid)
    {
        GameCard.sortCards(cards, valid, 0);
    }

    /**
     * Asks LaiziAI for a tip that beats the previous play and returns true when at least one tip
     * came back. With isPopupTips set, LaiziAI.status also records where the tip ended, so
     * repeated calls step through the tips in turn.
     */
    public boolean searchLaizi(boolean isPopupTips) {
        boolean isFind;
        isFind = false;
        Logger.log((new StringBuilder("SearchLaizi begin m_nCurSearch=")).append(m_nCurSearch).append(" m_nMyCardsNum=").append(m_nMyCardsNum)
                .append(" OGGameData.getInstance().mLaiZiValue").append(GameData.getInstance().laiziValue).toString());
        // An unloaded hand gives false without asking LaiziAI or touching LaiziAI.status.
        if(m_nMyCardsNum < 0 || m_MyCards == null) {
            return isFind;
        }

        // The array is sized to the full hand count; highlighted cards are skipped, so their slots
        // keep the int default of the new array.
        int cardsValue[] = new int[m_nMyCardsNum];
        int prevCards[];
        for(int i = 0; i < m_nMyCardsNum; i++)
        {
            // One null card ends the search with false before LaiziAI is asked.
            if(m_MyCards[i] == null) {
                return isFind;
            }

            if(m_MyCards[i].highlighted)
                continue;
            cardsValue[i] = m_MyCards[i].value;
            Logger.log((new StringBuilder("handCards[")).append(i).append("]=").append(getCardName(cardsValue[i])).toString());

        }


        // Only a previous play leads to a query; with none, control falls to the end of the
        // method, which returns false.
        if(m_nLastCardsNum > 0)
        {
            prevCards = new int[m_nLastCardsNum];
            if(m_LastCards != null)
            {
                for(int i = 0; i < m_nLastCardsNum; i++)
                {
                    if(m_LastCards[i] == null) {
                        continue;
                    }

                    // A laizi card on the table is sent as the value it stands for; a laiziValue
                    // below 0 means none was assigned, so the card's own value is used.
                    // checkTakeCards and getCardIntValues apply the same rule.
                    if(m_LastCards[i].isLaizi)
                    {
                        int laiziValue = m_LastCards[i].laiziValue;
                        if(laiziValue < 0) {
                            laiziValue = m_LastCards[i].value;
                        }
                        prevCards[i] = laiziValue;
                        Logger.log((new StringBuilder("laizi prevCards[")).append(i).append("]=").append(getCardName(prevCards[i])).toString());
                    } else
                    {
                        prevCards[i] = m_LastCards[i].value;
                        Logger.log((new StringBuilder("normal prevCards[")).append(i).append("]=").append(getCardName(prevCards[i])).toString());
                    }
                }
            }

            // The first query resumes from LaiziAI.status, the lastIdx saved by the previous call,
            // so it returns the tip after the one already shown.
            LaiziAI.cardsInfoArray = LaiziAI.getInstance().findTip(cardsValue, prevCards, GameData.getInstance().laiziValue, LaiziAI.status);
            if(LaiziAI.cardsInfoArray != null)
            {
                Logger.log((new StringBuilder("LaiziAI.mTipCards.length")).append(LaiziAI.cardsInfoArray.length).toString());
                if(LaiziAI.cardsInfoArray.length > 0)
                {
                    isFind = true;
                    if(isPopupTips)
                    {
                        Logger.log((new StringBuilder("LaiziAI.mTipCards[0].lastIdx")).append(LaiziAI.cardsInfoArray[0].lastIdx).toString());
                        // Remembering the first tip's lastIdx is what lets the next call move on
                        // to the following tip.
                        LaiziAI.status = LaiziAI.cardsInfoArray[0].lastIdx;
                    }
                }
            } else
            {
                // A resumed query that found nothing is repeated from 0, so the tips wrap around
                // to the first one after the last.
                LaiziAI.cardsInfoArray = LaiziAI.getInstance().findTip(cardsValue, prevCards, GameData.getInstance().laiziValue, 0);
                if(LaiziAI.cardsInfoArray == null) {
                    Logger.log("LaiziAI.mTipCards null");
                    if(isPopupTips){
                        // A status of -1 marks that no tip exists for this hand and play.
                        LaiziAI.status = -1;
                    }

                }
                else
                {
                    Logger.log((new StringBuilder("second LaiziAI.mTipCards.length")).append(LaiziAI.cardsInfoArray.length).toString());
                    if(LaiziAI.cardsInfoArray.length > 0)
                    {
                        isFind = true;
                        if(isPopupTips){
                            LaiziAI.status = LaiziAI.cardsInfoArray[0].lastIdx;
                        }

                    }
                }
            }
            // Both query outcomes end here, and the popped flags on the working copy are cleared
            // before the result is returned.
            clearLastFlags();
            Logger.log((new StringBuilder("SearchLaizi result=")).append(isFind).toString());
            return isFind;
        }

        // Free play: no tip is computed, the result is false, and a popup call also resets
        // LaiziAI.status.
        clearLastFlags();
        if(isPopupTips){
            LaiziAI.status = -1;
        }
        return isFind;
    }

    /**
     * Checks whether the given values form a hand that may be played now: a recognised type that
     * is either played freely or beats the previous play according to compareCards.
     */
    public boolean canPlayHand(int cardsValue[], int number, boolean isFreePlay)
    {
        boolean canPlay = false;
        initTempCards();
        int cardIndex = 0;
        // Negative entries are gaps and are skipped, and the rest are packed from index 0. At most
        // 20 non-negative values fit, the size of the scratch array.
        for(int i = 0; i < cardsValue.length; i++)
        {
            if(cardsValue[i] < 0){
                continue;
            }

            if(mTempCards[cardIndex] == null)
            {
                mTempCards[cardIndex] = new GameCard(1.0F);
            }
            mTempCards[cardIndex].setValue(cardsValue[i]);
            cardIndex++;
        }

        if(cardIndex > 0) {
            sortCards(mTempCards, cardIndex);
        }

        // Type 0 means the values form no hand, so they are refused even in free play.
        int myCardsType = getHandType(mTempCards, cardIndex);
        if(myCardsType != 0)
            if(isFreePlay || compareCards(mTempCards, cardIndex, m_LastCards, m_nLastCardsNum) > 0) {
                canPlay = true;
            }


        return canPlay;
    }

    /**
     * Lets LaiziAI judge a selection against the previous play; its answer replaces
     * LaiziAI.cardsInfoArray, and true means LaiziAI returned an array, empty ones included.
     */
    public boolean checkTakeCards(int cardsValue[], int number, boolean isFreePlay, int takenCard)
    {
        Logger.log((new StringBuilder("checkTakeCardLaizi first=")).append(isFreePlay).append(" count=").append(number).append(" laizi=")
                .append(takenCard).append(" m_nLastCardsNum=").append(m_nLastCardsNum).toString());
        // lastCards stays null when there is no previous play, and that null is what LaiziAI
        // receives.
        int lastCards[] = null;
        if(m_nLastCardsNum > 0)
        {
            lastCards = new int[m_nLastCardsNum];
            if(m_LastCards != null)
            {
                for(int i = 0; i < m_nLastCardsNum; i++)
                {
                    if(m_LastCards[i] == null) {
                        continue;
                    }

                    if(m_LastCards[i].isLaizi)
                    {
                        int laiziCard = m_LastCards[i].laiziValue;
                        if(laiziCard < 0) {
                            laiziCard = m_LastCards[i].value;
                        }
                        lastCards[i] = laiziCard;
                        Logger.log((new StringBuilder("prevCards[")).append(i).append("]=").append(getCardName(lastCards[i])).toString());
                    } else
                    {
                        lastCards[i] = m_LastCards[i].value;
                    }
                }

            }
        }
        // LaiziAI takes the free-play flag as an int: 1 for free play, 0 when a play must be
        // beaten.
        int findCard = isFreePlay ? 1 : 0;
        LaiziAI.cardsInfoArray = LaiziAI.getInstance().checkTakeoutCard(cardsValue, lastCards, takenCard, findCard);
        return LaiziAI.cardsInfoArray != null;
    }

    /**
     * True when the length cards from startPos all share the rank of cards[startPos]. The range is
     * checked against the array length, so a range that runs off the array gives false, and a
     * length of 1 gives true.
     */
    protected boolean isSameRank(GameCard cards[], int startPos, int length)
    {
        boolean bRet = false;
        Logger.log((new StringBuilder("[isSameCard]")).append(startPos).append("/").append(length).toString());
        if(startPos < cards.length && startPos + length <= cards.length)
        {
            int nWhat = cards[startPos].rank;
            Logger.log((new StringBuilder("[isSameCard.nWhat]=")).append(nWhat).toString());
            int i;
            for(i = startPos + 1; i < startPos + length; i++)
            {
                Logger.log((new StringBuilder("[isSameCard.nWhat]=")).append(nWhat).append("/").append(cards[i].rank).toString());
                if(cards[i].rank != nWhat)
                    break;
            }

            if(i >= startPos + length)
                bRet = true;
        }
        return bRet;
    }

    /**
     * Returns a positive number when cards1 beats cards2, 0 when both are of type 13 or of a type
     * without a rule, and -1 or a rank difference otherwise. Both arrays are classified, and
     * therefore sorted, by getHandType.
     */
    private int compareCards(GameCard cards1[], int cards1Number, GameCard cards2[], int cards2Number)
    {
        int nResult = -1;
        int nCardType1 = getHandType(cards1, cards1Number);
        int nCardType2 = getHandType(cards2, cards2Number);
        Logger.log((new StringBuilder("[CompareCard]")).append(nCardType1).append("/").append(nCardType2).toString());
        if(nCardType1 == nCardType2)
            switch(nCardType1)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    // Same type and count: the first cards' ranks decide, read after getHandType
                    // has sorted both arrays. A pair of rank 7 against a pair of rank 5 gives 2,
                    // while a six-card straight against a five-card straight stays -1.
                    if(cards1Number == cards2Number)
                        nResult = cards1[0].rank - cards2[0].rank;
                    break;

                // Equal types outside the list, such as 0 against 0 or 13 against 13, give 0,
                // which canPlayHand counts as not beating.
                default:
                    nResult = 0;
                    break;
            }
        else
        if(nCardType1 == 13)
            nResult = 1;
        else if(nCardType1 == 14 && nCardType2 != 13)
            nResult = 1;
        else if(nCardType1 == 9 && nCardType2 == 8)
        {
            nResult = cards1[0].rank - cards2[0].rank;
        } else
        {
            // Types 15 to 18 win against any lower-numbered type; every other pairing of different
            // types keeps the starting -1.
            switch(nCardType1)
            {
                case 18:
                    if(nCardType1 > nCardType2) {
                        nResult = 1;
                    }
                    break;

                case 17:
                    if(nCardType1 > nCardType2) {
                        nResult = 1;
                    }
                    break;

                case 16:
                    if(nCardType1 > nCardType2) {
                        nResult = 1;
                    }
                    break;

                case 15:
                    if(nCardType1 > nCardType2) {
                        nResult = 1;
                    }
                    break;

                case 14:
                    // only the rocket (13) gets here: a bomb doesn't beat it (see the line above)
                    if(nCardType1 > nCardType2 && nCardType2 != 13) {
                        nResult = 1;
                    }
                    break;
            }
        }
        return nResult;
    }

    // Returns 0 if the group at startPos is not all of rank what, 1 if it was marked as a single group,
    // otherwise bFix, telling the caller that a sequence of groups has to be checked.
    private int markSameRank(int startPos, int what, int bFix, int count)
    {
        // Only the count - 1 cards after startPos are tested, and highlighted ones among them are
        // ignored, so the card at startPos is taken to have rank what. Callers pass their group
        // count as bFix: with 1 the group is marked here and 1 comes back, and with 3 the return
        // is 3, which tells the caller to run canFormSequence.
        int bRet = 1;
        boolean bHave = false;
        for(int i = 1; i < count; i++)
            if(!m_MyCards[startPos + i].highlighted && m_MyCards[startPos + i].rank != what)
            {
                bHave = true;
                break;
            }

        if(bHave)
            bRet = 0;
        else
        {
            // Marks from an earlier candidate are wiped before new ones are set, even when this
            // call only reports a sequence to be checked.
            clearMarks();
            if(bFix == 1)
            {
                for(int j = 0; j < count; j++)
                    if(!m_MyCards[startPos + j].highlighted)
                        m_MyCards[startPos + j].pending = true;

            } else
            {
                bRet = bFix;
            }
        }
        return bRet;
    }

    // Marks groups of count equal cards whose ranks run down from what over length ranks.
    private boolean canFormSequence(int what, int length, int count)
    {
        boolean bRet = false;
        // The lowest rank needed, what - length + 1, must not be below 0; what 1 with length 3
        // would need rank -1 and gives false at once.
        if(what - length + 1 >= 0)
        {
            // A flag's index is the distance below what, so 17 slots bound length, and flags[0]
            // stands for rank what itself.
            boolean flags[] = new boolean[17];
            for(int i = 0; i < length; i++) {
                flags[i] = false;
            }

            boolean bBroken = false;
            int nPos = 0;
            // The loop bound keeps every group of count cards inside the loaded cards.
            while(nPos < m_nMyCardsNum - count + 1)
            {
                if(m_MyCards[nPos].highlighted)
                {
                    nPos++;
                    continue;
                }
                bBroken = false;
                // A group is count cards from nPos whose non-highlighted members share nPos's
                // rank; a mismatch moves the scan on by one card to try the next start.
                for(int j = 0; j < count - 1; j++)
                    if(!m_MyCards[nPos + j + 1].highlighted && m_MyCards[nPos].rank != m_MyCards[nPos + j + 1].rank)
                    {
                        bBroken = true;
                        break;
                    }

                if(bBroken)
                {
                    nPos++;
                } else
                {
                    int mark = what - m_MyCards[nPos].rank;
                    // Groups of rank 12, which getCardName prints as 2, are stepped over whole and
                    // never join a sequence.
                    if(m_MyCards[nPos].rank == 12)
                    {
                        nPos += count;
                        continue;
                    }
                    // Example: what 7, length 3, count 2 needs pairs of ranks 7, 6 and 5; a pair
                    // of rank 6 gives mark 1, sets flags[1] and marks both cards.
                    if(mark >= 0 && mark < length)
                    {
                        flags[mark] = true;
                        for(int j = 0; j < count; j++)
                            if(!m_MyCards[nPos + j].highlighted)
                                m_MyCards[nPos + j].pending = true;
                    }
                    // Skipping the rest of the rank means a rank with more cards than count still
                    // yields one group, namely its first count cards.
                    int nWhat = m_MyCards[nPos].rank;
                    while(nPos < m_nMyCardsNum && m_MyCards[nPos].rank == nWhat) {
                        nPos++;
                    }
                }
            }

            // Every rank from what downward must have been found; one missing rank clears all
            // marks, so a failed check leaves no partial selection behind.
            for(int i = 0; i < length; i++)
                if(!flags[i])
                {
                    clearMarks();
                    return false;
                }

            bRet = true;
        }
        return bRet;
    }

    /**
     * Flags the first hand card with this exact value as highlighted, which drops it from later
     * searches, and forces the next search to rebuild. With duplicate values, each further copy
     * needs its own call.
     */
    protected boolean markDiscarded(int cardValue)
    {
        Logger.log((new StringBuilder("[PRD]setDiscardFlag.val=")).append(cardValue).toString());
        m_bFirstSearch = true;
        // The loop runs over the whole array rather than m_nMyCardsNum, so every slot up to the
        // array length must hold a card.
        int n = m_MyCards.length;
        for(int j = 0; j < n; j++)
            if(m_MyCards[j].value == cardValue)
            {
                m_MyCards[j].highlighted = true;
                return true;
            }

        return false;
    }

    /**
     * The instance is created on the first call and reused afterwards; every field of this class
     * lives on it, so all callers share one hand and one result list.
     */
    public static LaiziSearcher getInstance()
    {
        if(instance == null) {
            instance = new LaiziSearcher();
        }
        return instance;
    }

    /**
     * Forces the next search to rebuild and creates the 17 result slots once; later calls keep the
     * slots and their contents.
     */
    public void initSearchResults()
    {
        m_bFirstSearch = true;
        if(m_Search == null)
        {
            m_Search = new CardSorter[17];
            for(int i = 0; i < 17; i++) {
                m_Search[i] = new CardSorter();
            }
        }

    }

    /**
     * Turns cards into int values with the same laizi rule as searchLaizi. A null array gives
     * null, a null card leaves 0 in its slot, and numbers must not exceed the array length.
     */
    public int[] getCardIntValues(GameCard cards[], int numbers)
    {
        int[] laiziValue = null;
        if(cards != null)
        {
            laiziValue = new int[numbers];
            for(int i = 0; i < numbers; i++)
            {
                if(cards[i] == null) {
                    continue;
                }

                if(cards[i].isLaizi)
                {
                    int laizi = cards[i].laiziValue;
                    if(laizi < 0) {
                        laizi = cards[i].value;
                    }
                    laiziValue[i] = laizi;
                } else
                {
                    laiziValue[i] = cards[i].value;
                }
                Logger.log((new StringBuilder("getCardIntValue prevCards[")).append(i).append("]=")
                        .append(getCardName(laiziValue[i])).append(" value=").append(laiziValue[i]).toString());
            }
        }
        return laiziValue;
    }

    /**
     * Marks the cards of rank what from startPos when the run there spans at least length
     * positions, and returns that span, or 0 when it is too short. Example: ranks 5,5,5,5,4 from 0
     * with length 4 mark the four fives and return 4.
     */
    private int markRankRun(int startPos, int what, int length)
    {
        int cnSame = 0;
        int n = m_nMyCardsNum;
        int i;
        // The span counts highlighted cards along with those of rank what, so a highlighted card
        // between two fives keeps the run going.
        for(i = startPos; i < n && (m_MyCards[i].highlighted || m_MyCards[i].rank == what); i++) {
            ;
        }

        if(i - startPos >= length)
        {
            clearMarks();
            // Marking stops at the first non-highlighted card of another rank; highlighted cards
            // inside the run are passed over unmarked.
            for(i = startPos; i < n; i++)
                if(!m_MyCards[i].highlighted)
                {
                    if(m_MyCards[i].rank != what)
                        break;
                    m_MyCards[i].pending = true;
                }

            // The return includes highlighted cards in the span, so ranks 5,5,H,5,5 return 5 while
            // only four cards are marked; search compares these counts and builds bomb weights
            // from them.
            cnSame = i - startPos;
        }
        return cnSame;
    }

    /**
     * Creates 20 cards of value 54 on the first call; later calls put every existing card back to
     * value 54 with state 1 instead of allocating.
     */
    public void initLastCards()
    {
        if(m_LastCards == null)
        {
            m_LastCards = new GameCard[20];
            for(int i = 0; i < m_LastCards.length; i++)
            {
                m_LastCards[i] = new GameCard(1.0F);
                m_LastCards[i].setValue(54);
            }

        } else
        {
            for(int j = 0; j < m_LastCards.length; j++)
            {
                m_LastCards[j].state = 1;
                m_LastCards[j].setValue(54);
            }

        }
    }

    /**
     * Same reset as initLastCards, but for the scratch cards of canPlayHand.
     */
    public void initTempCards()
    {
        if(mTempCards == null)
        {
            mTempCards = new GameCard[20];
            for(int i = 0; i < mTempCards.length; i++)
            {
                mTempCards[i] = new GameCard(1.0F);
                mTempCards[i].setValue(54);
            }

        } else
        {
            for(int j = 0; j < mTempCards.length; j++)
            {
                mTempCards[j].state = 1;
                mTempCards[j].setValue(54);
            }

        }
    }

    /**
     * Tells whether a candidate touches a bomb rank in warheads. An empty list or an unloaded hand
     * gives false.
     */
    private boolean containsRank(int what, List warheads)
    {
        boolean bRet = false;
        if(!warheads.isEmpty())
            if(m_MyCards != null) {
                // With -1, the ranks of the cards now marked as pending are checked, so a
                // candidate just marked by a check helper is rejected when any of its cards has a
                // bomb rank.
                if(what == -1)
                {
                    for(Iterator iter = warheads.iterator(); iter.hasNext();)
                    {
                        int wh = ((Integer)iter.next()).intValue();
                        for(int i = 0; i < m_nMyCardsNum; i++)
                            if(!m_MyCards[i].highlighted && m_MyCards[i].pending && m_MyCards[i].rank == wh)
                                return true;

                    }

                } else
                {
                    // Any other value is a rank to look up directly in the list.
                    for(Iterator iter = warheads.iterator(); iter.hasNext();)
                    {
                        int wh = ((Integer)iter.next()).intValue();
                        if(what == wh)
                        {
                            bRet = true;
                            break;
                        }
                    }

                }
            }
        return bRet;
    }

    /**
     * Clears the popped flag on every loaded card of the working copy; with m_MyCards null nothing
     * changes.
     */
    protected void clearLastFlags()
    {
        for(int i = 0; i < m_nMyCardsNum; i++)
            if(m_MyCards != null && m_MyCards[i] != null){
                m_MyCards[i].popped = false;
            }
    }

    /**
     * Afterwards m_MyCards is null, so searchLaizi and search return false until initHandCards and
     * loadHandCards run again.
     */
    public void releaseHandCards()
    {
        if(m_MyCards != null)
        {
            for(int i = 0; i < m_MyCards.length; i++) {
                m_MyCards[i] = null;
            }

            m_MyCards = null;
        }
    }

    /**
     * Length 1 marks a single pair through markSameRank; larger lengths need a run of pairs found
     * by canFormSequence; a mismatch at startPos gives false.
     */
    private boolean checkPairSearch(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 2);
        if(nNext == 0)
            bRet = false;
        else
        if(1 != nNext)
            bRet = canFormSequence(what, length, 2);
        return bRet;
    }

    /**
     * Marks one card for each rank from what down over length ranks, for straights. It needs the
     * lowest rank to be at least 0 and clears all marks on failure.
     */
    private boolean checkLengthSearch(int startPos, int what, int length, int bTake)
    {
        boolean bRet = false;
        if(what - length + 1 >= 0)
        {
            clearMarks();
            boolean flags[] = new boolean[17];
            for(int i = 0; i < length; i++) {
                flags[i] = false;
            }

            int n = m_nMyCardsNum;
            for(int i = 0; i < n;)
                if(m_MyCards[i].highlighted)
                    i++;
                else
                if(m_MyCards[i].rank == 12 || m_MyCards[i].suit >= 52)
                    i++;
                else
                {
                    // Example: what 9 with length 5 needs ranks 9, 8, 7, 6 and 5, filling flags[0]
                    // to flags[4].
                    int mark = what - m_MyCards[i].rank;
                    if(mark >= 0 && mark < length)
                    {
                        flags[mark] = true;
                        m_MyCards[i].pending = true;
                    }
                    int j = m_MyCards[i].rank;
                    // With bTake -1, the rest of a rank is skipped, so only its first card is
                    // marked; any other bTake moves on by one card and marks each duplicate within
                    // range.
                    if(bTake == -1) {
                        for(; i < n && m_MyCards[i].rank == j; i++);
                    } else {
                        i++;
                    }
                }

            bRet = true;
            for(int i = 0; i < length; i++)
                if(flags[i])
                    continue;
                else
                {
                    clearMarks();
                    bRet = false;
                    break;
                }

        }
        return bRet;
    }

    /**
     * Snapshots the cards now marked as pending into the next result slot with nWeight as its sort
     * key. It returns false and stores nothing when all 17 slots are used or nothing is marked.
     */
    private boolean recordCombo(int nWeight)
    {
        boolean bRet = false;
        int cnCard = 0;
        Logger.log((new StringBuilder("[AddSearch].nWeight=")).append(nWeight).toString());
        if(m_cnSearch < 17)
        {
            for(int i = 0; i < m_nMyCardsNum; i++)
                if(!m_MyCards[i].highlighted && m_MyCards[i].pending){
                    cnCard++;
                }

            if(cnCard != 0)
            {
                bRet = true;
                if(m_Search == null)
                {
                    m_Search = new CardSorter[17];
                    for(int i = 0; i < 17; i++) {
                        m_Search[i] = new CardSorter();
                    }
                }
                // serial holds the card count, which applySearchResult uses as the number of cards
                // to walk in the slot.
                m_Search[m_cnSearch].allocate(cnCard);
                m_Search[m_cnSearch].serial = cnCard;
                m_Search[m_cnSearch].sortKey = nWeight;
                cnCard = 0;
                for(int i = 0; i < m_nMyCardsNum; i++)
                    if(!m_MyCards[i].highlighted && m_MyCards[i].pending)
                    {
                        m_Search[m_cnSearch].add(cnCard, m_MyCards[i]);
                        cnCard++;
                    }

                m_cnSearch++;
                Logger.log((new StringBuilder("[AddSearch]")).append(cnCard).append("/").append(m_cnSearch).toString());
            }
        }
        return bRet;
    }

    /**
     * Same three outcomes as checkPairSearch, but for triples: one triple is marked directly, and
     * a run of triples goes through canFormSequence.
     */
    private boolean checkTripleSearch(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 3);
        if(nNext == 0)
            bRet = false;
        else
        if(1 != nNext)
            bRet = canFormSequence(what, length, 3);
        return bRet;
    }

    /**
     * Records each run of at least length cards of one rank whose rank is above the previous
     * play's first card, with the rank as weight. Example: against five 4s (type 15), six 7s give
     * a run of 6 from markRankRun and are recorded with weight 7.
     */
    private void searchSequences(GameCard lastCards[], int cnMyCard, int length)
    {
        int nPos = 0;
        while(nPos < cnMyCard - length){
            if(m_MyCards[nPos].highlighted)
            {
                nPos++;
            } else
            {
                int nWhat = m_MyCards[nPos].rank;
                if(nWhat > lastCards[0].rank && markRankRun(nPos, nWhat, length) > 0)
                {
                    recordCombo(nWhat);

                    // The rest of the recorded rank is skipped so one run yields one result.
                    while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                        nPos++;
                    }
                } else
                {
                    nPos++;
                }
            }
        }
    }

    /**
     * Returns true when the result list holds at least one hint. The list is built only while
     * m_bFirstSearch is set; later calls just report on the existing list.
     */
    public boolean search()
    {
        boolean bFound = false;
        Logger.log((new StringBuilder("[Search()] m_bFirstSearch=")).append(m_bFirstSearch).append("/m_nLastCardsNum=")
                .append(m_nLastCardsNum).append("/m_nMyCardsNum=").append(m_nMyCardsNum).toString());
        GameCard lastCards[] = m_LastCards;
        int cnLast = m_nLastCardsNum;
        int cnMyCard = m_nMyCardsNum;
        if(m_bFirstSearch)
        {
            m_cnSearch = 0;
            // With no previous play, cnLast is 0 and the type is 0, which falls to the switch
            // default, so free play collects only the bombs and the pair of suit-52-or-above cards
            // added afterwards.
            int nCardType0 = getHandType(lastCards, cnLast);
            Logger.log((new StringBuilder("nType = ")).append(nCardType0).toString());
            if(m_MyCards == null)
                return bFound;
            // The hand is sorted first because every scan below walks runs of equal rank in place.
            sortCards(m_MyCards, m_nMyCardsNum);
            clearMarks();
            // Ranks holding four or more cards go into lstBomb, so that the ordinary hints for
            // types 1 to 6 can avoid breaking up a bomb.
            List lstBomb = new ArrayList();
            int nPos = 0;
            // The bound leaves room for four cards from nPos.
            while(nPos < cnMyCard - 3){
                if(m_MyCards[nPos].highlighted)
                {
                    nPos++;
                } else
                {
                    int nWhat = m_MyCards[nPos].rank;
                    int nSameCnt = markRankRun(nPos, nWhat, 4);
                    if(nSameCnt >= 4)
                    {
                        lstBomb.add(Integer.valueOf(nWhat));
                        for(; nPos < cnMyCard && m_MyCards[nPos].rank == nWhat; nPos++) {
                            ;
                        }
                    } else
                    {
                        nPos++;
                    }
                }
            }
            clearMarks();
            if(!lstBomb.isEmpty())
            {
                int bomb;
                for(Iterator iter = lstBomb.iterator(); iter.hasNext(); Logger.log((new StringBuilder("lstBomb.")).append(bomb).toString())) {
                    bomb = ((Integer)iter.next()).intValue();
                }
            }
            // Each case scans the ranks above the previous play's first card and lets a check
            // helper mark a whole combination as pending. It records that combination with its
            // rank as weight, then skips the rest of the rank so each rank yields at most one
            // hint.
            switch(nCardType0)
            {
                case 1:
                    // A single of value 53, which getCardName labels Red Joker, gets no single
                    // hints here. Otherwise each higher rank outside lstBomb gives one hint, its
                    // first free card; a last single of rank 5 gives hints for ranks 6 and up.
                    if(lastCards[0].value != 53)
                        for(nPos = 0; nPos < m_nMyCardsNum;)
                            if(m_MyCards[nPos].highlighted)
                                nPos++;
                            else
                            {
                                int nWhat = m_MyCards[nPos].rank;
                                Logger.log((new StringBuilder("lastCards[0].m_iWhat = ")).append(lastCards[0].rank).toString());
                                if(nWhat > lastCards[0].rank && !containsRank(nWhat, lstBomb))
                                {
                                    m_MyCards[nPos].pending = true;
                                    recordCombo(nWhat);
                                    // The mark is removed right after recording, because no helper
                                    // clears it before the next rank is tried.
                                    m_MyCards[nPos].pending = false;

                                    while(nPos < m_nMyCardsNum && m_MyCards[nPos].rank == nWhat) {
                                        nPos++;
                                    }
                                } else
                                {
                                    nPos++;
                                }
                            }
                    break;

                case 2:
                    for(nPos = 0; nPos < m_nMyCardsNum - 1;)
                        if(m_MyCards[nPos].highlighted)
                            nPos++;
                        else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            // cnLast / 2 is the number of pairs to match; a six-card pair run asks
                            // for three consecutive pairs.
                            if(nWhat > lastCards[0].rank && checkPairSearch(nPos, nWhat, cnLast / 2) && !containsRank(-1, lstBomb))
                            {
                                recordCombo(nWhat);

                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    break;

                case 3:
                    nPos = 0;
                    while(nPos < m_nMyCardsNum - 2){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            // cnLast / 3 is the number of consecutive triples; a six-card play
                            // asks for two.
                            if(nWhat > lastCards[0].rank && checkTripleSearch(nPos, nWhat, cnLast / 3) && !containsRank(-1, lstBomb))
                            {
                                recordCombo(nWhat);

                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 4:
                    // A straight needs at least as many cards as the previous one, and its top
                    // card must not have a suit field of 52 or more.
                    if(cnMyCard >= cnLast)
                        for(nPos = 0; nPos < cnMyCard;)
                            if(m_MyCards[nPos].highlighted)
                                nPos++;
                            else
                            {
                                int nWhat = m_MyCards[nPos].rank;
                                if(m_MyCards[nPos].suit < 52 && nWhat > lastCards[0].rank && checkLengthSearch(nPos, nWhat, cnLast, -1) && !containsRank(-1, lstBomb))
                                {
                                    recordCombo(nWhat);

                                    while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                        nPos++;
                                    }
                                } else
                                {
                                    nPos++;
                                }
                            }
                    break;

                case 5:
                    nPos = 0;
                    while(nPos < cnMyCard - 3){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            // Each group is a triple plus one single, so cnLast / 4 groups: an
                            // eight-card play asks for two consecutive triples and two singles.
                            if(nWhat > lastCards[0].rank && checkTripleWithKicker(nPos, nWhat, cnLast / 4) && !containsRank(-1, lstBomb))
                            {
                                recordCombo(nWhat);

                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 6:
                    nPos = 0;
                    while(nPos < cnMyCard - 4){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            // Each group is a triple plus a pair, five cards, so cnLast / 5
                            // groups.
                            if(nWhat > lastCards[0].rank && checkTripleWithPairs(nPos, nWhat, cnLast / 5) && !containsRank(-1, lstBomb))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 7:
                    nPos = 0;
                    while(nPos < cnMyCard - 4){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            // Cases 7 to 11 don't consult lstBomb. The divisor is the size of one
                            // group: four plus one card is 5, four plus two singles is 6, four
                            // plus a pair is 6, four plus two pairs is 8, and four plus a pair and
                            // a single is 7.
                            if(nWhat > lastCards[0].rank && checkFourSearch(nPos, nWhat, cnLast / 5))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 8:
                    nPos = 0;
                    while(nPos < cnMyCard - 5){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            if(nWhat > lastCards[0].rank && checkFourWithSingles(nPos, nWhat, cnLast / 6))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 9:
                    nPos = 0;
                    while(nPos < cnMyCard - 5){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            if(nWhat > lastCards[0].rank && checkFourWithPairs(nPos, nWhat, cnLast / 6))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 10:
                    nPos = 0;
                    while(nPos < cnMyCard - 7){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            if(nWhat > lastCards[0].rank && checkPairSequence(nPos, nWhat, cnLast / 8))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 11:
                    nPos = 0;
                    while(nPos < cnMyCard - 6){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            if(nWhat > lastCards[0].rank && checkPlaneSearch(nPos, nWhat, cnLast / 7))
                            {
                                recordCombo(nWhat);
                                while(nPos < cnMyCard && m_MyCards[nPos].rank == nWhat) {
                                    nPos++;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 14:
                    nPos = 0;
                    while(nPos < cnMyCard - 3){
                        if(m_MyCards[nPos].highlighted)
                        {
                            nPos++;
                        } else
                        {
                            int nWhat = m_MyCards[nPos].rank;
                            int nSameCnt = markRankRun(nPos, nWhat, 4);
                            // A longer run wins outright, and an equal run must be of higher rank.
                            // Against four 5s, four 6s qualify, and so do five 3s, since 5 > 4.
                            if(nSameCnt > cnLast || nSameCnt == cnLast && nWhat > lastCards[0].rank)
                            {
                                recordCombo(nWhat);
                                for(; nPos < cnMyCard && m_MyCards[nPos].rank == nWhat; nPos++) {
                                    ;
                                }
                            } else
                            {
                                nPos++;
                            }
                        }
                    }
                    break;

                case 15:
                    // Types 15 to 18 are beaten by runs of one rank of at least 5, 6, 7 or 8
                    // cards.
                    searchSequences(lastCards, cnMyCard, 5);
                    break;

                case 16:
                    searchSequences(lastCards, cnMyCard, 6);
                    break;

                case 17:
                    searchSequences(lastCards, cnMyCard, 7);
                    break;

                case 18:
                    searchSequences(lastCards, cnMyCard, 8);
                    break;

                default:
                    break;
            }
            // Every type below 13 loses to a bomb, so all bombs are added on top of the ordinary
            // hints. The weight is count * 100 + rank: four cards of rank 6 give 406 and five give
            // 506, which keeps bombs clear of ordinary weights, since those are bare ranks.
            if(nCardType0 < 13)
            {
                nPos = 0;
                while(nPos < cnMyCard){
                    if(m_MyCards[nPos].highlighted)
                    {
                        nPos++;
                    } else
                    {
                        int nWhat = m_MyCards[nPos].rank;
                        int nSameCnt = markRankRun(nPos, nWhat, 4);
                        if(nSameCnt >= 4)
                        {
                            recordCombo(nSameCnt * 100 + nWhat);
                            for(; nPos < cnMyCard && m_MyCards[nPos].rank == nWhat; nPos++) {
                                ;
                            }
                        } else
                        {
                            nPos++;
                        }
                    }
                }
            }
            // Cards whose suit field is 52 or more are counted; exactly two of them become one
            // extra hint with weight 1000, above the bomb weights, which stay under 1000 for runs
            // shorter than ten cards.
            int cnJoker = 0;
            for(int i = 0; i < cnMyCard; i++) {
                if(!m_MyCards[i].highlighted && m_MyCards[i].suit >= 52)
                    cnJoker++;
            }

            if(cnJoker == 2)
            {
                clearMarks();
                for(int i = 0; i < cnMyCard; i++) {
                    if(!m_MyCards[i].highlighted && m_MyCards[i].suit >= 52)
                        m_MyCards[i].pending = true;
                }

                recordCombo(1000);
            }
            // The filled slots are ordered by CardSorter.sort before the cursor is set.
            CardSorter.sort(m_Search, m_cnSearch);
            // -1 marks a fresh list; the step below turns it into 0, so the first apply uses slot
            // 0.
            m_nCurSearch = -1;
            m_bFirstSearch = false;
        }
        // On later calls this is the only work done: the existing list is reported as found or
        // not, and the popped flags are cleared again.
        if(m_cnSearch == 0)
        {
            Logger.log("[Pass()]");
        } else
        {
            if(m_nCurSearch < 0) {
                m_nCurSearch = 0;
            }
            Logger.log((new StringBuilder("m_nCurSearch = ")).append(m_nCurSearch).append("/m_cnSearch=").append(m_cnSearch).toString());
            clearLastFlags();
            bFound = true;
        }
        return bFound;
    }

    /**
     * Four of a kind plus one extra card, or for length above 1 a run of fours plus length extra
     * cards. On failure all marks are cleared.
     */
    private boolean checkFourSearch(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 4);
        if(nNext == 0)
            bRet = false;
        else
        if(1 == nNext)
        {
            bRet = false;
            // The extra card is taken by scanning from the end of the hand, so the first free
            // unmarked card from that end is used.
            for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                {
                    bRet = true;
                    m_MyCards[i].pending = true;
                    break;
                }

            if(!bRet)
                clearMarks();
        } else
        {
            // A run of fours needs exactly length extra cards; fewer free cards clear the marks
            // and give false.
            bRet = canFormSequence(what, length, 4);
            if(bRet)
            {
                int cnCard = 0;
                for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                    if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                    {
                        cnCard++;
                        m_MyCards[i].pending = true;
                        if(cnCard == length)
                            break;
                    }

                if(cnCard != length)
                {
                    bRet = false;
                    clearMarks();
                }
            }
        }
        return bRet;
    }

    /**
     * Pops the cards of the current result in GameData's hand and moves the cursor on.
     * m_nCurSearch must index a filled slot, which holds after search has returned true.
     */
    protected int applySearchResult()
    {
        int nFound = 0;
        CardSorter tsSearch = m_Search[m_nCurSearch];
        GameController.getInstance().getGameView().resetSelection();
        for(int i = 0; i < tsSearch.serial; i++)
        {
            int value = tsSearch.get(i).value;
            // Matching is by value, so every hand card sharing a value is popped, and nFound
            // counts each of them.
            for(int j = 0; j < GameData.getInstance().selfHandCards.length; j++) {
                if(GameData.getInstance().selfHandCards[j].value == value)
                {
                    GameData.getInstance().selfHandCards[j].popped = true;
                    nFound++;
                }
            }

        }

        // The cursor wraps: with 3 results and the cursor at 2, it returns to 0 for the next call.
        m_nCurSearch++;
        if(m_nCurSearch >= m_cnSearch){
            m_nCurSearch = 0;
        }
        return nFound;
    }

    public boolean canPass()
    {
        Logger.log((new StringBuilder("[checkPass]")).append(GameData.getInstance().soundEnabled).append("/").append(GameData.getInstance().getSelfPlayer().getTurnOrder())
                .append("/").append(m_nLastCardsNum).toString());
        return GameData.getInstance().soundEnabled || GameData.getInstance().getSelfPlayer().getTurnOrder() == 1 && GameData.getInstance().getSelfPlayer().getTurnOrder() < m_nLastCardsNum;
    }

    /**
     * Four of a kind with two single cards, or for length above 1 a run of fours with length * 2
     * singles, all taken from the end of the hand. Too few free cards clear the marks.
     */
    private boolean checkFourWithSingles(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 4);
        if(nNext == 0)
            bRet = false;
        else
        if(1 == nNext)
        {
            int cnCard = 0;
            for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                {
                    cnCard++;
                    m_MyCards[i].pending = true;
                    if(cnCard == 2)
                        break;
                }

            if(cnCard != 2)
            {
                bRet = false;
                clearMarks();
            }
        } else
        {
            bRet = canFormSequence(what, length, 4);
            if(bRet)
            {
                int cnCard = 0;
                for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                    if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                    {
                        cnCard++;
                        m_MyCards[i].pending = true;
                        if(cnCard == length * 2)
                            break;
                    }

                if(cnCard != length * 2)
                {
                    bRet = false;
                    clearMarks();
                }
            }
        }
        return bRet;
    }

    /**
     * Four of a kind with one pair, or a run of fours with length pairs. A pair is two adjacent
     * free cards of equal rank, found by scanning from the end of the hand.
     */
    private boolean checkFourWithPairs(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 4);
        if(nNext == 0)
            bRet = false;
        else
        if(1 == nNext)
        {
            bRet = false;
            // For a single four, the scan for one pair runs down only to index 4.
            for(int i = m_nMyCardsNum - 1; i > 3; i--)
            {
                if(m_MyCards[i].highlighted || m_MyCards[i].pending || m_MyCards[i - 1].pending || m_MyCards[i].rank != m_MyCards[i - 1].rank)
                    continue;
                bRet = true;
                m_MyCards[i].pending = true;
                m_MyCards[i - 1].pending = true;
                break;
            }

            if(!bRet)
                clearMarks();
        } else
        {
            bRet = canFormSequence(what, length, 4);
            if(bRet)
            {
                int cnCard = 0;
                // In a run of fours, each pair found marks both cards, so the next step sees the
                // lower card as pending and moves past it.
                for(int i = m_nMyCardsNum - 1; i > 0; i--)
                    if(!m_MyCards[i].highlighted && !m_MyCards[i].pending && !m_MyCards[i - 1].pending && m_MyCards[i].rank == m_MyCards[i - 1].rank)
                    {
                        cnCard++;
                        m_MyCards[i].pending = true;
                        m_MyCards[i - 1].pending = true;
                        if(cnCard == length)
                            break;
                    }

                if(cnCard != length)
                {
                    bRet = false;
                    clearMarks();
                }
            }
        }
        return bRet;
    }

    /**
     * A triple with one pair, or a run of triples with length pairs, taken from the end of the
     * hand. Failure clears all marks.
     */
    private boolean checkTripleWithPairs(int startPos, int what, int length)
    {
        boolean bRet = false;
        int nNext = markSameRank(startPos, what, length, 3);
        if(nNext != 0)
            if(1 == nNext)
            {
label0:
                {
                    bRet = false;
                    for(int i = m_nMyCardsNum - 1; i > 3; i--)
                    {
                        if(m_MyCards[i].highlighted || m_MyCards[i].pending || m_MyCards[i - 1].pending || m_MyCards[i].rank != m_MyCards[i - 1].rank)
                            continue;
                        bRet = true;
                        m_MyCards[i].pending = true;
                        m_MyCards[--i].pending = true;
                        break label0;
                    }

                }
                if(!bRet){
                    clearMarks();
                }
            } else
            {
                bRet = canFormSequence(what, length, 3);
                if(bRet)
                {
                    bRet = false;
                    int pairRanks[] = new int[length];
                    int cnCard = 0;
                    for(int i = m_nMyCardsNum - 1; i > 0;) {
                        if(!m_MyCards[i].highlighted && !m_MyCards[i].pending && !m_MyCards[i - 1].pending && m_MyCards[i].rank == m_MyCards[i - 1].rank)
                        {
                            m_MyCards[i].pending = true;
                            m_MyCards[--i].pending = true;
                            pairRanks[cnCard++] = m_MyCards[i].rank;
                            if(cnCard == length)
                                break;
                        }
                        i--;
                    }

                    if(cnCard == length)
                    {
                        bRet = true;
                        // Pair ranks are compared two at a time, so two pairs of the same rank, a
                        // four split in half, are refused; with length 2, pairs of rank 3 and rank
                        // 3 give false.
                        for(int i = 0; i + 1 < pairRanks.length; i += 2) {
                            if(pairRanks[i] == pairRanks[i + 1])
                            {
                                bRet = false;
                                clearMarks();
                                break;
                            }
                        }

                    } else
                    {
                        clearMarks();
                    }
                }
            }
        return bRet;
    }

    /**
     * Four of a kind with two pairs, or a run of fours that needs length * 2 pairs found from the
     * end of the hand; failure clears the marks.
     */
    private boolean checkPairSequence(int startPos, int what, int length)
    {
        boolean bRet = true;
        int nNext = markSameRank(startPos, what, length, 4);
        if(nNext == 0)
            bRet = false;
        else
        if(1 == nNext)
        {
            bRet = false;
            int cnCard = 0;
            // For a single four, two free pairs must be found, scanning down only to index 4.
            for(int i = m_nMyCardsNum - 1; i > 3; i--) {
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending && !m_MyCards[i - 1].pending && m_MyCards[i].rank == m_MyCards[i - 1].rank)
                {
                    m_MyCards[i].pending = true;
                    m_MyCards[--i].pending = true;
                    cnCard++;
                    if(cnCard == 2)
                    {
                        bRet = true;
                        break;
                    }
                }
            }

            if(!bRet)
                clearMarks();
        } else
        {
            bRet = canFormSequence(what, length, 4);
            if(bRet)
            {
                bRet = false;
                int cnCard = 0;
                for(int i = m_nMyCardsNum - 1; i > 0;) {
                    if(!m_MyCards[i].highlighted && !m_MyCards[i].pending && !m_MyCards[i - 1].pending && m_MyCards[i].rank == m_MyCards[i - 1].rank)
                    {
                        cnCard++;
                        if(cnCard == length * 2)
                        {
                            bRet = true;
                            break;
                        }
                        m_MyCards[i].pending = true;
                        m_MyCards[--i].pending = true;
                    }
                    i--;
                }

                if(!bRet)
                    clearMarks();
            }
        }
        return bRet;
    }

    /**
     * Four of a kind with one pair and one single, or a run of fours with length pairs and length
     * singles. Every part must be found, or the marks are cleared.
     */
    private boolean checkPlaneSearch(int startPos, int what, int length)
    {
        boolean bRet = false;
        int nNext = markSameRank(startPos, what, length, 4);
        // A mismatch at startPos leaves the result false without further work.
        if(nNext == 0);
        else
        if(1 == nNext)
        {
            boolean bPair = false;
            for(int i = m_nMyCardsNum - 1; i > 3; i--)
            {
                if(m_MyCards[i].highlighted || m_MyCards[i].pending || m_MyCards[i - 1].pending || m_MyCards[i].rank != m_MyCards[i - 1].rank)
                    continue;
                bPair = true;
                m_MyCards[i].pending = true;
                m_MyCards[--i].pending = true;
                break;
            }

            boolean bPrimary = false;
            // The single is taken after the pair, so it can't reuse either pair card.
            for(int i = m_nMyCardsNum - 1; i >= 0; i--)
            {
                if(m_MyCards[i].highlighted || m_MyCards[i].pending)
                    continue;
                bPrimary = true;
                m_MyCards[i].pending = true;
                break;
            }

            if(bPair && bPrimary)
                bRet = true;
            else
                clearMarks();
        } else
        if(canFormSequence(what, length, 4))
        {
            int cnCard = 0;
            for(int i = m_nMyCardsNum - 1; i > 0;) {
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending && !m_MyCards[i - 1].pending && m_MyCards[i].rank == m_MyCards[i - 1].rank)
                {
                    m_MyCards[i].pending = true;
                    m_MyCards[--i].pending = true;
                    cnCard++;
                    if(cnCard == length)
                        break;
                }
                i--;
            }

            int cnPrimary = 0;
            for(int i = m_nMyCardsNum - 1; i >= 0; i--) {
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                {
                    m_MyCards[i].pending = true;
                    cnPrimary++;
                    if(cnPrimary == length)
                        break;
                }
            }

            if(cnCard == length && cnPrimary == length)
                bRet = true;
            else
                clearMarks();
        }
        return bRet;
    }

    // Consecutive triples, each carrying one single card.
    private boolean checkTripleSequence2(GameCard cards[], int numbers)
    {
        boolean isTriple = false;
        // Only counts of 8 or more that divide by 4 can hold triples with one single each, such as
        // 8, 12 or 16.
        if(numbers >= 8 && numbers % 4 == 0)
        {
            int previousIndxMax = -1;
            int previousIndxMin = -1;
            int mFirstOrLST = 0;
            // Triples are read at positions 0, 3, 6 and so on; a position without a triple is
            // skipped.
            for(int i = 0; i < numbers - 2; i += 3)
            {
                if(!isSameRank(cards, i, 3))
                    continue;
                // A triple of rank 12 or with a suit field of 52 or more ends the check with
                // false.
                if(cards[i].rank == 12 || cards[i].suit >= 52)
                {
                    isTriple = false;
                    break;
                }
                if(previousIndxMax == -1)
                {
                    previousIndxMax = cards[i].rank;
                    previousIndxMin = cards[i].rank;
                } else
                if(cards[i].rank == previousIndxMax + 1)
                    previousIndxMax++;
                else
                if(cards[i].rank == previousIndxMin - 1)
                    previousIndxMin--;
                else
                if(numbers - (i + 3) >= numbers / 4)
                {
                    mFirstOrLST = 0;
                    previousIndxMax = -1;
                    previousIndxMin = -1;
                    continue;
                } else
                {
                    isTriple = false;
                    break;
                }
                mFirstOrLST++;
                // The check ends once the cards left after the run equal the triple count. Example
                // with 8 cards 7,7,7,6,6,6,9,3: after the triple of 6, two cards remain for two
                // triples.
                int nRest = numbers - mFirstOrLST * 3;
                if(nRest != mFirstOrLST)
                    continue;
                isTriple = true;
                // The leftover singles must not include two adjacent cards of equal rank; in the
                // example, 9 and 3 pass.
                for(int j = mFirstOrLST * 3; j < numbers - 1; j++)
                    if(cards[j].rank == cards[j + 1].rank)
                    {
                        isTriple = false;
                        break;
                    }

                break;
            }

        }
        return isTriple;
    }

    /**
     * True for two or more consecutive triples with nothing else, copying their card values into
     * values in group order. A null values array is allocated inside isConsecutiveFill and lost,
     * so callers that need the values pass an array of at least numbers entries.
     */
    protected boolean fillTripleSequence(GameCard cards[], int numbers, int values[])
    {
        return numbers >= 6 && numbers % 3 == 0 && countGroups(cards, numbers, 3) * 3 == numbers && isConsecutiveFill(cards, numbers, 3, 0, values);
    }

    /**
     * Classifies the first numbers cards and returns a type code, 0 for no hand. It sorts the
     * array in place and may rewrite card values, so callers see reordered cards afterwards.
     */
    protected int getHandType(GameCard cards[], int numbers)
    {
        int handType = 0;
        int filledIndex = 3;
        Logger.log((new StringBuilder("[GetCardType].cnCard=")).append(numbers).toString());
        // The mode-1 sort serves only the test of the first two values that follows; the shape
        // checks after it use the mode-0 order.
        GameCard.sortCards(cards, numbers, 1);
        // both jokers together with further cards never form a hand
        if(numbers > 2 && cards[0].value > 51 && cards[1].value > 51){
            return handType;
        }
        GameCard.sortCards(cards, numbers, 0);
        // Codes produced here: 1 single; 2 pair or pair run; 3 triple or triple run; 4 straight; 5
        // triple with singles; 6 triple with pairs; 8 four with two unpaired cards; 10 four with
        // two pairs; 13 two cards of suit field 52 or more; 14 four alike; 15 five alike.
        if(1 == numbers)
            handType = 1;
        else
        if(2 == numbers)
        {
            if(isSameRank(cards, 0, 2))
                handType = 2;
            else
            if(isAllJokers(cards, 2))
                handType = 13;
        } else
        if(3 == numbers)
        {
            if(isSameRank(cards, 0, 3))
                handType = 3;
        } else
        if(4 == numbers)
        {
            // Four cards: four alike give 14, and a triple at the front with one more card gives
            // 5.
            if(isSameRank(cards, 0, 4))
                handType = 14;
            else
            if(isSameRank(cards, 0, 3))
                handType = 5;
        } else
        if(isStraight(cards, numbers))
            handType = 4;
        else
        if(5 == numbers)
        {
            if(isSameRank(cards, 0, 5))
                handType = 15;
            else
            if(isSameRank(cards, 0, 3) && isSameRank(cards, 3, 2))
                handType = 6;
            else
            if(isSameRank(cards, 0, 2) && isSameRank(cards, 2, 3))
            {
                // move the triple in front of the pair
                int value = cards[0].value;
                int i = 0;
                for(; i < 3; i++)
                    cards[i].setValue(cards[4].value);

                // The array is rewritten in place, so cards[0] then carries the triple's rank,
                // which compareCards reads for its rank difference.
                for(i = filledIndex; i < 5; i++)
                    cards[i].setValue(value);


                handType = 6;
            }
        } else
        if(6 == numbers && isSameRank(cards, 0, 4))
        {
            // Six cards led by four alike are type 8 only when the other two differ; a trailing
            // pair leaves 0.
            if(!isSameRank(cards, 4, 2))
                handType = 8;
        } else
        if(numbers == 8 && isSameRank(cards, 0, 4))
        {
            if(!isSameRank(cards, 4, 4) && isSameRank(cards, 4, 2) && isSameRank(cards, 6, 2))
                handType = 10;
        } else
        if((numbers != 10 && numbers != 16 && numbers != 20) || !isSameRank(cards, 0, 4))
        {
            if(isManyPairs(cards, numbers))
                handType = 2;
            else
            if(isTripleWithPairs(cards, numbers))
                handType = 6;
            else
            if(isManyTriples(cards, numbers))
                handType = 3;
            else
            if(checkTripleSequence2(cards, numbers))
                handType = 5;
        }
        return handType;
    }

    /**
     * Checks that the rank falls by one at each step-th card from index 0. With nMainCnt 0, the
     * whole length must follow; with a positive count, only that many groups are checked. Example:
     * 8,8,7,7,6,6 with step 2 reads 8, 7 and 6 and gives true.
     */
    private boolean isConsecutive(GameCard cards[], int numbers, int step, int nMainCnt)
    {
        boolean bRet = true;
        int what = cards[0].rank;
        int i = 0;
        if(nMainCnt == 0)
        {
            for(; i < numbers && cards[i].rank == what; i += step)
                what--;

            if(i < numbers)
                bRet = false;
        } else
        if(nMainCnt > 0)
        {
            int nPos = 0;
            for(i = 0; i < nMainCnt; i++)
            {
                if(cards[nPos].rank != what)
                    return false;
                what--;
                nPos += step;
            }
        } else
        {
            bRet = false;
        }
        return bRet;
    }

    /**
     * Same check as isConsecutive, also copying each group's first three values into values. Three
     * values are written per group whatever type is, and a null values array is replaced by a
     * local one the caller never sees.
     */
    private boolean isConsecutiveFill(GameCard cards[], int length, int type, int nMainCnt, int values[])
    {
        boolean bRet = true;
        int what = cards[0].rank;
        int i = 0;
        if(values == null)
            values = new int[length];
        int cnFill = 0;
        if(nMainCnt == 0)
        {
            i = 0;
            for(; i < length && cards[i].rank == what; i += type)
            {
                if(cnFill < length)
                {
                    values[cnFill] = cards[i].value;
                    values[cnFill + 1] = cards[i + 1].value;
                    values[cnFill + 2] = cards[i + 2].value;
                    cnFill += 3;
                }
                what--;
            }

            if(i < length)
                bRet = false;
        } else
        if(nMainCnt > 0)
        {
            i = 0;
            int nPos = 0;
            for(; i < nMainCnt; nPos += type)
            {
                if(cards[nPos].rank != what)
                {
                    bRet = false;
                    break;
                }
                if(cnFill < length)
                {
                    values[cnFill] = cards[nPos].value;
                    values[cnFill + 1] = cards[nPos + 1].value;
                    values[cnFill + 2] = cards[nPos + 2].value;
                    cnFill += 3;
                }
                what--;
                i++;
            }

            if(i < nMainCnt)
                bRet = false;
        } else
        {
            bRet = false;
        }
        return bRet;
    }

    /**
     * Counts groups of count equal cards from index 0 until one fails; any group of rank 12 makes
     * the total 0. Example: ranks 9,9,8,8,5 with count 2 give 2, which then fails the count * 2 ==
     * numbers tests of the callers.
     */
    private int countGroups(GameCard cards[], int length, int count)
    {
        int cnTotal = 0;
        for(int i = 0; i < length && isSameRank(cards, i, count);)
            if(cards[i].rank == 12)
            {
                cnTotal = 0;
                break;
            } else
            {
                cnTotal++;
                i += count;
            }

        return cnTotal;
    }

    /**
     * Drops every slot and the array itself; recordCombo or initSearchResults allocate new ones on
     * the next use.
     */
    public void releaseSearchResults()
    {
        if(m_Search != null)
        {
            for(int i = 0; i < m_Search.length; i++)
            {
                if(m_Search[i].items != null)
                {
                    for(int j = 0; j < m_Search[i].items.length; j++) {
                        m_Search[i].items[j] = null;
                    }

                }
                m_Search[i] = null;
            }

            m_Search = null;
        }
    }

    /**
     * True when any of the first length cards has a suit field of 52 or more.
     */
    private boolean hasJoker(GameCard cards[], int length)
    {
        boolean hasJokerFlag = false;
        for(int i = 0; i < length; i++)
            if(cards[i].suit >= 52)
            {
                hasJokerFlag = true;
                break;
            }

        return hasJokerFlag;
    }

    /**
     * True when any of the first length cards has rank 12, which getCardName prints as 2.
     */
    private boolean hasRankTwo(GameCard cards[], int length)
    {
        boolean bRet = false;
        for(int i = 0; i < length; i++)
            if(cards[i].rank == 12)
            {
                bRet = true;
                break;
            }

        return bRet;
    }

    /**
     * True when every one of the first numbers cards has a suit field of 52 or more; with numbers
     * 0 it returns true.
     */
    private boolean isAllJokers(GameCard cards[], int numbers)
    {
        boolean bRet = false;
        int i = 0;
        for(; i < numbers; i++)
            if(cards[i].suit < 52)
                break;

        if(i >= numbers)
            bRet = true;
        return bRet;
    }

    /**
     * A triple with one single, or a run of triples with length singles, taken from the end of the
     * hand; too few free cards clear the marks.
     */
    private boolean checkTripleWithKicker(int startPos, int what, int length)
    {
        boolean bRet = false;
        int nNext = markSameRank(startPos, what, length, 3);
        if(nNext == 0);
        else
        if(1 == nNext)
        {
            bRet = false;
            for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                {
                    bRet = true;
                    m_MyCards[i].pending = true;
                    break;
                }

            if(!bRet)
                clearMarks();
        } else
        {
            bRet = canFormSequence(what, length, 3);
            if(bRet)
            {
                int cnCard = 0;
                for(int i = m_nMyCardsNum - 1; i >= 0; i--)
                    if(!m_MyCards[i].highlighted && !m_MyCards[i].pending)
                    {
                        cnCard++;
                        m_MyCards[i].pending = true;
                        if(cnCard == length)
                            break;
                    }

                if(cnCard != length)
                {
                    bRet = false;
                    clearMarks();
                }
            }
        }
        return bRet;
    }

    /**
     * Wipes every pending mark on the loaded cards and skips null slots; check helpers call it on
     * failure so that no partial selection reaches recordCombo.
     */
    private void clearMarks()
    {
        for(int i = 0; i < m_nMyCardsNum; i++)
        {
            if(m_MyCards[i] == null) {
                continue;
            }
            m_MyCards[i].pending = false;
        }
    }

    /**
     * True for five or more cards whose ranks fall by one from cards[0] with no rank 12 among
     * them. Example: 7,6,5,4,3 gives true, and any run reaching rank 12 gives false at once.
     */
    private boolean isStraight(GameCard cards[], int numbers)
    {
        boolean bRet = false;
        if(numbers >= 5)
        {
            int m_iWhat = cards[0].rank;
            int i = 0;
            for(; i < numbers; i++)
            {
                if(m_iWhat != cards[i].rank)
                    break;
                if(cards[i].rank == 12)
                    return false;
                m_iWhat--;
            }

            if(i >= numbers)
                bRet = true;
        }
        return bRet;
    }

    /**
     * Replaces the working array with room for handSize plus twice reserveCount cards, all null
     * until loadHandCards fills them; m_nMyCardsNum keeps its old value until then.
     */
    protected void initHandCards()
    {
        m_MyCards = null;
        m_MyCards = new GameCard[GameData.getInstance().handSize + GameData.getInstance().reserveCount + GameData.getInstance().reserveCount];
        Logger.log((new StringBuilder("[initHandCards].m_MyCards=")).append(m_MyCards.length).toString());
    }

    /**
     * Copies the value and highlighted flag of every GameData hand card whose state isn't 1 into
     * the front of m_MyCards. It creates missing card objects, and the copied count becomes
     * m_nMyCardsNum. initHandCards must have run first and made the array large enough.
     */
    protected int loadHandCards()
    {
        int rCnt = 0;
        for(int i = 0; i < GameData.getInstance().selfHandCards.length; i++)
        {
            if(GameData.getInstance().selfHandCards[i].state == 1){
                continue;
            }

            if(m_MyCards[rCnt] == null) {
                m_MyCards[rCnt] = new GameCard(1.0F);
            }
            m_MyCards[rCnt].setValue(GameData.getInstance().selfHandCards[i].value);
            m_MyCards[rCnt++].highlighted = GameData.getInstance().selfHandCards[i].highlighted;
            Logger.log((new StringBuilder("mMyCards[")).append(rCnt - 1).append("] = ").append(m_MyCards[rCnt - 1].value).append(" isDiscard=").append(m_MyCards[rCnt - 1].highlighted).toString());
        }

        m_nMyCardsNum = rCnt;
        Logger.log((new StringBuilder("[m_nMyCardsNum] = ")).append(m_nMyCardsNum).toString());
        return rCnt;
    }

    /**
     * Pops, in GameData's hand, the cards named by the tips in LaiziAI.cardsInfoArray, which must
     * be non-null, as after searchLaizi returned true. A tip with islaizi 1 also turns the popped
     * card into a laizi standing for replacelaizi.
     */
    protected int applyLaiziTips()
    {
        int nSelected = 0;
        Logger.log("PopupSearchLaiziCards");
        int length = LaiziAI.cardsInfoArray.length;
        GameController.getInstance().getGameView().resetSelection();
        for(int i = 0; i < length; i++)
        {
            LaiziCardsInfoData mTipCards = LaiziAI.cardsInfoArray[i];
            int value = mTipCards.originallaizi;
            Logger.log((new StringBuilder("value[+i+]=")).append(mTipCards.originallaizi).toString());
            Logger.log((new StringBuilder("cardname[+i+]=")).append(getCardName(mTipCards.originallaizi)).toString());
            for(int j = 0; j < GameData.getInstance().selfHandCards.length; j++)
            {
                Logger.log((new StringBuilder("hand value[+j+]=")).append(GameData.getInstance().selfHandCards[j].value).toString());
                // Cards without a sprite are passed over, because the touch position below is read
                // from the sprite.
                if(GameData.getInstance().selfHandCards[j] == null || GameData.getInstance().selfHandCards[j].sprite == null
                        || GameData.getInstance().selfHandCards[j].value != value)
                    continue;
                GameData.getInstance().selfHandCards[j].popped = true;
                if(mTipCards.islaizi == 1)
                {
                    Logger.log((new StringBuilder("hand value[+j+]=")).append(mTipCards.replacelaizi).toString());
                    GameData.getInstance().selfHandCards[j].isLaizi = true;
                    GameData.getInstance().selfHandCards[j].laiziRank = mTipCards.replacelaizi;
                    GameData.getInstance().selfHandCards[j].setLaiziValue(value, true, mTipCards.replacelaizi);
                }
                GameData.getInstance().selfHandCards[j].touchX = GameData.getInstance().selfHandCards[j].sprite.getX();
                GameData.getInstance().selfHandCards[j].touchY = GameData.getInstance().selfHandCards[j].sprite.getY();
                nSelected++;
            }

        }

        // The cursor shared with applySearchResult advances here too and wraps at m_cnSearch, the
        // count left by the last search call.
        m_nCurSearch++;
        if(m_nCurSearch >= m_cnSearch){
            m_nCurSearch = 0;
        }
        return nSelected;
    }

    /**
     * Three or more consecutive pairs and nothing else, with no card of suit field 52 or more and
     * none of rank 12; 8,8,7,7,6,6 qualifies.
     */
    private boolean isManyPairs(GameCard cards[], int numbers)
    {
        boolean bRet = false;
        if(numbers >= 6 && numbers % 2 == 0 && !hasJoker(cards, numbers) && !hasRankTwo(cards, numbers))
        {
            int count;
            Logger.log((new StringBuilder("[IsManySame2].count=")).append(count = countGroups(cards, numbers, 2)).toString());
            if(count != 0 && count * 2 == numbers)
                bRet = isConsecutive(cards, numbers, 2, 0);
        }
        return bRet;
    }

    /**
     * Consecutive triples first, then one pair per triple, in counts that divide by 5. Example:
     * 9,9,9,8,8,8,5,5,3,3 has two triples, four cards left and pairs at 6 and 8, so it gives true.
     */
    private boolean isTripleWithPairs(GameCard cards[], int numbers)
    {
        boolean bRet = false;
        if(numbers >= 10 && numbers % 5 == 0)
        {
            int cnTriple = countGroups(cards, numbers, 3);
            int cnLeft = numbers - cnTriple * 3;

            if(cnLeft / 2 == cnTriple && isConsecutive(cards, numbers, 3, cnTriple))
            {
                bRet = true;
                for(int i = 0; i < cnTriple; i++)
                    if(!isSameRank(cards, cnTriple * 3 + i * 2, 2))
                    {
                        bRet = false;
                        break;
                    }

            }
        }
        return bRet;
    }

    /**
     * Two or more consecutive triples and nothing else; 6,6,6,5,5,5 qualifies, while any triple of
     * rank 12 makes countGroups return 0 and the check fail.
     */
    private boolean isManyTriples(GameCard cards[], int numbers)
    {
        boolean bRet = false;
        if(numbers >= 6 && numbers % 3 == 0 && countGroups(cards, numbers, 3) * 3 == numbers)
            bRet = isConsecutive(cards, numbers, 3, 0);
        return bRet;
    }
}
