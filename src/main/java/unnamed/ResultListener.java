package unnamed;

/**
 * Callbacks for download progress, errors with the failing URL, and status changes.
 */
public interface ResultListener {

    void onProgress(int downloaded, int total);

    public void onError(int error, String url);

    public void onStatus(int status);
}
