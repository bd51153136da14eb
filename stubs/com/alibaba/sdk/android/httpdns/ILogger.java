// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns.ILogger), not served by
// the registry.
package com.alibaba.sdk.android.httpdns;

public interface ILogger {
    void log(String msg);
}
