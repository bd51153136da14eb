/*
 * Persists one integer audit type in the AUDIT_CONFIG preferences file behind a lazily created
 * singleton. getInstance must run before the getter or setter, because it assigns the static prefs
 * and editor they share. It reopens the file with MODE_MULTI_PROCESS and takes a fresh editor on
 * every call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AuditConfigPrefs {
    public static final String PREFS_FILE = "AUDIT_CONFIG";
    public static final String KEY_AUDIT_TYPE = "AUDIT_TYPE";

    private static AuditConfigPrefs instance;
    private static SharedPreferences prefs;
    private static Editor editor;

    private AuditConfigPrefs() {

    }

    public static AuditConfigPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AuditConfigPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public int getAuditType() {
        // An absent key reads as 0.
        return prefs.getInt(KEY_AUDIT_TYPE, 0);
    }

    public void setAuditType(int type) {
        editor.putInt(KEY_AUDIT_TYPE, type);
        editor.commit();
    }
}
