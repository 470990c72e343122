package unnamed;

import android.os.Message;
import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

// Hall common socket connection: builds the client's requests and sends them to the common server.
public class CommonRequestSender extends BaseSocketClient implements Updatable {

	public static boolean enabled = false;
	public static String lastMessage = "";
	public static int lastErrorCode = 0;
	private static CommonRequestSender instance;
	private int levelIndex;
	private static int counter = 0;
	public static boolean loginInProgress = false;
	private static int selectedIndex = -1;
	private static int lastMissionId = -1;
	private static boolean flagSet = false;

	/**
	 * Sends command 31294 with the user's contact details wrapped in ExchangeUserInfo, using
	 * request type 1. Returns false without sending when there is no socket. A send exception
	 * shows a message box and still returns false.
	 */
	public boolean sendExchangeItemReq(String itemId, String phone, String address, String accountId, String accountName) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemAddUserExchangeInfoReq " + itemId + "/" + phone + "/" + address + "/" + accountId + "/" + accountName);
		ValvaNix.writeLog1("请求兑换实物 " + itemId + "/" + phone + "/" + address + "/" + accountId + "/" + accountName, false);
		if (socket != null) {
			final ExchangeUserInfoBuilder b = ExchangeUserInfo.newBuilder();
			// The account name and user id come from the session, not from the arguments. The
			// accountId argument is a separate field.
			b.setAccount(UserSession.getAccountName());
			b.setUserId(GameUtils.getUserId());
			b.setPhone(phone);
			b.setAddress(address);
			b.setAccountId(accountId);
			b.setAccountName(accountName);
			final ExchangeUserInfo p2 = b.build();
			final NewItemAddUserExchangeInfoReqBuilder b2 = NewItemAddUserExchangeInfoReq.newBuilder();
			b2.setItemId(itemId);
			b2.setRequestType(1);
			b2.setExchangeInfo(p2);
			b2.setChannelId(GameUtils.getChannelId());
			b2.setClientVersion(GameUtils.getClientVersion());
			b2.setPackageName(GameUtils.getPackageName());
			final NewItemAddUserExchangeInfoReq p3 = b2.build();
			ValvaNix.writeLog1("请求兑换实物 ", false);
			try {
				// The writer wraps the socket's own output buffer. The message must be written
				// fully before send copies out the bytes.
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p3.writeTo(newInstance);
				result = this.socket.send(31294, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemAddUserExchangeInfoReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * includeDetail is sent as 1 or 0. The requester's id comes from UserSession, while the target
	 * is the accountName argument.
	 */
	public boolean sendPlayerInfoReq(String accountName, boolean includeDetail) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGPlayerInfoReq" + includeDetail + "/" + accountName);
		if (socket != null) {
			ValvaNix.writeLog1("req个人用户信息" + includeDetail, false);
			final String l = UserSession.getUserId();
			final String version = GameUtils.getClientVersion();
			final String channel = GameUtils.getChannelId();
			final PlayerInfoReqBuilder b = PlayerInfoReq.newBuilder();
			b.setUserId(l);
			b.setTargetAccount(accountName);
			b.setRequestType(1);
			b.setClientVersion(version);
			b.setChannelId(channel);
			b.setIncludeDetail(includeDetail ? 1 : 0);
			final PlayerInfoReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25478, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				// Only failure here is reported through event 703. A null socket just returns
				// false with no event.
				EventQueue.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGPlayerInfoReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Defaults persist to true, so every call through this overload overwrites the saved
	 * red-packet prefs.
	 */
	public boolean sendAccountPacketReq(ArrayList<LabeledValue> awards, int clickCount) {
		return this.sendAccountPacketReq(awards, clickCount, true);
	}

	/**
	 * Only this sender also requires isConnected(). It shows a 10-second loading guard whose
	 * listener keeps the same awards and clickCount for a retry. When persist is true it saves the
	 * request to prefs before sending, so the details survive even if the send fails.
	 */
	public boolean sendAccountPacketReq(ArrayList<LabeledValue> awards, int clickCount, boolean persist) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendAccountPacketReq");
		// Logs the command id sent below in hex, so 4355 prints as "1103".
		logRedPacket("请求结算红包" + Integer.toHexString(4355));
		if (socket != null && this.socket.isConnected()) {
			GameUtils.showTimeoutLoading(OGWorld.instance, false, "", 10000L, new RetryTimeOutListener(this, awards, clickCount));
			if (persist) {
				// The saved count is awards.size() and includes entries skipped below for having
				// no positive value. Readers of these prefs must allow for missing indices.
				GameUtils.saveStringPref("RedPacketAwardNum", String.valueOf(awards.size()));
				GameUtils.saveStringPref("RedPacketClickCount", String.valueOf(clickCount));
			}
			final AccountPacketReqBuilder b = AccountPacketReq.newBuilder();
			b.setAccountName(UserSession.getAccountName());
			b.setUserId(UserSession.getUserId());
			b.setChannelId(GameUtils.getChannelId());
			b.setClientVersion(GameUtils.getClientVersion());
			b.setClickCount(clickCount);
			for (int i = 0, count = awards.size(); i < count; i++) {
				LabeledValue award = awards.get(i);
				// Awards with a value of zero or less are left out of the request. Their pref
				// slots at index i are not written, so the saved code and count keys can have
				// gaps.
				if (award.value > 0L) {
					PacketAwardBuilder c = PacketAward.newBuilder();
					c.setCode(award.name);
					c.setCount(award.value);
					logRedPacket("请求结算红包-|" + award.name + "|" + award.value);
					b.addAward(c.build());
					if (persist) {
						GameUtils.saveStringPref("RedPacketAwardCode" + i, award.name);
						GameUtils.saveStringPref("RedPacketAwardCount" + i, String.valueOf(award.value));
					}
				}
			}
			final AccountPacketReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(4355, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendAccountPacketReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	public boolean sendNewPlayerAwardReq(int awardValue) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetNewPlayerAwardReq");
		if (socket != null) {
			final String accountName = UserSession.getAccountName();
			final String version = GameUtils.getClientVersion();
			final GetNewPlayerAwardReqBuilder b = GetNewPlayerAwardReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(version);
			b.setAwardValue(awardValue);
			final GetNewPlayerAwardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25496, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetNewPlayerAwardReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	public boolean sendCardMemoryReq(String accountName) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetCardMemoryReq/" + accountName);
		if (socket != null) {
			final String clientVersion = GameUtils.getClientVersion();
			ValvaNix.writeLog1("获取记牌器信息", false);
			final GetCardMemoryReqBuilder b = GetCardMemoryReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(clientVersion);
			final GetCardMemoryReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25486, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				// Failure is reported through event 703. A null socket returns false silently.
				EventQueue.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetCardMemoryReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * checkLimit switches buyType from 1 to 110 and sets the stock-reduction, limit and skip-check
	 * flags. Without it those three flags are never set. Returns false at once when there is no
	 * socket.
	 */
	public boolean sendBuyProductReq(String productId, boolean checkLimit) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemBuyProductReq.common");
		if (socket == null) {
			return false;
		}
		boolean result = false;
		final NewItemBuyProductReqBuilder b = NewItemBuyProductReq.newBuilder();
		b.setAccountName(UserSession.getAccountName());
		b.setPlatformId(GameUtils.getPlatformId());
		b.setChannelId(GameUtils.getChannelId());
		b.setClientVersion(GameUtils.getClientVersion());
		b.setPackageName(GameUtils.getPackageName());
		b.setSourceId(GameUtils.getSourceId());
		b.setUserId(GameUtils.getUserId());
		b.setExtraInfo("");
		b.setProductId(productId);
		b.setRemark("");
		b.setPayType(0);
		b.setPayChannel(0);
		final BuyProductItemBuilder b2 = BuyProductItem.newBuilder();
		b2.setProductId(productId);
		b2.setPriceType(0);
		b2.setBuyType(checkLimit ? 110 : 1);
		if (checkLimit) {
			Logger.debug("[Goods]builder.setIsReduceStock(1);");
			b.setIsReduceStock(1);
			b.setReduceLimit(1);
			b.setSkipCheck(1);
		}
		b.setProductItem(b2.build());
		final List<String> list = new ArrayList<String>();
		list.add(UserSession.getAccountName());
		b.setAccountList(list);
		final NewItemBuyProductReq p3 = b.build();
		try {
			final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
			p3.writeTo(newInstance);
			result = this.socket.send(31266, 0, newInstance.toByteArray(), false);
		} catch (Exception ex) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemBuyProductReq exception" + ex.getMessage());
			ex.printStackTrace();
			// Kept false on failure even if it was set before the exception.
			result = false;
		}
		return result;
	}

	public boolean sendMissionProcessReq(int missionId) {
		boolean sent = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionProcessReq" + missionId);
		// With no socket, this method reports failure through sendResultEvent for this missionId
		// rather than only returning false. The catch below does the same.
		if (socket == null) {
			this.sendResultEvent(EventIds.startSubId, missionId, false);
		} else {
			final String accountName = UserSession.getAccountName();
			// Integer.parseInt runs outside the try, so a user id that is not a plain integer
			// throws NumberFormatException to the caller instead of taking the failure path below.
			final int accountId = Integer.parseInt(GameUtils.getUserId());
			final String channelId = GameUtils.getChannelId();
			// Split on a literal dot, since split takes a regex and a bare "." would match every
			// character.
			final String[] versionParts = GameUtils.getClientVersion().split("\\.");
			// Dotted client version packed into one integer, two digits per part
			int clientVersion = 0;
			if (versionParts.length == 3) {
				clientVersion = Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2]);
			} else if (versionParts.length == 4) {
				clientVersion = Integer.parseInt(versionParts[0]) * 1000000 + Integer.parseInt(versionParts[1]) * 10000
						+ Integer.parseInt(versionParts[2]) * 100 + Integer.parseInt(versionParts[3]);
			}
			ValvaNix.writeLog1("请求关卡详细信息 关卡ID=" + missionId, false);
			final MissionProcessReqBuilder b6 = MissionProcessReq.newBuilder();
			b6.setAccountName(accountName);
			b6.setChannelId(channelId);
			b6.setUserId(accountId);
			b6.setClientVersion(clientVersion);
			b6.setMissionId(missionId);
			final MissionProcessReq p2 = b6.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				sent = this.socket.send(53266, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				this.sendResultEvent(EventIds.startSubId, missionId, false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionProcessReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	public boolean sendSpeakerMsgReq(String broadcastMsg) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendClient2CommSpeakerMsgReq");
		if (socket != null) {
			final String l = UserSession.getUserId();
			final String accountName = UserSession.getAccountName();
			final String clientVersion = GameUtils.getClientVersion();
			final String channelId = GameUtils.getChannelId();
			// Parsed before the try, so a non-numeric user id throws out of this method.
			final int accountId = Integer.parseInt(GameUtils.getUserId());
			final String playerId = UserSession.getPlayerId();
			final String version = GameUtils.getPackageName();
			final SpeakerMsgReqBuilder getMyInfo = SpeakerMsgReq.newBuilder();
			getMyInfo.setRequestType(1);
			getMyInfo.setUserId(l);
			getMyInfo.setPlayerId(playerId);
			getMyInfo.setAccountName(accountName);
			getMyInfo.setClientVersion(clientVersion);
			// The timestamp is sent as the decimal string of epoch milliseconds.
			getMyInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));
			getMyInfo.setMessage(broadcastMsg);
			getMyInfo.setChannelId(channelId);
			getMyInfo.setPackageName(version);
			final SpeakerMsgReq p2 = getMyInfo.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25492, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				// Failure here goes through GameUtils.onRequestFailed instead of an event.
				GameUtils.onRequestFailed();
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendClient2CommSpeakerMsgReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Any disconnect starts a reconnect straight away, with no delay or retry limit here.
	 */
	@Override
	public void onDisconnect() {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, this.getTag() + "subclass::OnNetBreak()");
		this.reconnectServer();
	}

	/**
	 * Ignores zero and negative ids, so only positive values reach the load handler as msg.what.
	 */
	public void postMessage(final int n) {
		if (n > 0) {
			final Message msg = new Message();
			msg.what = n;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}

	/**
	 * A plain purchase that never sets the stock or limit flags.
	 */
	public boolean sendBuyProduct(final String s) {
		return this.sendBuyProductReq(s, false);
	}

	/**
	 * Clears loginInProgress before the base reconnect, so the flag from the dropped connection
	 * does not carry into the new one.
	 */
	@Override
	public void reconnect() {
		loginInProgress = false;
		super.reconnect();
	}

	public boolean sendTakeTaskRewardReq(final String taskId) {
		boolean result = false;
		ValvaNix.writeLog1("[sendOGTakeUserTaskRewardReq][taskId]" + taskId, false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserTaskRewardReq");
		if (socket != null) {
			final TakeUserTaskRewardReqBuilder b = TakeUserTaskRewardReq.newBuilder();
			b.setTaskId(taskId);
			b.setAccountName(UserSession.getAccountName());
			final TakeUserTaskRewardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(53252, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserTaskRewardReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Sends the login request on every successful connect, reconnects included.
	 */
	@Override
	public void onConnected() {
		ValvaNix.writeLog1("连接Common成功", true);
		Logger.debug(this.getTag() + "OnConnectSuccess ");
		sendLoginRequest();
	}

	/**
	 * Appends the current wall-clock time as [HH:mm:ss] to every red-packet log line.
	 */
	public void logRedPacket(final String s) {
		final Date date = new Date(System.currentTimeMillis());
		final String s2 = s + new SimpleDateFormat("[HH:mm:ss]").format(date);
		Logger.debug("[RedPacket]" + s2);
	}

	/**
	 * The heartbeat is a bare command 25474 with a null payload. With no socket it starts a
	 * reconnect and reports false, so a missing socket counts as a failed heartbeat.
	 */
	@Override
	public boolean isHeartbeatOk() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, this.getTag() + " sendIdleMSG");
		if (socket == null) {
			this.reconnectServer();
		} else {
			try {
				result = this.socket.send(25474, 0, null, false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "HallCommonSocketConn sendIdleMSG exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	public boolean sendChallengeCfgReq() {
		boolean sent = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetChallengeCfg");
		if (socket != null) {
			final String accountName = UserSession.getAccountName();
			// The parse runs before the try, so a non-numeric user id escapes this method as an
			// exception.
			final int accountId = Integer.parseInt(GameUtils.getUserId());
			final String channelId = GameUtils.getChannelId();
			final String[] versionParts = GameUtils.getClientVersion().split("\\.");
			int clientVersion = 0;
			// Same packing as in sendMissionProcessReq with the branches swapped. Both orders give
			// the same value for the same version string.
			if (versionParts.length == 4) {
				clientVersion = Integer.parseInt(versionParts[0]) * 1000000 + Integer.parseInt(versionParts[1]) * 10000
						+ Integer.parseInt(versionParts[2]) * 100 + Integer.parseInt(versionParts[3]);
			} else if (versionParts.length == 3) {
				clientVersion = Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2]);
			}
			int chalVersion = 0;
			String savedVersion = GameUtils.getStringPref("chalVersion");
			// An empty saved "chalVersion" sends 0. Any other saved text must parse as an integer,
			// or parseInt throws outside the try.
			if (savedVersion.compareTo("") != 0) {
				chalVersion = Integer.parseInt(savedVersion);
			}
			ValvaNix.writeLog1("获取任务配置信息", false);
			final GetChallengeCfgReqBuilder c = GetChallengeCfgReq.newBuilder();
			c.setAccountName(accountName);
			c.setChannelId(channelId);
			c.setUserId(accountId);
			c.setClientVersion(clientVersion);
			c.setChalVersion(chalVersion);
			final GetChallengeCfgReq build = c.build();
			try {
				final ProtoWriter writer = ProtoWriter.newInstance(socket.getOutputBuffer());
				build.writeTo(writer);
				sent = socket.send(53250, 0, writer.toByteArray(), false);
			} catch (Exception ex) {
				// Same event-703 failure signal as the other config and info requests.
				EventQueue.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetChallengeCfg exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	public boolean sendModifyPlayerInfoReq() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGModifyPlayerInfoReq");
		if (socket != null) {
			final String l = UserSession.getUserId();
			final String accountName = UserSession.getAccountName();
			final String playerId = UserSession.getPlayerId();
			final String clientVersion = GameUtils.getClientVersion();
			final String channelId = GameUtils.getChannelId();
			// The upload URL, version name and every PlayerDetail field are read from
			// UserSession.scoreState at call time. Extra flag and extra value are always sent as
			// 0.
			final String imageUrl = UserSession.scoreState.uploadUrl;
			final String version = UserSession.scoreState.versionName;
			final PlayerDetailBuilder buildScoreStateEntity = PlayerDetail.newBuilder();
			buildScoreStateEntity.setAccountName(UserSession.scoreState.accountName);
			buildScoreStateEntity.setStatusCode(UserSession.scoreState.statusCode);
			buildScoreStateEntity.setSharedCounter(UserSession.scoreState.sharedCounter);
			buildScoreStateEntity.setRetryCount(UserSession.scoreState.retryCount);
			buildScoreStateEntity.setNetType(UserSession.scoreState.netType);
			buildScoreStateEntity.setLoginType(UserSession.scoreState.loginType);
			buildScoreStateEntity.setPageIndex(UserSession.scoreState.pageIndex);
			buildScoreStateEntity.setExtraFlag(0);
			buildScoreStateEntity.setExtraValue(0);
			buildScoreStateEntity.setSessionId(UserSession.scoreState.sessionId);
			buildScoreStateEntity.setDeviceId(UserSession.scoreState.deviceId);
			buildScoreStateEntity.setLanguage(UserSession.scoreState.language);
			final PlayerDetail scoreState = buildScoreStateEntity.build();
			PlayerDetail.newBuilder();
			final ModifyPlayerInfoReqBuilder c = ModifyPlayerInfoReq.newBuilder();
			c.setUserId(l);
			c.setAccountName(accountName);
			c.setRequestType(1);
			c.setPlayerId(playerId);
			c.setChannelId(channelId);
			c.setUploadUrl(imageUrl);
			c.setVersionName(version);
			c.setPlayerDetail(scoreState);
			final ModifyPlayerInfoReq p2 = c.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25479, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGModifyPlayerInfoReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	public boolean sendAwardNumReq() {
		boolean sent = false;
		ValvaNix.writeLog1("[sendOGQetAwardNumReq]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQetAwardNumReq");
		if (socket != null) {
			final String accountName = UserSession.getAccountName();
			final String version = GameUtils.getClientVersion();
			final String channelId = GameUtils.getChannelId();
			// Parsed before the try, so a bad user id throws to the caller.
			final int accountId = Integer.parseInt(GameUtils.getUserId());
			final String packageName = GameUtils.getPackageName();
			final GetAwardNumReqBuilder b7 = GetAwardNumReq.newBuilder();
			b7.setAccountName(accountName);
			b7.setClientVersion(version);
			b7.setChannelId(channelId);
			b7.setUserId(accountId);
			b7.setPackageName(packageName);
			final GetAwardNumReq p2 = b7.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				sent = this.socket.send(25487, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQetAwardNumReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	public boolean sendQuitGameAwardReq() {
		boolean result = false;
		ValvaNix.writeLog1("[sendOGQuitGameAwardReq]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQuitGameAwardReq");
		if (socket != null) {
			final String accountName = UserSession.getAccountName();
			final String version = GameUtils.getClientVersion();
			final String channelId = GameUtils.getChannelId();
			// Parsed before the try, so a bad user id throws to the caller.
			final int accountId = Integer.parseInt(GameUtils.getUserId());
			final String packageName = GameUtils.getPackageName();
			final QuitGameAwardReqBuilder b = QuitGameAwardReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(version);
			b.setChannelId(channelId);
			b.setUserId(accountId);
			b.setPackageName(packageName);
			// Sends the session's current roundCount as it stands when the request is built.
			b.setRoundCount(UserSession.roundCount);
			final QuitGameAwardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputBuffer());
				p2.writeTo(newInstance);
				result = this.socket.send(25488, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				// Failure is reported through GameUtils.onRequestFailed. A null socket returns
				// false with no callback.
				GameUtils.onRequestFailed();
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQuitGameAwardReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

}
