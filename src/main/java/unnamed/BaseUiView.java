package unnamed;

/**
 * Adds no members; it only gives subclasses a protected constructor.
 */
public abstract class BaseUiView extends AbstractTask {
	protected BaseUiView() {
	}
}
