package unnamed;

/**
 * Modules for {@link Logger#log(int, int, String)}. Logger.setLogModule picks the module that is
 * printed; MODULE_ALL prints every module.
 */
public class LogModule {

    public static final int MODULE_ALL = 0;

    public static final int MODULE_SOCKET = 1;

    public static final int MODULE_GAME = 2;
}
