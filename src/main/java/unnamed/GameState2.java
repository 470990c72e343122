/*
 * Process-wide static state for the hall: the room list, the pending quick-start bundle, session
 * flags and the default room level, room type, call type and game type. Each lookup scans roomList
 * in order and skips null entries. When the list is null, the lookups return null, 0 or
 * Integer.MAX_VALUE. In the matching helpers, defaultCallType is compared with a room's level
 * field, not its callType field.
 */
package unnamed;

import android.os.Bundle;

import java.util.Hashtable;
import java.util.List;

public class GameState2 {
    public static List<RoomInfo> roomList;
    /**
     * QuickStartRunnable reads its quickType, gametype, roomlevel, roomtype and calltype keys and
     * clears it, and QuickStartTimeoutCallback checks its posFlag while it is still set.
     */
    public static Bundle quickBundle;
    public static Hashtable roomCache = new Hashtable();
    public static boolean isInit = false;
    public static boolean isPaused = false;
    public static boolean isSoundOn = true;
    public static String userTag = "";
    public static int gameTypeId = 0;
    public static int roomLevelId = 0;
    public static int roomTypeId = 0;
    public static int callTypeId = 0;
    public static boolean isLoggedIn = false;
    public static long lastRequestTime = 0L;
    public static String sessionToken = "";
    public static String serverAddress = "";
    public static int retryCount = 0;
    public static int loginStep = 0;
    public static int errorCode = 0;
    public static long lastUpdateTime = 0L;
    public static int defaultRoomLevel = 2;
    public static int defaultRoomType = 2;
    public static int defaultCallType = 1;
    public static int defaultGameType = 2;
    /** Call type, action call type and room state of the last enter-room request and reply. */
    public static int mRoomType = 0;
    public static int mActionCallType = 0;
    public static int roomState = 0;

    /**
     * Returns the first room whose level equals defaultCallType and whose roomType equals
     * defaultRoomType, or null if nothing matches.
     */
    public static RoomInfo findMatchingRoom() {
        if(roomList != null) {
            for(int index = 0; index < roomList.size(); ++index) {
                if(roomList.get(index) != null && ((RoomInfo)roomList.get(index)).level == defaultCallType && ((RoomInfo)roomList.get(index)).roomType == defaultRoomType) {
                    return (RoomInfo)roomList.get(index);
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Linear search by id; if ids repeat, the earliest entry is returned.
     */
    public static RoomInfo findRoomById(int roomId) {
        if(roomList != null) {
            int size = roomList.size();

            for(int index = 0; index < size; ++index) {
                if(roomList.get(index) != null && ((RoomInfo)roomList.get(index)).id == roomId) {
                    return (RoomInfo)roomList.get(index);
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Uses the same criteria as findMatchingRoom, but keeps the minValue of the last match and
     * scales it by UserData.alarmThreshold; for example, minValue 1000 with threshold 3 gives
     * 3000. No match leaves minValue at 0, so the result is 0.
     */
    public static long getTotalCost() {
        long totalCost = 0L;
        if(roomList != null) {
            int size = roomList.size();
            long minValue = 0L;

            // the last matching room wins
            for(int index = 0; index < size; ++index) {
                if(roomList.get(index) != null && ((RoomInfo)roomList.get(index)).level == defaultCallType && ((RoomInfo)roomList.get(index)).roomType == defaultRoomType) {
                    minValue = ((RoomInfo)roomList.get(index)).minValue;
                }
            }

            totalCost = (int)(minValue * UserData.alarmThreshold);
        }

        return totalCost;
    }

    public static long getMinCostByType(int roomType) {
        // Starts at Integer.MAX_VALUE, which is therefore the result when no room has the type;
        // for example, rooms of that type with minValue 500 and 200 give 200.
        long minCost = 2147483647L;
        if(roomList != null) {
            int size = roomList.size();

            for(int index = 0; index < size; ++index) {
                if(roomList.get(index) != null && ((RoomInfo)roomList.get(index)).roomType == roomType && ((RoomInfo)roomList.get(index)).minValue < minCost) {
                    minCost = ((RoomInfo)roomList.get(index)).minValue;
                }
            }
        }

        return minCost;
    }
}
