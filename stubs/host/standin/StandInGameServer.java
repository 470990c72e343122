/*
 * Stands in for the game's socket servers, which can't be had: the common (account) server, the
 * position (lobby) server, the room server and the game (table) server. One loopback port
 * (127.0.0.1:19000 unless given) plays all four roles, telling them apart by the message ids; each
 * answer that names the next server hands out this one (127.0.0.1 and its own port). Framing as
 * unnamed.SocketConnection: a 12-byte little-endian header [msgId][payloadLen][flags] and one
 * message of the main code's protobuf runtime; an ack is request id | 0x08000000.
 * State is in memory: an account is made on its first login (keyed by the account name the client
 * sends) and keeps coins, wins/losses, the piggy bank and items; the room list is fixed; a table
 * (StandInTable) seats the player with two stand-in opponents. Room entry answers come from the
 * account: too few coins, too many, or a round still running at its table.
 * Speaker (world chat) messages: a sender's message uses one of the account's loudspeakers and is
 * relayed to every client logged in at the common server; the last ones are kept and handed to each
 * client as it logs in.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.*;

public class StandInGameServer {
	public static final int DEFAULT_PORT = 19000;
	static final int ACK = 0x08000000;
	static final String HOST = "127.0.0.1";

	/** A room of the list. id = game type * 10000 + n: the client reads roomValue / 10000 as the game type. */
	static final class Room {
		final int id, type, level, callType;
		final String name;
		final long min, max, base;
		final boolean laizi;

		Room(int id, int level, int callType, String name, long min, long max, long base, boolean laizi) {
			this.id = id;
			this.type = id / 10000;
			this.level = level;
			this.callType = callType;
			this.name = name;
			this.min = min;
			this.max = max;
			this.base = base;
			this.laizi = laizi;
		}
	}

	static final class Account {
		final String name;
		final long registered = System.currentTimeMillis();
		long coins = 5000;
		long moneyBox;
		/** Beans (bought with money, pay for goods), membership days (red, blue), coin packs bought today. */
		long beans, redDays, blueDays;
		/** The avatar worn (an item key), or null. */
		String head;
		/** The profile the player edits (null nickName: the account name; age, signature) and the uploaded head picture's URL. */
		String nickName, headUrl = "", signature = "";
		int sex, age;
		int coinPacksToday;
		/** The connection logged in at the common server: gets the charge and item notifies. */
		Conn commonConn;
		final int[] wins = new int[4], losses = new int[4];
		/** Per game type: the score given back by clear-score cards (the score is wins - losses + this). */
		final int[] cleared = new int[4];
		/** item id -> count */
		final Map<String, Integer> items = new LinkedHashMap<String, Integer>();
		StandInTable table;
		Conn roomConn;
		/** The 17 cards the account's next deal gives it (null: shuffled), for tests. */
		List<Integer> nextHand;
		/** The level (challenge) mode: open levels, the chosen one, rounds, stars (StandInLevels). */
		final StandInLevels.Progress levels = new StandInLevels.Progress();
		/** Free coins and the lucky turntable (StandInLuck); room = the room last entered. */
		final StandInLuck.State luck = new StandInLuck.State();
		Room room;

		Account(String name) {
			this.name = name;
			items.put("ms_item_jpq_1", 3);
			items.put("ms_item_lb_1", 2);
			items.put("ms_item_skill_008", 1);
		}
	}

	// level 4: no upper coin bound (RoomInfo.isInRange); callType 1 calls a score, 2 calls and robs the landlord.
	// The thousands digit of an id is the room's tier, the turntable group its players spin
	// (DrawBoxDataManager.getCurrentTier: 11000/21000/31000 = 1 ... 14000/24000/34000 = 4).
	private final Room[] rooms = {
			new Room(11000, 1, 1, "Classic", 1000, 50000, 50, false),
			new Room(12000, 2, 1, "Classic high", 20000, 2000000, 500, false),
			new Room(21000, 1, 2, "Rob the landlord", 1000, 100000, 100, false),
			new Room(31000, 4, 1, "Laizi", 2000, 0, 100, true) };
	/** The goods list's type codes 1-7 (LOCAL:JINYAN ... LOCAL:BULEMEMBER) as bag items. */
	private static final String[] GOODS = { "ms_item_jy_1", "ms_item_hk_1", "ms_item_ql_1", "ms_item_jpq_1",
			"ms_item_redmember_1", "ms_item_lb_1", "ms_item_member_1" };

	private final int wantedPort;
	private ServerSocket server;
	private final List<Conn> conns = new ArrayList<Conn>();
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, StandInTable> tables = new HashMap<String, StandInTable>();
	private final Random rnd = new Random();
	/** The hammer's price in cents that opens the piggy bank (the shop server's mashang.hammer product). */
	static final int HAMMER_PRICE = 600;
	/** The bean-priced goods and the paid orders of the shop server. */
	final StandInGoods goods = new StandInGoods();
	/** The treasure box, red packets, tasks and exchange of the common server. */
	final StandInRewards rewards = new StandInRewards();
	private int tableCount;
	/** Setting: the coins a new account starts with. */
	public volatile long startCoins = 5000;
	/** The loudspeaker item a speaker message uses up. */
	static final String SPEAKER = "ms_item_lb_1";
	/** The speaker messages relayed so far (the last SPEAKER_KEEP), oldest first. */
	private final List<ClientMsgItem> speakerLog = new ArrayList<ClientMsgItem>();
	static final int SPEAKER_KEEP = 20;
	private int speakerCount;

	public StandInGameServer() {
		this(DEFAULT_PORT);
	}

	/** port 0 takes any free port. */
	public StandInGameServer(int port) {
		wantedPort = port;
	}

	public synchronized void start() throws IOException {
		server = new ServerSocket(wantedPort, 50, InetAddress.getByName(HOST));
		Thread t = new Thread(new Runnable() {
			public void run() {
				accept();
			}
		}, "standin-socket");
		t.setDaemon(true);
		t.start();
	}

	public synchronized void stop() {
		try {
			server.close();
		} catch (IOException ignored) {
		}
		for (Conn c : new ArrayList<Conn>(conns)) {
			c.close();
		}
	}

	/** Where a real good of the exchange centre becomes a prize record (the HTTP stand-in's addPrize; GameHost links them). */
	interface Prizes {
		String add(String uid, String matchName, String prizeName, int prizeType, long count);
	}

	Prizes prizes;

	/** A head picture uploaded to the HTTP server for the account: its profile shows it from now on. */
	public synchronized void headUploaded(String account, String url) {
		Account a = account(account);
		if (a != null) {
			a.headUrl = url;
		}
	}

	/** The account's state for tests: n more of an item, told to its client as the server does (item notify). */
	public synchronized void giveItems(String account, String item, int n) {
		Account a = account(account);
		Integer have = a.items.get(item);
		a.items.put(item, (have == null ? 0 : have) + n);
		goods.itemNotify(a, item, a.items.get(item));
	}

	/**
	 * Announces a round of red packets (stage 1, with its tip) to every client logged in at the
	 * common server (4385), and a second later starts it (stage 3), lasting seconds.
	 */
	public synchronized void startRedPackets(final int seconds) {
		notifyCommon(rewards.announcePacketRound(seconds));
		java.util.Timer t = new java.util.Timer("standin-redpackets", true);
		t.schedule(new java.util.TimerTask() {
			public void run() {
				synchronized (StandInGameServer.this) {
					notifyCommon(rewards.startPacketRound(seconds));
				}
			}
		}, 1000);
	}

	private void notifyCommon(PacketStageNtf n) {
		for (Conn o : conns) {
			if (o.common) {
				send(o, 4385, n);
			}
		}
	}

	public int port() {
		return server.getLocalPort();
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Conn c = new Conn(server.accept());
				synchronized (this) {
					conns.add(c);
				}
				Thread t = new Thread(c, "standin-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** One client connection, whatever role it talks to. */
	final class Conn implements Runnable {
		private final Socket socket;
		private final OutputStream out;
		Account account;
		StandInTable table;
		/** Logged in at the common (account) server: gets the speaker messages. */
		boolean common;

		Conn(Socket socket) throws IOException {
			this.socket = socket;
			out = socket.getOutputStream();
		}

		public void run() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] head = new byte[12];
				while (true) {
					in.readFully(head);
					byte[] payload = new byte[le(head, 4)];
					in.readFully(payload);
					synchronized (StandInGameServer.this) {
						handle(this, le(head, 0), payload);
					}
				}
			} catch (Exception e) {
				// closed
			} finally {
				close();
				synchronized (StandInGameServer.this) {
					closed(this);
				}
			}
		}

		synchronized void send(int id, byte[] payload) {
			int len = payload == null ? 0 : payload.length;
			byte[] packet = new byte[12 + len];
			for (int i = 0; i < 4; i++) {
				packet[i] = (byte) (id >> (8 * i));
				packet[4 + i] = (byte) (len >> (8 * i));
			}
			if (len > 0) {
				System.arraycopy(payload, 0, packet, 12, len);
			}
			try {
				out.write(packet);
				out.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static int le(byte[] b, int off) {
		return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
	}

	static void send(Conn c, int id, BaseUiView msg) {
		if (c == null) {
			return;
		}
		try {
			ProtoWriter w = ProtoWriter.newInstance(new ByteArrayOutputStream(), 1 << 17);
			msg.writeTo(w);
			c.send(id, w.toByteArray());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static <B extends AbstractBuilder> B parse(B builder, byte[] payload) {
		builder.mergeFrom(payload);
		return builder;
	}

	private Account account(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		Account a = accounts.get(name);
		if (a == null) {
			a = new Account(name);
			a.coins = startCoins;
			accounts.put(name, a);
		}
		return a;
	}

	private Room room(int id) {
		for (Room r : rooms) {
			if (r.id == id) {
				return r;
			}
		}
		return null;
	}

	/** Quick start names only the game type: the first room of it whose range holds the coins, else its lowest. */
	private Room pick(int type, long coins) {
		Room low = null;
		for (Room r : rooms) {
			if (type == 0 || r.type == type) {
				if (coins >= r.min && (r.max == 0 || coins <= r.max)) {
					return r;
				}
				if (low == null || r.min < low.min) {
					low = r;
				}
			}
		}
		return low;
	}

	/** 0 = may sit down, 1 = a round still runs at the account's table, 4 too few coins, 5 too many. */
	private static int entry(Account a, Room r) {
		if (a.table != null && a.table.running()) {
			return 1;
		}
		return a.coins < r.min ? 4 : r.max > 0 && a.coins > r.max ? 5 : 0;
	}

	private void drop(StandInTable t) {
		if (t != null && !t.running()) {
			tables.remove(t.token);
			if (t.owner.table == t) {
				t.owner.table = null;
			}
		}
	}

	private void closed(Conn c) {
		conns.remove(c);
		if (c.account != null && c.account.roomConn == c) {
			c.account.roomConn = null;
		}
		if (c.table != null && c.table.human == c) {
			c.table.human = null;
			drop(c.table);
		}
	}

	private void handle(Conn c, int id, byte[] p) {
		switch (id) {
		// ---- common (account) server
		case 25473: {
			Account a = account(parse(LoginRequest.newBuilder(), p).build().getAccountName());
			LoginAckEx1.Builder b = LoginAckEx1.newBuilder();
			if (a == null) {
				b.setResult(1).setReason("");
			} else {
				c.account = a;
				c.common = true;
				a.commonConn = c;
				b.setResult(0).setPositionIp(HOST).setPositionPort(port()).setFreeCoinTimes(3).setCoin(a.coins)
						.setNickName(a.name).setScore(a.wins[1] + a.wins[2] + a.wins[3]).setMoneyBoxState(1);
			}
			send(c, id | ACK, b.build());
			if (a != null && !speakerLog.isEmpty()) {
				ClientMsg.Builder m = ClientMsg.newBuilder().setResult(0);
				for (ClientMsgItem item : speakerLog) {
					m.addMsg(item);
				}
				send(c, 134243215, m.build());
			}
			break;
		}
		case 25492: // a speaker message; answered at 134243216, relayed at 134243215
			speaker(c, parse(SpeakerMsgReq.newBuilder(), p).build());
			break;
		case 25493: // the treasure box counting down, answered at 134243223
			rewards.onlineAward(c, account(parse(OnlineAwardReq.newBuilder(), p).build().getAccountId()));
			break;
		case 25494: { // claiming the treasure box, answered at 134243224
			GetOnlineAwardReq r = parse(GetOnlineAwardReq.newBuilder(), p).build();
			rewards.claimOnlineAward(c, account(r.getAccountId()), r);
			break;
		}
		case 4353: // the red-packet stage
			rewards.packetStage(c, account(parse(PacketStageReq.newBuilder(), p).build().getAccountId()));
			break;
		case 4354: // asking for a red packet
			rewards.requirePacket(c, account(parse(RedPacketReq.newBuilder(), p).build().getAccountId()));
			break;
		case 4355: { // settling the red packets grabbed
			AccountPacketReq r = parse(AccountPacketReq.newBuilder(), p).build();
			rewards.settlePacket(c, account(r.getAccountName()), r);
			break;
		}
		case 4356: // the round's winners
			rewards.packetWinners(c);
			break;
		case 31294: { // a real good of the exchange centre, answered at 134249022
			NewItemAddUserExchangeInfoReq r = parse(NewItemAddUserExchangeInfoReq.newBuilder(), p).build();
			rewards.exchangeReal(c, account(r.getExchangeInfo().getAccount()), goods.good(r.getItemId()), r, prizes);
			break;
		}
		case 31295: // the exchange records, answered at 134249023
			rewards.exchangeRecords(c, account(parse(ExchangeDetailReq.newBuilder(), p).build().getAccountId()));
			break;
		case 53254: // the daily tasks, answered at 134270982
			rewards.dailyTasks(c, account(parse(DailyTaskReq.newBuilder(), p).build().getAccountId()));
			break;
		case 53252: { // taking a daily task's reward, answered at 134270980
			TakeUserTaskRewardReq r = parse(TakeUserTaskRewardReq.newBuilder(), p).build();
			rewards.takeTaskReward(c, account(r.getAccountName()), r.getTaskId());
			break;
		}
		case 25499: { // the clear-score card used (or bought with beans): not answered, the item or balance notify tells the client
			UpdateScoreReq r = parse(UpdateScoreReq.newBuilder(), p).build();
			clearScore(account(r.getBuyInfo().getAccountName()), r);
			break;
		}
		case 53250: // the challenges' config (advanced tab), answered at 134270978
			rewards.challengeConfig(c, account(parse(GetChallengeCfgReq.newBuilder(), p).build().getAccountName()));
			break;
		case 53253: // the challenges' progress, answered at 134270981
			rewards.challengeRates(c, account(parse(UserChalRateReq.newBuilder(), p).build().getAccountName()));
			break;
		case 53251: { // taking a challenge's reward, answered at 134270979
			TakeUserChalRewardReq r = parse(TakeUserChalRewardReq.newBuilder(), p).build();
			rewards.takeChallengeReward(c, account(r.getAccountName()), r.getRewardId());
			break;
		}
		case 25495: // the new-player tasks, answered at 134243225
			rewards.newPlayerTasks(c, account(parse(NewPlayerTaskReq.newBuilder(), p).build().getAccountId()));
			break;
		case 25496: { // a new-player task's award, answered at 134243227
			GetNewPlayerAwardReq r = parse(GetNewPlayerAwardReq.newBuilder(), p).build();
			rewards.newPlayerAward(c, account(r.getAccountName()), r.getAwardValue());
			break;
		}
		case 25479: { // the player's profile changed, answered at 134243207
			ModifyPlayerInfoReq r = parse(ModifyPlayerInfoReq.newBuilder(), p).build();
			Account a = account(r.getAccountName());
			String nick = r.getPlayerDetail().getAccountName().trim();
			int result = a == null || nick.length() == 0 ? 1 : 0;
			if (result == 0) {
				a.nickName = nick;
				a.sex = r.getPlayerDetail().getStatusCode();
				a.age = r.getPlayerDetail().getPageIndex();
				a.signature = r.getPlayerDetail().getLanguage();
				if (r.getUploadUrl().length() > 0) {
					a.headUrl = r.getUploadUrl();
				}
			}
			send(c, 134243207, ModifyPlayerInfoAck.newBuilder().setResult(result).setNickName(result == 0 ? nick : "").build());
			break;
		}
		case 25474: // heartbeat, not answered
			break;
		case 25478:
			playerInfo(c, parse(PlayerInfoReq.newBuilder(), p).build());
			break;
		case 25486: {
			Account a = account(parse(GetCardMemoryReq.newBuilder(), p).build().getAccountName());
			int n = count(a, "ms_item_jpq_1");
			send(c, id | ACK, CardMemoryAck.newBuilder().setResult(n > 0 ? 0 : 1).setIsOwner(n > 0 ? 1 : 0)
					.setPropCount(n).build());
			break;
		}
		// The next three are answered at the id whose handler (CommonRequestSender.onPacket) parses
		// the answer: goods 134243220, piggy bank 134243459, bag 134248995.
		case 25490: {
			GoodsReq r = parse(GoodsReq.newBuilder(), p).build();
			Account a = account(r.getAccountId());
			GoodsList.Builder b = GoodsList.newBuilder().setResult(0);
			for (int i = 0; i < r.getItemCount(); i++) {
				int t = r.getItem(i);
				if (t >= 1 && t <= GOODS.length) {
					// the count the account holds (the client keeps type 6 as its loudspeaker count)
					b.addItem(GoodsInfo.newBuilder().setName(GOODS[t - 1]).setOrder(t).setTypeCode(t).setTip("")
							.setPriceLong(count(a, GOODS[t - 1])).setSubtitle("").build());
				}
			}
			send(c, 134243220, b.build());
			break;
		}
		case 25500: {
			Account a = account(parse(MoneyBoxInfoReq.newBuilder(), p).build().getAccountName());
			send(c, 134243459, MoneyBoxInfo.newBuilder().setType(a == null ? 1 : 0)
					.setAmount(a == null ? 0 : a.moneyBox).setState(HAMMER_PRICE).build());
			break;
		}
		case 31265: // product info, answered at 134243222
			goods.productInfo(c, account(parse(ProductInfoReq.newBuilder(), p).build().getAccountId()));
			break;
		case 31266: { // buying a good with beans, answered at 134243229
			NewItemBuyProductReq r = parse(NewItemBuyProductReq.newBuilder(), p).build();
			if (StandInRewards.isExchange(goods.good(r.getProductId()))) { // the exchange centre: coupons
				rewards.exchangeVirtual(c, account(r.getAccountName()), goods.good(r.getProductId()), goods);
				break;
			}
			goods.buy(this, c, account(r.getAccountName()), r.getProductId());
			break;
		}
		case 31268: { // operating an item (wear an avatar, use a prop), answered at 134248996
			NewItemOperateReq r = parse(NewItemOperateReq.newBuilder(), p).build();
			goods.operate(c, account(r.getAccountName()), r.getItemKey(), r.getOperation());
			break;
		}
		case 25501: // opening the piggy bank, answered at 134248993
			goods.openMoneyBox(c, account(parse(OpenMoneyBoxReq.newBuilder(), p).build().getAccountName()));
			break;
		case 31267:
			bag(c, account(parse(UserItemReq.newBuilder(), p).build().getAccountId()));
			break;
		case 53266: { // a level's tasks and progress (StandInLevels); -1 = none: an empty list
			MissionProcessReq r = parse(MissionProcessReq.newBuilder(), p).build();
			send(c, id | ACK, StandInLevels.process(account(r.getAccountName()), r.getMissionId()));
			break;
		}
		case 53267: { // choosing a level (-1 = none) before a game
			MissionChooseReq r = parse(MissionChooseReq.newBuilder(), p).build();
			send(c, id | ACK, StandInLevels.choose(account(r.getAccountName()), r.getLevel()));
			break;
		}
		case 53268: // opening the next level with beans
			send(c, id | ACK, StandInLevels.unlock(account(parse(MissionUnlockReq.newBuilder(), p).build().getAccountId())));
			break;
		case 53270: { // the level list and the account's stars
			MissionConfigReq r = parse(MissionConfigReq.newBuilder(), p).build();
			send(c, id | ACK, StandInLevels.config(account(r.getAccountId()), r));
			break;
		}
		// ---- position (lobby) server
		case 25605: {
			Account a = account(parse(LoginReq.newBuilder(), p).build().getAccountName());
			c.account = a;
			send(c, id | ACK, LoginAck.newBuilder().setResult(a == null ? 2 : 0).setName(a == null ? "" : a.name).build());
			break;
		}
		case 25606: {
			RoomCountsAckBuilder b = RoomCountsAck.newBuilder();
			for (Room r : rooms) {
				b.addRoomCount(RoomCount.newBuilder().setId(r.id).setPlayerCount(players(r)).build());
			}
			send(c, id | ACK, b.build());
			break;
		}
		case 25608: {
			RoomListAckBuilder b = RoomListAck.newBuilder().setResult(0);
			for (Room r : rooms) {
				b.addRoom(RoomItem.newBuilder().setName(r.name).setLevel(r.level).setMinValue(r.min).setMaxValue(r.max)
						.setExtraValue(r.base).setRoomId(r.id).setTypeCode(r.type).setId(r.id).setStatus(1)
						.setDescription(r.laizi ? "laizi" : "").setRoomType(r.type).setCallType(r.callType)
						.setPlayerCount(1) // read as the room's open state (0 = not open); counts go in 25606
						.setCounts(RoomCapacity.newBuilder().setMaxPlayers(3).setReadyCount(0).setSeatCount(3).build())
						.build());
			}
			send(c, id | ACK, b.build());
			break;
		}
		case 25607: {
			EnterRoomReq r = parse(EnterRoomReq.newBuilder(), p).build();
			Account a = account(r.getAccountName());
			Room room = a == null ? null : a.table != null && a.table.running() ? a.table.room
					: r.getRoomLevel() != 0 ? room(r.getRoomLevel()) : pick(r.getGameType(), a.coins);
			// 0 enter, 1 too few coins (roomValue = the room's id), 4 a round still running, 7 log in
			// again (no login of the account at the common server: it logged in elsewhere since).
			int result = a == null || a.commonConn == null ? 7 : room == null ? 3 : entry(a, room) == 1 ? 4 : a.coins < room.min ? 1 : 0;
			// Flag 2 asks for a match (tournament): there is no match server, so the answer only says
			// whether a round still runs at the account's table (4) or not (0); the flag is echoed.
			int flag = r.getFlag() == 2 ? 2 : 1;
			if (flag == 2) {
				result = a == null ? 7 : a.table != null && a.table.running() ? 4 : 0;
			}
			EnterRoomAckBuilder b = EnterRoomAck.newBuilder().setFlag(flag).setResult(result).setServerIp(HOST)
					.setServerPort(port()).setGameTimes(1);
			if (room != null) {
				b.setRoomLevel(room.id).setCallType(room.callType).setRoomValue(room.id);
			}
			send(c, id | ACK, b.build());
			break;
		}
		// ---- room server
		case 25217: {
			EnterRoomReq r = parse(EnterRoomReq.newBuilder(), p).build();
			Account a = account(r.getUsername());
			Room room = room(r.getRoomLevel());
			int result = a == null ? 2 : room == null ? 3 : entry(a, room);
			ExtendedItemInfoBuilder b = ExtendedItemInfo.newBuilder().setInt1(result);
			if (a != null) {
				c.account = a;
				a.roomConn = c;
				a.room = room;
				b.setLong1(a.coins);
			}
			if (room != null) {
				b.setLong3(room.min).setLong4(room.max).setInt4(room.level).setInt6(room.level);
			}
			send(c, id | ACK, b.build());
			if (a != null) {
				send(c, 134242981, StandInLuck.turnInfo(a)); // the turntable's groups and the account's meters
			}
			if (result == 1) {
				startGame(c, a.table); // back to the round that still runs
			}
			break;
		}
		case 25219: {
			QuickStartReq r = parse(QuickStartReq.newBuilder(), p).build();
			Account a = account(r.getUsername());
			Room room = room(r.getRoomLevel());
			int result = a == null ? 2 : room == null ? 3 : entry(a, room);
			send(c, id | ACK, QuickStartAck.newBuilder().setResult(result).build());
			if (result == 0) {
				drop(a.table);
				StandInTable t = new StandInTable(this, a, room, "t" + (++tableCount) + "-" + Integer.toHexString(rnd.nextInt()), rnd);
				t.desk = tableCount;
				a.table = t;
				tables.put(t.token, t);
				startGame(c, t);
			}
			break;
		}
		case 25226:
			c.send(id | ACK, p);
			break;
		case 25249: { // the quick-money offer (StandInLuck)
			Account a = account(parse(DrawFreeCoinInfoReq.newBuilder(), p).build().getUsername());
			send(c, id | ACK, StandInLuck.freeCoinInfo(a, a == null ? null : a.table != null ? a.table.room : a.room));
			break;
		}
		case 25248: // purchases done: a member's offered top-up, answered as the draw (134242978)
			send(c, 134242978, StandInLuck.topUp(account(parse(NotifyPurchaseRefresh.newBuilder(), p).build().getUsername())));
			break;
		case 25238: { // bankruptcy relief
			long lowest = Long.MAX_VALUE;
			for (Room r : rooms) {
				lowest = Math.min(lowest, r.min);
			}
			send(c, id | ACK, StandInLuck.relief(account(parse(ClientGetFreeCoinsReq.newBuilder(), p).build().getUsername()), lowest));
			break;
		}
		case 25252: { // coins into a turntable group (Options: name, size = group, timestamp = coins, count = mode)
			Options r = parse(Options.newBuilder(), p).build();
			send(c, id | ACK, StandInLuck.input(account(r.getName()), r.getSize(), r.getTimestamp()));
			break;
		}
		case 25253:
			send(c, id | ACK, StandInLuck.turnInfo(account(parse(GetTurnInfoReq.newBuilder(), p).build().getUsername())));
			break;
		case 25254: {
			GetTurnGiftReq r = parse(GetTurnGiftReq.newBuilder(), p).build();
			send(c, id | ACK, StandInLuck.spin(account(r.getUsername()), r.getLevel(), rnd));
			break;
		}
		default:
			if (id >= StandInTable.ID_ENTER && id <= StandInTable.ID_HEARTBEAT) {
				game(c, id, p);
			}
			break;
		}
	}

	/**
	 * 0 = relayed; 1 unknown account, 2 no text, 3 no loudspeaker left. The line shown is the
	 * sender's name and the text (HTML, escaped); type 3 = a player's speaker message.
	 */
	private void speaker(Conn c, SpeakerMsgReq r) {
		send(c, 134243216, SpeakerMsg.newBuilder().setResult(speak(r.getAccountName(), r.getMessage())).build());
	}

	/** Another player (the account of this name) sends a speaker message, as a client's 25492 does. */
	public synchronized int speak(String accountName, String text) {
		Account a = account(accountName);
		int result = a == null ? 1 : text.trim().length() == 0 ? 2 : count(a, SPEAKER) <= 0 ? 3 : 0;
		if (result != 0) {
			return result;
		}
		a.items.put(SPEAKER, count(a, SPEAKER) - 1);
		String html = "<font color='#ffcc00'>" + escape(a.name) + "</font>: " + escape(text);
		speakerCount++;
		ClientMsgItem item = ClientMsgItem.newBuilder().setId(speakerCount).setKind(1).setNickname(a.name)
				.setTime(String.valueOf(System.currentTimeMillis())).setContent(html).setType(3).setRepeat(1)
				.setRank(speakerCount).build();
		speakerLog.add(item);
		if (speakerLog.size() > SPEAKER_KEEP) {
			speakerLog.remove(0);
		}
		ClientMsg msg = ClientMsg.newBuilder().setResult(0).addMsg(item).build();
		for (Conn o : conns) {
			if (o.common) {
				send(o, 134243215, msg);
			}
		}
		return 0;
	}

	/**
	 * The opponent after the account's seat sends a face (11-22) or a phrase at the account's table,
	 * relayed to the account's client as the table relays its own ones; false if it sits at none.
	 */
	public synchronized boolean tableComment(String account, int value, String text) {
		Account a = account(account);
		StandInTable t = a == null ? null : a.table;
		if (t == null || t.human == null) {
			return false;
		}
		send(t.human, StandInTable.ID_COMMENT | ACK, TableAction.newBuilder().setSeat((t.self + 1) % 3).setValue(value)
				.setText(text).build());
		return true;
	}

	/**
	 * The opponent after the player uses a table prop (goodCode item) on the player: the answer as
	 * the table sends it, and its effect on the table.
	 */
	public synchronized boolean tableProp(String account, String item) {
		Account a = account(account);
		StandInTable t = a == null ? null : a.table;
		if (t == null || t.human == null) {
			return false;
		}
		send(t.human, StandInTable.ID_PROP | ACK, PropUse.newBuilder().setPid(item).setGoodCode(item).setExtra("")
				.setSeat((t.self + 1) % 3).setResult(0).addTarget(t.names[t.self]).build());
		t.useProp(item, t.names[t.self], "");
		return true;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** A paid order of the shop server (StandInShop.Settler): credits the account, tells its client. */
	public synchronized void settle(String account, org.json.JSONObject product, String payJson) {
		try {
			goods.settle(account, product, payJson, account(account));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Coins the HTTP server awards the account (check-in, upgrade award): credited, its client told (a silent charge notify). */
	public synchronized void credit(String account, long coins) {
		Account a = account(account);
		a.coins += coins;
		StandInGoods.balance(a, 2, coins, 0, "");
	}

	/** The account's state for tests: beans to spend on goods, credited as the server does (a silent charge notify). */
	public synchronized void giveBeans(String account, long beans) {
		Account a = account(account);
		a.beans += beans;
		StandInGoods.balance(a, 2, 0, beans, "");
	}

	/**
	 * The account logs in on another device: its login here is gone (the position server answers
	 * entries with 7, log in again) and the room server tells this client (kick, 25241).
	 */
	public synchronized void loginElsewhere(String account) {
		Account a = account(account);
		a.commonConn = null;
		send(a.roomConn, 25241, KillNotify.newBuilder().setResultCode(1).build());
	}

	/** The account's table connection breaks (the server closes it); the table keeps its round. */
	public synchronized boolean dropGame(String account) {
		Account a = account(account);
		if (a.table == null || a.table.human == null) {
			return false;
		}
		a.table.human.close();
		return true;
	}

	/** The 17 cards (values 0-53) the account's next deal gives it; the others' are shuffled. For tests. */
	public synchronized void setNextHand(String account, List<Integer> cards) {
		account(account).nextHand = new ArrayList<Integer>(cards);
	}

	/** The account's bag (its items held), answered at 134248995. */
	private void bag(Conn c, Account a) {
		ItemListAckBuilder b = ItemListAck.newBuilder().setResultCode(a == null ? 1 : 0).setResultMsg("");
		if (a != null) {
			for (Map.Entry<String, Integer> e : a.items.entrySet()) {
				if (e.getValue() > 0) {
					b.addItem(ClientConfig.newBuilder().setTitle(e.getKey()).setSubtitle(goods.name(e.getKey()))
							.setCreatedAt(e.getValue()).setScore(e.getKey().startsWith("ms_head") && !e.getKey().equals(a.head) ? 0 : 1).setRank(1).setImageUrl(StandInGoods.image(e.getKey())).setDescription("").buildPartial());
				}
			}
		}
		send(c, 134248995, b.build());
	}

	/**
	 * 25499: the card the request names is used up (one held, else its price in beans); then each
	 * game type's lost (negative) score rises by the amount asked for it (js classic, hs happy, ls
	 * laizi), up to 0. Nothing happens without a card or the beans.
	 */
	private void clearScore(Account a, UpdateScoreReq r) {
		String card = r.getBuyInfo().getProductId();
		StandInGoods.Good g = goods.good(card);
		if (a == null || g == null) {
			return;
		}
		int held = count(a, card);
		if (held > 0) {
			a.items.put(card, held - 1);
			goods.itemNotify(a, card, held - 1);
		} else if (a.beans >= g.price) {
			a.beans -= g.price;
			StandInGoods.balance(a, 2, 0, -g.price, "");
		} else {
			return;
		}
		long[] asked = { 0, r.getJs(), r.getHs(), r.getLs() };
		for (int t = 1; t < asked.length; t++) {
			long score = a.wins[t] - a.losses[t] + a.cleared[t];
			if (score < 0 && asked[t] > 0) {
				a.cleared[t] += (int) Math.min(-score, asked[t]);
			}
		}
	}

	/** Sets the account's rounds won and lost in a game type (its score: won - lost), for tests. */
	public synchronized void setRounds(String account, int type, int won, int lost) {
		account(account).wins[type] = won;
		account(account).losses[type] = lost;
	}

	/** Sets the account's coins, for tests (the room servers answer entries by them). */
	public synchronized void setCoins(String account, long coins) {
		account(account).coins = coins;
	}

	/** The account's coins, beans and count of an item, for tests. */
	public synchronized long coinsOf(String account) {
		return account(account).coins;
	}

	public synchronized long beansOf(String account) {
		return account(account).beans;
	}

	public synchronized int itemsOf(String account, String item) {
		return count(account(account), item);
	}

	/** Gives the account an item (the client hears of it by the item notify), for tests. */
	public synchronized void giveItem(String account, String item, int n) {
		Account a = account(account);
		a.items.put(item, count(a, item) + n);
		goods.itemNotify(a, item, count(a, item));
	}

	/** Sets the reliefs (StandInLuck) the account has had today, for tests. */
	public synchronized void setReliefsTaken(String account, int n) {
		account(account).luck.reliefs = n;
	}

	/** Makes the account a (red) member for days, for tests. */
	public synchronized void giveMembership(String account, long days) {
		account(account).redDays += days;
	}

	/** The account's state for tests: coins saved in its piggy bank (as won rounds put them in). */
	public synchronized void putInPiggyBank(String account, long coins) {
		account(account).moneyBox += coins;
	}

	/** The account's state for tests: coins, beans, the count of an item (null: none asked). */
	public synchronized long[] state(String account, String item) {
		Account a = account(account);
		return new long[] { a.coins, a.beans, item == null ? 0 : count(a, item) };
	}

	/** The account's profile as the server keeps it, for tests: nickname, sex, age, signature. */
	public synchronized String[] profileOf(String account) {
		Account a = account(account);
		return new String[] { a.nickName, String.valueOf(a.sex), String.valueOf(a.age), a.signature };
	}

	private int count(Account a, String item) {
		Integer n = a == null ? null : a.items.get(item);
		return n == null ? 0 : n;
	}

	private int players(Room r) {
		int n = 0;
		for (StandInTable t : tables.values()) {
			n += t.room == r ? 3 : 0;
		}
		return n;
	}

	private void playerInfo(Conn c, PlayerInfoReq r) {
		Account a = account(r.getTargetAccount().length() > 0 ? r.getTargetAccount() : r.getUserId());
		PlayerInfoAckBuilder b = PlayerInfoAck.newBuilder().setResult(a == null ? 1 : 0);
		// flag 0 (the profile page, the hall's refreshes): the whole profile; 1 (the coins at the
		// table, GameController): the balance only
		if (a != null && r.getIncludeDetail() == 0) {
			int wins = a.wins[1] + a.wins[2] + a.wins[3], losses = a.losses[1] + a.losses[2] + a.losses[3];
			b.setType(0);
			b.setDetails(Details.newBuilder().setName(a.name).setLabel(a.nickName != null ? a.nickName : a.name).setCode(a.headUrl).setUrl("")
					.setCount(a.redDays > 0 ? 2 : 0).setStart(a.redDays).setLevel(a.blueDays > 0 ? 1 : 0).setDuration(a.blueDays)
					.setDescription(new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.registered))).build());
			b.setProfile(PlayerDetail.newBuilder().setAccountName(a.name).setSexIndex(a.sex).setPageIndex(a.age).setLanguage(a.signature).setTitleCode("").setRankTitle(0)
					.setPlayCount(wins + losses).setLoseCount(losses).build());
			// One record per game type, in the order the client reads them: happy (2), classic (1), laizi (3).
			for (int type : new int[] { 2, 1, 3 }) {
				b.addGameInfo(GameRecord.newBuilder().setGameType(type).setScore(a.wins[type] - a.losses[type] + a.cleared[type]).setWinCount(a.wins[type])
						.setLoseCount(a.losses[type]).setCoin(a.coins).setBean(a.beans).build()); // the client takes both balances from each record
			}
		} else if (a != null) {
			b.setType(1);
			b.setBalance(UserBalance.newBuilder().setCoin(a.coins).setBean(a.beans).setMemberDay(a.redDays)
					.setBlueMemberDay(a.blueDays).build());
		}
		send(c, 25478 | ACK, b.build());
	}

	/** StartGameNotify: the table's game server (this one), its token and the three seats. */
	private void startGame(Conn c, StandInTable t) {
		ProfileBuilder2 b = StartGameNotify.newBuilder();
		b.setLevel(t.room.id);
		b.setName(t.token);
		b.setLabel(HOST);
		b.setWidth(port());
		b.setTimeout(t.desk); // the table id (GameData.deskIndex)
		b.setMode(t.room.callType);
		b.setSubtitle("");
		for (int s = 0; s < 3; s++) {
			Account a = s == t.self ? t.owner : null;
			b.addRule(PlayerInfo.newBuilder().setUsername(t.names[s]).setSeatNo(s).setNickname(t.names[s])
					.setCoins(t.coins[s]).setHeadIcon(0).setSide((s - t.self + 4) % 3)
					.setWinCount(a == null ? 0 : a.wins[t.room.type]).setLossCount(a == null ? 0 : a.losses[t.room.type])
					.build());
		}
		send(c, 25220, b.build());
	}

	// ---- game (table) server: ids and messages as the wire table of unnamed.GameServerConn
	private void game(Conn c, int id, byte[] p) {
		if (id == StandInTable.ID_ENTER) {
			NamedValue r = parse(NamedValue.newBuilder(), p).build();
			StandInTable t = tables.get(r.getValue());
			if (t == null || !t.owner.name.equals(r.getName())) {
				send(c, id | ACK, TableAction.newBuilder().setSeat(-1).setValue(1).setStage(StandInTable.NO_TABLE).build());
				return;
			}
			c.account = t.owner;
			c.table = t;
			t.enter(c);
			return;
		}
		if (id == StandInTable.ID_HEARTBEAT) {
			c.send(id | ACK, p);
			return;
		}
		StandInTable t = c.table;
		if (t == null) {
			return;
		}
		int seat = t.self;
		switch (id) {
		case StandInTable.ID_CALL_SCORE:
			t.call(seat, parse(ToggleValue.newBuilder(), p).build().getToggle());
			t.runBots();
			break;
		case StandInTable.ID_ROB:
			t.rob(seat, parse(ToggleValue.newBuilder(), p).build().getToggle());
			t.runBots();
			break;
		case StandInTable.ID_DOUBLE:
			t.doubled(seat, parse(ToggleValue.newBuilder(), p).build().getToggle());
			t.runBots();
			break;
		case StandInTable.ID_SHOW:
			t.show(seat);
			break;
		case StandInTable.ID_DISCARD: {
			IntListValue r = parse(IntListValue.newBuilder(), p).build();
			List<Integer> cards = new ArrayList<Integer>();
			for (int i = 0; i < r.getValuesCount(); i++) {
				cards.add(r.getValueAt(i));
			}
			t.discard(seat, cards);
			t.runBots();
			break;
		}
		case StandInTable.ID_AUTO:
			t.auto(seat, parse(ToggleValue.newBuilder(), p).build().getToggle());
			break;
		case StandInTable.ID_PROP: {
			PropUse r = parse(PropUse.newBuilder(), p).build();
			String item = r.getGoodCode().length() > 0 ? r.getGoodCode() : r.getPid();
			int n = count(t.owner, item);
			if (n > 0) {
				t.owner.items.put(item, n - 1);
				bag(t.owner.commonConn, t.owner); // the bag as it is now (the new-item notify would tell of a purchase)
			}
			PropUseBuilder b = PropUse.newBuilder().setPid(r.getPid()).setGoodCode(r.getGoodCode()).setExtra(r.getExtra())
					.setSeat(seat).setResult(n > 0 ? 0 : 1);
			for (int i = 0; i < r.getTargetCount(); i++) {
				b.addTarget(r.getTarget(i));
			}
			send(c, id | ACK, b.build());
			if (n > 0 && r.getTargetCount() > 0) {
				t.useProp(item, r.getTarget(0), r.getExtra());
			}
			if (n > 0 && item.equals(StandInTable.DOUBLE_CARD)) { // the double card answers the doubling stage
				t.doubled(seat, 1);
				t.runBots();
			}
			break;
		}
		case StandInTable.ID_COMMENT: {
			TableAction r = parse(TableAction.newBuilder(), p).build();
			send(c, id | ACK, TableAction.newBuilder().setSeat(seat).setValue(r.getValue()).setText(r.getText()).build());
			break;
		}
		case StandInTable.ID_LEAVE:
			send(c, id | ACK, TableAction.newBuilder().setSeat(seat).build());
			// A round still running keeps the table (and the account at it) until the player is back.
			c.table = null;
			t.human = null;
			drop(t);
			break;
		case StandInTable.ID_CHANGE: {
			int result = t.running() ? 1 : entry(t.owner, t.room);
			send(c, id | ACK, TableAction.newBuilder().setSeat(seat).setValue(result).build());
			if (result == 0) {
				t.deal();
			}
			break;
		}
		case StandInTable.ID_CANCEL:
			drop(t);
			break;
		default:
			break;
		}
	}
}
