/*
 * Orders Product entries by ascending getMinAge for the gift grid sort; for min ages 3 and 7 it
 * returns 3 - 7 = -4, so the 3 comes first.
 */
package unnamed;

import java.util.Comparator;

class ExchangeItemComparator implements Comparator {
    final ExchangePage owner;

    ExchangeItemComparator(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    public int compareItems(Product first, Product second) {
        return first.getMinAge() - second.getMinAge();
    }

    @Override  // java.util.Comparator
    public int compare(Object first, Object second) {
        return this.compareItems(((Product)first), ((Product)second));
    }
}
