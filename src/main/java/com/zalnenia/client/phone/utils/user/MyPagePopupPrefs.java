/*
 * Keeps one popup's state in a private SharedPreferences file: a shown flag, an image URL, a link
 * URL, a description, and the year-month in which it was last marked shown. It allows the popup at
 * most once per calendar month. save stores the content and converts null strings to empty ones.
 * markMonthShown records the current month, and shouldShowPopup combines the two. Every write uses
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.zalnenia.client.phone.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyPagePopupPrefs {

    private static final String PREFS_NAME = "my_page_popup_pref";

    private static final String PREF_KEY_MONTH = "KEY_POPUP_MONTH";
    private static final String PREF_KEY_SHOWN = "KEY_POPUP_SHOWN";
    private static final String PREF_KEY_POPUP_URL = "KEY_POPUP_POPUP_URL";
    private static final String PREF_KEY_LINK_URL = "KEY_POPUP_LINK_URL";
    private static final String PREF_KEY_DESCP = "KEY_POPUP_DESCP";

    /**
     * Also removes the month and the flag, so shouldShowPopup returns false until save stores a
     * true flag again.
     */
    public static void clear(Context context) {
        getPrefs(context).edit().clear().apply();
    }

    private static String currentMonth() {
        // Months are compared as whole strings, so a change of month or of year both count as a
        // new month.
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    public static String getDescription(Context context) {
        return getPrefs(context).getString(PREF_KEY_DESCP, "");
    }

    public static String getLinkUrl(Context context) {
        return getPrefs(context).getString(PREF_KEY_LINK_URL, "");
    }

    public static String getPopupUrl(Context context) {
        return getPrefs(context).getString(PREF_KEY_POPUP_URL, "");
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Leaves the stored month untouched, so saving new content does not reset the once-a-month
     * limit.
     */
    public static void save(Context context, boolean shown,
                            String popupUrl, String linkUrl, String descp) {
        getPrefs(context).edit()
                .putBoolean(PREF_KEY_SHOWN, shown)
                .putString(PREF_KEY_POPUP_URL, popupUrl != null ? popupUrl : "")
                .putString(PREF_KEY_LINK_URL, linkUrl != null ? linkUrl : "")
                .putString(PREF_KEY_DESCP, descp != null ? descp : "")
                .apply();
    }

    public static void markMonthShown(Context context) {
        getPrefs(context).edit()
                .putString(PREF_KEY_MONTH, currentMonth())
                .apply();
    }

    public static boolean shouldShowPopup(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String current = currentMonth();
        String lastMonth = prefs.getString(PREF_KEY_MONTH, "");
        boolean shown = prefs.getBoolean(PREF_KEY_SHOWN, false);
        // Example: with the flag true and the stored month equal to the current month, the result
        // is false; in any later month it is true. On first use no month is stored, so the stored
        // empty string never matches and the result depends on the flag alone.
        return !current.equals(lastMonth) && shown;
    }
}
