// Stand-in for the log reporter of the Tencent TAI SDK (com.tencent.taisdkinner.log), which the
// registry does not serve. Nothing is sent: each report is only written to the Android log.
package com.tencent.taisdkinner.log;

import android.util.Log;

public class LogReporter {

    public static void report(String module, String event, String message, String filter, String extraInfo) {
        Log.d(module, event + " " + message + " " + filter + " " + extraInfo);
    }
}
