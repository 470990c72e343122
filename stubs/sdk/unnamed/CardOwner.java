package unnamed;

/** Stand-in for the outside 2D engine: the matcher that findChild tests each child with. */
public interface CardOwner<T> {
	boolean matchesCard(T entity);
}
