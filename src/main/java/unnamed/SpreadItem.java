/*
 * One banner slide parsed from JSON: destination, image address, position and load flag.
 */
package unnamed;

public class SpreadItem
{
  public String destination;
  public String imageUrl;
  public boolean loaded;
  public int order;
  public int position;
}
