package unnamed;

/**
 * Callbacks of HttpRequester: onError2 carries the response text (occasion 0), onProgress and
 * onStatus the failures.
 */
public interface ResultListener {

    void onProgress(int downloaded, int total);

    public void onError2(int requestId, String response);

    public void onStatus(int status);
}
