/*
 * Sorts products ascending by getMinAge through subtraction. For example, 3 against 5 returns -2,
 * so 3 sorts first.
 */
package unnamed;

import java.util.Comparator;

class ItemOrderComparator implements Comparator {

	final BagView view;

	ItemOrderComparator(BagView view) {
		this.view = view;
	}

	public int compareItems(Product itemData1, Product itemData2) {
		int sort1 = itemData1.getMinAge();
		int sort2 = itemData2.getMinAge();
		return sort1 - sort2;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return ((int) compareItems((Product) obj1,
				(Product) obj2));
	}
}
