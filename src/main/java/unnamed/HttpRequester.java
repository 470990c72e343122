/*
 * Runs HTTP requests on a cached thread pool and turns their outcomes into listener callbacks
 * tagged with the request id given at construction. get and post check connectivity and arguments
 * on the caller's thread and report problems at once; otherwise they hand the pool a task that
 * calls back into setupProxy, readStream and notifyResult. The proxy field is shared with those
 * tasks: setupProxy may set it, and the GET task reads it and clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

public class HttpRequester {
	private ResultListener listener;
	private int requestId;
	private Executor threadPool;
	Proxy proxy = null;

	public HttpRequester(ResultListener resultListener, int requestCode) {

		this.threadPool = Executors.newCachedThreadPool();
		this.listener = resultListener;
		this.requestId = requestCode;
	}

	/**
	 * Joins lines with no separator, so line breaks in the body are lost; decoding uses the
	 * platform default charset, and the stream is closed even on failure.
	 */
	String readStream(InputStream inputStream) throws IOException {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream));
		StringBuilder sb = new StringBuilder();
		try {
			String s;
			while ((s = bufferedReader.readLine()) != null) {
				sb.append(s);
			}

		} finally {
			try {
				inputStream.close();
			} catch (IOException e2) {

			}
		}
		return sb.toString();
	}

	/**
	 * Pairs by index; valueList must be at least as long as nameList.
	 */
	final List buildParams(List nameList, List valueList) {

		List nameValuePairs = new ArrayList();
		for (int i = 0; i < nameList.size(); i++) {
			nameValuePairs.add(new BasicNameValuePair((String) nameList.get(i),
					(String) valueList.get(i)));
		}

		return nameValuePairs;
	}

	/**
	 * Occasion 0 passes respStr to onError2, 1 passes stateCode to onProgress, and 2 calls
	 * onStatus; other values and a cleared listener drop the result.
	 */
	final void notifyResult(int stateCode, int occasionCode, String respStr) {
		if (listener != null) {
			switch (occasionCode) {
			case 0:
				listener.onError2(requestId, respStr);
				break;

			case 1:
				listener.onProgress(requestId, stateCode);
				break;

			case 2:
				listener.onStatus(requestId);
				break;

			}
		}
	}

	// Route through the carrier's proxy when on a mobile network
	void setupProxy(Activity context) {
		if (context == null) {
			return;
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isAvailable()
				&& ni.getType() == ConnectivityManager.TYPE_MOBILE) {
			String host = android.net.Proxy.getDefaultHost();
			int port = android.net.Proxy.getDefaultPort();
			if (host != null) {
				SocketAddress address = new InetSocketAddress(host, port);
				proxy = new Proxy(Proxy.Type.HTTP, address);
			}
		}
	}

	public void clearListener() {
		this.listener = null;
	}

	public void get(Activity context, String strUrl, int connectTimeout,
			int readTimeout) {
		if (GameUtils.getNetworkKind(context) == 0) {
			this.notifyResult(0, 1, null);
			return;
		}
		threadPool.execute(new HttpGetTask(this, context, strUrl,
				connectTimeout, readTimeout));

	}

	public void post(Activity context, String urlStr, List<String> requestKeys,
			List<String> rquestValues, List<byte[]> datas, int connectTimeout,
			int readTimeout) {
		if (GameUtils.getNetworkKind(context) == 0) {
			this.notifyResult(0, 1, null);
			return;
		}
		if (urlStr == null || urlStr.length() <= 7) {
			this.notifyResult(1002, 1, null);
			return;
		}
		// Values and data must be non-empty and of equal length, else 1005.
		if (rquestValues == null || datas == null || rquestValues.size() < 1
				|| datas.size() < 1) {
			this.notifyResult(1005, 1, null);
			return;
		}
		if (rquestValues.size() != datas.size()) {
			this.notifyResult(1005, 1, null);
			return;
		}
		threadPool.execute(new PostRequestTask(this, context, rquestValues,
				datas, urlStr, connectTimeout, readTimeout));
	}
}
