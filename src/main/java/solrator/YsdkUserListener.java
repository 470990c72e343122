/*
 * Receives YSDK user callbacks for YsdkHandler. A login notification passes its open_id to
 * LoginReporter.onLogin, while relation and wakeup notifications are ignored.
 */
package solrator;

import android.app.Activity;

import com.og.sdk.util.log.OGSdkLogUtil;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

class YsdkUserListener implements UserListener
{
	final YsdkHandler handler;
	public Activity activity;

	public YsdkUserListener(YsdkHandler handler, Activity activity)
	{
		this.handler = handler;
		this.activity = activity;
	}

	@Override
	public void OnLoginNotify(UserLoginRet arg0)
	{
		String openId = arg0.open_id;
		OGSdkLogUtil.d("YSDK --> OnLoginNotify --> openId = " + openId);
		// Forwards the open_id without checking any other field of the login result.
		LoginReporter.onLogin(openId);
	}

	@Override
	public void OnRelationNotify(UserRelationRet arg0)
	{

	}

	@Override
	public void OnWakeupNotify(WakeupRet arg0)
	{

	}
}
