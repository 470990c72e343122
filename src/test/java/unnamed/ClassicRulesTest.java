package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The classic rules GameController.onTakeCard and checkNextAction rest on, in LaiziSearcher (no
 * laizi): the card types, what beats what, and the hints. Card value = rank + 13 * suit, rank 0 =
 * three ... 11 = ace, 12 = two; 52/53 jokers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicRulesTest {
	private LaiziSearcher searcher;

	@Before
	public void setUp() {
		GameData data = GameData.getInstance();
		data.laiziValue = -1;
		data.handSize = 17;
		data.reserveCount = 3;
		data.initHandCards();
		searcher = LaiziSearcher.getInstance();
		searcher.initHandCards();
		searcher.initLastCards();
	}

	@Test
	public void typesAndWhatBeatsWhat() {
		// leading: every type, and picks that are none
		assertTrue(plays(cards(4)));
		assertTrue(plays(cards(4, 17)));                                  // pair
		assertTrue(plays(cards(4, 17, 30, 0)));                           // triple + 1
		assertTrue(plays(cards(4, 17, 30, 0, 13)));                       // triple + pair
		assertTrue(plays(cards(0, 1, 2, 3, 4)));                          // straight 3-7
		assertTrue(plays(cards(0, 13, 1, 14, 2, 15)));                    // pairs 33 44 55
		assertTrue(plays(cards(0, 13, 26, 1, 14, 27, 5, 6)));             // plane with two singles
		assertTrue(plays(cards(0, 13, 26, 39, 5, 6)));                    // four with two
		assertTrue(plays(cards(52, 53)));                                 // rocket
		assertFalse(plays(cards(0, 1)));                                  // two ranks: no type
		assertFalse(plays(cards(0, 1, 2, 3)));                            // four in a row is no straight
		assertFalse(plays(cards(8, 9, 10, 11, 12)));                      // no straight through the two

		// following: same type and count, higher; bombs and the rocket over the rest
		assertTrue(plays(cards(5), 4));
		assertFalse(plays(cards(4), 17));                                 // not over the same rank
		assertFalse(plays(cards(5, 18), 4));                              // a pair doesn't follow a single
		assertTrue(plays(cards(1, 2, 3, 4, 5), 0, 14, 15, 16, 17));       // higher straight
		assertFalse(plays(cards(1, 2, 3, 4, 5, 6), 0, 14, 15, 16, 17));  // six cards don't follow five
		assertTrue(plays(cards(0, 13, 26, 39), 12, 25));                  // bomb over a pair of twos
		assertTrue(plays(cards(1, 14, 27, 40), 0, 13, 26, 39));           // higher bomb
		assertFalse(plays(cards(0, 13, 26, 39), 1, 14, 27, 40));
		assertTrue(plays(cards(52, 53), 12, 25, 38, 51));                 // rocket over a bomb
		assertFalse(plays(cards(12, 25, 38, 51), 52, 53));
	}

	/** The hint: the plays that beat the table in turn, round again; none when nothing beats. */
	@Test
	public void hintsCycleAndNoneWhenNothingBeats() {
		hand(12, 9, 22, 6, 3, 16, 29, 42);                                // 2, Q Q, 9, 6 6 6 6
		last(4);                                                          // a single 7
		assertTrue(searcher.search());
		List<List<Integer>> tips = new ArrayList<List<Integer>>();
		for (int i = 0; i < 5; i++) {
			searcher.applySearchResult();
			tips.add(popped());
		}
		// the singles above the 7 (9, Q, 2: none from the bomb's rank) and the bomb, then round again
		assertEquals(4, new java.util.HashSet<List<Integer>>(tips.subList(0, 4)).size());
		assertEquals(tips.get(0), tips.get(4));
		for (List<Integer> tip : tips)
			assertTrue(tip.toString(), searcher.canPlayHand(ints(tip), tip.size(), false));
		assertTrue(tips.contains(java.util.Arrays.asList(3, 16, 29, 42)));

		hand(12, 25, 9, 22, 6);                                           // 2 2, Q Q, 9
		last(11, 24);                                                     // a pair of aces: only the twos
		assertTrue(searcher.search());
		searcher.applySearchResult();
		assertEquals(java.util.Arrays.asList(12, 25), popped());
		hand(12, 25, 9, 22, 6);
		last(52, 53);                                                     // the rocket: nothing beats
		assertFalse(searcher.search());
		hand(3, 16, 29, 42, 9);                                           // 6 6 6 6, Q
		last(52, 53);                                                     // not even a bomb
		assertFalse(searcher.search());
		// 666 777 888 + Q Q K K A A, 2, joker over 333 444 555 + 9 9 10 10 J J (15 cards)
		hand(3, 16, 29, 4, 17, 30, 5, 18, 31, 9, 22, 10, 23, 11, 24, 12, 52);
		last(0, 13, 26, 1, 14, 27, 2, 15, 28, 6, 19, 7, 20, 8, 21);
		assertTrue(searcher.search());
	}

	private static int[] cards(int... values) {
		return values;
	}

	private void hand(int... values) {
		GameCard[] hand = GameData.getInstance().selfHandCards;
		for (int i = 0; i < hand.length; i++) {
			hand[i].state = i < values.length ? 0 : 1;
			hand[i].popped = false;
			if (i < values.length)
				hand[i].setValue(values[i]);
		}
		searcher.loadHandCards();
		searcher.initSearchResults(); // a new turn: the hints are searched anew
	}

	private void last(int... values) {
		searcher.initLastCards();
		for (int i = 0; i < values.length; i++)
			searcher.m_LastCards[i].setValue(values[i]);
		searcher.m_nLastCardsNum = values.length;
	}

	/** As onTakeCard checks a pick in a classic room (free when there is no last play). */
	private boolean plays(int[] chosen, int... lastPlay) {
		last(lastPlay);
		return searcher.canPlayHand(chosen, chosen.length, lastPlay.length == 0);
	}

	private static List<Integer> popped() {
		List<Integer> v = new ArrayList<Integer>();
		for (GameCard c : GameData.getInstance().selfHandCards)
			if (c.state == 0 && c.popped)
				v.add(c.value);
		java.util.Collections.sort(v);
		return v;
	}

	private static int[] ints(List<Integer> list) {
		int[] a = new int[list.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = list.get(i);
		return a;
	}
}
