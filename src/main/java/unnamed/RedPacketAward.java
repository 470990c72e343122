package unnamed;

/**
 * One award of a red packet round: its type (the award name, e.g. containing "jinbi" or "dhj"),
 * how many are left, the value of one unit, and its description.
 */
class RedPacketAward {

    String type;

    long count;

    long unitValue;

    String desc;

    RedPacketAward(String type, long count, long unitValue, String desc) {
        this.type = type;
        this.count = count;
        this.unitValue = unitValue;
        this.desc = desc;
    }
}
