/*
 * Resolves image URLs to a local file cache, downloading over HTTP when the file is missing. The
 * dispatcher runs loadImage inside ImageLoadTask for each queued ImageRequest. The request's
 * resultType decides whether the cached File or a decoded BitmapDrawable is stored in
 * request.result. A failed decode deletes the cache file, so the next load downloads it again.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.elteria.main.OGWorld;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader {
    ImageCallback listener;

    /**
     * Static count shared by all loaders; ImageLoadTask changes it and QueueDispatchTask reads it
     * to cap concurrent tasks.
     */
    public static int activeTaskCount = 0;

    public ImageLoader(ImageCallback listener) {
        this.listener = listener;
    }

    /**
     * 分析URL,转成本地缓存路径
     *
     * @param $src 图片URL
     * @param requestId 请求ID
     * @return 对应的图片请求, 下载出错时返回null
     * @throws IOException
     */
    public ImageRequest loadImage(String $src, int requestId) throws IOException {
        // The cache name comes from GameUtils.getFileName, so URLs that map to the same name share
        // one file.
        InputStream input = null;
        String file_name = GameUtils.getFileName($src);
        // 创建一个目录 (the image cache that GameUtils.loadDrawableFromFile reads)
        File dir = OGWorld.instance.getDir("", Application.MODE_PRIVATE);
        // 创建一个文件
        File file = new File(dir.getPath() + "/" + file_name);
        Logger.debug("[getImageURI].path=" + $src + "/" + file.exists());

        // The request must already be in ImageRequestQueue; loadImage only fills in its result.
        ImageRequest request = ImageRequestQueue.getInstance().findRequest($src, requestId);

        Logger.debug("[getImageURI]." + request.resultType);
        if (file.exists() && file.isFile()) {// 加载本地资源
            // resultType 1 stores the File itself and 2 stores a decoded drawable; any other value
            // leaves result unset but still returns the request.
            if (request.resultType == 1) {
                request.result = file;
            } else if (request.resultType == 2) {
                InputStream is1 = new BufferedInputStream(new FileInputStream(file));
                Bitmap bit1 = BitmapFactory.decodeStream(is1);
                if (bit1 != null)
                    request.result = new BitmapDrawable(bit1);
                else {
                    // A file that no longer decodes is removed, so a later call finds no file and
                    // fetches it from the network.
                    file.delete();
                    Logger.debug("OGResLoader local BitmapFactory.decodeStream(is1)==null");
                }
                is1.close();
            }
        } else {// 从网络下载图片资源
            try {
                // With createFile set, an empty file exists at this path before the download, and
                // the catch below deletes it again if anything fails.
                if (request.createFile) {
                    file.createNewFile();
                }
                // ServerConfig.route rewrites the URL before connecting; the connect timeout is
                // 5000 ms.
                URL url = new URL(ServerConfig.route($src));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                Logger.debug("conn.getResponseCode()=" + conn.getResponseCode());
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    input = conn.getInputStream();
                    FileOutputStream oos = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies the body in 1024-byte chunks; for example a 2500-byte image takes
                        // three reads of 1024, 1024 and 452 bytes.
                        while ((len = input.read(buffer)) != -1) {
                            oos.write(buffer, 0, len);
                        }
                    } finally {
                        oos.close();
                    }
                    if (request.resultType == 1) {
                        request.result = file;
                    } else if (request.resultType == 2) {
                        InputStream is1 = new BufferedInputStream(new FileInputStream(file));
                        Bitmap bit1 = BitmapFactory.decodeStream(is1);
                        if (bit1 != null)
                            request.result = new BitmapDrawable(bit1);
                        else {
                            file.delete();
                            Logger.debug("OGResLoader response BitmapFactory.decodeStream(is1)==null");
                        }
                        is1.close();
                    }
                } else {
                    // Any non-200 status deletes the partial file and returns the request with no
                    // result, so the task still delivers it to the listener.
                    file.delete();
                    Logger.debug("OGResLoader conn.getResponseCode() != HttpURLConnection.HTTP_OK PATH=" + $src);
                    return request;
                }
            } catch (Exception e) {
                e.printStackTrace();// 抓到这错误的Exception就把file删除，避免生产0K的空图
                file.delete();
                // A null return differs from the non-200 case: ImageLoadTask skips the callback
                // and the request stays queued.
                return null;
            } finally {
                if (input != null) {
                    input.close();
                }
            }
        }
        return request;
    }

    /**
     * Each call starts a new thread that scans the whole request queue once.
     */
    public void startDispatch() {
        Thread td = new Thread(new QueueDispatchTask(this));
        td.start();
    }

    /**
     * Loads one URL without a request id, so findRequest matches by URL only. Any exception from
     * execute is swallowed.
     */
    public void loadAsync(String src) {
        try {
            ImageLoadTask loadTask = new ImageLoadTask(this);
            loadTask.execute(new String[]{src});
        } catch (Exception ex) {
        }
    }
}
