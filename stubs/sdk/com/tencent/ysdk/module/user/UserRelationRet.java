// Stand-in for Tencent YSDK's UserRelationRet (com.tencent.ysdk.module.user); the stand-in sends none.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
