// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns.HttpDnsService), not
// served by the registry.
package com.alibaba.sdk.android.httpdns;

import java.util.List;

public interface HttpDnsService {
    void setPreResolveHosts(List<String> hosts);

    String[] getIpsByHostAsync(String host);

    void setAuthCurrentTime(long time);
}
