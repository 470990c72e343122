package unnamed;

/**
 * Plain holder for name, value and description strings, each starting empty, not null.
 */
public class ResultTextHolder {
	public String name = "";
	public String value = "";
	public String description = "";
}
