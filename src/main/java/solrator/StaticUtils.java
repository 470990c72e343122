/*
 * Class with no members whose private constructor prevents any instance from being created.
 */
package solrator;

public class StaticUtils {
	 private StaticUtils(){
		
	   }
}
