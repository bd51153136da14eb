/*
 * Stores integer settings for the subtitle type, the "Xt" subtitle type, the PDF type and the pure
 * config in the "SUBTITLE_CONFIG" file. A singleton serves them and is rebound on each getInstance
 * call. The main subtitle type is gated by VIP status through UserConfigHelper, so users who are
 * not VIP always read English. switchSubtitleType also passes the type to UserConfigHelper and
 * shows a toast, while setSubtitleType only stores it. Several methods simply delegate to others.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.ToastUtil;

public class SubtitlePrefs {
    public static final String KEY_SUBTITLE_TYPE = "SUBTITLE_TYPE";
    public static final String KEY_XT_SUBTITLE_TYPE = "XT_SUBTITLE_TYPE";
    public static final String KEY_CONF_SUBTITLE_PURE = "CONF_SUBTITLE_PURE";
    public static final String KEY_PDF_TYPE = "PDF_TYPE";
    public static final String FILE_NAME = "SUBTITLE_CONFIG";

    /**
     * Values stored under the subtitle keys. Only TYPE_CHINESE, TYPE_ENGLISH, TYPE_BILINGUAL and
     * TYPE_NONE get a label in switchSubtitleType.
     */
    public static final int TYPE_OFF = 0;
    public static final int TYPE_ENGLISH = 1;
    public static final int TYPE_CHINESE = 2;
    public static final int TYPE_BILINGUAL = 3;
    public static final int TYPE_NONE = 4;

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static SubtitlePrefs instance;

    private SubtitlePrefs() {
    }

    public static SubtitlePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SubtitlePrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }


    /**
     * Defaults to 1 when unset.
     */
    public int getPdfType() {
        return prefs.getInt(KEY_PDF_TYPE, 1);
    }


    public int getSubtitleType() {
        // For example, a stored 3 reads back as 3 for a VIP but as 1 (TYPE_ENGLISH) for anyone
        // else.
        int type = TYPE_ENGLISH;
        if (UserConfigHelper.isVip()) {
            // VIP会员按用户选择显示
            type = prefs.getInt(KEY_SUBTITLE_TYPE, TYPE_ENGLISH);
        }
        return type;
    }

    public int getConfSubtitlePure() {
        return prefs.getInt(KEY_CONF_SUBTITLE_PURE, 1);
    }

    public int getXtSubtitleType() {
        return prefs.getInt(KEY_XT_SUBTITLE_TYPE, TYPE_ENGLISH); //默认是英文
    }


    public void setPdfType(int type) {
        editor.putInt(KEY_PDF_TYPE, type);
        editor.commit();
    }

    public void switchSubtitleType(int type) {
        // The comparison uses the VIP-gated value. A user who is not VIP and switches to
        // TYPE_ENGLISH returns here. One who switches to TYPE_CHINESE stores 2 but still reads 1
        // afterwards.
        if (getSubtitleType() == type) {
            return;
        }

        editor.putInt(KEY_SUBTITLE_TYPE, type);
        editor.commit();

        String name = "";

        // TYPE_OFF has no case, so it leaves name empty in the toast text.
        switch (type) {
            case SubtitlePrefs.TYPE_CHINESE:
                name = "中文";
                break;
            case SubtitlePrefs.TYPE_ENGLISH:
                name = "英文";
                break;
            case SubtitlePrefs.TYPE_BILINGUAL:
                name = "双语";
                break;
            case SubtitlePrefs.TYPE_NONE:
                name = "无";
                break;

        }
        // Runs only after the commit, so the helper is told of a type that is already saved.
        UserConfigHelper.setSubtitleLang(type);
        ToastUtil.showToast("已切换为" + name + "字幕");

    }

    public void setSubtitleType(int type) {
        // Same guard and write as switchSubtitleType, without notifying UserConfigHelper or
        // showing a toast.
        if (getSubtitleType() == type) {
            return;
        }

        editor.putInt(KEY_SUBTITLE_TYPE, type);
        editor.commit();

    }

    public void setConfSubtitlePure(int pure) {
        editor.putInt(KEY_CONF_SUBTITLE_PURE, pure);
        editor.commit();
    }


    /**
     * Unlike setSubtitleType, this compares against the raw stored value, with no VIP check.
     */
    public void setXtSubtitleType(int type) {
        if (getXtSubtitleType() == type) {
            return;
        }
        editor.putInt(KEY_XT_SUBTITLE_TYPE, type);
        editor.commit();
    }

    public int getLanguage() {
        return getSubtitleType();
    }

    public void setLanguage(int type) {
        setSubtitleType(type);
    }

    /**
     * getSubConf, getSysConf and getSysConfPlayerPure all return the same stored value, which
     * defaults to 1.
     */
    public int getSubConf() {
        return getConfSubtitlePure();
    }

    public int getSysConf() {
        return getConfSubtitlePure();
    }

    public int getSysConfPlayerPure() {
        return getConfSubtitlePure();
    }
}
