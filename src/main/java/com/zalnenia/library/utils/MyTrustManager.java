/*
 * Delegates server certificate checks to the platform's default X509 trust manager, which it finds
 * once at construction. If none is found, the delegate stays null. After that, every server check
 * is rejected with a CertificateException and the accepted issuer list is empty.
 */
package com.zalnenia.library.utils;

import android.annotation.SuppressLint;


import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https单项验证
 */
@SuppressLint("CustomX509TrustManager")
public class MyTrustManager implements X509TrustManager {

    private X509TrustManager systemTrustManager;

    public MyTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null KeyStore initializes the factory with the platform's default trust store.
            factory.init((KeyStore) null);
            TrustManager trustManagers[] = factory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    systemTrustManager = (X509TrustManager) trustManager;
                    // Keeps the first X509TrustManager the factory returns and ignores the rest.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Without a delegate, the connection is refused instead of the chain being accepted
        // unchecked.
        if(systemTrustManager == null){
            throw new CertificateException("SystemTrustManager is not initialized, refusing connection.");
        }
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if(systemTrustManager != null){
            return systemTrustManager.getAcceptedIssuers();
        }
        return new X509Certificate[]{};
    }
}
