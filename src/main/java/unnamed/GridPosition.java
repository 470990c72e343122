package unnamed;

/**
 * A plain integer pair; both coordinates default to zero.
 */
public class GridPosition {
	int x;
	int y;
}
