/*
 * Runs a short session with the position server, taking one of two paths after login. A connect
 * method records the path in pendingAction (plus room parameters) and opens the socket;
 * onConnected clears the cached login fields and sends the login request; onPacket routes each
 * reply by type. On the hall path, a successful login fetches the room list while roomInfoReceived
 * is false, then always fetches player counts; the counts reply fills UserData.timeClock.roomList
 * and closes the socket. On the room path, login is followed by an enter-room request. Its reply
 * writes the room server address into GameState2 and either hands off to HallRoomSocketConn or
 * shows a dialog. Most failures broadcast EventBus message 1114124.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;
import com.elteria.view.OGLoadingLogin;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;

/**
 * One shared instance comes from getInstance; it is created on first call and reused afterwards,
 * so the static fields below carry over between connections.
 */
public class HallPositionSocketConn extends BaseSocketClient {
	private static HallPositionSocketConn instance = null;
	/**
	 * The three values below are the only ones pendingAction takes in this class: nothing pending,
	 * the hall path, or the room path.
	 */
	private static final int PENDING_ACTION_RESET = 0;
	private static final int PENDING_ACTION_HALL = 1;
	private static final int PENDING_ACTION_ROOM = 2;
	/**
	 * The login fields below are filled only when a login reply has result 1, and resetState
	 * clears them on every new connection.
	 */
	private static String loginName = "";
	private static int loginFlag = 0;
	private static int loginLevel = 0;
	public static int loginValue = 0;
	/**
	 * The connect methods set this value and onPlayerLoginAck reads it once, then sets it back to
	 * reset. A login reply that arrives while it is reset sends 1114124 and closes the socket.
	 */
	private static int pendingAction = 0; // 0=reset, 1=hall, 2=room
	/**
	 * This flag is static and is set only after a room list has been parsed in full, so later hall
	 * logins skip straight to the player-count request.
	 */
	private static boolean roomInfoReceived = false;
	/**
	 * The room parameters below are captured by the room connect methods and read later by
	 * sendEnterRoomRequest; connectToHall sets all of them to 0.
	 */
	private int mRoomType;
	private int mRoomLevel;
	private int mEnterMode;
	private int mGameType;
	private int mActionCallType;

	public static HallPositionSocketConn getInstance() {
		if (instance == null) {
			instance = new HallPositionSocketConn();
		}

		return instance;
	}

	@Override
	public String getTag() {
		return "HallPositionSocketConn";
	}

	/**
	 * Runs on every successful connect before login, so the pause flag and login fields from an
	 * earlier session do not leak into the new login reply handling.
	 */
	private void resetState() {
		GameState2.isPaused = false;
		loginName = "";
		loginFlag = 0;
		loginLevel = 0;
		loginValue = 0;
	}

	@Override
	public boolean onPacket(int nType, byte[] btsBuf) {
		
		Logger.debug(getTag() + "OnMsg: nType=" + nType);

		// All four handled types hand the raw payload to a parser; unknown types are only logged,
		// and the method returns false for every type.
		switch (nType) {
		case 134243333:
			onPlayerLoginAck(btsBuf);
			break;
		case 134243334:
			onRoomsCountsAck(btsBuf);	
			break;
		case 134243335:
			onEnterRoomAck(btsBuf);	
			break;
		case 134243336:
			onRoomInfoAck(btsBuf);
			break;
		default:
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "HallPositionSocketConn.onMsg unknown msg:" + nType);
			break;
		}

		return false;
	}

	public boolean connectToRoom(String tag, int port, int roomlevel,
			int roomType, int entermode, int gameType, int actionCallType, int flag) {
		// The parameters must be stored before super.connect, because the login reply that reads
		// them may follow as soon as the connection opens. The final argument 1 means a single
		// connection attempt, unlike connectToRoomWithRetry.
		pendingAction = PENDING_ACTION_ROOM;
		mRoomLevel = roomlevel;
		mRoomType = roomType;
		mEnterMode = entermode;
		mGameType = gameType;
		mActionCallType = actionCallType;
		ValvaNix.writeLog1("Pos连接_" + tag + ":" + port + "/roomLevel" + mRoomLevel
				+ "/" + "roomType" + mRoomType + "/" + "gameType=" + gameType
				+ "/entermode=" + entermode + "/mActionCallType="
				+ mActionCallType, false);
		return super.connect(tag, port, flag, 1);
	}

	@Override
	public void onConnected() {
		Logger.debug(getTag() + "OnConnectSuccess ");

		ValvaNix.writeLog1("Pos连接成功", true);
		resetState();
		// Login is the first request on every connection; every later request is sent from a reply
		// handler in this class.
		sendPlayerLogin();
	}

	@Override
	public boolean isHeartbeatOk() {
		// A heartbeat counts as healthy whenever a socket object exists, regardless of traffic.
		return socket != null;
	}
	
	/** 登录 */
	private boolean sendPlayerLogin() {
		// Builds the login message, serializes it through a ProtoWriter on the socket's output
		// stream, and sends it as type 25605. It returns false when there is no socket or the send
		// fails; a thrown exception also broadcasts 1114124.
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"sendOGReqPlayerLogin");

		boolean result = false;

		String var_name = UserData.getAccountName();
		String var_session = UserData.getAccountName();
		String var_channelId = GameUtils.getChannelId();
		String var_version = GameUtils.getAppVersionName();

		if (socket != null) {
			LoginReqBuilder builder = LoginReq.newBuilder();
			builder.setAccountName(var_name);
			builder.setSessionToken(var_session);
			builder.setPlatform(1);
			builder.setChannelId(var_channelId);
			builder.setVersion(var_version);
			LoginReq req = builder.build();
			int nType = 25605;
			try {
				ProtoWriter writer = ProtoWriter.newInstance(socket
						.getOutputStream());
				req.writeTo(writer);
				result = socket.sendMessage(nType, 0, writer.toByteArray(),
						false);
			} catch (Exception e) {
				EventBus.getInstance().sendMessage(1114124);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
						"sendOGReqPlayerLogin exception" + e.getMessage());
				e.printStackTrace();
			}

		}
		return result;
	}

	/** 登录回包 */
	private void onPlayerLoginAck(byte[] data) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"onOGAckPlayerLogin");

		LoginAckBuilder builder = LoginAck.newBuilder();
		ValvaNix.writeLog1("Pos登录完成", true);
		try {
			builder.mergeFrom(data);
			LoginAck ack = builder.build();

			// Results 0, 1 and 3 count as an accepted login and go on to the pending path; any
			// other value closes the socket and shows the connection error text.
			int result = ack.getResult();
			String name = ack.getName();
			int flag = ack.getFlag();
			int level = ack.getLevel();
			int value = ack.getValue();
			ack.getExtra();

			boolean endPlay = false;

			switch (result) {
			case 0:
				endPlay = true;
				break;
			case 1:
				endPlay = true;
				break;
			case 3:
				endPlay = true;
				break;
			default:
				endPlay = false;
				break;
			}

			if (endPlay) {
				// Only result 1 sets the pause flag, and only then are the daily task progress
				// request made and the login name, flag, level and value cached.
				if (result == 1) {
					GameState2.isPaused = true;
				} else {
					GameState2.isPaused = false;
				}

				if (GameState2.isPaused) {
					CommonRequestSender.getInstance().requestDailyTaskProgress();
					loginName = name;
					loginFlag = flag;
					loginLevel = level;
					loginValue = value;
				}

				if (pendingAction == PENDING_ACTION_HALL) {
					if(roomInfoReceived){ // 只请求一次，只要返回了，就不再请求
						sendRoomsCountsRequest();
					}else{
						sendRoomInfoRequest();
					}
				} else if (pendingAction == PENDING_ACTION_ROOM) {
					sendEnterRoomRequest();
				} else {
					EventBus.getInstance().sendMessage(1114124);
					
					closeSocket();
				}
				// The reset happens after dispatch, so a stray second login reply without a new
				// connect call falls into the close branch.
				pendingAction = PENDING_ACTION_RESET;
			} else {
				EventBus.getInstance().sendMessage(1114124);
				closeSocket();
				OGMSGBox.getInstance().showMsg(
						OGWorld.instance.getString(R.string.conn_error));
			}
		} catch (Exception e) {
			// A parse failure broadcasts 1114124 and logs the error; the socket is not closed on
			// this path.
			EventBus.getInstance().sendMessage(1114124);
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"onOGAckPlayerLogin exception" + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/** 请求房间信息 */
	private boolean sendRoomInfoRequest() {
		// Sends the account name and app version as type 25608; the reply is handled by
		// onRoomInfoAck.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"sendOGReqRoomInfo");
		
		String var_name = UserData.getAccountName();
		String var_version = GameUtils.getAppVersionName();
		
		if (socket != null) {
			RoomInfoReqBuilder builder = RoomInfoReq.newBuilder();
			builder.setAccountName(var_name);
			builder.setVersion(var_version);
			ValvaNix.writeLog1("pos.进入房间" + var_version,
					false);

			RoomInfoReq req = builder.build();
			int nType = 25608;
			try {
				ProtoWriter writer = ProtoWriter.newInstance(socket
						.getOutputStream());
				req.writeTo(writer);
				result = socket.sendMessage(nType, 0, writer.toByteArray(),
						false);
			} catch (Exception e) {
				EventBus.getInstance().sendMessage(1114124);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
						"sendOGReqRoomInfo exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/** 请求房间信息回包 */
	private void onRoomInfoAck(byte[] data){
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"onOGAckRoomInfo");

		RoomListAckBuilder builder = RoomListAck.newBuilder();
		try {
			builder.mergeFrom(data);
			RoomListAck ack = builder.build();

			int result = ack.getResult();
			// Only result 0 rebuilds the list. Any other result broadcasts 1114124 and shows the
			// connection error, while the socket stays open.
			if (result == 0) {
				int var_count = ack.getCount();
				
				// The list is replaced rather than cleared in place, so any code holding the old
				// list keeps its old entries.
				UserData.timeClock.roomList = new ArrayList();
				ValvaNix.writeLog1("获取房间列表" + var_count + "个",
						false);
				for (int i = 0; i < var_count; i++) {
					
					RoomItem roomItem = ack.getRoom(i);
					
					RoomInfo room = new RoomInfo();
					room.name = roomItem.getName();
					room.level = roomItem.getLevel();
					room.minValue = roomItem.getMinValue();
					room.maxValue = roomItem.getMaxValue();
					
					room.extraValue = roomItem.getExtraValue();
					room.roomId = roomItem.getRoomId();
					room.typeCode = roomItem.getTypeCode();
					room.id = roomItem.getId();
					room.status = roomItem.getStatus();
					
					room.description = roomItem.getDescription();	
					room.roomType = roomItem.getRoomType();
					room.callType = roomItem.getCallType();
					room.playerCount = roomItem.getPlayerCount();
					
					// Whether a room is enabled is decided here from the user's last bet checked
					// against the room's level.
					room.isEnabled = room.isInRange(UserData.getLastBet(), room.level);
					
					room.maxPlayers = roomItem.getCounts().getMaxPlayers();
					room.readyCount = roomItem.getCounts().getReadyCount();
					room.seatCount = roomItem.getCounts().getSeatCount();
					room.timestamp = roomItem.getTimestamp();
					
					UserData.timeClock.roomList.add(room);
					
					Logger.debug("\troom.gametype = " + room.roomType);
					
					Logger.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"onOGAckRoomInfo  room.roomlevel="
									+ room.id + "/" + "room.roomname="
									+ room.name
									+ "/" + room.roomType + "/"
									+ room.level + "/"
									+ room.callType + "/" + room.minValue + "/"
									+ room.maxValue + "/" + room.extraValue);
					
			
						ValvaNix.writeLog1("房间" + i
								+ ".下限" + room.minValue
								+ "/上限" + room.maxValue + "/"
								+ "类型" + room.roomType + "/"
								+ "房间级别(roomlevel)"
								+ room.id + "/"
								+ "calltype="
								+ room.callType, false);
					
				}
				// This flag is set only after every item is copied, so an exception partway
				// through leaves it false and the next hall login asks for the list again. The
				// counts request is chained directly from here.
				roomInfoReceived = true;
				sendRoomsCountsRequest();

			} else {
				EventBus.getInstance().sendMessage(1114124);
				OGMSGBox.getInstance().showMsg(
						OGWorld.instance.getString(R.string.conn_error));
			}
		} catch (Exception e) {
			EventBus.getInstance().sendMessage(1114124);

			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"onOGAckRoomInfo exception" + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/** 请求房间人数 */
	private boolean sendRoomsCountsRequest() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"sendOGReqRoomsCounts");

		// The room-count request carries only the app version and is sent as type 25606.
		String var_version = GameUtils.getAppVersionName();

		if (socket != null) {
			RoomCountsReqBuilder builder = RoomCountsReq.newBuilder();
			builder.setVersion(var_version);

			RoomCountsReq req = builder.build();
			int nType = 25606;
			try {
				ProtoWriter writer = ProtoWriter.newInstance(socket
						.getOutputStream());
				req.writeTo(writer);
				result = socket.sendMessage(nType, 0, writer.toByteArray(),
						false);
			} catch (Exception e) {
				EventBus.getInstance().sendMessage(1114124);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
						"sendOGReqRoomsCounts exception" + e.getMessage());
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 房间人数回包 */
	private void onRoomsCountsAck(byte[] data) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"onOGAckRoomsCounts");
		RoomCountsAckBuilder builder = RoomCountsAck.newBuilder();
		try {
			builder.mergeFrom(data);
			RoomCountsAck ack = builder.build();
			
			int var_count = ack.getCount();
			// A null list is replaced with an empty one so the matching loop below runs without
			// error when counts arrive before any room list.
			if (UserData.timeClock.roomList == null) {
				UserData.timeClock.roomList = new ArrayList();
			}
			ValvaNix.writeLog1("读取房间人数完成", false);
			for (int i = 0; i < var_count; i++) {
				
				RoomCount roomCount = ack.getRoomCount(i);
				
				int var_id = roomCount.getId();
				int var_playercount = roomCount.getPlayerCount();
				
				// Each count is matched to the first room with the same id by a linear scan. For
				// example, a count with id 7 and player count 42 sets sortOrder to 42 on the room
				// whose id is 7. Counts whose id matches no room are ignored.
				for (int j = 0, len = UserData.timeClock.roomList
						.size(); j < len; j++) {
					if (UserData.timeClock.roomList.get(j).id == var_id) {
						UserData.timeClock.roomList.get(j).sortOrder = var_playercount;
						Logger.log(
								LogTag.DEV_ALL,
								LogModule.MODULE_SOCKET,
								"onOGAckRoomsCounts "
										+ UserData.timeClock.roomList
												.get(j).name + " playercount ="
										+ var_playercount);
						break;
					}
				}
			}

			// This is the last step of the hall path. The socket is closed before the loading
			// progress update and the three completion messages are posted.
			closeSocket();

			OGLoadingLogin.getInstance().updateLoading(4);
			EventBus.getInstance().sendMessage(1114123);
			EventBus.getInstance().sendMessage(1114215);
			EventBus.getInstance().sendMessage(1114255);
		} catch (Exception e) {
			EventBus.getInstance().sendMessage(1114124);
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"onOGAckRoomsCounts exception" + e.getMessage());
			// On a parse failure the socket is also closed, so the hall session ends either way.
			closeSocket();

			e.printStackTrace();
		}

	}
	
	public boolean connectToRoomWithRetry(String tag, int port, int roomlevel,
			int rt, int entermode, int gameType, int actionCallType, int flag, int tries) {
		// Same setup as connectToRoom, but the caller chooses how many connection attempts to
		// make.
		pendingAction = PENDING_ACTION_ROOM;
		mRoomLevel = roomlevel;
		mRoomType = rt;
		mEnterMode = entermode;
		mGameType = gameType;
		mActionCallType = actionCallType;
		ValvaNix.writeLog1("Pos连接_" + tag + ":" + port,
				false);
		return super.connect(tag, port, flag, tries);
	}

	public boolean connectToHall(String tag, int port, int flag) {
		// The hall path needs no room parameters, so they are zeroed; this keeps stale values from
		// an earlier room request out of the state.
		pendingAction = PENDING_ACTION_HALL;
		mRoomLevel = 0;
		mRoomType = 0;
		mEnterMode = 0;
		mGameType = 0;
		mActionCallType = 0;
		ValvaNix.writeLog1("Pos连接" + tag + ":" + port, false);
		return super.connect(tag, port, flag, 1);
	}
	
	
	/** 请求进入房间 */
	private boolean sendEnterRoomRequest() {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"sendOGReqEnterRoom");

		boolean result = false;
		if (socket != null) {
			// The socket's send timeout is read here and later sent in the request's flag field.
			int flag = socket.getSendTimeout();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendOGReqEnterRoom flag=" + flag);

			String name = UserData.getAccountName();
			long money = UserData.getLastBet();
			String channel = GameUtils.getChannelId();
			int roomType = mRoomType;
			int enterMode = mEnterMode;
			String version = GameUtils.getAppVersionName();
			int roomLevel = mRoomLevel;
			int gameType = mGameType;
			int actionCallType = mActionCallType;

			// The requested game type, room type and call type are copied into GameState2 before
			// sending, so they are already set when the reply handler runs.
			GameState2.defaultRoomType = gameType;
			GameState2.mRoomType = roomType;
			GameState2.mActionCallType = actionCallType;

			ValvaNix.writeLog1("[请求进入房间]mGameType="
					+ GameState2.defaultRoomType,
					false);

			Logger.debug("____._____HallData.mGameType="
					+ GameState2.defaultRoomType + "/mActionCallType="
					+ mActionCallType + " var_roomlevel=" + roomLevel
					+ "/var_version=" + version);

			EnterRoomReqBuilder builder = EnterRoomReq.newBuilder();
			builder.setAccountName(name);
			builder.setLastBet(money);
			builder.setPlatform(1);
			builder.setChannelId(channel);
			// The same room level value fills both the level field and the level-id field of the
			// request.
			builder.setRoomLevel(roomLevel);
			builder.setEnterMode(enterMode);
			builder.setVersion(version);
			builder.setRoomLevelId(roomLevel);
			builder.setActionCallType(actionCallType);
			builder.setGameType(gameType);
			builder.setFlag(flag);

			EnterRoomReq req = builder.build();
			int nType = 25607;
			try {
				ProtoWriter writer = ProtoWriter.newInstance(socket
						.getOutputStream());
				req.writeTo(writer);
				result = socket.sendMessage(nType, 0, writer.toByteArray(),
						false);
			} catch (Exception e) {
				EventBus.getInstance().sendMessage(1114124);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
						"sendOGReqEnterRoom exception" + e.getMessage());
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 进入房间回包 */
	private void onEnterRoomAck(byte[] data) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
				"onOGAckEnterRoom");

		EnterRoomAckBuilder builder = EnterRoomAck.newBuilder();
		try {
			builder.mergeFrom(data);
			EnterRoomAck ack = builder.build();

			int flag = ack.getFlag();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"onOGAckEnterRoom " + "var_flag=" + flag);

			// Flag 1 is the normal room path and flag 2 is the match path. A reply with any other
			// flag value does nothing and leaves the socket open.
			if (flag == 1) {
				int result = ack.getResult();
				String tag = ack.getServerIp();
				int port = ack.getServerPort();
				int roomlevel = ack.getRoomLevel();
				int callType = ack.getCallType();
				
				ack.getExtra();
				int value = ack.getRoomValue();

				// The game-times value from the reply is stored twice, as both the room's game
				// times and the current game times.
				GameData.getInstance().setRoomGameTimes(ack.getGameTimes());
				GameData.getInstance().setGameTimes(ack.getGameTimes());

				Logger.debug("[onOGAckEnterRoom]" + GameData.getInstance().getGameTimes()
						+ "/" + callType + "/" + ack.getGameTimes());

				Logger.debug("onOGAckEnterRoom  var_result=" + result);

				ValvaNix.writeLog1(
						"Pos进入房间。结果=" + result + "(0正常，4/5断线续玩，1快充，7重登录)",
						false);

				// Result 0 stores the room server's tag and port in GameState2 and connects
				// HallRoomSocketConn at once, with isLoggedIn set to false.
				if (result == 0) {
					GameState2.userTag = tag;
					GameState2.gameTypeId = port;
					GameState2.roomLevelId = roomlevel;
					GameState2.mRoomType = callType;

					// The game type is the room value divided by 10000 using integer division, so
					// 30012 gives 3; callTypeId keeps the full value.
					GameState2.defaultRoomType = value / 10000;

					GameState2.roomState = 0;
					GameState2.callTypeId = value;

					GameState2.isLoggedIn = false;
					ValvaNix.writeLog1("Room连接" + GameState2.userTag
							+ ":" + GameState2.gameTypeId + "/roomLevel="
							+ GameState2.callTypeId, false);
					
					HallRoomSocketConn.getInstance().connect(GameState2.userTag,
							GameState2.gameTypeId, 1114124);

				} else if (result == 4 || result == 5) {
					GameState2.userTag = tag;
					GameState2.gameTypeId = port;
					GameState2.roomLevelId = roomlevel;
					GameState2.mRoomType = callType;

					GameState2.defaultRoomType = value / 10000;

					GameState2.roomState = 0;
					GameState2.callTypeId = value;

					GameState2.isLoggedIn = true;
					ValvaNix.writeLog1("Room连接" + GameState2.userTag
							+ ":" + GameState2.gameTypeId + "/roomLevel="
							+ GameState2.callTypeId + "/mRoomType="
							+ GameState2.mRoomType + "/mGameType="
							+ GameState2.defaultRoomType, false);
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(R.string.JumpRoom),
							1114185, 1114195);
				} else if (result == 1) {
					// Result 1 passes the room value, not the level, as the lookup key for
					// notifyCoinsNeeded.
					notifyCoinsNeeded(value);
				} else if (result == 7) {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance.getString(R.string.enterAckError),
							1114195);
				} else {
					OGMSGBox.getInstance().showMsg(
							OGWorld.instance
									.getString(R.string.enterAckError));
					OGLoading.getInstance().hideLoading();
				}

				// The socket is closed once, after whichever result branch ran.
				closeSocket();

			} else if (flag == 2) {
				// The match path closes the socket first. Results 4 and 5 turn match muting on and
				// show a notice; any other result turns it off and shows a 30-second timed loading
				// view whose timeout goes to RoomInfoTimeOutListener.
				GameUtils.hideTimeLoading();
				closeSocket();
				int result = ack.getResult();
				if (result == 4 || result == 5) {
					Logger.debug("onOGAckEnterRoom setMuteMatch true  OGPub.mIsMatch="
							+ GameUtils.isLogging + " var_result=" + result);
					GameUtils.setMuteMatch(true);
					OGMSGBox.getInstance().showMsg("当前大众场正在游戏，本局结束后才可以进入比赛哦");
				} else {
					Logger.debug("onOGAckEnterRoom setMuteMatch false  OGPub.mIsMatch="
							+ GameUtils.isLogging + " var_result=" + result);
					GameUtils.setMuteMatch(false);
					RoomInfoTimeOutListener listener = new RoomInfoTimeOutListener(
							HallPositionSocketConn.this);
					GameUtils.showTimeLoading(OGWorld.instance, true, "获取比赛信息中，请稍等", 30 * 1000L, listener);
				}
			}
		} catch (Exception e) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"onOGAckEnterRoom exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	public void notifyCoinsNeeded(int roomlevel) {
		// 弹出提示，充值
		RoomInfo info = GameState2.findRoomById(roomlevel);

		if (info != null) {
			Logger.debug("position info.mincoins="
					+ info.minValue);
			Logger.debug("position OGDataManager.getCurrentCoin()="
					+ UserData.getLastBet());
			Logger.debug("position (info.mincoins-OGDataManager.getCurrentCoin())="
					+ (info.minValue - UserData.getLastBet()));

			// The shortfall is the room minimum minus the last bet; for example, a minimum of 5000
			// and a bet of 1200 give 3800.
			long coinNum = info.minValue - UserData.getLastBet();
			
			GameEvent evt = new GameEvent(65557);
			Bundle data = new Bundle();
			data.putLong("coinNum", coinNum);
			data.putInt("event", 65560);
			
			evt.setBundle(data);
			// The bundle carries the shortfall and the follow-up event id, and the event is posted
			// through addEvent rather than sendMessage.
			EventBus.getInstance().addEvent(evt);
		}
	}
	
}
