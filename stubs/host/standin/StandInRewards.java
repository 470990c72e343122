/*
 * The game server stand-in's reward counters (part of StandInGameServer, same state and lock): the
 * hall's timed treasure box (online award 25493, claim 25494) and the red-packet rounds (stage 4353,
 * request 4354, settlement 4355, winners 4356, the stage notify 4385) and the exchange centre (its
 * goods in the product info, exchanging with coupons 31266/31294, the records 31295; a real good
 * also becomes a prize record of the HTTP stand-in) and the daily tasks (list 53254, claiming 53252:
 * progress from the account's rounds; the new-player tasks 25495, their awards 25496; the challenges
 * of the advanced tab: config 53250, progress 53253, claiming 53251). Answers go
 * out at the ids
 * whose handlers (CommonRequestSender.onPacket) parse them. State per account, in memory.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInGameServer.Account;
import standin.StandInGameServer.Conn;
import standin.StandInGoods.Good;
import unnamed.*;

final class StandInRewards {
	/** The day's boxes: minutes to wait for each and the coins in it. */
	static final int[] BOX_MINUTES = { 1, 3, 5 };
	static final int[] BOX_COINS = { 200, 500, 1000 };

	/** Per account: the next box (index into BOX_*) and the stamp its countdown started at. */
	private static final class Box {
		int next;
		long stamp;
	}

	private final Map<Account, Box> boxes = new HashMap<Account, Box>();

	private Box box(Account a) {
		Box b = boxes.get(a);
		if (b == null) {
			boxes.put(a, b = new Box());
			b.stamp = System.currentTimeMillis();
		}
		return b;
	}

	/** 25493: the box that is counting down now (code 1 = none left today); size 2 = coins, offset = how many. */
	void onlineAward(Conn c, Account a) {
		StatusInfoBuilder r = StatusInfo.newBuilder();
		Box b = a == null ? null : box(a);
		if (b == null || b.next >= BOX_MINUTES.length) {
			r.setCode(1);
		} else {
			r.setCode(0).setCount(BOX_MINUTES[b.next]).setSize(2).setOffset(BOX_COINS[b.next]).setStamp(b.stamp)
					.setName("").setTag("");
		}
		StandInGameServer.send(c, 134243223, r.build());
	}

	/**
	 * 25494: claims the box the request names (its minutes and stamp as handed out); pays its
	 * coins (the charge notify tells the client its total) and starts the next one. result 1 (with
	 * a text) for a box that is not the open one.
	 */
	void claimOnlineAward(Conn c, Account a, GetOnlineAwardReq r) {
		OnlineAwardAck.Builder ack = OnlineAwardAck.newBuilder();
		Box b = a == null ? null : box(a);
		if (b == null || b.next >= BOX_MINUTES.length || r.getScoreStage() != BOX_MINUTES[b.next]
				|| r.getLastRequestTime() != b.stamp) {
			ack.setResult(1).setContent("\u9886\u53d6\u5931\u8d25");
		} else {
			int coins = BOX_COINS[b.next++];
			a.coins += coins;
			StandInGoods.balance(a, 2, coins, 0, ""); // the client's new total (a silent charge notify)
			b.stamp = System.currentTimeMillis();
			ack.setResult(0).setContent("\u606d\u559c\u83b7\u5f97" + coins + "\u91d1\u5e01").setItemCode("");
			if (b.next < BOX_MINUTES.length) {
				ack.setTime(BOX_MINUTES[b.next]).setType(2).setCount(BOX_COINS[b.next]).setTimeLong(b.stamp);
			} else {
				ack.setTime(0).setType(0).setCount(0).setTimeLong(0);
			}
		}
		StandInGameServer.send(c, 134243224, ack.build());
	}

	/** A red-packet round's awards: code (the client tells coins by "jinbi", coupons by "dhj"), units in the pool, value of a unit, name. */
	static final String[] PACKET_CODES = { "ms_coin_jinbi_1", "ms_coin_dhj_1" };
	static final long[] PACKET_POOL = { 5000, 500 };
	static final int[] PACKET_UNIT = { 100, 1 };
	static final String[] PACKET_NAMES = { "\u91d1\u5e01", "\u5151\u6362\u5238" };
	/** The broadcast that announces a round. */
	static final String PACKET_TIP = "\u7ea2\u5305\u96e8\u9a6c\u4e0a\u5f00\u59cb\uff0c\u51c6\u5907\u62a2\u7ea2\u5305\uff01";
	/** Of the pool, each player who asks is allotted this share (1/PACKET_SHARE of what is left). */
	static final int PACKET_SHARE = 10;

	/** The round: stage 0 none yet, 3 grabbing, 4 over; its end; the pool left; each account's allotment and what it settled. */
	private int packetStage;
	private long packetEnds;
	private final long[] packetLeft = new long[PACKET_CODES.length];
	private final Map<Account, long[]> packetShares = new HashMap<Account, long[]>();
	private final List<PacketRankItem> packetWinners = new ArrayList<PacketRankItem>();

	/** Announces a round (stage 1, its tip); returns the notify that tells the clients. */
	PacketStageNtf announcePacketRound(int seconds) {
		packetStage = 1;
		packetEnds = 0;
		return PacketStageNtf.newBuilder().setStage(1).setTime(seconds).setTip(PACKET_TIP).build();
	}

	/** Starts the announced round, lasting seconds (stage 3); returns the notify that tells the clients. */
	PacketStageNtf startPacketRound(int seconds) {
		packetStage = 3;
		packetEnds = System.currentTimeMillis() + seconds * 1000L;
		System.arraycopy(PACKET_POOL, 0, packetLeft, 0, PACKET_POOL.length);
		packetShares.clear();
		packetWinners.clear();
		return PacketStageNtf.newBuilder().setStage(3).setTime(seconds).setTip("").build();
	}

	private int packetStage() {
		if (packetStage == 3 && System.currentTimeMillis() >= packetEnds) {
			packetStage = 4;
		}
		return packetStage;
	}

	/** 4353: the round's stage, seconds left, and its awards (ret 1: no round yet). */
	void packetStage(Conn c, Account a) {
		GetPacketStageAck.Builder b = GetPacketStageAck.newBuilder();
		int stage = packetStage();
		if (a == null || stage == 0) {
			b.setRet(1).setAddTime(0).setOutTable(0).setMatch(0);
		} else {
			long left = Math.max(0, (packetEnds - System.currentTimeMillis() + 999) / 1000);
			// addTime: the client waits up to this many seconds before asking (spreads the requests)
			b.setRet(0).setStage(stage).setTime(stage == 3 ? left : 0).setAddTime(1).setOutTable(0).setMatch(0)
					.setExpireTime(1000).setReminder("");
			for (int i = 0; i < PACKET_CODES.length; i++) {
				b.addAwards(PacketStageAwardItem.newBuilder().setName(PACKET_CODES[i]).setValue((int) packetLeft[i])
						.setRate(PACKET_UNIT[i]).setCount(PACKET_NAMES[i]).build());
			}
		}
		StandInGameServer.send(c, 134222081, b.build());
	}

	/** 4354: allots the asking account its share of what is left of the pool (once a round); ret 1 outside a round. */
	void requirePacket(Conn c, Account a) {
		RequirePacketAck.Builder b = RequirePacketAck.newBuilder();
		if (a == null || packetStage() != 3) {
			b.setRet(1);
		} else {
			long[] share = packetShares.get(a);
			if (share == null) {
				share = new long[PACKET_CODES.length];
				for (int i = 0; i < share.length; i++) {
					share[i] = packetLeft[i] / PACKET_SHARE;
					packetLeft[i] -= share[i];
				}
				packetShares.put(a, share);
			}
			b.setRet(0);
			for (int i = 0; i < share.length; i++) {
				b.addRewards(PacketRewardItem.newBuilder().setName(PACKET_CODES[i]).setValue(share[i]).build());
			}
		}
		StandInGameServer.send(c, 134222082, b.build());
	}

	/**
	 * 4355: settles what the player grabbed, at most its allotment, once: coins and coupons go to the
	 * account; the answer lists them and the round's winners so far. ret 1: nothing allotted (or
	 * settled already).
	 */
	void settlePacket(Conn c, Account a, AccountPacketReq r) {
		AccountPacketAck.Builder b = AccountPacketAck.newBuilder();
		long[] share = a == null ? null : packetShares.remove(a);
		if (share == null) {
			b.setRet(1);
		} else {
			long coins = 0, total = 0;
			b.setRet(0);
			for (PacketAward award : r.getAwardList()) {
				for (int i = 0; i < PACKET_CODES.length; i++) {
					if (PACKET_CODES[i].equals(award.getCode()) && award.getCount() > 0) {
						long n = Math.min(award.getCount(), share[i]);
						share[i] -= n;
						if (i == 0) {
							coins += n * PACKET_UNIT[i];
							a.coins += n * PACKET_UNIT[i];
						} else {
							Integer have = a.items.get(PACKET_CODES[i]);
							a.items.put(PACKET_CODES[i], (have == null ? 0 : have) + (int) (n * PACKET_UNIT[i]));
						}
						total += n * PACKET_UNIT[i];
						b.addRewards(PacketRewardItem.newBuilder().setName(PACKET_CODES[i]).setValue(n).build());
					}
				}
			}
			for (int i = 0; i < PACKET_CODES.length; i++) {
				packetLeft[i] += share[i]; // what was not grabbed goes back to the pool
			}
			packetWinners.add(PacketRankItem.newBuilder().setName(a.name).setAvatar("").setRank(packetWinners.size() + 1)
					.setTitle(PACKET_NAMES[0]).setCount(r.getClickCount())
					.setTime(new SimpleDateFormat("HH:mm:ss").format(new Date()))
					.setWinner(PacketWinner.newBuilder().setName(a.name).setAmount(total).build()).build());
			for (PacketRankItem w : packetWinners) {
				b.addRecords(w);
			}
			if (coins > 0 && a.commonConn != null) {
				StandInGoods.balance(a, 2, coins, 0, "");
			}
		}
		StandInGameServer.send(c, 134222083, b.build());
	}

	/** 4356: the round's winners (ret 1: no round). */
	void packetWinners(Conn c) {
		GetRewardListAck.Builder b = GetRewardListAck.newBuilder().setRet(packetStage() == 0 ? 1 : 0);
		for (PacketRankItem w : packetWinners) {
			b.addRewards(w);
		}
		StandInGameServer.send(c, 134222084, b.build());
	}

	/** The exchange centre's currency. */
	static final String COUPON = "ms_coin_dhj_1";

	/** The exchange centre's goods, priced in coupons: a check-in card (virtual) and a phone card sent by post (real). */
	static void exchangeGoods(List<Good> goods) {
		Good card = new Good("bqk_402501012", "\u8865\u7b7e\u5361", "bqk_402501012", 10, 1, "\u8865\u7b7e\u4e00\u5929", "exchange");
		card.unit = card.id;
		card.stock = 99;
		goods.add(card);
		Good phone = new Good("ms_shiwu_hfk_10", "10\u5143\u8bdd\u8d39\u5361", "ms_shiwu_hfk_10", 100, 1,
				"\u90ae\u5bc4\u5230\u5bb6", "exchange");
		phone.unit = "ms_shiwu";
		phone.stock = 5;
		goods.add(phone);
	}

	static boolean isExchange(Good g) {
		return g != null && java.util.Arrays.asList(g.positions).contains("exchange");
	}

	/** An exchange: its order, good, time, state (0 done, 1 to be sent) and, for a real good, where to send it. */
	private static final class Exchange {
		String order, good, time, name, phone, address, postCode;
		int state;
	}

	private final Map<Account, List<Exchange>> exchanges = new HashMap<Account, List<Exchange>>();
	private int orders;

	/** 0 may exchange, 1 unknown account or good, 2 too few coupons, 4 sold out. */
	private static int canExchange(Account a, Good g) {
		Integer coupons = a == null ? null : a.items.get(COUPON);
		return a == null || g == null ? 1 : g.stock <= 0 ? 4 : coupons == null || coupons < g.price ? 2 : 0;
	}

	private Exchange exchanged(Account a, Good g) {
		a.items.put(COUPON, a.items.get(COUPON) - g.price);
		g.stock--;
		Exchange e = new Exchange();
		e.order = "E" + (++orders);
		e.good = g.name;
		e.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		List<Exchange> list = exchanges.get(a);
		if (list == null) {
			exchanges.put(a, list = new ArrayList<Exchange>());
		}
		list.add(0, e);
		return e;
	}

	/** 31266 for a good of the exchange centre (answered at 134243229): coupons buy a virtual good, which goes to the items. */
	void exchangeVirtual(Conn c, Account a, Good g, StandInGoods goods) {
		int result = "ms_shiwu".equals(g.unit) ? 1 : canExchange(a, g);
		BuyProductAckBuilder b = BuyProductAck.newBuilder().setResultCode(result).setResultMsg("")
				.setGoodsInfo(BuyProductItem.newBuilder().setProductId(g.id).setGoodsCode(g.id).setQuantity(g.count)
						.setPriceType(0).setBuyType(110).build());
		if (result == 0) {
			exchanged(a, g);
			Integer n = a.items.get(g.id);
			a.items.put(g.id, (n == null ? 0 : n) + g.count);
			b.addGroup(ItemGroup.newBuilder().setOwnerName(a.name).addItem(goods.item(g.id, a.items.get(g.id), "")).build());
		}
		b.setEffectCount(g.stock);
		StandInGameServer.send(c, 134243229, b.build());
	}

	/**
	 * 31294 (answered at 134249022): a real good for coupons, sent to the receiver given (the
	 * client's fields: phone = name, address = phone, accountId = address, accountName = post
	 * code); each must be there. Recorded, and a prize record (to be sent) at the HTTP stand-in.
	 */
	void exchangeReal(Conn c, Account a, Good g, NewItemAddUserExchangeInfoReq r, StandInGameServer.Prizes prizes) {
		ExchangeUserInfo u = r.getExchangeInfo();
		String[] receiver = { u.getPhone().trim(), u.getAddress().trim(), u.getAccountId().trim(), u.getAccountName().trim() };
		int result = g == null || !"ms_shiwu".equals(g.unit) ? 1 : canExchange(a, g);
		for (String field : receiver) {
			result = result == 0 && field.length() == 0 ? 1 : result;
		}
		if (result == 0) {
			Exchange e = exchanged(a, g);
			e.state = 1;
			e.name = receiver[0];
			e.phone = receiver[1];
			e.address = receiver[2];
			e.postCode = receiver[3];
			if (prizes != null) {
				prizes.add(a.name, "\u5151\u6362\u4e2d\u5fc3", g.name, 2, 1);
			}
		}
		StandInGameServer.send(c, 134249022, NewItemAddUserExchangeInfoAck.newBuilder().setResult(result)
				.setGoodsCode(g == null ? r.getItemId() : g.id).setEffectCount(g == null ? 0 : g.stock).build());
	}

	/** 31295 (answered at 134249023): the account's exchanges, newest first. */
	void exchangeRecords(Conn c, Account a) {
		NewItemExchangeDetailAck.Builder b = NewItemExchangeDetailAck.newBuilder().setResult(a == null ? 1 : 0).setErrorMsg("");
		List<Exchange> list = a == null ? null : exchanges.get(a);
		for (int i = 0; list != null && i < list.size(); i++) {
			Exchange e = list.get(i);
			ExchangeDetailItemBuilder d = ExchangeDetailItem.newBuilder().setOrderId(e.order).setGoodsName(e.good)
					.setExchangeTime(e.time).setState(e.state).setReceiverFlag(e.name == null ? 0 : 1);
			if (e.name != null) {
				d.setReceiver(ExchangeReceiver.newBuilder().setName(e.name).setPhone(e.phone).setAddress(e.address)
						.setPostCode(e.postCode).setRemark("").setUpdateTime(e.time).build());
			}
			b.addDetails(d.build());
		}
		StandInGameServer.send(c, 134249023, b.build());
	}

	/**
	 * The daily tasks: key, text (% = the target), target, coins; icon = the room a "go" button leads
	 * to (TaskPanel ACTION_ELEVEN: the first classic room). Progress: logged in, rounds played, won.
	 */
	static final String[] TASK_KEYS = { "day_login", "day_play_3", "day_win_1" };
	static final String[] TASK_TEXTS = { "\u6bcf\u65e5\u767b\u5f55", "\u6253%\u5c40\u724c", "\u8d62%\u5c40\u724c" };
	static final int[] TASK_TARGETS = { 1, 3, 1 };
	static final int[] TASK_COINS = { 100, 300, 200 };
	static final int TASK_ICON = 11;

	/** Per account: the tasks whose reward was taken. */
	private final Map<Account, List<String>> tasksTaken = new HashMap<Account, List<String>>();

	private static int taskProgress(Account a, int task) {
		int played = 0, won = 0;
		for (int t = 0; t < a.wins.length; t++) {
			played += a.wins[t] + a.losses[t];
			won += a.wins[t];
		}
		return task == 0 ? 1 : task == 1 ? played : won;
	}

	private List<String> taken(Account a) {
		List<String> l = tasksTaken.get(a);
		if (l == null) {
			tasksTaken.put(a, l = new ArrayList<String>());
		}
		return l;
	}

	/** 53254 (answered at 134270982): the daily tasks with the account's progress; rewardType 1 = reward taken. */
	void dailyTasks(Conn c, Account a) {
		DailyTaskInfo.Builder b = DailyTaskInfo.newBuilder().setResult(a == null ? 1 : 0);
		for (int i = 0; a != null && i < TASK_KEYS.length; i++) {
			TaskReward reward = TaskReward.newBuilder().setTitle(TASK_TEXTS[i]).setAmount(TASK_TEXTS[i])
					.setRewardType(taken(a).contains(TASK_KEYS[i]) ? 1 : 0)
					.addConditionAt(Condition.newBuilder().setType(1).setThreshold(0).setValue(TASK_TARGETS[i]).build())
					// no easier target for members (the rule's type is not the task's)
					.setConditionList(ConditionList.newBuilder().addCondition(Condition.newBuilder().setType(0)
							.setThreshold(0).setValue(0).build()).build())
					.addProgressAt(StepValue.newBuilder().setKid(0).setValue(taskProgress(a, i)).build())
					.setExtras(RewardSpec.newBuilder().addExtra(RewardExtra.newBuilder().setId(BagView.coinItem)
							.setQuantity(TASK_COINS[i]).build()).build())
					.setRewardList(ProtoMessage.newBuilder().setTitle("").setCount(1).setNote("")
							.addTag(ProtoTag.newBuilder().setName(BagView.coinItem).setValue(TASK_COINS[i]).build()).build())
					.build();
			b.addTask(DailyTask.newBuilder().setTaskKey(TASK_KEYS[i]).setTitle(TASK_ICON).setFlag(0).setType(0)
					.addReward(reward).build());
		}
		StandInGameServer.send(c, 134270982, b.build());
	}

	/** 53252 (answered at 134270980): a finished task's coins, once (key "102" = coins); result 1 otherwise. */
	void takeTaskReward(Conn c, Account a, String key) {
		int task = java.util.Arrays.asList(TASK_KEYS).indexOf(key);
		TakeRewardAck.Builder b = TakeRewardAck.newBuilder();
		if (a == null || task < 0 || taken(a).contains(key) || taskProgress(a, task) < TASK_TARGETS[task]) {
			b.setResult(1);
		} else {
			taken(a).add(key);
			a.coins += TASK_COINS[task];
			b.setResult(0).setTaskResult(TaskRewardResult.newBuilder().setTaskId(key).setLevelCleared(false)
					.addReward(RewardKV.newBuilder().setKey("102").setValue(TASK_COINS[task]).build()).build());
			if (a.commonConn != null) {
				StandInGoods.balance(a, 2, TASK_COINS[task], 0, "");
			}
		}
		StandInGameServer.send(c, 134270980, b.build());
	}

	/** The new-player tasks (TaskPanel ACTION_ONE..THREE: check in, change the nickname, change the avatar) and their coins. */
	static final int[] NEW_PLAYER_COINS = { 500, 500, 500 };

	/** Per account: the new-player tasks (1..3) whose award was taken. */
	private final Map<Account, List<Integer>> newPlayerTaken = new HashMap<Account, List<Integer>>();

	private List<Integer> newPlayerTaken(Account a) {
		List<Integer> l = newPlayerTaken.get(a);
		if (l == null) {
			newPlayerTaken.put(a, l = new ArrayList<Integer>());
		}
		return l;
	}

	/** 25495 (answered at 134243225): the new-player tasks, scale 1 = award taken; the award as option (name, coins). */
	void newPlayerTasks(Conn c, Account a) {
		RequestBatchBuilder b = RequestBatch.newBuilder().setPriority(a == null ? 1 : 0);
		for (int task = 1; a != null && task <= NEW_PLAYER_COINS.length; task++) {
			b.addItem(Group.newBuilder().setOrder(task).setScale(newPlayerTaken(a).contains(task) ? 1 : 0)
					.addOption(Option.newBuilder().setNumber(102).setName("\u91d1\u5e01").setTotal(NEW_PLAYER_COINS[task - 1]).build())
					.build());
		}
		StandInGameServer.send(c, 134243225, b.build());
	}

	/** 25496 (answered at 134243227): a new-player task's coins, once (awardValue = the task). */
	void newPlayerAward(Conn c, Account a, int task) {
		int result = a == null || task < 1 || task > NEW_PLAYER_COINS.length || newPlayerTaken(a).contains(task) ? 1 : 0;
		if (result == 0) {
			newPlayerTaken(a).add(task);
			a.coins += NEW_PLAYER_COINS[task - 1];
			if (a.commonConn != null) {
				StandInGoods.balance(a, 2, NEW_PLAYER_COINS[task - 1], 0, "");
			}
		}
		StandInGameServer.send(c, 134243227, NewPlayerAwardAck.newBuilder().setResultCode(result).build());
	}

	/**
	 * The challenges (growth tasks: the task page's advanced tab, config type 1): id, name, text,
	 * award text, target, coins. Progress from the account: rounds won (all game types), coins
	 * held. The "go" button of one not done leads to the first classic level (CHAL_LEVEL, see
	 * ChallengeTaskModule.enterLevelByRange).
	 */
	static final String[] CHAL_IDS = { "chal_win_1", "chal_coins_2w" };
	static final String[] CHAL_NAMES = { "\u521d\u51fa\u8305\u5e90", "\u5c0f\u6709\u8d22\u5bcc" };
	static final String[] CHAL_TEXTS = { "\u8d621\u5c40\u724c", "\u91d1\u5e01\u8fbe\u52302\u4e07" };
	static final int[] CHAL_TARGETS = { 1, 20000 };
	static final int[] CHAL_COINS = { 300, 1000 };
	static final int CHAL_LEVEL = 201141;
	/** The config's version (the client sends the one it holds; the answer always carries the account's progress). */
	static final int CHAL_VERSION = 1;

	/** Per account: the challenges whose reward was taken. */
	private final Map<Account, List<String>> chalTaken = new HashMap<Account, List<String>>();

	private static long chalProgress(Account a, int chal) {
		long won = 0;
		for (int t = 0; t < a.wins.length; t++) {
			won += a.wins[t];
		}
		return chal == 0 ? won : a.coins;
	}

	private List<String> chalTaken(Account a) {
		List<String> l = chalTaken.get(a);
		if (l == null) {
			chalTaken.put(a, l = new ArrayList<String>());
		}
		return l;
	}

	/** 53250 (answered at 134270978): the challenges' config with the account's progress; result 1 for no account. */
	void challengeConfig(Conn c, Account a) {
		ChalCfgBuilder b = ChalCfg.newBuilder().setResult(a == null ? 1 : 0).setVersion(CHAL_VERSION)
				.setTimeStamp(System.currentTimeMillis()).setCfgVersion(CHAL_VERSION).setChalVersion(CHAL_VERSION);
		for (int i = 0; a != null && i < CHAL_IDS.length; i++) {
			b.addItem(ChalItem.newBuilder().setType(TaskPanel.growthCfgType).setTaskId(CHAL_IDS[i]).setTaskName(CHAL_NAMES[i])
					.setTaskDesc(CHAL_TEXTS[i]).setAward(CHAL_COINS[i] + "\u91d1\u5e01")
					.setProgress((int) Math.min(chalProgress(a, i), CHAL_TARGETS[i])).setProgressMax(CHAL_TARGETS[i])
					.setRewardKind(CHAL_LEVEL).build());
		}
		StandInGameServer.send(c, 134270978, b.build());
	}

	/** 53253 (answered at 134270981): each challenge finished (target reached) and rewarded (taken). */
	void challengeRates(Conn c, Account a) {
		ChalRateAckBuilder b = ChalRateAck.newBuilder().setResult(a == null ? 1 : 0).setUid(a == null ? "" : a.name)
				.setTimeStamp(System.currentTimeMillis()).setBeginTime(0).setEndTime(0).setRateVersion(CHAL_VERSION);
		for (int i = 0; a != null && i < CHAL_IDS.length; i++) {
			b.addRate(ChalRateEntry.newBuilder().setTaskId(CHAL_IDS[i]).setRewarded(chalTaken(a).contains(CHAL_IDS[i]) ? 1 : 0)
					.setFinished(chalProgress(a, i) >= CHAL_TARGETS[i] ? 1 : 0).build());
		}
		StandInGameServer.send(c, 134270981, b.build());
	}

	/** 53251 (answered at 134270979): a finished challenge's coins, once; result 1 otherwise. */
	void takeChallengeReward(Conn c, Account a, String id) {
		int chal = java.util.Arrays.asList(CHAL_IDS).indexOf(id);
		ChalRewardAckBuilder b = ChalRewardAck.newBuilder();
		if (a == null || chal < 0 || chalTaken(a).contains(id) || chalProgress(a, chal) < CHAL_TARGETS[chal]) {
			b.setResult(1);
		} else {
			chalTaken(a).add(id);
			a.coins += CHAL_COINS[chal];
			b.setResult(0).setTask(ChalRateEntry.newBuilder().setTaskId(id).setRewarded(1).setFinished(1).build());
			if (a.commonConn != null) {
				StandInGoods.balance(a, 2, CHAL_COINS[chal], 0, "");
			}
		}
		StandInGameServer.send(c, 134270979, b.build());
	}
}
