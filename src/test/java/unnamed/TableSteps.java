package unnamed;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elteria.main.R;

import java.util.ArrayList;
import java.util.List;

import standin.GameHost;

/** Steps the table job tests share: to the hall, into a room, and the table's cards and buttons. */
final class TableSteps {

	private TableSteps() {
	}

	static void toHall(GameHost h) throws InterruptedException {
		assertTrue(h.pump(30000, () -> StateMachine.getCurrentState() == 1114112
				&& !h.screenName().contains("loading") && h.find(R.id.hall_long) != null));
	}

	/** The room list (hall_long), a game type's tab, then the room cell showing this base stake. */
	static void openRoom(GameHost h, int tab, String stake) throws InterruptedException {
		if (h.find(R.id.hall_page) == null) {
			assertTrue(h.click(R.id.hall_long));
			assertTrue(h.pump(3000, () -> h.find(R.id.hall_page) != null));
		}
		assertTrue(h.click(tab));
		assertTrue(h.pump(3000, () -> cell(h, stake) != null));
		View cell = cell(h, stake);
		GridView grid = (GridView) cell.getParent();
		assertTrue(grid.performItemClick(cell, grid.indexOfChild(cell), 0));
	}

	/** The room cell showing this stake on the room pager's current page, once laid out. */
	private static View cell(GameHost h, String stake) {
		ViewPager pager = (ViewPager) h.find(R.id.hall_page);
		View page = (View) RoomPageController.getRoomView().pageViews.get(pager.getCurrentItem());
		GridView grid = (GridView) page.findViewById(R.id.hall_page_grid);
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView price = (TextView) grid.getChildAt(i).findViewById(R.id.newhall_cell_pricetext);
			if (stake.contentEquals(price.getText()) && grid.isShown())
				return grid.getChildAt(i);
		}
		return null;
	}

	/** openRoom, then seated at the table with the cards dealt. */
	static void enterRoom(GameHost h, int tab, String stake) throws InterruptedException {
		openRoom(h, tab, stake);
		seated(h);
	}

	/** At the table with the 17 cards dealt (in a rob room an opponent may have called already). */
	static void seated(GameHost h) throws InterruptedException {
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 16711680 && hand().size() == 17
				&& (GameData.getInstance().serverStatus == GameServerConn.STATUS_CALL
						|| GameData.getInstance().serverStatus == GameServerConn.STATUS_ROB)));
	}

	static boolean shown(BattleBoard bb, int button) {
		return bb.buttons != null && bb.buttons[button].isVisible();
	}

	static void tap(GameHost h, BattleBoard bb, int button) throws InterruptedException {
		h.tapTable(bb.buttons[button].getX() + 50, bb.buttons[button].getY() + 20);
	}

	/** A tap on a hand card where the next card doesn't cover it. */
	static void touch(GameHost h, GameCard c) throws InterruptedException {
		h.tapTable(c.sprite.getX() + 5, c.sprite.getY() + 60);
	}

	/** The own hand as laid out, left to right. */
	static List<GameCard> hand() {
		List<GameCard> list = new ArrayList<GameCard>();
		for (GameCard c : GameData.getInstance().selfHandCards)
			if (c != null && c.state == 0 && c.sprite != null)
				list.add(c);
		return list;
	}

	static List<Integer> values(List<GameCard> cards) {
		List<Integer> v = new ArrayList<Integer>();
		for (GameCard c : cards)
			v.add(c.value);
		return v;
	}

	static List<Integer> popped() {
		List<Integer> v = new ArrayList<Integer>();
		for (GameCard c : hand())
			if (c.popped)
				v.add(c.value);
		return v;
	}

	static int[] ints(List<Integer> list) {
		int[] a = new int[list.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = list.get(i);
		return a;
	}
}
