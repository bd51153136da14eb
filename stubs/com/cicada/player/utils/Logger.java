// Stand-in for the Aliyun/cicada player log (com.cicada.player.utils.Logger), not served by the
// registry. The stand-in player writes no log, so the callback is kept but never called.
package com.cicada.player.utils;

import android.content.Context;

public class Logger {
    private static Logger instance;
    private OnLogCallback logCallback;
    private LogLevel logLevel = LogLevel.AF_LOG_LEVEL_INFO;
    private boolean consoleLog;

    public enum LogLevel {
        AF_LOG_LEVEL_INFO(32), AF_LOG_LEVEL_TRACE(56);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnLogCallback {
        void onLog(LogLevel level, String message);
    }

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void setLogCallback(OnLogCallback callback) {
        this.logCallback = callback;
    }

    public void enableConsoleLog(boolean enable) {
        this.consoleLog = enable;
    }

    public void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }
}
