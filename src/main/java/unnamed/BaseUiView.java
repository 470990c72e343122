package unnamed;

/**
 * The message base. Gives subclasses a protected constructor; a message with required fields
 * overrides isInitialized.
 */
public abstract class BaseUiView extends AbstractTask {
	protected BaseUiView() {
	}

	public boolean isInitialized() {
		return true;
	}
}
