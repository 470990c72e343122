/*
 * Process-wide list of pending ImageRequests. Add, find and remove are serialized on one lock.
 * Requests are matched by URL and, unless the wildcard id is given, by requestId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintains a queue of image requests.
 */
public class ImageRequestQueue {

    /**
     * Static and public, so QueueDispatchTask reads it directly without the lock.
     */
    public static List requests = null;

    private static ImageRequestQueue instance = null;

    private Object lock = null;

    public ImageRequestQueue() {
        if (lock == null) {
            lock = new Object();
        }
        if (requests == null) {
            requests = new ArrayList();
        }
    }

    /**
     * Lazily created on first use. The constructor fills the static list only when it is still
     * null.
     */
    public static ImageRequestQueue getInstance() {
        if (instance == null) {
            instance = new ImageRequestQueue();
        }
        return instance;
    }

    /**
     * Returns the first request whose URL is equal, ignoring requestId, or null if there is none.
     */
    public ImageRequest findByUrl(String url) {
        for (int i = 0; i < requests.size(); i++) {
            if (((ImageRequest) requests.get(i)).url.equals(url)) {
                return (ImageRequest) requests.get(i);
            }
        }
        return null;
    }

    public ImageRequest findRequest(String url, int requestId) {
        synchronized (lock) {
            for (int i = 0; i < requests.size(); i++) {
                // Integer.MAX_VALUE acts as a wildcard id. For example findRequest(u, MAX_VALUE)
                // returns the first request for u, while findRequest(u, 7) needs both u and id 7.
                if (requestId == Integer.MAX_VALUE) {
                    if (((ImageRequest) requests.get(i)).url.equals(url)) {
                        return (ImageRequest) requests.get(i);
                    }
                } else if (((ImageRequest) requests.get(i)).url.equals(url)
                        && ((ImageRequest) requests.get(i)).requestId == requestId) {
                    return (ImageRequest) requests.get(i);
                }
            }
            return null;
        }
    }

    /**
     * Removes only the first request with this id; duplicates stay queued. An unknown id changes
     * nothing.
     */
    public void removeRequest(int requestId) {
        synchronized (lock) {
            for (int i = 0; i < requests.size(); i++) {
                if (((ImageRequest) requests.get(i)).requestId == requestId) {
                    requests.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Duplicates are not checked; the same URL and id can be queued twice.
     */
    public void addRequest(ImageRequest request) {
        synchronized (lock) {
            requests.add(request);
        }
    }
}
