/*
 * Writes tagged messages to Android's Log at five levels. Each instance keeps the simple name of
 * its class as the tag, and one static threshold, shared by every logger, decides which levels
 * pass. setBuildType changes that threshold for all loggers at once.
 */
package unnamed;

import android.util.Log;

/**
 * Logger named after a class. Messages below the level of the build type (see BuildType) are
 * dropped; a message with arguments is formatted with String.format.
 */
public class AppLogger {

    private static final int VERBOSE = 0;
    private static final int DEBUG = 1;
    private static final int INFO = 2;
    private static final int WARN = 3;
    private static final int ERROR = 4;

    /**
     * Until setBuildType runs, the threshold is the value of BuildType.DEBUG, and every logger
     * reads the new value at its next call.
     */
    private static int minimumLevel = BuildType.DEBUG.getValue();

    private final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public static AppLogger getLogger(Class<?> type) {
        return new AppLogger(type.getSimpleName());
    }

    public static void setBuildType(String buildType) {
        minimumLevel = BuildType.forLabel(buildType).getValue();
    }

    public void verbose(String format, Object... args) {
        print(VERBOSE, format, args);
    }

    public void debug(String format, Object... args) {
        print(DEBUG, format, args);
    }

    public void info(String format, Object... args) {
        print(INFO, format, args);
    }

    public void warn(String format, Object... args) {
        print(WARN, format, args);
    }

    public void error(String format, Object... args) {
        print(ERROR, format, args);
    }

    private void print(int level, String format, Object... args) {
        // The level constants rise from VERBOSE 0 to ERROR 4, so one comparison drops everything
        // below the threshold. For example, with a threshold of 2, debug (1) is dropped and warn
        // (3) is printed.
        if (level < minimumLevel) {
            return;
        }
        // Without arguments the text is logged as is, so a "%" in a plain message is never parsed
        // as a format. String.valueOf turns a null message into "null".
        String message = args.length == 0 ? String.valueOf(format) : String.format(format, args);
        switch (level) {
            case VERBOSE:
                Log.v(tag, message);
                break;
            case DEBUG:
                Log.d(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARN:
                Log.w(tag, message);
                break;
            // ERROR, along with any level outside 0 to 3, ends up at error priority.
            default:
                Log.e(tag, message);
                break;
        }
    }
}
