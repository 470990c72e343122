// Stand-in for Tencent YSDK's ePlatform (com.tencent.ysdk.framework.common): the sign-in platforms; only
// the guest platform is served by the stand-in.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
	None, Guest
}
