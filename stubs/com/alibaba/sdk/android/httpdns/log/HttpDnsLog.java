// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns.log.HttpDnsLog), not
// served by the registry. The stand-in resolves nothing, so it has nothing to log.
package com.alibaba.sdk.android.httpdns.log;

import com.alibaba.sdk.android.httpdns.ILogger;

public class HttpDnsLog {
    private static boolean enabled;
    private static ILogger logger;

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void setLogger(ILogger iLogger) {
        logger = iLogger;
    }
}
