package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elteria.module.game.LaiziAI;
import com.elteria.module.game.LaiziCardsInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The laizi rules (LaiziAI, whose native library the host's ShadowLaiziAI stands in for) reached
 * through LaiziSearcher. Card value = rank + 13 * suit, rank 0 = three ... 11 = ace, 12 = two;
 * 52/53 jokers. The eights (rank 5) are the laizi here.
 */
@RunWith(RobolectricTestRunner.class)
public class LaiziRulesTest {
    private static final int EIGHT = 5;
    private LaiziSearcher searcher;

    @Before
    public void setUp() {
        GameData data = GameData.getInstance();
        data.laiziValue = EIGHT;
        data.handSize = 17;
        data.reserveCount = 3;
        data.initHandCards();
        searcher = LaiziSearcher.getInstance();
        searcher.initHandCards();
        LaiziAI.status = 0;
    }

    @Test
    public void hintsBeatTheLastPlayAndCycle() {
        hand(4, 17, 6, 19, 10, 5);          // 7 7, 9 9, K, a laizi eight
        last(2, 15);                        // a pair of fives
        assertTrue(searcher.searchLaizi(true));
        assertTip(4, 17);
        searcher.searchLaizi(true);
        assertTip(6, 19);
        searcher.searchLaizi(true);         // K with the laizi standing as a K
        assertTip(10, 5);
        assertReplaced(5, 10);
        searcher.searchLaizi(true);         // past the last tip: back to the first
        assertTip(4, 17);

        hand(0, 13, 1);                     // 3 3, 4: nothing beats the fives
        assertFalse(searcher.searchLaizi(true));
    }

    @Test
    public void typesAndWhatBeatsWhat() {
        int[][] types = {                   // {type code, cards as played...}
                {1, 0}, {2, 0, 13}, {3, 0, 13, 26}, {5, 0, 13, 26, 1}, {6, 0, 13, 26, 1, 14},
                {4, 0, 1, 2, 3, 4}, {4, 6, 7, wild(5, 8), 9, 10}, {0, 8, 9, 10, 11, 12},
                {2, 0, 13, 1, 14, 2, 15}, {3, 0, 13, 26, 1, 14, 27}, {5, 0, 13, 26, 1, 14, 27, 6, 7},
                {6, 0, 13, 26, 1, 14, 27, 6, 19, 7, 20}, {8, 0, 13, 26, 39, 1, 2},
                {10, 0, 13, 26, 39, 1, 14, 2, 15}, {14, 0, 13, 26, wild(5, 0)}, {15, 0, 13, 26, 39},
                {16, wild(5, 5), wild(18, 5), wild(31, 5), wild(44, 5)}, {13, 52, 53}, {0, 0, 1}};
        for (int[] row : types)
            assertEquals("type of row " + row[0], row[0], searcher.detectType(java.util.Arrays.copyOfRange(row, 1, row.length)));

        assertTrue(plays(cards(1, 14), 0, 13));                     // pair over a lower pair
        assertFalse(plays(cards(0, 13), 1, 14));                    // not over a higher pair
        assertFalse(plays(cards(11), 1, 14));                       // a single doesn't follow a pair
        assertTrue(plays(cards(1, 5), 0, 13));                      // 4 + laizi = pair of fours
        assertReplaced(5, 1);
        assertTrue(plays(cards(6, 7, 9, 10, 5), 0, 1, 2, 3, 4));    // 9 10 _ Q K: the laizi is the J
        assertReplaced(5, 8);
        assertFalse(plays(cards(6, 7, 9, 10, 5, 11), 0, 1, 2, 3, 4)); // six cards don't follow five
        assertTrue(plays(cards(2, 15, 28, 0), 1, 14, 27, 3));       // triple + 1
        assertTrue(plays(cards(2, 15, 28, 0, 13), 1, 14, 27, 3, 16)); // triple + 2
        assertTrue(plays(cards(2, 15, 28, 3, 16, 29, 0, 1), 0, 13, 26, 1, 14, 27, 6, 7)); // plane with wings
        assertTrue(plays(cards(0, 13, 26, 5), 11, 24));             // soft bomb over a pair
        assertFalse(plays(cards(1, 14, 27, 5), 0, 13, 26, 39));     // soft bomb under a hard bomb
        assertTrue(plays(cards(0, 13, 26, 39), 1, 14, 27, wild(5, 1))); // hard bomb over a soft one
        assertTrue(plays(cards(5, 18, 31, 44), 12, 25, 38, 51));    // laizi bomb over a hard bomb
        assertTrue(plays(cards(52, 53), wild(5, 5), wild(18, 5), wild(31, 5), wild(44, 5))); // rocket over all
        assertFalse(plays(cards(5, 18, 31, 44), 52, 53));
        assertTrue(plays(cards(0, 13, 26, 39, 1, 2)));              // leading: four with two
        assertFalse(plays(cards(0, 1)));                            // leading: no type
        assertFalse(plays(cards(8, 9, 10, 11, 12)));                // leading: no straight through the two
    }

    /** A laizi played as the given rank, as GameCard.setLaiziValue encodes it. */
    private static int wild(int value, int rank) {
        return 0xff0000 | (rank << 8) | value;
    }

    private static int[] cards(int... values) {
        return values;
    }

    private void hand(int... values) {
        for (int i = 0; i < GameData.getInstance().selfHandCards.length; i++) {
            GameData.getInstance().selfHandCards[i].state = i < values.length ? 0 : 1;
            if (i < values.length) GameData.getInstance().selfHandCards[i].setValue(values[i]);
        }
        searcher.loadHandCards();
    }

    private void last(int... values) {
        searcher.initLastCards();
        for (int i = 0; i < values.length; i++) {
            searcher.m_LastCards[i].setValue(values[i] & 0xff);
            searcher.m_LastCards[i].isLaizi = values[i] > 0xff;
            if (values[i] > 0xff) searcher.m_LastCards[i].setLaiziValue(values[i] & 0xff, true, (values[i] >> 8) & 0xff);
        }
        searcher.m_nLastCardsNum = values.length;
    }

    /** Plays the cards (free when there is no last play) as onTakeCard checks them. */
    private boolean plays(int[] chosen, int... lastPlay) {
        last(lastPlay);
        return searcher.checkTakeCards(chosen, chosen.length, lastPlay.length == 0, EIGHT);
    }

    private static void assertTip(int... values) {
        LaiziCardsInfoData[] tip = LaiziAI.cardsInfoArray;
        assertEquals(values.length, tip.length);
        for (int i = 0; i < values.length; i++) assertEquals(values[i], tip[i].originallaizi);
    }

    private static void assertReplaced(int value, int rank) {
        for (LaiziCardsInfoData d : LaiziAI.cardsInfoArray)
            if (d.originallaizi == value) {
                assertEquals(1, d.islaizi);
                assertEquals(rank, d.replacelaizi);
                return;
            }
        throw new AssertionError("no card " + value);
    }
}
