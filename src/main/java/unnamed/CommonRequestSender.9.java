package unnamed;

import android.text.TextUtils;
import com.og.base.log.ValvaNix;
import java.util.ArrayList;
import java.util.List;

// Hall socket connection: request senders and the incoming message dispatcher.
public class CommonRequestSender extends BaseSocketClient implements Updatable {
    private static CommonRequestSender instance;
    public static boolean enabled = false;
    public static String statusText = "";
    public static int statusCode = 0;
    private static int counter = 0;
    private static int firstIndex = -1;
    private static int secondIndex = -1;
    private static boolean pending = false;
    private static long timestamp = 0L;
    private int levelIndex;
    private int chalRate = 0;
    private boolean flagged = false;

    /**
     * Rebuilds the pending red packet settlement from preferences. It reads RedPacketAwardNum
     * entries, each with RedPacketAwardCode<i> and RedPacketAwardCount<i>, plus
     * RedPacketClickCount. An empty or non-positive count sends nothing. Any unparsable value,
     * including a missing per-entry count or click count, falls into the catch, so nothing is sent
     * either.
     */
    public void resendRedPacketAwards() {
        logRedPacket("重新请求结算红包");
        //读取本地数据
        String count = GameUtils.getPrefString("RedPacketAwardNum");//获取红包数量
        if (TextUtils.isEmpty(count)) {
            logRedPacket("重新请求结算红包-无记录");
            return;
        }
        try {
            int nCounts = Integer.parseInt(count);
            if (nCounts > 0) {
                ArrayList gameAwards = new ArrayList();
                for (int i = 0; i < nCounts; i++) {
                    //读取红包码
                    String code = GameUtils.getPrefString("RedPacketAwardCode" + i);
                    //读取红包数量
                    String stringA = GameUtils.getPrefString("RedPacketAwardCount" + i);
                    long amount = Long.parseLong(stringA);
                    gameAwards.add(new LabeledValue(code, amount));
                }

                //读取误触次数
                String clickCount = GameUtils.getPrefString("RedPacketClickCount");
                int wrongClickCount = Integer.parseInt(clickCount);

                // Sends only after every entry and the click count have parsed, so a partial list
                // is never sent.
                sendAccountPacketReq(gameAwards, wrongClickCount, false);
            } else {
                logRedPacket("重新请求结算红包-无记录");
            }

        } catch (Exception e) {
            logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "reSendAccountPacketReq exception" + e.getMessage());
            e.printStackTrace();
            logRedPacket("重新请求结算红包-无记录");
        }

    }

    // 获得红包列表
    public boolean sendRewardListReq() {
        // Returns true only when sendMessage reports success. It returns false when nothing was
        // sent or an exception was caught; the other senders follow the same rule.
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendGetRewardListReq");
        // The message id is logged in hex, so 4356 appears as 1104.
        logRedPacket("刷新红包列表" + Integer.toHexString(4356));

        // This sender checks isConnected() rather than null, and posts 144 instead of sending. A
        // build or send exception posts 142.
        if (!socket.isConnected()) {
            postMessage(144);
            return false;
        }

        RewardListReqBuilder builder = RewardListReq.newBuilder();
        builder.setAccountName(GameState.getAccountName());
        builder.setRoomTag(GameState.getRoomTag());
        builder.setChannelId(GameUtils.getChannelId());
        builder.setVersionName(GameUtils.getAppVersionName());
        builder.setType(0);
        RewardListReq rewardListReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
            rewardListReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(4356, 0,
                    protoWriter.toByteArray(), false);
        } catch (Exception e) {
            postMessage(142);
            logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendGetRewardListReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    //发送请求存钱罐数据请求
    public boolean sendMoneyBoxInfoReq() {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGGetMoneyBoxInfoReq");

        logRedPacket("请求存钱罐数据" + Integer.toHexString(25500));
        // protobuf build
        MoneyBoxInfoReqBuilder builder = MoneyBoxInfoReq.newBuilder();
        builder.setAccountName(GameState.getAccountName());
        MoneyBoxInfoReq tempReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
            tempReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(25500, 0, protoWriter.toByteArray(), false);
        } catch (Exception e) {
            logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendOGGetMoneyBoxInfoReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    //发送打开存钱罐请求
    public boolean sendOpenMoneyBoxReq() {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGOpenMoneyBoxReq");

        logRedPacket("请求打开存钱罐数据" + Integer.toHexString(25501));
        // protobuf build
        OpenMoneyBoxReqBuilder builder = OpenMoneyBoxReq.newBuilder();
        builder.setAccountName(GameState.getAccountName());
        builder.setCoin(PiggyBankManager.getInstance().getCoin());
        builder.setMoney(PiggyBankManager.getInstance().getMoney());
        OpenMoneyBoxReq tempReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
            tempReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(25501, 0, protoWriter.toByteArray(), false);
        } catch (Exception e) {
            logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendOGOpenMoneyBoxReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    @Override
    public String getTag() {
        return "HallCommonSocketConn";
    }

    @Override
    public void showNetworkError(String title, String errMsg) {
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "__" + "tipNetProblem" + " "
                + "title " + title + " " + "errMsg=" + errMsg);

        // While the game is halted, the error is logged but not shown.
        if (GameData.getInstance().isGameHalted) {
            return;
        }

        super.showNetworkError(title, errMsg);
    }

    //获取成就进度请求
    public boolean sendUserChalRateReq(int n) {
        boolean bSuccess = false;

        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGGetUserChalRateReq");
        // Stored before the socket check, so it keeps the new value even when nothing is sent.
        chalRate = n;

        if (socket != null) {
            String accountName = GameState.getAccountName();
            int gameId = Integer.parseInt(GameUtils.getAppId());
            String channelId = GameUtils.getChannelId();
            String versionName = GameUtils.getAppVersionName();
            int version = 0;

            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }
            ValvaNix.writeLog1("获取成就进度信息", false);


            UserChalRateReqBuilder builder = UserChalRateReq.newBuilder();
            builder.setAccountName(accountName);
            builder.setVersion(version);
            builder.setGameId(gameId);
            builder.setChannelId(channelId);

            // Every pending action is sent as one progress entry. Each must be a
            // ChallengeProgress, since the cast runs before the try.
            int n1 = GameData.pendingActions.size();
            for (int i = 0; i < n1; ++i) {
                builder.addProgress(((ChallengeProgress) GameData.pendingActions.get(i)).getProgress());
            }

            // 生成消息请求，准备发送
            UserChalRateReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53253, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGGetUserChalRateReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //进入关卡请求
    public boolean sendMissionChooseReq(int n, int n2) {
        boolean bSuccess = false;

        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionChooseReq" + n2 + "/" + n);
        int n3 = n;
        // NO_LEVEL is sent to the server as -1. n3 keeps the caller's value, and it is used only
        // in the log line.
        if (n == LevelStore.NO_LEVEL) {
            n = -1;
            ValvaNix.writeLog1("请求进入关卡" + n3 + "/" + n2, false);
        } else {
            ValvaNix.writeLog1("请求进入关卡" + n3 + "/" + n2, false);
        }


        if (socket == null) {
            // 网络不可用的时候，当作进入失败
            sendResultEvent(LevelStore.currentFloor, n, false);
        } else {
            String accountName = GameState.getAccountName();
            int gameId = Integer.parseInt(GameUtils.getAppId());
            String channelId = GameUtils.getChannelId();
            String versionName = GameUtils.getAppVersionName();
            int version = 0;

            // Same packing as in sendUserChalRateReq, so "3.0.0" gives 30000. It runs before the
            // try, so a non-numeric segment or app id throws to the caller and sendResultEvent is
            // not called.
            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }

            MissionChooseReqBuilder builder = MissionChooseReq.newBuilder ();
            builder.setAccountName (accountName);
            builder.setGameId (gameId);
            builder.setVersion (version);
            builder.setChannelId (channelId);

            builder.setLevel (n);
            builder.setMode (n2);

            // Only mode 0 sets enabled. It is set before sending, so it stays changed even when
            // the send fails or throws.
            if (n2 == 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            // protobuf build
            MissionChooseReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53267, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                // A send exception reports level -1 as failed, whatever level was requested.
                sendResultEvent(LevelStore.currentFloor, -1, false);
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendMissionChooseReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //购买商品请求
    public boolean sendCommonBuyItemReq(int GoodsVenusId, String GoodsPid, int operType, int funcType) {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "OGCommonBuyItemMsg");

        if (socket != null) {

            // protobuf build
            CommonBuyItemReqBuilder buyBuilder = CommonBuyItemReq.newBuilder();
            buyBuilder.setVenusId(GoodsVenusId);

            ValvaNix.writeLog2("sendOGCommonBuyItemMsgReq venus = " + GoodsVenusId
                    + "pid = " + GoodsPid + "operType = " + operType, false);

            BuyInfoBuilder infoBuilder = BuyInfo.newBuilder();
            infoBuilder.setAccountName(GameState.getAccountName());
            infoBuilder.setPhoneNumber(GameUtils.getPhoneNumber());
            infoBuilder.setChannelId(GameUtils.getChannelId());
            infoBuilder.setVersionName(GameUtils.getAppVersionName());
            infoBuilder.setPackageName(GameUtils.getPackageNameSafe());
            infoBuilder.setSubscriberId(GameUtils.getSubscriberId());
            infoBuilder.setAppId(GameUtils.getAppId());
            infoBuilder.setPayType("");
            infoBuilder.setProductId(GoodsPid);
            infoBuilder.setVia("");
            infoBuilder.setOperType(operType);
            // operType 0 gives purchaseFrom 1 and funcFlag 0. For operType 1, funcType 0 gives (0,
            // 1) and funcType 1 gives (1, 1). Any other pair leaves both fields unset.
            if (operType == 0) {
                infoBuilder.setPurchaseFrom(1);
                infoBuilder.setFuncFlag(0);
            } else if (operType == 1) {
                if (funcType == 0) {
                    infoBuilder.setPurchaseFrom(0);
                    infoBuilder.setFuncFlag(1);

                } else if (1 == funcType) {
                    infoBuilder.setPurchaseFrom(1);
                    infoBuilder.setFuncFlag(1);
                }

            }

            // Holds only the current account name.
            List<String> accountList = new ArrayList<String>();
            accountList.clear();
            accountList.add(GameState.getAccountName());
            infoBuilder.setAccountList(accountList);
            infoBuilder.setExtraType(0);

            GoodsObjBuilder goodsBuilder = GoodsObj.newBuilder();
            goodsBuilder.setProductId(GoodsPid);
            goodsBuilder.setOperation(0);
            goodsBuilder.setFuncType(funcType);

            infoBuilder.setGoods(goodsBuilder.build());
            buyBuilder.setBuyInfo(infoBuilder.build());

            // 生成消息请求，准备发送
            CommonBuyItemReq xxxReq = buyBuilder.build();
            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(25498, 0, protoWriter.toByteArray(), false);

            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGCommonBuyItemMsgReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    @Override
    public boolean onPacket(int message, byte[] array) {
        logger.debug(getTag() + "OnMsg: nType=" + message);

        switch (message) {
            case 4385:
                handleNextRedPacketStageNtf(array);
                break;
            case 25482:
                handleChargeNotify(array);
                break;
            case 26337:
                handleNewItemNotify(array);
                break;
            // 53251 is also the id that sendTakeUserChalRewardReq sends. The same handler serves
            // 134270979 below.
            case 53251:
                handleTakeRewardAck(array);
                break;
            case 53252:
                handleTakeTaskReward(array);
                break;
            case 53256:
                onReachChallengeNotify(array);
                break;
            // Both ids share one handler, which also receives the id.
            case 1048577:
            case 1048578:
                handleCompressedDataBusMsg(array, message);
                break;
            case 134222081:
                handleRedPacketStageAck(array);
                break;
            case 134222082:
                handleRequireRedPacketAck(array);
                break;
            case 134222083:
                handleAccountRedPacketAck(array);
                break;
            case 134222084:
                handleRewardListAck(array);
                break;
            case 134243201:
                handleLoginAckEx(array);
                break;
            case 134243206:
                handlePlayerInfoAck(array);
                break;
            case 134243207:
                handleModifyPlayerInfoAck(array);
                break;
            case 134243214:
                handleCardMemoryAck(array);
                break;
            case 134243215:
                handleCheckinAck(array);
                break;
            case 134243216:
                handleSpeakerMsgAck(array);
                break;
            case 134243217:
                handleAwardNumAck(array);
                break;
            case 134243218:
                handleHeadPicListAck(array);
                break;
            case 134243220:
                handleNewItemInfoAck(array);
                break;
            case 134243221:
                handleQuitGameAwardAck(array);
                break;
            case 134243222:
                handleProductInfoAck(array);
                break;
            case 134243223:
                handleOnlineAward(array);
                break;
            case 134243224:
                handleGetOnlineAward(array);
                break;
            case 134243225:
                this.onNewPlayerTaskAck(array);
                break;
            case 134243227:
                this.onGetNewPlayerAwardAck(array);
                break;
            case 134243228:
                handleLoginAck(array);
                break;
            case 134243229:
                handleBuyProductAck(array);
                break;
            case 134243459:
                handleMoneyBoxInfoAck(array);
                break;
            case 134248993:
                handleOpenMoneyBoxAck(array);
                break;
            // Goes to the same handler as 134243227.
            case 134248994:
                this.onGetNewPlayerAwardAck(array);
                break;
            case 134248995:
                handleItemListAck(array);
                break;
            case 134248996:
                handleItemOperateAck(array);
                break;
            // These ids are accepted and dropped, so they do not reach the unknown-message log in
            // default.
            case 134248997:
            case 134248999:
            case 134249001:
            case 134249024:
                break;
            case 134248998:
                handleGoodsInfoAck(array);
                break;
            case 134249000:
                handleGoodsSimpleInfoAck(array);
                break;
            case 134249022:
                handleGoodsExchangeAck(array);
                break;
            case 134249023:
                handleExchangeDetailAck(array);
                break;
            case 134270978:
                handleChalCfgAck(array);
                break;
            case 134270979:
                handleTakeRewardAck(array);
                break;
            case 134270980:
                handleTakeTaskReward(array);
                break;
            case 134270981:
                handleChalRateAck(array);
                break;
            case 134270982:
                handleDailyTaskInfo(array);
                break;
            case 134270994:
                onMissionProcessAck(array);
                break;
            case 134270995:
                onMissionChooseAck(array);
                break;
            case 134270996:
                onMissionUnlockAck(array);
                break;
            case 134270998:
                onMissionConfigAck(array);
                break;
            default: {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "HallCommonSocketConn.onMsg unknown msg:" + message);
            }
            break;
        }
        // Always returns false, whether or not the id was handled.
        return false;
    }

    public boolean sendNewItemGoodsInfoReq(int posId, String[] itemKeys) {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemGetGoodsInfoReq");

        if (socket != null) {

            // Updated only when a socket exists, so it changes only when a request is actually
            // built.
            this.levelIndex = posId;

            // protobuf build
            NewItemGoodsInfoReqBuilder builder = NewItemGoodsInfoReq.newBuilder();
            builder.setAccountName(GameState.getAccountName());
            builder.setPhoneNumber(GameUtils.getPhoneNumber());
            builder.setChannelId(GameUtils.getChannelId());
            builder.setVersionName(GameUtils.getAppVersionName());
            builder.setPackageName(GameUtils.getPackageNameSafe());
            builder.setSubscriberId(GameUtils.getSubscriberId());
            // This uses getItemAppId, while the other requests here use getAppId.
            builder.setAppId(GameUtils.getItemAppId());
            builder.setItemShareCode("");
            builder.setViaShareCode("");

            // Each key is sent with status 3 and expiry 0. Null keys still send a request, with no
            // item statuses.
            if (itemKeys != null) {
                logger.debug("sendOGNewItemGetGoodsInfoReq itemKeys.size=" + itemKeys.length);
                for (int i = 0; i < itemKeys.length; i++) {
                    logger.debug("sendOGNewItemGetGoodsInfoReq itemKey[" + i + "]=" + itemKeys[i]);
                    NewItemStatusBuilder statusBuilder = NewItemStatus.newBuilder();
                    statusBuilder.setItemKey(itemKeys[i]);
                    statusBuilder.setStatus(3);
                    statusBuilder.setExpiredTime(0);

                    builder.addItemStatus(statusBuilder.build());
                }
            } else {
                logger.debug("sendOGNewItemGetGoodsInfoReq itemKeys=null");
            }

            // 生成消息请求，准备发送
            NewItemGoodsInfoReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(31270, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGNewItemGetGoodsSimpleInfoReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }

        return bSuccess;
    }

    public boolean sendTakeUserChalRewardReq(String couponId) {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserChalRewardReq");

        if (socket != null) {
            TakeUserChalRewardReqBuilder builder = TakeUserChalRewardReq.newBuilder();
            builder.setRewardId(couponId);
            builder.setAccountName(GameState.getAccountName());
            TakeUserChalRewardReq rewardTakeReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                rewardTakeReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53251, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGTakeUserChalRewardReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //更新分数
    public boolean sendUpdateScore(String GoodsPid, int oper_type, int funcType, long ls, long hs, long js) {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGUpdateScore");

        if (socket != null) {
            UpdateScoreReqBuilder scoreBuilder = UpdateScoreReq.newBuilder();
            int version = 0;
            String versionName = GameUtils.getAppVersionName();
            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                // like 3.0.0
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                // like 1.2.0.0, 1.2.0.1, ...
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }
            scoreBuilder.setVersion(version);
            // A value of zero leaves its field unset. The cast keeps only the low 32 bits, so
            // 4294967297L is sent as 1.
            if (js != 0) {
                scoreBuilder.setJs((int) js);
            }
            if (hs != 0) {
                scoreBuilder.setHs((int) hs);
            }
            if (ls != 0) {
                scoreBuilder.setLs((int) ls);
            }

            ValvaNix.writeLog2("sendOGUpdateScore pid = " + GoodsPid + " | operType = " + oper_type
                    + " | js=" + js + " | hs=" + hs + " | ls=" + ls, false);

            logger.debug("sendOGUpdateScore pid = " + GoodsPid + " | operType = " + oper_type
                    + " | js=" + js + " | hs=" + hs + " | ls=" + ls);

            BuyInfoBuilder infoBuilder = BuyInfo.newBuilder();
            infoBuilder.setAccountName(GameState.getAccountName());
            infoBuilder.setPhoneNumber(GameUtils.getPhoneNumber());
            infoBuilder.setChannelId(GameUtils.getChannelId());
            infoBuilder.setVersionName(GameUtils.getAppVersionName());
            infoBuilder.setPackageName(GameUtils.getPackageNameSafe());
            infoBuilder.setSubscriberId(GameUtils.getSubscriberId());
            infoBuilder.setAppId(GameUtils.getAppId());
            infoBuilder.setPayType("");
            infoBuilder.setProductId(GoodsPid);
            infoBuilder.setVia("");
            infoBuilder.setOperType(oper_type);
            // Same operType/funcType mapping as sendCommonBuyItemReq; any other pair leaves
            // purchaseFrom and funcFlag unset.
            if (oper_type == 0) {
                infoBuilder.setPurchaseFrom(1);
                infoBuilder.setFuncFlag(0);
            } else if (oper_type == 1) {
                if (funcType == 0) {
                    infoBuilder.setPurchaseFrom(0);
                    infoBuilder.setFuncFlag(1);

                } else if (1 == funcType) {
                    infoBuilder.setPurchaseFrom(1);
                    infoBuilder.setFuncFlag(1);
                }

            }

            List<String> accountList = new ArrayList<String>();
            accountList.clear();
            accountList.add(GameState.getAccountName());
            infoBuilder.setAccountList(accountList);
            infoBuilder.setExtraType(0);

            GoodsObjBuilder goodsBuilder = GoodsObj.newBuilder();
            goodsBuilder.setProductId(GoodsPid);
            goodsBuilder.setOperation(0);
            goodsBuilder.setFuncType(funcType);

            infoBuilder.setGoods(goodsBuilder.build());

            scoreBuilder.setBuyInfo(infoBuilder.build());
            UpdateScoreReq xxxReq = scoreBuilder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(25499, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGUpdateScore exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //物品操作请求
    public boolean sendNewItemOperateReq(String oppItemKey, int mnOper, String oppObjUin) {
        boolean bSuccess = false;
        logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemOperateReq/goodCode=" + oppItemKey);

        if (socket != null) {
            // protobuf build
            NewItemOperateReqBuilder builder = NewItemOperateReq.newBuilder();
            builder.setAccountName(GameState.getAccountName());
            builder.setPhoneNumber(GameUtils.getPhoneNumber());
            builder.setChannelId(GameUtils.getChannelId());
            builder.setVersionName(GameUtils.getAppVersionName());
            builder.setPackageName(GameUtils.getPackageNameSafe());
            builder.setSubscriberId(GameUtils.getSubscriberId());
            builder.setAppId(GameUtils.getAppId());
            builder.setItemShareCode("");
            // The item key is also used as the goods product id. Each request covers one item,
            // with wish order 1.
            builder.setItemKey(oppItemKey);
            builder.setOperation(mnOper);
            builder.setObjectUin(oppObjUin);
            builder.setWishUseOrder(1L);
            builder.setGoodsCount(1);
            builder.setTimesPerDay(0);

            GoodsObjBuilder goodsObjBuilder = GoodsObj.newBuilder();
            goodsObjBuilder.setProductId(oppItemKey);
            goodsObjBuilder.setOperation(mnOper);
            goodsObjBuilder.setFuncType(0);
            builder.setGoods(goodsObjBuilder.build());

            NewItemOperateReq req = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getSendBuffer());
                req.writeTo(protoWriter);
                bSuccess = socket.sendMessage(31268, 0,
                        protoWriter.toByteArray(), false);
            } catch (Exception e) {
                logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemOperateReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

}
