/*
 * A single no-argument update method that implementing types must provide.
 */
package unnamed;

public interface Updatable
{
	void update();
}
