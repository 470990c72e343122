/*
 * Plain data holder for one room entry. The constructor gives every field an empty or zero default
 * except roomId, which keeps Java's default of 0.
 */
package unnamed;

public class RoomInfo {
    public String name;
    public int level;
    public long minValue;
    public long maxValue;
    public long extraValue;
    public int typeCode;
    public int id;
    public int status;
    public String description;
    public int roomType;
    public int callType;
    public boolean isEnabled;
    public int playerCount;
    public int maxPlayers;
    public int readyCount;
    public int seatCount;
    public long timestamp;
    public int sortOrder;
    public int roomId;

    public RoomInfo() {
        this.name = "";
        this.level = 0;
        this.minValue = 0L;
        this.maxValue = 0L;
        this.extraValue = 0L;
        this.typeCode = 0;
        this.id = 0;
        this.status = 0;
        this.description = "";
        this.roomType = 0;
        this.callType = 0;
        this.isEnabled = false;
        this.playerCount = 0;
        this.maxPlayers = 0;
        this.readyCount = 0;
        this.seatCount = 0;
        this.timestamp = 0L;
        this.sortOrder = 0;
    }

    // type 4 has no upper bound
    public boolean isInRange(long value, int type) {
        // Other types use inclusive bounds on both ends: with min 100 and max 500, the values 100
        // and 500 pass and 501 fails, while type 4 also accepts 501.
        return type == 4?value >= this.minValue:value >= this.minValue && value <= this.maxValue;
    }
}
