/*
 * Runnable that walks the image request queue once and starts an ImageLoadTask for each request
 * not yet started. It marks each request started before executing, so later passes skip it. If 128
 * tasks are already active it stops and posts a DispatchRetry 100 ms later, which starts a new
 * pass from the front of the queue.
 */
package unnamed;

import com.elteria.main.OGWorld;

class QueueDispatchTask implements Runnable {

    QueueDispatchTask(ImageLoader owner) {
        this.loader = owner;
    }

    ImageLoader loader;

    @Override
    public void run() {
        try {
            int maxTaskCount = Runtime.getRuntime().availableProcessors() * 2 + 1;
            // Cap on ImageLoader.activeTaskCount; reaching it ends the pass early.
            int maxQueueCount = 128;
            boolean queueFull = false;
            int i = 0;
            // The size is read on every iteration without the queue lock, so requests added during
            // the pass are picked up in the same pass.
            while (i < ImageRequestQueue.getInstance().requests.size()) {
                Logger.debug("LOAD currentAsyncImageTask=" + ImageLoader.activeTaskCount + " maxTaskCount=" + maxTaskCount
                        + " maxQueueCount=" + maxQueueCount);
                if (ImageLoader.activeTaskCount >= maxQueueCount) {
                    queueFull = true;
                    break;
                } else {
                    // Setting started before execute means a retry pass, which rescans from index
                    // 0, does not load a request twice.
                    if (!((ImageRequest) ImageRequestQueue.requests.get(i)).started) {
                        ((ImageRequest) ImageRequestQueue.requests.get(i)).started = true;
                        ImageLoadTask load = new ImageLoadTask(loader);
                        // Sends the URL and the id as text; ImageLoadTask parses the id back and
                        // looks up this exact request.
                        String[] params = {((ImageRequest) ImageRequestQueue.requests.get(i)).url,
                                String.valueOf(((ImageRequest) ImageRequestQueue.requests.get(i)).requestId)};
                        load.execute(params);
                    }
                }
                i++;
            }
            if (queueFull) {
                // retry the remaining requests later
                OGWorld.instance.loadHandler.postDelayed(new DispatchRetry(this), 100L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
