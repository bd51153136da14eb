/*
 * Caches one screen-casting banner (image, link, start and end time) taken from a server
 * BannerAdBean in a private preferences file. isEffective reports whether the stored period covers
 * the server-verified current time. saveBanner is the only writer, and getInstance rebinds the
 * shared static prefs and editor on each call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class TvBannerConfigPrefs {
    private static final String FILE_NAME = "ACTIVE_TV_BANNER_CONFIG";

    private static final String KEY_BANNER_IMG = "bannerImg";
    private static final String KEY_ACTIVE_LINK = "activeLink";
    private static final String KEY_START_TIME = "startTime";
    private static final String KEY_END_TIME = "endTime";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static TvBannerConfigPrefs instance;

    public static TvBannerConfigPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TvBannerConfigPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    private String getEndTime() {
        return prefs.getString(KEY_END_TIME, "");
    }

    private String getStartTime() {
        return prefs.getString(KEY_START_TIME, "");
    }

    private void saveActiveLink(String url) {
        editor.putString(KEY_ACTIVE_LINK, url);
        editor.commit();
    }

    private void saveBannerImg(String url) {
        editor.putString(KEY_BANNER_IMG, url);
        editor.commit();
    }

    private void saveEndTime(String endTime) {
        editor.putString(KEY_END_TIME, endTime);
        editor.commit();
    }

    private void saveStartTime(String startTime) {
        editor.putString(KEY_START_TIME, startTime);
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public String getActiveLink() {
        return prefs.getString(KEY_ACTIVE_LINK, "");
    }

    public String getBannerImg() {
        return prefs.getString(KEY_BANNER_IMG, "");
    }

    public boolean isEffective() {
        // Passes the stored start and end strings, and a Date built from
        // DateUtils.getServerVerifyTimeMillis(), to DateUtils.isEffectiveDate. The result follows
        // that helper's rules.
        return DateUtils.isEffectiveDate(getStartTime(), getEndTime(), new Date(DateUtils.getServerVerifyTimeMillis()));
    }

    public void saveBanner(AdvertConfigEntity.BannerAdBean data) {
        // A missing bean or a missing screen config wipes every key, leaving all getters at "".
        if(data == null || data.getAdBannerThrowingScreen() == null){
            clear();
            return;
        }
        AdvertConfigEntity.ConfigInfo advert = data.getAdBannerThrowingScreen();

        List<AdvertConfigEntity.BannerImgBean> resources = advert.getBannerVOS();
        // With no images, the link and image are blanked, but the period is still saved below.
        if (resources == null || resources.isEmpty()) {
            saveActiveLink("");
            saveBannerImg("");
        } else {
            // Only the first entry is kept; any further banners are ignored.
            AdvertConfigEntity.BannerImgBean imgBean = resources.get(0);
            saveActiveLink(imgBean.getLink());
            saveBannerImg(imgBean.getImg());
        }
        // Each field is its own commit, so a reader in between may see a new link with the old
        // period.
        saveStartTime(advert.getBegin());
        saveEndTime(advert.getEnd());
    }
}
