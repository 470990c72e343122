package unnamed;

/**
 * Developer tags for {@link Logger#log(int, int, String)}. Logger.setLogLevel picks the tag that is
 * printed; DEV_ALL prints every tag.
 */
public class LogTag {

    public static final int DEV_ALL = 0;

    public static final int DEV_YOUYR = 1;
}
