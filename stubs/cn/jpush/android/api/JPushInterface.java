// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), not served by the registry.
// No push service runs here; init gives this install a registration id (kept in the app's
// preferences, as the SDK keeps the one its server assigns) and the stopped state is kept.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped = false;
    private static String registrationId = "";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        registrationId = prefs.getString("registration_id", "");
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", registrationId).apply();
        }
    }

    /** The registration id; empty until init has run, as with the SDK before it registers */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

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
