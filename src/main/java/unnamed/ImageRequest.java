/*
 * Plain mutable record of one image request, shared by the queue, dispatcher and loader.
 */
package unnamed;

public class ImageRequest {
    public String url;

    public Object result;

    public int requestId;

    public int resultType;

    public boolean started;

    public boolean createFile;
}
