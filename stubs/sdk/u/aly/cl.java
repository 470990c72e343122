// Stands in for u.aly.cl, the Thrift TEnum interface shaded into the Umeng analytics SDK:
// an enum that reports its wire value. Generated enums also have a static findByValue(int),
// which u.aly.cm_2 looks up by reflection.
package u.aly;

public interface cl {
    int getValue();
}
