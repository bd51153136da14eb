/*
 * Keeps a list of child ids, as JSON text, under a uTag key in the EDIT_BABY_CHDID preferences
 * file. saveBabyIds serialises the list through GsonUtils, and getBabyIds parses it back. Both use
 * the static prefs and editor that getInstance sets on each call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.reflect.TypeToken;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class EditBabyPrefs {
    private static final String PREFS_FILE = "EDIT_BABY_CHDID";

    private static EditBabyPrefs instance;
    private static SharedPreferences prefs;
    private static Editor editor;

    private EditBabyPrefs() {

    }

    public static EditBabyPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new EditBabyPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public List<String> getBabyIds(String uTag) {
        ArrayList<String> list = new ArrayList<>();
        String idString = prefs.getString(uTag, "");
        // Text that TextUtil.isEmpty rejects, such as the "" default for an absent uTag, yields a
        // fresh empty list.
        if (TextUtil.isEmpty(idString)) {
            return list;
        } else {
            return (List<String>) GsonUtils.fromJsonType(idString, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    public void saveBabyIds(String uTag, List<String> list) {
        if (list != null && list.size() > 0) {
            String s = GsonUtils.toJson(list);
            // Clearing first leaves only this uTag in the file, so saving for a second uTag drops
            // the first uTag's list. A null or empty list skips this whole block and keeps the old
            // entry.
            editor.clear();
            editor.putString(uTag, s);
            editor.commit();
        }
    }
}
