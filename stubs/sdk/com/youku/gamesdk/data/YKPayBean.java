// Stand-in for the Youku game SDK's YKPayBean (com.youku.gamesdk.data): one order.
package com.youku.gamesdk.data;

public class YKPayBean extends Bean {
	private String amount;
	private String notifyUri;
	private String productId;
	private String productName;
	private String appExt1;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAppExt1(String appExt1) {
		this.appExt1 = appExt1;
	}

	@Override
	public String toString() {
		return "YKPayBean[amount=" + amount + ", productId=" + productId + ", productName=" + productName + "]";
	}
}
