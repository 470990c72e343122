/*
 * Holds one award's item name, count, display text, image URL and type.
 */
package unnamed;

public final class DrawAward {
  public String name;
  public long count;
  public String displayName;
  public String imageUrl;
  public int awardType;

}
