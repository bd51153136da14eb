// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), not served by the registry.
// No push service runs here; only the stopped state the callers ask about is kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped = false;

    public static void setBadgeNumber(Context context, int num) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }
}
