/*
 * Process-wide flag for trusting all certificates, false until init sets it.
 */
package com.zalnenia.library.http;

public class HttpConfig {

    private static boolean sTrustAllCerts;

    public static void init(boolean trustAllCerts){
        sTrustAllCerts = trustAllCerts;
    }


    public static boolean isTrustAllCerts() {
        return sTrustAllCerts;
    }
}
