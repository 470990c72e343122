/*
 * Holds one static GameState3, built at class load and shared process-wide.
 */
package unnamed;

public class GlobalHolder {

	public static GameState3 sharedCache = new GameState3();

}
