/*
 * A phone-number EditText that rewrites its own text into groups split by spaces at indices 3 and
 * 8, resetting both text and cursor from inside onTextChanged. Touches move the cursor without
 * opening the soft keyboard. getFormatText hands back only the digits.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Taken together, the steps below let a tap place the cursor while the input type is
        // TYPE_NULL, so no soft keyboard opens for it.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int inType = PhoneEditText.this.getInputType(); // backup the input type
                PhoneEditText.this.setInputType(InputType.TYPE_NULL); // disable soft input
                PhoneEditText.this.onTouchEvent(event); // let the view handle the touch
                PhoneEditText.this.setInputType(inType); // restore input type
                return true; // consume touch event
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    return;
                }
                // Keeps a space only where it sits at source index 3 or 8 and drops every other
                // space. It also inserts a space before the 4th and 9th kept character, so
                // "13812345678" becomes "138 1234 5678".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        builder.append(s.charAt(i));
                        if ((builder.length() == 4 || builder.length() == 9)
                                && builder.charAt(builder.length() - 1) != ' ') {
                            builder.insert(builder.length() - 1, ' ');
                        }
                    }
                }
                // setText re-enters this listener, but that second pass sees already formatted
                // text and skips this block. The cursor goes just after the edited character. It
                // moves one further when typing lands on a space, and one back when deleting.
                if (!builder.toString().equals(s.toString())) {
                    int index = start + 1;
                    int tempLength = builder.length();

                    Log.d("PhoneEditText", "start==" + start + "==tempLength==" + tempLength);
                    if (start < 0 || start >= tempLength) {
                        return;
                    }

                    if (builder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else if (before == 1) {
                        index--;
                    }
                    PhoneEditText.this.setText(builder.toString());
                    PhoneEditText.this.setSelection(index);
                }

                // Removes a dangling space left when a deletion ends the text right after a
                // separator. For example, deleting the "1" in "138 1" leaves "138 ", which becomes
                // "138" with the cursor at 4 + 1 - 2 = 3.
                if ((builder.length() == 4 || builder.length() == 9) && builder.charAt(builder.length() - 1) == ' ') {
                    builder = builder.deleteCharAt(builder.length() - 1);
                    PhoneEditText.this.setText(builder);
                    PhoneEditText.this.setSelection((start + 1) - 2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Strips the literal "+86" and every non-digit, so "+86 138 1234 5678" gives "13812345678".
     */
    public String getFormatText() {
        String text = getText().toString();
        Pattern pattern = Pattern.compile("(\\+86)|[^0-9]");
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("");
    }
}
