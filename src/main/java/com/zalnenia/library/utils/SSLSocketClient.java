/*
 * Builds an SSL socket factory around a MyTrustManager and supplies a hostname verifier for HTTPS
 * clients. Each getSSLSocketFactory call creates a fresh MyTrustManager, stores it in a static
 * field and initialises an "SSL" SSLContext with it and a new SecureRandom. getTrustManager
 * returns that stored instance, so it is null until the factory method has run once. The verifier
 * defers every check to the HttpsURLConnection default verifier.
 */
package com.zalnenia.library.utils;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SSLSocketClient {
    private static MyTrustManager mMyTrustManager = null;

    /**
     * 获取SSLSocketFactory
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory(){
        try {
            mMyTrustManager = new MyTrustManager();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{mMyTrustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked setup exceptions are rethrown unchecked, so callers get no factory on
            // failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取HostnameVerifier
     * @return HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };

        return hostnameVerifier;
    }

    //获取自定义的TrustManager
    public static MyTrustManager getTrustManager(){
        return mMyTrustManager;
    }
}
