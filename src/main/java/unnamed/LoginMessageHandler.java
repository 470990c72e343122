/*
 * Runs login-overlay commands keyed by msg.what: 1 inflates og_loading_login_layout when none is
 * shown, sets it up and starts it; 2 and 3 refresh; 4 and 5 close with true or false.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoadingLogin;

public class LoginMessageHandler extends Handler {
	final OGLoadingLogin login;

	public LoginMessageHandler(OGLoadingLogin loading) {
		super();
		this.login = loading;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 显示loading
			if (!login.hasLoadingShow()) {
				LayoutInflater.from(OGWorld.instance.appContext).inflate(
						R.layout.og_loading_login_layout,
						OGWorld.instance.buttonLayout);
				login.initView();
			} else {
				login.initView();
			}
			// start runs after initView on every show, including when the layout already existed.
			login.start();
			break;
		case 2:
			// 获取消息，并显示进度
			login.updateView();
			break;
		case 3:
			login.updateView();
			break;
		case 4:
			// 获取消息，关闭进度显示
			login.closeView(true);
			break;

		case 5:
			// 获取消息，关闭进度显示
			login.closeView(false);
			break;
		}

	}
}
