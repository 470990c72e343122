package solrator;

import com.og.sdk.util.log.OGSdkLogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Blocking HTTP helpers that return the response body as one string. Every failure is printed and
 * swallowed, so the caller gets whatever was read before it, often "".
 */
public final class HttpUtil
{
    /**
     * str is a SimpleDateFormat pattern and ms is milliseconds since the epoch, formatted in the
     * default time zone. Each call builds its own formatter, so no instance is shared between
     * threads.
     */
    public static String formatTime(final long ms, final String str) {
        final SimpleDateFormat sdf = new SimpleDateFormat(str);
        return sdf.format(new Date(ms));
    }
    
    public static String httpGet(final String url_str) {
        BufferedReader in = null;
        HttpURLConnection c = null;
        OGSdkLogUtil.d("OGSDK", "httpget");
        // URLs containing this host are also echoed to standard output.
        if (url_str.contains("203.0.113.42")) {
            System.out.println(url_str);
        }
        final StringBuffer sb = new StringBuffer();
        try {
            final URL url = new URL(url_str);
            c = (HttpURLConnection)url.openConnection();
            c.setRequestProperty("User-Agent", "RDO-SDK");
            c.setRequestProperty("Cookie", "RDO_USER_PHONE=''; RDO_USER_PHONE_TOKEN=''");
            c.setRequestProperty("X-Requested-With", "com.neusoft.demo.rdo.sdk");
            c.setRequestMethod("GET");
            OGSdkLogUtil.d("OGSDK", "con = " + c.toString());
            in = new BufferedReader(new InputStreamReader(c.getInputStream(), "utf-8"));
            String line = "";
            // Lines are joined with no separator, so a body of "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (c != null) {
                    c.disconnect();
                }
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        return sb.toString();
    }
    
    /**
     * Sends the same headers as httpGet but as POST with no request body, so any parameters must
     * already be in the URL.
     */
    public static String httpPost(final String url_str) {
        BufferedReader in = null;
        HttpURLConnection c = null;
        OGSdkLogUtil.d("OGSDK", "httpost");
        if (url_str.contains("203.0.113.42")) {
            System.out.println(url_str);
        }
        final StringBuffer sb = new StringBuffer();
        try {
            final URL url = new URL(url_str);
            c = (HttpURLConnection)url.openConnection();
            c.setRequestProperty("User-Agent", "RDO-SDK");
            c.setRequestProperty("Cookie", "RDO_USER_PHONE=''; RDO_USER_PHONE_TOKEN=''");
            c.setRequestProperty("X-Requested-With", "com.neusoft.demo.rdo.sdk");
            c.setRequestMethod("POST");
            in = new BufferedReader(new InputStreamReader(c.getInputStream(), "utf-8"));
            String line = "";
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (c != null) {
                    c.disconnect();
                }
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        return sb.toString();
    }
}
