package app.logging;

import android.util.Log;

/**
 * Defines a log provider which writes messages to the Android Logcat.
 */
public class AndroidLogger implements Logger2 {

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable error) {
        // Passing the throwable to Log.e makes Logcat print its stack trace after the message.
        Log.e(tag, message, error);
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
