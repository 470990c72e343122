package unnamed;

/**
 * Receives URL image results
 */
public interface ImageCallback {

    /**
     * Receives the request's url and the finished request. Its result is a File, a BitmapDrawable,
     * or null after a non-200 response.
     */
    void onImageLoaded(String $url, ImageRequest $imageURL);
}
