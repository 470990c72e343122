/*
 * AsyncTask that runs one ImageLoader.loadImage call off the UI thread and hands the result to the
 * loader's listener. It keeps ImageLoader.activeTaskCount balanced: onPreExecute increments it,
 * and onPostExecute or onCancelled decrements it.
 */
package unnamed;

import android.os.AsyncTask;

final class ImageLoadTask extends AsyncTask {

    ImageLoadTask(ImageLoader owner) {
        super();
        this.loader = owner;
    }

    ImageLoader loader;

    /**
     * The params are {url} or {url, requestId}. With the URL alone the id is Integer.MAX_VALUE,
     * which findRequest treats as "match by URL only". A non-numeric id throws
     * NumberFormatException, which is printed and yields null.
     */
    protected ImageRequest doLoad(String... param) {
        if (param != null) {
            try {
                if (param.length > 1) {
                    return loader.loadImage(param[0], Integer.parseInt(param[1]));
                }
                return loader.loadImage(param[0], Integer.MAX_VALUE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null result, meaning a download error, produces no callback and leaves the request queued.
     * Only a delivered result removes its request, matched by id.
     */
    protected void deliverResult(ImageRequest result) {
        super.onPostExecute(result);
        if (loader.listener != null && result != null) {
            loader.listener.onImageLoaded(result.url, result);
            ImageRequestQueue.getInstance().removeRequest(result.requestId);
        }
        // Decremented for every finished task, whether or not it succeeded, so the dispatcher's
        // 128-task cap counts only running tasks.
        ImageLoader.activeTaskCount--;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        return doLoad((String[]) objects);
    }

    /**
     * A cancelled task never reaches onPostExecute, so it must release its slot here.
     */
    @Override
    protected void onCancelled() {
        ImageLoader.activeTaskCount--;
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((ImageRequest) result);
    }

    @Override
    protected void onPreExecute() {
        ImageLoader.activeTaskCount++;
    }

}
