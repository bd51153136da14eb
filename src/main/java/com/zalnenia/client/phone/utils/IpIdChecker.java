/*
 * Offers one shared instance with two string helpers for ids: one takes the part after the first
 * underscore, the other checks whether an id appears in a comma-separated list read from the
 * system config preferences.
 */
package com.zalnenia.client.phone.utils;

import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.utils.TextUtil;

public class IpIdChecker {
    private static IpIdChecker instance;

    private IpIdChecker() {
    }

    public static IpIdChecker getInstance() {
        if (instance == null) {
            synchronized (IpIdChecker.class) {
                instance = new IpIdChecker();
            }
        }
        return instance;
    }

    /**
     * 返回第一个下划线之后的部分，没有下划线时返回 "0"
     */
    public  String extractAfterUnderscore(String ipId) {
        // Splits at the first underscore only, so "a_b_c" yields "b_c"; a string with no
        // underscore yields "0".
        int index = ipId.indexOf("_");
        if (index != -1) {
            return ipId.substring(index + 1);
        } else {
            System.out.println("The string does not contain an underscore.");
            return String.valueOf(0);
        }
    }

    public  boolean isIpIdInList(String ipId) {
        Log.i("SssUtils","ipId = "+ipId);
        String ipIds = SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSssIpIds();
        Log.i("SssUtils","ipIds: " + TextUtil.renderString(ipIds));
        if (TextUtil.isEmpty(ipIds)) {
            return false;
        }
        // Matches only when the stored list wraps each entry in commas, as in ",12,34,"; the
        // commas also stop "2" matching inside "12".
        if(ipIds.contains(","+ ipId+",")){
            Log.i("SssUtils","-----> return true");
            return true;
        }
        Log.i("SssUtils","-----> return false");
        return false;

    }
}
