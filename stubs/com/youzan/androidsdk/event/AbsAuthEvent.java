// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.event.AbsAuthEvent), not served by
// the registry. The shop page asks the app to sign the user in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean needLogin);
}
