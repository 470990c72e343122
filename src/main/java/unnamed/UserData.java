/*
 * Keeps the player's session state in static fields of one class with no instances, so every
 * caller reads and writes the same values. Many accessors hold no data of their own and pass
 * through to scoreState (a GameState3), playerProfile or rightsManager. Score-to-name lookups turn
 * a number into a tier string, either through explicit range chains or through getTitleIndex and a
 * name array; the two give matching results. The broadcast helpers depend on resetRankLists (run
 * by the first initAlarmThreshold call) to create broadcastList and rewardList before addBroadcast
 * runs. The luck-bag helpers scan luckBagList and match items by their getUnit() code.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static and nothing here synchronizes, so all threads and screens share the same
 * fields directly.
 */
public class UserData
{
    public static int bannerIndex;
    public static int noticeIndex;
    /**
     * Every helper here casts the entries to Product, matches them by getUnit() (or by getName()
     * in findLuckItem) and treats getPosition() as the item count.
     */
    public static List luckBagList;// 福袋道具列表
    public static List rankList = null;
    public static String lastMessage = "";
    // 广播
    public static ArrayList broadcastList;
    /**
     * broadcastList above and this list both start null and are created only by resetRankLists;
     * addBroadcast adds to both without a null check.
     */
    public static ArrayList rewardList;

    /**
     * addBroadcast sets this to each message that ends up with votes 1; while it is null, the next
     * added message is forced to votes 1.
     */
    public static ChatMessage currentBroadcast;

    public static long lastScoreTime = 0;
    public static long lastBonusTime = 0;
    public static int bonusStep = 0;

    public static String lastLevelName = "";
    public static boolean isVipOpen = false;

    public static int dailyCount = 0;
    public static boolean isTutorialDone = false;
    public static String lastRoomId = "";
    public static boolean isRewardReady = false;

    /**
     * Keyed by getAccountName() at call time, so each account has its own tip string; see
     * putTipForAccount and getTipForAccount.
     */
    public static HashMap tipsByAccount = new HashMap();

    public static long luckScore;
    public static long happyScore = 0;
    public static long classicScore = 0;
    public static long magicScore = 0;
    public static boolean isTipVisible = false;
    public static int qchargeDefault = 2;

    public static String lastHint = "";

    public static int levelStep = 0;
    public static int clearCount = 0;
    public static Bundle launchArgs;
    public static String lastNote = "";
    public static boolean isBusy = false;
    /**
     * Most account fields live in scoreState, and many accessors below are one-line wrappers over
     * it; playerProfile comes from PlayTimer.getInstance() when the class loads.
     */
    public static PlayTimer playerProfile = PlayTimer.getInstance();
    public static GameState3 scoreState = new GameState3();
    public static GameState2 timeClock = new GameState2(); // holds the room list (GameState2.roomList)
    public static SettingsData rightsManager = new SettingsData();
    public static boolean isSyncing = false;
    /**
     * initAlarmThreshold clears this on its first call and runs resetRankLists only then.
     */
    public static boolean isFirstInit = true;
    /**
     * Replaced by the parsed "roomalarm" config value in initAlarmThreshold; kept as is when that
     * value is missing or does not parse.
     */
    public static float alarmThreshold = 1.0F;
    public static boolean isRestored;
    public static Hashtable extraTable = new Hashtable<>();

    public static long lastMagic = 0L;
    public static boolean isDebugMode = false;
    public static int scoreStage = 0;
    public static boolean isReady = true;

    /**
     * Returns the string from playerProfile.elapsedMinutes(); this is separate from getUserName,
     * which returns the private userName field.
     */
    public static String getPlayerName()
    {
        return UserData.playerProfile.elapsedMinutes();
    }

    /** Membership (mashang.member.; set from the player info and the charge notify as isMember). */
    public static boolean isRoomOpen()
    {
        // Reads the same flag as isDoubleMarked.
        return UserData.scoreState.isMember;
    }

    /** Blue membership (mashang.bluemember.; set from the player info as isBlueMember). */
    public static boolean isOnline()
    {
        // Reads the same flag as isPassMarked.
        return UserData.scoreState.isBlueMember;
    }

    public static long getTotalScore()
    {
        // Plain long addition of the three mode scores, so a mix of negative and positive scores
        // offsets one another.
        return UserData.happyScore + UserData.classicScore + UserData.magicScore;
    }

    /**
     * Builds a new three-slot array on each call: slot 0 comes from magicScore, slot 1 from
     * happyScore and slot 2 from classicScore. All slots stay 0 when no score is negative.
     */
    public static long[] getScoreForClear()
    {
        long stoneCohomo[] = new long[3];
        stoneCohomo[2] = 0;
        stoneCohomo[1] = 0;
        stoneCohomo[0] = 0;
        // 全为负
        if ((UserData.happyScore < 0) && (UserData.classicScore < 0) && (UserData.magicScore < 0))
        {
            // All three scores are negative, so each slot takes its own score's magnitude; e.g.
            // happy -1, classic -2, magic -3 gives [3, 1, 2].
            stoneCohomo[0] = -UserData.magicScore;
            stoneCohomo[1] = -UserData.happyScore;
            stoneCohomo[2] = -UserData.classicScore;
        }
        // 任一为负
        else if ((UserData.happyScore < 0) || (UserData.classicScore < 0) || (UserData.magicScore < 0))
        {
            // At least one score is negative but not all three; the sign tests below pick which
            // slots get a value.
            if (UserData.classicScore >= 0)
            {
                if (UserData.happyScore >= 0)
                {
                    // 魔法为负
                    stoneCohomo[0] = Math.abs(UserData.magicScore + UserData.classicScore + UserData.happyScore);
                }
                else if (UserData.magicScore >= 0)
                {
                    // 欢乐为负
                    stoneCohomo[1] = Math.abs(UserData.magicScore + UserData.classicScore + UserData.happyScore);
                }
                else
                {
                    // 欢乐魔法都为负
                    stoneCohomo[0] = -UserData.magicScore;
                    // Happy and magic are negative and classic is not: slot 0 takes magic's
                    // magnitude and slot 1 takes the negated sum of classic and happy; e.g.
                    // classic 4, happy -6, magic -2 gives [2, 2, 0].
                    stoneCohomo[1] = -(UserData.classicScore + UserData.happyScore);
                }
            }
            else
            {
                if (UserData.happyScore >= 0)
                {
                    // 经典为负
                    if (UserData.magicScore >= 0)
                    {
                        // Only classic is negative: slot 2 takes the absolute sum; e.g. happy 2,
                        // magic 1, classic -8 gives 5 in slot 2.
                        stoneCohomo[2] = Math.abs(UserData.magicScore + UserData.classicScore + UserData.happyScore);
                    }
                    else
                    {
                        // 魔法经典为负
                        stoneCohomo[0] = -UserData.magicScore;
                        // Classic and magic are negative and happy is not: slot 0 takes magic's
                        // magnitude and slot 2 takes the negated sum of classic and happy; e.g.
                        // classic -7, happy 3, magic -1 gives [1, 0, 4].
                        stoneCohomo[2] = -(UserData.classicScore + UserData.happyScore);
                    }
                }
                else
                {
                    // 经典欢乐为负
                    stoneCohomo[1] = -UserData.happyScore;
                    // Classic and happy are negative, with magic of either sign: slot 1 takes
                    // happy's magnitude and slot 2 takes the negated sum of classic and magic;
                    // e.g. happy -2, classic -5, magic 1 gives [0, 2, 4].
                    stoneCohomo[2] = -(UserData.classicScore + UserData.magicScore);
                }
            }
        }
        // Logs the three inputs next to the three results, so each case above can be checked
        // against live values.
        Logger.debug("[getScoreForClear][mMagicScore]" + UserData.magicScore + " [mHappyScore]" + UserData.happyScore + " [mClassicScore]" + UserData.classicScore + "  |  [0]"
                + stoneCohomo[0] + " [1]" + stoneCohomo[1] + " [2]" + stoneCohomo[2]);
        return stoneCohomo;
    }

    public static String lastTitle = "";
    public static Product currentItem = null;
    public static int qchargeValue = 111;
    public static String homeProvince = "湖北";

    /** 玩家名称 **/
    private static String userName = null;

    /** 玩家头像 **/
    private static String userAvatar = null;

    /** 玩家等级 */
    private static int curRank = 0;

    /** 玩家等级信息 */
    private static int curLevel = -1;

    private static int curGrade = -1;
    public static int pendingIndex = 0;

    public static void setPlayerLevel(int nLevel)
    {
        // Stored in scoreState.count, the same field getPlayerLevel reads.
        scoreState.count = nLevel;
    }

    public static int getPlayerLevel()
    {
        return scoreState.count;
    }

    /**
     * Writes the score as decimal text into scoreState.scores at nIndex, e.g. 1500 becomes "1500".
     * Nothing happens when scoreState or its list is null or when nIndex is at or past the list's
     * size.
     */
    public static void setCurScore(int nIndex, long nScore)
    {
        Logger.debug("[setCurScore]" + nIndex + "/" + nScore);
        GameState3 curmember = scoreState;
        if ((curmember != null) && (curmember.scores != null) && (curmember.scores.size() > nIndex))
        {
            curmember.scores.set(nIndex, "" + nScore);
        }
    }

    public static void setLastBet(long nLastbet)
    {
        // scoreState.coin is also what getLastBet, getCurrentCoin and updateRankingState read.
        scoreState.coin = nLastbet;
    }

    public static void setCurrentTitle(String oTitle)
    {
        scoreState.remark = oTitle;
    }

    public static String getCurrentTitle()
    {
        return scoreState.remark;
    }

    public static String lastSource = "";
    public static String lastTag = "";
    public static boolean isInRanking = false;
    public static boolean isTipShown = false;

    public static boolean isAutoPlay = false;
    public static long getPlayTime()
    {
        // Both readers below only pass through to playerProfile; the values are not cached here.
        return UserData.playerProfile.elapsedTicksR();
    }

    public static long getPlayerBalance()
    {
        return UserData.playerProfile.elapsedTicksT();
    }

    public static int getProfileCode()
    {
        return UserData.playerProfile.activeCount;
    }

    /**
     * Lowers the count of the first item whose unit code equals sItemCode. When the remaining
     * count would be 0 or less the item is removed; otherwise position drops by nCount and stock
     * is set to match. E.g. count 3 with nCount 1 leaves 2 and stock 2, while nCount 5 removes the
     * item. A null list or no match changes nothing.
     */
    public static void consumeLuckItem(String sItemCode, int nCount)
    {
        // This always equals i by the time it is used for the remove.
        int nIndex = 0;
        if (UserData.luckBagList != null)
        {
            for (int i = 0, l = UserData.luckBagList.size(); i < l; i++)
            {
                // 原有的存在情况
                nIndex = i;
                if (((Product) UserData.luckBagList.get(i)).getUnit().compareTo(sItemCode) == 0)
                {
                    if (((Product) UserData.luckBagList.get(i)).getPosition() - nCount <= 0)
                    {
                        UserData.luckBagList.remove(nIndex);

                    }
                    else
                    {
                        ((Product) UserData.luckBagList.get(i)).setPosition(((Product) UserData.luckBagList.get(i)).getPosition() - nCount);
                        ((Product) UserData.luckBagList.get(i)).setStock(((Product) UserData.luckBagList.get(i)).getPosition());
                    }
                    // Stops after the first match; this also keeps the loop from reading past the
                    // end of a list that a remove shortened, because l was taken before the loop
                    // started.
                    break;
                }
            }
        }
    }

    /**
     * 设置玩家名称
     * 
     * @param oUserName
     */
    public static void setUserName(String oUserName)
    {
        userName = oUserName;
    }

    /**
     * 获取玩家名称
     */
    public static String getUserName()
    {
        return userName;
    }

    /**
     * 设置玩家头像
     * 
     * @param oUserAvatar
     */
    public static void setUserAvatar(String oUserAvatar)
    {
        userAvatar = oUserAvatar;
    }

    /**
     * 获取玩家头像
     */
    public static String getUserAvatar()
    {
        return userAvatar;
    }

    public static boolean isPaused = false;
    public static int sortMode = 0;
    public static String lastAvatar = "";
    public static boolean isFirstRun = true;
    public static String lastNickname = "";
    /**
     * slotNames, slotIcons, slotValues and slotFlags are parallel seven-entry arrays that start as
     * nulls and falses.
     */
    public static String[] slotNames = new String[7];

    public static String[] slotIcons = new String[7];

    public static String[] slotValues = new String[7];
    public static boolean[] slotFlags = new boolean[7];

    /**
     * Maps a value to a card tier name through contiguous ranges, where negative values fall in
     * the first tier. It gives the same name as getCardLevelName for the same value; e.g. 4500
     * falls in 4000 to 5999, the fifth tier, as does cardName[4].
     */
    public static String getCardTitle(int nRichinit)
    {
        String oLevel = "爱好者";
        if (nRichinit < 500)
        {
            oLevel = "爱好者";
        }
        else if ((nRichinit >= 500) && (nRichinit < 1000))
        {
            oLevel = "普通牌手";
        }
        else if ((nRichinit >= 1000) && (nRichinit < 2000))
        {
            oLevel = "高级牌手";
        }
        else if ((nRichinit >= 2000) && (nRichinit <= 3999))
        {
            oLevel = "职业牌手";
        }
        else if ((nRichinit >= 4000) && (nRichinit <= 5999))
        {
            oLevel = "普通牌士";
        }
        else if ((nRichinit >= 6000) && (nRichinit <= 9999))
        {
            oLevel = "高级牌士";
        }
        else if ((nRichinit >= 10000) && (nRichinit <= 19999))
        {
            oLevel = "职业牌士";
        }
        else if ((nRichinit >= 20000) && (nRichinit <= 49999))
        {
            oLevel = "人级牌士";
        }
        else if ((nRichinit >= 50000) && (nRichinit <= 99999))
        {
            oLevel = "地级牌士";
        }
        else if ((nRichinit >= 100000) && (nRichinit <= 199999))
        {
            oLevel = "天级牌士";
        }
        else if ((nRichinit >= 200000) && (nRichinit <= 499999))
        {
            oLevel = "普通牌将";
        }
        else if ((nRichinit >= 500000) && (nRichinit <= 999999))
        {
            oLevel = "高级牌将";
        }
        else if ((nRichinit >= 1000000) && (nRichinit <= 1999999))
        {
            oLevel = "职业牌将";
        }
        else if ((nRichinit >= 2000000) && (nRichinit <= 4999999))
        {
            oLevel = "人级牌将";
        }
        else if ((nRichinit >= 5000000) && (nRichinit <= 9999999))
        {
            oLevel = "地级牌将";
        }
        else if ((nRichinit >= 10000000) && (nRichinit <= 19999999))
        {
            oLevel = "天级牌将";
        }
        else if ((nRichinit >= 20000000) && (nRichinit <= 49999999))
        {
            oLevel = "人级牌王";
        }
        else if ((nRichinit >= 50000000) && (nRichinit <= 99999999))
        {
            oLevel = "地级牌王";
        }
        else if (nRichinit >= 100000000)
        {
            oLevel = "天级牌王";
        }
        return oLevel;
    }

    /**
     * Uses the same bounds as getCardTitle with the study tier names, and agrees with
     * getLuckTitle; e.g. 6000 gives the sixth name, titles[5].
     */
    public static String getStudyTitle(int nScore)
    {
        String oLevel = "初学乍到";
        if (nScore < 500)
        {
            oLevel = "初学乍到";
        }
        else if ((nScore >= 500) && (nScore < 1000))
        {
            oLevel = "游学四方";
        }
        else if ((nScore >= 1000) && (nScore < 2000))
        {
            oLevel = "有学而志";
        }
        else if ((nScore >= 2000) && (nScore <= 3999))
        {
            oLevel = "青年俊才";
        }
        else if ((nScore >= 4000) && (nScore <= 5999))
        {
            oLevel = "学长师友";
        }
        else if ((nScore >= 6000) && (nScore <= 9999))
        {
            oLevel = "初为人师";
        }
        else if ((nScore >= 10000) && (nScore <= 19999))
        {
            oLevel = "师者解惑";
        }
        else if ((nScore >= 20000) && (nScore <= 49999))
        {
            oLevel = "为师有道";
        }
        else if ((nScore >= 50000) && (nScore <= 99999))
        {
            oLevel = "有智之士";
        }
        else if ((nScore >= 100000) && (nScore <= 199999))
        {
            oLevel = "智者达观";
        }
        else if ((nScore >= 200000) && (nScore <= 499999))
        {
            oLevel = "仁人明师";
        }
        else if ((nScore >= 500000) && (nScore <= 999999))
        {
            oLevel = "仁者无惑";
        }
        else if ((nScore >= 1000000) && (nScore <= 1999999))
        {
            oLevel = "仁者无敌";
        }
        else if ((nScore >= 2000000) && (nScore <= 4999999))
        {
            oLevel = "尊者淡泊";
        }
        else if ((nScore >= 5000000) && (nScore <= 9999999))
        {
            oLevel = "大智若愚";
        }
        else if ((nScore >= 10000000) && (nScore <= 19999999))
        {
            oLevel = "圣心如水";
        }
        else if ((nScore >= 20000000) && (nScore <= 49999999))
        {
            oLevel = "归隐居士";
        }
        else if ((nScore >= 50000000) && (nScore <= 99999999))
        {
            oLevel = "千古圣人";
        }
        else if (nScore >= 100000000)
        {
            oLevel = "圣者至尊";
        }
        return oLevel;
    }

    /**
     * Uses the 21 bounds of getTitleIndex's num array, so it agrees with getRankName; e.g. 12000
     * falls in 10000 to 29999, which is rankString[10].
     */
    public static String getPlayerTitle(int nMyInfoCoin)
    {
        String oPlayerTitle = "包身工";
        if (nMyInfoCoin < 50)
        {
            oPlayerTitle = "包身工";
        }
        else if ((nMyInfoCoin >= 50) && (nMyInfoCoin <= 99))
        {
            oPlayerTitle = "短工";
        }
        else if ((nMyInfoCoin >= 100) && (nMyInfoCoin <= 199))
        {
            oPlayerTitle = "长工";
        }
        else if ((nMyInfoCoin >= 200) && (nMyInfoCoin <= 399))
        {
            oPlayerTitle = "佃户";
        }
        else if ((nMyInfoCoin >= 400) && (nMyInfoCoin <= 599))
        {
            oPlayerTitle = "贫农";
        }
        else if ((nMyInfoCoin >= 600) && (nMyInfoCoin <= 999))
        {
            oPlayerTitle = "渔夫";
        }
        else if ((nMyInfoCoin >= 1000) && (nMyInfoCoin <= 1999))
        {
            oPlayerTitle = "猎人";
        }
        else if ((nMyInfoCoin >= 2000) && (nMyInfoCoin <= 3999))
        {
            oPlayerTitle = "中农";
        }
        else if ((nMyInfoCoin >= 4000) && (nMyInfoCoin <= 5999))
        {
            oPlayerTitle = "富农";
        }
        else if ((nMyInfoCoin >= 6000) && (nMyInfoCoin <= 9999))
        {
            oPlayerTitle = "掌柜";
        }
        else if ((nMyInfoCoin >= 10000) && (nMyInfoCoin <= 29999))
        {
            oPlayerTitle = "商人";
        }
        else if ((nMyInfoCoin >= 30000) && (nMyInfoCoin <= 99999))
        {
            oPlayerTitle = "衙役";
        }
        else if ((nMyInfoCoin >= 100000) && (nMyInfoCoin <= 199999))
        {
            oPlayerTitle = "小财主";
        }
        else if ((nMyInfoCoin >= 200000) && (nMyInfoCoin <= 499999))
        {
            oPlayerTitle = "大财主";
        }
        else if ((nMyInfoCoin >= 500000) && (nMyInfoCoin <= 999999))
        {
            oPlayerTitle = "小地主";
        }
        else if ((nMyInfoCoin >= 1000000) && (nMyInfoCoin <= 1999999))
        {
            oPlayerTitle = "大地主";
        }
        else if ((nMyInfoCoin >= 2000000) && (nMyInfoCoin <= 4999999))
        {
            oPlayerTitle = "知县";
        }
        else if ((nMyInfoCoin >= 5000000) && (nMyInfoCoin <= 9999999))
        {
            oPlayerTitle = "知府";
        }
        else if ((nMyInfoCoin >= 10000000) && (nMyInfoCoin <= 19999999))
        {
            oPlayerTitle = "总督";
        }
        else if ((nMyInfoCoin >= 20000000) && (nMyInfoCoin <= 49999999))
        {
            oPlayerTitle = "巡抚";
        }
        else if ((nMyInfoCoin >= 50000000) && (nMyInfoCoin <= 99999999))
        {
            oPlayerTitle = "丞相";
        }
        else if (nMyInfoCoin >= 100000000)
        {
            oPlayerTitle = "帝王";
        }
        return oPlayerTitle;
    }

    public static boolean isMusicOn = true;
    public static boolean isSoundOn = true;

    public static int roundCount = 0;
    public static boolean isLocked = false;
    public static String lastAction = "";
    public static boolean hasLuckBagOne()
    {
        // True only when the item exists and has count left: stock when its rank is 1, position
        // when its rank is 0. Any other rank value gives false.
        Product item1 = GameUtils.findPropInList(BagView.blueMemberItem);
        if ((item1 != null)
                && (((item1.getRank() == 1) && (item1.getStock() > 0)) || ((item1.getRank() == 0) && (item1.getPosition() > 0))))
        {
            return true;
        }
        return false;
    }

    public static boolean hasLuckBagTwo()
    {
        // Same test as hasLuckBagOne, applied to BagView.redMemberItem.
        Product item2 = GameUtils.findPropInList(BagView.redMemberItem);
        if ((item2 != null)
                && (((item2.getRank() == 1) && (item2.getStock() > 0)) || ((item2.getRank() == 0) && (item2.getPosition() > 0))))
        {
            return true;
        }
        return false;
    }

    public static void setLuckScore(long nLuckScore)
    {
        // The luck score lives in scoreState.bean, and getCurrentBean reads it too.
        scoreState.bean = nLuckScore;
    }

    public static long getLuckScore()
    {
        return scoreState.bean;
    }

    public static void setFirstAction(boolean first)
    {
        Logger.debug("[setFirstAction].first=" + first);
        // setNewLogin also writes this flag, so a new login and an explicit call both set the
        // hall's first-action state.
        scoreState.firstAction = first;
    }

    public static boolean isFirstAction()
    {
        return scoreState.firstAction;
    }

    public static boolean canUseRights()
    {
        // Both rights checks pass straight through to rightsManager, which is also exposed as
        // config.
        return rightsManager.isShakeEnabled();
    }

    public static boolean canUseBoost()
    {
        return rightsManager.isAnimateEnabled();
    }

    public static void setCurLevel(int nCurLevel)
    {
        // curLevel and curRank are only assigned in this class; curGrade can be read back through
        // getCurGrade.
        curLevel = nCurLevel;
    }

    public static void setCurGrade(int nCurGrade)
    {
        curGrade = nCurGrade;
    }

    public static int getCurGrade()
    {
        return curGrade;
    }

    public static void setCurRank(int nCurRank)
    {
        curRank = nCurRank;
    }

    private static String lastSelection = "";
    public static List<Product> pendingGoods = null;
    public static String clearTag;

    public static String getRankName(long rank)
    {
        String rankString[] =
        {
            "包身工",
            "短工",
            "长工",
            "佃户",
            "贫农",
            "渔夫",
            "猎人",
            "中农",
            "富农",
            "掌柜",
            "商人",
            "衙役",
            "小财主",
            "大财主",
            "小地主",
            "大地主",
            "知县",
            "知府",
            "总督",
            "巡抚",
            "丞相",
            "帝王"
        };
        // getTitleIndex with isTaste true returns 0 to 21, so each value picks one of these 22
        // names; e.g. 150 gives index 2.
        return rankString[getTitleIndex(rank, true)];
    }

    public static String getCardLevelName(long score)
    {
        String cardName[] =
        {
            "爱好者",
            "普通牌手",
            "高级牌手",
            "职业牌手",
            "普通牌士",
            "高级牌士",
            "职业牌士",
            "人级牌士",
            "地级牌士",
            "天级牌士",
            "普通牌将",
            "高级牌将",
            "职业牌将",
            "人级牌将",
            "地级牌将",
            "天级牌将",
            "人级牌王",
            "地级牌王",
            "天级牌王"
        };
        // getTitleIndex with isTaste false returns 0 to 18, which matches the 19 names; e.g.
        // 100000000 and above gives index 18, the last name.
        return cardName[getTitleIndex(score, false)];
    }

    public static String getLuckTitle(long point)
    {
        String result = "";
        String titles[] =
        {
            "初学乍到",
            "游学四方",
            "有学而志",
            "青年俊才",
            "学长师友",
            "初为人师",
            "师者解惑",
            "为师有道",
            "有智之士",
            "智者达观",
            "仁人明师",
            "仁者无惑",
            "仁者无敌",
            "尊者淡泊",
            "大智若愚",
            "圣心如水",
            "归隐居士",
            "千古圣人",
            "圣者至尊"
        };
        // Uses the same 18-bound lookup as getCardLevelName, so a value lands on the same tier
        // position in both arrays.
        result = titles[getTitleIndex(point, false)];
        return result;
    }

    public static boolean isCharging = false;

    /**
     * True only when an account name is set and not blank and the preference "frt_tip" plus that
     * name holds exactly "1"; a missing preference or any other value gives false.
     */
    public static boolean hasChangePwTip()
    {
        Logger.debug("hasTipChangePW");
        boolean r = false;
        if ((getAccountName() != null) && (getAccountName().trim().length() > 0))
        {
            Logger.debug("hasTipChangePW un=" + getAccountName());
            if ((GameUtils.getPrefString("frt_tip" + getAccountName())) != null
                    && (GameUtils.getPrefString("frt_tip" + getAccountName())).equals("1"))
            {
                r = true;
            }
        }
        Logger.debug("hasTipChangePW r=" + r);
        return r;
    }

    /**
     * Writes "1" under the same key that hasChangePwTip reads, but only when nothing (null or
     * empty) is stored yet, so a non-empty value already stored is left as it is.
     */
    public static void saveChangePwTip()
    {
        Logger.debug("saveTipChangePW");
        if ((getAccountName() != null) && (getAccountName().trim().length() > 0))
        {
            if ((GameUtils.getPrefString("frt_tip" + getAccountName())) == null
                    || (GameUtils.getPrefString("frt_tip" + getAccountName())).length() == 0)
            {
                Logger.debug("saveTipChangePW=" + getAccountName());
                GameUtils.saveStringPref("frt_tip" + getAccountName(), "1");
            }
        }
    }

    public static boolean updateRankingState()
    {
        // The player counts as in ranking when scoreState.coin is at most this total; e.g. coin
        // 500 against a total of 500 gives true, and 501 gives false. The result is stored in
        // isInRanking and also returned.
        long nTotalCost = GameState2.getTotalCost();

        if (getLastBet() <= nTotalCost)
        {
            isInRanking = true;
        }
        else
        {
            isInRanking = false;
        }
        return isInRanking;
    }

    public static void setVip(boolean nVip)
    {
        scoreState.isVip = nVip;
    }

    public static boolean isVip()
    {
        return scoreState.isVip;
    }

    /**
     * When luckBagList holds an item with the free code, that item is disabled and the alt-code
     * item is then reduced by 10000 through consumeLuckItem. That removes the alt item if its
     * count is 10000 or less. Only the first free-code item is handled; both counts are read only
     * for logging.
     */
    public static void combineLuckBag()
    {
        int freeToday = getLuckBagCount(BagView.luckBagFreeCode);
        Logger.debug("[combinLuckBag]" + freeToday);
        if ((luckBagList != null) && (luckBagList.size() > 0))
        {
            for (int i = 0, l = luckBagList.size(); i < l; i++)
            {
                if (((Product) luckBagList.get(i)).getUnit().compareTo(BagView.luckBagFreeCode) == 0)
                {
                    ((Product) luckBagList.get(i)).setEnabled(false);
                    consumeLuckItem(BagView.luckBagAltCode, 10000);
                    int freeTomorrow = getLuckBagCount(BagView.luckBagAltCode);
                    Logger.debug("[GOODSCODE_LUCKBAG_FREE_TODAY]=" + freeTomorrow);
                    break;
                }
            }
        }
    }

    /**
     * Sorts in place with BaOrderComparator; a null list is skipped.
     */
    public static void sortRankList()
    {
        if (rankList != null)
        {
            BaOrderComparator mBaOrderComparator = new BaOrderComparator();
            Collections.sort(rankList, mBaOrderComparator);
        }
    }

    /** 返回 nMyInfoCoin 已达到的阈值个数 */
    public static int getTitleIndex(long nMyInfoCoin, boolean isTaste)
    {
        // num_big (18 bounds) serves the card and study names and num (21 bounds) serves the rank
        // names. The index returned is the number of leading bounds the value has reached, so it
        // is always a valid index into the matching name array; e.g. 6000 with isTaste false stops
        // at bound 10000 and returns 5.
        long num_big[] =
        {
            500,
            1000,
            2000,
            4000,
            6000,
            10000,
            20000,
            50000,
            100000,
            200000,
            500000,
            1000000,
            2000000,
            5000000,
            10000000,
            20000000,
            50000000,
            100000000 };

        long num[] =
        {
            50,
            100,
            200,
            400,
            600,
            1000,
            2000,
            4000,
            6000,
            10000,
            30000,
            100000,
            200000,
            500000,
            1000000,
            2000000,
            5000000,
            10000000,
            20000000,
            50000000,
            100000000 };
        int index = 0;
        if (isTaste)
        {
            for (index = 0; index < num.length; index++)
            {
                if (nMyInfoCoin < num[index])
                {
                    return index;
                }
            }
        }
        else
        {
            for (index = 0; index < num_big.length; index++)
            {
                if (nMyInfoCoin < num_big[index])
                {
                    return index;
                }
            }
        }
        // Reached only when the value is at or above every bound; the index then equals the array
        // length, e.g. 18 for num_big.
        return index;
    }

    /**
     * The first call also creates the broadcast lists through resetRankLists. Each call then reads
     * the "roomalarm" config parameter, logs it and parses it as a float. A null value or a parse
     * failure leaves alarmThreshold unchanged.
     */
    public static void initAlarmThreshold()
    {
        if (isFirstInit)
        {
            isFirstInit= false;
            resetRankLists();
        }
        try
        {
            String alarm_note = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "roomalarm");
            ValvaNix.writeLog1("[警戒值]" + alarm_note, false);
            if (alarm_note != null)
            {
                alarmThreshold = Float.parseFloat(alarm_note);
            }
        }
        catch (Exception e)
        {
            // 配置无效时保留原值
        }
    }

    public static boolean isSoundMutedDefault;
    private static String subtitle = "";

    public static void setPlayerReady(boolean ready)
    {
        // The ready flag is kept in scoreState.isOnline and the mute flag in scoreState.isBanned.
        scoreState.isOnline = ready;
    }

    public static boolean isPlayerReady()
    {
        return scoreState.isOnline;
    }

    public static void setSoundMuted(boolean muted)
    {
        scoreState.isBanned = muted;
    }

    public static boolean isSoundMuted()
    {
        return scoreState.isBanned;
    }

    public static void setLastSelection(String selection)
    {
        lastSelection = selection;
    }

    public static String getLastSelection()
    {
        return lastSelection;
    }

    public static void clearLastSelection()
    {
        lastSelection = "";
    }

    public static boolean hasLastSelection()
    {
        // Both null and "" count as no selection.
        return lastSelection != null && !lastSelection.equals("");
    }

    public static void setClassicScore(long classic)
    {
        // Each of the three score setters updates the static field and also saves it as a long
        // preference under its own name, so the stored and in-memory values change together.
        classicScore = classic;
        GameUtils.saveLongPref("classicScore", classic);
    }

    public static void setHappyScore(long happy)
    {
        happyScore = happy;
        GameUtils.saveLongPref("happyScore", happy);
    }

    public static void setMagicScore(long magic)
    {
        magicScore = magic;
        GameUtils.saveLongPref("magicScore", magic);
    }

    /**
     * Converts the slot position to an item type with PropItemView.itemTypeOf and compares it with
     * getName(), not the getUnit() code the other luck-bag helpers use. Null entries are skipped,
     * the first match is returned, and null means no match.
     */
    public static Product findLuckItem(int position)
    {
        String itemType = PropItemView.itemTypeOf(position);
        if (UserData.luckBagList != null)
        {
            for (Iterator it = UserData.luckBagList.iterator(); it.hasNext();)
            {
                Product item = (Product) it.next();
                if (item == null)
                {
                    continue;
                }
                if (itemType.compareTo(item.getName()) == 0)
                {
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean isNetworkReady = false;
    public static int selectedIndex = -1;
    public static int tabIndex = 0;
    public static void setHeadUrl(String oHeadUrl)
    {
        Logger.debug("[setHeadUrl].url=" + oHeadUrl);
        // Stored in scoreState.mobile, which getHeadUrl and getSelfAvatarUrl read.
        scoreState.mobile = oHeadUrl;
    }

    public static String getHeadUrl()
    {
        return scoreState.mobile;
    }

    public static void setLogoUrl(String oLogoUrl)
    {
        // setPlayerTag writes the same scoreState.nickName field, so the later call wins;
        // getPlayerTag and getNickName read it.
        scoreState.nickName = oLogoUrl;
    }

    public static void setBadgeUrl(String oImageUrl)
    {
        scoreState.avatarUrl = oImageUrl;
    }

    public static long getLastBet()
    {
        return scoreState.coin;
    }

    public static void setRoomTag(String sRoomTag)
    {
        // Room tag, frame tag and session token are kept in scoreState.email, scoreState.token and
        // scoreState.resultCode. scoreState.token is not the private token field that setToken and
        // getToken use.
        scoreState.email = sRoomTag;
    }

    public static String getRoomTag()
    {
        return scoreState.email;
    }

    public static void setFrameTag(String fGrade)
    {
        scoreState.token = fGrade;
    }

    public static void setSessionToken(String oSessionId)
    {
        scoreState.resultCode = oSessionId;
    }

    public static void setPlayerTag(String rGrade)
    {
        scoreState.nickName = rGrade;
    }

    public static int viewMode = 0;
    public static String getPlayerTag()
    {
        return scoreState.nickName;
    }

    public static void setAccountName(String oUserAccount)
    {
        // scoreState.cookie is the key for tipsByAccount, the "frt_tip" preference and getUserId
        // and getAccountId, so changing it switches all of these to the new account.
        scoreState.cookie = oUserAccount;
    }

    public static String getAccountName()
    {
        return scoreState.cookie;
    }

    /**
     * Returns the count (position) of the first item with the given unit code. A missing item and
     * a null list both give 0, the same as an item with zero count.
     */
    public static int getLuckBagCount(String nKey)
    {
        if (UserData.luckBagList != null)
        {
            for (int i = 0, l = UserData.luckBagList.size(); i < l; i++)
            {
                if (((Product) UserData.luckBagList.get(i)).getUnit().compareTo(nKey) == 0)
                {
                    return ((Product) UserData.luckBagList.get(i)).getPosition();
                }
            }
        }
        return 0;
    }

    public static String lastTipWord;
    public static String lastPrompt;

    public static int rate = 0;
    public static int retryCount = 0;
    public static long lastOpenTime = 0L;
    public static int pageIndex = 0;

    public static boolean hasLuckyBump = false;
    public static boolean isGuest = false;
    public static boolean isDialogShown = false;
    
    /**
     * Wraps the values in a ChatMessage and files it. votes is 1 when no current broadcast exists
     * and tipType otherwise; votes 3 also goes into rewardList, and votes 1 becomes
     * currentBroadcast. E.g. a first call with tipType 3 is stored as votes 1, so it becomes
     * current and stays out of rewardList. broadcastList and rewardList must already exist.
     */
    public static void addBroadcast(String socreName, String score, String message,
            int tipType, int hitCount, long randomIndex, int id)
    {
        // 添加至正常广播
        ChatMessage mBroadcastInfo = new ChatMessage();
        mBroadcastInfo.userName = socreName;
        mBroadcastInfo.plainText = score;
        // Concatenating "" turns a null message into the text "null".
        mBroadcastInfo.html= message + "";
        mBroadcastInfo.hits= hitCount;

        if (currentBroadcast == null)
        {
            mBroadcastInfo.votes= 1;
        }
        else
        {
            mBroadcastInfo.votes= tipType;
        }
        mBroadcastInfo.timestamp= randomIndex;
        mBroadcastInfo.id= id;
        broadcastList.add(mBroadcastInfo);
        // Re-sorting after each add keeps the list in ClOrderComparator order, which the
        // front-to-back scans in getUnreadBroadcast and takeBroadcastCharge depend on.
        Collections.sort(broadcastList, new ClOrderComparator());
        // 添加至囊关广播
        if (mBroadcastInfo.votes == 3)
        {
            // 同一种广播的收集
            rewardList.add(mBroadcastInfo);
            Collections.sort(rewardList, new ClTimeComparator());
        }
        if (mBroadcastInfo.votes== 1)
        {
            currentBroadcast= mBroadcastInfo;
        }
    }

    /**
     * 获取未读的滚动信息
     * 
     * @return 信息
     */
    public static ChatMessage getUnreadBroadcast()
    {
        Logger.debug("getUnreadWeiHuBroadcastInfo");
        if (broadcastList != null)
        {
            for (Iterator iterator = broadcastList.iterator(); iterator.hasNext();)
            {
                ChatMessage mBroadcastInfo = (ChatMessage) iterator.next();
                if (mBroadcastInfo == null)
                {
                    continue;
                }
                // Returns the first votes-1 message that still has hits left; unlike
                // takeBroadcastCharge it does not lower hits.
                if (mBroadcastInfo.votes== 1 && mBroadcastInfo.hits > 0)
                {
                    return mBroadcastInfo;
                }
            }
        }
        return null;
    }

    public static ChatMessage takeBroadcastCharge()
    {
        if (broadcastList != null)
        {
            for (Iterator it = broadcastList.iterator(); it.hasNext();)
            {
                ChatMessage mBroadcastInfo = (ChatMessage) it.next();
                if (mBroadcastInfo == null)
                {
                    continue;
                }
                // Takes any message type, uses up one hit and returns it; e.g. hits 2 is returned
                // twice, then skipped. Spent messages stay in the list.
                if (mBroadcastInfo.hits > 0)
                {
                    mBroadcastInfo.hits--;
                    return mBroadcastInfo;
                }
            }
        }
        return null;
    }

    public static void clearBroadcasts()
    {
        if (broadcastList != null)
        {
            // Only broadcastList is emptied; rewardList and currentBroadcast keep their contents.
            broadcastList.clear();
        }
    }

    /**
     * Resets pendingIndex and creates missing lists; lists that already exist keep their entries.
     */
    public static void resetRankLists()
    {
        pendingIndex = 0;
        if (broadcastList == null)
        {

            broadcastList = new ArrayList();
        }

        if (rewardList == null)
        {
            rewardList = new ArrayList();
        }
    }

    public static void setSubtitle(String o)
    {
        subtitle = o;
    }

    public static String getSubtitle()
    {
        return subtitle;
    }

    public static int getLevelIconRes(int level)
    {
        // The else branch always assigns a value, so -1 is never returned. The bands are below 2,
        // 2 to 4, 5 to 7 and 8 to 11, then 12 and up; e.g. level 6 gives level_large.
        int result = -1;

        if (level < 2)
        {
            result = R.drawable.level_small;
        }
        else if (level < 5)
        {
            result = R.drawable.level_medium;
        }
        else if (level < 8)
        {
            result = R.drawable.level_large;
        }
        else if (level < 12)
        {
            result = R.drawable.level_zhuding;
        }
        else
        {
            result = R.drawable.level_huangjin;
        }

        return result;
    }

    /**
     * Fourteen ascending level bounds starting at 0; getLevelIndex, getScoreToNextLevel and
     * isMaxLevel all read them.
     */
    private static long[] levelThresholds = new long[]
    {
        0,
        100,
        300,
        600,
        1000,
        1500,
        2100,
        3000,
        5000,
        8000,
        12000,
        20000,
        60000,
        100000,
    };
    public static int getLevelNameRes(int level)
    {
        // Looks up the drawable named "lv_name" plus the level at run time, e.g. "lv_name3".
        // Android's getIdentifier returns 0 when no such resource exists, and OGWorld.instance
        // must already be set.
        return OGWorld.instance.getResources().getIdentifier("lv_name" + level, "drawable",
        		GameUtils.getPackageNameSafe());
    }

    public static int getLevelIndex(long score)
    {
        int ret = 0;

        // Counts the bounds the score has reached. Since the first bound is 0, any score of 0 or
        // more gives at least 1 and a negative score gives 0; e.g. 350 reaches 0, 100 and 300 and
        // gives 3. At 100000 or more the result is 14.
        if (score >= levelThresholds[levelThresholds.length - 1])
        {// 已经满级
            ret = levelThresholds.length;
        }
        else
        {
            // 统计已达到的阈值个数
            for (ret = 0; ret < levelThresholds.length && score >= levelThresholds[ret]; ret++)
            {
            }
        }
        return ret;
    }

    public static long getScoreToNextLevel(long score)
    {
        long ret = 0;

        if (!isMaxLevel(score))
        {
            int level = getLevelIndex(score);
            if (level < levelThresholds.length)
            {
                // Distance to the next bound; e.g. 350 is level 3, so 600 - 350 = 250. A negative
                // score gives its magnitude, e.g. -20 needs 20 to reach the bound 0.
                ret = levelThresholds[level] - score;
            }
        }

        return ret;
    }

    /**
     * 判断是否已经满级
     * 
     * @param score
     */
    public static boolean isMaxLevel(long score)
    {
        // 100000 and above counts as the top level, and getScoreToNextLevel then returns 0.
        return score >= levelThresholds[levelThresholds.length - 1];
    }

    public static int getLevelNumRes(int level)
    {
        // Same run-time lookup as getLevelNameRes, with the "level_num" prefix.
        return OGWorld.instance.getResources().getIdentifier("level_num" + level, "drawable",
        		GameUtils.getPackageNameSafe());
    }

    public static int pendingCount = 0;

    /**
     * Reads qchargeValue as three decimal digits: "qcharge_hall" takes the hundreds,
     * "qcharge_diff" the tens and "qcharge_table" the ones. E.g. 235 gives 2, 3 and 5, and the
     * default 111 gives 1 for each. A 0 digit is raised to 1, and a null or unknown tag gives 2.
     */
    public static int getQchargeDigit(String nQchargeTag)
    {
        int qdigit = 2;

        if (nQchargeTag != null)
        {
            if (nQchargeTag.equals("qcharge_hall"))
            {
                qdigit = UserData.qchargeValue / 100;
            }
            else if (nQchargeTag.equals("qcharge_diff"))
            {
                // Subtracting v / 100 * 100 leaves the last two digits, e.g. 235 - 200 = 35, and
                // dividing by 10 gives 3.
                qdigit = (UserData.qchargeValue - UserData.qchargeValue / 100 * 100) / 10;
            }
            else if (nQchargeTag.equals("qcharge_table"))
            {
                qdigit = (UserData.qchargeValue - UserData.qchargeValue / 100 * 100) % 10;
            }
            if (qdigit < 1)
            {
                qdigit = 1;
            }
        }

        return qdigit;
    }

    public static void putTipForAccount(String nCurTips)
    {
        // HashMap accepts a null key, so a tip stored before an account name is set is filed under
        // null.
        tipsByAccount.put(getAccountName(), nCurTips);
    }

    public static String getTipForAccount()
    {
        String tips = "";
        try
        {
            // A missing entry, or a value that fails the String cast, yields "".
            tips = (String) tipsByAccount.get(getAccountName());
            if (tips == null)
            {
                tips = "";
            }
        }
        catch (Exception e)
        {
            tips = "";
        }
        return tips;
    }

    // ---- Account, hall and bag state read and written by the hall, bag and protocol code ----

    /** The account record (OGDataManager.mUser) under the names the protocol code uses: scoreState. */
    public static GameState3 accountInfo = scoreState;
    /**
     * These aliases hold the objects that were in scoreState and rightsManager when the class
     * loaded; if those fields are later given new objects, the aliases still point to the old
     * ones.
     */
    public static GameState3 user = scoreState;
    /** The settings (OGDataManager.mSetUp) under the protocol code's name: rightsManager. */
    public static SettingsData config = rightsManager;
    public static int freeCoinTimes = 0;
    public static int showBlueTimes = 0;
    public static int guideState = 0;
    public static int reserveCounter = 0;
    /**
     * Separate from scoreState.token (written by setFrameTag); only setToken and getToken use it.
     */
    private static String token = "";
    private static boolean isNewUser = false;
    private static int giftState = 0;
    public static String latestVersion = "";
    public static String giftDesc = "";
    public static int giftQuantity = 0;
    public static int isLatest = 0;
    public static String loginDays = "";
    public static String loginDate = "";
    public static String periodStartDays = "";
    public static String periodEndDate = "";
    public static List loginData = new ArrayList();

    public static String savedSessionKey = "";
    public static List cardItems = new ArrayList();
    public static int trackedItemCount = 0;
    public static String paymentKey = "";
    public static int pendingLevel = 0;
    public static boolean showBagBubble = false;
    public static String bagBubbleText = "";
    public static int bagType = 0;
    public static int bagTab = 0;
    public static int bagMode = 0;
    public static int bagShopMode = 0;
    public static int propertyTab = 0;
    public static int panelType = 0;
    public static int tipCount = 0;
    public static boolean secondCharge = false;
    public static boolean quickStartCharge = false;
    public static int quickChargeCounter = 0;
    public static Product quickChargeItem = null;
    public static List diffChargeItems = new ArrayList();
    public static HashMap cacheTable = new HashMap();
    public static boolean isDirty = false;
    public static boolean isReadyFlag = false;
    public static boolean pendingStartGame = false;
    public static boolean awardDataPending = false;
    public static boolean upgradeAwardPending = false;
    /** Notices are requested in the hall while this is set. */
    public static boolean noticeEnabled = true;
    /** Config "bindenable" 0 turns the bind-phone prompt off. */
    public static boolean bindEnabled = true;
    public static String bindMobileTip = "";
    public static String bindMobileSuccessTip = "";
    public static boolean buyMemberEnabled = false;
    public static String buyVipConfig = "";
    public static int shopEntry = 0;
    public static String cityName = "";
    public static int redBagType = 0;
    public static String redBagMessage = "";
    public static String cachedAccount = "";
    public static long cachedGold = 0;
    public static long cachedScore = 0;
    public static int cachedLevel = 0;
    public static long cachedTimestamp = 0L;
    public static boolean hasCardMemory = false;
    public static int cardMemoryDays = 0;
    public static long cardMemoryBegin = 0;
    public static long cardMemoryEnd = 0;
    public static int cardMemoryProp = 0;

    /** The account's id in web requests (uid): the account name. */
    public static String getUserId()
    {
        // getUserId and getAccountId both return the account name held in scoreState.cookie.
        return getAccountName();
    }

    public static String getAccountId()
    {
        return getAccountName();
    }

    public static void setToken(String t)
    {
        // A null token is stored as "", so getToken never returns null.
        token = (t == null) ? "" : t;
    }

    public static String getToken()
    {
        return token;
    }

    public static void setPhone(String phone)
    {
        // PhoneBindPage shows the bound number from lastNote.
        lastNote = phone;
    }

    public static void setPhoneBound(boolean bound)
    {
        // Kept in scoreState.bound, next to the other account flags.
        scoreState.bound = bound;
    }

    public static boolean isPhoneBound()
    {
        return scoreState.bound;
    }

    public static void setNewUser(boolean newUser)
    {
        isNewUser = newUser;
    }

    /** A login with no saved account: the hall's first action (the login gift, the upgrade award). */
    public static void setNewLogin(boolean newLogin)
    {
        setFirstAction(newLogin);
    }

    /** The account's tip: "" until the hall has had the check-in list once ("success"), then the hall goes to its notices. */
    public static void setCheckinResult(String result)
    {
        // A null result is stored as "", which getCheckinResult reads back as the per-account tip.
        putTipForAccount((result == null) ? "" : result);
    }

    public static String getCheckinResult()
    {
        return getTipForAccount();
    }

    /** 1 once the version-update gift has been taken. */
    public static void setGiftState(int state)
    {
        giftState = state;
    }

    public static int getGiftLevel()
    {
        // Returns the value set by setGiftState.
        return giftState;
    }

    public static void setLatestVersion(String version)
    {
        latestVersion = version;
    }

    public static void setGiftDesc(String desc)
    {
        giftDesc = desc;
    }

    public static void setGiftQuantity(int quantity)
    {
        giftQuantity = quantity;
    }

    public static void setIsLatest(int latest)
    {
        isLatest = latest;
    }

    public static void setLoginDays(String days)
    {
        loginDays = days;
    }

    public static void setLoginDate(String date)
    {
        loginDate = date;
    }

    public static void setPeriodStartDays(String days)
    {
        periodStartDays = days;
    }

    public static void setPeriodEndDate(String date)
    {
        periodEndDate = date;
    }

    /** Same flags that CheckInView shows as " * 2". */
    public static boolean isDoubleRewardTime()
    {
        // Both reads go through GlobalHolder.sharedCache, which must be non-null when they are
        // called.
        return GlobalHolder.sharedCache.doubleAwardFlag;
    }

    public static boolean isDoubleRewardEvent()
    {
        return GlobalHolder.sharedCache.doubleBonusFlag;
    }

    public static long getCurrentCoin()
    {
        // Same value as getLastBet (scoreState.coin), and getCurrentBean below is the same as
        // getLuckScore.
        return getLastBet();
    }

    public static long getCurrentBean()
    {
        return getLuckScore();
    }

    public static String getNickName()
    {
        return scoreState.nickName;
    }

    public static String getSelfAvatarUrl()
    {
        return getHeadUrl();
    }

    /** Blue member: the seat badge that other players show for pass count 1. */
    public static boolean isPassMarked()
    {
        // Same flag as isOnline.
        return scoreState.isBlueMember;
    }

    /** Red member: the seat badge that other players show for trick count 2. */
    public static boolean isDoubleMarked()
    {
        // Same flag as isRoomOpen.
        return scoreState.isMember;
    }

    /** Called after the room server changed the prop and card lists. */
    public static void onItemListsChanged()
    {
        // Runs the free/alt luck-bag merge on the updated list.
        combineLuckBag();
    }

    /** The hall filled the shop tabs (bag slots 2 and 3): keep them in item order, as the bag shows them. */
    public static void refreshShopItems()
    {
        // Starts at slot 2, so slots 0 and 1 are not sorted here; null slots and slots with a null
        // item list are skipped.
        for (int tab = 2; tab < GameUtils.slots.length; tab++)
        {
            if (GameUtils.slots[tab] != null && GameUtils.slots[tab].items != null)
            {
                Collections.sort(GameUtils.slots[tab].items, new ItemOrderComparator(null));
            }
        }
    }


    // Award number ack (CommonRequestSender): count, text and level of the pending award.
    public static int awardNum = 0;
    public static String awardWord = "";
    public static int awardFlag = 0;
    // Head picture list ack: the head items on sale.
    public static List headPicList = null;
    // Goods info ack: count of the loudspeaker goods.
    public static int speakerCount = 0;
}
