/*
 * Holds a fixed-capacity array of GameCard slots plus an integer sortKey, and sorts arrays of
 * these holders by sortKey in ascending order with an in-place recursive quicksort. allocate must
 * run before add or get, since both index items directly. sort and quickSort read only sortKey and
 * reorder the array; they never touch the stored cards.
 */
package unnamed;

public class CardSorter {
    public GameCard[] items;       // card pointer array
    public int capacity;       // maximum capacity
    public int serial;
    public int sortKey;        // card comparison key, used for sort

    /**
     * Stores card in the slot and returns index, or returns -1 when index is at or past capacity.
     * A negative index reaches the array and throws ArrayIndexOutOfBoundsException.
     */
    public int add(int index, GameCard card) {
        if (index >= capacity) {
            return -1; // index out of range
        }

        items[index] = card;

        return index;
    }

    /**
     * Replaces items with a new empty array, which drops any cards held before, and sets capacity
     * to size.
     */
    public void allocate(int size) {
        items = new GameCard[size];
        if (items == null) {
            capacity = 0;
            return;
        }
        capacity = size;
    }

    public GameCard get(int index) {
        if (index >= capacity)
            return null;

        return items[index];
    }

    private static int compareByKey(CardSorter lhs, CardSorter rhs) {
        return lhs.sortKey - rhs.sortKey;
    }

    /**
     * Sorts the first count holders. A count of 0 or 1 gives end <= start, so it returns at once.
     */
    public static void sort(CardSorter[] sorters, int count) {
        quickSort(sorters, 0, count - 1);
    }

    private static void quickSort(CardSorter[] sorters, int start, int end) {
        if (end <= start) {
            return;
        } else if (end == start + 1) {
            if (compareByKey(sorters[start], sorters[end]) > 0) {
                CardSorter temp = sorters[start];
                sorters[start] = sorters[end];
                sorters[end] = temp;
            }
            return;
        }

        // The middle element is the pivot and is parked at start, so the partition below scans
        // start+1..end; keys equal to the pivot stay on the right side.
        int midClamp = (start + end) >> 1;

        CardSorter pivot = sorters[midClamp];

        CardSorter temp = sorters[start];

        sorters[start] = sorters[midClamp];

        sorters[midClamp] = temp;

        int leftPtr = start + 1;
        int rightPtr = end;

        while (true) {
            while (leftPtr <= rightPtr && compareByKey(sorters[leftPtr], pivot) < 0) {
                ++leftPtr;
            }
            while (leftPtr <= rightPtr && compareByKey(sorters[rightPtr], pivot) >= 0) {
                --rightPtr;
            }

            if (leftPtr < rightPtr) {
                temp = sorters[leftPtr];
                sorters[leftPtr] = sorters[rightPtr];
                sorters[rightPtr] = temp;
            }

            if (leftPtr >= rightPtr) {
                // Worked trace for keys [3,1,2]: pivot 1 moves to slot 0, giving [1,3,2]. rightPtr
                // walks down to 0 and the pivot stays at 0. The right part [3,2] is then sorted by
                // the two-element swap, giving [1,2,3].
                sorters[start] = sorters[rightPtr];
                sorters[rightPtr] = pivot;

                if (start + 1 < rightPtr) {
                    quickSort(sorters, start, rightPtr - 1);
                }
                if (rightPtr + 1 < end) {
                    quickSort(sorters, rightPtr + 1, end);
                }
                return;
            }
        }
    }
}
