package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dealt hand laid out by the table, two cards picked by touch, and the picks GameController sends. */
@RunWith(RobolectricTestRunner.class)
public class BattleBoardTest {

    private static void tap(BattleBoard board, GameCard card) {
        // a point in the card's strip that the next card does not cover
        float x = card.sprite.getX() + 5, y = card.sprite.getY() + 60;
        board.onSceneTouch(new TouchEvent(MotionEvent.ACTION_DOWN, x, y));
        board.onSceneTouch(new TouchEvent(MotionEvent.ACTION_UP, x, y));
    }

    @Test
    public void touchedCardsAreTheSelectionToPlay() {
        GameData gd = GameData.getInstance();
        gd.initData();
        gd.initHandCards();
        gd.setSelfSeatId(0);
        GamePlayer self = new GamePlayer();
        self.setSeatId(0);
        self.setTurnOrder(17);
        gd.addPlayer(self);
        gd.serverStatus = 6;
        GameData.noSeatId = -1;

        List<Integer> dealt = new ArrayList<Integer>();
        for (int i = 0; i < 17; i++)
            dealt.add(Integer.valueOf(i * 3));
        GameController gc = GameController.getInstance();
        gc.createHandCards(dealt, 2);
        BattleBoard board = gc.getGameView();
        board.onUpdate(0.02f);

        // 17 cards in one row, left to right in the sorted order, none selected
        GameCard[] hand = gd.selfHandCards;
        for (int i = 1; i < 17; i++)
            assertTrue(hand[i].sprite.getX() > hand[i - 1].sprite.getX());
        assertEquals(0, gc.collectHandCards(new int[20]));

        tap(board, hand[3]);
        tap(board, hand[10]);
        int[] sent = new int[20];
        assertEquals(2, gc.collectHandCards(sent));
        HashSet<Integer> picked = new HashSet<Integer>();
        picked.add(sent[0]);
        picked.add(sent[1]);
        HashSet<Integer> expected = new HashSet<Integer>();
        expected.add(hand[3].value);
        expected.add(hand[10].value);
        assertEquals(expected, picked);
        assertEquals(BattleBoard.boardTopY - 15, hand[3].sprite.getY(), 0.01);
        assertEquals(BattleBoard.boardTopY, hand[4].sprite.getY(), 0.01);

        // a second touch puts a card back
        tap(board, hand[3]);
        assertEquals(1, gc.collectHandCards(sent));
        assertEquals(hand[10].value, sent[0]);
    }
}
