// Stand-in for the Downjoy SDK's PayTo (com.downjoy.data.to): one order.
package com.downjoy.data.to;

public class PayTo {
	private String transNo;
	private String dcnPayCode;

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public void setDcnPayCode(String dcnPayCode) {
		this.dcnPayCode = dcnPayCode;
	}

	@Override
	public String toString() {
		return "PayTo[transNo=" + transNo + ", dcnPayCode=" + dcnPayCode + "]";
	}
}
