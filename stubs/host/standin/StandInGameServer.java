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
		final int[] wins = new int[4], losses = new int[4];
		/** item id -> count */
		final Map<String, Integer> items = new LinkedHashMap<String, Integer>();
		StandInTable table;
		Conn roomConn;

		Account(String name) {
			this.name = name;
			items.put("ms_item_jpq_1", 3);
			items.put("ms_item_lb_1", 2);
			items.put("ms_item_skill_008", 1);
		}
	}

	// level 4: no upper coin bound (RoomInfo.isInRange); callType 1 calls a score, 2 calls and robs the landlord.
	private final Room[] rooms = {
			new Room(10001, 1, 1, "Classic", 1000, 50000, 50, false),
			new Room(10002, 2, 1, "Classic high", 20000, 2000000, 500, false),
			new Room(20001, 1, 2, "Rob the landlord", 1000, 100000, 100, false),
			new Room(30001, 4, 1, "Laizi", 2000, 0, 100, true) };
	/** The goods list's type codes 1-7 (LOCAL:JINYAN ... LOCAL:BULEMEMBER) as bag items. */
	private static final String[] GOODS = { "ms_item_jy_1", "ms_item_hk_1", "ms_item_ql_1", "ms_item_jpq_1",
			"ms_item_redmember_1", "ms_item_lb_1", "ms_item_member_1" };

	private final int wantedPort;
	private ServerSocket server;
	private final List<Conn> conns = new ArrayList<Conn>();
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, StandInTable> tables = new HashMap<String, StandInTable>();
	private final Random rnd = new Random();
	private int tableCount;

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
				b.setResult(0).setPositionIp(HOST).setPositionPort(port()).setFreeCoinTimes(3).setCoin(a.coins)
						.setNickName(a.name).setScore(a.wins[1] + a.wins[2] + a.wins[3]).setMoneyBoxState(1);
			}
			send(c, id | ACK, b.build());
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
					.setAmount(a == null ? 0 : a.moneyBox).setState(0).build());
			break;
		}
		case 31267: {
			Account a = account(parse(UserItemReq.newBuilder(), p).build().getAccountId());
			ItemListAckBuilder b = ItemListAck.newBuilder().setResultCode(a == null ? 1 : 0).setResultMsg("");
			if (a != null) {
				for (Map.Entry<String, Integer> e : a.items.entrySet()) {
					if (e.getValue() > 0) {
						b.addItem(ClientConfig.newBuilder().setTitle(e.getKey()).setSubtitle(e.getKey())
								.setCreatedAt(e.getValue()).setScore(1).setImageUrl("").setDescription("").buildPartial());
					}
				}
			}
			send(c, 134248995, b.build());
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
						.setPlayerCount(players(r))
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
			// 0 enter, 1 too few coins (roomValue = the room's id), 4 a round still running, 7 log in again.
			int result = a == null ? 7 : room == null ? 3 : entry(a, room) == 1 ? 4 : a.coins < room.min ? 1 : 0;
			EnterRoomAckBuilder b = EnterRoomAck.newBuilder().setFlag(1).setResult(result).setServerIp(HOST)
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
				b.setLong1(a.coins);
			}
			if (room != null) {
				b.setLong3(room.min).setLong4(room.max).setInt4(room.level).setInt6(room.level);
			}
			send(c, id | ACK, b.build());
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
				StandInTable t = new StandInTable(a, room, "t" + (++tableCount) + "-" + Integer.toHexString(rnd.nextInt()), rnd);
				a.table = t;
				tables.put(t.token, t);
				startGame(c, t);
			}
			break;
		}
		case 25226:
			c.send(id | ACK, p);
			break;
		default:
			if (id >= StandInTable.ID_ENTER && id <= StandInTable.ID_HEARTBEAT) {
				game(c, id, p);
			}
			break;
		}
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
		if (a != null && r.getIncludeDetail() == 1) {
			int wins = a.wins[1] + a.wins[2] + a.wins[3], losses = a.losses[1] + a.losses[2] + a.losses[3];
			b.setType(0);
			b.setDetails(Details.newBuilder().setName(a.name).setLabel(a.name).setCode("").setUrl("")
					.setDescription(new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.registered))).build());
			b.setProfile(PlayerDetail.newBuilder().setAccountName(a.name).setTitleCode("").setRankTitle(0)
					.setPlayCount(wins + losses).setLoseCount(losses).build());
			// One record per game type, in the order the client reads them: happy (2), classic (1), laizi (3).
			for (int type : new int[] { 2, 1, 3 }) {
				b.addGameInfo(GameRecord.newBuilder().setGameType(type).setScore(a.wins[type]).setWinCount(a.wins[type])
						.setLoseCount(a.losses[type]).setCoin(a.coins).build());
			}
		} else if (a != null) {
			b.setType(1);
			b.setBalance(UserBalance.newBuilder().setCoin(a.coins).setBean(0).build());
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
		b.setTimeout(t.round);
		b.setMode(t.room.callType);
		b.setSubtitle("");
		for (int s = 0; s < 3; s++) {
			Account a = s == t.self ? t.owner : null;
			b.addRule(PlayerInfo.newBuilder().setUsername(t.names[s]).setSeatNo(s).setNickname(t.names[s])
					.setCoins(t.coins[s]).setHeadIcon(s).setSide((s - t.self + 4) % 3)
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
			}
			PropUseBuilder b = PropUse.newBuilder().setPid(r.getPid()).setGoodCode(r.getGoodCode()).setExtra(r.getExtra())
					.setSeat(seat).setResult(n > 0 ? 0 : 1);
			for (int i = 0; i < r.getTargetCount(); i++) {
				b.addTarget(r.getTarget(i));
			}
			send(c, id | ACK, b.build());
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
