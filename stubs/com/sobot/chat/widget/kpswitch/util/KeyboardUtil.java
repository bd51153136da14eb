// Stand-in for the Sobot customer-chat SDK (com.sobot.chat.widget.kpswitch.util.KeyboardUtil), not served by the registry.
package com.sobot.chat.widget.kpswitch.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /** 未测得键盘高度时的默认值（dp） */
    private static final int DEFAULT_KEYBOARD_HEIGHT_DP = 230;

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getKeyboardHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_KEYBOARD_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
    }
}
