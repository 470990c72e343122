/*
 * The game server stand-in's goods counter (part of StandInGameServer, same state and lock): the
 * bean-priced catalogue (product info 31265: coin packs, props, avatars), buying with beans (31266:
 * the account pays beans and gets coins or items), the piggy bank's opening (25501) and the paid
 * orders of the shop server (StandInShop.Settler: coins, beans, membership days, a hammer), which
 * the client learns by the charge notify (25482) or the item notify (26337). Answers go out at the
 * ids whose handlers (CommonRequestSender.onPacket) parse them.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

import org.json.JSONObject;

import standin.StandInGameServer.Account;
import standin.StandInGameServer.Conn;
import unnamed.*;

final class StandInGoods {
	static final String COIN = "ms_coin_jinbi_1", BEAN = "ms_coin_jindou_1", HAMMER = "ms_hammer";
	/** Coin packs a day per account (the buy answer tells how many are left). */
	static final int COIN_PACKS_A_DAY = 10;

	/** A catalogue entry: price in beans, count = coins (coin packs) or pieces, positions = the shop lists. */
	static final class Good {
		final String id, name, type, desc;
		final int price, count;
		final String[] positions;
		/** Goods of the exchange centre (position "exchange"): priced in coupons, the unit ("ms_shiwu": a real good, sent by post) and the stock left. */
		String unit = "";
		int stock;

		Good(String id, String name, String type, int price, int count, String desc, String... positions) {
			this.id = id;
			this.name = name;
			this.type = type;
			this.price = price;
			this.count = count;
			this.desc = desc;
			this.positions = positions;
		}
	}

	final List<Good> goods = new ArrayList<Good>();

	StandInGoods() {
		goods.add(new Good("ms_olb_jblb_1", "1\u4e07\u91d1\u5e01", "ms_olb_jblb_1", 10, 10000, "10\u91d1\u8c46\u63621\u4e07\u91d1\u5e01",
				"coinshop", "Fastcharge"));
		goods.add(new Good("ms_olb_jblb_5", "5\u4e07\u91d1\u5e01", "ms_olb_jblb_5", 45, 50000, "45\u91d1\u8c46\u63625\u4e07\u91d1\u5e01",
				"coinshop"));
		goods.add(new Good("ms_item_jpq_1", "\u8bb0\u724c\u5668", "ms_item_jpq_1", 2, 1, "\u8bb0\u4f4f\u5df2\u51fa\u7684\u724c", "shop"));
		goods.add(new Good("ms_item_lb_1", "\u5587\u53ed", "ms_item_lb_1", 1, 1, "\u5168\u670d\u5e7f\u64ad\u4e00\u6761\u6d88\u606f", "shop"));
		goods.add(new Good("ms_item_ql_1", "\u6e05\u96f6\u5361", "ms_item_ql_1", 3, 1, "\u8d1f\u5206\u6e05\u96f6", "shop"));
		goods.add(new Good("ms_head_tx_1", "\u5934\u50cf\u00b7\u4fa0\u5ba2", "ms_head_tx_1", 5, 1, "\u4e13\u5c5e\u5934\u50cf", "txshop"));
		// The table's props (unnamed.BagView's skill cards), sold in the game only (no shop page).
		goods.add(new Good("ms_item_skill_005", "\u50ac\u724c\u5361", "ms_item_skill_005", 2, 1, "\u7f29\u77ed\u5bf9\u624b\u7684\u51fa\u724c\u65f6\u95f4"));
		goods.add(new Good("ms_item_skill_002", "\u900f\u89c6\u5361", "ms_item_skill_002", 2, 1, "\u770b\u5230\u5bf9\u624b\u7684\u624b\u724c"));
		goods.add(new Good("ms_item_skill_010", "\u5f03\u724c\u5361", "ms_item_skill_010", 2, 1, "\u4e22\u6389\u4e00\u5f20\u624b\u724c"));
		goods.add(new Good("ms_item_skill_009", "\u89e3\u7981\u5361", "ms_item_skill_009", 2, 1, "\u89e3\u9664\u7981\u624b"));
		goods.add(new Good("ms_item_skill_008", "\u7981\u624b\u5361", "ms_item_skill_008", 2, 1, "\u672c\u8f6e\u4e0d\u8ba9\u5bf9\u624b\u51fa\u724c"));
		goods.add(new Good("ms_item_skill_007", "\u52a0\u500d\u5361", "ms_item_skill_007", 2, 1, "\u672c\u5c40\u500d\u6570\u7ffb\u500d"));
		StandInRewards.exchangeGoods(goods);
	}

	/** The picture of a good or item: the HTTP stand-in's images (GameHost's port). */
	static String image(String key) {
		return "http://127.0.0.1:" + StandInHttpServer.DEFAULT_PORT + "/Images/goods/" + key + ".png";
	}

	/** The name of an item key from the catalogue, else the key. */
	String name(String key) {
		Good g = good(key);
		return g == null ? key : g.name;
	}

	Good good(String id) {
		for (Good g : goods) {
			if (g.id.equals(id)) {
				return g;
			}
		}
		return null;
	}

	/** Product info: every good with its shop positions, deflated into the outer ack. */
	void productInfo(Conn c, Account a) {
		try {
			productInfoAck(c, a);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void productInfoAck(Conn c, Account a) throws Exception {
		NodeBuilder n = Node.newBuilder().setName("product").setCount(a == null ? 1 : 0).setTag("");
		for (int i = 0; a != null && i < goods.size(); i++) {
			Good g = goods.get(i);
			JSONObject pos = new JSONObject().put("position", new org.json.JSONArray(java.util.Arrays.asList(g.positions)));
			n.addChildren(Record2.newBuilder().setName(g.id).setPath(g.name).setTitle(g.name).setAuthor("")
					.setOwner(g.unit).setTimestamp(g.price).setVersion(0).setLocation(g.type).setSize(g.count)
					.setChecksum(g.desc).setLevel(i + 1).setPriority(0).setValue(pos.toString()).setMode("")
					.setFormat("").setHost(image(g.id)).setKey("").setComment("").setWeight(g.stock).buildPartial());
		}
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		ProtoWriter w = ProtoWriter.newInstance(raw, 1 << 17);
		n.build().writeTo(w);
		byte[] body = w.toByteArray();
		Deflater d = new Deflater();
		d.setInput(body);
		d.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!d.finished()) {
			z.write(buf, 0, d.deflate(buf));
		}
		d.end();
		StandInGameServer.send(c, 134243222, CompressedAck.newBuilder()
				.setPayload(CompressedPayload.newBuilder().setBody(ByteString.copyFrom(z.toByteArray())).build()).build());
	}

	/**
	 * Buying a good with beans: 0 bought, 1 unknown account or good, 2 too few beans, 3 no coin pack
	 * left today. Coins and beans change silently (charge notify result 2), the goods go to the items.
	 */
	void buy(StandInGameServer s, Conn c, Account a, String pid) {
		Good g = good(pid);
		boolean pack = g != null && g.type.equals(g.id) && g.id.startsWith("ms_olb_jblb");
		int result = a == null || g == null ? 1 : a.beans < g.price ? 2 : pack && a.coinPacksToday >= COIN_PACKS_A_DAY ? 3 : 0;
		BuyProductAckBuilder b = BuyProductAck.newBuilder().setResultCode(result)
				.setResultMsg(result == 0 ? "" : result == 2 ? "\u91d1\u8c46\u4e0d\u8db3" : "\u8d2d\u4e70\u5931\u8d25")
				.setEffectCount(0).setGoodsInfo(BuyProductItem.newBuilder().setProductId(pid).setGoodsCode(pid)
						.setQuantity(g == null ? 0 : g.count).setPriceType(0).setBuyType(1).build());
		if (result == 0) {
			a.beans -= g.price;
			ItemGroupBuilder group = ItemGroup.newBuilder().setOwnerName(a.name);
			if (pack) {
				a.coins += g.count;
				a.coinPacksToday++;
				group.addItem(item(g.id, COIN_PACKS_A_DAY - a.coinPacksToday, ""));
			} else {
				Integer n = a.items.get(g.id);
				a.items.put(g.id, (n == null ? 0 : n) + g.count);
				group.addItem(item(g.id, a.items.get(g.id), ""));
			}
			b.addGroup(group.build());
		}
		StandInGameServer.send(c, 134243229, b.build());
		if (result == 0) {
			balance(a, 2, pack ? g.count : 0, -g.price, "");
		}
	}

	ClientConfig item(String key, long count, String desc) {
		return ClientConfig.newBuilder().setTitle(key).setSubtitle(name(key)).setCreatedAt(count).setTimestamp(count)
				.setTotal(count).setScore(1).setRank(1).setImageUrl(image(key)).setTag(image(key)).setDescription(desc).buildPartial();
	}

	/**
	 * The charge notify (25482) to the account's common connection: result 0 shows each change,
	 * 2 applies it silently. Coins (id 2) and beans (id 3) carry the new totals and the amounts added.
	 */
	static void balance(Account a, int result, long coinsAdded, long beansAdded, String content) {
		RecordDataBuilder r = RecordData.newBuilder().setCount(result).setLabel(content);
		if (coinsAdded != 0) {
			r.addIntValue(2).addLongValue(a.coins).addExtraLongValue(coinsAdded);
		}
		if (beansAdded != 0) {
			r.addIntValue(3).addLongValue(a.beans).addExtraLongValue(beansAdded);
		}
		StandInGameServer.send(a.commonConn, 25482, ChargeResult.newBuilder().setExtend("").setRecord(r.buildPartial()).build());
	}

	/**
	 * A paid order of the shop server, by its ChargeType: 1 coins, 2 beans, 100 membership days, 88 a
	 * hammer, 11-35 a gift pack (coins). Beans then pay for the goods the order names (payJson "buy"), as far as they reach.
	 */
	void settle(String account, JSONObject p, String payJson, Account a) throws Exception {
		int type = p.getInt("ChargeType");
		long n = p.getLong("ChargeNum");
		String id = p.getString("ProductId");
		if (type == 1) {
			a.coins += n;
			balance(a, 0, n, 0, "");
		} else if (type == 2) {
			long coins = a.coins, beans = a.beans;
			a.beans += n;
			org.json.JSONArray buy = payJson != null && payJson.startsWith("{") ? new JSONObject(payJson).optJSONArray("buy") : null;
			for (int i = 0; buy != null && i < buy.length(); i++) {
				Good g = good(buy.getJSONObject(i).optString("pcode"));
				for (int k = 0; g != null && k < buy.getJSONObject(i).optInt("quantity", 1) && a.beans >= g.price; k++) {
					a.beans -= g.price;
					if (g.id.startsWith("ms_olb_jblb")) {
						a.coins += g.count;
					} else {
						Integer have = a.items.get(g.id);
						a.items.put(g.id, (have == null ? 0 : have) + g.count);
					}
				}
			}
			balance(a, 0, a.coins - coins, a.beans - beans, "");
		} else if (type == 100) {
			boolean blue = id.startsWith("mashang.bluemember.");
			if (blue) {
				a.blueDays += n;
			} else {
				a.redDays += n;
			}
			// 1: red membership (the client marks it at once); 13: blue, the client asks the player info again
			String text = "\u606d\u559c\u60a8\u6210\u4e3a" + (blue ? "\u84dd\u94bb" : "\u7ea2\u94bb") + "\u4f1a\u5458\uff0c\u6709\u6548\u671f" + n + "\u5929";
			StandInGameServer.send(a.commonConn, 25482, ChargeResult.newBuilder().setExtend("").setRecord(RecordData
					.newBuilder().setCount(0).setLabel(text).addIntValue(blue ? 13 : 1)
					.addLongValue(blue ? a.blueDays : a.redDays).addExtraLongValue(n).buildPartial()).build());
		} else if (type >= 11 && type <= 35) {
			a.coins += n;
			RecordDataBuilder r = RecordData.newBuilder().setCount(0).setLabel(p.getString("ProductName") + ": " + n + "\u91d1\u5e01")
					.addIntValue(2).addLongValue(a.coins).addExtraLongValue(n);
			StandInGameServer.send(a.commonConn, 25482, ChargeResult.newBuilder().setExtend("").setRecord(r.buildPartial()).build());
		} else if (type == 88) {
			Integer have = a.items.get(HAMMER);
			a.items.put(HAMMER, (have == null ? 0 : have) + (int) n);
			itemNotify(a, HAMMER, a.items.get(HAMMER));
		}
	}

	/**
	 * Operating an item (31268, answered at 134248996): operation 3 wears an avatar the account owns,
	 * any other uses one piece of a prop. 0 done, 1 not owned.
	 */
	void operate(Conn c, Account a, String key, int operation) {
		Integer n = a == null ? null : a.items.get(key);
		int result = n == null || n <= 0 ? 1 : 0;
		ItemOperateAck.Builder b = ItemOperateAck.newBuilder().setResultCode(result)
				.setGoodsInfo(ItemInfo.newBuilder().setPid(key).setName(key).setCode(key).setCount(n == null ? 0 : n).buildPartial());
		if (result == 0) {
			ClientConfig item;
			if (operation == 3) {
				a.head = key;
				item = item(key, n, "");
			} else {
				a.items.put(key, n - 1);
				item = ClientConfig.newBuilder().setTitle(key).setSubtitle(name(key)).setCreatedAt(n - 1).setTimestamp(n - 1)
						.setTotal(n - 1).setScore(0).setRank(1).setImageUrl(image(key)).setTag(image(key)).setDescription("").buildPartial();
			}
			b.addGroup(ItemGroup.newBuilder().setOwnerName(a.name).addItem(item).build());
		}
		StandInGameServer.send(c, 134248996, b.build());
	}

	/** The item notify (26337): one item of the account with its new count. */
	void itemNotify(Account a, String key, long count) {
		NewItemNotifyBody body = NewItemNotifyBody.newBuilder().setResultCode(0).setResultMsg("")
				.setGoods(BuyProductItem.newBuilder().setProductId(key).setGoodsCode(key).setQuantity((int) count)
						.setPriceType(0).setBuyType(1).build())
				.addGroup(ItemGroup.newBuilder().setOwnerName(a.name).addItem(item(key, count, "")).build()).build();
		StandInGameServer.send(a.commonConn, 26337, NewItemNotifyAck.newBuilder()
				.setEnvelope(NewItemNotifyEnvelope.newBuilder().setReason(0).setBody(body).build()).build());
	}

	/**
	 * Opening the piggy bank (25501) needs a hammer: its coins go to the account and the bank starts
	 * again. 0 opened, 1 no hammer, 2 empty bank.
	 */
	void openMoneyBox(Conn c, Account a) {
		Integer hammers = a == null ? null : a.items.get(HAMMER);
		int result = a == null || hammers == null || hammers <= 0 ? 1 : a.moneyBox <= 0 ? 2 : 0;
		long opened = 0;
		if (result == 0) {
			a.items.put(HAMMER, hammers - 1);
			opened = a.moneyBox;
			a.coins += opened;
			a.moneyBox = 0;
		}
		StandInGameServer.send(c, 134248993, OpenMoneyBoxAck.newBuilder().setType(result).setAmount(a == null ? 0 : a.moneyBox)
				.setState(StandInGameServer.HAMMER_PRICE).setCoinAtOpen(opened).build());
		if (result == 0) {
			balance(a, 2, opened, 0, "");
		}
	}
}
