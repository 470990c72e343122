package unnamed;

import com.elteria.main.OGWorld;

import java.util.List;

public class GameState3 {
    public static int sharedCounter;
    public boolean isEnabled;
    public int count;
    public long lastSyncTime;
    public String resultCode;
    public String token;
    public long balanceCache;
    public String nickName;
    public String accountName;
    public String avatarUrl;
    public String mobile;
    public String email;
    public String country;
    public long coinBalance;
    public long diamondBalance;
    public boolean isVip;
    public boolean isOnline;
    public boolean isBanned;
    public long timestamp;
    public boolean isReady;
    public String remark;
    public String versionName = ""; // sent by the profile change (sendModifyPlayerInfoReq) even when never set
    public String platformName;
    public String channelCode = "";
    public String deviceId = ""; // sent by the profile change (sendModifyPlayerInfoReq) even when never set
    public int netType;
    public long startTime;
    public long endTime;
    public int pageIndex;
    public List itemList;
    public List shopList;
    public List orderList;
    public List goodsList;
    public List messageList;
    public List broadcastList;
    public List historyList;
    public String sessionId = ""; // sent by the profile change (sendModifyPlayerInfoReq) even when never set
    public String windowTitle;
    public boolean isLogged;
    public String cookie;
    public int retryCount;
    public long updateTime;
    boolean flag;
    public String uploadUrl = ""; // sent by the profile change (sendModifyPlayerInfoReq) even when never set
    public String language = ""; // sent by the profile change (sendModifyPlayerInfoReq) even when never set
    public int statusCode;
    public int loginType;

    // Fields the login, profile and balance replies fill (CommonRequestSender) and the hall, table
    // and bag read. coin and bean are the balances that UserData.getLastBet/getLuckScore return.
    public long coin;
    public long score;
    public long bean;
    public long coinChange;
    public long amount;
    public long value;
    public boolean isMember;
    public boolean isBlueMember;
    public long memberBalanceDay;
    public long blueMemberBalanceDay;
    public String memberBalanceDayStr = "";
    public String memberBalanceDateStr = "";
    public String blueMemberBalanceDayStr = "";
    public String blueMemberBalanceDateStr = "";
    public String headImgUrl = "";
    public String registrationTime = "";
    public String url = "";
    public String roleName = "";
    public String text = "";
    public String networkType = "";
    public int networkTypeIndex;
    public String networkName = "";
    public int netCode;
    public int sexIndex;
    public String sexName = "";
    public String titleCode = "";
    public int playCount;
    public int drawCount;
    public int loseCount;
    public int runCount;
    public int escapeCount;
    public int fleeCount;
    public long rankScore;
    public int rankTitle;
    public long happyScore;
    public long classicScore;
    public long magicScore;
    public long bonusA;
    public long bonusB;
    public long bonusC;
    /** Per-game-type lists, one entry per game record, kept at the same index. */
    public List gameTypes;
    public List scores;
    public List winCounts;
    public List loseCounts;
    public List levelNames;
    public List rankValues;
    public List achievements;
    public boolean firstAction;
    public boolean dirty;
    public boolean doubleAwardFlag;
    public boolean doubleBonusFlag;
    // Account state from the login reply.
    public boolean bound;
    public boolean downloadEnabled;
    public long lastLoginTime;
    public long registerTime;

    public GameState3() {
        isEnabled = true;
        count = 0;
        lastSyncTime = 0L;
        resultCode = "";
        token = "";
        balanceCache = 0L;
        nickName = "";
        avatarUrl = "";
        mobile = "";
        email = "";
        country = "";
        coinBalance = 0L;
        diamondBalance = 0L;
        timestamp = 0L;
        isReady = false;
        remark = "";
    }

    public static String networkName(int i) {
        switch (i) {
            case 0:
                return "无网络";
            case 1:
                return "WIFI";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            default:
                return "无网络";
        }
    }

    public static String statusText(int status) {
        if (status == 0) {
            return OGWorld.instance.getString(2131099826);
        }
        return OGWorld.instance.getString(2131099825);
    }
}
