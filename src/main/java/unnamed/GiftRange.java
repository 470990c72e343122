package unnamed;

/**
 * A plain integer pair; both coordinates default to zero. GiftManager.parseRange fills it from
 * "lower|upper" (x = lower, y = upper).
 */
public class GiftRange {
	int x;
	int y;
}
