package evvato;

import android.text.TextUtils;
import android.util.Log;

import com.og.unite.datareport.ReportAgentBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * 描述: 发送数据
 */
public final class ReportSender {
	private static String serverAddress = "203.0.113.41";
	private static DefaultHttpClient httpClient = null;

	/**
	 * 创建httpClient
	 */
	static DefaultHttpClient createHttpClient() {
		boolean isWifiConn = NetworkUtil.isWifiConnected(ReportConfig.getContext());

		BasicHttpParams httpParams = new BasicHttpParams();

		HttpConnectionParams
		.setConnectionTimeout(httpParams, isWifiConn ? 60 * 1000
				: 2 * 60 * 1000);
		HttpConnectionParams
		.setSoTimeout(httpParams, isWifiConn ? 60 * 1000 : 2 * 60 * 1000);

		HttpConnectionParams.setTcpNoDelay(httpParams, true);
		DefaultHttpClient client = new DefaultHttpClient(httpParams);
		if (!isWifiConn && NetworkUtil.isProxyEnabled()) {
			HttpHost proxyHost = NetworkUtil.getProxyHost();
			if (proxyHost != null) {
				client.getParams().setParameter(
						"http.route.default-proxy", proxyHost);
			}
		}

		client.addRequestInterceptor(new HostHeaderInterceptor());
		return client;
	}

	static boolean postData(String action, byte[] params, boolean isPostUrl) {
		boolean ret = true;
		if (httpClient == null)
			httpClient = createHttpClient();
		try {
			String url = !TextUtils.isEmpty(ReportAgentBuilder.getBuilder()
					.getUrl()) ? ReportAgentBuilder.getBuilder().getUrl()
					: "http://203.0.113.119:22919/logmsg";
			if (!TextUtils.isEmpty(ReportAgentBuilder.getBuilder()
					.getUrl())) {
				ReportLogger.printLog("ReportUrl is user");
			}
			HttpPost httppost = new HttpPost(unnamed.ServerConfig.route(url));
			httppost.setEntity(new ByteArrayEntity(params));

			HttpResponse resp = httpClient.execute(httppost);
			int statusCode = resp.getStatusLine().getStatusCode();
			HttpEntity entity = resp.getEntity();

			if (entity != null) {
				entity.consumeContent();
			}
			switch (statusCode) {
			case HttpStatus.SC_OK:
				ReportLogger.printLog("response status="
						+ statusCode);
				break;
			default:
				ret = false;
				break;
			}
		} catch (Exception e) {
			Log.w("ReportLog", "postData:" + e);
			ret = false;
		}
		return ret;
	}

	static boolean sendPackage(LogMessageData packetData) {
		boolean ret = false;
		try {
			long time = System.currentTimeMillis();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(baos);
			PacketWriter writer = new PacketWriter(new DataOutputStream(gzip));
			writer.writePackable(packetData);
			gzip.close();
			time = System.currentTimeMillis();
			if (ReportConfig.logPackages) {
				ReportLogger.printLog("send package byte size:"
						+ baos.toByteArray().length
						+ "--"
						+ packetData.toString());

			}

			ret = postData("/g/d", baos.toByteArray(), true);
		} catch (Exception e) {
			Log.d("ReportLog", "sendData error:" + e.getMessage());
			e.printStackTrace();
		}
		return ret;
	}

	static void resolveServerHost() {
		try {
			/**
			 * 先取已保存的服务器IP，再解析域名更新
			 */
			String serviceIp = ReportConfig.getSavedServerIp();
			if (!TextUtils.isEmpty(serviceIp)) {
				serverAddress = serviceIp;
			}
			InetAddress addr = InetAddress.getByName(java.net.URI.create(unnamed.ServerConfig.route("http://report.example")).getHost());
			serverAddress = addr.getHostAddress();
			ReportConfig.saveServerIp(serverAddress);
		} catch (UnknownHostException e) {
			ReportLogger.printLog(e.toString());
		} finally {
			httpClient = createHttpClient();
		}
	}

}
