// Stand-in for the Aliyun HTTPDNS SDK (com.alibaba.sdk.android.httpdns.HttpDns), not served by
// the registry. The HTTPDNS service cannot be reached here: every lookup answers no address, so
// callers fall back to the system DNS.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.List;

public class HttpDns {
    private static HttpDnsService service;

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        if (service == null) {
            service = new HttpDnsService() {
                @Override
                public void setPreResolveHosts(List<String> hosts) {
                }

                @Override
                public String[] getIpsByHostAsync(String host) {
                    return new String[0];
                }

                @Override
                public void setAuthCurrentTime(long time) {
                }
            };
        }
        return service;
    }
}
