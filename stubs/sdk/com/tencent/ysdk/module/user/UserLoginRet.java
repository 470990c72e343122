// Stand-in for Tencent YSDK's UserLoginRet (com.tencent.ysdk.module.user): the signed-in account.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
	public int ret;
	public String open_id;
}
