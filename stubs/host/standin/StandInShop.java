/*
 * Stands in for the publisher's shop server that the SDK talks to (served by StandInHttpServer under
 * /sdk/): the product list the SDK hands the game (ProductList, the fields ShopProductHelper reads),
 * orders for a product (statement, the channel's pay code and config) and the notify of a paid order.
 * A paid order is settled once: the pay record (pay_detail list) and the game server's account
 * (Settler: coins, beans, membership, items), which tells the client. The product list is this
 * server's state: a test may add products (add).
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInShop {
	/** The game server's side of a paid order. */
	public interface Settler {
		/** payJson: the game's order JSON ({"buy":[{"pcode":..,"quantity":..}]}: goods to buy with what it paid), or "". */
		void settle(String account, JSONObject product, String payJson);
	}

	private final StandInHttpServer http;
	private final List<JSONObject> products = new ArrayList<JSONObject>();
	private final Map<String, JSONObject> orders = new HashMap<String, JSONObject>();
	private int nextOrder = 1;
	public Settler settler;

	StandInShop(StandInHttpServer http) {
		this.http = http;
		try {
			// ChargeType 1 coins, 2 beans, 100 membership (days), 88 piggy hammer, 11-35 gift packs
			add("mashang.bean.6", "60\u91d1\u8c46", 2, 6, 60, "YDBASE");
			add("mashang.bean.30", "300\u91d1\u8c46", 2, 30, 300, "YDBASE");
			add("mashang.bean.2", "20\u91d1\u8c46", 2, 2, 20, "YDBASE");
			add("mashang.bean.12", "130\u91d1\u8c46", 2, 12, 130, "CARTOON");
			add("mashang.coin.2", "2\u4e07\u91d1\u5e01", 1, 2, 20000, "YDBASE");
			add("mashang.coin.6", "6\u4e07\u91d1\u5e01", 1, 6, 60000, "YDBASE");
			// membership: the VIP panel shows ProductQuick as the price and ProductCustom's lines
			String lines = "{\"line1\":\"\u6bcf\u65e5\u9886\u53d6\u91d1\u5e01\",\"line2\":\"\u5c0a\u8d35\u6807\u8bc6\",\"validData\":\"\u6709\u6548\u671f\uff1a30\u5929\"}";
			add("mashang.member.30", "\u4f1a\u545830\u5929", 100, 10, 30, "YDBASE").put("ProductQuick", "10\u5143")
					.put("ProductCustom", lines);
			add("mashang.bluemember.30", "\u84dd\u94bb\u4f1a\u545830\u5929", 100, 6, 30, "YDBASE").put("ProductQuick", "6\u5143")
					.put("ProductCustom", lines);
			add("mashang.hammer.6", "\u5c0f\u9524\u5b50", 88, 6, 1, "YDBASE");
			// gift packs (ChargeType 11-35; ChargeNum coins): the gift popup shows ProductCustom's content
			add("mashang.gift.6", "\u8d85\u503c\u793c\u5305", 11, 6, 60000, "YDBASE").put("ProductCustom",
					"{\"bgstyle\":\"1\",\"content\":\"60000\u91d1\u5e01\",\"original\":\"12\",\"Now\":\"6\"}");
			add("mashang.gift.1", "\u65b0\u624b\u793c\u5305", 12, 1, 10000, "YDBASE").put("ProductCustom",
					"{\"bgstyle\":\"1\",\"content\":\"10000\u91d1\u5e01\",\"original\":\"2\",\"Now\":\"1\"}");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Adds a product to the list (price in yuan, chargeNum the amount it gives) and returns it. */
	public synchronized JSONObject add(String id, String name, int chargeType, double price, long chargeNum,
			String sdkKey) throws JSONException {
		int n = products.size() + 1;
		JSONObject p = new JSONObject().put("ProductId", id).put("ProductName", name).put("ProductDesc", name)
				.put("ProductDetails", name).put("ProductQuick", "").put("ProductIndex", n).put("ProductCustom", "")
				.put("Price", price).put("ChargeNum", chargeNum).put("ChargeType", chargeType).put("IsQuickPay", 1)
				.put("ImgUrl", "").put("SdkPackageId", n).put("SdkPackageKey", sdkKey)
				.put("SdkPackageTitle", "CARTOON".equals(sdkKey) ? "\u77ed\u4fe1" : "\u8bdd\u8d39")
				.put("SdkPackageNote", "").put("SdkPackageIndex", n).put("IsSpecificSdkPackage", true)
				.put("OrderNum", n).put("RoomNum", "0").put("ProductTag", 0);
		products.add(p);
		return p;
	}

	private JSONObject product(String id) {
		for (JSONObject p : products) {
			if (p.optString("ProductId").equals(id)) {
				return p;
			}
		}
		return null;
	}

	/** The answer for path under /sdk/, or null when the path is not the shop's. */
	synchronized Object answer(String path, Map<String, String> q, String base) throws JSONException {
		if (path.equals("/sdk/shop_list")) {
			return new JSONObject().put("ProductList", new JSONArray(products));
		} else if (path.equals("/sdk/order")) {
			JSONObject p = product(q.get("pid"));
			String account = q.get("roleName");
			if (p == null || account == null || account.length() == 0) {
				return new JSONObject().put("result", 1);
			}
			String statement = "OG" + (10000 + nextOrder++);
			orders.put(statement, new JSONObject().put("account", account).put("pid", p.getString("ProductId"))
					.put("payJson", q.containsKey("payJson") ? q.get("payJson") : "").put("paid", false));
			JSONObject init = "CARTOON".equals(q.get("payType"))
					? new JSONObject().put("appid", "300000000001").put("appkey", "0000000000000001")
					: new JSONObject().put("sendUrl", base + "/sdk/notify");
			return new JSONObject().put("result", 0).put("init", init)
					.put("order", new JSONObject().put("statement", statement)
							.put("payCode", String.format("30000000%04d", p.getInt("ProductIndex")))
							.put("cost", String.valueOf(p.getDouble("Price"))))
					.put("clientExData", new JSONObject().put("isShowPayAlertMsg", 1)
							.put("payAlertMsg", "\u8d2d\u4e70\u6210\u529f\uff1a" + p.getString("ProductName"))
							.put("payAlertMsgKefu", ""));
		} else if (path.equals("/sdk/notify")) {
			JSONObject o = orders.get(q.get("statement"));
			if (o == null) {
				return new JSONObject().put("result", 1);
			}
			if (!o.getBoolean("paid")) {
				o.put("paid", true);
				JSONObject p = product(o.getString("pid"));
				int type = p.getInt("ChargeType");
				if (type == 1 || type == 2) {
					http.addPayRecord(o.getString("account"), type, (int) p.getLong("ChargeNum"), p.getDouble("Price"));
				}
				if (settler != null) {
					settler.settle(o.getString("account"), p, o.getString("payJson"));
				}
			}
			return new JSONObject().put("result", 0);
		}
		return null;
	}
}
