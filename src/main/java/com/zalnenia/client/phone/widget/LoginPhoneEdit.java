/*
 * Formats a phone number while it is typed into groups of three, four and four digits split by
 * spaces, as in "138 1234 5678". getFormatText strips the formatting back out. On each change the
 * watcher first notifies the optional callback. It then rebuilds the text with spaces only at
 * indices 3 and 8, and if the result differs it writes it back with setText and moves the cursor.
 * That setText runs the watcher again, which finds the text already formatted and stops.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginPhoneEdit extends AppCompatEditText {
    public LoginPhoneEdit(Context context) {
        super(context);
        init(context);
    }

    public LoginPhoneEdit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public LoginPhoneEdit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Optional listener set through setListener; when null, no notification is sent.
     */
    private onEditCallback callback;
    private void init(Context context) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null) {
                    // Fires before any reformatting and again for each nested change caused by
                    // setText below, so one keystroke can notify more than once.
                    callback.onTextChanged();
                }
                // 使用空格切割输入的手机号码字符串
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // The index i is into the typed text, so only spaces the user left at
                    // positions 3 or 8 survive; every other space is dropped.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // Inserting before the just-appended digit puts the space at index 3 or 8.
                        // Example: "1381" becomes "138 1".
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                if (!sb.toString().equals(s.toString())) {
                    // Cursor example: typing "1" after "138" gives start 3 and sb "138 1".
                    // sb.charAt(3) is a space and before is 0, so the index rises from 4 to 5,
                    // just after the new digit. On a one-character deletion over a digit, the
                    // index falls back to start.
                    int index = start + 1;
                    int tempLength = sb.length();
                    Log.d("LoginPhoneEdit", "start==" + start + "==tempLength==" + tempLength);
                    // This returns from the whole watcher, so the trailing-space step below is
                    // skipped as well.
                    if (start < 0 || start >= tempLength) return;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) index--;
                    }
                    LoginPhoneEdit.this.setText(sb.toString());
                    LoginPhoneEdit.this.setSelection(index);

                }
                // A trailing space left after deleting, as in "138 ", is removed and the cursor is
                // set to the end of the text.
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) == ' ') {
                        LoginPhoneEdit.this.setText(sb.deleteCharAt(sb.length() - 1));
                        LoginPhoneEdit.this.setSelection(sb.length());
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    public interface onEditCallback {
        void onTextChanged();
    }

    //获取处理后的用于登录的电话号码
    public String getFormatText() {
        String phoneStr = getText().toString();
        // Removes each "+86" sequence, then every non-digit. Example: "+86 138 1234 5678" becomes
        // "13812345678".
        Pattern p = Pattern.compile("(\\+86)|[^0-9]");
        Matcher m = p.matcher(phoneStr);
        return m.replaceAll("");
    }

    public void setListener(onEditCallback callback) {
        this.callback = callback;
    }
}
