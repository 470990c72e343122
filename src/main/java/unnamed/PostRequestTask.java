/*
 * Runnable that sends one form-encoded POST and reports the outcome through
 * HttpRequester.notifyResult. It sets up the owner's proxy, builds the body from params and
 * extras, writes it, and reads the response text on HTTP 200. It then disconnects and clears the
 * owner's proxy.
 */
package unnamed;

import android.app.Activity;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

class PostRequestTask implements Runnable {
    PostRequestTask(HttpRequester owner, Activity activity, List params, List extras, String url, int connectTimeout, int readTimeout) {
        this.owner = owner;
        this.activity = activity;
        this.params = params;
        this.extras = extras;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    final HttpRequester owner;

    final Activity activity;

    final List params;

    final List extras;

    final String url;

    final int connectTimeout;

    final int readTimeout;

    @Override
    public void run() {
        // The proxy is set on the shared owner and cleared after the request, so two tasks running
        // at once would share one proxy setting.
        owner.setupProxy(activity);
        HttpURLConnection conn = null;
        try {
            // The body is UTF-8 form encoding of the merged params and extras, and the
            // Content-type header says the same.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(owner.buildParams(params, extras), "utf-8");
            URL url2 = new URL(ServerConfig.route(url));
            // Uses owner.proxy when setupProxy produced one, otherwise a direct connection.
            conn = owner.proxy != null ? (HttpURLConnection) url2.openConnection(owner.proxy) : (HttpURLConnection) url2.openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.addRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            entity.writeTo(os);
            os.flush();
            os.close();
            // Success reports (0, 0, body text). Any status other than 200, even another 2xx,
            // reports (1003, 1, null).
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                String response = owner.readStream(is);
                owner.notifyResult(0, 0, response);
            } else {
                owner.notifyResult(1003, 1, null);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            owner.notifyResult(1004, 1, null);
        } catch (IOException e) {
            e.printStackTrace();
            owner.notifyResult(0, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            owner.notifyResult(0, 2, null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Runs after the finally block on every path; the catch blocks do not rethrow.
        owner.proxy = null;
    }
}
