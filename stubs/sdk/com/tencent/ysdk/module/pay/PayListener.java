// Stand-in for Tencent YSDK's PayListener (com.tencent.ysdk.module.pay).
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
