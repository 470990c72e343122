/*
 * One card table of StandInGameServer (which stands in for the game's servers): the player's seat
 * and two stand-in opponents. Deals a shuffled deck (17/17/17 + 3 reserved, a laizi rank in a
 * laizi room), runs the bidding, lets the opponents play plainly (the lowest single card when they
 * lead, else pass; they call the landlord in a rob room while nobody has, never call a score, never
 * rob) and the player's seat so in trusteeship (a turn after each think time), ends the round when
 * a hand is empty and settles coins.
 * Ids, messages and stages: the wire table at the top of unnamed.GameServerConn.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.LeaveGameReq;
import unnamed.SeatResult;
import unnamed.SeatResultBuilder;
import unnamed.SettleNotify;
import unnamed.SettleNotifyBuilder;
import unnamed.TableAction;
import unnamed.TableActionBuilder;

final class StandInTable {
	// Ids and stages as the wire table of unnamed.GameServerConn (written out here, so that the
	// server needs only the message classes).
	static final int ID_ENTER = 25345, ID_CALL_SCORE = 25346, ID_ROB = 25347, ID_DOUBLE = 25348, ID_SHOW = 25349,
			ID_DISCARD = 25350, ID_AUTO = 25351, ID_PROP = 25352, ID_COMMENT = 25353, ID_LEAVE = 25354,
			ID_CHANGE = 25355, ID_CANCEL = 25356, ID_HEARTBEAT = 25359, ID_DEAL = 25408, ID_LANDLORD = 25409,
			ID_SETTLE = 25410;
	static final int WAIT = 1, CALL = 2, ROB = 3, DOUBLE = 4, PLAY = 6, OVER = 8, NO_TABLE = 12;
	/** The double card (unnamed.BagView.doubleCard): a seat holding one is asked whether to double. */
	static final String DOUBLE_CARD = "ms_item_skill_007";
	private static final int ACK = StandInGameServer.ACK;

	final StandInGameServer.Account owner;
	final StandInGameServer.Room room;
	final String token;
	final int self;
	final String[] names = new String[3];
	final long[] coins = new long[3];
	int round;
	/** The table's number, sent as the table id in StartGameNotify. */
	int desk;
	int stage = WAIT;
	/** The player's game connection; null while away (the table then waits at the player's turn). */
	StandInGameServer.Conn human;
	private boolean auto;
	/** The trusted seat's next turn is waiting for its think time. */
	private boolean thinking;
	private static final long THINK_MS = 500;
	private static final java.util.Timer THINK = new java.util.Timer("standin-think", true);
	/** The server's lock, which each message to the table holds. */
	private final Object lock;
	private final Random rnd;
	@SuppressWarnings("unchecked")
	private final List<Integer>[] hands = new List[3];
	private List<Integer> reserved;
	private int laizi, first, current, landlord, caller, called, best, bids, robs, bombs, shows, doubles, lastSeat;
	private int[] plays;
	/** A seat a prohibit keeps from playing at its next turn after another seat's play (-1 none). */
	private int banned = -1;
	/** The round's prop limits, sent with the deal: the fewest cards a looked-at hand holds, prohibits per round and on one player. */
	static final String PROP_LIMITS = "3,2,1";

	StandInTable(Object lock, StandInGameServer.Account owner, StandInGameServer.Room room, String token, Random rnd) {
		this.lock = lock;
		this.owner = owner;
		this.room = room;
		this.token = token;
		this.rnd = rnd;
		self = rnd.nextInt(3);
		for (int s = 0; s < 3; s++) {
			names[s] = s == self ? owner.name : "standin-" + (char) ('a' + s);
			coins[s] = s == self ? owner.coins : room.min * 10;
		}
	}

	boolean running() {
		return stage == CALL || stage == ROB || stage == DOUBLE || stage == PLAY;
	}

	int multiple() {
		return (room.callType == 1 ? Math.max(best, 1) : 1) << (robs + bombs + shows + doubles);
	}

	private boolean isBot(int seat) {
		return seat != self || (auto && human != null);
	}

	private TableActionBuilder action(int seat) {
		return TableAction.newBuilder().setSeat(seat);
	}

	private void send(int id, TableActionBuilder b) {
		StandInGameServer.send(human, id, b.build());
	}

	/** The player's game connection sent ENTER. */
	void enter(StandInGameServer.Conn c) {
		human = c;
		send(ID_ENTER | ACK, action(self).setValue(0).setStage(stage));
		if (stage == WAIT) {
			deal();
		} else if (running()) {
			// Back after leaving: the own hand, then the landlord (the reserved cards the own hand
			// still holds are added by the client as the landlord's).
			List<Integer> kept = new ArrayList<Integer>(hands[self]);
			if (landlord == self) {
				kept.removeAll(reserved);
			}
			send(ID_DEAL, cards(action(self), kept).setFirst(current).setMultiple(multiple()).setStage(stage).setText(PROP_LIMITS));
			if (landlord >= 0) {
				List<Integer> shown = new ArrayList<Integer>(reserved);
				if (landlord == self) {
					shown.retainAll(hands[self]);
				}
				send(ID_LANDLORD, cards(action(landlord), shown).setValue(laizi).setNext(current)
						.setMultiple(multiple()).setStage(stage));
			}
			runBots();
		}
	}

	private static TableActionBuilder cards(TableActionBuilder b, List<Integer> cards) {
		for (int v : cards) {
			b.addCard(v);
		}
		return b;
	}

	void deal() {
		round++;
		List<Integer> deck = new ArrayList<Integer>();
		for (int v = 0; v < 54; v++) {
			deck.add(v);
		}
		Collections.shuffle(deck, rnd);
		if (owner.nextHand != null) { // a hand set for the player's next deal (tests)
			deck.removeAll(owner.nextHand);
			deck.addAll(17 * self, owner.nextHand);
			owner.nextHand = null;
		}
		for (int s = 0; s < 3; s++) {
			hands[s] = new ArrayList<Integer>(deck.subList(17 * s, 17 * s + 17));
			if (s != self && coins[s] < room.min) {
				coins[s] = room.min * 10;
			}
		}
		coins[self] = owner.coins;
		reserved = new ArrayList<Integer>(deck.subList(51, 54));
		laizi = room.laizi ? rnd.nextInt(13) : -1;
		landlord = caller = lastSeat = -1;
		best = bids = robs = bombs = shows = doubles = 0;
		plays = new int[3];
		first = current = rnd.nextInt(3);
		stage = CALL;
		banned = -1;
		send(ID_DEAL, cards(action(self), hands[self]).setFirst(first).setMultiple(1).setStage(CALL).setText(PROP_LIMITS));
		runBots();
	}

	/** CALL_SCORE: a score 1-3 (0 = no call) where callType is 1, else any score above 0 calls the landlord. */
	void call(int seat, int value) {
		if (stage != CALL || seat != current) {
			return;
		}
		bids++;
		if (room.callType == 1 && value > best) {
			best = value;
			caller = seat;
		} else if (room.callType != 1 && value > 0) {
			// Called: each other seat may rob once, in turn.
			caller = called = seat;
			stage = ROB;
			current = (seat + 1) % 3;
			send(ID_CALL_SCORE | ACK, action(seat).setValue(value).setNext(current).setFirst(first)
					.setMultiple(multiple()).setStage(ROB));
			return;
		}
		boolean done = bids == 3 || best >= 3;
		current = done ? -1 : (seat + 1) % 3;
		send(ID_CALL_SCORE | ACK, action(seat).setValue(value).setNext(current).setFirst(first)
				.setMultiple(multiple()).setStage(CALL));
		if (done) {
			landlord();
		}
	}

	void rob(int seat, int value) {
		if (stage != ROB || seat != current) {
			return;
		}
		if (value == 1) {
			robs++;
			caller = seat;
		}
		// The round ends when it comes back to the seat that called.
		boolean done = (seat + 1) % 3 == called;
		current = done ? -1 : (seat + 1) % 3;
		send(ID_ROB | ACK, action(seat).setValue(value).setNext(current).setFirst(called)
				.setMultiple(multiple()).setStage(ROB));
		if (done) {
			landlord();
		}
	}

	/** The highest caller (or, when nobody called, the seat that opened the calling) takes the reserved cards. */
	private void landlord() {
		landlord = caller >= 0 ? caller : first;
		hands[landlord].addAll(reserved);
		// The doubling stage when the player holds a double card: the play waits for its answer.
		Integer held = owner.items.get(DOUBLE_CARD);
		stage = held != null && held > 0 && human != null ? DOUBLE : PLAY;
		current = stage == DOUBLE ? self : landlord;
		lastSeat = -1;
		send(ID_LANDLORD, cards(action(landlord), reserved).setValue(laizi).setNext(landlord)
				.setMultiple(multiple()).setStage(stage));
	}

	/** The doubling stage's answer (DOUBLE, or the double card used: 1); the landlord then leads. */
	void doubled(int seat, int value) {
		if (stage != DOUBLE || seat != current) {
			return;
		}
		if (value == 1) {
			doubles++;
		}
		stage = PLAY;
		current = landlord;
		send(ID_DOUBLE | ACK, action(seat).setValue(value).setNext(current).setMultiple(multiple()).setStage(stage));
	}

	void show(int seat) {
		if (running()) {
			shows++;
		}
		send(ID_SHOW | ACK, cards(action(seat), hands[seat]).setMultiple(multiple()));
	}

	void auto(int seat, int value) {
		auto = value == 1;
		send(ID_AUTO | ACK, action(seat).setValue(value));
		runBots();
	}

	/** A play (values as the client sends them: a laizi carries the rank it stands for) or, when empty, a pass. */
	void discard(int seat, List<Integer> played) {
		if (stage != PLAY || seat != current) {
			return;
		}
		if (seat == banned) {
			banned = -1;
			if (lastSeat != -1 && lastSeat != seat) {
				played = new ArrayList<Integer>(); // prohibited: only a pass
			}
		}
		List<Integer> hand = new ArrayList<Integer>(hands[seat]);
		for (int v : played) {
			if (!hand.remove(Integer.valueOf(v & 0xff))) {
				played = new ArrayList<Integer>(); // not in the hand: taken as a pass
				hand = hands[seat];
				break;
			}
		}
		hands[seat] = hand;
		if (!played.isEmpty()) {
			lastSeat = seat;
			plays[seat]++;
			if (isBomb(played)) {
				bombs++;
			}
		}
		boolean over = hand.isEmpty();
		current = over ? -1 : (seat + 1) % 3;
		stage = over ? OVER : PLAY;
		send(ID_DISCARD | ACK, cards(action(seat), played).setNext(current).setCount(hand.size())
				.setMultiple(multiple()).setStage(stage));
		if (over) {
			settle(seat);
		}
	}

	private static int rank(int v) {
		if ((v & 0xff0000) != 0) {
			return (v >> 8) & 0xff;
		}
		return v >= 52 ? v - 39 : v % 13;
	}

	private static boolean isBomb(List<Integer> cards) {
		if (cards.size() == 2) {
			return rank(cards.get(0)) + rank(cards.get(1)) == 13 + 14;
		}
		if (cards.size() != 4) {
			return false;
		}
		for (int v : cards) {
			if (rank(v) != rank(cards.get(0))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A prop used at the table on the named seat: 002 shows the user that seat's hand, 008 prohibits
	 * it (009 releases it), 010 throws the card extra out of the user's own hand.
	 */
	void useProp(String item, String target, String extra) {
		for (int s = 0; s < 3; s++) {
			if (names[s].equals(target) && "ms_item_skill_010".equals(item)) {
				hands[s].remove(Integer.valueOf(Integer.parseInt(extra)));
			}
			if (names[s].equals(target) && "ms_item_skill_002".equals(item)) {
				send(ID_SHOW | ACK, cards(action(s), hands[s]).setMultiple(multiple()));
			} else if (names[s].equals(target) && "ms_item_skill_008".equals(item)) {
				banned = s;
			} else if (names[s].equals(target) && "ms_item_skill_009".equals(item) && banned == s) {
				banned = -1; // released
			}
		}
	}

	/**
	 * The seats the server plays for act until it is the player's turn or the round is over; the
	 * player's own seat in trusteeship acts after a think time, one turn at a time, so that a
	 * cancel in between gives the round back to the player.
	 */
	void runBots() {
		while (running() && isBot(current)) {
			if (current == self) {
				think();
				return;
			}
			play(current);
		}
	}

	private void think() {
		if (thinking) {
			return;
		}
		thinking = true;
		THINK.schedule(new java.util.TimerTask() {
			public void run() {
				synchronized (lock) {
					thinking = false;
					if (running() && current == self && isBot(self)) {
						play(self);
						runBots();
					}
				}
			}
		}, THINK_MS);
	}

	private void play(int seat) {
		if (stage == CALL) {
			// In a call-the-landlord room an opponent calls while nobody has; it never calls a score.
			call(seat, room.callType != 1 && caller < 0 ? 1 : 0);
		} else if (stage == ROB) {
			rob(seat, 0);
		} else if (stage == DOUBLE) {
			doubled(seat, 0);
		} else if (lastSeat == -1 || lastSeat == seat) {
			int low = hands[seat].get(0);
			for (int v : hands[seat]) {
				if (rank(v) < rank(low) || (rank(v) == rank(low) && v < low)) {
					low = v;
				}
			}
			discard(seat, Collections.singletonList(low));
		} else {
			discard(seat, new ArrayList<Integer>());
		}
	}

	private void settle(int winner) {
		coins[self] = owner.coins; // the round's win or loss applies to the account as it is now (a top-up during the round kept)
		boolean lordWon = winner == landlord;
		boolean spring = lordWon ? plays[(landlord + 1) % 3] + plays[(landlord + 2) % 3] == 0 : plays[landlord] <= 1;
		int mult = multiple() * (spring ? 2 : 1);
		long unit = room.base * mult;
		long[] change = new long[3];
		if (lordWon) {
			for (int s = 0; s < 3; s++) {
				if (s != landlord) {
					change[s] = -Math.min(unit, coins[s]);
					change[landlord] -= change[s];
				}
			}
		} else {
			long pay = Math.min(2 * unit, coins[landlord]);
			for (int s = 0; s < 3; s++) {
				change[s] = s == landlord ? -pay : pay / 2;
			}
		}
		SettleNotifyBuilder b = SettleNotify.newBuilder();
		for (int s = 0; s < 3; s++) {
			coins[s] += change[s];
			SeatResultBuilder r = SeatResult.newBuilder().setSeat(s).setWin((s == landlord) == lordWon)
					.setCoinChange(change[s]).setCoins(coins[s]);
			for (int v : hands[s]) {
				r.addCard(v);
			}
			b.addResult(r.build());
		}
		// total, landlord, base, call landlord, call score, rob, kick, show, bomb, spring, task, double
		int[] factors = { mult, 2, (int) room.base, room.callType == 1 ? 0 : 1, best, 1 << robs, 0, 1 << shows,
				1 << bombs, spring ? 2 : 1, 0, 1 << doubles };
		for (int f : factors) {
			b.addFactor(f);
		}
		owner.coins = coins[self];
		if ((self == landlord) == lordWon) {
			owner.wins[room.type]++;
			owner.moneyBox += change[self] / 10;
		} else {
			owner.losses[room.type]++;
		}
		// A round in a chosen level counts for it: passed when it finished one of the level's tasks.
		b.setChallengePassed(StandInLevels.settled(owner, (self == landlord) == lordWon));
		StandInGameServer.send(human, ID_SETTLE, b.build());
		if (auto) { // trusteeship ends with its round, told as for a cancel
			auto = false;
			send(ID_AUTO | ACK, action(self).setValue(0));
		}
		// Out of the room's range: the room server tells the player to leave (1 too poor, 2 too rich).
		int reason = owner.coins < room.min ? 1 : room.max > 0 && owner.coins > room.max ? 2 : 0;
		if (reason != 0) {
			StandInGameServer.send(owner.roomConn, 25236, LeaveGameReq.newBuilder().setResult(reason)
					.setRecommend(reason == 1 ? room.min - owner.coins : owner.coins - room.max).build());
		}
	}
}
