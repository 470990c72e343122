package evvato;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.HttpHost;

/**
 * Network state for the report sender: Wi-Fi or not, and the system HTTP proxy.
 */
final class NetworkUtil {
	static boolean isWifiConnected(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
		} catch (Exception e) {
			return false;
		}
	}

	static boolean isProxyEnabled() {
		String host = System.getProperty("http.proxyHost");
		return host != null && host.length() > 0;
	}

	/** The system HTTP proxy, or null when none is set. */
	static HttpHost getProxyHost() {
		String host = System.getProperty("http.proxyHost");
		if (host == null || host.length() == 0) {
			return null;
		}
		int port = 80;
		try {
			port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
		} catch (NumberFormatException e) {
			port = 80;
		}
		return new HttpHost(host, port);
	}
}
