// Stand-in for Tencent YSDK's PayRet (com.tencent.ysdk.module.pay): ret 0 with payState 0 = paid,
// 1 = cancelled, 2 = failed; ret != 0 carries the error in flag.
package com.tencent.ysdk.module.pay;

public class PayRet {
	public static final int PAYSTATE_PAYSUCC = 0;
	public static final int PAYSTATE_PAYCANCEL = 1;

	public int ret;
	public int payState;
	public int flag;
}
