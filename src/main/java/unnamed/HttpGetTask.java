/*
 * Performs one HTTP GET on a pool thread and reports the outcome through its owner's notifyResult.
 * run asks the owner to set a carrier proxy, opens the routed URL through that proxy if one is
 * set, reads the body only on status 200, and clears the owner's proxy field at the end.
 */
package unnamed;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class HttpGetTask implements Runnable {

	final Activity activity;
	final String url;
	final int connectTimeout;
	final int readTimeout;
	final HttpRequester owner;

	HttpGetTask(HttpRequester request, Activity activity, String url,
			int connectTimeout, int readTimeout) {

		this.owner = request;
		this.activity = activity;
		this.url = url;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	@Override
	public void run() {
		owner.setupProxy(activity);
		try {
			URL myURL = new URL(ServerConfig.route(url));
			HttpURLConnection httpURLConnection = null;
			if (owner.proxy != null) {
				httpURLConnection = (HttpURLConnection) myURL
						.openConnection(owner.proxy);
			} else {
				httpURLConnection = (HttpURLConnection) myURL.openConnection();
			}
			httpURLConnection.setConnectTimeout(connectTimeout);
			httpURLConnection.setReadTimeout(readTimeout);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setRequestMethod("GET");
			httpURLConnection.addRequestProperty("Content-type",
					"application/x-www-form-urlencoded;charset=utf-8");
			// Any other status, including other 2xx codes, reports 1003 as occasion 1, which
			// notifyResult passes to onProgress.
			if (httpURLConnection.getResponseCode() == 200) {
				InputStream inputStream = httpURLConnection.getInputStream();
				String resStr = owner.readStream(inputStream);
				owner.notifyResult(0, 0, resStr);

			} else {
				owner.notifyResult(1003, 1, null);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			owner.notifyResult(1004, 1, null);
		} catch (IOException e) {
			e.printStackTrace();
			// Timeouts arrive here as IOExceptions; occasion 2 reaches onStatus with no body.
			owner.notifyResult(0, 2, null);
		} catch (Exception e) {
			e.printStackTrace();
			owner.notifyResult(0, 2, null);
		}

		owner.proxy = null;
	}

}
