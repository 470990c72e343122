// Stand-in for Tencent YSDK's WakeupRet (com.tencent.ysdk.module.user); the stand-in sends none.
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
