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
    public String region;
    public String country;
    public long coinBalance;
    public long diamondBalance;
    public boolean isVip;
    public boolean isOnline;
    public boolean isBanned;
    public long timestamp;
    public boolean isReady;
    public String remark;
    public String versionName;
    public String platformName;
    public String channelCode;
    public String deviceId;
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
    public String sessionId;
    public String windowTitle;
    public boolean isLogged;
    public String cookie;
    public int retryCount;
    public long updateTime;
    int flag;
    public String uploadUrl;
    public String language;
    public int statusCode;
    public int loginType;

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
        region = "";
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
