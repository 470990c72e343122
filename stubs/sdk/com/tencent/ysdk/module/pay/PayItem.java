// Stand-in for Tencent YSDK's PayItem (com.tencent.ysdk.module.pay): the goods of one purchase.
package com.tencent.ysdk.module.pay;

public class PayItem {
	public String id;
	public String name;
	public String desc;
	public int price;
	public int num;
}
