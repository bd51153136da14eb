/*
 * Static logging helpers that send messages to android.util.Log at debug, error, info or warn
 * level, each only when BleConfig.enabled is set. When BleConfig.showCaller is on, callerLocation
 * walks the current thread's stack and prefixes the message with the thread name and the first
 * frame outside Thread and this class, giving the caller's class, method, file and line. The
 * one-argument overloads delegate to the two-argument ones with the shared logTag.
 */
package app.ble;

import android.util.Log;

import ble.BleConfig;

public class BleLogger {

    /**
     * Public and non-final, so any code can change the default tag that every one-argument
     * overload uses.
     */
    public static String logTag = "MangoBle";

    public static String callerLocation() {
        if (!BleConfig.showCaller) {
            return "";
        } else {
            StackTraceElement[] traces = Thread.currentThread().getStackTrace();
            if (traces != null) {
                for (StackTraceElement trace : traces) {
                    // Skips native frames, Thread's own getStackTrace frame and every frame of
                    // this logger, including the nested overload calls, so the first match is the
                    // code that called the logger.
                    if (!trace.isNativeMethod()
                            && !trace.getClassName().equals(Thread.class.getName())
                            && !trace.getClassName().equals(BleLogger.class.getName())) {
                        return "[ Thread:" + Thread.currentThread().getName() + ", at "
                                + trace.getClassName() + "." + trace.getMethodName()
                                + "(" + trace.getFileName() + ":" + trace.getLineNumber()
                                + ") ]\n";
                    }
                }
            }
            // Reached when no frame qualifies, so the message is logged with no prefix.
            return "";
        }
    }

    public static void debug(String msg) {
        debug(logTag, msg);
    }

    public static void debug(String tag, String msg) {
        if (BleConfig.enabled)
            Log.d(tag, callerLocation() + msg);
    }

    public static void error(String msg) {
        error(logTag, msg);
    }

    public static void error(String tag, String msg) {
        if (BleConfig.enabled)
            Log.e(tag, callerLocation() + msg);
    }

    public static void info(String msg) {
        info(logTag, msg);
    }

    public static void info(String tag, String msg) {
        if (BleConfig.enabled)
            Log.i(tag, callerLocation() + msg);
    }

    public static void warn(String msg) {
        warn(logTag, msg);
    }

    public static void warn(String tag, String msg) {
        if (BleConfig.enabled)
            Log.w(tag, callerLocation() + msg);
    }
}
