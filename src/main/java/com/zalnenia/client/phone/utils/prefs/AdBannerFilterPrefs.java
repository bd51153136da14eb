/*
 * Keeps, per child id, a JSON list of growth-bottom banner ids in the "AD_BANNER_FILTER"
 * preferences file. Callers get the singleton through getInstance, which rebinds the shared static
 * prefs and editor. They then read the raw JSON with getGrowthBottomBannerIdStr, or append an id
 * with addGrowthBottomBannerId. That method reads, parses, appends and writes the list back, and
 * records each step through FeedBackUtil.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class AdBannerFilterPrefs {
    public static final String KEY_GROWTH_BOTTOM_BANNER = "GROWTH_BOTTOM_BANNER";
    public static final String FILE_NAME = "AD_BANNER_FILTER";


    /**
     * Static and rebound on every getInstance call, so all methods act on whichever file the
     * latest context returned. getInstance must run before any other method, or these stay null.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static AdBannerFilterPrefs instance;


    private AdBannerFilterPrefs() {
    }

    public static AdBannerFilterPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AdBannerFilterPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * The key is the prefix plus the child id, so child "42" reads "GROWTH_BOTTOM_BANNER42". An id
     * that was never written gives "".
     */
    public String getGrowthBottomBannerIdStr(String childId) {
        return prefs.getString(KEY_GROWTH_BOTTOM_BANNER + childId, "");
    }


    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * No duplicate check is made, so adding "7" to a stored ["7"] stores ["7","7"].
     */
    public void addGrowthBottomBannerId(String childId, String bannerId) {
        log("----setGrowthBottomBannerIdStr---childId: " + childId + "--bannerId: " + bannerId);
        String bannerIdSet = getGrowthBottomBannerIdStr(childId);
        List<String> bottomBannerIdSet = null;
        if (TextUtil.isEmpty(bannerIdSet)) {
            log("----setGrowthBottomBannerIdStr---add--11--");
            bottomBannerIdSet = new ArrayList<>();
            bottomBannerIdSet.add(bannerId);
        } else {
            // If parsing throws, the list stays null and the guard below returns, so the stored
            // string is left as it was.
            try {
                bottomBannerIdSet = GsonUtils.fromJsonList(bannerIdSet);
                bottomBannerIdSet.add(bannerId);
                log("----setGrowthBottomBannerIdStr---add--22--");

            } catch (Exception e) {
                log("----setGrowthBottomBannerIdStr---exception--11--");
                e.printStackTrace();
            }
        }

        if (bottomBannerIdSet == null || bottomBannerIdSet.isEmpty()) {
            return;
        }
        try {

            String bannerIds = GsonUtils.toJson(bottomBannerIdSet);
            log("----setGrowthBottomBannerIdStr---putString--");
            // commit writes synchronously before returning, so a following read sees the new list.
            editor.putString(KEY_GROWTH_BOTTOM_BANNER + childId, bannerIds);
            editor.commit();
        } catch (Exception e) {
            log("----setGrowthBottomBannerIdStr---exception--22--");
            e.printStackTrace();
        }
    }
}
