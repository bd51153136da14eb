/*
 * Static helpers that read and write one boolean, "scrollTo", in the private "sssIplist"
 * preferences file.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;

public class ScrollToPrefs {

    public static boolean isScrollTo(Context context) {
        // A null context yields true, matching the default for an unset key.
        if (context != null) {
            return context.getSharedPreferences("sssIplist", Context.MODE_PRIVATE).getBoolean("scrollTo", true);
        } else {
            return true;
        }
    }


    public static void setScrollTo(Context context, boolean scrollTo) {
        if (context != null) {
            // apply updates memory at once and writes to disk in the background. A null context
            // writes nothing.
            context.getSharedPreferences("sssIplist", Context.MODE_PRIVATE).edit().putBoolean("scrollTo", scrollTo).apply();
        }
    }

}
