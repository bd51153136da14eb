// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth.model.TokenRet), not served by
// the registry. The result JSON of the token calls.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
