package unnamed;

import android.util.Log;

import com.og.base.log.ValvaNix;

/**
 * The game's logger. Lines go to android.util.Log and are kept for the debug log window
 * (ValvaNix, third tab).
 */
public class Logger {

    private static final String TAG = "OGWorld";

    private static int logLevel = LogTag.DEV_ALL;

    private static int logModule = LogModule.MODULE_ALL;

    public static void setLogLevel(final int tag) {
        logLevel = tag;
    }

    public static void setLogModule(final int module) {
        logModule = module;
    }

    public static void debug(final String msg) {
        write(Log.DEBUG, msg);
    }

    public static void b(final String msg) {
        debug(msg);
    }

    public static void info(final String msg) {
        write(Log.INFO, msg);
    }

    public static void log(final String msg) {
        write(Log.INFO, msg);
    }

    /** Prints only when the tag and module pass the filters set by setLogLevel/setLogModule. */
    public static void log(final int tag, final int module, final String msg) {
        if ((logLevel == LogTag.DEV_ALL || logLevel == tag)
                && (logModule == LogModule.MODULE_ALL || logModule == module)) {
            write(Log.INFO, msg);
        }
    }

    public static void a(final int tag, final int module, final String msg) {
        log(tag, module, msg);
    }

    private static void write(final int priority, final String msg) {
        Log.println(priority, TAG, String.valueOf(msg));
        ValvaNix.append(ValvaNix.BUF_LOGGER, msg);
    }
}
