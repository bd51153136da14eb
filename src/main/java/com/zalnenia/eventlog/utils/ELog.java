/*
 * Logs info messages under one fixed tag, but only while the static debug flag is true; it starts
 * false, so nothing is logged until a caller sets it.
 */
package com.zalnenia.eventlog.utils;

import android.util.Log;

public class ELog {
    public static boolean debug;

    public static void i(String msg){
        if(debug)
            Log.i("ZalneniaELog",msg);
    }
}
