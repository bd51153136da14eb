package app.media;

import android.util.Log;

/**
 * 笔库日志输出
 */
public class LogUtil2 {

    public static final String TAG = "wifipen";

    public static void D(String msg) {
        Log.d(TAG, msg);
    }

    public static void E(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void println(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
