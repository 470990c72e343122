/*
 * Holds a raw list of items with first and last indices, both starting at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemListHolder {
	List items = new ArrayList();
	int firstIndex = 0;
	int lastIndex = 0;
}
