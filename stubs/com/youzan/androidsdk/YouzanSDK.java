// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.YouzanSDK), not served by the
// registry. The shop cannot be reached here; the token is only accepted.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {
    public static void sync(Context context, YouzanToken token) {
    }
}
