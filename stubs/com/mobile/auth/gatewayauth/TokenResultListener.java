// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth.TokenResultListener), not
// served by the registry. Results arrive as JSON of TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
