// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth.AuthUIControlClickListener),
// not served by the registry.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
