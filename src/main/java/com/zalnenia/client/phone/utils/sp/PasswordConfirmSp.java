package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 家长密码确认：弹窗是否已显示、密码是否已确认
 */
public class PasswordConfirmSp {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static PasswordConfirmSp instance;

    public static final String SP_NAME = "PASSWORD_CONFIRM_STATE";
    private static final String KEY_DIALOG_SHOWN = "DIALOG_SHOWN";
    private static final String KEY_PASSWORD_CONFIRMED = "PASSWORD_CONFIRMED";

    private PasswordConfirmSp() {
    }

    public static PasswordConfirmSp getInstance(Context context) {
        if (instance == null) {
            instance = new PasswordConfirmSp();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public boolean isDialogShown() {
        return prefs.getBoolean(KEY_DIALOG_SHOWN, false);
    }

    public void setDialogShown(boolean shown) {
        editor.putBoolean(KEY_DIALOG_SHOWN, shown).commit();
    }

    public boolean isPasswordConfirmed() {
        return prefs.getBoolean(KEY_PASSWORD_CONFIRMED, false);
    }

    public void setPasswordConfirmed(boolean confirmed) {
        editor.putBoolean(KEY_PASSWORD_CONFIRMED, confirmed).commit();
    }
}
