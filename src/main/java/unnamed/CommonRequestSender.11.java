package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

/**
 * This class sends account-scoped requests over the socket from BaseSocketHandler. Each request
 * method returns the result of socket.send. It returns false when the socket is null, when a send
 * throws, and when a request is refused.
 */
public class CommonRequestSender extends BaseSocketHandler implements SocketMessageListener {

	private static CommonRequestSender instance;
	public static int requestState = 0;
	private static int requestCount = 0;
	private static long lastSendTime = 0L;
	private boolean pendingFlag = false;
	
	// 获取头像列表
	public boolean requestHeadPicList() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetHeadPicListReq");
		ValvaNix.writeLog2("sendOGGetHeadPicListReq", false);
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			String channelID = GameUtils.getChannelId();
			// The project id is parsed before the try, so a non-numeric id throws out of the
			// method instead of returning false.
			int project = Integer.parseInt(GameUtils.getProjectId());
			String packageName = GameUtils.getPackageName();

			HeadPicListReqBuilder headPicListReqBuilder = HeadPicListReq
					.newBuilder();
			headPicListReqBuilder.setAccountId(accountID);
			headPicListReqBuilder.setAppVersion(appVersion);
			headPicListReqBuilder.setChannelId(channelID);
			headPicListReqBuilder.setProject(project);
			headPicListReqBuilder.setPackageName(packageName);
			HeadPicListReq headPicListReq = headPicListReqBuilder.build();

			try {
				// Each message is serialized into the socket's own buffer and then copied out with
				// toByteArray before sending.
				ProtoWriter protoWriter = ProtoWriter.create(socket.getBuffer());
				headPicListReq.writeTo(protoWriter);
				result = socket.send(
					25489,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				// Only this request and the goods request report a caught failure to
				// GameUtils.onNetworkError. The other senders just log it.
				GameUtils.onNetworkError();
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGGetHeadPicListReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	
	public boolean requestGoods() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetGoodsReq");
		ValvaNix.writeLog2("sendOGGetGoodsReq", false);
		if (socket != null) {
			String account_id = UserData.getAccountId();
			String app_version = GameUtils.getAppVersion();
			String channel_id = GameUtils.getChannelId();
			int project = Integer.parseInt(GameUtils.getProjectId());
			String packageName = GameUtils.getPackageName();
			GoodsReqBuilder goodsReqBuilder = GoodsReq.newBuilder();
			// One item is added per entry in HallRoomSocketConn.roomTypes, in array order. An
			// empty array sends a request with no items.
			for (int i = 0; i < HallRoomSocketConn.roomTypes.length; ++i) {
				Logger.debug("sendOGGetGoodsReq item[" + i + "]" + HallRoomSocketConn.roomTypes[i]);
				goodsReqBuilder
					.addItem(HallRoomSocketConn.roomTypes[i]);
			}
			goodsReqBuilder.setAccountId(
				account_id);
			goodsReqBuilder.setAppVersion(app_version);
			goodsReqBuilder.setChannelId(channel_id);
			goodsReqBuilder.setProject(project);
			goodsReqBuilder.setPackageName(packageName);
			GoodsReq goodsReq = goodsReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				goodsReq.writeTo(protoWriter);
				result = socket.send(
					25490,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e) {
				GameUtils.onNetworkError();
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGGetGoodsReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public void update() {
	}
	
	// 获取道具商城物品
	public boolean requestProductInfo() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemGetProductInfoReq");
		if (socket != null) {
			ValvaNix.writeLog2("获取道具商城列表", false);

			ProductInfoReqBuilder proInfBuilder = ProductInfoReq
					.newBuilder();
			proInfBuilder.setAccountId(UserData.getAccountId());
			proInfBuilder.setGameId(GameUtils.getGameId());
			proInfBuilder.setChannelId(GameUtils.getChannelId());
			proInfBuilder.setAppVersion(GameUtils.getAppVersion());
			proInfBuilder.setPackageName(GameUtils.getPackageName());
			proInfBuilder.setSubChannelId(GameUtils.getSubChannelId());
			// Unlike the head picture and goods requests, the project id is passed here as the raw
			// string without parsing.
			proInfBuilder.setProject(GameUtils.getProjectId());
			proInfBuilder.setExtraInfo("");
			proInfBuilder.setRemark("");
			ProductInfoReq proInfReq = proInfBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				proInfReq.writeTo(protoWriter);
				result = socket
						.send(
							31265,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemGetProductInfoReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求获取用户背包中道具
	public boolean requestUserItemList() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemGetUserItemReq");
		if (socket != null) {
			ValvaNix.writeLog1("获取用户道具列表", false);

			UserItemReqBuilder itemReqBuilder = UserItemReq.newBuilder();
			itemReqBuilder.setAccountId(UserData.getAccountId());
			itemReqBuilder.setGameId(GameUtils.getGameId());
			itemReqBuilder.setChannelId(GameUtils.getChannelId());
			itemReqBuilder.setAppVersion(GameUtils.getAppVersion());
			itemReqBuilder.setPackageName(GameUtils.getPackageName());
			itemReqBuilder.setSubChannelId(GameUtils.getSubChannelId());
			itemReqBuilder.setProject(GameUtils.getProjectId());
			itemReqBuilder.setExtraInfo("");
			itemReqBuilder.setItemType("");
			itemReqBuilder.setRemark("");

			UserItemReq userItemReq = itemReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				userItemReq.writeTo(protoWriter);
				result = socket
						.send(
							31267,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemGetUserItemReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 在线奖励配置
	public boolean requestOnlineAward() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGOnlineAwardReq");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			OnlineAwardReqBuilder onlineAwardReqBuilder = OnlineAwardReq
					.newBuilder();
			onlineAwardReqBuilder.setAccountId(
				accountID);
			onlineAwardReqBuilder.setAppVersion(appVersion);
			OnlineAwardReq onlineAwardReq = onlineAwardReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				onlineAwardReq.writeTo(protoWriter);
				result = socket.send(
					25493,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGOnlineAwardReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 领取在线奖励
	public boolean requestGetOnlineAward() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetOnlineAwardReq");
		if (socket == null) {
			// A missing socket only logs at debug level and returns false. No failure event is
			// raised.
			Logger.debug("[sendOGGetOnlineAwardReq].mSocket == null");
		} else {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			GetOnlineAwardReqBuilder getOnlineAwardReqBuilder = GetOnlineAwardReq
					.newBuilder();
			getOnlineAwardReqBuilder.setAccountId(
				accountID);
			getOnlineAwardReqBuilder.setAppVersion(appVersion);
			// The award counters are read from the static UserData and GameState2 fields at call
			// time, so those must be current before this is called.
			getOnlineAwardReqBuilder
					.setScoreStage(UserData.scoreStage);
			getOnlineAwardReqBuilder
					.setClearCount(UserData.clearCount);
			getOnlineAwardReqBuilder
					.setReserveCounter(UserData.reserveCounter);
			getOnlineAwardReqBuilder
					.setLastRequestTime(GameState2.lastRequestTime);
			GetOnlineAwardReq getOnlineAwardReq = getOnlineAwardReqBuilder
					.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				getOnlineAwardReq.writeTo(protoWriter);
				result = socket.send(
					25494,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGOnlineAwardReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求获取每日任务配置
	public boolean requestDailyTaskProgress() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendGetUserTDInfoReqCfg");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			// This holds the parsed project id and is sent in the project field below.
			int appVersion = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();
			String versionCnt = GameUtils.getAppVersion();
			// The app version is packed into one int, with two decimal digits per dotted part. Any
			// other part count leaves version at 0. Parsing runs outside the try, so a non-numeric
			// part throws NumberFormatException out of this method.
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				// Three parts pack as v1*10000 + v2*100 + v3, so "1.2.3" gives 10203. Each part
				// after the first must stay below 100, or it spills into the field before it.
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}
			ValvaNix.writeLog1("获取每日任务进度", false);
			DailyTaskReqBuilder dailyTaskReqBuilder = DailyTaskReq
					.newBuilder();
			dailyTaskReqBuilder.setAccountId(
				accountID);
			dailyTaskReqBuilder.setChannelId(channelID);
			dailyTaskReqBuilder.setProject(appVersion);
			dailyTaskReqBuilder.setVersion(version);
			DailyTaskReq dailyTaskReq = dailyTaskReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				dailyTaskReq.writeTo(protoWriter);
				result = socket.send(
					53254,
					0,
					protoWriter.toByteArray(), false);

			} catch (Exception e1) {
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendGetUserTDInfoReqCfg exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求新手任务数据
	public boolean requestNewPlayerTask() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewPlayerTastReq");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			NewPlayerTaskReqBuilder newPlayerTaskReqBuilder = NewPlayerTaskReq
					.newBuilder();
			newPlayerTaskReqBuilder.setAccountId(
				accountID);
			newPlayerTaskReqBuilder.setAppVersion(appVersion);
			NewPlayerTaskReq newPlayerTaskReq = newPlayerTaskReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				newPlayerTaskReq.writeTo(protoWriter);
				result = socket.send(
					25495,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"OGNewPlayerTastReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求闯关配置信息
	public boolean requestMissionConfig() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendMissionCfgAndStarReq");
		if (socket == null) {
			// A missing socket is reported through sendResultEvent with -1 so the listener hears
			// of the failure. A false return from send raises no event; only the caller sees it.
			sendResultEvent(
				LevelStore.startType,
				-1, false);
		} else {
			String accountID = UserData.getAccountId();

			int project = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();

			String versionCnt = GameUtils.getAppVersion();
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}
			String lve = GameUtils.getPreference("levelVersion");
			// An empty stored levelVersion is sent as 0. Any other value must parse as an int, or
			// NumberFormatException leaves this method before the send.
			int levelVer = lve.compareTo("") == 0 ? 0 : Integer
					.parseInt(lve);
			ValvaNix.writeLog1("获取闯关配置信息", false);
			MissionConfigReqBuilder missionCfgReqBuilder = MissionConfigReq
					.newBuilder();
			missionCfgReqBuilder.setAccountId(
				accountID);
			missionCfgReqBuilder.setChannelId(channelID);
			missionCfgReqBuilder.setProject(project);
			missionCfgReqBuilder.setVersion(version);
			missionCfgReqBuilder.setLevelVersion(levelVer);
			MissionConfigReq missionCfgReq = missionCfgReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				missionCfgReq.writeTo(protoWriter);
				result = socket.send(
					53270,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				// The failure event is raised before logging, and then result stays false.
				sendResultEvent(
					LevelStore.startType,
					-1, false);
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendMissionCfgAndStarReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求解锁关卡
	public boolean requestMissionUnlock() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendMissionUnlockReq");
		ValvaNix.writeLog1("请求解锁关卡", false);
		if (socket == null) {
			// This uses the same failure path as the mission config request, but keyed on
			// exchangeTarget instead of startType.
			sendResultEvent(
				LevelStore.exchangeTarget,
				-1, false);
		} else {
			String accountID = UserData.getAccountId();
			int project = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();
			String versionCnt = GameUtils.getAppVersion();
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				// This uses the same packing as the other mission requests. A version with neither
				// three nor four parts is sent as 0.
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}

			MissionUnlockReqBuilder missionUnlockReqBuilder = MissionUnlockReq
					.newBuilder();
			missionUnlockReqBuilder.setAccountId(
				accountID);
			missionUnlockReqBuilder.setProject(project);
			missionUnlockReqBuilder.setVersion(version);
			missionUnlockReqBuilder.setChannelId(channelID);
			MissionUnlockReq missionUnlockReq = missionUnlockReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				missionUnlockReq.writeTo(protoWriter);
				result = socket.send(
					53268,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				sendResultEvent(
					LevelStore.exchangeTarget,
					-1, false);
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendMissionUnlockReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求兑换物品信息
	public boolean requestExchangeDetail() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemExchangeDetailReq");
		ValvaNix.writeLog1("请求兑换明细", false);
		if (socket != null) {
			ExchangeDetailReqBuilder detailBuilder = ExchangeDetailReq
					.newBuilder();
			detailBuilder.setAccountId(
				UserData.getAccountId());
			detailBuilder.setProject(
				GameUtils.getProjectId());
			detailBuilder.setChannelId(
				GameUtils.getChannelId());
			detailBuilder.setAppVersion(
				GameUtils.getAppVersion());
			detailBuilder.setPackageName(
				GameUtils.getPackageName());
			ExchangeDetailReq detailReq = detailBuilder.build();
			ValvaNix.writeLog1("请求兑换明细 ready", false);
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				detailReq.writeTo(protoWriter);
				result = socket
						.send(
							31295,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				// A caught failure shows the user a message box built from two string resources,
				// then logs. The method still returns false.
				OGMSGBox.getInstance()
						.showMsg(
							OGWorld.instance
									.getString(2131099882),
							OGWorld.instance
									.getString(2131100029));
				Logger
						.log(
							LogDevice.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemAddUserExchangeInfoReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求红包阶段
	public boolean requestPacketStage() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendGetPacketStageReq");
		// The log shows the message id in hex, 4353 = 0x1101, so keep it equal to the id passed to
		// send below.
		logRedPacket("获取红包状态"+Integer.toHexString(4353));
		if (socket == null) {
			// With no socket, listeners get postMessage(-1) and the method returns false.
			postMessage(-1);
		} else {
			PacketStageReqBuilder packetStageReqBuilder = PacketStageReq
					.newBuilder();
			packetStageReqBuilder.setAccountId(
				UserData.getAccountId());
			packetStageReqBuilder.setUserId(
				UserData.getUserId());
			packetStageReqBuilder.setChannelId(
				GameUtils.getChannelId());
			packetStageReqBuilder.setAppVersion(
				GameUtils.getAppVersion());
			PacketStageReq packetStageReq = packetStageReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				packetStageReq.writeTo(protoWriter);
				result = socket.send(
					4353,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				// The caught failure posts the same -1 as a missing socket, so listeners cannot
				// tell the two apart.
				postMessage(-1);
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendGetPacketStageReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求红包
	public boolean requestRedPacket() {
		boolean result = false;
		Logger.log(LogDevice.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendRequirePacketReq");
		// 4354 = 0x1102 in hex. This must match the id in the send call.
		logRedPacket("请求红包："+Integer.toHexString(4354));
		if (socket == null) {
			postMessage(-1);
		} else if(!GameData.getInstance().isGameStarted() && RedPacketManager2.getInstance().totalCount==1){
			logRedPacket("请求红包被拒:桌外&OutSideTableFlag=1");
		} else if(GameUtils.isLogging && RedPacketManager2.getInstance().maxCount==1){
			logRedPacket("请求红包被拒:比赛&MatchFlag=1");
		} else if(RedPacketManager2.getInstance().selectedIndex==4 || RedPacketManager2.getInstance().selectedIndex==5){
			logRedPacket("请求红包被拒:本轮红包已结束|"+RedPacketManager2.getInstance().selectedIndex);
		} else {
			// This is set before the request is built. Nothing in this method clears it, even when
			// send returns false or throws.
			pendingFlag = true;
			RedPacketReqBuilder packetReqBuilder = RedPacketReq.newBuilder();
			packetReqBuilder.setAccountId(
				UserData.getAccountId());
			packetReqBuilder.setUserId(
				UserData.getUserId());
			packetReqBuilder.setChannelId(
				GameUtils.getChannelId());
			packetReqBuilder.setAppVersion(
				GameUtils.getAppVersion());
			packetReqBuilder.setToken(UserData.getToken());
			packetReqBuilder.setRoomId(UserData.roomInfo.roomId);
			packetReqBuilder.setTableId(UserData.roomInfo.tableId);
			logRedPacket("请求红包:"+UserData.roomInfo.roomId+"|"+UserData.roomInfo.tableId);
			RedPacketReq packetReq = packetReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.create(socket.getBuffer());
				packetReq.writeTo(protoWriter);
				result = socket.send(
					4354,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				postMessage(-1);
				Logger.log(LogDevice.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendRequirePacketReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
}
