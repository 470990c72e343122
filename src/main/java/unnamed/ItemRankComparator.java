/*
 * Sorts products ascending by getMinAge, the same key ItemOrderComparator uses. For example, 7
 * against 2 returns 5, which places 2 first.
 */
package unnamed;

import java.util.Comparator;

class ItemRankComparator implements Comparator {

	final BagView view;

	ItemRankComparator(BagView view) {
		this.view = view;
	}


	public int compareItems(Product itemData1, Product itemData2) {
		int rank1 = itemData1.getMinAge();
		int rank2 = itemData2.getMinAge();
		return rank1 - rank2;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return ((int) compareItems((Product) obj1,
				(Product) obj2));
	}
}
