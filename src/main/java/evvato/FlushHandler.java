package evvato;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class FlushHandler extends Handler {
	FlushHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		HandlerHolder.flush(1);
	}
}
