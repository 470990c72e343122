/*
 * Plain mutable pair of a name and a long value.
 */
package unnamed;

public class LabeledValue {
   public LabeledValue(String name, long value) {
      this.name = name;
      this.value = value;
   }

   public String name;
   public long value;
}
