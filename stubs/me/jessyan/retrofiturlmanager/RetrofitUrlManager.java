// Stand-in for retrofit-url-manager (me.jessyan.retrofiturlmanager.RetrofitUrlManager), not served by the registry.
// Rewrites each request's scheme, host and port: to the domain named by its "Domain-Name" header,
// else to the global domain when one is set.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor;

    private static class SingletonHolder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    private RetrofitUrlManager() {
        mInterceptor = chain -> chain.proceed(processRequest(chain.request()));
    }

    public static RetrofitUrlManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    private Request processRequest(Request request) {
        Request.Builder newBuilder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl httpUrl;
        if (domainName != null && domainName.length() > 0) {
            httpUrl = fetchDomain(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            httpUrl = fetchDomain(GLOBAL_DOMAIN_NAME);
        }
        if (httpUrl == null) {
            return newBuilder.build();
        }
        HttpUrl newUrl = request.url().newBuilder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port())
                .build();
        return newBuilder.url(newUrl).build();
    }

    public void setGlobalDomain(String globalDomain) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(GLOBAL_DOMAIN_NAME, HttpUrl.get(globalDomain));
        }
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }
}
