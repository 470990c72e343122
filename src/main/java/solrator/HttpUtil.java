package solrator;

import com.og.sdk.util.log.OGSdkLogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;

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
            final URL url = new URL(unnamed.ServerConfig.route(url_str));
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
            final URL url = new URL(unnamed.ServerConfig.route(url_str));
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

    /**
     * Sends params to url and returns the response body, or "" on any failure. method "post" sends
     * them form-encoded in the body, "post_header" does the same but takes the "headers" entry
     * ("Name,Value") as a request header instead of a field and unzips a gzip reply; anything else
     * sends a GET with the params in the query string.
     */
    public static String request(final String url_str, final Map params, final String method) {
        HttpURLConnection c = null;
        final StringBuffer sb = new StringBuffer();
        try {
            String header = null;
            final StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
                    final Map.Entry entry = (Map.Entry) it.next();
                    final String key = String.valueOf(entry.getKey());
                    final String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
                    if ("post_header".equals(method) && "headers".equals(key)) {
                        header = value;
                        continue;
                    }
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(key, "utf-8")).append('=').append(URLEncoder.encode(value, "utf-8"));
                }
            }
            final boolean post = "post".equals(method) || "post_header".equals(method);
            String target = url_str;
            if (!post && form.length() > 0) {
                target = url_str + (url_str.indexOf('?') < 0 ? "?" : "&") + form;
            }
            OGSdkLogUtil.d("OGSDK", "request " + method + " " + target);
            c = (HttpURLConnection) new URL(unnamed.ServerConfig.route(target)).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            if (header != null && header.indexOf(',') > 0) {
                c.setRequestProperty(header.substring(0, header.indexOf(',')), header.substring(header.indexOf(',') + 1));
            }
            if (post) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                final OutputStream out = c.getOutputStream();
                out.write(form.toString().getBytes("utf-8"));
                out.close();
            } else {
                c.setRequestMethod("GET");
            }
            InputStream in = c.getInputStream();
            if ("gzip".equalsIgnoreCase(c.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
        return sb.toString();
    }
}
