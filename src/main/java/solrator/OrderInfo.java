package solrator;

import org.json.JSONObject;

/**
 * One order handed to a pay handler: the pay code, the price and the order statement, read from the
 * order JSON ({"payCode":..,"price":..,"statement":..}). Missing fields read as "" or 0.
 */
public class OrderInfo {
	private final String payCode;
	private final int price;
	private final String statement;

	OrderInfo(JSONObject order) {
		payCode = order.optString("payCode");
		price = order.optInt("price");
		statement = order.optString("statement");
	}

	public String getPayCode() {
		return payCode;
	}

	public int getPrice() {
		return price;
	}

	public String getStatement() {
		return statement;
	}
}
