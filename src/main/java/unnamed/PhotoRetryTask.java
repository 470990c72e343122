/*
 * Retries a head photo upload: when run, it uploads the cut drawable with ack id 1441832, and does
 * nothing if no drawable exists.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class PhotoRetryTask implements Runnable {
	final GamePlayerInfoController owner;
	PhotoRetryTask(GamePlayerInfoController c){
		owner = c;
	}
	@Override
	public void run() {
		Drawable d = CameraHelper.getCutDrawable();
		if(d!=null){
			PhotoController.uploadHead(d,1441832);
		}
	}
}
