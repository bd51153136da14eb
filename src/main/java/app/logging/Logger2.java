package app.logging;

import android.util.Log;

/**
 * Defines an interface to facilitate logging within the application.
 */
public interface Logger2 {

    /**
     * Logs a debug message.
     *
     * @param tag     The tag of the message, tag is used to indicate the sources of the message, commonly
     *                the class name of the message is logged.
     * @param message The message to be log.
     */
    void debug(String tag, String message);

    /**
     * Logs an error message.
     *
     * @param tag     The tag of the message, tag is used to indicate the sources of the message, commonly
     *                the class name of the message is logged.
     * @param message The message to be log.
     */
    void error(String tag, String message, Throwable error);

    /**
     * Logs a warning message.
     *
     * @param tag     The tag of the message, tag is used to indicate the sources of the message, commonly
     *                the class name of the message is logged.
     * @param message The message to be log.
     */
    void warning(String tag, String message);

    /**
     * Logs a debug message under the tag "Logger2".
     */
    static void log(String message) {
        Log.d("Logger2", message);
    }
}
